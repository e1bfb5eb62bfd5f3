/*
 * Unchecked exception with only the default constructor, so it carries no message or cause.
 */
package unnamed;

public class PayloadException extends RuntimeException {
}
