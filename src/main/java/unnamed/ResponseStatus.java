/*
 * Reads an HTTP connection's status code and message once into final fields, timing how long the
 * status-code call blocks.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;

public class ResponseStatus {

    private final int elapsedMillis, statusCode;
    private final String statusMessage;

    public ResponseStatus(HttpURLConnection httpConnection) throws IOException {

        long startTimeMillis = System.currentTimeMillis();
        statusCode = httpConnection.getResponseCode();
        // Only getResponseCode is timed, which covers sending the request and waiting for the
        // reply if not yet done.
        elapsedMillis = (int) (System.currentTimeMillis() - startTimeMillis);
        statusMessage = httpConnection.getResponseMessage();

    }

    public int getStatusCode() {

        return statusCode;

    }

    public String getStatusMessage() {

        return statusMessage;

    }

}
