/*
 * Builds a TabPanel from each of the stub server's two modpacks and finds its version combo box by
 * walking nested RecursiveContainers. It checks the listed versions, the default selection and
 * whether the box is enabled.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;

class TabPanelTest {

    @Test
    void listsTheModpacksVersionsWithTheFirstSelected() throws Exception {
        JComboBox<?> versions = versionBox(new TabPanel(StubServer.readModpacks()[0]));

        assertEquals(3, versions.getItemCount());
        assertEquals("1.1", versions.getItemAt(1));
        // The first version in list order, 1.2, is selected by default, and with three to choose
        // from the box stays enabled.
        assertEquals("1.2", versions.getSelectedItem());
        assertTrue(versions.isEnabled());
    }

    @Test
    void aSingleVersionLeavesTheBoxDisabled() throws Exception {
        JComboBox<?> versions = versionBox(new TabPanel(StubServer.readModpacks()[1]));

        assertEquals("2.0", versions.getSelectedItem());
        // With a single version there is nothing to choose, and the test expects the box to be
        // disabled.
        assertFalse(versions.isEnabled());
    }

    /**
     * Searches depth-first, returning the first JComboBox it finds and descending only into
     * RecursiveContainer children. It returns null if there is none, which makes the calling test
     * fail on its first method call on the box.
     */
    private static JComboBox<?> versionBox(Container container) {
        for (Component child : container.getComponents()) {
            if (child instanceof JComboBox) {
                return (JComboBox<?>) child;
            }
            if (child instanceof RecursiveContainer) {
                JComboBox<?> found = versionBox((Container) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
