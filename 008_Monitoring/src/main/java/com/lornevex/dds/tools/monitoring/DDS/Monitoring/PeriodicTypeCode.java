/*
 * Builds, once at class load, two type descriptions for the Periodic struct: one with only name
 * and extensibility and no members, and a full one with the two members resource_guid and value.
 * Both come from the shared TypeCodeFactory instance as an extensible struct with the same
 * data-representation mask. The full variant takes its member types from GUID_tTypeCode.VALUE and
 * PeriodicUnionTypeCode.VALUE, so building it initialises those classes first.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class PeriodicTypeCode {
    public static final com.lornevex.dds.typecode.TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Public so callers can get a fresh member-less type code; each call builds a new one, while
     * VALUE_WO_MEMBERS keeps the one made at class load.
     */
    public static com.lornevex.dds.typecode.TypeCode getTypeCodeWOMembers() {
        com.lornevex.dds.typecode.TypeCode tc = null;
        com.lornevex.dds.typecode.StructMember[] sm = new com.lornevex.dds.typecode.StructMember[0];
        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::Periodic", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;

    }

    /**
     * Declared after VALUE_WO_MEMBERS, so static initialisation builds the member-less code first.
     */
    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();

    private static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        com.lornevex.dds.typecode.TypeCode tc = null;
        int __i = 0;
        com.lornevex.dds.typecode.StructMember[] sm = new com.lornevex.dds.typecode.StructMember[2];

        com.lornevex.dds.typecode.Annotations memberAnnotations = null;
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        // This will be the tc for the 'resource_guid' member
        sm[__i] = new com.lornevex.dds.typecode.StructMember(
            "resource_guid",
            false,
            (short) -1,
            false,
            GUID_tTypeCode.VALUE, 0,
            false,
            memberAnnotations,
            false);
        ++__i;

        // Each member gets its own Annotations object, so the two members never share one.
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();

        // This will be the TypeCode for the 'value' member
        sm[__i] = new com.lornevex.dds.typecode.StructMember(
            "value",
            false,
            (short) -1,
            false,
            PeriodicUnionTypeCode.VALUE, 1,
            false,
            memberAnnotations,
            false);
        ++__i;

        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::Periodic", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;

    }
}
