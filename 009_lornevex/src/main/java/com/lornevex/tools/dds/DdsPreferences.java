/*
 * Holds instance-scoped preferences under this class's fully qualified name and loads the stored
 * values once, at construction.
 */
package com.lornevex.tools.dds;

import com.lornevex.tools.console.utils.preferences.Preferences;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.preferences.InstanceScope;

public class DdsPreferences extends Preferences {
    private static final Logger logger = Logger.getLogger(DdsPreferences.class);
    
    public DdsPreferences () {
        super(InstanceScope.INSTANCE, DdsPreferences.class.getName());
        // If loading fails, only an error is logged: the constructor still returns normally and
        // throws nothing.
        if (loadValues() == false) {
            logger.error("Failed to load discovery peer preferences from persistent storage.");
        }
    }
}
