package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Addresses on the modpack server, and the requests made to them.
 */
public class HttpRequestClient {

    /**
     * Set with -Dlauncher.server; by default this machine, on the port stubs/server is served on.
     */
    private static final String SERVER = System.getProperty("launcher.server", "http://localhost:8000");

    /**
     * SERVER is read once, when the class loads, so the property must be set before the first
     * request.
     */
    public static final LazyFormat MODPACK_LIST = new LazyFormat(SERVER + "/list.json");

    /**
     * Filled with the modpack's name, the version and the manifest's file name.
     */
    public static final LazyFormat MANIFEST = new LazyFormat(SERVER + "/%s/%s/%s");

    /**
     * Opens the address and fails with an IOException unless the server answers 200.
     *
     * @param requestMethod the HTTP method, or null for GET
     */
    public static HttpURLConnection sendAndCheckStatus(ConsoleLevel level, LazyFormat address, String requestMethod) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address.toString()).openConnection();
        if (requestMethod != null) {
            // The method must be set before the connection is made, and reading the status makes
            // it.
            connection.setRequestMethod(requestMethod);
        }

        ResponseStatus status = new ResponseStatus(connection);
        if (level == ConsoleLevel.DEBUG) {
            System.out.println(address + " " + status.getStatusCode() + " " + status.getStatusMessage());
        }
        // Any other code throws, including the other 2xx codes.
        if (status.getStatusCode() != HttpURLConnection.HTTP_OK) {
            // The message starts with the numeric code, for example "404 ", which ModpackListTest
            // relies on.
            throw new IOException(status.getStatusCode() + " " + status.getStatusMessage() + ": " + address);
        }
        return connection;
    }
}
