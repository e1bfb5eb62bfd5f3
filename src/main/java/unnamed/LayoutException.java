/*
 * Unchecked exception type with only the default no-argument constructor.
 */
package unnamed;

public class LayoutException extends RuntimeException {
}
