/*
 * Registers the monitor's options on a fresh ProgramOptions, parses sample command lines and reads
 * the values back through the typed accessors. Each makeOption call adds its option to all, so
 * parseOptions knows exactly the options declared here. JUnit creates a new instance for each test
 * method, so every test starts from the defaults.
 */
package com.lornevex.dds.monitor.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * The monitor's command line, with the option set that DdsMonitorManager makes (its options class
 * is private, so the same makeOption calls are made here).
 */
class ProgramOptionsTest {

    private final ProgramOptions all = new ProgramOptions();
    /**
     * Defaults are given as text and converted by the option's type when read: the text 5 read
     * with asInt gives 5.
     */
    private final ProgramOptions.Option aggregationPeriod = ProgramOptions.Option.makeOption(
        all, "aggregationPeriodSeconds", Integer.TYPE, Integer.toString(5));
    private final ProgramOptions.Option initialDomainIds =
        ProgramOptions.Option.makeStringOption(all, "initialDomainIds", "");
    private final ProgramOptions.Option historyDepth = ProgramOptions.Option.makeOption(
        all, "historyDepth", Integer.TYPE, Integer.toString(12));
    private final ProgramOptions.Option userWorkspace = ProgramOptions.Option.makeOption(
        all, "rtiworkspace", String.class, "home/rti_workspace");
    private final ProgramOptions.Option pruneDeadObjectsPeriod = ProgramOptions.Option.makeOption(
        all, "pruneDeadObjectsPeriodSeconds", Integer.TYPE, Integer.toString(3));
    private final ProgramOptions.Option spawnReadThreads =
        ProgramOptions.Option.makeBooleanOption(all, "spawnReadThreads", false);
    private final ProgramOptions.Option ignoreTypeConflicts =
        ProgramOptions.Option.makeBooleanOption(all, "ignoreTypeConflicts", false);
    private final ProgramOptions.Option verbosity = ProgramOptions.Option.makeOption(
        all, "verbosity", Integer.TYPE, Integer.toString(Verbosity.WARNING_DDS_AND_TOOL.ordinal()));
    private final ProgramOptions.Option help =
        ProgramOptions.Option.makeBooleanOption(all, "help", false);

    @Test
    void givenValuesAreReadAndTheOthersKeepTheirDefaults() {
        // Covers the value forms: -ignoreTypeConflicts is followed by another option and so reads
        // as true, -spawnReadThreads false sets a boolean explicitly, and -1 after -verbosity is
        // taken as a value, not as an option.
        all.parseOptions(new String[] {"-aggregationPeriodSeconds", "10", "-initialDomainIds", "0, 3,",
            "-ignoreTypeConflicts", "-spawnReadThreads", "false", "-rtiworkspace", "ws", "-verbosity", "-1"});

        assertEquals(10, aggregationPeriod.asInt());
        // The list is split on commas, with spaces trimmed and the empty piece after the trailing
        // comma dropped, so 0, 3, gives 0 and 3.
        assertEquals(Arrays.asList("0", "3"), initialDomainIds.asStringList(","));
        assertTrue(ignoreTypeConflicts.asBoolean());
        assertFalse(spawnReadThreads.asBoolean());
        assertEquals("ws", userWorkspace.asString());
        assertEquals(-1, verbosity.asInt());
        // Options absent from the command line keep their defaults, here 12 and 3.
        assertEquals(12, historyDepth.asInt());
        assertEquals(3, pruneDeadObjectsPeriod.asInt());
        assertFalse(help.asBoolean());
    }

    @Test
    void noArgumentsJoinNoDomain() {
        all.parseOptions(new String[0]);

        // The empty default splits into no elements, so no domain is joined.
        assertEquals(Collections.emptyList(), initialDomainIds.asStringList(","));
        assertEquals(Verbosity.WARNING_DDS_AND_TOOL.ordinal(), verbosity.asInt());
    }

    @Test
    void aMissingOrNonIntegerValueIsRefused() {
        IllegalArgumentException missing = assertThrows(IllegalArgumentException.class,
            () -> all.parseOptions(new String[] {"-historyDepth"}));
        // The exception message is the option as written, dash included.
        assertEquals("-historyDepth", missing.getMessage());

        assertThrows(IllegalArgumentException.class,
            () -> all.parseOptions(new String[] {"-aggregationPeriodSeconds", "five"}));
        // The refused value leaves the default in place, so 5 is still read.
        assertEquals(5, aggregationPeriod.asInt());
    }
}
