/*
 * Unchecked exception type declaring no constructors, fields or message.
 */
package unnamed;

public class LauncherException extends RuntimeException {}
