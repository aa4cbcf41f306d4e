package com.lornevex.dds.monitor.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The set of command-line options of a program.<p>
 * 
 * Each {@link Option} registers itself here when it is made. An option is given on the command
 * line as <code>-name value</code>; a boolean option is given as <code>-name</code> alone (it then
 * becomes true) or followed by <code>true</code> or <code>false</code>. An option that is not
 * given keeps its default value.
 */
public class ProgramOptions {

    /**
     * Options by name, in the order they were made, which is the order of the printed description.
     */
    private final Map<String, Option> options = new LinkedHashMap<String, Option>();

    /**
     * Sets the options from the program arguments. Options given more than once keep the last
     * value.
     * 
     * @param args the program arguments
     * @throws IllegalArgumentException with the offending argument as its message, when an
     *           argument names no option, an option lacks its value, or a value does not fit the
     *           option's type
     */
    public void parseOptions(String[] args) throws IllegalArgumentException {
        for (int i = 0; i < args.length; i++) {
            final String arg = args[i];
            // An argument without a leading dash and a dash before an unknown name fail the same
            // way. Values are never reached here, because each one is taken by ++i below.
            final Option option = arg.startsWith("-") ? options.get(arg.substring(1)) : null;
            if (option == null) {
                throw new IllegalArgumentException(arg);
            }
            if (option.type == Boolean.TYPE) {
                // The value of a boolean option is optional: a bare flag means true.
                if ((i + 1 < args.length) && (args[i + 1].equalsIgnoreCase("true")
                                              || args[i + 1].equalsIgnoreCase("false"))) {
                    // The value is stored in lower case, so "TRUE" reads back as "true". Any other
                    // next word is left alone to be parsed as the next option.
                    option.value = args[++i].toLowerCase();
                } else {
                    option.value = "true";
                }
                continue;
            }
            // A non-boolean option given as the last argument has no value.
            if (i + 1 >= args.length) {
                throw new IllegalArgumentException(arg);
            }
            final String value = args[++i];
            if (option.type == Integer.TYPE) {
                try {
                    // This only checks the value. The text is kept as given, untrimmed, and asInt
                    // trims it again when read. Other types are not checked, so a string option
                    // will take a following "-name" as its value.
                    Integer.parseInt(value.trim());
                } catch (NumberFormatException nfe) {
                    throw new IllegalArgumentException(arg + " " + value);
                }
            }
            option.value = value;
        }
    }

    /**
     * One line per option: its name, the kind of value it takes and its default, e.g.
     * <code>-historyDepth &lt;int&gt; (default: 12)</code>.
     */
    public String getPrintableDescription() {
        final StringBuilder description = new StringBuilder();
        for (Option option : options.values()) {
            description.append("  -").append(option.name);
            if (option.type != Boolean.TYPE) {
                description.append(" <").append(option.getTypeName()).append(">");
            }
            // This prints the default, not the value set by parseOptions.
            description.append(" (default: ").append(option.defaultValue).append(")\n");
        }
        return description.toString();
    }

    /**
     * One command-line option: a name, the type of its value and a default, kept as text and
     * converted when read.
     */
    public static class Option {

        private final String name;
        private final Class<?> type;
        private final String defaultValue;
        private String value;

        private Option(ProgramOptions all, String name, Class<?> type, String defaultValue) {
            this.name = name;
            this.type = type;
            this.defaultValue = defaultValue;
            // Starting at the default means an option not given on the command line reads as its
            // default.
            this.value = defaultValue;
            // A second option with the same name replaces the first in the map but keeps the first
            // one's place in the printed order. The first Option object then never receives parsed
            // values.
            all.options.put(name, this);
        }

        /**
         * Makes an option and adds it to <code>all</code>.
         * 
         * @param type the type of its value: <code>Integer.TYPE</code>, <code>Boolean.TYPE</code>
         *          or <code>String.class</code>
         * @param defaultValue the value, as text, when the option is not given
         */
        public static Option makeOption(ProgramOptions all, String name, Class<?> type,
                String defaultValue) {
            return new Option(all, name, type, defaultValue);
        }

        public static Option makeStringOption(ProgramOptions all, String name,
                String defaultValue) {
            return makeOption(all, name, String.class, defaultValue);
        }

        public static Option makeBooleanOption(ProgramOptions all, String name,
                boolean defaultValue) {
            // The default is stored as the text "true" or "false", matching what parseOptions
            // stores.
            return makeOption(all, name, Boolean.TYPE, Boolean.toString(defaultValue));
        }

        /**
         * @throws NumberFormatException when the value is not an integer
         */
        public int asInt() {
            // The default of an int option is never checked, so a bad default only fails here,
            // when it is read.
            return Integer.parseInt(value.trim());
        }

        public boolean asBoolean() {
            // Any text other than "true", in any case, reads as false.
            return Boolean.parseBoolean(value.trim());
        }

        public String asString() {
            return value;
        }

        /**
         * Splits the value at each separator and trims the parts; empty parts are left out, so an
         * empty value gives an empty list. For example "0, 1,,2" with "," gives [0, 1, 2].
         */
        public List<String> asStringList(String separator) {
            final List<String> list = new ArrayList<String>();
            // Pattern.quote makes the separator literal, so "." or "|" split as plain characters.
            // An empty value splits to [""], which the length check drops.
            for (String part : value.split(Pattern.quote(separator))) {
                final String trimmed = part.trim();
                if (trimmed.length() > 0) {
                    list.add(trimmed);
                }
            }
            return list;
        }

        private String getTypeName() {
            if (type == Integer.TYPE) {
                return "int";
            }
            // String.class prints as "string".
            return type.getSimpleName().toLowerCase();
        }
    }
}
