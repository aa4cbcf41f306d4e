/*
 * Describes the SendStat struct to the type code factory twice: VALUE_WO_MEMBERS with no members,
 * and VALUE with its two FloatStat members. Both use the same scoped name, extensibility and
 * struct annotations. Static initializers run in textual order, so the member-less form is built
 * first, and building VALUE initializes FloatStatTypeCode through its VALUE field.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class SendStatTypeCode {
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
    annotation.is_nested(true);
    annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::SendStat", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int index = 0;
        // Sized for the two members samples_per_s and bytes_per_s, whose names match the public
        // fields of SendStat.
        StructMember[] sm = new StructMember[2];

    Annotations memberAnnotations = null;

        memberAnnotations = new Annotations();
        // Both members share FloatStatTypeCode.VALUE, and only their unit strings tell them apart.
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new StructMember("samples_per_s", false, (short)-1, false, FloatStatTypeCode.VALUE, 117080988, false, memberAnnotations, false);
        index++;
        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("B/s");
        sm[index] = new StructMember("bytes_per_s", false, (short)-1, false, FloatStatTypeCode.VALUE, 60754967, false, memberAnnotations, false);
        index++;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
    annotation.is_nested(true);
    annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::SendStat", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }
}
