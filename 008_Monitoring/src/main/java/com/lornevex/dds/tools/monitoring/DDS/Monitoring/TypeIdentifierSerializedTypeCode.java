/*
 * Builds once, at class initialization, the alias type code
 * DDS::Monitoring::TypeIdentifierSerialized over a type code made from TC_UINT8 and 24. It differs
 * from the V1 identifier alias only in its name and in that 24, where V1 passes 16.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class TypeIdentifierSerializedTypeCode {
    public static final TypeCode VALUE =
        getTypeCode();
    
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        
        Annotations annotation =
            new Annotations();
        annotation.allowed_data_representation_mask(5);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_alias_tc(
            "DDS::Monitoring::TypeIdentifierSerialized",
            new TypeCode(
                24, TypeCode.TC_UINT8),
            false,
            annotation);
        
        return tc;
    }
}
