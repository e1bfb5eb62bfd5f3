package unnamed;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.geom.Rectangle2D;

/**
 * The window's content: a column of buttons, one per modpack and one for the settings, beside
 * the panel of the pressed button.
 */
public class MainPanel extends RecursiveContainer {

    private final RecursiveContainer buttons = new RecursiveContainer();
    private final RecursiveContainer pages = new RecursiveContainer();
    private final CardLayout pageLayout = new CardLayout();

    public MainPanel(ModpackInfo[] modpacks) {
        setLayout(new ProportionalLayout());
        // Each button is 60 high with 5 between buttons, and spans the column's full width.
        buttons.setLayout(new VerticalStackLayout(60, 5));
        pages.setLayout(pageLayout);

        // CardLayout first shows the first page added: the first modpack, or Settings when the
        // list is empty.
        for (ModpackInfo modpack : modpacks) {
            addPage(modpack.getName(), new TabPanel(modpack));
        }
        // Added last, so its button always sits at the bottom and its key equals the number of
        // modpacks.
        addPage("Settings", new SettingsPanel());

        // Fractions of the window: at 1000 wide the buttons take 200 on the left and the pages
        // take the other 800.
        add(new ThemedScrollPane(buttons), new Rectangle2D.Float(0, 0, 0.2f, 1));
        add(pages, new Rectangle2D.Float(0.2f, 0, 0.8f, 1));
    }

    private void addPage(String title, Component page) {
        // Pages are keyed by position, so two modpacks of the same name stay apart.
        String key = String.valueOf(pages.getComponentCount());
        ThemedButton button = new ThemedButton(title);
        button.addActionListener(event -> pageLayout.show(pages, key));
        buttons.add(button);
        pages.add(page, key);
    }
}
