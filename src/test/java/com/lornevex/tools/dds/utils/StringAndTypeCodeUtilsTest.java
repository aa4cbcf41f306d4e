/*
 * Checks text and type helpers: durations and partitions written as text, capitals of an empty
 * string, glob matching with wildcards, ranges, negation and escapes, searching type codes by
 * member name and key, reading top-level type names from an XML types file, and writing a WAN
 * locator with its public address.
 */
package com.lornevex.tools.dds.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lornevex.dds.infrastructure.Duration_t;
import com.lornevex.dds.infrastructure.Locator_t;
import com.lornevex.dds.infrastructure.StringSeq;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;
import com.lornevex.tools.console.utils.string.IStringMatcher;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StringAndTypeCodeUtilsTest {

    @Test
    void durationsAndPartitionsReadAsText() {
        assertEquals("infinite", StringUtils.durationToString(Duration_t.DURATION_INFINITE));
        // 250,000,000 ns is 0.25 s, which is written in milliseconds.
        assertEquals("250 milliseconds", StringUtils.durationToString(new Duration_t(0, 250000000)));
        // The seconds overload groups thousands with a comma and keeps the fraction, so 1500.5
        // gives "1,500.5 seconds".
        assertEquals("1,500.5 seconds", StringUtils.durationToString(1500.5));
        assertEquals("1.0 second", StringUtils.durationToString(1.0));
        // 90061 = 86400 + 3600 + 60 + 1, one of each unit, all in singular.
        assertEquals("1 day, 1 hour, 1 minute, 1 second",
                StringUtils.secondsToDaysHoursMinutesSeconds(90061));
        // Computed as a long; the zero hours and seconds are still written, in plural.
        assertEquals("1,200 days, 0 hours, 2 minutes, 0 seconds",
                StringUtils.secondsToDaysHoursMinutesSeconds(1200L * 86400 + 120));

        StringSeq partitions = new StringSeq();
        partitions.add("sensors");
        partitions.add("");
        // The empty name is written as {empty}, and names are joined by a comma with no space.
        assertEquals("sensors,{empty}", StringUtils.partitionsToString(partitions));
    }

    @Test
    void anEmptyStringGetsNoLeadingCapital() {
        assertEquals("", StringUtils.toLowerCaseWithLeadingCapital(""));
    }

    @Test
    void namesMatchPatternsWithWildcardsRangesAndEscapes() {
        assertTrue(StringUtils.matchPattern("Sensor*", "SensorTemperature"));
        // The pattern is the second argument here, so matchPattern accepts the pattern on either
        // side; 4 falls in [0-9] and ? takes the 2.
        assertTrue(StringUtils.matchPattern("Room42", "Room[0-9]?"));
        // [!A-C] excludes A, so "RoomA2" fails.
        assertFalse(StringUtils.matchPattern("RoomA2", "Room[!A-C]?"));
        // An escaped metacharacter is no pattern: the two strings must be equal.
        assertFalse(StringUtils.isPattern("a\\*b"));
        assertFalse(StringUtils.matchPattern("a\\*b", "axb"));
        // Two patterns never match each other.
        assertFalse(StringUtils.matchPattern("a*", "a*"));
    }

    @Test
    void aPatternEndingInsideABracketClauseMatchesTheBracketLiterally() {
        // cut off after an escape: as a character, and as the start of a range
        assertTrue(StringUtils.fnmatch("a[\\", "a[\\"));
        // The pattern [\\-z has an escaped backslash before -z, so it matches [\-z: the two
        // pattern backslashes stand for the one in the string.
        assertTrue(StringUtils.fnmatch("[\\\\-z", "[\\-z"));
    }

    @Test
    void typeCodesAreSearchedByMemberNameAndTypeFilesByTopLevelType(@TempDir Path folder)
            throws Exception {
        TypeCode inner = TypeCodeFactory.get_instance().create_struct_tc("Reading",
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, new StructMember[] {
                        new StructMember("sensor_value", false, (short) -1, false,
                                new TypeCode(TCKind.TK_DOUBLE)) });
        TypeCode outer = TypeCodeFactory.get_instance().create_struct_tc("Station",
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, new StructMember[] {
                        new StructMember("id", false, (short) -1, true, new TypeCode(TCKind.TK_LONG)),
                        new StructMember("last", false, (short) -1, false, inner) });
        // IStringMatcher gets the string first, so the lambda swaps the order fnmatch needs.
        IStringMatcher matcher = (string, pattern) -> StringUtils.fnmatch(pattern, string);
        // sensor_value is a member of the nested Reading, so a match proves the search goes below
        // the outer struct's own members.
        assertTrue(TypeCodeUtils.filterDescendantsByName(outer, "sensor_*", matcher));
        assertFalse(TypeCodeUtils.filterDescendantsByName(outer, "temp*", matcher));
        // Only id is built with true as its fourth argument; isKeyed is true for Station and false
        // for Reading.
        assertTrue(TypeCodeUtils.isKeyed(outer));
        assertFalse(TypeCodeUtils.isKeyed(inner));

        File types = folder.resolve("types.xml").toFile();
        Files.writeString(types.toPath(), "<types><module name=\"Plant\"><module name=\"Line\">"
                + "<struct name=\"Station\"/><struct name=\"Reading\" nested=\"true\"/>"
                + "<union name=\"Value\" topLevel=\"false\"/></module>"
                + "<valuetype name=\"Event\"/></module></types>");
        // Reading (nested="true") and Value (topLevel="false") are left out; each kept name is its
        // module path joined with "::", so Event sits under Plant only.
        assertEquals(List.of("Plant::Line::Station", "Plant::Event"), TypeCodeUtils.getTopLevelTypeNames(types));
    }

    @Test
    void aWanLocatorShowsItsPublicPortAbove32767() {
        Locator_t locator = new Locator_t();
        locator.kind = 16777217; // UDPv4_WAN
        locator.port = 7411;
        locator.address[0] = 0x02; // public address flag
        locator.address[10] = (byte) 0xC3; // public port 50000, big-endian
        locator.address[11] = 0x50;
        locator.address[12] = 10;
        locator.address[15] = 1;
        // The public port 50000, not the locator's port 7411, must follow the public address
        // 10.0.0.1.
        assertTrue(LocatorUtils.locatorToString(locator).contains("public address=10.0.0.1:50000,"));
    }
}
