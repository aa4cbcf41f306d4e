/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.topic;

import com.lornevex.ndds.config.Compliance;

/**
 * What a type support learns about a participant that registers its type.
 */
public class TypeSupportParticipantInfo {

    /** The XTypes compliance options the participant serializes with. */
    public final Compliance.XTypesMask xtypes_compliance_mask = new Compliance.XTypesMask();

    public TypeSupportParticipantInfo() {
    }

    /**
     * Fills this object from the native participant information at the given address.
     */
    public native void pull_from_nativeI(long native_info);
}
