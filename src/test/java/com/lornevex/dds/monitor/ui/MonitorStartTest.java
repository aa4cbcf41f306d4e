/*
 * Checks the start in three steps. Option parsing needs no window, since parseOptions builds a
 * fresh options object by reflection. The window checks use the one shared MonitorFixture and read
 * all Swing state in a single EDT task. The DDS logger check then runs off the EDT and puts the
 * started monitor's verbosity back, so later tests see the default again.
 */
package com.lornevex.dds.monitor.ui;

import static com.lornevex.dds.monitor.ui.MonitorFixture.allOptions;
import static com.lornevex.dds.monitor.ui.MonitorFixture.findAll;
import static com.lornevex.dds.monitor.ui.MonitorFixture.onEdt;
import static com.lornevex.dds.monitor.ui.MonitorFixture.optionValue;
import static com.lornevex.dds.monitor.ui.MonitorFixture.parseOptions;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lornevex.dds.monitor.util.DdsInterfaceBean;
import com.lornevex.dds.monitor.util.Verbosity;
import com.lornevex.ndds.config.LogVerbosity;
import com.lornevex.ndds.config.Logger;

import java.awt.Component;
import java.awt.Window;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;

import org.junit.jupiter.api.Test;

/**
 * Job 1, the start: main's command line, its main window (menus, toolbar, the first Status panel,
 * the splash gone) and the DDS logger verbosity that main sets from -verbosity.
 */
class MonitorStartTest {

    @Test
    void helpAndAnUnknownArgumentAreParsedByMainsOptions() throws Exception {
        final Object help = parseOptions("-help");
        assertTrue(optionValue(help, "help").asBoolean());
        // The trailing space in "-name " keeps a name from matching only as the prefix of a longer
        // option.
        final String description = allOptions(help).getPrintableDescription();
        for (String name : List.of("aggregationPeriodSeconds", "initialDomainIds", "historyDepth", "rtiworkspace",
            "notificationHistoryDepth", "pruneDeadObjectsPeriodSeconds", "matchRefreshPeriodSeconds",
            "spawnReadThreads", "ignoreTypeConflicts", "verbosity", "help")) {
            assertTrue(description.contains("-" + name + " "), name);
        }

        // "-historyDepth 3" is valid, so the parse reaches "-bogus", and the exception's message
        // is exactly that argument.
        final IllegalArgumentException unknown =
            assertThrows(IllegalArgumentException.class, () -> parseOptions("-historyDepth", "3", "-bogus"));
        assertEquals("-bogus", unknown.getMessage());
    }

    @Test
    void theMainWindowShowsItsMenusToolbarAndStatusPanel() throws Exception {
        final MonitorFixture monitor = MonitorFixture.get();

        // One EDT task means no event can change the menus or desktop between checks; the task
        // returns null because onEdt takes a Callable here.
        onEdt(() -> {
            assertTrue(monitor.frame().isShowing());
            assertEquals(List.of("File", "Domain", "Actions", "Window", "Help"),
                Arrays.stream(monitor.frame().getJMenuBar().getComponents())
                    .map(c -> ((JMenu) c).getText()).toList());
            assertEquals(List.of("Save Data...", "Load Data...", "Exit"), itemTexts(monitor, "File"));
            // itemTexts trims but does not strip the checkmark, so the selected check-box items
            // are compared with it; this shows auto-join and auto-tile start selected.
            assertEquals(List.of("\u2713 Auto-join active domains", "Join Domain...", "Leave Domain...",
                "Show Current Domains..."), itemTexts(monitor, "Domain"));
            assertEquals(List.of("Disconnect display (currently connected)", "Clear All Notifications"),
                itemTexts(monitor, "Actions"));
            assertEquals(List.of("\u2713 Auto Checkerboard Tile", "Checkerboard Tile", "Tile Horizontally",
                "Tile Vertically", "Bring To Front", "Create Panel", "Close All Windows"),
                itemTexts(monitor, "Window"));
            assertEquals(List.of("About..."), itemTexts(monitor, "Help"));

            // Only the toolbar whose parent is the content pane counts, so toolbars nested inside
            // panels are left out; get(0) throws if there is none.
            final JToolBar toolBar = findAll(monitor.frame(), JToolBar.class,
                t -> t.getParent() == monitor.frame().getContentPane()).get(0);
            final List<String> tips = findAll(toolBar, AbstractButton.class, b -> true).stream()
                .map(AbstractButton::getToolTipText).toList();
            // Each tooltip only has to be present, so extra toolbar buttons do not fail the test.
            for (String tip : List.of("Auto-join active domains", "Join Domain...", "Leave Domain...",
                "Disconnect display (currently connected)", "Save Data...", "Load Data...",
                "Clear All Notifications", "Tile", "Create a new Status Panel", "Create a new Chart Panel",
                "Create a new Distributed Logger Panel", "Create a new Processes Table")) {
                assertTrue(tips.contains(tip), tip + " in " + tips);
            }

            // The fixture's start leaves one Status panel open on the desktop.
            assertFalse(findAll(monitor.desktop(), JInternalFrame.class,
                f -> f.getTitle().equals("Status Panel")).isEmpty());
            // The fixture disposes the splash in the same EDT task that shows the window, so it
            // should be gone by now.
            for (Window w : Window.getWindows()) {
                assertFalse(w instanceof SplashScreen && w.isShowing(), "splash screen still showing");
            }
            return null;
        });

        // -verbosity <ordinal> sets the DDS logger the way main hands it on; the default is back at the end.
        final Object tracing = parseOptions("-verbosity", Integer.toString(Verbosity.TRACING_DDS_AND_TOOL.ordinal()));
        // The ordinal goes through the parsed option and back to Verbosity, the same path the
        // fixture's start uses.
        DdsInterfaceBean.getInstance().setDdsVerbosity(Verbosity.values()[optionValue(tracing, "verbosity").asInt()]);
        assertEquals(LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_STATUS_ALL, Logger.get_instance().get_verbosity());
        // The fixture started with no arguments, so its default verbosity maps to WARNING in the
        // DDS logger.
        DdsInterfaceBean.getInstance().setDdsVerbosity(
            Verbosity.values()[optionValue(monitor.options(), "verbosity").asInt()]);
        assertEquals(LogVerbosity.NDDS_CONFIG_LOG_VERBOSITY_WARNING, Logger.get_instance().get_verbosity());
    }

    /**
     * menuItem returns the top-level JMenu; separators fall out because they are not JMenuItems.
     * Called inside onEdt, menuItem's own onEdt runs the lookup directly, so nothing waits on
     * itself.
     */
    private static List<String> itemTexts(MonitorFixture monitor, String menu) throws Exception {
        return Arrays.stream(monitor.menuItem(menu) instanceof JMenu m ? m.getMenuComponents() : new Component[0])
            .filter(c -> c instanceof JMenuItem).map(c -> ((JMenuItem) c).getText().trim()).toList();
    }
}
