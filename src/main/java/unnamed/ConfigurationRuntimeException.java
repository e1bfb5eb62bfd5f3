/*
 * Unchecked exception type adding nothing beyond what RuntimeException provides.
 */
package unnamed;

public class ConfigurationRuntimeException extends RuntimeException {
}
