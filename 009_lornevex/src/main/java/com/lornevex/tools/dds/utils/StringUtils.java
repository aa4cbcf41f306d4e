package com.lornevex.tools.dds.utils;

import com.lornevex.dds.infrastructure.ByteSeq;
import com.lornevex.dds.infrastructure.Duration_t;
import com.lornevex.dds.infrastructure.EntityNameQosPolicy;
import com.lornevex.dds.infrastructure.ShortSeq;
import com.lornevex.dds.infrastructure.StringSeq;
import com.lornevex.tools.console.utils.NumberUtils;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Static helpers that render DDS QoS values, masks, byte sequences and addresses as display text,
 * plus a small glob matcher used to compare names that may hold wildcards.
 */
public class StringUtils {
    /**
     * Default string appended when converting a collection to a string using
     * {@link #collectionToString(Collection)}
     */
    public static final String DEFAULT_LIST_SEPARATOR = ", ";

    /**
     * @param character the character being tested
     * @return false if the specified char is < 32 or >= 127, true otherwise
     */
    public static boolean isAsciiPrintableChar(char character) {
        // The upper bound is exclusive, so DEL (127) counts as unprintable; for example 'A' (65)
        // is printable and '\n' (10) is not.
        return (character >= ' ') && (character < 127);
    }

    public static char byteToPrintableChar(byte b) {
        // Java bytes are signed, so values 128 to 255 arrive as negatives and fail the lower
        // bound, which shows them as '.'.
        final byte firstAsciiPrintableChar = 32; 
        final byte lastAsciiPrintableChar = 127; // DEL
        
        char c;
        if ((b >= firstAsciiPrintableChar) && (b < lastAsciiPrintableChar)) {
            c = (char) b;
        } else {
            c = '.';
        }
        
        return c;
    }

    /**
     * @param aString
     *            the string to convert, can be empty or null
     * @return the string where the first character capitalized, and the
     *         remaining characters all lower case
     */
    public static String toLowerCaseWithLeadingCapital(String aString) {
        if (aString == null) {
            return null;
        }

        // An empty or one-character string only needs upper-casing; a longer one gets its first
        // character upper-cased and the rest lower-cased.
        switch (aString.length()) {
        case 0:
        case 1:
            return aString.toUpperCase();
        default:
            String firstLetter = aString.substring(0, 1).toUpperCase();
            String theRest = aString.substring(1).toLowerCase();
            return firstLetter + theRest;
        }
    }

    /**
     * Appends the formatted entity name in braces to the default name, for example "Writer"
     * becomes "Writer {pub : role}"; if no entity name is set, the default is returned unchanged.
     */
    public static String generateEndpointName(
            EntityNameQosPolicy entityName, String defaultName) {
        String name = defaultName;

        String formattedEntityName = formatEntityName(entityName);

        if (formattedEntityName != null) {
            name += " {" + formattedEntityName + "}";
        }

        return name;
    }

    /**
     * Unlike generateEndpointName, the formatted entity name replaces the default instead of being
     * appended.
     */
    public static String generateEntityName(EntityNameQosPolicy entityName,
            String defaultName) {
        String name = defaultName;

        String formattedEntityName = formatEntityName(entityName);

        if (formattedEntityName != null) {
            name = formattedEntityName;
        }

        return name;
    }

    /**
     * Returns null when both name and role_name are null, and callers treat that as "no entity
     * name". When both are set they are joined as "name : role".
     */
    public static String formatEntityName(EntityNameQosPolicy entityName) {

        String name = null;
        if (entityName.name != null && entityName.role_name != null) {
            name = entityName.name + " : " + entityName.role_name;

        } else if (entityName.name != null) {
            name = entityName.name;

        } else if (entityName.role_name != null) {
            name = entityName.role_name;
        }

        return name;
    }

    /**
     * @param duration the duration to convert to a string, either a finite value,
     *            {@link Duration_t#DURATION_INFINITE} or {@link Duration_t#DURATION_AUTO}
     * @return either "infinite" for {@link Duration_t#DURATION_INFINITE}, "auto" for
     *         {@link Duration_t#DURATION_AUTO}, or the duration in seconds or milliseconds
     */
    public static String durationToString(Duration_t duration) {
        // The sentinels are checked with equals before any arithmetic, so they never reach the
        // numeric formatter as huge second counts.
        if (duration.equals(Duration_t.DURATION_INFINITE)) {
            return "infinite";
        } else if (duration.equals(Duration_t.DURATION_AUTO)) {
            return "auto";
        } else {
            return durationToString(TimeUtils.toSeconds(duration));
        }
    }

    /**
     * Over 1000 seconds is formatted as seconds; a nonzero value under 1 second is shown in
     * milliseconds, for example 0.25 becomes 250 milliseconds. Zero and values from 1 to 1000 use
     * plain Double.toString, for example "1.0 seconds", because only exactly 1 gets the singular.
     */
    public static String durationToString(double duration) {
        if (duration > 1000) {
            return NumberUtils.format(duration) + " seconds";
        } else if ((duration < 1) && (duration != 0)) {
            return NumberUtils.format(duration * 1000.0) + " milliseconds";
        } else {
            return Double.toString(duration) + (duration == 1 ? " second" : " seconds");
        }
    }

    /**
     * Converts seconds to days, hours, minutes, seconds.
     * 
     * @return a string in the format "x days, y hours, z minutes, t seconds" where all four
     *         values are equal to or greater than zero.
     */
    public static String secondsToDaysHoursMinutesSeconds(long seconds) {

        StringBuilder buffer = new StringBuilder();

        // Each larger unit is subtracted before the next is read, so toHours and toMinutes return
        // remainders. For example 90061 seconds gives 1 day, 1 hour, 1 minute, 1 second.
        Duration duration = Duration.ofSeconds(seconds);
        long days = duration.toDays();
        if (days > 0) {
            duration = duration.minus(Duration.ofDays(days));
        }
        long hours = duration.toHours();
        if (hours > 0) {
            duration = duration.minus(Duration.ofHours(hours));
        }
        long minutes = duration.toMinutes();
        if (minutes > 0) {
            duration = duration.minus(Duration.ofMinutes(minutes));
        }
        long remainingSeconds = duration.getSeconds();

        // Only the day count goes through NumberUtils.format; hours, minutes and seconds are
        // always below 24 or 60 and are appended raw.
        buffer.append(NumberUtils.format(days)).append(days == 1 ? " day, " : " days, ");
        buffer.append(hours).append(hours == 1 ? " hour, " : " hours, ");
        buffer.append(minutes).append(minutes == 1 ? " minute, " : " minutes, ");
        buffer.append(remainingSeconds).append(remainingSeconds == 1 ? " second" : " seconds");

        return buffer.toString();
    }

    /**
     * @param byteSeq the byte sequence to convert to a string
     * @return a string containing all the bytes in the byte sequence decoded with
     *         the platform's default charset. If byteSeq is null, a
     *         {@link NullPointerException} is thrown. If byteSeq is empty, it
     *         returns "{empty}".
     */
    public static String byteSeqToString(ByteSeq byteSeq) {
        if (byteSeq.size() == 0) {
            return "{empty}";
        }

        // With no charset argument the bytes are decoded using the platform default charset, so
        // output can differ between hosts.
        return new String(byteSeq.toArrayByte(null));
    }

    public static String byteSeqToFormattedNumberString(ByteSeq byteSeq) {
        return byteSeqToFormattedNumberString(byteSeq, 10);
    }

    /**
     * 
     * @param byteSeq the byte sequence to convert to a string
     * @return a string containing all the bytes in the byte sequence as numbers
     *         separated by commas. If byteSeq is null, a
     *         {@link NullPointerException} is thrown. If byteSeq is empty, it
     *         returns "{empty}".
     */
    public static String byteSeqToFormattedNumberString(ByteSeq byteSeq,
                                                        int radix) {
        StringBuilder stringValue = new StringBuilder();

        if (byteSeq.size() != 0) {
            for (int i = 0; i < byteSeq.size(); i++) {
                stringValue.append((i > 0) ? ", " : "");
                Byte b = (Byte) byteSeq.get(i);
                // Masking with 0xff prints each byte unsigned, for example -1 becomes "255" in
                // radix 10 or "ff" in radix 16.
                stringValue.append(Integer.toString((b & 0xff), radix));
            }
        } else {
            stringValue.append("{empty}");
        }

        return stringValue.toString();
    }

    /**
     * Bits are tested from lowest to highest, and the names are joined with " | "; bits outside 1,
     * 2, 4 and 8 are ignored, and a mask of 0 gives an empty string.
     */
    public static String transportBuiltinMaskToString(int mask) {
        StringBuilder buffer = new StringBuilder();
        boolean pipeNeeded = false;
        if ((mask & 1) != 0) {
            if (pipeNeeded) {
                buffer.append(" | ");
            }
            pipeNeeded = true;
            buffer.append("UDPv4");
        }
        if ((mask & 2) != 0) {
            if (pipeNeeded) {
                buffer.append(" | ");
            }
            pipeNeeded = true;
            buffer.append("SHMEM");
        }
        if ((mask & 4) != 0) {
            if (pipeNeeded) {
                buffer.append(" | ");
            }
            pipeNeeded = true;
            buffer.append("INTRA");
        }
        if ((mask & 8) != 0) {
            if (pipeNeeded) {
                buffer.append(" | ");
            }
            pipeNeeded = true;
            buffer.append("UDPv6");
        }

        return buffer.toString();
    }

    /**
     * A kind of 0 yields an empty string, and bits above 8 are ignored; for example 5 becomes
     * "BUILTIN_UNICAST | USER_UNICAST".
     */
    public static String rtpsReservedPortKindToString(int kind) {
        StringBuilder buffer = new StringBuilder();
        boolean pipeNeeded = false;
        if ((kind & 1) != 0) {
            if (pipeNeeded) {
                buffer.append(" | ");
            }
            pipeNeeded = true;
            buffer.append("BUILTIN_UNICAST");
        }
        if ((kind & 2) != 0) {
            if (pipeNeeded) {
                buffer.append(" | ");
            }
            pipeNeeded = true;
            buffer.append("BUILTIN_MULTICAST");
        }
        if ((kind & 4) != 0) {
            if (pipeNeeded) {
                buffer.append(" | ");
            }
            pipeNeeded = true;
            buffer.append("USER_UNICAST");
        }
        if ((kind & 8) != 0) {
            if (pipeNeeded) {
                buffer.append(" | ");
            }
            pipeNeeded = true;
            buffer.append("USER_MULTICAST");
        }

        return buffer.toString();
    }

    public static String threadSettingsKindMaskToString(int mask) {
        StringBuilder buffer = new StringBuilder();
        boolean pipeNeeded = false;
        // Zero is given its own name instead of an empty string. Bit 4 is not tested, so a mask of
        // only that bit also yields an empty string.
        if (mask == 0) {
            buffer.append("MASK_DEFAULT");
        } else {
            if ((mask & 1) != 0) {
                if (pipeNeeded) {
                    buffer.append(" | ");
                }
                pipeNeeded = true;
                buffer.append("FLOATING_POINT");
            }
            if ((mask & 2) != 0) {
                if (pipeNeeded) {
                    buffer.append(" | ");
                }
                pipeNeeded = true;
                buffer.append("STDIO");
            }
            if ((mask & 0x08) != 0) {
                if (pipeNeeded) {
                    buffer.append(" | ");
                }
                pipeNeeded = true;
                buffer.append("REALTIME_PRIORITY");
            }
            if ((mask & 0x10) != 0) {
                if (pipeNeeded) {
                    buffer.append(" | ");
                }
                pipeNeeded = true;
                buffer.append("PRIORITY_ENFORCE");
            }
            if ((mask & 0x20) != 0) {
                if (pipeNeeded) {
                    buffer.append(" | ");
                }
                pipeNeeded = true;
                buffer.append("CANCEL_ASYNCHRONOUS");
            }
        }

        return buffer.toString();
    }

    public static String discoveryConfigBuiltinPluginKindToString(int kind) {
        StringBuilder buffer = new StringBuilder();
        boolean pipeNeeded = false;
        // SPDP2 (0x10) is printed right after SPDP so the two participant-discovery flags appear
        // together, ahead of SEDP (2) and EDS (4).
        if (kind == 0) {
            buffer.append("MASK_NONE");
        } else {
            if ((kind & 1) != 0) {
                if (pipeNeeded) {
                    buffer.append(" | ");
                }
                pipeNeeded = true;
                buffer.append("SPDP");
            }
            if ((kind & 0x10) != 0) {
                if (pipeNeeded) {
                    buffer.append(" | ");
                }
                pipeNeeded = true;
                buffer.append("SPDP2");
            }
            if ((kind & 2) != 0) {
                if (pipeNeeded) {
                    buffer.append(" | ");
                }
                pipeNeeded = true;
                buffer.append("SEDP");
            }
            if ((kind & 4) != 0) {
                if (pipeNeeded) {
                    buffer.append(" | ");
                }
                pipeNeeded = true;
                buffer.append("EDS");
            }
        }

        return buffer.toString();
    }

    /**
     * Unknown codes, including -1, map to the empty string; this terse form has no AUTO entry.
     */
    public static String dataRepresentationToTerseString(short dataRepresentation) {

        String value = "";

        switch (dataRepresentation) {
        case 0:
            value = "XCDR";
            break;
        case 1:
            value = "XML";
            break;
        case 2:
            value = "XCDR2";
            break;
        }

        return value;
    }

    public static String dataRepresentationToString(short dataRepresentation) {

        String value = "";

        switch (dataRepresentation) {
        case -1:
            value = "AUTO_DATA_REPRESENTATION";
            break;
        case 0:
            value = "XCDR_DATA_REPRESENTATION";
            break;
        case 1:
            value = "XML_DATA_REPRESENTATION";
            break;
        case 2:
            value = "XCDR2_DATA_REPRESENTATION";
            break;
        }

        return value;
    }

    public static List<String> dataRepresentationsQosPolicyToTerseStringList(
            ShortSeq dataRepresentations) {

        List<String> representationValues = new ArrayList<String>();

        for (int index = 0; index < dataRepresentations.size(); index++) {
            String valueName = dataRepresentationToTerseString(dataRepresentations
                    .getShort(index));
            representationValues.add(valueName);
        }

        return representationValues;
    }

    /**
     * A null argument throws NullPointerException from the string switch. Any unrecognized name,
     * not only the XCDR2 name, returns 2.
     */
    public static short dataRepresentationFromString(String dataRepresentation) {
        switch (dataRepresentation) {
        case "AUTO_DATA_REPRESENTATION":
            return -1;

        case "XCDR_DATA_REPRESENTATION":
            return 0;

        case "XML_DATA_REPRESENTATION":
            return 1;
        default:
            // XCDR2 is also the fallback for unknown names
            return 2;
        }
    }

    /**
     * Converts a collection of strings into a list with the default separator
     * to separate each item in the resulting list.
     * 
     * @param objectCollection
     *            the collection of objects to convert to a string, is
     *            non-{@code null} and {@link Object#toString()} will be called on
     *            objects in the collection.
     * @return the collection as one string, the empty string "" is returned if
     *         objectCollection is empty.
     */
    public static  String collectionToString(Collection<? extends Object> objectCollection) {
        return collectionToString(objectCollection, DEFAULT_LIST_SEPARATOR, DEFAULT_TO_STRING);
    }

    public static  String collectionToString(Collection<? extends Object> objectCollection, String separator) {
        return collectionToString(objectCollection, separator, DEFAULT_TO_STRING);
    }
    
    public static  String collectionToString(Collection<? extends Object> objectCollection, ToString toStringFunction) {
        return collectionToString(objectCollection, DEFAULT_LIST_SEPARATOR, toStringFunction);
    }
    
    /**
     * Converts a collection of strings into a list using the specified string to
     * separate each item in the resulting list.
     * 
     * @param objectCollection
     *            the collection of objects to convert, {@code null} is not
     *            allowed and {@link Object#toString()} will be called on
     *            objects in the collection.
     * @param separator
     *            the string to use in between items in the resulting string,
     *            {@code null} is appended as "null".
     * @param toStringFunction the function to use to convert each object to a string
     * @return the collection as one string, the empty string "" is returned if
     *         objectCollection is empty.
     */
    public static  String collectionToString(Collection<? extends Object> objectCollection,
                                                    String separator,
                                                    ToString toStringFunction) {
        StringBuilder buffer = new StringBuilder();
        boolean firstTime = true;
        // The separator goes before every item but the first, so no trailing separator is produced
        // and an empty collection gives "".
        for (Object o : objectCollection) {
            if (!firstTime) {
                buffer.append(separator);
            }

            buffer.append(toStringFunction.convertToString(o));

            if (firstTime) {
                firstTime = false;
            }
        }

        return buffer.toString();
    }

    /**
     * Shared stateless converter; null elements become the text "null" instead of throwing.
     */
    public static final ToString DEFAULT_TO_STRING = new ToString() {

        @Override
        public String convertToString(Object object) {
            return (object == null) ? "null" : object.toString();
        }
        
    };
    
    public static interface ToString {
        public String convertToString(Object object);
    }

    /**
     * Both sentinels are negative so callers can test for any failure with a single "< 0" check
     * before telling them apart.
     */
    private static final int RANGE_ERROR = -1;
    private static final int RANGE_NOMATCH = -2;

    /**
     * Search forward in a string starting at a specific position for any
     * character from a pattern string.
     * <p>
     * Finds the first character in {@code name} starting at position {@code fromPos}
     * that is contained anywhere in the {@code pattern} string.
     * 
     * @param name
     *            the string to check for a matching character with pattern
     * @param fromPos
     *            starting position in the name to start comparing with the
     *            pattern string
     * @param pattern
     *            the string containing one more characters that name is
     *            compared against in increasing position order, returns when a
     *            character that matches is found, it doesn't matter which
     *            character in pattern matches, just the first one
     * @return the position of the matching character, -1 if none is found
     */
    public static int strpbrk(String name, int fromPos, String pattern) {

        // fromPos is advanced in place; a start at or past the end returns -1 at once.
        for (; fromPos < name.length(); fromPos++) {
            if (pattern.indexOf(name.charAt(fromPos)) != -1) {
                // found a matching character
                return fromPos;
            }
        }

        // no matching character found
        return -1;
    }

    /**
     * Tests if the string contains an pattern-matching metacharacter.
     * <p>
     * Tests if {@code pattern_string} has an unescaped pattern metacharacter,
     * one of '[', '*', '?' or '!'.
     * <p>
     * This method assumes that the escape character for the string is the
     * backslash '\'.
     * 
     * @param pattern_string
     *            the string to check within for a pattern metacharacter.
     * @return true if {@code pattern_string} contains at least one unescaped
     *         pattern metacharacter, false otherwise
     */
    public static boolean isPattern(String pattern_string) {
        int pos = -1;
        int numEscapes;
        int tmp;

        /*
         * We need to search the string for an unescaped wildcard character.
         * This loop finds the next wildcard, and if unescaped, returns it
         * otherwise, start looking from the character after the wildcard That
         * is, if we've found an escaped wildcard, continue searching from the
         * character after the current wildcard to find the next wildcard.
         */
        do {
            pos = strpbrk(pattern_string, pos + 1, "[*?!");
            if (pos == -1) {
                return false;
            }
            // check to see if this wildcard was escaped by looking at the
            // previous char
            // to see if it is a backslash
            // but the backslash could itself be escaped
            numEscapes = 0;
            // Counts the run of backslashes directly before the metacharacter; an odd count means
            // it is escaped, so for example "\*" is not a pattern but "\\*" is.
            for (tmp = pos; tmp > 0; --tmp) {
                if (pattern_string.charAt(tmp - 1) == '\\') {
                    numEscapes++;
                } else {
                    break;
                }
            }

        } while ((numEscapes % 2) != 0);
        return true;
    }

    /*
     * Function to implement simple pattern matching against an input string.
     * fnmatch("a*b*c", "augsbirgdsomet") -> Does the input string 'string' have
     * seq. 'a','b','c' within it? fnmatch("f??b*c", "fgsdvbjkelc") -> Does the
     * input string 'string' have seq. 'f' followed by two chars, then the seq
     * 'b' then a seq. of chars, then 'c'?
     */
    public static boolean fnmatch(String pattern, String string) {
        return fnmatch(pattern.toCharArray(), 0 /* pat Index */,
                string.toCharArray(),
                0 /* string index */);
    }

    private static boolean fnmatch(char[] pat, int pIdx, char[] str, int sIdx) {
        char pChar;
        int newP;

        // The match succeeds only when both pattern and input are used up together, as checked
        // after the loop.
        while (pIdx != pat.length) {
            switch (pChar = pat[pIdx++]) {
            case '*':
                // Consecutive stars behave as one, which avoids extra levels of recursion.
                for (; (pIdx < pat.length) && (pat[pIdx] == '*'); ++pIdx) {
                }
                
                if (pIdx == pat.length) {
                    return true;
                } else {
                    // Tries every suffix of the input against the rest of the pattern. The suffix
                    // starting at str.length is never tried, so a pattern such as "a*?" still
                    // needs at least one more character.
                    for (; sIdx < str.length; ++sIdx) {
                        if (fnmatch(pat, pIdx, str, sIdx)) {
                            return true;
                        }
                        
                    }
                    return false;
                }

            case '?':
                if (sIdx == str.length) {
                    return false;
                } else {
                    ++sIdx;
                }
                break;
            case '[':
                if (sIdx == str.length) {
                    return false;
                } else {
                    newP = rangeMatch(pat, pIdx, str[sIdx]);

                    if (newP < 0) {
                        /* Error in pattern or no match. */
                        if (newP == RANGE_ERROR) {
                            /* Treat as an ordinary '['. */
                            if (pChar != str[sIdx]) {
                                return false;
                            } else {
                                /* Matches, in range of 1 character */
                                ++sIdx;
                                break;
                            }
                        } else {
                            /* No match. */
                            return false;
                        } // else
                    } // else rangeMatch does not return pindex of ']'
                    pIdx = newP;
                    ++sIdx;

                }
                break;
            case '\\':
                // A trailing backslash with nothing after it is matched as a literal backslash.
                if (pIdx < pat.length) {
                    pChar = pat[pIdx++];
                }
                // fall-thru to the default case
            default:
                if (sIdx == str.length) {
                    return false;
                } else if (pChar != str[sIdx]) {
                    return false;
                } else {
                    ++sIdx;
                }
                break;
            } /* switch */
        } /* while */

        if (sIdx == str.length) {
            return true;
        }

        return false;
    }

    /**
     * Tests whether the specified character from the input string is matched
     * against a range clause ([...]) in the pattern string.
     * 
     * @param pat
     *            the pattern string containing pattern meta-characters.
     * @param pIdx
     *            the index in the pattern array just after the '[' that
     *            begins the range clause
     * @param schar
     *            the character in the input string to check to see if it matches
     *            the pattern in the range clause
     * @return {@code RANGE_ERROR} if a syntax error in pattern, e.g. the range
     *        clause is not terminated. {@code RANGE_NOMATCH}
     *        if the character does not match the range clause. Otherwise it returns an
     *        index value representing the position in the pattern string where the
     *        caller should start checking for more pattern matching, it could be
     *        the end of the character array.
     */
    private static int rangeMatch(char[] pat, int pIdx, char schar) {
        boolean negate;
        boolean ok;
        char c;
        char c2;

        /*
         * A range clause matches one character from the listed characters or
         * ranges (two characters separated by a hyphen). A leading '!' or '^'
         * negates the clause.
         */

        negate = (pIdx < pat.length) && ((pat[pIdx] == '!') || (pat[pIdx] == '^'));
        if (negate) {
            ++pIdx;
        }
        if (pIdx == pat.length) {
            return RANGE_ERROR;
        }

        ok = false;
        c = pat[pIdx++];
        do {
            if ((c == '\\') && (pIdx < pat.length)) {
                c = pat[pIdx++];
            }

            if (pIdx == pat.length) {
                return RANGE_ERROR;
            }

            // A '-' counts as a range only if a character other than ']' follows, so "[a-]"
            // matches 'a' or '-'.
            if ((pat[pIdx] == '-') && (pIdx + 1 != pat.length)
                    && ((c2 = pat[pIdx + 1]) != ']')) {
                pIdx += 2;
                if ((c == '\\') && (pIdx < pat.length)) {
                    c = pat[pIdx++];
                }

                if (pIdx == pat.length) {
                    return RANGE_ERROR;
                }

                if ((c <= schar) && (schar <= c2)) {
                    ok = true;
                }
            } else if (c == schar) {
                // treat character as a single-character range
                ok = true;
            }

        } while ((c = pat[pIdx++]) != ']');

        // ok equal to negate means either a plain clause that found nothing or a negated clause
        // that found the character.
        if (ok == negate) {
            return RANGE_NOMATCH;
        }

        // Index just past the closing ']', where the caller resumes matching.
        return pIdx;
    }

    /**
     * Tests if two strings match, with one or both possibly being a pattern.
     * <p>
     * The two strings are matched and the result is returned with true meaning
     * the two strings match and false meaning they do not.
     * <p>
     * Either all of the strings are not patterns
     * (see {@link #isPattern(String)}) and thus matches if they are
     * equal, or at most one of the strings is a pattern (see
     * {@link #isPattern(String)}) and the other string matches that
     * pattern as defined by {@link #fnmatch(String, String)}.
     * <p>
     * 
     * @param string1
     *            the first string to match against the second string
     * @param string2
     *            the second string to match against the first string
     * @return true if the strings match, false otherwise, including when
     *            both are patterns
     */
    public static boolean matchPattern(String string1, String string2) {
        boolean string1IsPattern = isPattern(string1);
        boolean string2IsPattern = isPattern(string2);

        boolean result;

        if (!string1IsPattern && !string2IsPattern) {
            // no pattern metacharacters, check for an exact match
            result = string1.equals(string2);
        } else if (!string1IsPattern && string2IsPattern) {
            result = StringUtils.fnmatch(string2, string1);
        } else if (string1IsPattern && !string2IsPattern) {
            result = StringUtils.fnmatch(string1, string2);
        } else {
            // matching two patterns against each other isn't supported
            result = false;
        }

        return result;
    }

    /**
     * Converts a list of internet addresses to a human readable string. 
     * 
     * @param addresses the addresses to convert to a string, can be null, empty or have a lot of addresses in it.
     * @param maxNumberOfIPsToShow the maximum number of addresses to include in the resulting string
     * @param separator the string to use to separate consecutive entries in the resulting string
     * @return "N/A" if addresses is {@code null} or empty. If the number of addresses is less than the maximum number of
     *          addresses to show, then all of them are in the resulting string. If higher, just the first maximum number
     *          of addresses are put in the string, followed by ", ..."
     */
    public static String inetAddressesToString(List<InetAddress> addresses, int maxNumberOfIPsToShow, String separator) {

        // Returns early so the "..." suffix and separators never appear for an empty list.
        if ((addresses == null) || addresses.isEmpty()) {
            return "N/A";
        }

        StringBuilder buffer = new StringBuilder();
        // A maximum of zero or less writes no addresses and only appends ", ..." after them.
        int maxAddresses = Math.min(addresses.size(), maxNumberOfIPsToShow);

        for (int i = 0; i < maxAddresses; i++) {
            if (i > 0) {
                buffer.append(separator);
            }
            InetAddress address = addresses.get(i);
            if (address instanceof Inet4Address) {
                buffer.append("IPv4: ");
            } else if (address instanceof Inet6Address) {
                buffer.append("IPv6: ");
            }

            buffer.append(address.getHostAddress());
        }

        if (maxAddresses < addresses.size()) {
            // This suffix is fixed and does not use the separator argument.
            buffer.append(", ...");
        }

        return buffer.toString();
    }
    
    /**
     * Converts the partitions collection into a string.
     * <p>
     * If there is more than one partition, they are separated by a ",".
     * <p>
     * An empty partition name is shown as "{empty}".
     * 
     * @return a string showing the partitions
     */
    public static String partitionsToString(Partitions partitions) {
        StringBuilder sb = new StringBuilder();

        boolean first = true;
        for (String partition : partitions.getPartitions()) {
            if (!first) {
                sb.append(',');
            }
            sb.append(partitionToString(partition));
            first = false;
        }
        return sb.toString();
    }

    /**
     * Converts a collection of partitions into a string.
     * <p>
     * If there is more than one partition, they are separated by a ",".
     * <p>
     * An empty partition name is shown as "{empty}".
     * 
     * @return a string showing the partitions
     */
    public static String partitionsToString(StringSeq partitions) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < partitions.size(); i++) {
            if (i != 0) {
                sb.append(',');
            }
            sb.append(partitionToString((String) partitions.get(i)));
        }
        return sb.toString();
    }

    /**
     * If an empty string, "{empty}" is returned instead of the partition.
     * 
     * @return the partition as a string
     */
    public static String partitionToString(String partition) {
        // Throws NullPointerException for a null partition.
        if (partition.toString().isEmpty()) {
            return "{empty}";
        } else {
            return partition;
        }
    }
    
    /**
     * Generates a random Base-64 encoded string.
     * @param chars the number of random bytes to encode
     * @return a random base-64 encoded string of chars random bytes
     */
    public static String generateRandomString(int chars) {
        // ThreadLocalRandom is fast but not a cryptographic generator. The output length is 4 *
        // ceil(chars / 3); for example 16 bytes give 24 characters.
        Random random = ThreadLocalRandom.current();
        byte[] r = new byte[chars];
        random.nextBytes(r);
        return Base64.getEncoder().encodeToString(r); 
    }
    
    /**
     * Cache of indent strings keyed by depth, three spaces per level. It is synchronized because
     * it is shared across threads.
     */
    private static final Map<Integer, String> INDENTS = Collections.synchronizedMap(new TreeMap<Integer, String>());
    
    public static String getIndent(int indent) {
        // Two threads can build the same entry at once; both results are equal, so the later put
        // only overwrites it with the same text.
        String indentString = INDENTS.get(indent);
        if (indentString == null) {
            StringBuilder buffer = new StringBuilder(); 
            for (int i = 0; i < indent; i++) {
                buffer.append("   ");
            } 
            indentString = buffer.toString();
            INDENTS.put(indent, indentString);
            return indentString;
        } else {
            return indentString;
        }
    }
}
