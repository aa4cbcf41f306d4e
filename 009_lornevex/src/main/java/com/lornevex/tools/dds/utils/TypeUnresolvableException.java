/*
 * Checked exception that carries only a message, with no cause or other state.
 */
package com.lornevex.tools.dds.utils;

public class TypeUnresolvableException extends Exception {
    
    private static final long serialVersionUID = -985158294801587533L;

    public TypeUnresolvableException(String message) {
        super(message);
    }

}
