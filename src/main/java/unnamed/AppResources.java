/*
 * Loads one TrueType font and one logo image from files resolved through DataDirectory and keeps
 * them in static fields for the getters. loadResources must run first, since until then every
 * getter returns null. The font is turned into a bold 14-point and a plain 18-point variant. Load
 * failures are printed to standard error: a failed font falls back to the default JLabel font, and
 * a failed image leaves the logo null.
 */
package unnamed;

import java.awt.Font;
import java.awt.Image;
import java.io.File;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class AppResources {

    private static Font boldFont;
    private static Font regularFont;
    private static Image logoImage;


    public static void loadResources() {

        // The prefix handed to decode is empty only when seed times four leaves no remainder
        // modulo seed.
        int seed = XorStringHelper.randomKey();
        int mod = seed * 4 % seed;
        String prefix = (mod == 0) ? "" : XorStringHelper.decode("", 92);

        // loadFont does not throw, so both variants below are derived even when the fallback font
        // is used.
        Font font = loadFont(XorStringHelper.decode(prefix, 2));

        boldFont = font.deriveFont(Font.BOLD, 14);
        regularFont = font.deriveFont(Font.PLAIN, 18);

        seed = XorStringHelper.randomKey();
        mod = seed * 5 % seed;
        String prefix2 = (mod == 0) ? "" : XorStringCodec.decode("", 120);

        String fileName = XorStringHelper.decode(prefix2, 4);

        // Stays null when the image cannot be loaded, so callers of getLogoImage must handle null.
        logoImage = loadImage(fileName);
    }


    public static Font getBoldFont() {
        return boldFont;
    }

    public static Font getRegularFont() {
        return regularFont;
    }

    public static Image getLogoImage() {
        return logoImage;
    }


    private static Image loadImage(String fileName) {

        try {

            File file = DataDirectory.resolveFile(fileName);

            // A missing file becomes an IOException so it reaches the same catch block as other
            // load errors and is reported with its name.
            if (!file.exists()) {

                int seed = XorStringHelper.randomKey();
                int mod = seed * 2 % seed;
                String prefix = (mod == 0) ? "" : XorStringCodec.decode("", 11);
                throw new IOException(String.format(XorStringHelper.decode(prefix, 5), fileName));

            }

            ImageIcon icon = new ImageIcon(file.getAbsolutePath());

            return icon.getImage();

        } catch (Exception ex) {

            int seed = XorStringHelper.randomKey();
            int mod = seed * 3 % seed;
            String prefix = (mod == 0) ? "" : XorStringUtil.decode(77, "");
            // Errors are reported with the file name and exception message instead of being
            // rethrown.
            System.err.printf(XorStringHelper.decode(prefix, 3), fileName, ex.getMessage());
            return null;

        }

    }


    private static Font loadFont(String fileName) {

        try {

            File file = DataDirectory.resolveFile(fileName);

            if (!file.exists()) {

                int seed = XorStringHelper.randomKey();
                int mod = seed * 2 % seed;
                String prefix = (mod == 0) ? "" : (XorStringUtil.decode(119, ""));
                throw new IOException(String.format(XorStringHelper.decode(prefix, 2), fileName));

            }

            // Font.createFont yields a 1-point font, which is why loadResources derives sized
            // variants from it.
            return Font.createFont(Font.TRUETYPE_FONT, file);

        } catch (Exception ex) {

            int seed = XorStringHelper.randomKey();
            int mod = seed * 4 % seed;
            String prefix = (mod == 0) ? "" : XorStringHelper.decode("", 126);
            System.err.printf(XorStringHelper.decode(prefix, 4), fileName, ex.getMessage());
            // Fall back to the default Swing label font
            return new JLabel().getFont();

        }

    }

}
