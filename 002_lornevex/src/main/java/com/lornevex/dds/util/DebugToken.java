package com.lornevex.dds.util;

/**
 * This class is used to provide a way of determining what libraries should
 * be loaded at runtime.  If the DebugToken exists then the debug libraries
 * will be loaded.  If the DebugToken doesn't exist then the non-debug libraries
 * will be loaded.
 *
 */
final class DebugToken {

    /**
     * Default constructor
     */
    private DebugToken() {
    }

}
