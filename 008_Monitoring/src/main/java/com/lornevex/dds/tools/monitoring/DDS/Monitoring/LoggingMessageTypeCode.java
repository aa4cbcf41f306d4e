package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class LoggingMessageTypeCode {


    /**
     * Member-less shell of the struct type, with the same name, extensibility and annotations as
     * VALUE.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();
    public static TypeCode getTypeCodeWOMembers()
    {
        TypeCode tc = null;

        StructMember sm[] = new StructMember[0];

        Annotations annotation = new Annotations();

        // The same representation mask appears in VALUE, and the two should be kept in step.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::LoggingMessage",ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);

        return tc;
    }


    /**
     * Full type description; the member order below sets the member order of the struct, so it
     * must match the fields of LoggingMessage.
     */
    public static final TypeCode VALUE = getTypeCode();
    private static TypeCode getTypeCode()
    {
        TypeCode tc = null;

        int __i = 0;
        // Size must equal the number of members added, here 11; an extra member would overflow the
        // array and a missing one would leave a null slot.
        StructMember sm[] = new StructMember[11];

        Annotations memberAnnotations = null;

        

        memberAnnotations = new Annotations();
        // The range spans the full unsigned 64-bit type, which a Java long holds only by bit
        // pattern.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONGLONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONGLONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONGLONG);

        sm[__i] = new StructMember(
        "sn", // member name
        false, // member is a bit field
        (short)-1, // member bit field bits
        false, // key
        TypeCode.TC_ULONGLONG,
        227851951,
        false, // member is optional
        memberAnnotations,            
        false);
        __i++;

        
        memberAnnotations = new Annotations();
        

        sm[__i] = new StructMember(
        "facility", // member name
        false, // member is a bit field
        (short)-1, // member bit field bits
        false, // key
        TypeCode.TC_UINT8,
        21146346,
        false, // member is optional
        memberAnnotations,            
        false);
        __i++;

        
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(new AnnotationParameterValue(TCKind.TK_LONG, 0));
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);

        sm[__i] = new StructMember(
        "severity", // member name
        false, // member is a bit field
        (short)-1, // member bit field bits
        false, // key
        LoggingLevelTypeCode.VALUE,
        114871798,
        false, // member is optional
        memberAnnotations,            
        false);
        __i++;

        
        memberAnnotations = new Annotations();
        

        sm[__i] = new StructMember(
        "timestamp", // member name
        false, // member is a bit field
        (short)-1, // member bit field bits
        false, // key
        Time_tTypeCode.VALUE,
        198567639,
        false, // member is optional
        memberAnnotations,            
        false);
        __i++;

        
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);        

        sm[__i] = new StructMember(
        "hostname", // member name
        false, // member is a bit field
        (short)-1, // member bit field bits
        false, // key
        new TypeCode(TCKind.TK_STRING,Integer.MAX_VALUE),
        78419720,
        true, // member is optional
        memberAnnotations,            
        false);
        __i++;

        
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);        

        sm[__i] = new StructMember(
        "hostip", // member name
        false, // member is a bit field
        (short)-1, // member bit field bits
        false, // key
        new TypeCode(TCKind.TK_STRING,Integer.MAX_VALUE),
        68843898,
        true, // member is optional
        memberAnnotations,            
        false);
        __i++;

        
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);        

        sm[__i] = new StructMember(
        "appname", // member name
        false, // member is a bit field
        (short)-1, // member bit field bits
        false, // key
        new TypeCode(TCKind.TK_STRING,Integer.MAX_VALUE),
        156453020,
        true, // member is optional
        memberAnnotations,            
        false);
        __i++;

        
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);        

        sm[__i] = new StructMember(
        "procid", // member name
        false, // member is a bit field
        (short)-1, // member bit field bits
        false, // key
        new TypeCode(TCKind.TK_STRING,Integer.MAX_VALUE),
        186090047,
        true, // member is optional
        memberAnnotations,            
        false);
        __i++;

        
        memberAnnotations = new Annotations();
        // The empty-string default matches the value that clear gives msgid.
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);        

        sm[__i] = new StructMember(
        "msgid", // member name
        false, // member is a bit field
        (short)-1, // member bit field bits
        false, // key
        new TypeCode(TCKind.TK_STRING,Integer.MAX_VALUE),
        101423345,
        false, // member is optional
        memberAnnotations,            
        false);
        __i++;

        
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);        

        sm[__i] = new StructMember(
        "message", // member name
        false, // member is a bit field
        (short)-1, // member bit field bits
        false, // key
        new TypeCode(TCKind.TK_STRING,Integer.MAX_VALUE),
        36824952,
        false, // member is optional
        memberAnnotations,            
        false);
        __i++;

        
        memberAnnotations = new Annotations();
        

        sm[__i] = new StructMember(
        "structured_data", // member name
        false, // member is a bit field
        (short)-1, // member bit field bits
        false, // key
        new TypeCode(Integer.MAX_VALUE,StructuredDataMapEntryTypeCode.VALUE),
        118582332,
        false, // member is optional
        memberAnnotations,            
        false);
        __i++;

        Annotations annotation = new Annotations();

        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::LoggingMessage",ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);

        return tc;
    }
}
