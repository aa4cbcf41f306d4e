package com.lornevex.dds.monitor.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Point;
import java.io.Serializable;

import javax.swing.JViewport;
import javax.swing.Scrollable;

/**
 * A viewport layout that puts the view back at the top row when the visible area would run past
 * the bottom of the view, instead of only clamping the scroll offset.
 */
public class TopJustifiedViewportLayout implements LayoutManager, Serializable {
    /** Creates a <code>TopJustifiedViewportLayout</code> instance. */
    public TopJustifiedViewportLayout() {
    }

    /**
     * Adds the specified component to the layout. Not used by this class.
     * 
     * @param name
     *            the name of the component
     * @param c
     *            the component to be added
     */
    public void addLayoutComponent(String name, Component c) {
    }

    /**
     * Removes the specified component from the layout. Not used by this class.
     * 
     * @param c
     *            the component to remove
     */
    public void removeLayoutComponent(Component c) {
    }

    /**
     * Returns the preferred size of the viewport for a view component. If the
     * {@link javax.swing.Scrollable#getPreferredScrollableViewportSize}method
     * is implemented by the view component, the value it returns is the
     * preferred size. Otherwise, the preferred size of the viewport is the size
     * of the view component.
     * 
     * @param parent
     *            the Container that is managing the layout
     * @return a <code>Dimension</code> object containing the preferred size,
     *         or null if the parent is not a <code>JViewport</code>
     * @see javax.swing.Scrollable
     */
    public Dimension preferredLayoutSize(Container parent) {
        if (!(parent instanceof JViewport)) {
            // Returning null tells callers this layout has no size for any container other than a
            // JViewport.
            return null;
        }
        JViewport vp = (JViewport) parent;
        Component view = vp.getView();
        Dimension pref = null;

        if (view == null) {
            pref = new Dimension(0, 0);
        } else if (view instanceof Scrollable) {
            pref = ((Scrollable) view).getPreferredScrollableViewportSize();
        } else {
            pref = view.getPreferredSize();
        }
        return pref;
    }

    /**
     * Returns the minimum size of the viewport, which is always a small
     * non-zero size.
     * 
     * @param parent
     *            the Container that is managing the layout
     * @return a <code>Dimension</code> object containing the minimum size
     */
    public Dimension minimumLayoutSize(Container parent) {
        // Fixed at 4 x 4 regardless of the view, so the viewport can shrink to almost nothing.
        return new Dimension(4, 4);
    }

    /**
     * Layout the viewport. If the views dimensions don't match the viewports
     * current tracking settings, see
     * {@link javax.swing.Scrollable#getScrollableTracksViewportWidth}and
     * {@link javax.swing.Scrollable#getScrollableTracksViewportHeight},then
     * override the view dimensions. Layout the view to
     * it's preferred size otherwise.
     * 
     * @param parent
     *            the <tt>Container</tt> to lay out
     */
    public void layoutContainer(Container parent) {
        if (!(parent instanceof JViewport)) {
            return;
        }
        JViewport vp = (JViewport) parent;
        Component view = vp.getView();
        Scrollable sv = null;
        if (view == null) {
            return;
        }
        if (view instanceof Scrollable) {
            sv = (Scrollable) view;
        }

        Dimension viewPrefSize = view.getPreferredSize();
        Dimension vpSize = vp.getSize();
        // The extent is the viewport size in view coordinates, used for all the clamping below.
        Dimension extentSize = vp.toViewCoordinates(vpSize);

        Dimension viewSize = new Dimension(viewPrefSize);

        if (sv != null) {
            if (sv.getScrollableTracksViewportWidth()) {
                viewSize.width = vpSize.width;
            }

            if (sv.getScrollableTracksViewportHeight()) {
                viewSize.height = vpSize.height;
            }
        }

        Point viewPosition = vp.getViewPosition();

        /*
         * If the content is tracking the viewport's bounds, we shouldn't move
         * about. If we are not tracking, or if we're obscuring the content,
         * then we should move about.
         */
        if (sv != null && vp.getParent() != null
                && !vp.getParent().getComponentOrientation().isLeftToRight()) {
            // Right-to-left with a view narrower than the extent: the x offset becomes negative so
            // the view hugs the right edge. Example: view 100 wide, extent 150 gives x = -50.
            if (extentSize.width > viewSize.width) {
                viewPosition.x = viewSize.width - extentSize.width;
            } else {
                viewPosition.x = Math.max(0, Math.min(viewSize.width
                        - extentSize.width, viewPosition.x));
            }
        } else if (viewPosition.x + extentSize.width > viewSize.width) {
            // Left-to-right: clamp so the extent's right edge stays within the view, but never
            // below 0. Example: view 300, extent 200, x 150 gives x = 100.
            viewPosition.x = Math.max(0, viewSize.width - extentSize.width);
        }
        // Jump back to the top row when the extent would run past the view
        if (viewPosition.y + extentSize.height > viewSize.height) {
            viewPosition.y = 0;
        }

        /*
         * If the view is smaller than the viewport, we don't want to allow the
         * viewBase to be greater than 0.
         */
        if (sv == null) {
            // A non-Scrollable view narrower than the viewport is widened to fill it when scrolled
            // fully left.
            if (viewPosition.x == 0 && vpSize.width > viewPrefSize.width) {
                viewSize.width = vpSize.width;
            }

            if (viewPosition.y == 0 && vpSize.height > viewPrefSize.height) {
                // Always set the view size height to pref height
                viewSize.height = viewPrefSize.height;
            }
        }

        // Position is set before size, matching the order the viewport expects when both change
        // together.
        vp.setViewPosition(viewPosition);
        vp.setViewSize(viewSize);
    }
}
