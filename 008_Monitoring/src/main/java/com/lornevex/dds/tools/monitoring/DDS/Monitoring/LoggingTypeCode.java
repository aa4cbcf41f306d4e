/*
 * Builds the type description of the extensible struct DDS::Monitoring::Logging when the class
 * loads. VALUE_WO_MEMBERS keeps only the name, extensibility and struct annotations. VALUE lists
 * three members: info, typed by LoggingEventInfoTypeCode.VALUE, and update and snapshot, each a
 * TypeCode built from Integer.MAX_VALUE and an element type code, taken from
 * LogReferenceTypeCode.VALUE and LoggingMessageTypeCode.VALUE respectively. Those VALUE fields are
 * read while getTypeCode runs.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class LoggingTypeCode {

    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember sm[] = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::Logging", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode()
    {
        TypeCode tc = null;

        int __i = 0;
        // Three slots for the three member blocks, with __i naming the next free slot.
        StructMember sm[] = new StructMember[3];

        Annotations member_annotation = null;

        {
            member_annotation = new Annotations();

            sm[__i] = new StructMember(
                    "info",
                    false, (short)-1,
                    false,
                    LoggingEventInfoTypeCode.VALUE,
                    (int) 162986442L,
                    false,
                    member_annotation,
                    false);
            __i++;
        }

        {
            member_annotation = new Annotations();

            // Unlike info, update and snapshot pass true as the seventh StructMember argument.
            sm[__i] = new StructMember(
                    "update",
                    false, (short)-1,
                    false,
                    new TypeCode(Integer.MAX_VALUE,LogReferenceTypeCode.VALUE),
                    (int) 54575930L,
                    true,
                    member_annotation,
                    false);
            __i++;
        }

        {
            member_annotation = new Annotations();

            sm[__i] = new StructMember(
                    "snapshot",
                    false, (short)-1,
                    false,
                    new TypeCode(Integer.MAX_VALUE,LoggingMessageTypeCode.VALUE),
                    (int) 248718019L,
                    true,
                    member_annotation,
                    false);
            __i++;
        }

        // Unlike MultiChannelQosPolicyTypeCode and NameValuePairTypeCode, this type sets no
        // is_nested annotation, while its mask and autoid setting match getTypeCodeWOMembers.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::Logging", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                sm, annotation);
        return tc;
    }
}
