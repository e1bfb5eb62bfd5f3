/*
 * Builds a settings view with a directory field and three buttons, each opening a colour chooser
 * for the accent, background or panel colour of Theme. A picked colour is written to Theme and
 * Theme.save() is called. Only when save returns true does a yes/no dialog appear, and yes calls
 * ClientMain.shutdown(). Every label and dialog text comes from a decode call on XorStringUtil,
 * XorStringCodec or XorStringHelper, with integer keys computed by chains of switch statements.
 * Choosing a directory stores it as the Theme settings file and saves.
 */
package unnamed;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.geom.Rectangle2D;
import java.io.File;

import javax.swing.JColorChooser;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import me.paolo.app.run.ClientMain;

/**
 * @noinspection ALL
 */
public class SettingsPanel extends RecursiveContainer {

    /**
     * only the static initializer writes these, so after a pick each chooser still opens on the
     * colour read at class load, and paint keeps filling with the load-time panelColor rather than
     * the one just set in Theme.
     */
    private static Color backgroundColor, panelColor, accentColor;

    static {
        try {
            // the three reads run in order, so an exception from a later getter leaves the colours
            // after it null while the earlier ones keep their values.
            backgroundColor = Theme.getBackgroundColor();
            panelColor = Theme.getPanelColor();
            accentColor = Theme.getAccentColor();
        } catch (LookupRuntimeException e) {
            // colours stay unset when the theme cannot be read
        }
    }

    public SettingsPanel() {
        // both the panel and the inner container use ProportionalLayout, fed one Rectangle2D
        // constraint per child with values between 0 and 1.
        setLayout(new ProportionalLayout());
        Container container = new Container();
        container.setLayout(new ProportionalLayout());
        // the directory field takes the top .075 of the inner container; the three buttons start
        // at y .1, .155 and .21, each .05 high, so the rows are .055 apart with a .005 gap.
        container.add(createFileChooserField(), new Rectangle2D.Float(0, 0, 1, .075f));
        container.add(createAccentColorButton(), new Rectangle2D.Float(0, .1f, 1, .05f));
        container.add(createBackgroundColorButton(), new Rectangle2D.Float(0, .155f, 1, .05f));
        container.add(createPanelColorButton(), new Rectangle2D.Float(0, .21f, 1, .05f));
        // the inner container starts at .05, .05 with size .9 by .9, leaving the same .05 margin
        // on every side.
        add(container, new Rectangle2D.Float(.05f, .05f, .9f, .9f));
    }

    @Override
    public void paint(Graphics graphics) {
        // the whole component is filled with the static panel colour before the children are
        // drawn.
        graphics.setColor(panelColor);
        int state = -1;
        state++;

        // parsing "0" yields 0, so the case 0 branch with the fill is the one that runs.
        switch (Integer.parseInt("0")) {
            case 0: {
                graphics.fillRect(0, 0, getWidth(), getHeight());
                state += 14;
                String marker = "";
                break;
            }
            default: {
                state += 10;
                int filler = 42 - 33;
                break;
            }
        }
        // runs after the fill; called first, the fill would paint over the child components.
        super.paint(graphics);
    }

    /**
     * builds the accent-colour button and wires its click handler; the colour handler, save and
     * restart prompt all run on each click.
     */
    private static ThemedButton createAccentColorButton() {
        // integer arithmetic: 19 * 17 = 323, plus 4 + 8 = 12 gives 335, and 17 << 2 = 68, so index
        // is 335 / 68 = 4, the label key.
        int index = (19 * 17 + (4 + (4 + 4))) / (17 << 2);
        // the seed only picks decode's second argument; a seed of 0 would make the % throw
        // ArithmeticException.
        int seed = XorStringUtil.randomKey();
        final ThemedButton button = new ThemedButton(XorStringUtil.decode(index,
                seed * 2 % seed == 0 ? "" : XorStringHelper.decode("", 11)));

        button.addActionListener(event -> {
            // read inside the handler, so each click parents its dialogs to the MainPanel held by
            // WindowManager at that moment.
            MainPanel mainPanel = WindowManager.instance;
            // the switches below only compute the key of the encoded dialog title
            int state = -1;
            state++;
            String marker = "0";
            int key;
            int shift;

            // worked through: case 0 sets key 300, shift 4 and state 11; state 11 takes the next
            // default, adding 4 << 2 = 16 for 316; divisor becomes 20 << 2 = 80, state 8 again
            // hits the default, and 316 / 80 = 3 is the title key.
            switch (Integer.parseInt(marker)) {
                case 0:
                    key = 20 * 15;
                    shift = 4;
                    state += 11;
                    marker = "0";
                    break;
                default:
                    state += 8;
                    key = 1;
                    shift = 1;
                    break;
            }
            switch (state) {
                case 0:
                    state += 10;
                    break;
                default:
                    key += shift << 2;
                    state = 0;
                    marker = "0";
                    break;
            }
            int divisor;
            switch (Integer.parseInt(marker)) {
                case 0: {
                    divisor = 20 << 2;
                    state += 8;
                    String unused = "";
                    break;
                }
                default:
                    state += 6;
                    divisor = 1;
                    break;
            }
            int check;
            switch (state) {
                case 0:
                    state += 8;
                    check = 1;
                    break;
                default: {
                    key /= divisor;
                    // divisor is replaced by a random key and check copies it, so the test in the
                    // showDialog call asks whether 4 * divisor, as an int, is a multiple of
                    // divisor.
                    divisor = XorStringUtil.randomKey();
                    check = divisor;
                    int unusedInt = 0;
                    String unused = "";
                    break;
                }
            }
            // showDialog blocks until the chooser closes, starts from the colour read at class
            // load and returns null on cancel.
            Color color = JColorChooser.showDialog(
                mainPanel, XorStringUtil.decode(key, check * 4 % divisor != 0 ? XorStringUtil.decode(41, "") : ""),
                SettingsPanel.accentColor);

            // cancelling leaves Theme untouched and skips the save and the prompt.
            if (color == null) return;
            Theme.setAccentColor(color);

            // the prompt appears only when save reports true; a false result ends the handler
            // without any message.
            if (Theme.save()) {
                MainPanel mainPanel1 = WindowManager.instance;
                int state1 = -1;
                state1++;
                String marker1 = "0";
                int operations;

                // worked through: operations becomes 9 << 2 = 36 and key1 9 + 36 = 45; adding step
                // + stepCopy = 8 makes 53; step is then 5, and 53 / (5 + 5) = 5 is the key for the
                // message text.
                switch (Integer.parseInt(marker1)) {
                    case 0:
                        operations = 9 << 2;
                        state1 += 14;
                        marker1 = "0";
                        break;
                    default:
                        state1 += 5;
                        operations = 1;
                        break;
                }
                int key1;
                int step;
                int stepCopy;
                switch (state1) {
                    case 0:
                        state1 += 13;
                        key1 = 1;
                        step = 1;
                        stepCopy = 1;
                        break;
                    default:
                        key1 = 9 + operations;
                        step = 4;
                        stepCopy = step;
                        state1 = 0;
                        marker1 = "0";
                        break;
                }
                switch (Integer.parseInt(marker1)) {
                    case 0:
                        key1 += step + stepCopy;
                        step = 5;
                        state1 += 3;
                        marker1 = "0";
                        break;
                    default:
                        state1 += 9;
                        break;
                }
                switch (state1) {
                    case 0:
                        state1 += 11;
                        break;
                    default:
                        key1 /= step + step;
                        state1 = 0;
                        marker1 = "0";
                        break;
                }
                int modulus;
                int seed1;
                int factor;
                switch (Integer.parseInt(marker1)) {
                    case 0: {
                        // modulus and seed1 share one random value, so the test below asks whether
                        // 2 * seed1 is a multiple of seed1.
                        modulus = seed1 = XorStringUtil.randomKey();
                        factor = 2;
                        state1 += 15;
                        String unused = "";
                        break;
                    }
                    default:
                        state1 += 12;
                        modulus = 1;
                        seed1 = 1;
                        factor = 1;
                        break;
                }
                String successDescription = XorStringUtil.decode(key1,
                        seed1 * factor % modulus != 0 ? XorStringCodec.decode("", 32) : "");
                // worked through: base 15 gives sum 30 and doubled 60, so titleKey is 15 + (30 +
                // 60) = 105; adding 4 << 2 makes 121, and 121 / 28 = 4 is the title key.
                int base = 15;
                int state2 = -1;
                state2++;
                String marker2 = "0";
                int sum;

                switch (Integer.parseInt(marker2)) {
                    case 0: {
                        int first = base;
                        int second = base;
                        base = first;
                        sum = second + first;
                        state2 += 11;
                        marker2 = "0";
                        break;
                    }
                    default:
                        state2 += 10;
                        sum = 1;
                        break;
                }
                int doubled;
                switch (state2) {
                    case 0:
                        state2 += 15;
                        doubled = 1;
                        break;
                    default: {
                        int first = sum;
                        int second = sum;
                        sum = first;
                        doubled = second + first;
                        state2 = 0;
                        marker2 = "0";
                        break;
                    }
                }
                int titleKey;
                int titleShift;
                switch (Integer.parseInt(marker2)) {
                    case 0:
                        titleKey = base + (sum + doubled);
                        titleShift = 4;
                        state2 += 14;
                        marker2 = "0";
                        break;
                    default:
                        state2 += 4;
                        titleKey = 1;
                        titleShift = 1;
                        break;
                }
                switch (state2) {
                    case 0:
                        state2 += 15;
                        break;
                    default:
                        titleKey += titleShift << 2;
                        state2 = 0;
                        marker2 = "0";
                        break;
                }
                int titleDivisor;
                switch (Integer.parseInt(marker2)) {
                    case 0: {
                        titleDivisor = 7 << 2;
                        state2 += 10;
                        String unused = "";
                        break;
                    }
                    default:
                        state2 += 9;
                        titleDivisor = 1;
                        break;
                }
                int titleCheck;
                switch (state2) {
                    case 0:
                        state2 += 12;
                        titleCheck = 1;
                        break;
                    default: {
                        titleKey /= titleDivisor;
                        // titleDivisor is reused for a random key once the title key is computed;
                        // titleCheck copies it for the test inside the decode call.
                        titleDivisor = XorStringUtil.randomKey();
                        titleCheck = titleDivisor;
                        int unusedInt = 0;
                        String unused = "";
                        break;
                    }
                }
                // successDescription is the message and the decoded text the title; YES_NO_OPTION
                // with PLAIN_MESSAGE shows two buttons and no icon.
                int choice = JOptionPane.showConfirmDialog(mainPanel1, successDescription,
                                                           XorStringUtil.decode(titleKey, titleCheck * 3 % titleDivisor != 0 ? XorStringCodec.decode("", 68) : ""),
                                                           JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE);

                // only YES_OPTION reaches ClientMain.shutdown(); No or closing the dialog returns
                // with the new colour already saved.
                if (choice == JOptionPane.YES_OPTION) ClientMain.shutdown();
            }
        });
        return button;
    }

    /**
     * builds the background-colour button; a LookupRuntimeException raised while building makes it
     * return null instead of a button.
     */
    private static ThemedButton createBackgroundColorButton() {
        try {
            // (60 + 9) / 45 = 69 / 45 = 1 by integer division, the label key.
            int index = ((15 << 2) + (3 + (3 + 3))) / (15 + (15 + 15));
            int seed = XorStringUtil.randomKey();
            final ThemedButton button = new ThemedButton(XorStringUtil.decode(index,
                    seed * 5 % seed == 0 ? "" : XorStringUtil.decode(113, "")));
            button.addActionListener(event -> {
                final MainPanel mainPanel = WindowManager.instance;
                // the title string is chosen here by the seed test and decoded only after its key
                // is computed; XorStringCodec.decode takes the string first and the key second.
                int codecSeed = XorStringCodec.randomKey();
                String title = codecSeed * 2 % codecSeed == 0 ? "" : XorStringCodec.decode("", 72);
                // the switches below only compute the key of the encoded dialog title
                int base = 11;
                int baseCopy = base;
                int state = -1;
                state++;
                String marker = "0";
                int key;
                int keyCopy;

                // worked through: key is 11 + 11 = 22, then 22 + 44 = 66; total is 11 + 66 = 77,
                // plus 3 + 3 for 83; divisor 11 doubled is 22, and 83 / 22 = 3 is the title key.
                switch (Integer.parseInt(marker)) {
                    case 0: {
                        int saved = base;
                        base = baseCopy;
                        key = saved + baseCopy;
                        keyCopy = key;
                        state += 15;
                        marker = "0";
                        break;
                    }
                    default:
                        state += 7;
                        key = 1;
                        keyCopy = 1;
                        break;
                }
                switch (state) {
                    case 0:
                        state += 8;
                        break;
                    default:
                        key = keyCopy + (key + keyCopy);
                        state = 0;
                        marker = "0";
                        break;
                }
                int total;
                int step;
                int stepCopy;
                switch (Integer.parseInt(marker)) {
                    case 0:
                        total = base + key;
                        step = stepCopy = 3;
                        state += 5;
                        marker = "0";
                        break;
                    default:
                        state += 9;
                        total = 1;
                        step = 1;
                        stepCopy = 1;
                        break;
                }
                int divisor;
                switch (state) {
                    case 0:
                        state += 4;
                        divisor = 0;
                        break;
                    default:
                        total += step + stepCopy;
                        divisor = 11;
                        state = 0;
                        marker = "0";
                        break;
                }
                switch (Integer.parseInt(marker)) {
                    case 0: {
                        total /= divisor + divisor;
                        state += 13;
                        String unused = "";
                        break;
                    }
                    default:
                        state += 13;
                        break;
                }
                // opens on the background colour read at class load; null means the user
                // cancelled.
                Color color = JColorChooser.showDialog(mainPanel, XorStringCodec.decode(title, total), SettingsPanel.backgroundColor);
                if (color == null) {
                    return;
                }
                Theme.setBackgroundColor(color);
                if (Theme.save()) {
                    MainPanel mainPanel1 = WindowManager.instance;
                    // the message string is picked by this seed test and decoded in place once
                    // key1 is computed below.
                    int codecSeed1 = XorStringCodec.randomKey();
                    String successDescription = codecSeed1 * 2 % codecSeed1 == 0
                            ? ""
                            : XorStringHelper.decode("", 53);
                    int state1 = -1;
                    state1++;
                    String marker1 = "0";
                    int key1;
                    int step1;
                    int stepCopy1;

                    // worked through: key1 is 18 * 11 = 198, plus 4 + 4 for 206, and 206 / (18 +
                    // 18) = 206 / 36 = 5 is the message key.
                    switch (Integer.parseInt(marker1)) {
                        case 0:
                            key1 = 18 * 11;
                            step1 = stepCopy1 = 4;
                            state1 += 14;
                            marker1 = "0";
                            break;
                        default:
                            state1 += 9;
                            key1 = 1;
                            step1 = 1;
                            stepCopy1 = 1;
                            break;
                    }
                    int divisor1;
                    switch (state1) {
                        case 0:
                            state1 += 9;
                            divisor1 = 0;
                            break;
                        default:
                            key1 += step1 + stepCopy1;
                            divisor1 = 18;
                            state1 = 0;
                            marker1 = "0";
                            break;
                    }
                    switch (Integer.parseInt(marker1)) {
                        case 0: {
                            key1 /= divisor1 + divisor1;
                            state1 += 6;
                            String unused = "";
                            break;
                        }
                        default:
                            state1 += 7;
                            break;
                    }
                    int check;
                    switch (state1) {
                        case 0:
                            state1 += 4;
                            check = 1;
                            break;
                        default: {
                            successDescription = XorStringCodec.decode(successDescription, key1);
                            // key1 is reused to hold a fresh random key after its computed value
                            // has been spent on the message; check copies it for the option test.
                            key1 = XorStringCodec.randomKey();
                            check = key1;
                            int unusedInt = 0;
                            String unused = "";
                            break;
                        }
                    }
                    String option = check * 2 % key1 == 0 ? "" : XorStringCodec.decode("", 80);
                    int base1 = 10;
                    int baseCopy1 = base1;
                    int state2 = -1;
                    state2++;
                    String marker2 = "0";
                    int keyCopy2;
                    int key2;

                    // worked through: key2 is 10 + 10 = 20, then 20 + 40 = 60; total2 is 10 + 60 =
                    // 70, plus 3 + 3 for 76; divisor2 is 10 and doubled 20, so 76 / 30 = 2 is the
                    // title key.
                    switch (Integer.parseInt(marker2)) {
                        case 0: {
                            int saved = base1;
                            base1 = baseCopy1;
                            key2 = saved + baseCopy1;
                            keyCopy2 = key2;
                            state2 += 9;
                            marker2 = "0";
                            break;
                        }
                        default:
                            state2 += 10;
                            key2 = 1;
                            keyCopy2 = 1;
                            break;
                    }
                    switch (state2) {
                        case 0:
                            state2 += 11;
                            break;
                        default:
                            key2 = keyCopy2 + (key2 + keyCopy2);
                            state2 = 0;
                            marker2 = "0";
                            break;
                    }
                    int total2;
                    int step2;
                    int stepCopy2;
                    switch (Integer.parseInt(marker2)) {
                        case 0:
                            total2 = base1 + key2;
                            step2 = stepCopy2 = 3;
                            state2 += 6;
                            marker2 = "0";
                            break;
                        default:
                            state2 += 7;
                            total2 = 1;
                            step2 = 1;
                            stepCopy2 = 1;
                            break;
                    }
                    int divisor2;
                    switch (state2) {
                        case 0:
                            state2 += 10;
                            divisor2 = 0;
                            break;
                        default:
                            total2 += step2 + stepCopy2;
                            divisor2 = 10;
                            state2 = 0;
                            marker2 = "0";
                            break;
                    }
                    int doubled;
                    switch (Integer.parseInt(marker2)) {
                        case 0: {
                            int first = divisor2;
                            int second = divisor2;
                            divisor2 = first;
                            doubled = second + first;
                            state2 += 14;
                            String unused = "";
                            break;
                        }
                        default:
                            state2 += 8;
                            doubled = 1;
                            break;
                    }
                    switch (state2) {
                        case 0:
                            state2 += 11;
                            break;
                        default: {
                            option = XorStringCodec.decode(option, total2 / (divisor2 + doubled));
                            int unusedInt = 0;
                            String unused = "";
                            break;
                        }
                    }
                    // option becomes the dialog title and successDescription the message; only
                    // YES_OPTION leads to ClientMain.shutdown().
                    int choice = JOptionPane.showConfirmDialog(mainPanel1, successDescription, option,
                            JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE);
                    if (choice == JOptionPane.YES_OPTION) {
                        ClientMain.shutdown();
                    }
                }
            });
            return button;
        } catch (LookupRuntimeException e) {
            return null;
        }
    }

    /**
     * builds the panel-colour button; with no catch here, any exception raised while building
     * passes to the constructor.
     */
    private static ThemedButton createPanelColorButton() {
        int seed = XorStringHelper.randomKey();
        // XorStringHelper.decode takes the string first and the key second; the key is (10 + 40 +
        // 8) / 40 = 58 / 40 = 1.
        final ThemedButton button = new ThemedButton(XorStringHelper.decode(
                seed * 3 % seed != 0 ? XorStringCodec.decode("", 112) : "",
                (10 + (10 << 2) + (4 + 4)) / (10 << 2)));

        button.addActionListener(event -> {
            MainPanel mainPanel = WindowManager.instance;
            int codecSeed = XorStringCodec.randomKey();
            String title = codecSeed * 4 % codecSeed == 0 ? "" : XorStringHelper.decode("", 94);
            // the switches below only compute the key of the encoded dialog title
            int state = -1;
            state++;
            String marker = "0";
            int key;
            int step;
            int stepCopy;

            // worked through: key is 14 * 9 = 126 and step 4; step becomes 4 + (4 + 4) = 12, key
            // 138; divisor 14 << 2 = 56, and 138 / 56 = 2 is the title key.
            switch (Integer.parseInt(marker)) {
                case 0:
                    key = 14 * 9;
                    step = 4;
                    stepCopy = step;
                    state += 12;
                    marker = "0";
                    break;
                default:
                    state += 5;
                    key = 1;
                    step = 1;
                    stepCopy = 1;
                    break;
            }
            switch (state) {
                case 0:
                    state += 5;
                    break;
                default:
                    step = stepCopy + (step + stepCopy);
                    state = 0;
                    marker = "0";
                    break;
            }
            int divisor;
            int shift;
            switch (Integer.parseInt(marker)) {
                case 0: {
                    key += step;
                    divisor = 14;
                    shift = 2;
                    state += 14;
                    String unused = "";
                    break;
                }
                default:
                    state += 6;
                    divisor = 0;
                    shift = 1;
                    break;
            }
            switch (state) {
                case 0:
                    state += 9;
                    break;
                default: {
                    title = XorStringCodec.decode(title, key / (divisor << shift));
                    int unusedInt = 0;
                    String unused = "";
                    break;
                }
            }
            // the title is fully decoded before this call; the chooser starts from the panel
            // colour read at class load.
            Color color = JColorChooser.showDialog(
                mainPanel, title, SettingsPanel.panelColor);

            if (color == null) return;
            Theme.setPanelColor(color);

            if (Theme.save()) {
                MainPanel mainPanel1 = WindowManager.instance;
                int codecSeed1 = XorStringCodec.randomKey();
                // the seed test picks the message string, which the default branch below decodes
                // in place.
                String successDescription = codecSeed1 * 2 % codecSeed1 != 0 ? XorStringUtil.decode(61, "") : "";
                int state1 = -1;
                state1++;
                String marker1 = "0";
                int key1;
                int step1;
                int shift1;

                // worked through: key1 is 23 * 19 = 437; adding 4 << 2 = 16 makes 453; dividing by
                // 23 << 2 = 92 gives 4, the message key.
                switch (Integer.parseInt(marker1)) {
                    case 0:
                        key1 = 23 * 19;
                        step1 = 4;
                        shift1 = 2;
                        state1 += 12;
                        marker1 = "0";
                        break;
                    default:
                        state1 += 14;
                        key1 = 1;
                        step1 = 1;
                        shift1 = 1;
                        break;
                }
                int divisor1;
                switch (state1) {
                    case 0:
                        state1 += 6;
                        divisor1 = 0;
                        break;
                    default:
                        key1 += step1 << shift1;
                        divisor1 = 23;
                        state1 = 0;
                        marker1 = "0";
                        break;
                }
                switch (Integer.parseInt(marker1)) {
                    case 0: {
                        key1 /= divisor1 << 2;
                        state1 += 11;
                        String unused = "";
                        break;
                    }
                    default:
                        state1 += 5;
                        break;
                }
                int check;
                switch (state1) {
                    case 0:
                        state1 += 12;
                        check = 1;
                        break;
                    default: {
                        successDescription = XorStringCodec.decode(successDescription, key1);
                        key1 = XorStringCodec.randomKey();
                        check = key1;
                        int unusedInt = 0;
                        String unused = "";
                        break;
                    }
                }
                // check equals key1, so the test asks whether 3 * key1 is a multiple of key1; the
                // string picked is decoded further down.
                String option = check * 3 % key1 == 0 ? "" : XorStringUtil.decode(2, "");
                int state2 = -1;
                state2++;
                String marker2 = "0";
                int total;
                int base;

                // worked through: total starts at 28; step2 is 14 << 2 = 56, giving 84; step2 then
                // becomes 4 + (4 + 4) = 12, giving 96; divisor2 is 14 + 28 = 42, and 96 / 42 = 2
                // is the title key.
                switch (Integer.parseInt(marker2)) {
                    case 0:
                        total = 14 + 14;
                        base = 14;
                        state2 += 15;
                        marker2 = "0";
                        break;
                    default:
                        state2 += 11;
                        total = 1;
                        base = 0;
                        break;
                }
                int step2;
                switch (state2) {
                    case 0:
                        state2 += 15;
                        step2 = 1;
                        break;
                    default:
                        step2 = base << 2;
                        state2 = 0;
                        marker2 = "0";
                        break;
                }
                int stepCopy2;
                switch (Integer.parseInt(marker2)) {
                    case 0:
                        total += step2;
                        step2 = 4;
                        stepCopy2 = step2;
                        state2 += 5;
                        marker2 = "0";
                        break;
                    default:
                        state2 += 14;
                        stepCopy2 = 1;
                        break;
                }
                switch (state2) {
                    case 0:
                        state2 += 9;
                        break;
                    default:
                        step2 = stepCopy2 + (step2 + stepCopy2);
                        state2 = 0;
                        marker2 = "0";
                        break;
                }
                int part;
                int partCopy;
                switch (Integer.parseInt(marker2)) {
                    case 0:
                        total += step2;
                        partCopy = part = 14;
                        state2 += 15;
                        marker2 = "0";
                        break;
                    default:
                        state2 += 4;
                        partCopy = 0;
                        part = 0;
                        break;
                }
                int divisor2;
                switch (state2) {
                    case 0:
                        state2 += 15;
                        divisor2 = 1;
                        break;
                    default:
                        divisor2 = part + (partCopy + part);
                        state2 = 0;
                        marker2 = "0";
                        break;
                }
                int optionType;
                switch (Integer.parseInt(marker2)) {
                    case 0: {
                        option = XorStringCodec.decode(option, total / divisor2);
                        // both branches give YES_NO_OPTION, so the dialog type is the same on
                        // either path.
                        optionType = JOptionPane.YES_NO_OPTION;
                        state2 += 10;
                        String unused = "";
                        break;
                    }
                    default:
                        state2 += 6;
                        optionType = JOptionPane.YES_NO_OPTION;
                        break;
                }

                int choice = JOptionPane.showConfirmDialog(mainPanel1, successDescription, option, optionType, JOptionPane.PLAIN_MESSAGE);

                // only YES_OPTION reaches ClientMain.shutdown(); any other answer returns with the
                // colour already saved.
                if (choice == JOptionPane.YES_OPTION) {
                    ClientMain.shutdown();
                }
            }
        });
        return button;
    }

    /**
     * builds the settings-directory field; a LookupRuntimeException raised while building makes it
     * return null.
     */
    private static FilePathPanel createFileChooserField() {
        try {
            int codecSeed = XorStringCodec.randomKey();
            // the label key is (96 + 12) / 24 = 108 / 24 = 4 by integer division; the chooser
            // starts in FILES_ONLY mode and is switched below.
            FilePathPanel filePathPanel = new FilePathPanel(XorStringCodec.decode(
                    codecSeed * 2 % codecSeed == 0 ? "" : XorStringHelper.decode("", 45),
                    ((12 << 3) + (4 + (4 + 4))) / (8 + (8 + 8))), JFileChooser.FILES_ONLY) {
                @Override
                public void setPathText(String path) {
                    File newDir = new File(path);
                    int state = -1;
                    state++;

                    // parsing "0" yields 0, so the set-and-save branch is the one that runs.
                    switch (Integer.parseInt("0")) {
                        case 0: {
                            Theme.setSettingsFile(newDir);
                            Theme.save();
                            state += 5;
                            String unused = "";
                            break;
                        }
                        default:
                            state += 7;
                            break;
                    }
                    super.setPathText(path);
                }
            };
            int state = -1;
            state++;
            FilePathPanel panel;
            JFileChooser fileChooser;

            // parsing "0" yields 0, so panel and fileChooser take the new panel and its chooser.
            switch (Integer.parseInt("0")) {
                case 0: {
                    panel = filePathPanel;
                    fileChooser = panel.getFileChooser();
                    state += 10;
                    String unused = "";
                    break;
                }
                default:
                    state += 6;
                    fileChooser = null;
                    panel = null;
                    break;
            }

            // replaces the FILES_ONLY mode passed to the constructor, so the chooser returns
            // directories.
            fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            // fills the field with the current settings path; since setPathText is overridden,
            // this also sets that file on Theme again and saves while the panel is being built.
            panel.setPathText(Theme.getSettingsFile().getAbsolutePath());
            return panel;
        } catch (LookupRuntimeException e) {
            return null;
        }
    }
}
