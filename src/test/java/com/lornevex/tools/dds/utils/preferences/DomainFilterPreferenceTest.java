/*
 * Uses the Eclipse test host to store domain filter preferences in the workspace and read them
 * back through a new DdsPreferences. A second preference object with the same key takes the stored
 * value instead of its default. An invalid filter text is kept as the value, while getDomainFilter
 * then gives null.
 */
package com.lornevex.tools.dds.utils.preferences;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lornevex.tools.dds.DdsPreferences;
import com.lornevex.tools.dds.EclipseTestHost;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DomainFilterPreferenceTest {

    /**
     * Preference file of DdsPreferences inside the test host's workspace.
     */
    private static final Path STORE = Path.of(".metadata", ".plugins", "org.eclipse.core.runtime",
            ".settings", DdsPreferences.class.getName() + ".prefs");

    @BeforeAll
    static void startHost() throws Exception {
        EclipseTestHost.start();
    }

    @Test
    void aDomainFilterIsStoredInTheWorkspaceAndReadBack() {
        DdsPreferences preferences = new DdsPreferences();
        DomainFilterPreference domains = new DomainFilterPreference("monitored.domains", "*");
        // addPreference gives true when the value it takes on is a valid filter; the default *
        // matches every domain, 42 for example.
        assertTrue(preferences.addPreference(domains));
        assertTrue(domains.getDomainFilter().matches(42));

        assertTrue(domains.setValue("0-3, 7"));
        // saveValues writes the set value to the preference file that is checked next.
        assertTrue(preferences.saveValues());
        assertTrue(EclipseTestHost.read(STORE).contains("monitored.domains=0-3, 7"));

        DomainFilterPreference read = new DomainFilterPreference("monitored.domains", "*");
        // The stored 0-3, 7 replaces this new object's default of *.
        assertTrue(new DdsPreferences().addPreference(read));
        assertEquals("0-3, 7", read.getValue());
        assertTrue(read.getDomainFilter().matches(2));
        assertTrue(read.getDomainFilter().matches(7));
        // 5 lies between the range 0-3 and the single domain 7, so it is not matched.
        assertFalse(read.getDomainFilter().matches(5));
    }

    @Test
    void anInvalidFilterIsKeptAsTextButFiltersNothing() {
        DdsPreferences preferences = new DdsPreferences();
        DomainFilterPreference domains = new DomainFilterPreference("bridged.domains", null);
        // The empty default is no valid filter.
        assertFalse(preferences.addPreference(domains));
        assertEquals("", domains.getValue());

        // setValue accepts the text even though 1-2-3 is not a valid range.
        assertTrue(domains.setValue("1-2-3"));
        assertNull(domains.getDomainFilter());
        assertTrue(preferences.saveValues());

        DomainFilterPreference read = new DomainFilterPreference("bridged.domains", "*");
        // The stored invalid text wins over the valid default *, so addPreference gives false
        // again.
        assertFalse(new DdsPreferences().addPreference(read));
        assertEquals("1-2-3", read.getValue());
        assertNull(read.getDomainFilter());
    }
}
