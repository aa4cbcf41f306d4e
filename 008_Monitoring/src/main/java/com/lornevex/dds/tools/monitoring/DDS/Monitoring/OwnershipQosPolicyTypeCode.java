/*
 * Builds two struct type descriptors named DDS::Monitoring::OwnershipQosPolicy when the class
 * loads. VALUE_WO_MEMBERS has no fields. VALUE has one field, kind, whose type is the
 * OwnershipQosPolicyKind enum descriptor. Loading this class therefore also initializes
 * OwnershipQosPolicyKindTypeCode.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class OwnershipQosPolicyTypeCode {
    /**
     * This is declared before VALUE, so the member-less form is built first.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::OwnershipQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }
    public static final TypeCode VALUE = getTypeCode();
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int memberIndex = 0;
        // Exactly one slot, matching the single kind member added below.
        StructMember[] sm = new StructMember[1];
        Annotations memberAnnotations = null;
        memberAnnotations = new Annotations();
        // The default is built inline as a TK_LONG value of 0 rather than a shared constant, while
        // the bounds use the shared MIN_LONG and MAX_LONG.
        memberAnnotations.default_annotation(new AnnotationParameterValue(
                TCKind.TK_LONG, 0));
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // The field type is the enum descriptor, so its allowed values come from
        // OwnershipQosPolicyKindTypeCode.VALUE.
        sm[memberIndex] = new StructMember(
            /* member name */
            "kind",
            false,
            (short)-1,
            false,
            /* member type code */
            OwnershipQosPolicyKindTypeCode.VALUE,
            /* member ID */
            128596441,
            false,
            /* member annotations */
            memberAnnotations,
            false);
        memberIndex++;
        // These struct annotations must match those in getTypeCodeWOMembers so that both forms
        // describe one type.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::OwnershipQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }
}
