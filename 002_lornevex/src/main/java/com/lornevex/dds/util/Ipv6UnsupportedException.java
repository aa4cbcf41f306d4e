package com.lornevex.dds.util;

/**
 * Exception thrown when IPv6 addresses are used.
 */
public final class Ipv6UnsupportedException extends RuntimeException {
    /**
     * Fixed so serialized forms stay compatible.
     */
    static final long serialVersionUID = 2928179465339552591L;
        
    public Ipv6UnsupportedException(String errorMsg) {
        super(errorMsg);
    }
		    
}
