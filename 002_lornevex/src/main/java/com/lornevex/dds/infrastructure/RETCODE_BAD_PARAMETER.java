package com.lornevex.dds.infrastructure;

/**
 * An illegal parameter value was passed to a method.
 */
public class RETCODE_BAD_PARAMETER
        extends com.lornevex.dds.infrastructure.RETCODE_ERROR {

    /**
     * Serialization identity of this exception type.
     */
    static final long serialVersionUID = -637840357509209790L;
    /**
     * The code 3 is matched in RETCODE_ERROR.check_return_codeI. That path always rethrows the
     * shared instance, with no message.
     */
    static final int VALUE = 3;

    // -----------------------------------------------------------------------
    // Public Constructors
    // -----------------------------------------------------------------------

    /**
     * Construct a RETCODE_BAD_PARAMETER with a default <code>message</code>
     * .
     * 
     */
    public RETCODE_BAD_PARAMETER() {
        // The cached shared instance in RETCODE_ERROR is built with this constructor.
        super();
    }

    /**
     * Construct a RETCODE_BAD_PARAMETER with the specified
     * <code>message</code> .
     * 
     */
    public RETCODE_BAD_PARAMETER(String message) {
        super(message);
    }
}
