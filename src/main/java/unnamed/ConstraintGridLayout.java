/*
 * Positions components on a grid of columns by rows with fixed pixel gaps. Each component is
 * placed by a Rectangle constraint in cell units: x, y, width and height. Adding a component with
 * a Rectangle records it in insertion order, and removing it drops it. layoutContainer turns each
 * stored constraint into pixel bounds from the parent's current size. The preferred size is taken
 * from the children's existing bounds, so it reflects the last layout.
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class ConstraintGridLayout implements LayoutManager2 {

    /**
     * Maps each component to its cell rectangle; a component added with a non-Rectangle constraint
     * is not stored here and is never positioned by layoutContainer.
     */
    private final LinkedHashMap<Component, Rectangle> constraints = new LinkedHashMap<>();
    private int columns, rows;
    private int horizontalGap, verticalGap;

    public ConstraintGridLayout(int columns, int rows, int horizontalGap, int verticalGap) {
        setColumns(columns);
        setRows(rows);
        setHorizontalGap(horizontalGap);
        setVerticalGap(verticalGap);
    }

    @Override
    public void addLayoutComponent(Component comp, Object constraints) {
        Objects.requireNonNull(comp);
        Objects.requireNonNull(constraints);
        if (constraints instanceof Rectangle)
            this.constraints.put(comp, (Rectangle) constraints);
    }

    @Override
    public void addLayoutComponent(String name, Component comp) {
        // Only constraint-based adding is supported, so any add by name fails.
        throw new UnsupportedOperationException();
    }

    @Override
    public void layoutContainer(Container parent) {
        Objects.requireNonNull(parent);
        float width = parent.getWidth(), height = parent.getHeight();
        if (width <= 0 || height <= 0)
            return;
        // Cell size with the gaps taken out; each cell is preceded by one gap.
        float cellWidth = width / columns - (horizontalGap * (1 + 1F / columns));
        float cellHeight = height / rows - (verticalGap * (1 + 1F / rows));
        // With width 400, 4 columns and gap 8, cellWidth is 100 - 8*1.25 = 90, and four cells plus
        // five gaps fill 4*90 + 5*8 = 400.
        for (Map.Entry<Component, Rectangle> entry : constraints.entrySet()) {
            Rectangle constraint = entry.getValue();
            // A span of n cells also covers the n-1 gaps inside it, so a span of 2 gives 2*90 + 8
            // = 188.
            float deltaWidth = cellWidth * constraint.width + horizontalGap * (constraint.width - 1F);
            float deltaHeight = cellHeight * constraint.height + verticalGap * (constraint.height - 1F);
            // A component whose computed width or height is exactly zero keeps its previous
            // bounds.
            if (deltaWidth == 0 || deltaHeight == 0)
                continue;
            // The offset is one leading gap plus one cell-and-gap step per preceding column, so
            // column 2 starts at 8 + 98*2 = 204.
            float deltaX = horizontalGap + (cellWidth + horizontalGap) * constraint.x;
            float deltaY = verticalGap + (cellHeight + verticalGap) * constraint.y;
            entry.getKey().setBounds(Math.round(deltaX), Math.round(deltaY), Math.round(deltaWidth), Math.round(deltaHeight));
        }
    }

    @Override
    public Dimension preferredLayoutSize(Container parent) {
        int width = 0;
        int height = 0;
        // Every child is measured, constrained or not, using its current bounds rather than its
        // constraint.
        for (int i = 0; i < parent.getComponentCount(); i++) {
            Component comp = parent.getComponent(i);
            if (comp.getX() + comp.getWidth() > width)
                width = comp.getX() + comp.getWidth();
            if (comp.getY() + comp.getHeight() > height)
                height = comp.getY() + comp.getHeight();
        }
        return new Dimension(width, height);
    }

    @Override
    public void removeLayoutComponent(Component comp) {
        Objects.requireNonNull(comp);
        constraints.remove(comp);
    }

    @Override
    public float getLayoutAlignmentX(Container target) {
        return 0;
    }

    @Override
    public float getLayoutAlignmentY(Container target) {
        return 0;
    }

    @Override
    public void invalidateLayout(Container target) {

    }

    @Override
    public Dimension maximumLayoutSize(Container target) {
        return null;
    }

    @Override
    public Dimension minimumLayoutSize(Container parent) {
        return null;
    }

    public void setColumns(int columns) {
        // Column and row counts must be positive because layoutContainer divides by them.
        if (columns <= 0)
            throw new IllegalArgumentException();
        this.columns = columns;
    }

    public void setRows(int rows) {
        if (rows <= 0)
            throw new IllegalArgumentException();
        this.rows = rows;
    }

    public void setHorizontalGap(int gap) {
        if (gap < 0)
            throw new IllegalArgumentException();
        this.horizontalGap = gap;
    }

    public void setVerticalGap(int gap) {
        if (gap < 0)
            throw new IllegalArgumentException();
        this.verticalGap = gap;
    }
}
