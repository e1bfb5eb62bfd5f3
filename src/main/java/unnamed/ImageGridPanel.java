/*
 * Shows a modpack's preview images as rounded panels in a grid and loads them on a background
 * thread, so the constructor returns before any image arrives. URLs are read in order with
 * ImageIO, and each image that decodes goes into column i % 2, row i / 2. Additions are queued
 * onto the event thread. The loop ends early once ClientMain reports that the app is no longer
 * running. Painting fills the theme background before the children are drawn.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

import me.paolo.app.run.ClientMain;

public class ImageGridPanel extends RecursiveContainer {

    private static Color backgroundColor;

    static {
        try {
            backgroundColor = Theme.getBackgroundColor();
        } catch (ColorLoadException thr) {}
    }

    public ImageGridPanel(final ModpackInfo modpackInfo) {
        setLayout(new ConstraintGridLayout(2, 4, 10, 10));

        int nameKey = XorStringCodec.randomKey();
        // Loads the preview images in the background, two per row
        new Thread(() -> {
            String[] imagesURLs = modpackInfo.getPreviewUrls();
            for (int i = 0; i < imagesURLs.length; i++) {
                // Checked before each download, so the thread stops between images after shutdown.
                // A read already in progress is not interrupted.
                if (!ClientMain.getRunning()) {
                    return;
                }
                try {
                    BufferedImage rawImage = ImageIO.read(new URL(imagesURLs[i]));
                    // ImageIO.read returns null when no registered reader accepts the data, so
                    // such URLs leave their grid cell empty.
                    if (rawImage != null) {
                        RoundedImagePanel imagePanel = new RoundedImagePanel(rawImage, 25);
                        // Example: index 3 goes to column 1, row 1, and index 4 goes to column 0,
                        // row 2.
                        Rectangle cell = new Rectangle(i % 2, i / 2, 1, 1);
                        // Components are added on the event thread, and the layout is
                        // revalidated and repainted after each addition.
                        SwingUtilities.invokeLater(() -> {
                            add(imagePanel, cell);
                            this.revalidate();
                            this.repaint();
                        });
                    }
                } catch (IOException ex) {
                    // On a read failure a message and the stack trace are printed, and the loop
                    // moves on to the next URL.
                    int messageKey = XorStringUtil.randomKey();
                    System.out.println(XorStringUtil.decode((12 * 11 + 4 + 4) / (11 << 2), messageKey * 2 % messageKey == 0 ?
                            "\u0019 15*cjhcs,q$.6</h4@sro8h" : XorStringCodec.decode("\ud879\udf32", 78)));
                    ex.printStackTrace();
                }
            }
        }, XorStringCodec.decode(nameKey * 2 % nameKey != 0 ?
                XorStringUtil.decode(12, "e<z{m-%/h:tk<gsj`.-(0}ubafv9y~!>`z74c.s") : "'< *:/65ci|p",
                (10 + (10 + 10) + (3 + 3)) / (10 + 10))).start();
    }

    @Override
    public void paint(Graphics g) {
        g.setColor(backgroundColor);
        g.fillRect(0, 0, getWidth(), getHeight());

        super.paint(g);
    }
}
