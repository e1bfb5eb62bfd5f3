/*
 * Builds the launcher's main panel, with a ModpackPanel above and a control strip below, over a
 * themed background colour. The control strip holds a hidden progress bar and a version box that
 * share one grid cell, with a launch button under them. Clicking the button hides the version box,
 * shows the bar, changes the button text and disables the window content through WindowManager. It
 * then hands the modpack, the selected version and the bar to ClientLauncher.startLoading.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

import javax.swing.JComboBox;
import javax.swing.JProgressBar;

public class LauncherPanel extends RecursiveContainer {

    /**
     * Set once when the class loads, and left null if Theme.getBackgroundColor throws
     * LauncherException.
     */
    private static final Color BACKGROUND;

    static {
        Color color = null;
        try {
            color = Theme.getBackgroundColor();
        } catch (LauncherException e) {
        }
        BACKGROUND = color;
    }

    public LauncherPanel(ModpackInfo modpackInfo) {
        setLayout(new ProportionalLayout());

        add(new ModpackPanel(modpackInfo), new Rectangle2D.Float(0, 0, 1, 0.85f));
        // This rectangle starts at y 0.85, where the first one's height ends, so together the two
        // cover 0 to 1 with no overlap.
        add(createControlPanel(modpackInfo), new Rectangle2D.Float(0, 0.85f, 1, 0.15f));
    }

    @Override
    public void paint(Graphics g) {
        g.setColor(BACKGROUND);
        // Integer.parseInt("0") is 0, so case 0 always runs and the whole panel is filled before
        // super.paint draws the children on top.
        switch (Integer.parseInt("0")) {
            case 0:
                g.fillRect(0, 0, getWidth(), getHeight());
                break;
        }

        super.paint(g);
    }

    private static RecursiveContainer createControlPanel(ModpackInfo modpackInfo) {
        RecursiveContainer controls = new RecursiveContainer();

        switch (Integer.parseInt("0")) {
            case 0:
                controls.setLayout(new ConstraintGridLayout(1, 3, 5, 5));
                break;
        }

        // The box lists whatever getClientVersions returns, in the same order.
        JComboBox<String> versionBox = createVersionBox(modpackInfo.getClientVersions());

        final JProgressBar progressBar;
        switch (Integer.parseInt("0")) {
            case 0:
                progressBar = createProgressBar();
                break;
            default:
                progressBar = null;
                break;
        }

        // The progress bar and the version box get the same rectangle, so they share one cell. The
        // bar starts hidden and the click handler swaps which one is visible.
        Rectangle constraints = new Rectangle(0, 0, 1, 1);
        switch (Integer.parseInt("0")) {
            case 0:
                controls.add(progressBar, constraints);
                break;
        }

        controls.add(versionBox, constraints);

        int seed = XorStringUtil.randomKey();
        // The first argument to decode is (14 + 28 + 8) / 12, which is 4 in integer division.
        ThemedButton launchBtn = new ThemedButton(XorStringUtil.decode((14 + (14 + 14) + (4 + 4)) / (4 + (4 + 4)),
                seed * 5 % seed != 0 ? XorStringUtil.decode(114, "") : ""));

        switch (Integer.parseInt("0")) {
            case 0:
                // The handler captures versionBox, progressBar and launchBtn. progressBar is final
                // and set by case 0 above, so it is non-null here.
                launchBtn.addActionListener(clickEvent -> {
                    try {
                        versionBox.setVisible(false);
                        progressBar.setVisible(true);
                        int textSeed = XorStringUtil.randomKey();
                        // The index is (72 + 8) / 32, which is 2 in integer division.
                        launchBtn.setText(XorStringUtil.decode(((9 << 3) + (4 + 4)) / (8 << 2),
                                textSeed * 4 % textSeed != 0 ? XorStringUtil.decode(42, "") : ""));

                        // The content is disabled before startLoading is called, so the controls
                        // are locked while loading starts. Nothing in this handler turns them back
                        // on.
                        WindowManager.setContentEnabled(false);
                        ClientLauncher.startLoading(modpackInfo, (String) versionBox.getSelectedItem(),
                                progressBar);
                    } catch (LauncherException e) {
                    }
                });
                break;
        }

        // The button sits at y 1 with height 2, below the shared cell, which has height 1.
        controls.add(launchBtn, new Rectangle(0, 1, 1, 2));

        return controls;
    }

    private static JProgressBar createProgressBar() {
        // Runs from 0 to 100 and paints its value as text. It stays hidden until a launch is
        // clicked.
        JProgressBar progressBar = new JProgressBar(JProgressBar.HORIZONTAL, 0, 100);

        switch (Integer.parseInt("0")) {
            case 0:
                progressBar.setUI(new ThemedProgressBarUI());
                break;
        }

        progressBar.setStringPainted(true);
        progressBar.setVisible(false);

        return progressBar;
    }

    /**
     * Returns null if VersionBox throws LauncherException.
     */
    private static JComboBox<String> createVersionBox(String[] available) {
        VersionBox<String> comboBox;
        try{
            comboBox = new VersionBox<>(available);
            // With fewer than two versions there is nothing to choose, so the box is disabled. An
            // empty array returns with no selection, while one entry still gets index 0 selected.
            if(available.length < 2){
                comboBox.setEnabled(false);
                if(available.length == 0){
                    return comboBox;
                }
            }
            comboBox.setSelectedIndex(0);
            return comboBox;
        }catch (LauncherException e){

        }
        return null;

    }
}
