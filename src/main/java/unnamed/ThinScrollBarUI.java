/*
 * Paints a 10-pixel-thick scroll bar with no arrow buttons, a flat track in the theme's panel
 * color and a rounded thumb in the background color with an accent outline. All colors and the
 * stroke are read from Theme once, when the class initializes, so later theme changes do not
 * affect painting.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.plaf.basic.BasicScrollBarUI;

public class ThinScrollBarUI extends BasicScrollBarUI {

    private static final Color thumbColor;

    private static final Color trackColor;

    private static final Color borderColor;

    private static final BasicStroke outlineStroke;

    static {
        Color thumb = null;
        Color track = null;
        Color border = null;
        BasicStroke stroke = null;

        try {
            thumb = Theme.getBackgroundColor();
            track = Theme.getPanelColor();
            border = Theme.getAccentColor();
            stroke = new BasicStroke(1);
        } catch (ProcessingRuntimeException e) {
        } finally {
            thumbColor = thumb;
            trackColor = track;
            borderColor = border;
            outlineStroke = stroke;
        }
    }

    @Override
    public void paintTrack(Graphics g, JComponent c, Rectangle rect) {
        try {
            g.setColor(trackColor);
            g.fillRect(rect.x, rect.y, rect.width, rect.height);
        } catch (ProcessingRuntimeException e) {
        }
    }

    @Override
    public void paintThumb(Graphics g, JComponent c, Rectangle rect) {
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // The corner arc equals the thumb width, so the ends of a vertical thumb are fully
        // rounded.
        int arc = rect.width;

        g2d.setColor(thumbColor);
        g2d.fillRoundRect(rect.x, rect.y, rect.width, rect.height, arc, arc);

        g2d.setStroke(outlineStroke);
        g2d.setColor(borderColor);
        // Width and height minus one keep the one-pixel outline inside the thumb bounds, because
        // drawRoundRect covers width + 1 by height + 1 pixels.
        g2d.drawRoundRect(rect.x, rect.y, rect.width - 1, rect.height - 1, arc, arc);
    }

    @Override
    public Dimension getPreferredSize(JComponent c) {
        try {
            Dimension size = super.getPreferredSize(c);
            // Keeps the base UI's length and fixes the thickness at 10 pixels: the width for a
            // vertical bar, the height for a horizontal one.
            return scrollbar.getOrientation() == JScrollBar.VERTICAL ? new Dimension(10, size.height) : new Dimension(size.width, 10);
        } catch (ProcessingRuntimeException e) {
            return null;
        }
    }

    @Override
    public JButton createIncreaseButton(int orientation) {
        try {
            JButton btn = new JButton();
            // A zero preferred size gives the button no room in the layout, so no arrow is shown
            // while a non-null button is still returned.
            btn.setPreferredSize(new Dimension());
            return btn;
        } catch (ProcessingRuntimeException e) {
            return null;
        }
    }

    @Override
    public JButton createDecreaseButton(int orientation) {
        try {
            JButton btn = new JButton();
            btn.setPreferredSize(new Dimension());
            return btn;
        } catch (ProcessingRuntimeException e) {
            return null;
        }
    }

}
