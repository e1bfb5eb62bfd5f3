/*
 * Checks two FileUtils helpers: hex encoding of a digest keeps two digits per byte, and recursive
 * deletion removes a folder together with a file nested under it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.io.IOException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileUtilsTest {

    @Test
    void toHexStringKeepsTheLeadingZerosOfADigest() {
        // Bytes 0, 15 and 0xa0 must come out as 00, 0f and a0, six characters for three bytes.
        assertEquals("000fa0", FileUtils.toHexString(new byte[]{0, 15, (byte) 0xa0}));
    }

    @Test
    void deleteRecursivelyRemovesTheFolderWithItsChildren(@TempDir File temp) throws IOException {
        File cache = new File(temp, "cache");
        FileUtils.ensureFileExists(new File(cache, "natives/lib.so"));

        FileUtils.deleteRecursively(cache);
        assertFalse(cache.exists());
    }
}
