package com.lornevex.dds.infrastructure;

/**
 * Indicates a transient situation where the operation did not return any
 * data but there is no inherent error.
 * 
 */
public final class RETCODE_NO_DATA
        extends com.lornevex.dds.infrastructure.RETCODE_ERROR {

    /**
     * Serialization identity of this exception type.
     */
    static final long serialVersionUID = -1972170260561079546L;
    /**
     * The code 11 is matched in check_return_codeI. That path always rethrows the shared instance,
     * with no message.
     */
    static final int VALUE = 11;


    // -----------------------------------------------------------------------
    // Public Constructors
    // -----------------------------------------------------------------------

    /**
     * Construct a RETCODE_NO_DATA with a default <code>message</code> .
     * 
     */
    public RETCODE_NO_DATA() {
        // The shared instance cached in RETCODE_ERROR is built with this constructor.
        super();
    }

    /**
     * Construct a RETCODE_NO_DATA with the specified <code>message</code> .
     * 
     */
    public RETCODE_NO_DATA(String message) {
        super(message);
    }

}
