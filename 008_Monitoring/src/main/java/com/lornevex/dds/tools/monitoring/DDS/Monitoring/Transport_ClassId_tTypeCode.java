/*
 * Builds, once while the class initializes, the type code that aliases TC_LONG under the scoped
 * name DDS::Monitoring::Transport_ClassId_t, attaches an allowed data-representation mask of 5,
 * and publishes the result as the constant VALUE.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of DDS::Monitoring::Transport_ClassId_t, an alias of TC_LONG.
 */
public class Transport_ClassId_tTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_alias_tc(
            "DDS::Monitoring::Transport_ClassId_t", TypeCode.TC_LONG, false, annotation);
        return tc;
    }

}
