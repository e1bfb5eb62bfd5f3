/*
 * Unchecked exception with no message, thrown when a library's checksum mismatches.
 */
package unnamed;

public class ChecksumException extends RuntimeException {}
