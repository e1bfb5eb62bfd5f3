package unnamed;

import java.lang.reflect.Method;

import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Loads a modpack's version and starts the game in this process.
 */
public class ClientLauncher {

    /**
     * Runs on a thread of its own: reads the manifest, fetches the libraries, then calls the game's
     * main class and closes the window. A failure is shown over the window, whose content is
     * enabled again.
     */
    public static void startLoading(ModpackInfo modpackInfo, String version, JProgressBar progressBar) {
        // Runs off the Swing event thread, so the window keeps painting the progress bar while the
        // libraries load.
        new Thread(() -> {
            try {
                ManifestLoader manifest = ManifestLoader.readManifest(modpackInfo, version);
                LibraryExtractor.extractAll(manifest.getLibraries(), progressBar);

                // The main class is found only through ClassPathLoader's loader, so it must sit in
                // a jar added there.
                Method main = ClassPathLoader.loadClass(manifest.getMainClass()).getMethod("main", String[].class);
                // The cast to Object passes the array as the single argument instead of spreading
                // it as varargs.
                main.invoke(null, (Object) new String[]{Theme.getSettingsFile().getAbsolutePath(),
                        manifest.getAssets(), LibraryExtractor.cacheFile.getAbsolutePath()});

                // Reached only after the game's main returns. The window is hidden, not disposed.
                SwingUtilities.getWindowAncestor(WindowManager.instance).setVisible(false);
            } catch (Exception e) {
                e.printStackTrace();
                JOptionPane.showMessageDialog(WindowManager.instance, e.toString(), "Launch failed",
                        JOptionPane.ERROR_MESSAGE);
                // Lets the user pick again after a failure.
                WindowManager.setContentEnabled(true);
            }
        }).start();
    }
}
