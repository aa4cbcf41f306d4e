package com.lornevex.dds.monitor.util;

public enum OS {

  UNKNOWN,
  LINUX,
  WINDOWS,
  MAC,
  SOLARIS,
	AIX;
  
  public static final OS current;
  
  static {
    // Evaluated once when the class loads; later changes to os.name are not seen.
    current = getCurrentOS();
  }
  
  public static OS getCurrentOS() {
   
    // Throws NullPointerException if the property is not set.
    String osName = System.getProperty("os.name");
    
    OS os;
    if (osName.equalsIgnoreCase("Linux")) {
      os = LINUX;
    } else if (osName.equalsIgnoreCase("SunOS")) {
      os = SOLARIS;
		} else if (osName.equalsIgnoreCase("AIX")) {
			os = AIX;	
    } else if (osName.toLowerCase().contains("windows")) {
      os = WINDOWS;
    } else if (osName.toLowerCase().contains("mac")) {
      os = MAC;
    } else {
      os = UNKNOWN;
    }
    
    return os;
  }
  
}
