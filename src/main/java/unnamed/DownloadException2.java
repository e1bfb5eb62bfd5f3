/*
 * Unchecked exception type with no fields, constructors or message.
 */
package unnamed;

public class DownloadException2 extends RuntimeException {}
