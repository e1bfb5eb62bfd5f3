/*
 * Downloads and checks library artifacts under the data directory, puts plain artifacts on the
 * system class path and unpacks native artifacts into a shared cache directory that a shutdown
 * hook deletes. extractAll walks the libraries in order and drives a progress bar. For each
 * artifact, extractToCache reuses the local file when isChecksumValid accepts it, and otherwise
 * fetches it over HTTP and checks it again. isChecksumValid hashes the whole file in memory and
 * compares the hex text with the artifact's expected SHA-1 string.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JProgressBar;

public class LibraryExtractor {
    /**
     * Shared static folder that receives every library's extracted native files; it is resolved
     * once at class load.
     */
    public static final File cacheFile;

    static {
        int seed = XorStringHelper.randomKey();
        cacheFile = DataDirectory.resolveFile(
                XorStringHelper.decode((seed * 3 % seed != 0) ? XorStringCodec.decode("", 1) : "",
                        ((11 << 2) + (2 + 2)) / (4 + 4)));
        // Removes the native cache when the JVM exits; a NetworkException from the deletion is
        // swallowed so the hook ends quietly.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                FileUtils.deleteRecursively(cacheFile);
            } catch (NetworkException ignored) {
            }
        }));
    }

    public static void extractAll(LibraryInfo[] libraries, JProgressBar progressBar) throws IOException {
        // Each library's share of a 0–100 bar, e.g. 4 libraries give 25.0 each; with an empty
        // array the quotient is Infinity, but the loop body never runs.
        float librariesSplit = 100.0f / libraries.length;

        for (int i = 0; i < libraries.length; i++) {
            LibraryInfo library = libraries[i];

            int formatSeed = XorStringCodec.randomKey();
            // The status text is set before this library is handled, so it shows the name with the
            // percentage reached so far.
            progressBar.setString(String.format(
                    XorStringCodec.decode((formatSeed * 5 % formatSeed != 0) ? XorStringUtil.decode(91, "") : "",
                            (7 + (7 + 7) * 3 + (4 + 4)) / (7 + 7)), library.getName(), progressBar.getValue()));

            LibraryInfo.Downloads downloads = library.getDownloads();

            LibraryInfo.Artifact artifact = downloads.getArtifact();
            if (artifact != null)
                ClassPathLoader.addToSystemClassPath(extractToCache(library.getName(), artifact));

            LibraryInfo.Artifact nativeArtifact = downloads.getNativeArtifact();
            if (nativeArtifact != null) {
                File nativeJar = extractToCache(library.getName(), nativeArtifact);
                // The native jar is first verified and cached like any artifact, then its entries
                // are unpacked into the one shared cache folder.
                FileUtils.extractZip(nativeJar, cacheFile);
            }

            // Computed from the index rather than summed, so rounding never accumulates: 4
            // libraries give 25, 50, 75, 100.
            progressBar.setValue((int) (librariesSplit * (i+1)));
        }
    }

    /**
     * Returns a verified local copy at the data-directory path made from a prefix plus the
     * artifact path, throwing ChecksumException when a fresh download still mismatches.
     */
    private static File extractToCache(String name, LibraryInfo.Artifact artifact) throws IOException {
        StringBuilder pathBuilder = new StringBuilder();

        int pathSeed = XorStringHelper.randomKey();
        String librariesPath = (pathSeed * 2 % pathSeed != 0) ? XorStringCodec.decode("", 121) : "";

        File library = DataDirectory.resolveFile(pathBuilder.append(XorStringHelper.decode(librariesPath, (12 * 9 + 4 + 4) / (9 << 2))).append(artifact.getPath()).toString());
        // Cache hit: an existing file whose digest matches skips the network entirely.
        if (isChecksumValid(library, artifact))
            return library;

        int messageSeed = XorStringHelper.randomKey();
        System.out.printf(XorStringHelper.decode((messageSeed * 2 % messageSeed != 0) ? XorStringHelper.decode("", 93) : "", (8 << 2) / (8 + 8 + 8)), name);

        java.net.HttpURLConnection connection = HttpRequestClient.sendAndCheckStatus(ConsoleLevel.DEFAULT, new LazyFormat(artifact.getUrl()), null);
        try (InputStream inputStream = connection.getInputStream();
             FileOutputStream libraryOutputStream = new FileOutputStream(FileUtils.ensureFileExists(library))) {
            FileUtils.copyStream(inputStream, libraryOutputStream);
        }

        if (!isChecksumValid(library, artifact)) {
            // The bad download is removed so no corrupt file stays at the library path.
            library.delete();
            throw new ChecksumException();
        }

        return library;
    }

    /**
     * A missing file counts as invalid; the comparison is case-sensitive, and a null expected
     * SHA-1 always yields false.
     */
    private static boolean isChecksumValid(File target, LibraryInfo.Artifact artifact) throws IOException {
        if (!target.exists())
            return false;

        byte[] digestBytes;
        try (FileInputStream fileInputStream = new FileInputStream(target)) {
            try (ByteArrayOutputStream digestOutputStream = new ByteArrayOutputStream()) {
                FileUtils.writeDigestOf(fileInputStream, digestOutputStream);
                digestBytes = digestOutputStream.toByteArray();
            }
        }

        return FileUtils.toHexString(digestBytes).equals(artifact.getSha1());
    }
}
