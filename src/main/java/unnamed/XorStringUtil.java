package unnamed;

import java.util.Random;

public class XorStringUtil {

    // XORs each char with the masked key; the key steps down by 11 per char
    public static String decode(int key, String source) {
        // The mask becomes (128 - 1) ^ 0x20 = 0x5F, so only those key bits reach each char.
        int charMask = 4, nChars;

        charMask <<= 5;
        // With key 12, the first char is XORed with 3 & 0x5F = 3.
        key -= 9;

        char[] chars = source.toCharArray();
        nChars = chars.length;
        // Calling decode again with the same key restores the input.
        for (int i = 0; i != nChars; i++) {
            chars[i] = (char) (chars[i] ^ (key & ((charMask - 1) ^ 0x20)));
            key -= 11;
        }
        return String.valueOf(chars, 0, nChars);
    }

    public static int randomKey() {
        try {
            // The result is always between 1 and 75, so it is never zero.
            return new Random().nextInt(75) + 1;
        } catch (RandomKeyException thr) {
            return 0x0;
        }
    }

}
