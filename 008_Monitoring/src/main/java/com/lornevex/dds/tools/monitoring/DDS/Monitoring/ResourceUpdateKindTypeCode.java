/*
 * Builds, once when the class loads, the extensible enum TypeCode for ResourceUpdateKind and
 * publishes it as VALUE. Each member takes its name from the kind's toString and its value from
 * ResourceUpdateKind.getOrdinals(). The descriptor therefore follows the enum class itself, and a
 * default annotation of ZERO_ENUM is attached.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.EnumMember;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class ResourceUpdateKindTypeCode {
    
    public static final TypeCode VALUE = getTypeCode();
    
    private static TypeCode getTypeCode() {
        
        TypeCode tc = null;
        int __i = 0;
        
        
        EnumMember[] em = new EnumMember[3];
        int[] ordinals = ResourceUpdateKind.getOrdinals();
        // The count of 3 is fixed, so getOrdinals must return at least three entries. If valueOf
        // cannot map an ordinal, class initialisation aborts with IllegalStateException.
        for (__i = 0; __i < 3; __i++) {
            ResourceUpdateKind ordinal = ResourceUpdateKind.valueOf(ordinals[__i]);
            if (ordinal == null) {
               throw new IllegalStateException("Unexpected null ordinal creating the typecode");
            }
            em[__i] = new EnumMember(ordinal.toString(), ordinals[__i]);
        } 
        
        
        Annotations annotation = new Annotations();
        
        
        annotation.allowed_data_representation_mask(5);
        
        
        
        
        annotation.default_annotation(AnnotationParameterValue.ZERO_ENUM);
        
    
        tc = TypeCodeFactory.TheTypeCodeFactory.create_enum_tc("DDS::Monitoring::ResourceUpdateKind", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, em, annotation);
        
        return tc;
        
    }
    
}
