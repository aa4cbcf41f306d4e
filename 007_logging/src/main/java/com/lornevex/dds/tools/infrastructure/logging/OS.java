/*
 * Detects the operating system once from the os.name property and caches it in current.
 */
package com.lornevex.dds.tools.infrastructure.logging;

public enum OS {
    UNKNOWN, LINUX, WINDOWS, SOLARIS, AIX, MACOS;

    public static final OS current = getCurrentOS();

    public static OS getCurrentOS() {
        final String osName = System.getProperty("os.name"); //$NON-NLS-1$
        final OS os;
        if (osName.equalsIgnoreCase("Linux")) { //$NON-NLS-1$
            os = LINUX;
        } else if (osName.equalsIgnoreCase("SunOS")) { //$NON-NLS-1$
            os = SOLARIS;
        } else if (osName.equalsIgnoreCase("AIX")) { //$NON-NLS-1$
            os = AIX;
        } else if (osName.toLowerCase().contains("windows")) { //$NON-NLS-1$
            os = WINDOWS;
        } else if (osName.toLowerCase().contains("mac")) { //$NON-NLS-1$
            os = MACOS;
        } else {
            os = UNKNOWN;
        }

        return os;
    }
}
