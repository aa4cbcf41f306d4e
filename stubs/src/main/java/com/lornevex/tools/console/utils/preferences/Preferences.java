/* Stand-in for the console utilities (com.lornevex.tools.console.utils) of another tool of the
 * same maker: not those utilities. Only the members that the project's files call. */
package com.lornevex.tools.console.utils.preferences;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.IScopeContext;

/**
 * A set of preferences kept in one Eclipse preference node, the node of a qualifier in a scope.
 */
public class Preferences {

    private final IEclipsePreferences node;

    private final Map<String, Preference> preferences = new LinkedHashMap<String, Preference>();

    public Preferences(IScopeContext scope, String qualifier) {
        this.node = scope.getNode(qualifier);
    }

    /**
     * Adds a preference, replacing one of the same name, and loads its value from the node.
     *
     * @return false if the stored value could not be used.
     */
    public boolean addPreference(Preference preference) {
        preferences.put(preference.getName(), preference);
        return preference.loadValue(node);
    }

    /**
     * @return false if any preference could not be loaded; the others are loaded all the same.
     */
    public boolean loadValues() {
        boolean loaded = true;
        for (Preference preference : preferences.values()) {
            loaded &= preference.loadValue(node);
        }
        return loaded;
    }

    /**
     * @return false if any preference could not be saved; the others are saved all the same.
     */
    public boolean saveValues() {
        boolean saved = true;
        for (Preference preference : preferences.values()) {
            saved &= preference.save(node);
        }
        return saved;
    }
}
