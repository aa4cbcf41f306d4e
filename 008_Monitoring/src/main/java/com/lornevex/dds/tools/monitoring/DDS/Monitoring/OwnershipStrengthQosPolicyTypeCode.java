/*
 * Builds two struct type descriptors named DDS::Monitoring::OwnershipStrengthQosPolicy when the
 * class loads. VALUE_WO_MEMBERS has no fields, and VALUE has a single integer field, value. Both
 * carry the same struct annotations and extensibility, so the two forms stay interchangeable by
 * name.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class OwnershipStrengthQosPolicyTypeCode {
    /**
     * Initialized before VALUE because static fields run in textual order.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::OwnershipStrengthQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }
    public static final TypeCode VALUE = getTypeCode();
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int memberIndex = 0;
        // One slot for the single value member; memberIndex goes from 0 to 1.
        StructMember[] sm = new StructMember[1];
        Annotations memberAnnotations = null;
        memberAnnotations = new Annotations();
        // The field defaults to zero and may take any value from MIN_LONG to MAX_LONG.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[memberIndex] = new StructMember(
            /* member name */
            "value",
            false,
            (short)-1,
            false,
            /* member type code */
            TypeCode.TC_LONG,
            /* member ID */
            12673824,
            false,
            /* member annotations */
            memberAnnotations,
            false);
        memberIndex++;
        // This annotation set must be kept in step with the one in getTypeCodeWOMembers.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::OwnershipStrengthQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }
}
