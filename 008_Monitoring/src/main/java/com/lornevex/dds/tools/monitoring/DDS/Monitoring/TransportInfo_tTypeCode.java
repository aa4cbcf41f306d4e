/*
 * Builds and caches two type codes for the struct named DDS::Monitoring::TransportInfo_t through
 * the shared TypeCodeFactory. VALUE_WO_MEMBERS has an empty member array and VALUE has its two
 * members. Both use extensible extensibility and the same struct annotations, so the member array
 * is the only difference between them. VALUE_WO_MEMBERS is declared first, so class initialization
 * builds it before VALUE. Building VALUE reads Transport_ClassId_tTypeCode.VALUE, which
 * initializes that class on first use.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.TypeCode;

public class TransportInfo_tTypeCode {

    /**
     * Built once during class initialization. Calling getTypeCodeWOMembers directly creates a
     * separate, new type code each time.
     */
    public static final com.lornevex.dds.typecode.TypeCode VALUE_WO_MEMBERS = 
    getTypeCodeWOMembers();
    
    public static com.lornevex.dds.typecode.TypeCode getTypeCodeWOMembers() {
        
        com.lornevex.dds.typecode.TypeCode tc = null;
        com.lornevex.dds.typecode.StructMember[] sm = 
            new com.lornevex.dds.typecode.StructMember[0];
        com.lornevex.dds.typecode.Annotations annotation = 
            new com.lornevex.dds.typecode.Annotations();
        
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.
        create_struct_tc("DDS::Monitoring::TransportInfo_t", 
        com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
        sm, annotation);
        
        return tc;
    }

    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();
    
    /**
     * Fills the two-slot member array in declaration order, with __i holding the next free slot,
     * then passes the array to the factory. An unfilled slot would stay null.
     */
    private static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        com.lornevex.dds.typecode.TypeCode tc = null;
        int __i = 0;
        com.lornevex.dds.typecode.StructMember sm[] = 
            new com.lornevex.dds.typecode.StructMember[2];
        com.lornevex.dds.typecode.Annotations memberAnnotations = null;      

        

        // Each member gets a fresh Annotations object, so the bounds set for one member are not
        // carried over to the next.
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.default_annotation(
        com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(
        com.lornevex.dds.typecode.AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(
        com.lornevex.dds.typecode.AnnotationParameterValue.MAX_ULONG);
        // class_id takes its type from Transport_ClassId_tTypeCode.VALUE with member id 0. Its
        // default, min and max are the ZERO_ULONG, MIN_ULONG and MAX_ULONG values.
        sm[__i] = new com.lornevex.dds.typecode.StructMember("class_id",false,
        
        (short)-1,false,
        Transport_ClassId_tTypeCode.VALUE
        
        ,0,false,
        memberAnnotations
        , false);
        
        __i++;

        

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.default_annotation(
        com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(
        com.lornevex.dds.typecode.AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(
        com.lornevex.dds.typecode.AnnotationParameterValue.MAX_LONG);
        // message_size_max is a plain TC_LONG with member id 1 and signed-long bounds, so here the
        // member ids follow declaration order.
        sm[__i] = new com.lornevex.dds.typecode.StructMember("message_size_max",false
        ,
        (short)-1,false,
        TypeCode.TC_LONG
        ,1,false
        ,
        memberAnnotations
        , false);
        
        __i++;

        com.lornevex.dds.typecode.Annotations annotation = 
            new com.lornevex.dds.typecode.Annotations();
        
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.
        create_struct_tc("DDS::Monitoring::TransportInfo_t", 
        com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
        sm, annotation);
        
        return tc;
    }


}
