/*
 * A scroll pane that gives both scroll bars a ThinScrollBarUI and shows them only when needed. It
 * paints the viewport with the theme background colour, which is read once when the class loads.
 * Enabling or disabling the pane passes the same state on to the viewed component.
 */
package unnamed;

import java.awt.Color;
import java.awt.Container;

import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class ThemedScrollPane extends JScrollPane {

    private static final Color viewportColor;

    static {
        Color color1;
        try {
            color1 = Theme.getBackgroundColor();
        } catch (ConfigurationRuntimeException ignored) {
            color1 = null;
        }
        viewportColor = color1;
    }

    public ThemedScrollPane(Container container) {
        super(container);
        getVerticalScrollBar().setUI(new ThinScrollBarUI());
        getHorizontalScrollBar().setUI(new ThinScrollBarUI());
        setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        getViewport().setBackground(viewportColor);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Only the view itself changes state, because setEnabled on a Swing container does not
        // reach its children.
        getViewport().getView().setEnabled(enabled);
    }

}
