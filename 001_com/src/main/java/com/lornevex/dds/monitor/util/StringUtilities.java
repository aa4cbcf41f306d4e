package com.lornevex.dds.monitor.util;

import com.lornevex.dds.infrastructure.StringSeq;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class StringUtilities {    
    
    // error return
    final private static int RANGE_ERROR = -1;
    // no match
    final private static int RANGE_NOMATCH = -2;
    
    /**
     * Returns the first index at or after fromPos whose char occurs in pattern, or -1; a fromPos
     * past the end gives -1.
     */
    public static int strpbrk(String name, int fromPos, String pattern) {
        for ( ; fromPos < name.length(); fromPos++) {
            if (pattern.indexOf(name.charAt(fromPos)) != -1) {
                return fromPos;
            }
        }
        return -1;
    }
    
    /**
     * A wildcard char counts only when an even number of backslashes come right before it, e.g.
     * "\\*" escapes it but "\\\\*" does not.
     */
    public static boolean isPattern(String name) {
        int pos = -1;
        while ((pos = strpbrk(name, pos + 1, "[*?!")) != -1) {
            int numEscapes = 0;
            for (int tmp = pos; tmp > 0 && name.charAt(tmp - 1) == '\\'; tmp--) {
                numEscapes++;
            }
            if (numEscapes % 2 == 0) {
                return true;
            }
        }
        return false;
    }
    
    // match within a char range
    // return -1 for error else return new positon in pattern, -2 if no_match
    private static int rangeMatch(char[] pat, int pIdx, char schar) {

        char c, c2;
        boolean ok = false;
        boolean negate;

        // check if we're negating results
        if (negate = (pIdx < pat.length && (pat[pIdx] == '!'||pat[pIdx] == '^'))) {
            pIdx++;
        }
        if (pIdx == pat.length) {
            return RANGE_ERROR;
        }

        // first char can be ']'
        c = pat[pIdx++];
        do {
            // escape char
            if (c == '\\') {
                c = pat[pIdx++];
            }

            // no end of pattern
            if (pIdx == pat.length) {
                return RANGE_ERROR;
            }

            // check range a-z
            if ( pat[pIdx] == '-' &&
                 (pIdx + 1 != pat.length) && (c2 = pat[pIdx+1] ) != ']') {

                pIdx += 2;

                // escape char
                if (c == '\\') {
                    c = pat[pIdx++];
                }
                
                // no end of pattern
                if (pIdx == pat.length) {
                    return RANGE_ERROR;
                }
                
                // check the value
                if (c <= schar && schar <= c2) {
                    ok = true;
                }
            } 
            else {
                // simple equality
                if (c == schar) {
                    ok = true;
                }
            }
        } while ((c = pat[pIdx++]) != ']');
        
        // invert results
        return ok == negate ? RANGE_NOMATCH : pIdx;
    }
    
    /**
     * Shell-style match of the whole string: '*' any run, '?' one char, '[...]' a class, '\\'
     * escapes the next char.
     */
    public static boolean fnmatch(String pattern, String string) {
        return fnmatch(pattern.toCharArray(), 0, string.toCharArray(), 0);
    }
    
    private static boolean fnmatch(char[] pat, int pIdx, char[] str, int sIdx) {
        char pChar;
        while (pIdx != pat.length) {
            switch (pChar = pat[pIdx++]) {
            // A trailing lone backslash is matched as a literal backslash. With no break, this
            // falls into the default literal compare.
            case '\\':
                // escape char
                if (pIdx < pat.length) {
                    pChar = pat[pIdx++];
                }
            default:
                // normal match
                if (sIdx == str.length) {
                    return false;
                }
                if ( pChar != str[sIdx] ) {
                    return false;
                }
                sIdx++;
                break;
            case '?':
                // simple match any character
                if (sIdx == str.length) {
                    return false;
                }
                sIdx++;
                break;
            case '*':
                // match multiple
                while (pIdx < pat.length && pat[pIdx] == '*') {
                    // just re-use first in pattern
                    pIdx++;
                }

                // handle trailing '*'
                if (pIdx == pat.length) {
                    // rest of string is match
                    return true;
                }

                // Tries each suffix in turn; the empty suffix is never tried, so "a*b" does not
                // match "a" and a non-trailing '*' needs at least one char left.
                while (sIdx < str.length) {
                    // try each start position
                    if (fnmatch(pat, pIdx, str, sIdx)) {
                        return true;
                    } 
                    sIdx++;
                }
                return false;

            case '[':
                // character range match
                int newP;
                if (sIdx == str.length) {
                    // no char left for match
                    return false;
                }
                // get new position in pattern
                newP = rangeMatch(pat, pIdx, str[sIdx]);
                if (newP < 0) {
                    // An unterminated class makes '[' match itself literally, e.g. pattern "[a"
                    // against "[a".
                    if (newP == RANGE_ERROR) {
                        // bad char range, just check if values match
                        if (pChar == str[sIdx]) {
                            sIdx++;
                            break;
                        } 
                        else {
                            // no equality is an error
                            return false;
                        }
                    }
                    // no match in range
                    return false;
                }
                // set positions
                pIdx = newP;
                // fnmatch() only matched one
                sIdx++;
                break;
            } // switch
        }
        // finished match
        return sIdx == str.length;
    }
    
    /**
     * Matches when exactly one side is a pattern; two patterns never match, and two plain strings
     * need exact equality.
     */
    public static boolean matchPattern(String string1, String string2) {
        boolean string1IsPattern = isPattern(string1);
        boolean string2IsPattern = isPattern(string2);
        boolean result;
        
        if ((!string1IsPattern) && (!string2IsPattern)) {
            result = string1.equals(string2);
        } 
        else if ((!string1IsPattern) && string2IsPattern) {
            result = fnmatch(string2, string1);
        } 
        else if (string1IsPattern && (!string2IsPattern)) {
            result = fnmatch(string1, string2);
        } 
        else {
            result = false;
        }
        
        return result;
    }
    
    /**
     * Serialize an array of strings into a Java String, escaping
     * separators with a backslash.
     */
    public final static String serializeArrayOfStrings(
          String[] arr, char separator) {
        // Only the separator is escaped, not backslashes already in the text, so a string ending
        // in '\\' followed by a separator does not round-trip.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < arr.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            /* Check for separators within the string. */
            if (arr[i].indexOf(separator) != -1) {
                /* Escape the separators. */
                for (int j = 0; j < arr[i].length(); j++) {
                    char ch = arr[i].charAt(j);
                    if (ch == separator) {
                        sb.append('\\').append(separator);
                    }
                    else {
                        sb.append(ch);
                    }
                }
            }
            else {
                sb.append(arr[i]);
            }
        }
        /* For an empty array, we will return an empty string. */
        return sb.toString();
    }
    
    /**
     * Deserializes a string into an array of strings.
     * @param all what was serialized with serializeArrayOfStrings().
     * @param separator separator used during serialization. 
     */
    public final static String[] deserializeArrayOfStrings(
          String all, char separator) {
        int pos = 0;
        ArrayList<String> retVal = new ArrayList<String>();
        StringBuffer sb = new StringBuffer();
        while (pos < all.length()) {
            char ch = all.charAt(pos);
            // A backslash not followed by the separator is kept as-is, which matches the way
            // serializeArrayOfStrings leaves other backslashes.
            if (ch == '\\') {
                /* We are probably reading an escaped separator. */
                if (pos + 1 == all.length()) {
                    /* Weird case - the string ends in a trailing backslash.
                     * Technically speaking, this is malformed.
                     */
                    sb.append(ch);
                    break;
                }
                else if (all.charAt(pos+1) == separator) {
                    sb.append(separator);
                    pos++;
                    pos++;
                    continue;
                }
            }
            else if (ch == separator) {
                retVal.add(sb.toString());
                sb = new StringBuffer();
                pos++;
                continue;
            }
            /* If we reach this point, we have an unescaped non-separator
             * character. Just append it to the current string.
             */
            sb.append(ch);
            pos++;
        }
        // The final piece is always added, so "" gives one empty string and "a;" gives "a" plus an
        // empty string.
        retVal.add(sb.toString());
        return retVal.toArray(new String[0]);
    }
    
    
     /*========================================================================
     *  Checks a class for public int constants with a value
     *  matching <value>, and also having the 
     *  prefix <prefix>
     *  
     *  @param clazz  class in which to look for match
     *  @param value  value of the constant as an int
     *  @param prefix required name prefix, or null for any name
     *  @return First matching constant name, or null if none found.
     *  
     *======================================================================*/
    public final static String intConstantToString(
                Class<?> clazz,
                int value, 
                String prefix) {
        // getFields lists public fields only, so non-public constants are never checked.
        Field[] fields = clazz.getFields();
        Field f;
        String name;
        for (int i=0; i < fields.length; i++) {
            f = fields[i];
            
            if (f.getType().equals(Integer.TYPE)){
                try {
                    // getInt(null) on an instance field throws NullPointerException, which is
                    // skipped below.
                    if (value == f.getInt(null)) {
                        name = f.getName();
                        if (prefix == null) {
                            return name;
                        }
                        if ((prefix != null) && 
                              (name.startsWith(prefix))) {
                            return name;
                        }
                    }
                } catch (NullPointerException npe) {
                    // skip fields that cannot be read statically
                    ;
                } catch (IllegalAccessException iae) {
                    ;
                }  
            }                
        }
        return null;
    }
    
    /**
     * Everything after the first '=' is returned, e.g. "k=a=b" gives "a=b"; no '=' gives null.
     */
    public static final String getParamValueOf(String token) {
        int pos = token.indexOf('=');
        if (pos == -1) {
            return null;
        }
        return token.substring(pos+1);
    }
        
    /**
     * Returns a calendar for today set to the given time of day.
     */
    public final static Calendar getTodayCalendar(
           int hh, int mm, int ss, int milli) 
           throws IllegalArgumentException{

        if (hh>=24 || mm>=60 || ss>=60 || milli >= 1000 ||
             hh<0  || mm<0  || ss<0  || milli < 0) {
             throw new IllegalArgumentException(
                   "Time component out of range");
        }
        // The date is the current local date; only the time fields are replaced.
        GregorianCalendar gc = new GregorianCalendar();
        gc.set(Calendar.HOUR_OF_DAY, hh);
        gc.set(Calendar.MINUTE, mm);
        gc.set(Calendar.SECOND, ss);
        gc.set(Calendar.MILLISECOND, milli);

        return gc;
    }

    public final static Calendar getTodayCalendar(
           int hh, int mm, int ss) 
           throws IllegalArgumentException {
        return getTodayCalendar(hh, mm, ss, 0);
    }
    
    /*
     * Converts the time to:
     * <pre>
     *     if(time is today) HHmmss
     *     else    YYYYMMDDHHMMss
     * </pre>
     */
    public static String convertTimeToString(Calendar time) {
        if(time == null) { return ""; }
        GregorianCalendar today = new GregorianCalendar();

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        // A date other than today gets a yyyyMMdd prefix, giving 14 digits in place of 6;
        // convertStringToTime reads both forms.
        if (today.get(Calendar.YEAR) != time.get(Calendar.YEAR) ||
              today.get(Calendar.DAY_OF_YEAR) != time.get(Calendar.DAY_OF_YEAR)) { 
               pw.printf("%04d%02d%02d",          
                        time.get(Calendar.YEAR),
                        time.get(Calendar.MONTH) + 1,
                        time.get(Calendar.DAY_OF_MONTH));
        }
        pw.printf("%02d%02d%02d",   
                time.get(Calendar.HOUR_OF_DAY),
                time.get(Calendar.MINUTE),
                time.get(Calendar.SECOND));
           return sw.toString();
    }
    
    public static Calendar convertStringToTime(String time) throws IllegalArgumentException {
        // Just shortcut it
        if(time.length() == 0) {
            return null;
        }

        // The empty string maps to null, which mirrors convertTimeToString on null.
        if(time.length() != 6 && time.length() != 14) {
            throw new IllegalArgumentException("Time String has an illegal legnth");
        }

        try {
            if(time.length() == 14) { 
                int year = Integer.parseInt(time.substring(0, 4));
                int month = Integer.parseInt(time.substring(4, 6)) - 1;
                int day = Integer.parseInt(time.substring(6, 8));
                int hour = Integer.parseInt(time.substring(8, 10));
                int min = Integer.parseInt(time.substring(10, 12));
                int sec = Integer.parseInt(time.substring(12));
                // Month is zero-based by this point, so 0 to 11 is checked. Days 1 to 31
                // are allowed, and GregorianCalendar is lenient about it.
                if(year < 1970 || month < 0 || day < 1 || hour < 0 || min < 0 || sec < 0 ||
                		month > 11 || day > 31 || hour > 23 || min > 59 || sec > 59) {

                    throw new IllegalArgumentException("Invalid date component");
                }
                return new GregorianCalendar(year, month, day, hour, min, sec); 
            }

            int hour = Integer.parseInt(time.substring(0, 2));
            int min = Integer.parseInt(time.substring(2, 4));
            int sec = Integer.parseInt(time.substring(4));
            return getTodayCalendar(hour, min, sec);
        } catch(NumberFormatException nfe) {
            throw new IllegalArgumentException("Invalid value found: not a number");
        }
    }
    
    static private String[] CALENDAR_MONTH_TO_ENGLISH_SHORT = 
    { 
        "Jan", "Feb", "Mar", "Apr", "May", 
        "Jun", "Jul", "Aug", "Sep", "Oct", 
        "Nov", "Dec"
             };

    public static String formatGregorianCalendarToString(
                       GregorianCalendar cal) {
        // The month name comes from the table by Calendar.MONTH, which is 0 to 11, so the table
        // needs 12 entries in calendar order.
        GregorianCalendar now = new GregorianCalendar();
        
        /* If today, simply format h:mm:ss */
        if (cal.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                  cal.get(Calendar.DAY_OF_YEAR) == 
                        now.get(Calendar.DAY_OF_YEAR)) {
            return 
              MessageFormat.format("{0,number,##}:{1,number,##}:{2,number,##}", 
                   cal.get(Calendar.HOUR_OF_DAY), 
                   cal.get(Calendar.MINUTE), 
                   cal.get(Calendar.SECOND));
        }
        else {
            return
              MessageFormat.format(
                 "{0,number,##}:{1,number,##}:{2,number,##} "
                 + "on {3,number,##}/{4}/{5,number,####}", 
                       cal.get(Calendar.HOUR_OF_DAY),
                       cal.get(Calendar.MINUTE), 
                       cal.get(Calendar.SECOND), 
                       cal.get(Calendar.DAY_OF_MONTH), 
                       CALENDAR_MONTH_TO_ENGLISH_SHORT[
                             cal.get(Calendar.MONTH)], 
                       cal.get(Calendar.YEAR));
        }
    }
    
    /**
     * This method serializes an array of strings BUT DOES NOT 
     * put any backslashes in the output.  If you choose the 
     * separator, ';' for example, and there is a ';' in one
     * of the strings, then that string will be erroneously 
     * separated from the other strings in the array. 
     * 
     * @param seq Contains strings. Strings jammed together into a String.
     * @return String a single string that has values of the array's strings
     */
    public static String serializeStringSeq(StringSeq seq) {
        StringBuffer buf = new StringBuffer();
        final int size = seq.size();
        // Strings are joined with ';' and no escaping, so deserializeStringSeq splits any inner
        // ';' into extra entries.
        for(int i = 0; i < seq.size(); i++){
            if(i > 0) {
                buf.append(";");
            }
            buf.append(seq.get(i));
        }
        
        if (size > 0){
            return buf.toString();
        }
        else {
            return "";
        }
    }
    
    public static StringSeq deserializeStringSeq(String str) {
        if(str == null || str.length() == 0) {
            return new StringSeq();
        } 
        List<String> list = new ArrayList<String>();
            
        int idx = str.indexOf(';');
        if(idx == -1) {
            list.add(str);
            return new StringSeq(list);
        }
     
        int begIdx = 0;
        // Each ';' starts a new entry, so "a;;b" gives three entries with an empty one in the
        // middle, and a trailing ';' adds an empty last entry.
        while(idx != -1) {
            list.add( str.substring(begIdx, idx));
            begIdx = idx+1;
            idx = str.indexOf(";", idx+1);
        }
        list.add(str.substring(begIdx)); 
        
        return new StringSeq(list);
    }
}
