/*
 * Exposes one Preferences node under the user root, reached through the single INSTANCE constant,
 * whose path includes the monitor version string so each version keeps separate user settings.
 */
package com.lornevex.dds.monitor.util;

import com.lornevex.dds.monitor.MonitorVersion;

import java.util.prefs.Preferences;

public enum MonitorPreferences {

	INSTANCE;

	/**
	 * Preferences node name
	 */
	private static final String PREFERENCES_NODE_RTI = "Real_Time_Innovations";
	
	public static MonitorPreferences getInstance() {
		return INSTANCE;
	};
	
	private final Preferences userPreferences;
	
	private MonitorPreferences() {

		userPreferences = Preferences.userRoot().node(
				PREFERENCES_NODE_RTI + "/RTI Monitor_"
						+ MonitorVersion.VERSION_STRING);

	}
	
	public Preferences getUserPreferencesNode() {
		return userPreferences;
	}
}
