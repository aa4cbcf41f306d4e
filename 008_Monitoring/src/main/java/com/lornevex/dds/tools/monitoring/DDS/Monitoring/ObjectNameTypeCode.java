/*
 * Builds, once at class load, an alias type named DDS::Monitoring::ObjectName over a string type
 * bounded by Integer.MAX_VALUE. The alias carries a data representation mask and the EMPTY_STRING
 * default annotation. getTypeCode is private, so all callers share the single VALUE instance.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class ObjectNameTypeCode {
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations annotation;

        annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.default_annotation(AnnotationParameterValue.EMPTY_STRING);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_alias_tc(
          "DDS::Monitoring::ObjectName",
          new TypeCode(
          TCKind.TK_STRING,          java.lang.Integer.MAX_VALUE
        ), false, annotation);

        return tc;
    }
}
