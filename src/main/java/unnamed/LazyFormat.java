/*
 * holds a format pattern and an argument array set separately, and runs String.format only when
 * toString is called.
 */
package unnamed;

public class LazyFormat {

    private Object[] args;
    private final String pattern;

    public LazyFormat(String pattern) {
        this.pattern = pattern;
    }
    public LazyFormat withArgs(Object... args) {
        try {
            this.args = args;
            return this;
        } catch (ListRenderException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        try {
            // null or empty arguments return the pattern unchanged, so any % in it is not parsed
            // then.
            return args == null || args.length == 0 ? pattern : String.format(pattern, args);
        } catch (ListRenderException e) {
            return null;
        }
    }

    public String format(Object... args) {
        try {
            return withArgs(args).toString();
        } catch (ListRenderException e) {
            return null;
        }
    }
}
