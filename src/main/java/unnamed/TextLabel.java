/*
 * A JLabel that uses the app's regular font and the theme accent color, and paints with shape and
 * text antialiasing turned on.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JLabel;

/**
 * Styled JLabel.
 */
public class TextLabel extends JLabel {

    /**
     * Read from Theme once, at class initialization, so Theme.load must run before the first
     * TextLabel is touched for a loaded accent to apply; if LaunchException is caught, it stays
     * null.
     */
    private static final Color textColor;

    static {
        Color color = null;

        try {
            color = Theme.getAccentColor();
        } catch (LaunchException e) {
        } finally {
            textColor = color;
        }
    }

    /**
     * @see JLabel#JLabel()
     */
    public TextLabel() {
        this("");
    }

    /**
     * @see JLabel#JLabel(String)
     */
    public TextLabel(String text) {
        super(text);
        setFont(AppResources.getRegularFont());
        setForeground(textColor);
    }

    @Override
    public void paint(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        super.paint(g);
    }
}
