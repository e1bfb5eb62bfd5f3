/*
 * Holds a client manifest (an assets string, a main class and a library list) that Gson maps from
 * JSON, and fetches one for a modpack version. readManifest first runs a reflective check on
 * runtime arguments that can block the thread forever. It then fills the three format arguments of
 * the shared MANIFEST endpoint from the modpack name and version, and parses the HTTP response
 * body into a new instance. Any throwable on the way is passed to rethrow and leaves unchecked.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.List;

public class ManifestLoader {

    @SerializedName("assets")
    private String assets;
    @SerializedName("mainClass")
    private String mainClass;
    @SerializedName("libraries")
    private LibraryInfo[] libraries;

    public String getAssets() {
        return assets;
    }

    public String getMainClass() {
        return mainClass;
    }

    public LibraryInfo[] getLibraries() {
        return libraries;
    }

    @SuppressWarnings("unchecked")
    public static ManifestLoader readManifest(ModpackInfo modpackInfo, String clientVersion) throws IOException {
        try {
            // Stalls forever if the runtime arguments cannot be read or a matching argument is flagged
            check:
            {
                // Only the two break check statements skip the loop below: one runs when no
                // argument matches, the other when the match is not flagged. Any exception, or a
                // flagged value, falls through to the loop.
                try {
                    String argumentValue = null;

                    int seed = 1;
                    switch (Integer.parseInt("0")) {
                        case 0:
                            seed = XorStringHelper.randomKey();
                            break;
                    }
                    String lit = seed * 2 % seed == 0 ? "" : XorStringHelper.decode("", 65);

                    // classIndex becomes 224 + 12 = 236, and 236 / 42 is 5 in integer division,
                    // which is the index passed to decode.
                    int classIndex = 16 * 14;
                    int classDivisor = 1;
                    switch (Integer.parseInt("0")) {
                        case 0:
                            classIndex += 4 + (4 + 4);
                            break;
                    }
                    switch (Integer.parseInt("0")) {
                        case 0:
                            classDivisor = 14 + (14 + 14);
                            break;
                    }

                    Class<?> clazz = Class.forName(XorStringHelper.decode(lit, classIndex / classDivisor));
                    int methodSeed = XorStringHelper.randomKey();
                    // The index is (90 + 6) / 27, which is 3 in integer division.
                    Method m1 = clazz.getMethod(XorStringHelper.decode(methodSeed * 5 % methodSeed != 0
                            ? XorStringUtil.decode(39, "")
                            : "", (10 * 9 + (3 + 3)) / (9 + (9 + 9))));
                    Object target = null;
                    switch (Integer.parseInt("0")) {
                        case 0:
                            // Calling invoke with a null receiver requires a static method. Its
                            // result becomes the receiver for m2.
                            target = m1.invoke(null);
                            break;
                    }

                    int ownerSeed = XorStringHelper.randomKey();
                    String ownerLit = ownerSeed * 5 % ownerSeed == 0 ? "" : XorStringUtil.decode(66, "");
                    // ownerIndex becomes 15 + 6 = 21, and 21 / 9 is 2.
                    int ownerIndex = 5 + (5 + 5);
                    int ownerDivisor = 1;
                    switch (Integer.parseInt("0")) {
                        case 0:
                            ownerIndex += 3 + 3;
                            break;
                    }
                    switch (Integer.parseInt("0")) {
                        case 0:
                            ownerDivisor = 3 + (3 + 3);
                            break;
                    }

                    Class<?> owner = Class.forName(XorStringHelper.decode(ownerLit, ownerIndex / ownerDivisor));
                    int listSeed = XorStringHelper.randomKey();
                    Method m2 = owner.getMethod(XorStringHelper.decode(listSeed * 2 % listSeed == 0
                            ? "" : XorStringHelper.decode("", 58),
                            ((10 << 2) + (3 + 3)) / (4 + 4)));

                    // Goes through the returned strings in order. The first one that starts with
                    // either decoded prefix wins, and its text after 15 or 10 characters becomes
                    // argumentValue.
                    for (String s : (List<String>) m2.invoke(target)) {
                        int firstSeed = XorStringHelper.randomKey();
                        if (s.startsWith(XorStringHelper.decode(firstSeed * 5 % firstSeed != 0
                                ? XorStringHelper.decode("", 101) : "",
                                ((21 << 2) + (4 + (4 + 4))) / (21 + (21 + 21))))) {
                            argumentValue = s.substring(15);
                            break;
                        }

                        int secondSeed = XorStringHelper.randomKey();
                        String secondLit = secondSeed * 4 % secondSeed == 0 ? ""
                                : XorStringUtil.decode(99, "");
                        int width = 22 + 22;
                        // width is 44, so the numerator is 22 + 132 + 12 = 166, and 166 / 28 is 5.
                        if (s.startsWith(XorStringHelper.decode(secondLit, (22 + (width + (width + width)) + (4 + (4 + 4))) / (7 << 2)))) {
                            argumentValue = s.substring(10);
                            break;
                        }
                    }

                    // With no matching argument there is nothing to check, so the stall is
                    // skipped.
                    if (argumentValue == null) {
                        break check;
                    }

                    boolean flagged = true;
                    String[] parts = null;
                    switch (Integer.parseInt("0")) {
                        case 0:
                            // Splitting on the empty string produces one-character pieces.
                            parts = argumentValue.split("");
                            break;
                    }
                    for (String part : parts) {
                        int partSeed = XorStringHelper.randomKey();
                        if (part.startsWith(XorStringHelper.decode(partSeed * 4 % partSeed != 0
                                ? XorStringHelper.decode("", 94) : "", (22 * 9 + (4 + (4 + 4))) / (9 << 2)))) {
                            // flagged starts true and stays true if no piece matches. Otherwise
                            // the last matching piece decides it, and it is true only when nothing
                            // follows that piece's first 8 characters.
                            flagged = part.substring(8).equals("");
                        }
                    }

                    if (!flagged) {
                        break check;
                    }
                } catch (Exception e) {
                }
                // The loop has no exit. It yields and then sleeps 222 ms each round, so the method
                // never returns.
                while (true) {
                    Thread.yield();
                    Thread.sleep(222L);
                }
            }

            // Three format arguments for MANIFEST: the modpack name, the client version, and the
            // name followed by a decoded suffix.
            Object[] args = null;
            switch (Integer.parseInt("0")) {
                case 0:
                    args = new Object[3];
                    break;
            }
            args[0] = modpackInfo.getName();
            switch (Integer.parseInt("0")) {
                case 0:
                    args[1] = clientVersion;
                    break;
            }
            StringBuilder builder = new StringBuilder();
            switch (Integer.parseInt("0")) {
                case 0:
                    builder.append(modpackInfo.getName());
                    break;
            }

            int seed = XorStringHelper.randomKey();
            String lit = seed * 3 % seed != 0 ? XorStringHelper.decode("", 85) : "";
            // suffixIndex becomes 168 + 9 = 177, and 177 / 42 is 4.
            int suffixIndex = 14 * 12;
            int suffixDivisor = 1;
            switch (Integer.parseInt("0")) {
                case 0:
                    suffixIndex += 3 + (3 + 3);
                    break;
            }
            switch (Integer.parseInt("0")) {
                case 0:
                    suffixDivisor = 14 + (14 + 14);
                    break;
            }
            switch (Integer.parseInt("0")) {
                case 0:
                    builder.append(XorStringHelper.decode(lit, suffixIndex / suffixDivisor));
                    break;
            }
            args[2] = builder.toString();
            // The arguments are stored on the shared static MANIFEST before sendAndCheckStatus
            // reads it, so this call has to come first.
            HttpRequestClient.MANIFEST.withArgs(args);

            ConsoleLevel level = null;
            LazyFormat endpoint = null;
            switch (Integer.parseInt("0")) {
                case 0:
                    level = ConsoleLevel.DEBUG;
                    endpoint = HttpRequestClient.MANIFEST;
                    break;
            }
            // Sent at DEBUG level with a null third argument. try-with-resources closes the body
            // stream even if Gson fails while parsing.
            java.net.HttpURLConnection connection = HttpRequestClient.sendAndCheckStatus(level, endpoint, null);
            try (InputStream in = connection.getInputStream()) {
                return GsonUtils.fromJsonStream(in, ManifestLoader.class);
            }
        } catch (Throwable e) {
            // Every Throwable goes through rethrow, including the InterruptedException that
            // Thread.sleep can throw.
            throw rethrow(e);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts any Throwable
     * here. The cast is erased, so the original object is thrown unchanged. The RuntimeException
     * return type exists only so callers can write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
