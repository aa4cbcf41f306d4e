/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.subscription;

import com.lornevex.dds.infrastructure.RETCODE_BAD_PARAMETER;
import com.lornevex.dds.infrastructure.StringSeq;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A read condition that also selects samples by their content.
 * <p>
 * The expression is a conjunction or disjunction of comparisons
 * <code>field op value</code>: <code>field</code> is a path of member names and array
 * indexes (<code>participant_key.value[0]</code>), <code>op</code> one of
 * <code>= &lt;&gt; != &lt; &lt;= &gt; &gt;=</code>, and <code>value</code> a number, a quoted
 * string, <code>%n</code> (the n-th parameter) or <code>&amp;hex(...)</code>. Comparisons
 * on sample meta-data (a field starting with <code>@</code>) are not applied: the stand-in
 * carries no such meta-data with the samples.
 */
public class QueryCondition extends ReadCondition {

    private final String _expression;

    private final List<String> _parameters = new ArrayList<String>();

    QueryCondition(DataReaderImpl reader, int sample_states, int view_states,
            int instance_states, String query_expression, List<String> query_parameters) {
        super(reader, sample_states, view_states, instance_states);
        _expression = query_expression;
        set_parametersI(query_parameters);
    }

    public void get_query_parameters(StringSeq query_parameters) {
        query_parameters.clear();
        synchronized (_parameters) {
            query_parameters.addAll(_parameters);
        }
    }

    public void set_query_parameters(StringSeq query_parameters) {
        set_parametersI(query_parameters);
        com.lornevex.dds.infrastructure.WaitSet.wakeupI();
    }

    private void set_parametersI(List<?> parameters) {
        synchronized (_parameters) {
            _parameters.clear();
            if (parameters != null) {
                for (Object p : parameters) {
                    _parameters.add(String.valueOf(p));
                }
            }
        }
    }

    boolean selectsI(int sample_state, int view_state, int instance_state, Object data,
            boolean valid_data) {
        if (!super.selectsI(sample_state, view_state, instance_state, data, valid_data)) {
            return false;
        }
        List<String> parameters;
        synchronized (_parameters) {
            parameters = new ArrayList<String>(_parameters);
        }
        return !valid_data || evaluateI(_expression, parameters, data);
    }

    /**
     * @return whether the sample satisfies the expression (see the class comment)
     */
    public static boolean evaluateI(String expression, List<String> parameters, Object sample) {
        if (expression == null || expression.trim().isEmpty()) {
            return true;
        }
        // The DDS standard's SQL subset also has NOT, BETWEEN, LIKE and parenthesised groups of
        // conditions. In this stub, NOT, BETWEEN and LIKE make compareI throw, and parentheses are
        // only stripped around a single comparison. AND binds tighter than OR, as it does in that
        // subset.
        for (String disjunct : expression.split("(?i)\\s+OR\\s+")) {
            boolean all = true;
            for (String comparison : disjunct.split("(?i)\\s+AND\\s+")) {
                if (!compareI(comparison.trim(), parameters, sample)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private static boolean compareI(String comparison, List<String> parameters, Object sample) {
        java.util.regex.Matcher m = java.util.regex.Pattern
            .compile("^\\(?\\s*([@A-Za-z_][\\w.\\[\\]@]*)\\s*(<>|!=|<=|>=|=|<|>)\\s*(.+?)\\s*\\)?$")
            .matcher(comparison);
        if (!m.matches()) {
            throw new RETCODE_BAD_PARAMETER("unsupported expression: " + comparison);
        }
        String path = m.group(1);
        if (path.startsWith("@")) {
            return true;
        }
        Object left = fieldI(sample, path);
        String right = m.group(3);
        if (right.startsWith("%")) {
            int index = Integer.parseInt(right.substring(1));
            right = (index < parameters.size()) ? parameters.get(index) : "";
        }
        int order;
        if (right.toLowerCase(Locale.ROOT).startsWith("&hex(") && right.endsWith(")")) {
            order = compare_hexI(left, right.substring(5, right.length() - 1).trim());
        } else if (left instanceof Number) {
            order = Double.compare(((Number) left).doubleValue(),
                Double.parseDouble(unquoteI(right)));
        } else if (left instanceof Boolean) {
            order = Boolean.compare((Boolean) left, Boolean.parseBoolean(unquoteI(right)));
        } else {
            order = String.valueOf(left).compareTo(unquoteI(right));
        }
        switch (m.group(2)) {
        case "=":
            return order == 0;
        case "<>":
        case "!=":
            return order != 0;
        case "<":
            return order < 0;
        case "<=":
            return order <= 0;
        case ">":
            return order > 0;
        default:
            return order >= 0;
        }
    }

    private static int compare_hexI(Object left, String hex) {
        if (!(left instanceof byte[])) {
            return -1;
        }
        byte[] bytes = (byte[]) left;
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString().compareToIgnoreCase(hex);
    }

    private static String unquoteI(String s) {
        if (s.length() >= 2 && (s.startsWith("'") && s.endsWith("'")
                || s.startsWith("\"") && s.endsWith("\""))) {
            return s.substring(1, s.length() - 1);
        }
        return s;
    }

    /**
     * @return the value at the path (member names and [index]) of the sample
     */
    private static Object fieldI(Object sample, String path) {
        Object value = sample;
        for (String part : path.split("\\.")) {
            int bracket = part.indexOf('[');
            String name = (bracket < 0) ? part : part.substring(0, bracket);
            value = memberI(value, name);
            while (bracket >= 0) {
                int close = part.indexOf(']', bracket);
                int index = Integer.parseInt(part.substring(bracket + 1, close).trim());
                if (value instanceof List) {
                    value = ((List<?>) value).get(index);
                } else {
                    value = Array.get(value, index);
                }
                bracket = part.indexOf('[', close);
            }
        }
        return value;
    }

    private static Object memberI(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new RETCODE_BAD_PARAMETER("cannot read " + name + ": " + e);
            }
        }
        throw new RETCODE_BAD_PARAMETER("no member " + name + " in " + owner.getClass().getName());
    }
}
