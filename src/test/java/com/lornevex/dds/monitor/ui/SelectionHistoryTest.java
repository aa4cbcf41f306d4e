package com.lornevex.dds.monitor.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lornevex.dds.monitor.system.SystemEntities;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The selection history behind the toolbar's back and forward buttons: it records what is selected
 * elsewhere, not its own navigation, keeps at most its depth, and a new selection after going back
 * drops the entries ahead.
 */
class SelectionHistoryTest {

    @BeforeAll
    static void startMonitor() {
        // The selection manager is the monitor's singleton: built the way the program builds it.
        MonitorFixture.get();
    }

    private static void select(Object selection) throws Exception {
        SwingUtilities.invokeAndWait(() -> SelectionManager.getInstance().setSelection(selection, "elsewhere"));
    }

    private static Object selected() {
        return SelectionManager.getInstance().getSelection();
    }

    @AfterEach
    void selectTheSystemAgain() throws Exception {
        select(SystemEntities.getInstance().getSystemModel());
    }

    @Test
    void recordsSelectionsWithinItsDepthAndNotItsOwnNavigation() throws Exception {
        final SelectionHistory history = new SelectionHistory(3);
        final Object a = "a", b = "b", c = "c", d = "d";
        select(a);
        select(b);
        select(c);
        select(d);
        assertEquals(3, history.getHistorySize());

        SwingUtilities.invokeAndWait(history::back);
        SwingUtilities.invokeAndWait(history::back);
        assertSame(b, selected());
        assertFalse(history.canGoBack()); // a was dropped
        assertEquals(3, history.getHistorySize());

        SwingUtilities.invokeAndWait(history::forward);
        assertSame(c, selected());
        assertTrue(history.canGoForward());
    }

    @Test
    void aNewSelectionAfterGoingBackDropsTheEntriesAhead() throws Exception {
        final SelectionHistory history = new SelectionHistory();
        final Object a = "a", b = "b", c = "c", d = "d";
        select(a);
        select(b);
        select(c);
        SwingUtilities.invokeAndWait(history::back);
        select(d);
        assertFalse(history.canGoForward());
        assertEquals(3, history.getHistorySize());

        SwingUtilities.invokeAndWait(history::back);
        assertSame(b, selected());
        SwingUtilities.invokeAndWait(history::back);
        assertSame(a, selected());
    }
}
