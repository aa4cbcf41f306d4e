package com.lornevex.dds.infrastructure;

/**
 * Tried to use an Entity that has not yet been enabled.
 */
public class RETCODE_NOT_ENABLED
        extends com.lornevex.dds.infrastructure.RETCODE_ERROR {

    /**
     * Serialization identity of this exception type.
     */
    static final long serialVersionUID = -7531231809299005262L;
    /**
     * The code 6 is matched in check_return_codeI. That path always rethrows the shared instance,
     * with no message.
     */
    static final int VALUE = 6;

    // -----------------------------------------------------------------------
    // Public Constructors
    // -----------------------------------------------------------------------

    /**
     * Construct a RETCODE_NOT_ENABLED with a default <code>message</code> .
     * 
     */
    public RETCODE_NOT_ENABLED() {
        // The shared instance cached in RETCODE_ERROR is built with this constructor.
        super();
    }

    /**
     * Construct a RETCODE_NOT_ENABLED with the specified
     * <code>message</code> .
     * 
     */
    public RETCODE_NOT_ENABLED(String message) {
        super(message);
    }

}
