package unnamed;

/**
 * Unchecked exception type adding nothing beyond what RuntimeException provides.
 */
public class ProcessingRuntimeException extends RuntimeException {
}
