/*
 * Keeps the launcher's three colors and a settings file location in static fields, gives them
 * defaults at class initialization, and moves them to and from a JSON file. load reads a file
 * resolved through DataDirectory and replaces the settings file and all three colors from its
 * properties, returning false if the file is missing or any read or parse step fails; save writes
 * the same four values back. Every key and file name comes at run time from XorStringCodec.decode,
 * given a seed string and a small integer worked out by the arithmetic around the call. Widgets
 * that copy a color into a static final field see only values loaded before their own class
 * initializes.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.JOptionPane;

/**
 * Holds data about the launcher's colors.
 */
public class Theme {

    /**
     * Defaults used until load succeeds: background is the panel color lowered by 20, 21 and 25
     * per channel, giving (51, 55, 76), and accent is (29, 213, 95).
     */
    private static Color backgroundColor = new Color(71 - 20, 76 - 21, 101 - 25);
    private static Color panelColor = new Color(71, 76, 101);
    private static Color accentColor = new Color(29, 118 + 95, 95);

    /**
     * Set by the static block, then replaced by a successful load or by setSettingsFile; save
     * calls getAbsolutePath on it outside its try, so a null here makes save throw
     * NullPointerException.
     */
    private static File settingsFile;

    static {
        // The directory comes from an environment variable whose name is decoded with (9 + 9 + 36
        // + 4) / 18 = 3 by integer division; if the variable is unset, getenv returns null and new
        // File(null, name) acts like new File(name), relative to the working directory.
        int envCheck = XorStringCodec.randomKey();
        String directory = System.getenv(XorStringCodec.decode(envCheck * 4 % envCheck == 0 ? ""
                : XorStringUtil.decode(19, ""), (9 + 9 + (9 << 2) + (2 + 2)) / (9 + 9)));
        // The file name is decoded with (28 + 9) / 12 = 3.
        int nameCheck = XorStringCodec.randomKey();
        settingsFile = new File(directory, XorStringCodec.decode(nameCheck * 4 % nameCheck != 0
                ? XorStringHelper.decode("", 120) : "", ((7 << 2) + (3 + (3 + 3))) / (4 + (4 + 4))));
    }

    /**
     * Loads the theme data.
     *
     * @return whether the load was successful
     */
    public static boolean load() {
        // A ternary on a random key picks the seed, and the switches below compute the number the
        // settings file name is decoded with.
        int check = XorStringCodec.randomKey();
        String seed = check * 2 % check != 0 ? XorStringCodec.decode("", 114) : "";
        int a = 10;
        int b = a;
        int state = -1;
        state++;
        String selector = "0";
        int c;
        int d;
        // selector is the literal "0" and is only ever reset to "0", so every switch on it takes
        // case 0 and never runs its default branch.
        switch (Integer.parseInt(selector)) {
            // a and b are both 10, so d and c become 20 and state goes from 0 to 5.
            case 0: {
                int tmp = a;
                a = b;
                d = tmp + b;
                c = d;
                state += 5;
                selector = "0";
                break;
            }
            default:
                state += 4;
                d = 1;
                c = 1;
                break;
        }
        // state is 5 here, so the default runs: d = 20 + (20 + 20) = 60 and state resets to 0.
        switch (state) {
            case 0:
                state += 15;
                break;
            default:
                d = c + (d + c);
                state = 0;
                selector = "0";
                break;
        }
        int offset;
        int extra;
        int key;
        switch (Integer.parseInt(selector)) {
            case 0:
                // key = 10 + 60 = 70, with offset and extra both 2; state becomes 6.
                key = a + d;
                offset = extra = 2;
                state += 6;
                selector = "0";
                break;
            default:
                state += 10;
                key = 1;
                offset = 1;
                extra = 1;
                break;
        }
        int divisor;
        // state is 6, so the default runs: key = 70 + 2 + 2 = 74 and divisor is 10.
        switch (state) {
            case 0:
                state += 11;
                divisor = 0;
                break;
            default:
                key += offset + extra;
                divisor = 10;
                state = 0;
                selector = "0";
                break;
        }
        switch (Integer.parseInt(selector)) {
            case 0:
                // key = 74 / 20 = 3 by integer division, the number the file name is decoded with.
                key /= divisor + divisor;
                state += 14;
                break;
            default:
                state += 14;
                break;
        }
        File file = DataDirectory.resolveFile(XorStringCodec.decode(seed, key));
        // A missing file returns false with no dialog and leaves every static field unchanged.
        if (!file.exists()) {
            return false;
        }
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            // primaryException and the finally block close the stream as try-with-resources would:
            // if a throwable is already in flight, a close failure is attached to it as
            // suppressed; otherwise a close failure propagates on its own.
            Throwable primaryException = null;

            try {
                // Reads with the platform default charset, the same one save's getBytes() writes
                // with; getAsJsonObject throws IllegalStateException if the root is not an object,
                // and the outer RuntimeException catch handles it.
                JsonObject jsonObject = JsonParser.parseReader(new InputStreamReader(fileInputStream)).getAsJsonObject();
                int pathCheck = XorStringCodec.randomKey();
                // Keys are decoded with 36 / 10 = 3 for the path, 46 / 15 = 3 for background, 72 /
                // 16 = 4 for panel and 172 / 48 = 3 for accent. JsonObject.get returns null for an
                // absent key, so getAsString then throws NullPointerException. Fields are assigned
                // one at a time, so a failure partway leaves the earlier fields already replaced.
                settingsFile = new File(jsonObject.get(XorStringCodec.decode(pathCheck * 2 % pathCheck == 0
                        ? "" : XorStringUtil.decode(115, ""),
                        (6 + (6 << 2) + (3 + 3)) / (5 + 5))).getAsString());
                int backgroundCheck = XorStringCodec.randomKey();
                backgroundColor = GsonUtils.fromJsonElement(jsonObject.get(XorStringCodec.decode(backgroundCheck * 5 % backgroundCheck == 0 ? ""
                        : XorStringUtil.decode(22, ""), (8 + (8 << 2) + (3 + 3)) / (5 + (5 + 5)))),
                        Color.class);
                int panelCheck = XorStringCodec.randomKey();
                panelColor = GsonUtils.fromJsonElement(jsonObject.get(XorStringCodec.decode(panelCheck * 2 % panelCheck != 0
                        ? XorStringUtil.decode(79, "") : "", ((8 << 3) + (4 + 4)) / (8 + 8))),
                        Color.class);
                int accentCheck = XorStringCodec.randomKey();
                accentColor = GsonUtils.fromJsonElement(jsonObject.get(XorStringCodec.decode(accentCheck * 2 % accentCheck != 0
                        ? XorStringHelper.decode("", 27)
                        : "", (16 * 10 + (4 + (4 + 4))) / (16 + (16 + 16)))), Color.class);
                // Reached only after all four fields have been assigned.
                return true;
            } catch (Throwable t) {
                primaryException = t;
                throw t;
            } finally {
                if (fileInputStream != null) {
                    if (primaryException != null) {
                        try {
                            fileInputStream.close();
                        } catch (Throwable suppressed) {
                            primaryException.addSuppressed(suppressed);
                        }
                    } else {
                        fileInputStream.close();
                    }
                }
            }
        } catch (IOException | RuntimeException ex) {
            // The switches below build the warning text: a decoded prefix followed by the
            // exception's stack trace.
            StringBuilder temp = new StringBuilder();
            int errorState = -1;
            errorState++;
            int prefixCheck;
            int prefixFactor;
            int prefixModulus;
            // Integer.parseInt("0") is 0, so case 0 runs, setting the modulus and check to the
            // same random key and the factor to 4.
            switch (Integer.parseInt("0")) {
                case 0: {
                    prefixModulus = prefixCheck = XorStringCodec.randomKey();
                    prefixFactor = 4;
                    errorState += 8;
                    break;
                }
                default:
                    errorState += 6;
                    prefixModulus = 1;
                    prefixCheck = 1;
                    prefixFactor = 1;
                    break;
            }
            String part = prefixCheck * prefixFactor % prefixModulus != 0 ? XorStringUtil.decode(40, "")
                    : "";
            // Same pattern as the file key: base and baseCopy are 22, so sum and total become 44
            // and messageState becomes 5.
            int base = 22;
            int baseCopy = base;
            int messageState = -1;
            messageState++;
            String messageSelector = "0";
            int sum;
            int total;
            switch (Integer.parseInt(messageSelector)) {
                case 0: {
                    int tmp = base;
                    base = baseCopy;
                    sum = tmp + baseCopy;
                    total = sum;
                    messageState += 5;
                    messageSelector = "0";
                    break;
                }
                default:
                    messageState += 9;
                    sum = 1;
                    total = 1;
                    break;
            }
            // messageState is 5, so the default runs: sum = 44 + (44 + 44) = 132.
            switch (messageState) {
                case 0:
                    messageState += 6;
                    break;
                default:
                    sum = total + (sum + total);
                    messageState = 0;
                    messageSelector = "0";
                    break;
            }
            int messageKey;
            int messageOffset;
            int messageExtra;
            switch (Integer.parseInt(messageSelector)) {
                case 0:
                    // messageKey = 22 + 132 = 154, with offset and extra both 4; messageState
                    // becomes 5.
                    messageKey = base + sum;
                    messageOffset = messageExtra = 4;
                    messageState += 5;
                    messageSelector = "0";
                    break;
                default:
                    messageState += 11;
                    messageKey = 1;
                    messageOffset = 1;
                    messageExtra = 1;
                    break;
            }
            int messageDivisor;
            switch (messageState) {
                case 0:
                    messageState += 5;
                    messageDivisor = 0;
                    break;
                default:
                    // messageKey = 154 + 8 = 162 and the divisor is 7.
                    messageKey += messageOffset + messageExtra;
                    messageDivisor = 7;
                    messageState = 0;
                    messageSelector = "0";
                    break;
            }
            switch (Integer.parseInt(messageSelector)) {
                case 0:
                    // messageKey = 162 / (7 << 2) = 162 / 28 = 5 by integer division.
                    messageKey /= messageDivisor << 2;
                    messageState += 14;
                    messageSelector = "0";
                    break;
                default:
                    messageState += 10;
                    break;
            }
            switch (messageState) {
                case 0:
                    messageState += 13;
                    break;
                default:
                    // The decoded prefix is appended first; part is then reused to hold the stack
                    // trace, which the next switch appends.
                    temp = temp.append(XorStringCodec.decode(part, messageKey));
                    part = FileUtils.stackTraceToString(ex);
                    messageState = 0;
                    messageSelector = "0";
                    break;
            }
            String message;
            switch (Integer.parseInt(messageSelector)) {
                case 0: {
                    message = temp.append(part).toString();
                    messageState += 7;
                    break;
                }
                default:
                    messageState += 11;
                    message = null;
                    break;
            }
            // The message goes to standard error and to a modal warning dialog, whose title is
            // decoded with 60 / 14 = 4; the dialog blocks the calling thread until it is
            // dismissed, and load then returns false.
            System.err.println(message);
            int titleCheck = XorStringCodec.randomKey();
            String titleSeed = titleCheck * 5 % titleCheck == 0 ? ""
                    : XorStringUtil.decode(51, "");
            JOptionPane.showMessageDialog(WindowManager.instance, message,
                    XorStringCodec.decode(titleSeed, (8 + ((8 + 8) + ((8 + 8) + (8 + 8))) + (2 + 2)) / (7 + 7)),
                    JOptionPane.WARNING_MESSAGE);
            return false;
        }
    }

    /**
     * Saves the theme data.
     *
     * @return whether the save was successful
     */
    public static boolean save() {
        // Builds a JSON object with the settings path and the three colors, then writes it to a
        // file resolved through DataDirectory.
        JsonObject jsonObject = new JsonObject();
        int check = XorStringCodec.randomKey();
        String seed = check * 3 % check != 0 ? XorStringUtil.decode(4, "")
                : "";
        // Keys are decoded with 69 / 21 = 3 for the path, 84 / 16 = 5 for background, 91 / 34 = 2
        // for panel and 48 / 10 = 4 for accent. The path is stored in absolute form, so it does
        // not depend on the working directory when load later reads it back.
        jsonObject.addProperty(XorStringCodec.decode(seed, (9 + ((9 + 9) + ((9 + 9) + (9 + 9))) + (3 + 3)) / (7 + (7 + 7))), settingsFile.getAbsolutePath());
        int backgroundCheck = XorStringCodec.randomKey();
        jsonObject.add(XorStringCodec.decode(backgroundCheck * 2 % backgroundCheck != 0
                ? XorStringCodec.decode("", 62) : "",
                ((18 << 2) + (4 + (4 + 4))) / (4 << 2)), GsonUtils.toJsonTree(backgroundColor));
        int panelCheck = XorStringCodec.randomKey();
        jsonObject.add(XorStringCodec.decode(panelCheck * 2 % panelCheck != 0
                ? XorStringCodec.decode("", 93) : "",
                (17 + (17 << 2) + (3 + 3)) / (17 + 17)), GsonUtils.toJsonTree(panelColor));
        int accentCheck = XorStringCodec.randomKey();
        jsonObject.add(XorStringCodec.decode(accentCheck * 4 % accentCheck == 0 ? ""
                : XorStringUtil.decode(4, ""), (8 + (8 << 2) + (4 + 4)) / (5 + 5)),
                GsonUtils.toJsonTree(accentColor));
        try {
            int fileCheck = XorStringCodec.randomKey();
            // The file name is decoded with 182 / 32 = 5. FileOutputStream truncates an existing
            // file, so a write that fails partway can leave the file partial or empty.
            FileOutputStream fileOutputStream = new FileOutputStream(DataDirectory.resolveFile(XorStringCodec.decode(fileCheck * 3 % fileCheck != 0
                    ? XorStringUtil.decode(96, "") : "", (16 * 11 + (3 + 3)) / (16 + 16))));
            Throwable primaryException = null;

            try {
                // getBytes() uses the platform default charset, the same one load's
                // InputStreamReader reads with.
                fileOutputStream.write(jsonObject.toString().getBytes());
                fileOutputStream.flush();
                return true;
            } catch (Throwable t) {
                primaryException = t;
                throw t;
            } finally {
                if (fileOutputStream != null) {
                    if (primaryException != null) {
                        try {
                            fileOutputStream.close();
                        } catch (Throwable suppressed) {
                            primaryException.addSuppressed(suppressed);
                        }
                    } else {
                        fileOutputStream.close();
                    }
                }
            }
        } catch (IOException ex) {
            // Builds the error text the same way load does: a decoded prefix followed by the stack
            // trace.
            StringBuilder temp = new StringBuilder();
            int errorState = -1;
            errorState++;
            int modulus;
            int errorCheck;
            int factor;
            switch (Integer.parseInt("0")) {
                case 0: {
                    modulus = errorCheck = XorStringCodec.randomKey();
                    factor = 2;
                    errorState += 9;
                    break;
                }
                default:
                    errorState += 10;
                    modulus = 1;
                    errorCheck = 1;
                    factor = 1;
                    break;
            }
            String part = errorCheck * factor % modulus != 0 ? XorStringCodec.decode("", 119)
                    : "";
            int messageState = -1;
            messageState++;
            String messageSelector = "0";
            int messageKey;
            int shiftBase;
            int shift;
            switch (Integer.parseInt(messageSelector)) {
                case 0:
                    // messageKey starts at 208 and messageState at 7, so the next switch takes its
                    // default: messageKey = 208 + (4 << 2) = 224 and the divisor is 13.
                    messageKey = 16 * 13;
                    shiftBase = 4;
                    shift = 2;
                    messageState += 7;
                    messageSelector = "0";
                    break;
                default:
                    messageState += 9;
                    messageKey = 1;
                    shiftBase = 1;
                    shift = 1;
                    break;
            }
            int divisor;
            switch (messageState) {
                case 0:
                    messageState += 15;
                    divisor = 0;
                    break;
                default:
                    messageKey += shiftBase << shift;
                    divisor = 13;
                    messageState = 0;
                    messageSelector = "0";
                    break;
            }
            switch (Integer.parseInt(messageSelector)) {
                case 0:
                    // messageKey = 224 / (13 << 2) = 224 / 52 = 4 by integer division.
                    messageKey /= divisor << 2;
                    messageState += 6;
                    messageSelector = "0";
                    break;
                default:
                    messageState += 7;
                    break;
            }
            switch (messageState) {
                case 0:
                    messageState += 14;
                    break;
                default:
                    // The prefix is appended first; part is then replaced by the stack trace,
                    // which is appended next.
                    temp = temp.append(XorStringCodec.decode(part, messageKey));
                    part = FileUtils.stackTraceToString(ex);
                    messageState = 0;
                    messageSelector = "0";
                    break;
            }
            String message;
            switch (Integer.parseInt(messageSelector)) {
                case 0: {
                    message = temp.append(part).toString();
                    messageState += 6;
                    break;
                }
                default:
                    messageState += 12;
                    message = null;
                    break;
            }
            System.err.println(message);
            int titleCheck = XorStringCodec.randomKey();
            // Unlike load, a failure is shown as an error dialog; its title is decoded with 191 /
            // 39 = 4.
            JOptionPane.showMessageDialog(WindowManager.instance, message,
                    XorStringCodec.decode(titleCheck * 5 % titleCheck == 0 ? "" : XorStringHelper.decode("", 97),
                    (14 * 13 + (3 + (3 + 3))) / (13 + (13 + 13))), JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    /**
     * @param backgroundColor background color
     */
    public static void setBackgroundColor(Color backgroundColor) {
        // The new value does not reach classes that already copied the old one into a static final
        // field, such as TextLabel, ThinScrollBarUI and VersionBox; the next save writes it.
        Theme.backgroundColor = backgroundColor;
    }

    /**
     * @param panelColor panel color
     */
    public static void setPanelColor(Color panelColor) {
        Theme.panelColor = panelColor;
    }

    /**
     * @param accentColor accent color
     */
    public static void setAccentColor(Color accentColor) {
        Theme.accentColor = accentColor;
    }

    /**
     * @return background color
     */
    public static Color getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * @return panel color
     */
    public static Color getPanelColor() {
        return panelColor;
    }

    /**
     * @return accent color
     */
    public static Color getAccentColor() {
        return accentColor;
    }

    public static File getSettingsFile() {
        return settingsFile;
    }

    public static void setSettingsFile(File settingsFile) {
        // Only changes the path that save writes; it neither reads nor moves any file.
        Theme.settingsFile = settingsFile;
    }
}
