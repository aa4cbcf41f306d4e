/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.topic;

/**
 * What a type support learns about an endpoint (writer or reader) that uses its type.
 */
public class TypeSupportEndpointInfo {

    /** Size bounds of a builtin type's samples, or null for other types. */
    public DefaultEndpointBuiltinTypeConfigData builtin_type_config_data = null;

    public TypeSupportEndpointInfo() {
    }

    /**
     * Fills this object from the native endpoint information at the given address.
     */
    public native void pull_from_nativeI(long native_info);
}
