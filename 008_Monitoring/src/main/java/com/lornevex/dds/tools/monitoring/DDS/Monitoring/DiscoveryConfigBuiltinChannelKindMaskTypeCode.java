/*
 * Builds the type code for DDS::Monitoring::DiscoveryConfigBuiltinChannelKindMask once, at class
 * load, and keeps it in VALUE. The type is an alias of the long type code that allows XCDR and
 * XCDR2, defaults to zero and takes the full long range as its bounds.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of the alias DDS::Monitoring::DiscoveryConfigBuiltinChannelKindMask.
 */
public class DiscoveryConfigBuiltinChannelKindMaskTypeCode {

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        Annotations annotation = new Annotations();
        // Bits 0 and 2 make this mask 1 | 4 = 5.
        annotation.allowed_data_representation_mask(
            (1 << 0) |         // XCDR (first version: Extensible & Mutable)
            (1 << 2) |                   // XCDR2 (mutltiple versions)
            0
        );
        // A zero default is a mask with no bits set, and min and max span all of long, so no value
        // is excluded.
        annotation.default_annotation(AnnotationParameterValue.ZERO_LONG);
                annotation.min_annotation(AnnotationParameterValue.MIN_LONG);
                annotation.max_annotation(AnnotationParameterValue.MAX_LONG);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_alias_tc(
            "DDS::Monitoring::DiscoveryConfigBuiltinChannelKindMask",
                TypeCode.TC_LONG, 
                false,
                annotation);

        return tc;

    }
}
