package com.lornevex.dds.infrastructure;

/**
 * The service ran out of the resources needed to complete the operation.
 */
public class RETCODE_OUT_OF_RESOURCES
        extends com.lornevex.dds.infrastructure.RETCODE_ERROR {

    /**
     * Serialization identity of this exception type.
     */
    static final long serialVersionUID = -6231523510821118511L;
    /**
     * The code 5 fetches the pending native message, so this type is usually thrown as a new
     * instance with that text.
     */
    static final int VALUE = 5;

    // -----------------------------------------------------------------------
    // Public Constructors
    // -----------------------------------------------------------------------

    /**
     * Construct a RETCODE_OUT_OF_RESOURCES with a default
     * <code>message</code> .
     * 
     */
    public RETCODE_OUT_OF_RESOURCES() {
        // The cached instance in RETCODE_ERROR uses this constructor and is thrown only when the
        // fetched message is null.
        super();
    }

    /**
     * Construct a RETCODE_OUT_OF_RESOURCES with the specified
     * <code>message</code> .
     * 
     */
    public RETCODE_OUT_OF_RESOURCES(String message) {
        super(message);
    }

}
