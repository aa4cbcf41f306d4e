package com.lornevex.dds.infrastructure;

/**
 * A QoS value was inconsistent with other QoS values on the same or related
 * object.
 */
public class RETCODE_INCONSISTENT_POLICY
        extends com.lornevex.dds.infrastructure.RETCODE_ERROR {

    /**
     * Serialization identity of this exception type.
     */
    static final long serialVersionUID = -2339474476111934394L;
    /**
     * The code 8 fetches the pending native message, so this type is usually thrown as a new
     * instance with that text.
     */
    static final int VALUE = 8;

    // -----------------------------------------------------------------------
    // Public Constructors
    // -----------------------------------------------------------------------

    /**
     * Construct a RETCODE_INCONSISTENT_POLICY with a default
     * <code>message</code> .
     * 
     */
    public RETCODE_INCONSISTENT_POLICY() {
        // The cached instance in RETCODE_ERROR uses this constructor and is thrown only when the
        // fetched message is null.
        super();
    }

    /**
     * Construct a RETCODE_INCONSISTENT_POLICY with the specified
     * <code>message</code> .
     * 
     */
    public RETCODE_INCONSISTENT_POLICY(String message) {
        super(message);
    }

}
