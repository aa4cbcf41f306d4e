/*
 * Holds the monitor's version as a four-part product version, with its simple-form text worked out
 * once when the interface constants are initialized.
 */
package com.lornevex.dds.monitor;

import com.lornevex.dds.infrastructure.ProductVersion_t;
import com.lornevex.dds.monitor.util.ProductVersionUtils;

/**
 * Version information.
 */
public interface MonitorVersion {
    public static final ProductVersion_t VERSION = new ProductVersion_t(
            new int[] { 7, 7, 0, 0 });
    public static final String VERSION_STRING = ProductVersionUtils
            .formatToSimpleForm(VERSION);
}
