package com.lornevex.dds.infrastructure;

/**
 * An attempt was made to call a method on an object to which the method does
 * not apply.
 */
public final class RETCODE_ILLEGAL_OPERATION
        extends com.lornevex.dds.infrastructure.RETCODE_ERROR {

    /**
     * Serialization identity of this exception type.
     */
    static final long serialVersionUID = -2144895088735498515L;
    /**
     * The code 12 is matched in RETCODE_ERROR.check_return_codeI. That path always rethrows the
     * shared instance, with no message.
     */
    static final int VALUE = 12;


    // -----------------------------------------------------------------------
    // Public Constructors
    // -----------------------------------------------------------------------

    /**
     * Construct a RETCODE_ILLEGAL_OPERATION with a default
     * <code>message</code> .
     * 
     */
    public RETCODE_ILLEGAL_OPERATION() {
        // The shared instance cached in RETCODE_ERROR is built with this constructor.
        super();
    }

    /**
     * Construct a RETCODE_ILLEGAL_OPERATION with the specified
     * <code>message</code> .
     * 
     */
    public RETCODE_ILLEGAL_OPERATION(String message) {
        super(message);
    }

}
