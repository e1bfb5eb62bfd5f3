/*
 * Puts a TextLabel with the name in the BorderLayout's north slot and leaves the centre empty.
 */
package unnamed;

import java.awt.BorderLayout;

/**
 * Shows the modpack's name.
 */
public class ModpackPanel extends RecursiveContainer {

    public ModpackPanel(ModpackInfo modpackInfo) {
        setLayout(new BorderLayout());
        add(new TextLabel(modpackInfo.getName()), BorderLayout.NORTH);
    }
}
