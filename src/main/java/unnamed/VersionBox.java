/*
 * An editable combo box with a one-pixel accent-colored line border and a custom renderer, editor
 * and UI.
 */
package unnamed;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;

public class VersionBox<E> extends JComboBox<E> {

    /**
     * Copied from Theme once, at class initialization, so later accent changes do not reach boxes
     * created afterward.
     */
    private static final Color borderColor;

    static {
        Color color = null;

        try {
            color = Theme.getAccentColor();
        } catch (DownloadException e) {
        } finally {
            borderColor = color;
        }
    }

    public VersionBox(E[] items) {
        super(items);
        setBorder(BorderFactory.createLineBorder(borderColor));
        setRenderer(new ComboItemRenderer<E>());
        setEditor(new ComboEditor());
        setUI(new StyledComboBoxUI());
        setEditable(true);
    }
}
