/*
 * Builds and caches type codes for the struct named
 * DDS::Monitoring::TransportMulticastMappingQosPolicy through the shared TypeCodeFactory.
 * VALUE_WO_MEMBERS has no members, and VALUE has one member named value. Both share extensible
 * extensibility and the same struct annotations, including the autoid-hash flag. Building VALUE
 * reads TransportMulticastMapping_tTypeCode.VALUE, so that class is initialized at that point if
 * it was not already.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TransportMulticastMappingQosPolicyTypeCode {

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
        annotation.is_autoid_hash(true);
        
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.
        create_struct_tc("DDS::Monitoring::TransportMulticastMappingQosPolicy", 
        com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
        sm, annotation);
        
        return tc;
    }

    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();
    
    /**
     * Only one member slot is allocated, matching the single value member added below.
     */
    private static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        com.lornevex.dds.typecode.TypeCode tc = null;
        int __i = 0;
        com.lornevex.dds.typecode.StructMember sm[] = 
            new com.lornevex.dds.typecode.StructMember[1];
        com.lornevex.dds.typecode.Annotations memberAnnotations = null;      

        

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        // The type code of value is built from TransportMulticastMapping_tTypeCode.VALUE with
        // Integer.MAX_VALUE as the first argument. Its Annotations stays empty, so unlike the
        // string members it sets no default.
        sm[__i] = new com.lornevex.dds.typecode.StructMember("value",false,
        
        (short)-1,false,
        
        new com.lornevex.dds.typecode.TypeCode(
        java.lang.Integer.MAX_VALUE,TransportMulticastMapping_tTypeCode.VALUE)
        ,12673824,false
        ,
        memberAnnotations
        , false);
        
        __i++;

        com.lornevex.dds.typecode.Annotations annotation = 
            new com.lornevex.dds.typecode.Annotations();
        
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.
        create_struct_tc("DDS::Monitoring::TransportMulticastMappingQosPolicy", 
        com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
        sm, annotation);
        
        return tc;
    }


}
