package com.lornevex.dds.infrastructure;

/**
 * Optional feature is not provided by the DDS implementation.
 */
public class RETCODE_UNSUPPORTED
        extends com.lornevex.dds.infrastructure.RETCODE_ERROR {

    /**
     * Serialization identity of this exception type.
     */
    static final long serialVersionUID = -3829772996221992140L;
    /**
     * The code 2 is matched in check_return_codeI. That path always rethrows the shared instance,
     * with no message.
     */
    static final int VALUE = 2;

    // -----------------------------------------------------------------------
    // Public Constructors
    // -----------------------------------------------------------------------

    /**
     * Construct a RETCODE_UNSUPPORTED with a default <code>message</code>
     * .
     * 
     */
    public RETCODE_UNSUPPORTED() {
        // The shared instance cached in RETCODE_ERROR is built with this constructor.
        super();
    }

    /**
     * Construct a RETCODE_UNSUPPORTED with the specified
     * <code>message</code> .
     * 
     */
    public RETCODE_UNSUPPORTED(String message) {
        super(message);
    }
}
