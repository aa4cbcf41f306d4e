/*
 * Checks how the two partition-name matchers treat a trailing open bracket.
 */
package com.lornevex.dds.monitor.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The partition name matching that Connections runs through MatchEntityUtilities.
 */
class StringUtilitiesTest {

    @Test
    void aPartitionEndingInAnOpenBracketMatchesTheBracketLiterally() {
        // An unclosed bracket is matched as a literal character.
        assertTrue(StringUtilities.fnmatch("zone[", "zone["));
        assertFalse(StringUtilities.matchPattern("zone1", "zone["));
    }
}
