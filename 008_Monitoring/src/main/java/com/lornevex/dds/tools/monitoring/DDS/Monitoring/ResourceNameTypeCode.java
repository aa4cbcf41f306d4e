/*
 * Defines DDS::Monitoring::ResourceName as an alias of a string TypeCode built from TK_STRING and
 * 255, created once into VALUE when the class loads. The alias carries an empty-string default and
 * the same data representation mask, 5, that the other type codes here use.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class ResourceNameTypeCode {
    public static final TypeCode VALUE =
        getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        Annotations annotation = new Annotations();
        
        annotation.allowed_data_representation_mask(5);
        annotation.default_annotation(AnnotationParameterValue.EMPTY_STRING);
        
        tc = TypeCodeFactory.TheTypeCodeFactory.create_alias_tc(
            "DDS::Monitoring::ResourceName",
            new TypeCode(
                TCKind.TK_STRING,
                255),
            false,
            annotation);

        return tc;      
    }

}
