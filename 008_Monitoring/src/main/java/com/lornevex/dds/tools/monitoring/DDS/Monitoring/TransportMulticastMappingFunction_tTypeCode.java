/*
 * Builds and caches type codes for the struct named
 * DDS::Monitoring::TransportMulticastMappingFunction_t. VALUE_WO_MEMBERS has an empty member
 * array, and VALUE has the string members dll and function_name. Both are made by the shared
 * TypeCodeFactory with extensible extensibility and the same struct annotations, which here
 * include the autoid-hash flag. VALUE_WO_MEMBERS is declared first, so it is built first during
 * class initialization.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TransportMulticastMappingFunction_tTypeCode {

    public static final com.lornevex.dds.typecode.TypeCode VALUE_WO_MEMBERS = 
    getTypeCodeWOMembers();
    
    /**
     * Public, and creates a new type code on each call. The cached field holds the one made at
     * class load.
     */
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
        create_struct_tc("DDS::Monitoring::TransportMulticastMappingFunction_t", 
        com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
        sm, annotation);
        
        return tc;
    }

    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();
    
    /**
     * Fills the two member slots in order, with __i as the index. Each member gets its own
     * Annotations with an empty-string default.
     */
    private static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        com.lornevex.dds.typecode.TypeCode tc = null;
        int __i = 0;
        com.lornevex.dds.typecode.StructMember sm[] = 
            new com.lornevex.dds.typecode.StructMember[2];
        com.lornevex.dds.typecode.Annotations memberAnnotations = null;      

        

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.default_annotation(
        com.lornevex.dds.typecode.AnnotationParameterValue.EMPTY_STRING);
        // dll is described as a TK_STRING type code with bound argument 255, followed by its
        // literal member id.
        sm[__i] = new com.lornevex.dds.typecode.StructMember("dll",false,
        
        (short)-1,false,
        
        new com.lornevex.dds.typecode.TypeCode(
        com.lornevex.dds.typecode.TCKind.TK_STRING,255 )
        ,56770822,false
        ,
        memberAnnotations
        , false);
        
        __i++;

        

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.default_annotation(
        com.lornevex.dds.typecode.AnnotationParameterValue.EMPTY_STRING);
        // function_name mirrors dll: the same string kind and bound, the same empty default, and
        // its own literal member id.
        sm[__i] = new com.lornevex.dds.typecode.StructMember("function_name",false,
        
        (short)-1,false,
        
        new com.lornevex.dds.typecode.TypeCode(
        com.lornevex.dds.typecode.TCKind.TK_STRING,255 )
        ,226701288,false
        ,
        memberAnnotations
        , false);
        
        __i++;

        com.lornevex.dds.typecode.Annotations annotation = 
            new com.lornevex.dds.typecode.Annotations();
        
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        
        // The name, extensibility and annotations match getTypeCodeWOMembers, so the two results
        // differ only in their members.
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.
        create_struct_tc("DDS::Monitoring::TransportMulticastMappingFunction_t", 
        com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
        sm, annotation);
        
        return tc;
    }


}
