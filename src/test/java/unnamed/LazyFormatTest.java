/*
 * Checks that LazyFormat keeps its pattern unformatted until it gets arguments. MANIFEST filled
 * with name, version and file name yields the full address, and with no arguments toString returns
 * the raw pattern.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class LazyFormatTest {

    @Test
    void fillsTheManifestAddress() {
        // The expected address holds only while -Dlauncher.server is unset, so that SERVER keeps
        // its default.
        assertEquals("http://localhost:8000/Alpha/1.2/Alpha.json",
                HttpRequestClient.MANIFEST.withArgs("Alpha", "1.2", "Alpha.json").toString());
    }

    @Test
    void leavesThePatternAsItIsWithoutArguments() {
        LazyFormat format = new LazyFormat("%s/list.json");

        assertEquals("%s/list.json", format.toString());
        assertEquals("a/list.json", format.format("a"));
        assertEquals("%s/list.json", format.withArgs().toString());
    }
}
