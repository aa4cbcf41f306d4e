/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.dynamicdata;

import com.lornevex.dds.infrastructure.RETCODE_BAD_PARAMETER;
import com.lornevex.dds.infrastructure.UserException;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;

import java.util.List;

/**
 * Prints a DynamicData as text (one "name: value" line per member, or JSON) and reads it back
 * from JSON.
 */
final class DynamicDataText {

    private DynamicDataText() {
    }

    // --- default format -----------------------------------------------------------------------

    /**
     * Appends one line per member: "name: value", or "name:" followed by the members of a
     * constructed value one level deeper. Elements are named "name[i]".
     */
    static void appendDefault(StringBuffer buffer, DynamicData sample, int indent) {
        if (sample.kind() == TCKind.TK_UNION) {
            if (sample.selected() >= 0) {
                DynamicData.Member member = sample.members().get(sample.selected());
                appendDefaultMember(buffer, member.name, member.type,
                                    sample.value(sample.selected()), indent);
            }
        } else if (sample.elements() != null) {
            List<Object> elements = sample.elements();
            for (int i = 0; i < elements.size(); i++) {
                appendDefaultMember(buffer, "[" + i + "]", sample.elementType(), elements.get(i),
                                    indent);
            }
        } else {
            List<DynamicData.Member> members = sample.members();
            for (int i = 0; i < members.size(); i++) {
                if (sample.value(i) != null) {
                    appendDefaultMember(buffer, members.get(i).name, members.get(i).type,
                                        sample.value(i), indent);
                }
            }
        }
    }

    private static void appendDefaultMember(StringBuffer buffer, String name, TypeCode type,
                                            Object value, int indent) {
        DynamicData.indent(buffer, indent);
        buffer.append(name).append(':');
        if (value instanceof DynamicData) {
            buffer.append('\n');
            appendDefault(buffer, (DynamicData) value, indent + 1);
        } else {
            buffer.append(' ').append(primitiveText(type, value)).append('\n');
        }
    }

    /**
     * Returns a primitive value as text; an enum as its enumerator's name.
     */
    private static String primitiveText(TypeCode type, Object value) {
        TypeCode resolved = DynamicData.resolve(type);
        if (resolved.kind() == TCKind.TK_ENUM) {
            String name = enumeratorName(resolved, DynamicData.toInt(value));
            return (name != null) ? name : String.valueOf(value);
        }
        return String.valueOf(value);
    }

    private static String enumeratorName(TypeCode enumType, int ordinal) {
        try {
            for (int i = 0; i < enumType.member_count(); i++) {
                if (enumType.member_ordinal(i) == ordinal) {
                    return enumType.member_name(i);
                }
            }
            return null;
        } catch (UserException e) {
            throw new IllegalStateException(e);
        }
    }

    // --- JSON ---------------------------------------------------------------------------------

    /**
     * Appends the sample as a JSON object (a sequence or array as a JSON array).
     */
    static void appendJson(StringBuffer buffer, DynamicData sample, boolean pretty, int indent) {
        boolean collection = sample.elements() != null;
        buffer.append(collection ? '[' : '{');
        boolean first = true;
        if (collection) {
            for (Object element : sample.elements()) {
                first = appendSeparator(buffer, first, pretty, indent + 1);
                appendJsonValue(buffer, sample.elementType(), element, pretty, indent + 1);
            }
        } else {
            List<DynamicData.Member> members = sample.members();
            for (int i = 0; i < members.size(); i++) {
                boolean present = (sample.kind() == TCKind.TK_UNION)
                    ? i == sample.selected() : sample.value(i) != null;
                if (present) {
                    first = appendSeparator(buffer, first, pretty, indent + 1);
                    appendJsonString(buffer, members.get(i).name);
                    buffer.append(pretty ? ": " : ":");
                    appendJsonValue(buffer, members.get(i).type, sample.value(i), pretty,
                                    indent + 1);
                }
            }
        }
        if (pretty && !first) {
            buffer.append('\n');
            DynamicData.indent(buffer, indent);
        }
        buffer.append(collection ? ']' : '}');
    }

    private static boolean appendSeparator(StringBuffer buffer, boolean first, boolean pretty,
                                           int indent) {
        if (!first) {
            buffer.append(',');
        }
        if (pretty) {
            buffer.append('\n');
            DynamicData.indent(buffer, indent);
        }
        return false;
    }

    private static void appendJsonValue(StringBuffer buffer, TypeCode type, Object value,
                                        boolean pretty, int indent) {
        if (value instanceof DynamicData) {
            appendJson(buffer, (DynamicData) value, pretty, indent);
            return;
        }
        TCKind kind = DynamicData.resolve(type).kind();
        if (kind == TCKind.TK_STRING || kind == TCKind.TK_WSTRING || kind == TCKind.TK_CHAR
            || kind == TCKind.TK_WCHAR || kind == TCKind.TK_ENUM) {
            appendJsonString(buffer, primitiveText(type, value));
        } else if (value instanceof Float && !Float.isFinite((Float) value)
                   || value instanceof Double && !Double.isFinite((Double) value)) {
            appendJsonString(buffer, String.valueOf(value));
        } else {
            buffer.append(value);
        }
    }

    private static void appendJsonString(StringBuffer buffer, String text) {
        buffer.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '"' || c == '\\') {
                buffer.append('\\').append(c);
            } else if (c == '\n') {
                buffer.append("\\n");
            } else if (c == '\t') {
                buffer.append("\\t");
            } else if (c == '\r') {
                buffer.append("\\r");
            } else if (c < 0x20) {
                buffer.append(String.format("\\u%04x", (int) c));
            } else {
                buffer.append(c);
            }
        }
        buffer.append('"');
    }

    /**
     * Sets sample from JSON text: an object for a struct or union, an array for a sequence or
     * array.
     */
    static void parseJson(DynamicData sample, String text) {
        JsonReader reader = new JsonReader(text);
        reader.readInto(sample);
        reader.skipSpace();
        if (!reader.atEnd()) {
            throw reader.error("unexpected text after the value");
        }
    }

    /**
     * A reader of JSON text that sets DynamicData members as it goes.
     */
    private static final class JsonReader {

        private final String _text;

        private int _position = 0;

        JsonReader(String text) {
            _text = text;
        }

        RETCODE_BAD_PARAMETER error(String message) {
            return new RETCODE_BAD_PARAMETER("JSON, at " + _position + ": " + message);
        }

        boolean atEnd() {
            return _position >= _text.length();
        }

        void skipSpace() {
            while (!atEnd() && Character.isWhitespace(_text.charAt(_position))) {
                _position++;
            }
        }

        private char peek() {
            skipSpace();
            if (atEnd()) {
                throw error("unexpected end");
            }
            return _text.charAt(_position);
        }

        private void expect(char c) {
            if (peek() != c) {
                throw error("'" + c + "' expected");
            }
            _position++;
        }

        void readInto(DynamicData sample) {
            if (sample.elements() != null) {
                expect('[');
                List<Object> elements = sample.elements();
                int index = 0;
                if (peek() != ']') {
                    do {
                        Object value = readValue(sample.elementType());
                        if (index < elements.size()) {
                            elements.set(index, value);
                        } else if (sample.kind() == TCKind.TK_SEQUENCE
                                   && index < sample.bound()) {
                            elements.add(value);
                        } else {
                            throw error("too many elements");
                        }
                        index++;
                    } while (consume(','));
                }
                expect(']');
                return;
            }
            expect('{');
            if (peek() != '}') {
                do {
                    String name = readString();
                    expect(':');
                    int index = memberIndex(sample, name);
                    DynamicData.Member member = sample.members().get(index);
                    if (sample.kind() == TCKind.TK_UNION) {
                        sample.setDiscriminator(member.labels.length > 0
                                                ? member.labels[0] : sample.discriminator());
                    }
                    sample.setValue(index, readValue(member.type));
                } while (consume(','));
            }
            expect('}');
        }

        private int memberIndex(DynamicData sample, String name) {
            List<DynamicData.Member> members = sample.members();
            for (int i = 0; i < members.size(); i++) {
                if (members.get(i).name.equals(name)) {
                    return i;
                }
            }
            throw error("no member " + name);
        }

        private boolean consume(char c) {
            if (peek() == c) {
                _position++;
                return true;
            }
            return false;
        }

        private Object readValue(TypeCode type) {
            TypeCode resolved = DynamicData.resolve(type);
            TCKind kind = resolved.kind();
            Object value = DynamicData.defaultValue(type);
            if (value instanceof DynamicData) {
                readInto((DynamicData) value);
                return value;
            }
            if (peek() == '"') {
                String text = readString();
                if (kind == TCKind.TK_ENUM) {
                    return enumeratorOrdinal(resolved, text);
                }
                if (kind == TCKind.TK_CHAR || kind == TCKind.TK_WCHAR) {
                    return text.isEmpty() ? (char) 0 : text.charAt(0);
                }
                if (kind == TCKind.TK_FLOAT || kind == TCKind.TK_DOUBLE) {
                    return DynamicData.convert(kind, Double.valueOf(text));
                }
                return DynamicData.convert(kind, text);
            }
            String word = readWord();
            if (kind == TCKind.TK_BOOLEAN) {
                return Boolean.valueOf(word);
            }
            try {
                if (kind == TCKind.TK_FLOAT || kind == TCKind.TK_DOUBLE) {
                    return DynamicData.convert(kind, Double.valueOf(word));
                }
                return DynamicData.convert(kind, Long.valueOf(word));
            } catch (NumberFormatException e) {
                throw error("not a number: " + word);
            }
        }

        private Object enumeratorOrdinal(TypeCode enumType, String name) {
            try {
                int index = enumType.find_member_by_name(name);
                if (index < 0) {
                    throw error("no enumerator " + name);
                }
                return enumType.member_ordinal(index);
            } catch (UserException e) {
                throw new IllegalStateException(e);
            }
        }

        private String readWord() {
            skipSpace();
            int start = _position;
            while (!atEnd() && ",]}".indexOf(_text.charAt(_position)) < 0
                   && !Character.isWhitespace(_text.charAt(_position))) {
                _position++;
            }
            if (start == _position) {
                throw error("value expected");
            }
            return _text.substring(start, _position);
        }

        private String readString() {
            expect('"');
            StringBuilder text = new StringBuilder();
            while (true) {
                if (atEnd()) {
                    throw error("unterminated string");
                }
                char c = _text.charAt(_position++);
                if (c == '"') {
                    return text.toString();
                }
                if (c == '\\') {
                    if (atEnd()) {
                        throw error("unterminated string");
                    }
                    char escaped = _text.charAt(_position++);
                    switch (escaped) {
                    case 'n': text.append('\n'); break;
                    case 't': text.append('\t'); break;
                    case 'r': text.append('\r'); break;
                    case 'b': text.append('\b'); break;
                    case 'f': text.append('\f'); break;
                    case 'u':
                        if (_position + 4 > _text.length()) {
                            throw error("bad escape");
                        }
                        text.append((char) Integer.parseInt(
                            _text.substring(_position, _position + 4), 16));
                        _position += 4;
                        break;
                    default: text.append(escaped); break;
                    }
                } else {
                    text.append(c);
                }
            }
        }
    }
}
