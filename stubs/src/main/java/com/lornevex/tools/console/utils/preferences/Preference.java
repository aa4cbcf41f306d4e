/* Stand-in for the console utilities (com.lornevex.tools.console.utils) of another tool of the
 * same maker: not those utilities. Only the members that the project's files call. */
package com.lornevex.tools.console.utils.preferences;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;

/**
 * One named preference value, kept under its name in an Eclipse preference node.
 */
public interface Preference {

    String getName();

    Object getValue();

    /**
     * @return false if the value was refused.
     */
    boolean setValue(Object value);

    boolean isValid(Object value);

    /**
     * Reads the value from the node, or the default when the node holds none.
     *
     * @return false if the stored value could not be used.
     */
    boolean loadValue(IEclipsePreferences parentNode);

    /**
     * Writes the value to the node and flushes it to its backing store.
     *
     * @return false if it could not be stored.
     */
    boolean save(IEclipsePreferences parentNode);

    Preference createCopy();
}
