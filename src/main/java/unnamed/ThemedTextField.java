package unnamed;

import javax.swing.JTextField;

/**
 * Text field with the font and colours of TextLabel.
 */
public class ThemedTextField extends JTextField {

    public ThemedTextField() {
        setFont(AppResources.getRegularFont());
        setForeground(Theme.getAccentColor());
        setCaretColor(Theme.getAccentColor());
        // Not opaque, so whatever lies behind shows through instead of a filled background.
        setOpaque(false);
    }
}
