package com.lornevex.dds.infrastructure;

/**
 * A method was called on an object that is not allowed due to a configured
 * security policy.
 */
public final class RETCODE_NOT_ALLOWED_BY_SECURITY
        extends com.lornevex.dds.infrastructure.RETCODE_ERROR {

    /**
     * Serialization identity of this exception type.
     */
    static final long serialVersionUID = 307080600547051801L;
    /**
     * The code 1000 lies outside the 0 to 12 range used by the other codes. It is listed in the
     * message-fetching set in check_return_codeI.
     */
    static final int VALUE = 1000;

    // -----------------------------------------------------------------------
    // Public Constructors
    // -----------------------------------------------------------------------

    /**
     * Construct a RETCODE_NOT_ALLOWED_BY_SECURITY with a default
     * <code>message</code> .
     * 
     */
    public RETCODE_NOT_ALLOWED_BY_SECURITY() {
        // The cached instance in RETCODE_ERROR uses this constructor and is thrown only when the
        // fetched message is null.
        super();
    }

    /**
     * Construct a RETCODE_NOT_ALLOWED_BY_SECURITY with the specified
     * <code>message</code> .
     * 
     */
    public RETCODE_NOT_ALLOWED_BY_SECURITY(String message) {
        super(message);
    }

}
