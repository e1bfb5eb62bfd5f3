/*
 * An unchecked exception that carries no message or cause.
 */
package unnamed;

public class NetworkException extends RuntimeException {

    public NetworkException() {
    }
}
