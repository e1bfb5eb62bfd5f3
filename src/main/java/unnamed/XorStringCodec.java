package unnamed;

import java.util.Random;

public class XorStringCodec {

    // XORs each char with the masked key; the key steps down by 9 per char
    public static String decode(String source, int key) {
        // The mask becomes 0x5F, built as (128 - 1) ^ 0x20.
        int charMask = 4, nChars;

        charMask <<= 5;
        // With key 30, the first char is XORed with 20 and the second with 11.
        key -= 10;

        char[] chars = source.toCharArray();
        nChars = chars.length;
        for (int i = 0; i != nChars; i++) {
            chars[i] = (char) ((key & ((charMask - 1) ^ 0x20)) ^ chars[i]);
            key -= 9;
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
