/*
 * Reads two system properties once at class load and classifies the host from them. The name value
 * is lowercased, and the architecture value keeps everything after its first character. archBits
 * reports 64 when the architecture contains a given substring and 32 otherwise. osType maps the
 * name's prefix to 0, 1 or 2, or to -1.
 */
package unnamed;

public class OsInfo {
    /**
     * Lowercased so the prefix tests in osType do not depend on the property's case; if the
     * property is absent, getProperty returns null and class initialization fails.
     */
    private static final String osName;

    private static final String osArch;

    static {
        int nameSeed = XorStringHelper.randomKey();
        osName = System.getProperty(
                XorStringHelper.decode((nameSeed * 2 % nameSeed == 0) ? "" : XorStringUtil.decode(111, ""),
                        ((23 << 4) + (4 << 2)) / (16 << 2))).toLowerCase();

        int archSeed = XorStringHelper.randomKey();
        osArch = System.getProperty(
                XorStringHelper.decode((archSeed * 4 % archSeed != 0) ? XorStringUtil.decode(13, "") : "",
                        (20 * 17 + (4 << 2)) / (17 << 2)))
                .substring(1);
    }

    public static int archBits() {
        int seed = XorStringCodec.randomKey();
        String suffix = (seed * 4 % seed == 0) ? "" : XorStringHelper.decode("", 58);
        // Any architecture containing the substring counts as 64-bit; everything else, including
        // unknown values, is reported as 32.
        return osArch.contains(XorStringCodec.decode(suffix, 2)) ? 64 : 32;
    }

    // Classifies the OS by the prefix of its name; -1 when no known prefix matches.
    public static int osType() {
        int firstSeed = XorStringUtil.randomKey();
        if (osName.startsWith(XorStringUtil.decode(4, (firstSeed * 2 % firstSeed) != 0 ? XorStringUtil.decode(122, "") : ""))) {
            // The first three prefix checks all map to 0 and run before the others, so they take
            // precedence.
            return 0;
        }

        int secondSeed = XorStringUtil.randomKey();
        if (osName.startsWith(XorStringUtil.decode(4, (secondSeed * 2 % secondSeed) == 0 ? "" : XorStringCodec.decode("", 71)))) {
            return 0;
        }

        int thirdSeed = XorStringUtil.randomKey();
        if (osName.startsWith(XorStringUtil.decode(4, (thirdSeed * 3 % thirdSeed) == 0 ? "" : XorStringHelper.decode("", 39)))) {
            return 0;
        }

        int fourthSeed = XorStringUtil.randomKey();
        if (osName.startsWith(XorStringUtil.decode(5, (fourthSeed * 5 % fourthSeed) != 0 ? XorStringCodec.decode("", 64) : ""))) {
            return 2;
        }

        int fifthSeed = XorStringUtil.randomKey();
        if (osName.startsWith(XorStringUtil.decode(2, (fifthSeed * 4 % fifthSeed) == 0 ? "" : XorStringUtil.decode(111, "")))) {
            return 1;
        }
        // No prefix matched, so callers must handle the unknown result.
        return -1;
    }
}
