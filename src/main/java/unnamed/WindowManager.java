package unnamed;

/**
 * Holds the window's content, over which every dialog opens.
 */
public class WindowManager {

    /**
     * Null until ClientMain sets it. Calling setContentEnabled earlier throws
     * NullPointerException.
     */
    public static MainPanel instance;

    public static void setContentEnabled(boolean enabled) {
        instance.setEnabled(enabled);
    }
}
