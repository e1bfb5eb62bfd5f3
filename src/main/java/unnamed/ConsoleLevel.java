package unnamed;

/**
 * How much a request prints: DEBUG also prints each address with its status.
 */
public enum ConsoleLevel {
    /**
     * DEFAULT prints nothing. A bad status throws at either level.
     */
    DEFAULT,
    DEBUG
}
