/*
 * Defines a bitmask setting named available_builtin_endpoints_ext, with four named entries
 * registered with the BitmaskSetting base class under the numbers 0 to 3.
 */
package com.lornevex.tools.dds.utils;

import com.lornevex.tools.console.utils.BitmaskSetting;

public class BuiltinEndpointsBitmaskExt extends BitmaskSetting
{
    /**
     * These numbers are passed to addBit as given, not as powers of two, so each must stay
     * distinct and match its name in the constructor.
     */
    public static final int BUILTIN_ENDPOINT_EXT_TYPE_LOOKUP_SERVICE_REQUEST_SECURE_WRITER = 0;
    public static final int BUILTIN_ENDPOINT_EXT_TYPE_LOOKUP_SERVICE_REQUEST_SECURE_READER = 1;
    public static final int BUILTIN_ENDPOINT_EXT_TYPE_LOOKUP_SERVICE_REPLY_SECURE_WRITER = 2;
    public static final int BUILTIN_ENDPOINT_EXT_TYPE_LOOKUP_SERVICE_REPLY_SECURE_READER = 3;
    public BuiltinEndpointsBitmaskExt()
    {
        super("available_builtin_endpoints_ext");

        addBit(BUILTIN_ENDPOINT_EXT_TYPE_LOOKUP_SERVICE_REQUEST_SECURE_WRITER,"TYPE_LOOKUP_SERVICE_REQUEST_SECURE_WRITER");
        addBit(BUILTIN_ENDPOINT_EXT_TYPE_LOOKUP_SERVICE_REQUEST_SECURE_READER,"TYPE_LOOKUP_SERVICE_REQUEST_SECURE_READER");
        addBit(BUILTIN_ENDPOINT_EXT_TYPE_LOOKUP_SERVICE_REPLY_SECURE_WRITER,"TYPE_LOOKUP_SERVICE_REPLY_SECURE_WRITER");
        addBit(BUILTIN_ENDPOINT_EXT_TYPE_LOOKUP_SERVICE_REPLY_SECURE_READER,"TYPE_LOOKUP_SERVICE_REPLY_SECURE_READER");
    }

    public BuiltinEndpointsBitmaskExt(int bitmask)
    {
        // this() must run first so that all four entries exist before the given mask is applied to
        // them.
        this();
        setBitmask(bitmask);
    }

}
