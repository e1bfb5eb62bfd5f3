/*
 * An unchecked exception that carries no message or cause.
 */
package unnamed;

public class ResourceException2 extends RuntimeException {
    public ResourceException2() {
    }
}
