/*
 * Resolves file names against a base directory that is read once, when the class loads, from a
 * system property whose key comes from XorStringHelper.decode.
 */
package unnamed;

import java.io.File;

public class DataDirectory {
    private static final File baseDir;

    static {
        int seed = XorStringHelper.randomKey();
        // The second argument to decode is (5 + 10 + 4) / 6, which is 3 in integer division.
        baseDir = new File(System.getProperty(XorStringHelper.decode(seed * 4 % seed != 0
                ? XorStringHelper.decode("", 102) : "", (5 + (5 + 5) + (2 + 2)) / (3 + 3))));
    }

    public static File resolveFile(String name) {
        try {
            // Builds a path relative to baseDir without touching the disk.
            return new File(baseDir, name);
        } catch (ValidationException e) {
            return null;
        }
    }
}
