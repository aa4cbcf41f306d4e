/*
 * Builds, once at class load, the type description for XmlString as an alias of a string type. It
 * carries a representation mask and an empty-string default.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class XmlStringTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.default_annotation(AnnotationParameterValue.EMPTY_STRING);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_alias_tc(
                "DDS::Monitoring::XmlString",
                new TypeCode(TCKind.TK_STRING, Integer.MAX_VALUE), false,
                annotation);
        return tc;
    }
}
