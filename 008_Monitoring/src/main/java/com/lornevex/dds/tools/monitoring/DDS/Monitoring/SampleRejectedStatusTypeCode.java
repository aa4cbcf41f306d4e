/*
 * Describes the SampleRejectedStatus struct to the type code factory in two forms:
 * VALUE_WO_MEMBERS, an empty struct with the same name and annotations, and VALUE, the full struct
 * with four members. Static initializers run in textual order, so VALUE_WO_MEMBERS is built first.
 * Building VALUE also initializes the SampleRejectedStatusKind and InstanceHandle_t type code
 * classes whose VALUE fields it reads.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class SampleRejectedStatusTypeCode {
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
    annotation.is_nested(true);
    annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::SampleRejectedStatus", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int index = 0;
        // Sized for exactly four members, so adding one means raising this size. Each entry is
        // stored at index and then index is incremented, so array order gives member order.
        StructMember[] sm = new StructMember[4];

    Annotations memberAnnotations = null;

        // A fresh Annotations object for each member keeps one member's default, min and max
        // settings from carrying into the next.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
    memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
    memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[index] = new StructMember("total_count", false, (short)-1, false, TypeCode.TC_LONG, 52314676, false, memberAnnotations, false);
        index++;
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
    memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
    memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[index] = new StructMember("total_count_change", false, (short)-1, false, TypeCode.TC_LONG, 38199028, false, memberAnnotations, false);
        index++;
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(new AnnotationParameterValue(TCKind.TK_LONG, 0));
    memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
    memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[index] = new StructMember("last_reason", false, (short)-1, false, SampleRejectedStatusKindTypeCode.VALUE, 19408079, false, memberAnnotations, false);
        index++;
        memberAnnotations = new Annotations();
        // last_instance_handle gets an empty Annotations, so it carries no default, min or max.
        sm[index] = new StructMember("last_instance_handle", false, (short)-1, false, InstanceHandle_tTypeCode.VALUE, 43450850, false, memberAnnotations, false);
        index++;

        // These struct-level annotations repeat those of the member-less form, so the two
        // descriptions differ only in their members.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
    annotation.is_nested(true);
    annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::SampleRejectedStatus", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }
}
