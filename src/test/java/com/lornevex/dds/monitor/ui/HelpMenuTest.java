package com.lornevex.dds.monitor.ui;

import static com.lornevex.dds.monitor.ui.MonitorFixture.awaitDialog;
import static com.lornevex.dds.monitor.ui.MonitorFixture.awaitGone;
import static com.lornevex.dds.monitor.ui.MonitorFixture.click;
import static com.lornevex.dds.monitor.ui.MonitorFixture.findAll;
import static com.lornevex.dds.monitor.ui.MonitorFixture.onEdt;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lornevex.dds.monitor.MonitorVersion;
import com.lornevex.dds.monitor.license.LicenseManager;

import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JEditorPane;

import org.junit.jupiter.api.Test;

/**
 * Job 12: Help > About opens the modal About box with the monitor's and the DDS version and the
 * license check's result.
 */
class HelpMenuTest {

    @Test
    void aboutShowsTheVersions() throws Exception {
        final MonitorFixture monitor = MonitorFixture.get();
        // The About box shows the license check's result, so the check runs first, as in main.
        assertFalse(monitor.runLicenseCheck());
        // The About box is modal, so the click is posted without waiting and the dialog is found
        // by its title.
        click(monitor.menuItem("Help", "About..."));
        final JDialog about = awaitDialog("About ASI Monitor");
        final String text = onEdt(() -> {
            assertTrue(about.isModal());
            // The text is read on the EDT. A failed assertTrue inside onEdt is an Error, so it
            // reaches this thread wrapped in InvocationTargetException.
            return findAll(about, JEditorPane.class, p -> true).get(0).getText();
        });
        assertTrue(text.contains("Version : " + MonitorVersion.VERSION_STRING), text);
        // Any three dotted numbers are accepted for the DDS version. (?s) lets .* run across the
        // lines of the HTML text.
        assertTrue(text.matches("(?s).*DDS Version : \\d+\\.\\d+\\.\\d+.*"), text);
        assertTrue(text.contains(LicenseManager.getLicenseInfo().getDescription()), text);
        // Closing works as the title-bar close does. awaitGone makes sure no About box is left
        // over for the next test.
        onEdt(() -> about.dispatchEvent(new WindowEvent(about, WindowEvent.WINDOW_CLOSING)));
        awaitGone("About ASI Monitor");
    }
}
