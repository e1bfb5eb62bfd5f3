/*
 * Static file and stream helpers. extractZip unpacks archive entries below a target directory. It
 * creates the files through ensureFileExists and fills them with copyStream. writeDigestOf also
 * relies on copyStream, with a null output, to read a stream to its end through a digest. The rest
 * convert bytes to hex, delete trees and render stack traces as text.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {

    /**
     * Lowercase hex, two characters per byte: {0x0f, (byte) 0xa0} becomes "0fa0".
     */
    public static String toHexString(byte[] b) {
        return HexFormat.of().formatHex(b);
    }

    /**
     * Returns false without reading when zipFile is a directory, otherwise true after every entry
     * is processed. Existing files are truncated and overwritten, and the first bad entry aborts
     * with an IOException.
     */
    public static boolean extractZip(File zipFile, File extractTo) throws IOException {
        if (zipFile.isDirectory()) {
            return false;
        }

        String basePath = extractTo.getCanonicalPath();
        // The trailing separator stops a sibling such as /tmp/out2 from passing a prefix check
        // against /tmp/out.
        if (!basePath.endsWith(File.separator)) {
            basePath += File.separator;
        }

        try (ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry entry;

            while ((entry = zipInputStream.getNextEntry()) != null) {
                // Directory entries are skipped; the folders a file needs are made by
                // ensureFileExists.
                if (entry.isDirectory()) continue;

                int seed = XorStringCodec.randomKey();
                String exceptId = (seed * 3) % seed == 0 ? ""
                        : XorStringCodec.decode("", 77);

                // Entries ending with the excluded suffix are skipped
                if (entry.getName().endsWith(XorStringCodec.decode(exceptId, 4))) continue;

                File file = new File(extractTo,
                        entry.getName());

                // Example: with target /tmp/out, entry "../x" resolves to /tmp/x, which lacks the
                // prefix /tmp/out/, so extraction stops with an exception.
                if (!file.getCanonicalPath().startsWith(basePath)) {
                    throw new IOException("Zip entry is outside of the target directory: " + entry.getName());
                }

                try (FileOutputStream fileOutputStream = new FileOutputStream(ensureFileExists(file))) {
                    // copyStream reads until the ZipInputStream reports the end of the current
                    // entry, not the whole archive.
                    copyStream(zipInputStream,
                            fileOutputStream);
                }
            }
        }

        return true;
    }

    /**
     * Missing parent directories are created first. The results of mkdirs and createNewFile are
     * not checked, so a failure surfaces later, when the file is opened.
     */
    public static File ensureFileExists(File file) throws IOException {
        if (file.exists()) return file;

        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        file.createNewFile();

        return file;
    }

    public static void deleteRecursively(File file) {
        if (file == null) return;

        // listFiles returns null for a plain file or on an I/O error, so such a path is deleted
        // directly.
        File[] children = file.listFiles();
        if (children == null || children.length == 0) {
            file.delete();
            return;
        }

        for (File child : children) {
            deleteRecursively(child);
        }
        // Children go first because a non-empty directory cannot be deleted; deletion results are
        // ignored.
        file.delete();
    }

    public static String stackTraceToString(Throwable throwable) {
        try (StringWriter writer = new StringWriter()) {
            try (PrintWriter printWriter = new PrintWriter(writer)) {
                throwable.printStackTrace(printWriter);
                return writer.toString();
            }
        } catch (IOException e) {
            // The IOException comes only from closing the StringWriter and is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    public static void writeDigestOf(InputStream inputStream, OutputStream outputStream) throws IOException {
        try {
            int seed = XorStringHelper.randomKey();
            String algorithmKey = seed * 2 % seed == 0 ? ""
                    : XorStringCodec.decode("", 44);
            MessageDigest digest = MessageDigest.getInstance(XorStringHelper.decode(algorithmKey, 4));
            // A null output makes copyStream just drain the stream, and every byte read updates
            // the digest.
            copyStream(new DigestInputStream(inputStream, digest),
                    null);
            // The raw digest bytes are written to outputStream, and neither stream is closed here.
            outputStream.write(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        // Reads in 1024-byte chunks until end of stream. A null output only consumes input, the
        // output is flushed once at the end, and neither stream is closed.
        byte[] buffer = new byte[1024];
        int read;

        while ((read = input.read(buffer)) != -1) {
            if (output != null) {
                output.write(buffer,
                        0,
                        read);
            }
        }
        if (output != null) {
            output.flush();
        }
    }
}
