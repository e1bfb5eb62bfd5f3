/*
 * Unchecked exception type that adds no fields, messages or constructors.
 */
package unnamed;

public class DownloadException extends RuntimeException {
}
