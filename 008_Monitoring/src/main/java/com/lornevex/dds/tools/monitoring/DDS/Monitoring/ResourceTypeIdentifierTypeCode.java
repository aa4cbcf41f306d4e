/*
 * Builds, once when the class loads, the TypeCode that describes ResourceTypeIdentifier as an
 * alias over a TC_UINT8 TypeCode with an allowed data representation annotation, and publishes it
 * as VALUE.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class ResourceTypeIdentifierTypeCode {
    
    public static final TypeCode VALUE = getTypeCode();
    
    private static TypeCode getTypeCode() {
        
        TypeCode tc = null;
        
        Annotations annotation = new Annotations();
        
        annotation.allowed_data_representation_mask(5);
        
    
        tc = TypeCodeFactory.TheTypeCodeFactory.create_alias_tc("DDS::Monitoring::ResourceTypeIdentifier",  new TypeCode(24, TypeCode.TC_UINT8) , false, annotation);
        
        return tc;
        
    }
    
}
