package me.paolo.app.run;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import unnamed.AppResources;
import unnamed.ConsoleLevel;
import unnamed.GsonUtils;
import unnamed.HttpRequestClient;
import unnamed.MainFrame;
import unnamed.MainPanel;
import unnamed.ModpackInfo;
import unnamed.Theme;
import unnamed.WindowManager;

/**
 * Starts the launcher: loads the resources and the theme, reads the modpack list from the server
 * and shows it in the window.
 */
public class ClientMain {

    /**
     * Volatile so that other threads calling getRunning see the false that shutdown writes.
     */
    private static volatile boolean running = true;

    public static void main(String[] args) throws IOException {
        AppResources.loadResources();
        Theme.load();

        ModpackInfo[] modpacks;
        // The list is read before any window exists, so a failed request ends main with its
        // IOException and no window opens.
        HttpURLConnection connection = HttpRequestClient.sendAndCheckStatus(ConsoleLevel.DEFAULT,
                HttpRequestClient.MODPACK_LIST, null);
        try (InputStream in = connection.getInputStream()) {
            modpacks = GsonUtils.fromJsonStream(in, ModpackInfo[].class);
        }

        // Set before the frame is shown, because ClientLauncher and setContentEnabled reach the
        // window through this field.
        WindowManager.instance = new MainPanel(modpacks);
        MainFrame frame = new MainFrame("Launcher");
        frame.setContentPane(WindowManager.instance);
        frame.setVisible(true);
    }

    public static boolean getRunning() {
        return running;
    }

    /**
     * Ends the program; LibraryExtractor's shutdown hook then clears its cache.
     */
    public static void shutdown() {
        running = false;
        System.exit(0);
    }
}
