/*
 * Places an image grid panel and a launcher panel side by side, the grid taking fractional bounds
 * 0 to 0.65 of the width and the launcher 0.65 to 1.0, both at full height.
 */
package unnamed;

import java.awt.geom.Rectangle2D;

public class TabPanel extends RecursiveContainer {

    public TabPanel(ModpackInfo info) {
        setLayout(new ProportionalLayout());
        add(new ImageGridPanel(info), new Rectangle2D.Float(0.0f, 0.0f, 0.65f, 1.0f));
        add(new LauncherPanel(info), new Rectangle2D.Float(0.65f, 0.0f, 0.35f, 1.0f));
    }
}
