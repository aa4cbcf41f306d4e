/*
 * Builds type-code descriptions of the DDS::Monitoring::TopicDataQosPolicy struct once, during
 * class initialization. VALUE_WO_MEMBERS describes the struct with no members, and VALUE describes
 * it with one member named "value", whose type code is built from TC_UINT8 with Integer.MAX_VALUE.
 * Both use extensible extensibility and the same struct annotations, so they differ only in their
 * member list.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class TopicDataQosPolicyTypeCode {
    /**
     * Static fields initialize in textual order, so this one is built before VALUE; every call to
     * getTypeCodeWOMembers builds a new TypeCode.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];

        // Predefined annotations
        Annotations annotation = new Annotations();
        // These struct annotations match those in getTypeCode, so the two type codes agree on
        // everything but members.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::TopicDataQosPolicy" ,
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                sm, annotation);

        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i=0;
        // The array holds exactly one member, and __i points at the next free slot.
        StructMember[] sm = new StructMember[1];
        Annotations memberAnnotations = null;
        // The member gets its own empty Annotations instance, separate from the struct-level one
        // built below.
        memberAnnotations = new Annotations();
        sm[__i] = new StructMember(
                "value" , /* member name */
                false,
                (short)-1,
                false,
                new TypeCode(Integer.MAX_VALUE,
                        TypeCode.TC_UINT8), /* member type code ref */
                12673824,
                false,
                memberAnnotations, /* member annotations */
                false);
        __i++;
        // Predefined annotations
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // The struct name and extensibility here match the members-less variant, so both type
        // codes describe the same named type.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::TopicDataQosPolicy" ,
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                sm, annotation);

        return tc;
    }

}
