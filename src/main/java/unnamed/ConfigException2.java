/*
 * An unchecked exception that carries no message or cause.
 */
package unnamed;

public class ConfigException2 extends RuntimeException {
    public ConfigException2() {
    }
}
