/*
 * Renders every combo list cell with this one label, which is recoloured and given new text on
 * each call and then painted with antialiasing. Colours are read from the theme once, when the
 * class loads. A cell that is neither selected nor focused gets the background colour with
 * panel-coloured text. A selected or focused cell gets a panel-coloured background with accent
 * text. The preferred height is fixed at 20 pixels whatever the font.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.border.EmptyBorder;

public class ComboItemRenderer<T> extends JLabel implements ListCellRenderer<T> {

    private static Color selectedForeground, normalBackground, normalForeground;

    static {
        // If RenderException is thrown, these colours stay null.
        try {
            selectedForeground = Theme.getAccentColor();
            normalBackground = Theme.getBackgroundColor();
            normalForeground = Theme.getPanelColor();
        } catch (RenderException thr) {}
    }

    public ComboItemRenderer() {
        setOpaque(true);
        setBorder(new EmptyBorder(0, 10, 0, 10));
        setFont(AppResources.getBoldFont());
    }

    @Override
    public Dimension getPreferredSize() {
        try {
            Dimension size = super.getPreferredSize();
            // Keeps the label's natural width for the text but forces the height to 20.
            return new Dimension(size.width, 20);
        } catch (RenderException thr) {
            return null;
        }
    }

    @Override
    public Component getListCellRendererComponent(JList<? extends T> list, T value, int index, boolean isSelected, boolean cellHasFocus) {
        // Example: isSelected false and cellHasFocus true gives the panel-colour background and
        // accent foreground, the same look as a selected cell.
        setBackground(!isSelected && !cellHasFocus ? normalBackground : normalForeground);
        setForeground(!isSelected && !cellHasFocus ? normalForeground : selectedForeground);
        // value must be non-null, since its toString supplies the cell text.
        setText(value.toString());
        return this;
    }

    @Override
    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        super.paint(g);
    }
}
