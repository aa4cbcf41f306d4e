/*
 * Builds two type codes for DDS::Monitoring::AvailabilityQosPolicy, once, at class initialization.
 * One holds the name and annotations only; the other also lists the four members in the order of
 * the data class's fields. Building VALUE reads Duration_tTypeCode.VALUE and
 * EndpointGroup_tTypeCode.VALUE, which initializes those classes first.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of DDS::Monitoring::AvailabilityQosPolicy. VALUE_WO_MEMBERS holds only the name and the
 * annotations; VALUE holds the members too, in the field order of the data class.
 */
public class AvailabilityQosPolicyTypeCode {

    /**
     * It is built before VALUE because static initializers run in text order.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember sm[] = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::AvailabilityQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations memberAnnotations = null;
        int __i = 0;
        // The length 4 must match the number of members added below, or the last assignment throws
        // ArrayIndexOutOfBoundsException.
        StructMember sm[] = new StructMember[4];

        memberAnnotations = new Annotations();
        // The FALSE_BOOLEAN default matches the false value that the data class starts with and
        // that clear restores.
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("enable_required_subscriptions", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 142847776, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("max_data_availability_waiting_time", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 189558662, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("max_endpoint_availability_waiting_time", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 82327065, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // The sequence member's type code is built inline from Integer.MAX_VALUE and the element
        // type code EndpointGroup_tTypeCode.VALUE, not taken from a separate type code class.
        sm[__i] = new StructMember("required_matched_endpoint_groups", false, (short) -1, false,
            new TypeCode(Integer.MAX_VALUE, EndpointGroup_tTypeCode.VALUE), 52541222, false, memberAnnotations, false);
        __i++;

        // These struct annotations must stay the same as those in getTypeCodeWOMembers.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::AvailabilityQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
