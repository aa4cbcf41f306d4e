package com.lornevex.dds.monitor.util;

public enum OS {
	UNKNOWN, LINUX, WINDOWS, MAC, SOLARIS, AIX;

	// Evaluated once when the class loads; later changes to os.name are not seen.
	public static final OS current = getCurrentOS(); 
	
	public static OS getCurrentOS() {
		OS os = null;
		
		// Names are compared exactly first; Windows and Mac are found by substring. Anything else
		// becomes UNKNOWN.
		// Throws NullPointerException if the property is not set.
		String osName = System.getProperty("os.name");
		if (osName.equalsIgnoreCase("Linux")) {
			os = OS.LINUX;
		} else if (osName.equalsIgnoreCase("SunOS")) {
			os = OS.SOLARIS;
		} else if (osName.equalsIgnoreCase("AIX")) {
			os = OS.AIX;
		} else if (osName.toLowerCase().contains("windows")) {
			os = OS.WINDOWS;
		} else if (osName.toLowerCase().contains("mac")) {
			os = OS.MAC;
		} else {
			os = OS.UNKNOWN;
		}
		return os;
	}
}
