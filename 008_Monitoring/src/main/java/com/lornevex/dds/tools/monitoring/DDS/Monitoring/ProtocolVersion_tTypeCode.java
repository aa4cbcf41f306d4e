/*
 * Builds the type description of DDS::Monitoring::ProtocolVersion_t: a memberless shell and the
 * full struct with two unsigned 8-bit members, major and minor. This struct uses final
 * extensibility rather than the extensible kind of the other structs here, and
 * ProtocolInfoTypeCode embeds VALUE as the type of its version member.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class ProtocolVersion_tTypeCode {

    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);

        // The shell uses the same final kind as VALUE so both describe one type.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::ProtocolVersion_t",
                ExtensibilityKind.FINAL_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        int memberIndex=0;

        StructMember[] sm = new StructMember[2];

        Annotations memberAnnotations = null;

        memberAnnotations = new Annotations();
        // Member ids are set explicitly, 0 for major and 1 for minor, matching their order in the
        // array.
        sm[memberIndex] = new StructMember("major", false,
                (short)-1, false,
                TypeCode.TC_UINT8,
                0, false,memberAnnotations,false
                );
        ++memberIndex;

        memberAnnotations = new Annotations();
        sm[memberIndex] = new StructMember("minor", false,
                (short)-1, false,
                TypeCode.TC_UINT8,
                1, false,memberAnnotations,false
                );
        ++memberIndex;
        // Struct annotations mirror the shell: data-representation mask 5 and nested, with no
        // autoid-hash setting.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::ProtocolVersion_t",
                ExtensibilityKind.FINAL_EXTENSIBILITY, sm, annotation);
        return tc;
    }
}
