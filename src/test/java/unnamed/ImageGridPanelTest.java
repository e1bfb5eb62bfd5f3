/*
 * Checks where ImageGridPanel places its images, using preview addresses served by StubServer. The
 * panel's child count grows after construction, so laidOut polls until the expected number of
 * images has arrived. It then gives the panel a fixed size and lays it out before the tests read
 * the child bounds.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.io.IOException;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonParser;

class ImageGridPanelTest {

    @Test
    void placesImageIAtColumnIMod2AndRowIDiv2() throws Exception {
        // readModpacks also starts the stub server, and the test expects Alpha to yield at least
        // three images.
        ModpackInfo alpha = StubServer.readModpacks()[0];

        ImageGridPanel panel = laidOut(new ImageGridPanel(alpha), 3);

        // Images 0, 1 and 2 fall in cells (0,0), (1,0) and (0,1): the second shares the first's
        // row, and the third shares its column one row down.
        Component first = panel.getComponent(0), second = panel.getComponent(1), third = panel.getComponent(2);
        assertTrue(first instanceof RoundedImagePanel);
        // Two columns of 400 with gaps of 10 fill the width of 830
        assertEquals(400, first.getWidth());
        assertEquals(first.getY(), second.getY());
        assertTrue(second.getX() > first.getX());
        assertEquals(first.getX(), third.getX());
        assertTrue(third.getY() > first.getY());
    }

    @Test
    void anAddressWithNoImageLeavesItsCellEmpty() throws Exception {
        StubServer.start();
        // list.json is no image, and missing.png is not on the server
        ModpackInfo modpack = GsonUtils.fromJsonElement(JsonParser.parseString("{\"previewUrls\": ["
                + "\"" + StubServer.ADDRESS + "/preview-1.png\", \"" + StubServer.ADDRESS + "/list.json\", "
                + "\"" + StubServer.ADDRESS + "/missing.png\", \"" + StubServer.ADDRESS + "/preview-2.png\"]}"),
                ModpackInfo.class);

        // Only the two real images become children, so laidOut waits for two; the fourth address
        // still takes the cell of its list index 3.
        ImageGridPanel panel = laidOut(new ImageGridPanel(modpack), 2);

        // The fourth image lands at column 1, row 1; cells (1, 0) and (0, 1) stay empty.
        Component first = panel.getComponent(0), fourth = panel.getComponent(1);
        assertTrue(fourth.getX() > first.getX());
        assertTrue(fourth.getY() > first.getY());
    }

    private static ImageGridPanel laidOut(ImageGridPanel panel, int images) throws InterruptedException, IOException {
        // A ten-second limit turns a stalled load into an IOException that says how many images
        // arrived, instead of a test that hangs.
        long deadline = System.currentTimeMillis() + 10_000;
        while (panel.getComponentCount() < images) {
            if (System.currentTimeMillis() > deadline) {
                throw new IOException("only " + panel.getComponentCount() + " images arrived");
            }
            Thread.sleep(20);
        }
        // doLayout is called directly because the panel sits in no window that would lay it out.
        panel.setSize(830, 720);
        panel.doLayout();
        return panel;
    }
}
