/*
 * Builds, once at class load, the alias TypeCode named DDS::Monitoring::GUID_t and exposes it as
 * VALUE.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

// ===========================================================================

/**
 * Alias type definition.
 */
public class GUID_tTypeCode {

    /* ----------------------------------------------------------------------
     * Public Methods
     * ---------------------------------------------------------------------- */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        // The aliased type is a TypeCode built from the dimension list {16} and TC_UINT8. The
        // wrapped-value flag is false, and the annotation holds only the representation mask.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_alias_tc(
            "DDS::Monitoring::GUID_t",  new TypeCode(new int[]{16} , TypeCode.TC_UINT8) ,  
            false /* wrapped value */,
            annotation);
        return tc;
    }

}
