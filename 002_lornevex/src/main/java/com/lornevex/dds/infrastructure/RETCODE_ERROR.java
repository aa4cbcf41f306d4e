/*
 * Maps an integer return code from native calls onto the exception hierarchy rooted at
 * RETCODE_ERROR, which is an unchecked RuntimeException. check_return_codeI returns for 0. For
 * each known error code it either builds a new exception carrying a message fetched from the
 * native side or hands one of the prebuilt instances held in static fields to Utilities.rethrow.
 * Any other code ends in an IllegalArgumentException.
 */
package com.lornevex.dds.infrastructure;

/**
 * A generic error has occurred.
 * <p> This exception is also the superclass for all other DDS exceptions,
 * such as RETCODE_BAD_PARAMETER, RETCODE_UNSUPPORTED, etc.
 */
public class RETCODE_ERROR extends java.lang.RuntimeException {

    static final long serialVersionUID = 9102808654630928636L;

    /**
     * Code of the generic error; each subclass declares its own VALUE, and all of them serve as
     * case labels in the switch below, so they must stay distinct.
     */
    private static final int VALUE = 1;
    /**
     * Success code: the only value for which check_return_codeI returns normally.
     */
    private static final int RETCODE_OK_VALUE = 0;

    /**
     * One prebuilt instance per error type, created once when this class is initialized and shared
     * by every call; such an instance has no message, and its stack trace is the one recorded at
     * that time.
     */
    private static final RETCODE_ALREADY_DELETED _alreadyDeleted = new RETCODE_ALREADY_DELETED();
    private static final RETCODE_BAD_PARAMETER _badParameter = new RETCODE_BAD_PARAMETER();
    private static final RETCODE_ERROR _error = new RETCODE_ERROR();
    private static final RETCODE_IMMUTABLE_POLICY _immutablePolicy = new RETCODE_IMMUTABLE_POLICY();
    private static final RETCODE_INCONSISTENT_POLICY _inconsistentPolicy = new RETCODE_INCONSISTENT_POLICY();
    private static final RETCODE_NO_DATA _noData = new RETCODE_NO_DATA();
    private static final RETCODE_NOT_ENABLED _notEnabled = new RETCODE_NOT_ENABLED();
    private static final RETCODE_OUT_OF_RESOURCES _outOfResources = new RETCODE_OUT_OF_RESOURCES();
    private static final RETCODE_PRECONDITION_NOT_MET _preconditionNotMet = new RETCODE_PRECONDITION_NOT_MET();
    private static final RETCODE_TIMEOUT _timeout = new RETCODE_TIMEOUT();
    private static final RETCODE_UNSUPPORTED _unsupported = new RETCODE_UNSUPPORTED();
    private static final RETCODE_ILLEGAL_OPERATION _illegalOperation = new RETCODE_ILLEGAL_OPERATION();
    private static final RETCODE_NOT_ALLOWED_BY_SECURITY _notAllowedBySecurity = new RETCODE_NOT_ALLOWED_BY_SECURITY();

    // -----------------------------------------------------------------------
    // Public Constructors
    // -----------------------------------------------------------------------

    /**
     * Construct a RETCODE_ERROR with a default <code>message</code> .
     * 
     */
    public RETCODE_ERROR() {
        super();
    }

    /**
     * Construct a RETCODE_ERROR with the specified <code>message</code> .
     * 
     */
    public RETCODE_ERROR(String message) {
        super(message);
    }

    // -----------------------------------------------------------------------
    // Public Static Methods
    // -----------------------------------------------------------------------

    /**
     * Checks the return code passed in to this routine and throws the
     * corresponding exception. Returns normally for the OK code.
     */
    public static void check_return_codeI(int return_code) {
        // Stays empty unless one of the six codes below fetches a message; the other cases never
        // read it.
        String message = "";
        
        /* If exception has a corresponding exception message, fetch it by
           calling get_last_error_messages_and_clearI() */
        if (    return_code == 1 ||
                return_code == 7 ||
                return_code == 4 ||
                return_code == 8 ||
                return_code == 5 ||
                return_code == 1000)  {
            
            message = get_last_error_messages_and_clearI();
        }
        
        // For example, 7 first fetches a message. If that message is non-null, a new
        // RETCODE_IMMUTABLE_POLICY with that text is thrown; otherwise the shared _immutablePolicy
        // goes to rethrow.
        switch (return_code) {
        case RETCODE_OK_VALUE:
            return;
        case RETCODE_ALREADY_DELETED.VALUE:
            com.lornevex.dds.util.Utilities.<RETCODE_ALREADY_DELETED>rethrow(_alreadyDeleted);
        case RETCODE_BAD_PARAMETER.VALUE:
            com.lornevex.dds.util.Utilities.<RETCODE_BAD_PARAMETER>rethrow(_badParameter);
        case RETCODE_ERROR.VALUE:
            if (message != null) {
                throw new RETCODE_ERROR(message);
            }
            com.lornevex.dds.util.Utilities.<RETCODE_ERROR>rethrow(_error);
        case RETCODE_IMMUTABLE_POLICY.VALUE:
            if (message != null) {
                throw new RETCODE_IMMUTABLE_POLICY(message);
            }
            com.lornevex.dds.util.Utilities.<RETCODE_IMMUTABLE_POLICY>rethrow(_immutablePolicy);
        case RETCODE_INCONSISTENT_POLICY.VALUE:
            if (message != null) {
                throw new RETCODE_INCONSISTENT_POLICY(message);
            }
            com.lornevex.dds.util.Utilities.<RETCODE_INCONSISTENT_POLICY>rethrow(_inconsistentPolicy);
        case RETCODE_NO_DATA.VALUE:
            com.lornevex.dds.util.Utilities.<RETCODE_NO_DATA>rethrow(_noData);
        case RETCODE_NOT_ENABLED.VALUE:
            com.lornevex.dds.util.Utilities.<RETCODE_NOT_ENABLED>rethrow(_notEnabled);
        case RETCODE_OUT_OF_RESOURCES.VALUE:
            if (message != null) {
                throw new RETCODE_OUT_OF_RESOURCES(message);
            }
            com.lornevex.dds.util.Utilities.<RETCODE_OUT_OF_RESOURCES>rethrow(_outOfResources);
        case RETCODE_PRECONDITION_NOT_MET.VALUE:
            if (message != null) {
                throw new RETCODE_PRECONDITION_NOT_MET(message);
            }
            com.lornevex.dds.util.Utilities.<RETCODE_PRECONDITION_NOT_MET>rethrow(_preconditionNotMet);
        case RETCODE_TIMEOUT.VALUE:
            com.lornevex.dds.util.Utilities.<RETCODE_TIMEOUT>rethrow(_timeout);
        case RETCODE_UNSUPPORTED.VALUE:
            com.lornevex.dds.util.Utilities.<RETCODE_UNSUPPORTED>rethrow(_unsupported);
        case RETCODE_ILLEGAL_OPERATION.VALUE:
            com.lornevex.dds.util.Utilities.<RETCODE_ILLEGAL_OPERATION>rethrow(_illegalOperation);
        case RETCODE_NOT_ALLOWED_BY_SECURITY.VALUE:
            if (message != null) {
                throw new RETCODE_NOT_ALLOWED_BY_SECURITY(message);
            }
            com.lornevex.dds.util.Utilities.<RETCODE_NOT_ALLOWED_BY_SECURITY>rethrow(_notAllowedBySecurity);
        }
        
        // Reached for any code that has no case, such as 13 or -1.
        throw new IllegalArgumentException("unknown return code: " + return_code);
    }

    /**
     * Native; a null result makes the message-carrying cases fall back to their shared instance.
     */
    private static native String get_last_error_messages_and_clearI();
}
