/*
 * Builds the alias type code DDS::Monitoring::ResourceMetricId over TC_ULONG once, when the class
 * initializes, and exposes it as VALUE. The alias carries an Annotations object that sets the
 * allowed data representation mask before TypeCodeFactory creates it.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of DDS::Monitoring::ResourceMetricId, an alias of TC_ULONG.
 */
public class ResourceMetricIdTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_alias_tc(
            "DDS::Monitoring::ResourceMetricId", TypeCode.TC_ULONG, false, annotation);
        return tc;
    }

}
