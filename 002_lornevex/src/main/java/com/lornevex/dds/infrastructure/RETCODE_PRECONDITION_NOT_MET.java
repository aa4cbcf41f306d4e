package com.lornevex.dds.infrastructure;

/**
 * A pre-condition for a method has not been met.
 */
public class RETCODE_PRECONDITION_NOT_MET
        extends com.lornevex.dds.infrastructure.RETCODE_ERROR {

    /**
     * Serialization identity of this exception type.
     */
    static final long serialVersionUID = 8439224930117658159L;
    /**
     * The code 4 fetches the pending native message, so this type is usually thrown as a new
     * instance with that text.
     */
    static final int VALUE = 4;

    // -----------------------------------------------------------------------
    // Public Constructors
    // -----------------------------------------------------------------------

    /**
     * Construct a RETCODE_PRECONDITION_NOT_MET with a default
     * <code>message</code> .
     * 
     */
    public RETCODE_PRECONDITION_NOT_MET() {
        // The cached instance in RETCODE_ERROR uses this constructor and is thrown only when the
        // fetched message is null.
        super();
    }

    /**
     * Construct a RETCODE_PRECONDITION_NOT_MET with the specified
     * <code>message</code> .
     * 
     */
    public RETCODE_PRECONDITION_NOT_MET(String message) {
        super(message);
    }
}
