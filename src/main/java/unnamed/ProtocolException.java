/*
 * An unchecked exception that carries no message or cause.
 */
package unnamed;

public class ProtocolException extends RuntimeException{

    public ProtocolException() {
    }
}
