/*
 * Gives a combo box a south-pointing arrow button, using theme colours read once when the class
 * loads.
 */
package unnamed;

import java.awt.Color;

import javax.swing.JButton;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.plaf.basic.BasicComboBoxUI;

public class StyledComboBoxUI extends BasicComboBoxUI {

    private static Color arrowBackground, arrowHighlight, arrowDarkShadow;

    static {
        try {
            arrowBackground = Theme.getAccentColor();
            arrowHighlight = Theme.getBackgroundColor();
            arrowDarkShadow = Theme.getPanelColor();
        } catch (ArrowButtonException thr) {}
    }

    @Override
    public JButton createArrowButton() {
        try {
            // The arguments are background, shadow, darkShadow and highlight, so the accent colour
            // fills both the background and the shadow.
            return new BasicArrowButton(BasicArrowButton.SOUTH,
                    arrowBackground, arrowBackground, arrowDarkShadow, arrowHighlight);
        } catch (ArrowButtonException thr) {
            return null;
        }
    }
}
