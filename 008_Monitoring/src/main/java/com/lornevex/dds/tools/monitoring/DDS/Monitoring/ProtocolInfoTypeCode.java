/*
 * Builds the type description of DDS::Monitoring::ProtocolInfo as a memberless shell and as a full
 * struct with members vendor_id and version. The member types come from VendorId_tTypeCode.VALUE
 * and ProtocolVersion_tTypeCode.VALUE, so those classes initialize before VALUE here is complete.
 * Unlike the Property structs, no autoid-hash annotation is set, and member ids are given
 * explicitly.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class ProtocolInfoTypeCode {

    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::ProtocolInfo",
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        int memberIndex=0;

        // Sized for exactly the two members assigned below.
        StructMember[] sm = new StructMember[2];

        Annotations memberAnnotations = null;

        memberAnnotations = new Annotations();
        // Member ids are written out in order: 0 here and 1 for version.
        sm[memberIndex] = new StructMember("vendor_id", false,
                (short)-1, false,
                VendorId_tTypeCode.VALUE,
                0, false,memberAnnotations,false
                );
        ++memberIndex;

        memberAnnotations = new Annotations();
        sm[memberIndex] = new StructMember("version", false,
                (short)-1, false,
                ProtocolVersion_tTypeCode.VALUE,
                1, false,memberAnnotations,false
                );
        ++memberIndex;
        // Same struct annotations and extensible kind as the shell above; the two must be changed
        // together.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::ProtocolInfo",
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }
}
