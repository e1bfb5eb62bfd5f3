/*
 * Reads the stub server's list.json through the same request and Gson path as ClientMain, and
 * checks that an address the server lacks becomes an IOException carrying the HTTP status.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class ModpackListTest {

    @Test
    void readsTheServersListAsClientMainDoes() throws IOException {
        // readModpacks starts the server when needed and, like ClientMain, fails on any status
        // other than 200.
        ModpackInfo[] modpacks = StubServer.readModpacks();

        assertEquals(2, modpacks.length);
        assertEquals("Alpha", modpacks[0].getName());
        // Versions keep the order that list.json gives them; TabPanelTest relies on this order for
        // the default selection.
        assertArrayEquals(new String[]{"1.2", "1.1", "1.0"}, modpacks[0].getClientVersions());
        assertEquals(StubServer.ADDRESS + "/preview-1.png", modpacks[0].getPreviewUrls()[0]);
        assertEquals("Beta", modpacks[1].getName());
        assertArrayEquals(new String[]{"2.0"}, modpacks[1].getClientVersions());
    }

    @Test
    void anAddressTheServerLacksFailsWithItsStatus() throws IOException {
        StubServer.start();
        LazyFormat missing = new LazyFormat(StubServer.ADDRESS + "/missing.json");

        IOException e = assertThrows(IOException.class,
                () -> HttpRequestClient.sendAndCheckStatus(ConsoleLevel.DEBUG, missing, null));
        // sendAndCheckStatus puts the status code first in its message, followed by the status
        // message and the address, so a missing file gives "404 ".
        assertTrue(e.getMessage().startsWith("404 "), e.getMessage());
    }
}
