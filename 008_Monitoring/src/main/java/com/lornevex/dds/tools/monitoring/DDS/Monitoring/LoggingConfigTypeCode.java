/*
 * Builds the struct description "DDS::Monitoring::LoggingConfig" in two forms, member-less and
 * with two members. Both members, logging_collection and logging_forwarding, use a TypeCode with
 * bound Integer.MAX_VALUE over LoggingSettingTypeCode.VALUE. Unlike the Locator_t and
 * LocatorInfoList builders, both forms also set is_autoid_hash(true), and the member IDs are the
 * literals 26038112 and 218358100 rather than 0 and 1.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * VALUE_WO_MEMBERS holds the TypeCode wo/ members <br>
 * VALUE holds the TypeCode w/ members<br>
 */
public class LoggingConfigTypeCode  {
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        // Set in both builders so the two forms carry identical top-level annotations.
        annotation.is_autoid_hash(true);
        
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::LoggingConfig",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, 
            sm,annotation);
        
        
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();
    
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember[] sm = new StructMember[2];
        Annotations memberAnnotations = null;
        memberAnnotations = new Annotations();
        // logging_collection has ID 26038112 and an empty annotation set.
        sm[__i] = new StructMember(
            "logging_collection",   /* member name */
            false,
            (short)-1,
            false,
            new TypeCode(Integer.MAX_VALUE, LoggingSettingTypeCode.VALUE),
            26038112,         /* ID           */
            false,
            memberAnnotations,
            false);

        ++__i;
        

        memberAnnotations = new Annotations();
        // logging_forwarding has ID 218358100; both members share the same element description,
        // LoggingSettingTypeCode.VALUE.
        sm[__i] = new StructMember(
            "logging_forwarding",   /* member name */
            false,
            (short)-1,
            false,
            new TypeCode(Integer.MAX_VALUE, LoggingSettingTypeCode.VALUE),
            218358100,         /* ID           */
            false,
            memberAnnotations,
            false);

        ++__i;
        

        // These are the same three settings as the member-less form, so the forms differ only in
        // their members.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::LoggingConfig",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, 
            sm,annotation);
        
        
        return tc;
    }
}
