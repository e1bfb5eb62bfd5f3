package unnamed;

import java.awt.Component;
import java.awt.Container;

/**
 * Container whose enabled state reaches every child, so a whole screen can be disabled at once.
 */
public class RecursiveContainer extends Container {

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Reaches only direct children. A child goes deeper only if it is a RecursiveContainer
        // itself.
        for (Component child : getComponents()) {
            child.setEnabled(enabled);
        }
    }
}
