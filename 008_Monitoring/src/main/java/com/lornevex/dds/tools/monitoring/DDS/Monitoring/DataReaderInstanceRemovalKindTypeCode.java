/*
 * Builds the enum type code for DDS::Monitoring::DataReaderInstanceRemovalKind once, at class
 * initialization, taking the four member names and ordinals from DataReaderInstanceRemovalKind
 * itself so the two stay in step.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.EnumMember;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class DataReaderInstanceRemovalKindTypeCode {

    public static final TypeCode VALUE;

    static {
        VALUE = getTypeCode();
    }

    private static TypeCode getTypeCode()
    {
        TypeCode tc = null;
        int i = 0; 
        EnumMember[] em = new EnumMember[4];
        
        // The loop bound 4 must match the length of the array getOrdinals returns. Each ordinal is
        // converted back through valueOf, and any value valueOf maps to null aborts initialization
        // with IllegalStateException.
        int [] ordinals = DataReaderInstanceRemovalKind.getOrdinals();
        
        for (i = 0; i < 4; ++i) {
            DataReaderInstanceRemovalKind ordinal =
                DataReaderInstanceRemovalKind.valueOf(ordinals[i]);
            if (ordinal == null) {
                throw new IllegalStateException("Unexpected null ordinal creating the typecode");
            }
            em[i] = new EnumMember(
                ordinal.toString(), ordinals[i]);
        }

        Annotations annotation;
        annotation = new Annotations();

        annotation.allowed_data_representation_mask(5);

        // Sets ZERO_ENUM as the type's default, alongside the same mask 5 used by the struct type
        // codes.
        annotation.default_annotation(

            AnnotationParameterValue.ZERO_ENUM);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_enum_tc(
            "DDS::Monitoring::DataReaderInstanceRemovalKind" , ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, em,annotation );

        return tc;
    }
}
