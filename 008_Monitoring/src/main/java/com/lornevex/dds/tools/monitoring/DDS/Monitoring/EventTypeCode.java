/*
 * Builds, once per class load, the type descriptors for the struct "DDS::Monitoring::Event". The
 * full descriptor has three members taken from the GUID, event-info and EventUnion type-code
 * classes. The other has the same name, extensibility and annotations but no members. Both come
 * from the shared TypeCodeFactory instance and are kept in public static final fields, so loading
 * VALUE first runs static initialization of the three member type-code classes.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class EventTypeCode {
    /**
     * Static fields initialize in textual order, so this one is built before VALUE; it needs only
     * the factory and none of the member type codes.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;

        StructMember[] sm = new StructMember[0];
        
        Annotations annotation = new Annotations();
        // The full type code below sets the same mask value; keep the two in step so both
        // descriptors carry identical type-level annotations.
        annotation.allowed_data_representation_mask(5);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::Event",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            sm,
            annotation);

        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        int __i = 0;
        // There are three slots, one per member filled below. The integer passed after each
        // member's type code (0, 1, 2) follows its slot position.
        StructMember[] sm = new StructMember[3];

        Annotations memberAnnotations = null;
        __i = 0;
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        sm[__i] = new StructMember(
            "resource_guid", 
            false, 
            (short)-1, 
            false, 
            GUID_tTypeCode.VALUE, 
            0, 
            false,
            memberAnnotations,
            false);
        __i++;

        __i = 1;
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        sm[__i] = new StructMember(
            "info", 
            false, 
            (short)-1, 
            false, 
            EventInfoTypeCode.VALUE, 
            1, 
            false,
            memberAnnotations,
            false);
        __i++;

        __i = 2;
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        sm[__i] = new StructMember(
            "value", 
            false, 
            (short)-1, 
            false, 
            EventUnionTypeCode.VALUE, 
            2, 
            false,
            memberAnnotations,
            false);
        __i++;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::Event",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            sm,
            annotation);

        return tc;
    }
}
