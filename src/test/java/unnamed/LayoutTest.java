/*
 * Exercises the three custom layout managers on bare AWT containers, calling doLayout directly and
 * then reading child bounds and preferred sizes. Each layout has one test of its placement
 * arithmetic and one of the arguments it refuses.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

import org.junit.jupiter.api.Test;

class LayoutTest {

    @Test
    void proportionalLayoutPlacesByFractionsOfTheParent() {
        Container parent = new Container();
        parent.setLayout(new ProportionalLayout());
        Component child = new Container(), unplaced = new Container();
        parent.add(child, new Rectangle2D.Float(0.25f, 0.5f, 0.5f, 0.25f));
        // A java.awt.Rectangle is not a Rectangle2D.Float, and the assertions below expect this
        // child never to be placed.
        parent.add(unplaced, new Rectangle(0, 0, 1, 1));

        parent.doLayout();
        // The parent is still 0 by 0, so every fraction of it is zero and the child gets an empty
        // rectangle.
        assertEquals(new Rectangle(), child.getBounds());

        parent.setSize(1280, 720);
        parent.doLayout();
        // Fractions times 1280 by 720: x 0.25*1280 = 320, y 0.5*720 = 360, width 0.5*1280 = 640,
        // height 0.25*720 = 180.
        assertEquals(new Rectangle(320, 360, 640, 180), child.getBounds());
        assertEquals(new Rectangle(), unplaced.getBounds());
    }

    @Test
    void proportionalLayoutRefusesNamesAndZeroFractions() {
        Container parent = new Container();
        ProportionalLayout layout = new ProportionalLayout();
        parent.setLayout(layout);
        parent.setSize(100, 100);

        // Adds that use a string name are unsupported, and a null constraint fails with
        // NullPointerException.
        assertThrows(UnsupportedOperationException.class, () -> layout.addLayoutComponent("name", new Container()));
        assertThrows(NullPointerException.class, () -> layout.addLayoutComponent(new Container(), null));
        // add accepts a zero-width fraction; the failure comes only when doLayout runs.
        parent.add(new Container(), new Rectangle2D.Float(0, 0, 0, 1));
        assertThrows(IllegalStateException.class, parent::doLayout);
    }

    @Test
    void constraintGridLayoutSpansCellsAndGaps() {
        // Four cells of 90 across with gaps of 5, one row of 100 down
        Container parent = new Container();
        parent.setLayout(new ConstraintGridLayout(4, 1, 5, 0));
        Component spanning = new Container();
        parent.add(spanning, new Rectangle(2, 0, 2, 1));
        parent.setSize(385, 100);

        parent.doLayout();
        // The expected bounds imply a gap before each cell and one after the last: (385 - 5*5) / 4
        // = 90 per cell. Cell 2 therefore starts at 5 + 2*95 = 195, and a two-cell span is 90 + 5
        // + 90 = 185 wide.
        assertEquals(new Rectangle(195, 0, 185, 100), spanning.getBounds());
        assertEquals(new Dimension(380, 100), parent.getPreferredSize());
    }

    @Test
    void constraintGridLayoutRefusesEmptyGridsAndNegativeGaps() {
        // Zero columns or rows, or a negative gap in either direction, fail in the constructor
        // rather than at layout time.
        assertThrows(IllegalArgumentException.class, () -> new ConstraintGridLayout(0, 1, 0, 0));
        assertThrows(IllegalArgumentException.class, () -> new ConstraintGridLayout(1, 0, 0, 0));
        assertThrows(IllegalArgumentException.class, () -> new ConstraintGridLayout(1, 1, -1, 0));
        assertThrows(IllegalArgumentException.class, () -> new ConstraintGridLayout(1, 1, 0, -1));
        assertThrows(UnsupportedOperationException.class,
                () -> new ConstraintGridLayout(1, 1, 0, 0).addLayoutComponent("name", new Container()));
    }

    @Test
    void verticalStackLayoutStacksFullWidthRows() {
        Container parent = new Container();
        parent.setLayout(new VerticalStackLayout(30, 5));
        Component first = new Container(), second = new Container(), third = new Container();
        parent.add(first);
        parent.add(second);
        parent.add(third);
        parent.setSize(200, 200);

        parent.doLayout();
        assertEquals(new Rectangle(0, 0, 200, 30), first.getBounds());
        // Rows are 30 high with gaps of 5, so the third row starts at 2*(30+5) = 70 and each row
        // takes the full width of 200.
        assertEquals(new Rectangle(0, 70, 200, 30), third.getBounds());
        // 105 = 3*(30+5), so the expected preferred height counts a gap for each of the three
        // rows.
        assertEquals(new Dimension(200, 105), parent.getPreferredSize());
    }

    @Test
    void verticalStackLayoutRefusesEmptyRowsAndNegativeGaps() {
        // The one-argument constructor also checks the row height, and rejects zero just as the
        // two-argument one rejects a negative gap.
        assertThrows(IllegalArgumentException.class, () -> new VerticalStackLayout(0));
        assertThrows(IllegalArgumentException.class, () -> new VerticalStackLayout(30, -1));
    }
}
