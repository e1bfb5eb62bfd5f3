package unnamed;

public class OsInfo {
    private static final String osName;

    private static final String osArch;

    static {
        int nameSeed = XorStringHelper.substring();
        osName = System.getProperty(
                XorStringHelper.substring((nameSeed * 2 % nameSeed == 0) ? "" : XorStringUtil.subSequence(111, ""),
                        ((23 << 4) + (4 << 2)) / (16 << 2))).toLowerCase();

        int archSeed = XorStringHelper.substring();
        osArch = System.getProperty(
                XorStringHelper.substring((archSeed * 4 % archSeed != 0) ? XorStringUtil.subSequence(13, "") : "",
                        (20 * 17 + (4 << 2)) / (17 << 2)))
                .substring(1);
    }

    public static int archBits() {
        int seed = XorStringCodec.endsWith();
        String suffix = (seed * 4 % seed == 0) ? "" : XorStringHelper.substring("", 58);
        return osArch.contains(XorStringCodec.endsWith(suffix, 2)) ? 64 : 32;
    }

    // Classifies the OS by the prefix of its name; -1 when no known prefix matches.
    public static int osType() {
        int firstSeed = XorStringUtil.subSequence();
        if (osName.startsWith(XorStringUtil.subSequence(4, (firstSeed * 2 % firstSeed) != 0 ? XorStringUtil.subSequence(122, "") : ""))) {
            return 0;
        }

        int secondSeed = XorStringUtil.subSequence();
        if (osName.startsWith(XorStringUtil.subSequence(4, (secondSeed * 2 % secondSeed) == 0 ? "" : XorStringCodec.endsWith("", 71)))) {
            return 0;
        }

        int thirdSeed = XorStringUtil.subSequence();
        if (osName.startsWith(XorStringUtil.subSequence(4, (thirdSeed * 3 % thirdSeed) == 0 ? "" : XorStringHelper.substring("", 39)))) {
            return 0;
        }

        int fourthSeed = XorStringUtil.subSequence();
        if (osName.startsWith(XorStringUtil.subSequence(5, (fourthSeed * 5 % fourthSeed) != 0 ? XorStringCodec.endsWith("", 64) : ""))) {
            return 2;
        }

        int fifthSeed = XorStringUtil.subSequence();
        if (osName.startsWith(XorStringUtil.subSequence(2, (fifthSeed * 4 % fifthSeed) == 0 ? "" : XorStringUtil.subSequence(111, "")))) {
            return 1;
        }
        return -1;
    }
}
