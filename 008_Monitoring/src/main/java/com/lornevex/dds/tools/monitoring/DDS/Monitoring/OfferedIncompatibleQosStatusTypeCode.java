/*
 * Builds two struct type descriptors named DDS::Monitoring::OfferedIncompatibleQosStatus through
 * the shared TypeCodeFactory, once, when the class loads. VALUE_WO_MEMBERS has the name,
 * extensibility and struct annotations but no fields. VALUE adds four fields in a fixed order.
 * Both use the same name and struct annotations, so they describe one type at two levels of
 * detail. Because VALUE reads QosPolicyId_tTypeCode.VALUE and QosPolicyCountTypeCode.VALUE,
 * loading this class also initializes those two classes.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class OfferedIncompatibleQosStatusTypeCode {
    /**
     * Static fields initialize in textual order, so this descriptor exists before VALUE is built;
     * the builder is public, so callers may also invoke it directly.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        // The empty member array gives a struct descriptor that carries no fields at all.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::OfferedIncompatibleQosStatus", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }
    public static final TypeCode VALUE = getTypeCode();
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int memberIndex = 0;
        // The length 4 must equal the number of members filled in below; memberIndex runs 0 to 3
        // and ends at 4.
        StructMember[] sm = new StructMember[4];
        Annotations memberAnnotations = null;
        memberAnnotations = new Annotations();
        // Each integer field gets a default of zero and bounds from MIN_LONG to MAX_LONG.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // Member IDs are passed explicitly rather than taken from field position.
        sm[memberIndex] = new StructMember(
            /* member name */
            "total_count",
            false,
            (short)-1,
            false,
            /* member type code */
            TypeCode.TC_LONG,
            /* member ID */
            52314676,
            false,
            /* member annotations */
            memberAnnotations,
            false);
        memberIndex++;
        // A new Annotations object is made for each member, so no two members share the same
        // annotation instance.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[memberIndex] = new StructMember(
            /* member name */
            "total_count_change",
            false,
            (short)-1,
            false,
            /* member type code */
            TypeCode.TC_LONG,
            /* member ID */
            38199028,
            false,
            /* member annotations */
            memberAnnotations,
            false);
        memberIndex++;
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // last_policy_id takes its type from the QosPolicyId_t descriptor but keeps the same zero
        // default and long bounds as the counters.
        sm[memberIndex] = new StructMember(
            /* member name */
            "last_policy_id",
            false,
            (short)-1,
            false,
            /* member type code */
            QosPolicyId_tTypeCode.VALUE,
            /* member ID */
            254009020,
            false,
            /* member annotations */
            memberAnnotations,
            false);
        memberIndex++;
        memberAnnotations = new Annotations();
        // policies gets an empty Annotations object, so it has no default or range. Its type is
        // built from Integer.MAX_VALUE and the QosPolicyCount descriptor.
        sm[memberIndex] = new StructMember(
            /* member name */
            "policies",
            false,
            (short)-1,
            false,
            /* member type code */
            new TypeCode(Integer.MAX_VALUE, QosPolicyCountTypeCode.VALUE),
            /* member ID */
            103760532,
            false,
            /* member annotations */
            memberAnnotations,
            false);
        memberIndex++;
        // These struct annotations must stay identical to those in getTypeCodeWOMembers so that
        // both descriptors describe the same type.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::OfferedIncompatibleQosStatus", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }
}
