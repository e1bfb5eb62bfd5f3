/*
 * Supplies a combo box editor whose visible component is a themed panel holding a bold label that
 * shows the chosen item's text. The panel background is read from the theme once, when the class
 * loads. setItem updates the label text and stores the item, and getItem returns that stored item
 * unchanged.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;
import javax.swing.plaf.basic.BasicComboBoxEditor;

public class ComboEditor extends BasicComboBoxEditor {

    private static Color panelBackground;

    static {
        // If ComboUiException is thrown, panelBackground stays null.
        try {
            panelBackground = Theme.getBackgroundColor();
        } catch (ComboUiException thr) {}
    }

    private final TextLabel textLabel = new TextLabel();
    private final JPanel editorPanel = new JPanel();

    private Object item = null;

    public ComboEditor() {
        editorPanel.setLayout(new ProportionalLayout());
        editorPanel.setBackground(panelBackground);

        textLabel.setOpaque(false);
        textLabel.setFont(AppResources.getBoldFont());
        // x plus width is 0.975, so the label's rectangle leaves an equal 0.025 on each side of
        // the 0 to 1 range and covers the full height.
        editorPanel.add(textLabel, new Rectangle2D.Float(0.025f, 0.0f, 0.95f, 1.0f));
    }

    @Override
    public Component getEditorComponent() {
        return editorPanel;
    }

    @Override
    public Object getItem() {
        return item;
    }

    @Override
    public void setItem(Object item) {
        // item must be non-null because toString is called on it before it is stored, and the
        // label is updated before the field.
        this.textLabel.setText(item.toString());
        this.item = item;
    }

}
