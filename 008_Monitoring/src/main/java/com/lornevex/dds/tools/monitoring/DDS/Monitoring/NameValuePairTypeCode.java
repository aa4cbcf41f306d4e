/*
 * Gives DDS::Monitoring::NameValuePair its TypeCode constants, built once at class load. It is a
 * final, nested struct whose VALUE form has two string members, name and value, each made from
 * TCKind.TK_STRING and Integer.MAX_VALUE with an EMPTY_STRING default annotation. VALUE_WO_MEMBERS
 * shares the name, extensibility and struct annotations but has no members.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class NameValuePairTypeCode {

    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember sm[] = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        // FINAL_EXTENSIBILITY here, unlike the extensible structs beside it. getTypeCode uses the
        // same kind, so keep the two in step.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::NameValuePair", ExtensibilityKind.FINAL_EXTENSIBILITY,
                sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode()
    {
        TypeCode tc = null;

        int __i = 0;
        // Two slots for name and value, with __i advancing after each block fills one.
        StructMember sm[] = new StructMember[2];

        Annotations member_annotation = null;

        {
            member_annotation = new Annotations();

            // Each member block starts from a new Annotations object, so the default set for name
            // is not shared with value.
            member_annotation.default_annotation(AnnotationParameterValue.EMPTY_STRING);
            sm[__i] = new StructMember(
                    "name",
                    false, (short)-1,
                    false,
                    new TypeCode(TCKind.TK_STRING, Integer.MAX_VALUE),
                    (int) 210987184L,
                    false,
                    member_annotation,
                    false);
            __i++;
        }

        {
            member_annotation = new Annotations();

            member_annotation.default_annotation(AnnotationParameterValue.EMPTY_STRING);
            // Both members pass false as the seventh StructMember argument.
            sm[__i] = new StructMember(
                    "value",
                    false, (short)-1,
                    false,
                    new TypeCode(TCKind.TK_STRING, Integer.MAX_VALUE),
                    (int) 12673824L,
                    false,
                    member_annotation,
                    false);
            __i++;
        }

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::NameValuePair", ExtensibilityKind.FINAL_EXTENSIBILITY,
                sm, annotation);
        return tc;
    }
}
