/*
 * Builds, once when the class loads, an alias type code named
 * DDS::Monitoring::DataRepresentationId_t over the short type, with default, min and max
 * annotations attached, and publishes it as VALUE for other type codes to use.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class DataRepresentationId_tTypeCode {

    /**
     * Set in the static initializer, so getTypeCode runs once and every user of VALUE shares the
     * same instance.
     */
    public static final TypeCode VALUE = (TypeCode) getTypeCode();

    private static TypeCode getTypeCode() {

        TypeCode tc = null;

        final Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.default_annotation(AnnotationParameterValue.ZERO_SHORT); 
        annotation.min_annotation(AnnotationParameterValue.MIN_SHORT); 
        annotation.max_annotation(AnnotationParameterValue.MAX_SHORT); 

        tc = TypeCodeFactory.TheTypeCodeFactory.create_alias_tc(
           "DDS::Monitoring::DataRepresentationId_t", TypeCode.TC_SHORT, false, annotation);
        return tc;
    }

}
