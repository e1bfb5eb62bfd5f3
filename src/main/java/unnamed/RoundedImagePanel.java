/*
 * Panel that paints an image stretched to its own size. With a positive corner radius it clips the
 * image to a rounded rectangle and outlines it with a three-pixel stroke in the theme's panel
 * color. Color and stroke are loaded once, when the class initializes. A StorageException there
 * becomes a RuntimeException, so the class fails to load.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;

public class RoundedImagePanel extends RecursiveContainer {

    private static final Color accentColor;
    private static final BasicStroke outlineStroke;

    static {
        try {
            accentColor = Theme.getPanelColor();
            outlineStroke = new BasicStroke(3f);
        } catch (StorageException e) {
            throw new RuntimeException(e);
        }
    }

    private int cornerRadius;
    private final Image image;

    /**
     * A negative radius makes setCornerRadius throw IllegalArgumentException, so construction
     * fails.
     */
    public RoundedImagePanel(Image image, int cornerRadius) {
        this.image = image;
        setCornerRadius(cornerRadius);
    }

    public RoundedImagePanel(Image image) {
        this(image, 0);
    }

    @Override
    public void paint(Graphics g) {
        try {
            Graphics2D g2d = (Graphics2D) g;
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);

            if (cornerRadius == 0) {
                // Just paint the image itself when there's no corner radius
                g2d.drawImage(image, 0, 0, getWidth(), getHeight(), null);
                return;
            }

            // The radius is passed as arc width and height, so a value of 20 rounds each corner
            // with an arc 20 pixels across, a 10-pixel visual radius.
            g2d.setClip(new RoundRectangle2D.Float(0, 0, getWidth(), getHeight(), cornerRadius,
                    cornerRadius));
            g2d.drawImage(image, 0, 0, getWidth(), getHeight(), null);

            g2d.setStroke(outlineStroke);
            g2d.setColor(accentColor);
            // Subtracting 1 keeps the outline's right and bottom edges inside the component.
            g2d.drawRoundRect(0, 0, getWidth() - 1, getHeight() - 1, cornerRadius, cornerRadius);
        } catch (StorageException ignored) {
        }
    }

    /**
     * A radius of 0 selects the unclipped path in paint; the new value shows at the next repaint.
     */
    public void setCornerRadius(int cornerRadius) {
        if (cornerRadius < 0) throw new IllegalArgumentException();
        this.cornerRadius = cornerRadius;
    }
}
