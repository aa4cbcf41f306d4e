/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.typecode;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The IDL modules a scoped type name ("A::B::T") sits in, for printing types as IDL.
 */
final class Modules {

    private static final String SEPARATOR = "::";

    private static final String INDENT = "    ";

    /** No module (the global scope). */
    static final Modules EMPTY = new Modules(new ArrayList<String>());

    private final List<String> _names;

    private Modules(List<String> names) {
        _names = names;
    }

    /**
     * Returns the modules of a scoped type name: "A::B::T" gives A, B.
     */
    static Modules create(String typeName) {
        List<String> parts = split(typeName);
        return new Modules(new ArrayList<String>(parts.subList(0, parts.size() - 1)));
    }

    /**
     * Returns a scoped name without its modules: "A::B::T" gives "T".
     */
    static String removeModules(String name) {
        List<String> parts = split(name);
        return parts.get(parts.size() - 1);
    }

    private static List<String> split(String name) {
        String scoped = name.startsWith(SEPARATOR) ? name.substring(SEPARATOR.length()) : name;
        return Arrays.asList(scoped.split(SEPARATOR, -1));
    }

    int size() {
        return _names.size();
    }

    /**
     * Returns name as seen from inside these modules: the leading modules it shares with them are
     * dropped ("A::B::T" inside A gives "B::T"); a name from elsewhere is returned unchanged.
     */
    String createRelativeName(String name) {
        List<String> parts = split(name);
        int shared = 0;
        while (shared < _names.size() && shared < parts.size() - 1
               && _names.get(shared).equals(parts.get(shared))) {
            shared++;
        }
        if (shared == 0) {
            return name;
        }
        return String.join(SEPARATOR, parts.subList(shared, parts.size()));
    }

    /**
     * Writes what leads from the modules of previous to those of current: the closing of the
     * modules current does not share, then the opening of its own.
     */
    static void print(Modules previous, Modules current, Writer out) throws IOException {
        int shared = 0;
        while (shared < previous.size() && shared < current.size()
               && previous._names.get(shared).equals(current._names.get(shared))) {
            shared++;
        }
        for (int level = previous.size() - 1; level >= shared; level--) {
            out.write(indent(level) + "};\n");
        }
        for (int level = shared; level < current.size(); level++) {
            out.write(indent(level) + "module " + current._names.get(level) + " {\n");
        }
    }

    private static String indent(int level) {
        StringBuilder indent = new StringBuilder();
        for (int i = 0; i < level; i++) {
            indent.append(INDENT);
        }
        return indent.toString();
    }
}
