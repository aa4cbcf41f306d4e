/*
 * Exercises the Window menu of the shared monitor. The first test starts from an empty desktop and
 * opens each of the nine panels through Create Panel. It checks the auto tiling, turns auto tile
 * off and checks each explicit tiling by frame sizes, then builds and uses the Bring To Front
 * list, closes all frames, and restores auto tile with one Status panel open. The second test
 * iconifies a lone Status panel and checks that its icon is the topmost component at its own
 * centre.
 */
package com.lornevex.dds.monitor.ui;

import static com.lornevex.dds.monitor.ui.MonitorFixture.await;
import static com.lornevex.dds.monitor.ui.MonitorFixture.awaitInternalFrame;
import static com.lornevex.dds.monitor.ui.MonitorFixture.click;
import static com.lornevex.dds.monitor.ui.MonitorFixture.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lornevex.dds.monitor.ui.actions.AutoTile;

import java.awt.Component;
import java.awt.Rectangle;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import org.junit.jupiter.api.Test;

/**
 * Job 9, the Window menu: Create Panel opens each of the nine panels, the three tilings lay the
 * frames out, Bring To Front lists and raises them, Close All Windows closes them.
 */
class WindowMenuTest {

    /**
     * Panels are opened in this order, but every comparison with this list sorts it first.
     */
    private static final List<String> PANELS = List.of("System Overview Panel", "Notifications Panel",
        "Description Panel", "Status Panel", "All Notifications Table", "Chart Panel", "System Types Table",
        "Processes Table", "Distributed Logger Panel");

    @Test
    void eachPanelOpensThenTheFramesAreTiledListedAndClosed() throws Exception {
        final MonitorFixture monitor = MonitorFixture.get();
        final MonitorDesktopPane desktop = monitor.desktop();
        // The desktop is emptied first because the fixture is shared, so panels from other tests
        // would spoil the frame counts.
        click(monitor.menuItem("Window", "Close All Windows"));
        await("an empty desktop", () -> desktop.getAllFrames().length == 0);

        // Create Panel lists the nine panels (sorted by name); each entry opens its panel.
        final JMenu createPanel = (JMenu) monitor.menuItem("Window", "Create Panel");
        // The menu's own order is compared with the sorted names, so the menu itself must list the
        // panels in sorted order.
        assertEquals(PANELS.stream().sorted().toList(), onEdt(() -> Arrays.stream(createPanel.getMenuComponents())
            .map(c -> ((JMenuItem) c).getText()).toList()));
        for (String panel : PANELS) {
            click(monitor.menuItem("Window", "Create Panel", panel));
            final JInternalFrame frame = awaitInternalFrame(panel);
            assertTrue(onEdt(() -> frame.getContentPane().getComponentCount() > 0), panel);
        }
        // Nine frames, one for each Create Panel entry; only the content pane's children were
        // checked as each one opened.
        assertEquals(9, onEdt(() -> desktop.getAllFrames().length));

        // Auto tile is on: the nine frames already sit in a 3 x 3 grid of equal cells.
        final int width = onEdt(desktop::getWidth);
        final int height = onEdt(desktop::getHeight);
        // Only the first frame's size is checked. Integer division applies: a 900 x 600 desktop
        // gives cells of 300 x 200.
        assertEquals(List.of(width / 3, height / 3), cells(desktop).get(0));
        click(monitor.menuItem("Window", "Auto Checkerboard Tile"));
        // The toggle's effect is read from the AutoTile action's selected state, fetched from the
        // frame by field name.
        final AutoTile autoTile = monitor.frameField("autoTileAction");
        await("auto tile off", () -> !autoTile.isSelected());

        click(monitor.menuItem("Window", "Tile Horizontally"));
        // Nine full-width frames stacked one above another: on a 600-pixel-high desktop, each is
        // 600 / 9 = 66 pixels high.
        await("one full-width row per frame", () -> cells(desktop).stream()
            .allMatch(c -> c.equals(List.of(width, height / 9))));
        click(monitor.menuItem("Window", "Tile Vertically"));
        await("one full-height column per frame", () -> cells(desktop).stream()
            .allMatch(c -> c.equals(List.of(width / 9, height))));
        click(monitor.menuItem("Window", "Checkerboard Tile"));
        await("a 3 x 3 grid", () -> cells(desktop).stream()
            .allMatch(c -> c.equals(List.of(width / 3, height / 3))));

        // The window list is built when the menu opens; an entry brings its frame to the front.
        final JMenu bringToFront = (JMenu) monitor.menuItem("Window", "Bring To Front");
        // The list is built only when menuSelected fires, so the listeners are called by hand. The
        // titles are sorted before the comparison so the check does not depend on the order they
        // are listed in.
        final List<String> listed = onEdt(() -> {
            for (MenuListener l : bringToFront.getMenuListeners()) {
                l.menuSelected(new MenuEvent(bringToFront));
            }
            return Arrays.stream(bringToFront.getMenuComponents()).map(c -> ((JMenuItem) c).getText()).sorted()
                .toList();
        });
        assertEquals(PANELS.stream().sorted().toList(), listed);
        click(monitor.menuItem("Window", "Bring To Front", "Chart Panel"));
        await("Chart Panel in front", () -> {
            // Within a layer, JLayeredPane position 0 is frontmost, so the frame with the smallest
            // position is the one in front.
            final JInternalFrame front = Arrays.stream(desktop.getAllFrames())
                .min(Comparator.comparingInt(desktop::getPosition)).orElseThrow();
            return front.getTitle().equals("Chart Panel") && front.isSelected();
        });

        click(monitor.menuItem("Window", "Close All Windows"));
        await("all frames closed", () -> desktop.getAllFrames().length == 0);
        // Besides the frame count, the desktop's own list of frame titles must also be empty.
        assertTrue(onEdt(desktop::getFrameTitles).isEmpty());

        // back to the start: auto tile on, the Status panel open
        click(monitor.menuItem("Window", "Auto Checkerboard Tile"));
        click(monitor.menuItem("Window", "Create Panel", "Status Panel"));
        final JInternalFrame status = awaitInternalFrame("Status Panel");
        // With auto tile on, a single frame fills the whole desktop, from the origin to its full
        // width and height.
        await("the Status panel tiled", () -> status.getBounds().equals(new Rectangle(0, 0, width, height)));
    }

    @Test
    void anIconifiedPanelIsNotHiddenByTheBackground() throws Exception {
        final MonitorFixture monitor = MonitorFixture.get();
        final MonitorDesktopPane desktop = monitor.desktop();
        click(monitor.menuItem("Window", "Close All Windows"));
        await("an empty desktop", () -> desktop.getAllFrames().length == 0);
        click(monitor.menuItem("Window", "Create Panel", "Status Panel"));
        final JInternalFrame frame = awaitInternalFrame("Status Panel");
        // Iconified, the only panel's icon is the topmost component at its own centre.
        onEdt(() -> {
            frame.setIcon(true);
            final Rectangle icon = frame.getDesktopIcon().getBounds();
            // findComponentAt returns the deepest component at that point. isDescendingFrom also
            // accepts the icon itself, so either the icon or one of its children passes.
            final Component top = desktop.findComponentAt((int) icon.getCenterX(), (int) icon.getCenterY());
            assertTrue(SwingUtilities.isDescendingFrom(top, frame.getDesktopIcon()), String.valueOf(top));
            // The frame is de-iconified before leaving the callable, so later tests find it
            // restored.
            frame.setIcon(false);
            return null;
        });
    }

    /** Sizes [width, height] of the desktop's frames. */
    private static List<List<Integer>> cells(MonitorDesktopPane desktop) {
        // Sizes are listed in the desktop's frame order; the callers only compare them to a single
        // expected cell, or the first one.
        return Arrays.stream(desktop.getAllFrames()).map(f -> List.of(f.getWidth(), f.getHeight())).toList();
    }
}
