/*
 * Describes DDS::Monitoring::MultiChannelQosPolicy, an extensible struct marked nested, as
 * TypeCode constants built at class load. VALUE_WO_MEMBERS has no members. VALUE holds channels, a
 * TypeCode built from Integer.MAX_VALUE and ChannelSettings_tTypeCode.VALUE, and filter_name, a
 * string TypeCode given Integer.MAX_VALUE and an EMPTY_STRING default annotation.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class MultiChannelQosPolicyTypeCode {

    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember sm[] = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        // is_nested is set both here and in getTypeCode, so the member-less and full descriptions
        // agree on it.
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::MultiChannelQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode()
    {
        TypeCode tc = null;

        int __i = 0;
        // Two slots, one per member block, so a new member needs a larger array as well as a new
        // block.
        StructMember sm[] = new StructMember[2];

        Annotations member_annotation = null;

        {
            // channels gets no member annotations, so it declares no default.
            member_annotation = new Annotations();

            sm[__i] = new StructMember(
                    "channels",
                    false, (short)-1,
                    false,
                    new TypeCode(Integer.MAX_VALUE,ChannelSettings_tTypeCode.VALUE),
                    (int) 46891701L,
                    false,
                    member_annotation,
                    false);
            __i++;
        }

        {
            member_annotation = new Annotations();

            member_annotation.default_annotation(AnnotationParameterValue.EMPTY_STRING);
            // filter_name passes true as the seventh StructMember argument where channels passes
            // false.
            sm[__i] = new StructMember(
                    "filter_name",
                    false, (short)-1,
                    false,
                    new TypeCode(TCKind.TK_STRING, Integer.MAX_VALUE),
                    (int) 44001925L,
                    true,
                    member_annotation,
                    false);
            __i++;
        }

        // These annotations repeat getTypeCodeWOMembers, so a change to the mask, nested or autoid
        // setting belongs in both.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::MultiChannelQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                sm, annotation);
        return tc;
    }
}
