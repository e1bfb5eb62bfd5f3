/*
 * Draws a button entirely by hand: a filled background, centred text and a 2-pixel border, in
 * theme colours read once when the class loads. paint does not call super.paint, so the
 * look-and-feel rendering, default borders and any children are not drawn.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;

import javax.swing.JButton;

public class ThemedButton extends JButton {

    private static Color normalBackground, focusBackground, borderColor;
    private static BasicStroke borderStroke;

    static {
        // If Theme throws ButtonPaintException, the fields stay null for the life of the class.
        try {
            normalBackground = Theme.getAccentColor();
            focusBackground = Theme.getBackgroundColor();
            borderColor = Theme.getPanelColor();
            borderStroke = new BasicStroke(2.0f);
        } catch (ButtonPaintException thr) {}
    }

    public ThemedButton(String text) {
        super(text);
        setFont(AppResources.getRegularFont());
    }

    @Override
    public void paint(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        // An enabled button without focus uses the accent colour. A focused or disabled button
        // uses the background colour.
        g.setColor(isEnabled() ? hasFocus() ? focusBackground : normalBackground : focusBackground);
        g.fillRect(0, 0, getWidth(), getHeight());

        g.setFont(getFont());

        g.setColor(borderColor);

        FontMetrics fm = g.getFontMetrics();
        Rectangle2D textRect = fm.getStringBounds(getText(), g);

        // x is half the spare width, and the baseline sits half the spare height down plus the
        // ascent. Example: width 100 and text width 40 give x 30.
        g.drawString(getText(), (int) (getWidth() - textRect.getWidth()) / 2, (int) (getHeight() - textRect.getHeight()) / 2 + fm.getAscent());

        g2d.setStroke(borderStroke);
        g.setColor(borderColor);
        // Subtracting one keeps the right and bottom edges of the outline on the component's last
        // pixel row and column.
        g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
    }

}
