package com.lornevex.dds.infrastructure;

/**
 * ALREADY_DELETED indicates an attempt was made to access an object that was
 * already deleted.
 */
public final class RETCODE_ALREADY_DELETED
        extends com.lornevex.dds.infrastructure.RETCODE_ERROR {

    /**
     * Serialization identity of this exception type.
     */
    static final long serialVersionUID = -6494715739878261290L;
    /**
     * The code 9 is matched in RETCODE_ERROR.check_return_codeI. It is not in the set of codes
     * that fetch a native message.
     */
    static final int VALUE = 9;


    // -----------------------------------------------------------------------
    // Public Constructors
    // -----------------------------------------------------------------------

    /**
     * Construct a RETCODE_ALREADY_DELETED with a default
     * <code>message</code> .
     * 
     */
    public RETCODE_ALREADY_DELETED() {
        // The instance built this way, with no message, is the one cached in RETCODE_ERROR and
        // rethrown for code 9.
        super();
    }

    /**
     * Construct a RETCODE_ALREADY_DELETED with the specified
     * <code>message</code> .
     * 
     */
    public RETCODE_ALREADY_DELETED(String message) {
        super(message);
    }

}
