/*
 * Swing container pairing a label with a text field and a browse button that opens a file chooser
 * dialog. It uses no layout manager: the overridden setBounds places the label in a top row and
 * the field and button side by side in the row below. The button's listener shows an open or save
 * dialog, depending on the mode given to the constructor. When the user approves a file, its
 * absolute path goes into the field through setPathText. The same JFileChooser instance is kept
 * for the panel's whole life.
 */
package unnamed;

import java.awt.Container;

import javax.swing.JFileChooser;

public class FilePathPanel extends Container {

    private final TextLabel label;
    private final ThemedTextField pathField;
    private final ThemedButton browseButton;
    /**
     * Created once and reused, so the chooser keeps its current directory from one browse click to
     * the next.
     */
    private final JFileChooser fileChooser;

    public FilePathPanel(String name, int mode) {
        // With a null layout the children get no size until setBounds below runs.
        setLayout(null);
        label = new TextLabel(name);

        pathField = new ThemedTextField();
        int seed = XorStringHelper.randomKey();
        browseButton = new ThemedButton(XorStringHelper.decode(seed * 4 % seed == 0 ? "" : XorStringCodec.decode("", 39),
                (22 * 17 + (4 << 2)) / (17 << 2)));

        fileChooser = new JFileChooser();
        fileChooser.setDialogTitle(name);

        // Each caret move passes the field's own text to setPathText, and any ConfigException2 it
        // throws is swallowed.
        pathField.addCaretListener(e -> {
            try {
                setPathText(pathField.getText());
            } catch (ConfigException2 ignored) {
            }
        });

        browseButton.addActionListener(e -> {
            try {
                int result = -1;

                // With JFileChooser.OPEN_DIALOG the open dialog is shown, with SAVE_DIALOG the
                // save dialog; any other mode leaves result at -1, so the check below returns
                // without a dialog.
                switch (mode) {
                    case JFileChooser.OPEN_DIALOG:
                        result = fileChooser.showOpenDialog(this);
                        break;
                    case JFileChooser.SAVE_DIALOG:
                        result = fileChooser.showSaveDialog(this);
                        break;
                }

                // Cancel or an error leaves the field unchanged.
                if (result != JFileChooser.APPROVE_OPTION) return;

                setPathText(fileChooser.getSelectedFile().getAbsolutePath());
            } catch (ConfigException2 ignored) {
            }
        });

        add(label);
        add(pathField);
        add(browseButton);
    }

    @Override
    public void setBounds(int x, int y, int width, int height) {
        super.setBounds(x, y, width, height);

        // Example: width 500, height 60 gives labelWidth 400, controlHeight 40 and fieldHeight 20,
        // so the label sits at (0,0,400,20), the field at (0,20,400,40) and the button at
        // (400,20,100,40).
        int labelWidth = (int) (width / 1.25f);
        int controlHeight = (int) (height / 1.5f);

        int fieldHeight = height - controlHeight;


        label.setBounds(0, 0, labelWidth, fieldHeight);
        pathField.setBounds(0, fieldHeight, labelWidth, controlHeight);

        browseButton.setBounds(labelWidth, fieldHeight, width - labelWidth, controlHeight);
    }

    @Override
    public void setVisible(boolean aFlag) {
        // Each child's visibility is also set, so it follows the panel.
        super.setVisible(aFlag);

        label.setVisible(aFlag);
        pathField.setVisible(aFlag);
        browseButton.setVisible(aFlag);
    }

    public void setPathText(String pathText) {
        // Equal text returns early, so setText only runs when the path actually changes.
        if (pathField.getText().equals(pathText)) return;

        pathField.setText(pathText);
    }

    /**
     * Callers get the same chooser the browse button shows, so settings made on it apply to the
     * next dialog.
     */
    public JFileChooser getFileChooser() {
        return fileChooser;
    }
}
