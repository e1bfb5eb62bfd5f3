/*
 * Progress bar look that replaces BasicProgressBarUI painting with flat themed drawing. It paints
 * a background fill, then a bar proportional to value over maximum, then the bar's string
 * centered, then a three-pixel border. Theme colors are read once, in the static initializer, and
 * a DownloadException2 there stops the class from loading. installDefaults sets a bold font and
 * turns off the standard border, since paint draws its own.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicProgressBarUI;

public class ThemedProgressBarUI extends BasicProgressBarUI {

    private static final Color backgroundColor;
    private static final Color progressColor;
    private static final Color foregroundColor;
    private static final BasicStroke borderStroke;

    static {
        try {
            backgroundColor = Theme.getBackgroundColor();
            progressColor = Theme.getAccentColor();
            foregroundColor = Theme.getPanelColor();
            borderStroke = new BasicStroke(3f);
        } catch (DownloadException2 e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void installDefaults() {
        super.installDefaults();

        progressBar.setFont(AppResources.getBoldFont());
        // Border painting is off because paint draws its own rectangle.
        progressBar.setBorderPainted(false);
    }

    @Override
    public void paint(Graphics g, JComponent c) {
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);

        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        g2d.setColor(backgroundColor);
        g2d.fillRect(0, 0, c.getWidth(), c.getHeight());

        g2d.setColor(progressColor);
        // Width 200, maximum 50 and value 10 give 200 / 50 * 10 = 40 pixels. A maximum of 0 fills
        // the whole width, and the minimum is not subtracted.
        g2d.fillRect(0, 0, progressBar.getMaximum() == 0 ? c.getWidth()
                : (int) ((float) c.getWidth() / progressBar.getMaximum() * progressBar.getValue()), c.getHeight());

        g2d.setFont(c.getFont());
        g2d.setColor(foregroundColor);

        FontMetrics metrics = g2d.getFontMetrics();
        Rectangle2D bounds = metrics.getStringBounds(progressBar.getString(), g2d);

        // Adding the ascent turns the top of the centered text box into a baseline: height 30,
        // text height 16 and ascent 12 draw at y = 7 + 12 = 19.
        g2d.drawString(progressBar.getString(), (int) (c.getWidth() - bounds.getWidth()) / 2,
                (int) (c.getHeight() - bounds.getHeight()) / 2 + metrics.getAscent());

        g2d.setStroke(borderStroke);
        g2d.setColor(foregroundColor);
        // The border uses the text color and is drawn last, so it overlays the fill.
        g2d.drawRect(0, 0, c.getWidth() - 1, c.getHeight() - 1);
    }
}
