package com.lornevex.dds.infrastructure;

/**
 * A timed blocking operation timed out.
 */
public final class RETCODE_TIMEOUT
        extends com.lornevex.dds.infrastructure.RETCODE_ERROR {

    /**
     * Serialization identity of this exception type.
     */
    static final long serialVersionUID = 8255479744868857749L;
    /**
     * The code 10 is matched in check_return_codeI. That path always rethrows the shared instance,
     * with no message.
     */
    static final int VALUE = 10;


    // -----------------------------------------------------------------------
    // Public Constructors
    // -----------------------------------------------------------------------

    /**
     * Construct a RETCODE_TIMEOUT with a default <code>message</code> .
     * 
     */
    public RETCODE_TIMEOUT() {
        // The shared instance cached in RETCODE_ERROR is built with this constructor.
        super();
    }

    /**
     * Construct a RETCODE_TIMEOUT with the specified <code>message</code> .
     * 
     */
    public RETCODE_TIMEOUT(String message) {
        super(message);
    }

}
