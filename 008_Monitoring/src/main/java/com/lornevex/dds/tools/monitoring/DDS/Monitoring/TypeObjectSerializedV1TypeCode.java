/*
 * Builds once, at class initialization, the alias type code
 * DDS::Monitoring::TypeObjectSerializedV1 over a type code made from TC_UINT8 and
 * Integer.MAX_VALUE, the largest int. The identifier aliases instead pass small counts, 16 or 24.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class TypeObjectSerializedV1TypeCode {
    public static final TypeCode VALUE =
        getTypeCode();
    
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        
        Annotations annotation =
            new Annotations();
        annotation.allowed_data_representation_mask(5);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_alias_tc(
            "DDS::Monitoring::TypeObjectSerializedV1",
            new TypeCode(
                Integer.MAX_VALUE, TypeCode.TC_UINT8),
            false,
            annotation);
        
        return tc;
    }
}
