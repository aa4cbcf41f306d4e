/*
 * Builds the type descriptions for the DDS::Monitoring::InstanceHandle_t struct. VALUE_WO_MEMBERS
 * has no members, and VALUE has a single member, value, whose type is built from the bound list
 * {24} over TC_UINT8. Unlike the other monitoring structs in this package, both use
 * FINAL_EXTENSIBILITY. The two constants must agree on name, extensibility kind and annotations.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class InstanceHandle_tTypeCode {
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sMember = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::InstanceHandle_t", ExtensibilityKind.FINAL_EXTENSIBILITY, sMember, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int index = 0;
        StructMember[] sMember = new StructMember[1];
        Annotations memberAnnotations = null;
        memberAnnotations = new Annotations();
        // The member type is created inline rather than taken from a TypeCode constant, and the
        // member gets an Annotations object with nothing set.
        sMember[index] = new StructMember("value", false, (short)-1, false, new TypeCode(new int[]{24}, TypeCode.TC_UINT8), 12673824, false, memberAnnotations, false);
        index++;
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::InstanceHandle_t", ExtensibilityKind.FINAL_EXTENSIBILITY, sMember, annotation);
        return tc;
    }
}
