/*
 * A LayoutManager that stacks a container's children from top to bottom. Each child is as wide as
 * the container and componentHeight tall, with gap pixels between rows, and the manager keeps no
 * per-component state.
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.util.Objects;

public class VerticalStackLayout implements LayoutManager
{
    private int componentHeight;
    private int gap;

    public VerticalStackLayout(int componentHeight, int gap)
    {
        // Both setters check their ranges, so the constructor rejects bad values.
        this.setComponentHeight(componentHeight);
        this.setGap(gap);
    }

    public VerticalStackLayout(int componentHeight)
    {
        this(componentHeight, 0);
    }

    @Override
    public void addLayoutComponent(String name, Component comp)
    {
    }

    @Override
    public void removeLayoutComponent(Component comp)
    {
    }

    @Override
    public Dimension preferredLayoutSize(Container parent)
    {
        try {
            Objects.requireNonNull(parent);
            // The height counts one gap after every child. For example, 3 children of height 20
            // with gap 5 give 75.
            return new Dimension(parent.getWidth(), (this.componentHeight + this.gap) * parent.getComponentCount());
        } catch (LayoutException e) {
            return null;
        }
    }

    @Override
    public Dimension minimumLayoutSize(Container parent)
    {
        return null;
    }

    @Override
    public void layoutContainer(Container parent)
    {
        Objects.requireNonNull(parent);

        // Does nothing while the container has no height yet.
        if (parent.getHeight() <= 0) {
            return;
        }

        for (int i = 0; i < parent.getComponentCount(); i++) {
            Component component = parent.getComponent(i);

            if (component != null) {
                // Child i starts at y = i * (componentHeight + gap). A null entry leaves its slot
                // empty and does not shift the children after it.
                component.setBounds(0, i * (this.componentHeight + this.gap), parent.getWidth(), this.componentHeight);
            }
        }
    }

    /**
     * A height of zero or less throws IllegalArgumentException to the caller and keeps the old
     * value.
     */
    public void setComponentHeight(int componentHeight)
    {
        try {
            if (componentHeight <= 0) {
                throw new IllegalArgumentException();
            }
            this.componentHeight = componentHeight;
        } catch (LayoutException e) {
        }
    }

    /**
     * A negative gap throws IllegalArgumentException and keeps the old value, while zero is
     * allowed.
     */
    public void setGap(int gap)
    {
        try{
            if (gap < 0) {
                throw new IllegalArgumentException();
            }
            this.gap = gap;
        } catch (LayoutException e) {
        }
    }
}
