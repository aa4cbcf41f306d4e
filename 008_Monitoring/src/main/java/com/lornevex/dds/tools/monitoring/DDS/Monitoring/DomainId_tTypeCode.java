/*
 * Defines DDS::Monitoring::DomainId_t as an alias of the 32-bit long type code. VALUE is built
 * once when the class loads.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class DomainId_tTypeCode {
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;


        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        // The default is zero, and the min and max annotations span the full long range, so no
        // narrower domain-ID range is enforced here.
        annotation.default_annotation(AnnotationParameterValue.ZERO_LONG);
        annotation.min_annotation(AnnotationParameterValue.MIN_LONG);
        annotation.max_annotation(AnnotationParameterValue.MAX_LONG);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_alias_tc(
        "DDS::Monitoring::DomainId_t",
        TypeCode.TC_LONG, false, annotation);
        return tc;
    }
}
