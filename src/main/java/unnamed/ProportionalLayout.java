/*
 * Places each child at a position and size given as fractions of the container's current width and
 * height. A child is registered with a Rectangle2D.Float constraint. layoutContainer scales every
 * stored rectangle by the parent size and rounds the results to pixels. The size queries return
 * null and adding by name is rejected, so children must be added with a constraint object.
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;
import java.awt.geom.Rectangle2D;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class ProportionalLayout implements LayoutManager2 {

    /**
     * Maps each child to its fractional bounds, and the LinkedHashMap keeps the order in which
     * children were added.
     */
    private final LinkedHashMap<Component, Rectangle2D.Float> componentBounds;

    public ProportionalLayout() {
        componentBounds = new LinkedHashMap<>();
    }

    @Override
    public void addLayoutComponent(Component comp, Object constraints) {
        Objects.requireNonNull(comp);
        Objects.requireNonNull(constraints);
        // Constraints of any other type are ignored, leaving the child unplaced, and adding the
        // same child again replaces its rectangle.
        if(constraints instanceof Rectangle2D.Float) {
            componentBounds.put(comp, (Rectangle2D.Float) constraints);
        }
    }

    @Override
    public Dimension maximumLayoutSize(Container target) {
        return null;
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
    public void addLayoutComponent(String name, Component comp) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeLayoutComponent(Component comp) {
        Objects.requireNonNull(comp);
        componentBounds.remove(comp);
    }

    @Override
    public Dimension preferredLayoutSize(Container parent) {
        return null;
    }

    @Override
    public Dimension minimumLayoutSize(Container parent) {
        return null;
    }

    @Override
    public void layoutContainer(Container parent) {
        Objects.requireNonNull(parent);
        float rootWidth = parent.getWidth(), rootHeight = parent.getHeight();
        // Layout is skipped until the parent has a positive width and height, because a parent
        // with no size would produce children with no size.
        if(rootWidth <= 0 || rootHeight <= 0) {
            return;
        }

        // Bounds are stored as fractions of the parent's size
        for(Map.Entry<Component, Rectangle2D.Float> entry : componentBounds.entrySet()) {
            Rectangle2D.Float relativeBounds = entry.getValue();
            float boundsWidth = rootWidth * relativeBounds.width,
            boundsHeight = rootHeight * relativeBounds.height;
            // A zero width or height fraction would make an empty child, so it is treated as an
            // error.
            if(boundsWidth == 0 || boundsHeight == 0) {
                throw new IllegalStateException();
            }
            float boundsX = rootWidth * relativeBounds.x, boundsY = rootHeight * relativeBounds.y;
            Component comp = entry.getKey();
            // For example, in an 800x600 parent the rectangle (0.25, 0.5, 0.5, 0.25) gives x 200,
            // y 300, width 400 and height 150.
            comp.setBounds(Math.round(boundsX), Math.round(boundsY), Math.round(boundsWidth), Math.round(boundsHeight));
        }
    }
}
