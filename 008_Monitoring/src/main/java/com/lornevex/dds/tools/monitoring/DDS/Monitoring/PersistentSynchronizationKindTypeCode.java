/*
 * Builds the enum type code for PersistentSynchronizationKind once, when the class initializes.
 * Each of the three enumerators' names is paired with its ordinal, and the members are registered
 * through the shared factory under the scoped name.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.EnumMember;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * A utility class to support the instantiation of the TypeCode for PersistentSynchronizationKind.
 */
public class PersistentSynchronizationKindTypeCode {

    /**
     * Calls getTypeCode during class initialization, so any exception there reaches the first user
     * of this class as an ExceptionInInitializerError.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int i = 0;

        // getOrdinals must return at least three entries, and only the first three are used.
        int numEnumerators = 3;

        EnumMember[] em = new EnumMember[numEnumerators];
        int[] enumOrdinals = PersistentSynchronizationKind.getOrdinals();

        for (i = 0; i < numEnumerators; i++)
        {
            PersistentSynchronizationKind enumValue = PersistentSynchronizationKind.valueOf(enumOrdinals[i]);
            // Stops with an exception rather than letting a null member reach the factory.
            if (enumValue == null) {
                // This should never happen
                throw new IllegalStateException(
                               "Unexpected null ordinal creating the typecode");
            }
            // The member name comes from the constant's toString, and its value is the raw
            // ordinal.
            em[i] = new EnumMember(enumValue.toString(), enumOrdinals[i]);
        }

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.default_annotation(AnnotationParameterValue.ZERO_ENUM);
        tc = 
        TypeCodeFactory.TheTypeCodeFactory.create_enum_tc(
            "DDS::Monitoring::PersistentSynchronizationKind",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
           em,annotation);
        return tc;
    }
}
