package com.lornevex.tools.dds.utils.preferences;

import com.lornevex.tools.console.utils.preferences.AbstractPreference;
import com.lornevex.tools.console.utils.preferences.Preference;
import com.lornevex.tools.dds.utils.DomainFilter;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.osgi.service.prefs.BackingStoreException;

/**
 * Represents a domain filter preference.
 * 
 * @see DomainFilter
 * 
 */
public class DomainFilterPreference extends AbstractPreference {
    private static final Logger logger = Logger.getLogger(DomainFilterPreference.class);

    /** The filter representing the current preference. */
    private DomainFilter domainFilter = null;

    /**
     * Constructor for a DomainFilterPreference.
     * 
     * @param name
     *            The name for the preference.
     * 
     * @param defaultValue
     *            The default value for the filter.
     */
    public DomainFilterPreference(String name, String defaultValue) {
        // A null default becomes the empty string, so the default passed to parentNode.get and the
        // copy made in createCopy is never null.
        super(name, ((defaultValue == null) ? "" : defaultValue));
    }

    /**
     * Gets the DomainFilter that wraps this DomainFilterPreference.
     * 
     * @return The filter representing this instance of the preference.
     */
    public DomainFilter getDomainFilter() {
        return this.domainFilter;
    }

    /**
     * From {@link AbstractPreference#allowsInvalidValue()}.
     * 
     * @return Value indicating if the preference allows invalid values.
     */
    protected boolean allowsInvalidValue() {
        // Returning true allows values that DomainFilter.createFilter rejects; in that case
        // domainFilter is set to null rather than the value being refused.
        return true;
    }

    /**
     * Gets the value contained in this preference.
     * 
     * @return The current value of the preference, most likely a String
     *         representing the domain filter string
     */
    @Override
    public String getValue() {
        return (String) this.value;
    }

    /*
     * @see com.lornevex.tools.console.utils.preferences.Preference#isValid(Object)
     */
    public boolean isValid(Object value) {

        if (value instanceof String) {
            try {
                DomainFilter.createFilter((String) value);
                return true;
            } catch (IllegalArgumentException ex) {
                // Intentionally Blank
            }
        }

        return false;
    }

    /**
     * Internal helper to ensure the value is returned as a string
     * 
     * @param value
     *            The value to return
     * 
     * @return The string value
     */
    private String convertToString(Object value) {
        String result = null;

        if (value != null) {
            result = value.toString();
        }

        return result;
    }

    /*
     * @see com.lornevex.tools.console.utils.preferences.Preference#
     * loadValue(
     * org.eclipse.core.runtime.preferences.IEclipsePreferences)
     */
    public boolean loadValue(IEclipsePreferences parentNode) {
        // Falls back to the default when no value is stored under this name.
        this.value = parentNode.get(this.getName(), (String) this.defaultValue);

        try {
            this.domainFilter = DomainFilter.createFilter((String) this.value);
        } catch (IllegalArgumentException ex) {
            // The value stays loaded even when parsing fails, but domainFilter keeps whatever it
            // held before.
            return false;
        }

        return true;
    }

    /*
     * @see com.lornevex.tools.console.utils.preferences.Preference#createCopy()
     */
    public Preference createCopy() {
        DomainFilterPreference pref;

        pref = new DomainFilterPreference(this.getName(), (String) this.defaultValue);
        pref.copyCommonFields(this);
        // The filter object is shared with the copy, not rebuilt from the value.
        pref.domainFilter = this.domainFilter;
        return pref;
    }

    /*
     * @see com.lornevex.tools.console.utils.preferences.
     * AbstractPreference#doSetValue(java.lang.Object)
     */
    protected Object doSetValue(Object newValue) {
        this.value = this.convertToString(newValue);

        try {
            // A value that does not parse clears domainFilter, so getDomainFilter returns null
            // until a parseable value is set.
            this.domainFilter = DomainFilter.createFilter((String) this.value);
        } catch (IllegalArgumentException ex) {
            this.domainFilter = null;
        }

        return this.value;
    }

    /*
     * @see com.lornevex.tools.console.utils.preferences.
     * AbstractPreference#doSave(org.eclipse.core.runtime.preferences.
     * IEclipsePreferences)
     */
    protected boolean doSave(IEclipsePreferences parentNode) {
        parentNode.put(this.getName(), this.getValue());

        try {
            // Flushing writes the value to the backing store now; a failure is logged and reported
            // as false, but the value already put on the node remains.
            parentNode.flush();
        } catch (BackingStoreException e) {
            DomainFilterPreference.logger.error("Couldn't store preference '" + this.getName()
                    + "'.", e);
            return false;
        }

        return true;
    }
}
