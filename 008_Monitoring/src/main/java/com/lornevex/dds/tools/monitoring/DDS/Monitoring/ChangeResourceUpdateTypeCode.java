/*
 * Builds two struct type descriptions under the ChangeResourceUpdate name, both extensible and
 * nested and with the same annotations. VALUE_WO_MEMBERS has an empty member list, and VALUE has
 * the guid and metric_ids members. VALUE_WO_MEMBERS is declared first, so static initialization
 * fills it before VALUE. Building VALUE reads GUID_tTypeCode.VALUE and
 * ResourceMetricIdTypeCode.VALUE, which initializes those classes first.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class ChangeResourceUpdateTypeCode {

    public static final  TypeCode VALUE_WO_MEMBERS =
        getTypeCodeWOMembers();

    /**
     * Public and callable at any time; each call builds a new description rather than returning
     * VALUE_WO_MEMBERS.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode      tc     = null;
        StructMember  sm[]   = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::ChangeResourceUpdate",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            sm,
            annotation);
        return tc;
    }

    public static final  TypeCode VALUE =
        getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode      tc     = null;
        int __i = 0;
        StructMember  sm[]   = new StructMember[2 /*0x2*/];

        Annotations memberAnnotations = null;
        memberAnnotations = new Annotations();
        // The members are listed in the same order as the fields of ChangeResourceUpdate: guid,
        // then metric_ids.
        sm[__i] = new StructMember(
            "guid",
            false,
            (short)-1,
            false,
            GUID_tTypeCode.VALUE,
            27593758,
            false,
            memberAnnotations,
            false);
        __i++;
        memberAnnotations = new Annotations();
        sm[__i] = new StructMember(
            "metric_ids",
            false,
            (short)-1,
            false,
            new TypeCode(
                Integer.MAX_VALUE,
                ResourceMetricIdTypeCode.VALUE),
            78005631,
            false,
            memberAnnotations,
            false);
        __i++;

        // Matches the member-less description exactly, so the two differ only in their member
        // lists.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::ChangeResourceUpdate",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            sm,
            annotation);
        return tc;
    }

}
