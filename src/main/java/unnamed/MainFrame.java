/*
 * Builds a fixed 1280x720 window that is centred on screen, cannot be resized and uses the app
 * logo as its icon. The close button does not hide the frame; the listener calls
 * ClientMain.shutdown instead, and hiding the frame with setVisible(false) disposes it.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import me.paolo.app.run.ClientMain;

public class MainFrame extends JFrame {

    private static final Dimension windowSize;

    static {
        Dimension dimension1;
        try {
            dimension1 = new Dimension(1280, 720);
        } catch (RuntimeFailureException ignored) {
            dimension1 = null;
        }
        windowSize = dimension1;
    }

    public MainFrame(String title) {
        super(title);
        setSize(windowSize);
        // This runs after setSize so that centring uses the final window size.
        setLocationRelativeTo(null);
        setResizable(false);
        setIconImage(AppResources.getLogoImage());

        // With DO_NOTHING_ON_CLOSE the frame stays open after a close request, and the decision is
        // left to the listener below.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                try {
                    super.windowClosing(e);
                    ClientMain.shutdown();
                } catch (RuntimeFailureException ignored) {

                }
            }
        });
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        // Disposing releases the native window resources, and a later setVisible(true) would
        // create them again.
        if(!visible) {
            dispose();
        }
    }

}
