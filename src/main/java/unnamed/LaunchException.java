/*
 * Unchecked exception type whose only constructor takes no message or cause.
 */
package unnamed;

public class LaunchException extends RuntimeException {

    public LaunchException() {
    }
}
