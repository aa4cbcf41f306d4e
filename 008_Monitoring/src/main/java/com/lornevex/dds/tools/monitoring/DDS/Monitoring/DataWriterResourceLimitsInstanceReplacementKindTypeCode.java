/*
 * Builds the enum TypeCode for DDS::Monitoring::DataWriterResourceLimitsInstanceReplacementKind
 * once, when the class is initialized, and exposes it as VALUE.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class DataWriterResourceLimitsInstanceReplacementKindTypeCode {
    /**
     * Set during class initialization, so an exception thrown by getTypeCode surfaces as
     * ExceptionInInitializerError.
     */
    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();
    
    private static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        com.lornevex.dds.typecode.TypeCode tc = null;
        
        int i=0;
        com.lornevex.dds.typecode.EnumMember[] em =
        new com.lornevex.dds.typecode.EnumMember[6];
        // The loop reads six entries, so getOrdinals must return at least six values or an
        // ArrayIndexOutOfBoundsException follows.
        int[] ordinals = DataWriterResourceLimitsInstanceReplacementKind.getOrdinals();
        for (i=0; i< 6; ++i) {
            // Each member pairs the constant's toString name with its ordinal, in the order that
            // getOrdinals returns them.
            DataWriterResourceLimitsInstanceReplacementKind ordinal = DataWriterResourceLimitsInstanceReplacementKind.valueOf(ordinals[i]);
            if(ordinal == null) {
                throw new IllegalStateException(
                "Unexpected null ordinal creating the typecode");
            } else {
                em[i] = new com.lornevex.dds.typecode.EnumMember(
                    ordinal.toString(), ordinals[i]);
            }
        }
        // The data-representation mask and the ZERO_ENUM default are passed to the factory along
        // with the members.
        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_ENUM);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_enum_tc(
        "DDS::Monitoring::DataWriterResourceLimitsInstanceReplacementKind",
        ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
        em,
        annotation);
        
        return tc;	
    }
}
