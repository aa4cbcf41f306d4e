package com.lornevex.dds.infrastructure;

/**
 * An attempt was made to modify a QoS or listener that cannot be changed.
 */
public class RETCODE_IMMUTABLE_POLICY
        extends com.lornevex.dds.infrastructure.RETCODE_ERROR {

    /**
     * Serialization identity of this exception type.
     */
    static final long serialVersionUID = -8902863286519908032L;
    /**
     * The code 7 is in the set that fetches the pending native message, so this type is usually
     * thrown as a new instance carrying that text.
     */
    static final int VALUE = 7;

    // -----------------------------------------------------------------------
    // Public Constructors
    // -----------------------------------------------------------------------

    /**
     * Construct a RETCODE_IMMUTABLE_POLICY with a default
     * <code>message</code> .
     * 
     */
    public RETCODE_IMMUTABLE_POLICY() {
        // The cached instance in RETCODE_ERROR uses this constructor and is thrown only when the
        // fetched message is null.
        super();
    }

    /**
     * Construct a RETCODE_IMMUTABLE_POLICY with the specified
     * <code>message</code> .
     * 
     */
    public RETCODE_IMMUTABLE_POLICY(String message) {
        super(message);
    }
}
