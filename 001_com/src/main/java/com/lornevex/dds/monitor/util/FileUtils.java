package com.lornevex.dds.monitor.util;

import java.io.File;

/**
 * File name helpers.<p>
 */
final public class FileUtils {

    private FileUtils() {
        // cannot be instantiated
    }

    /**
     * Returns the extension of the file name, in lower case and without its dot, e.g. "ser" for
     * "data.SER". A name with no dot, a dot only at its start (".ser") or a dot at its end has no
     * extension: null is returned.
     */
    public static String getExtension(File file) {
        final String name = file.getName();
        final int dot = name.lastIndexOf('.');
        // dot > 0 rejects a name that only starts with a dot; the upper bound rejects a trailing
        // dot, which would give an empty extension.
        if ((dot > 0) && (dot < name.length() - 1)) {
            return name.substring(dot + 1).toLowerCase();
        }
        return null;
    }
}
