/* Stand-in for the console utilities (com.lornevex.tools.console.utils) of another tool of the
 * same maker: not those utilities. Only the members that the project's files call. */
package com.lornevex.tools.console.utils.preferences;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;

/**
 * Base of a preference: its name, default and current value. Subclasses convert and store the
 * value ({@link #doSetValue}, {@link #doSave}).
 */
public abstract class AbstractPreference implements Preference {

    private final String name;

    protected final Object defaultValue;

    protected Object value;

    protected AbstractPreference(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    /**
     * A value that {@link #isValid} refuses is set only when {@link #allowsInvalidValue()}.
     */
    public boolean setValue(Object newValue) {
        if (!isValid(newValue) && !allowsInvalidValue()) {
            return false;
        }
        doSetValue(newValue);
        return true;
    }

    public boolean save(IEclipsePreferences parentNode) {
        return doSave(parentNode);
    }

    /**
     * @return whether {@link #setValue} takes values that {@link #isValid} refuses.
     */
    protected boolean allowsInvalidValue() {
        return false;
    }

    /**
     * Copies the current value of another preference into this one.
     */
    protected void copyCommonFields(AbstractPreference other) {
        this.value = other.value;
    }

    /**
     * Stores the new value.
     *
     * @return the value as stored.
     */
    protected abstract Object doSetValue(Object newValue);

    protected abstract boolean doSave(IEclipsePreferences parentNode);
}
