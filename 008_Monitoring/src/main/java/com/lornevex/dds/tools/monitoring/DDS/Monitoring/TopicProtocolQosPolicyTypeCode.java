/*
 * Describes DDS::Monitoring::TopicProtocolQosPolicy as an extensible struct whose annotations also
 * set the autoid-hash flag. It is built once at class load, in a form without members and a
 * one-member form.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;

public class TopicProtocolQosPolicyTypeCode {
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;

        StructMember sm[] = new  StructMember[0];
        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        // Of the three type codes here, only this one sets is_autoid_hash, and both of its forms
        // set it.
        annotation.is_autoid_hash(true);
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
        "DDS::Monitoring::TopicProtocolQosPolicy",ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,sm,
           annotation);

        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        int __i = 0;
        StructMember sm[]  = new  StructMember[1];
        com.lornevex.dds.typecode.Annotations memberAnnotations = null;

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        // The false default matches both the field initializer and the clear() result of
        // TopicProtocolQosPolicy.vendor_specific_entity.
        memberAnnotations.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.FALSE_BOOLEAN);

        // The member id is this fixed literal, not the array position as in the other two type
        // codes. Changing it changes the described type even when the member name stays the same.
        sm[__i] = new StructMember("vendor_specific_entity", false, (short)-1, false, TypeCode.TC_BOOLEAN, (int)38351074, false,memberAnnotations, false);
        __i++;

        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
        "DDS::Monitoring::TopicProtocolQosPolicy",ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,sm,
           annotation);

        return tc;
    }
}
