/*
 * Builds the enum type code for PersistentJournalKind once, when the class initializes. Each
 * enumerator's string form is paired with its ordinal, and the members are registered through the
 * shared type code factory under the scoped name.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.EnumMember;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * A utility class to support the instantiation of the TypeCode for PersistentJournalKind.
 */
public class PersistentJournalKindTypeCode {

    /**
     * getTypeCode runs during class initialization, so an exception thrown there reaches callers
     * as an ExceptionInInitializerError.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int i = 0;

        // getOrdinals must return at least six entries, and only the first six become members.
        int numEnumerators = 6;

        EnumMember[] em = new EnumMember[numEnumerators];
        int[] enumOrdinals = PersistentJournalKind.getOrdinals();

        for (i = 0; i < numEnumerators; i++)
        {
            PersistentJournalKind enumValue = PersistentJournalKind.valueOf(enumOrdinals[i]);
            // A null means an ordinal has no matching constant, so building stops rather than
            // storing a null member.
            if (enumValue == null) {
                // This should never happen
                throw new IllegalStateException(
                               "Unexpected null ordinal creating the typecode");
            }
            em[i] = new EnumMember(enumValue.toString(), enumOrdinals[i]);
        }

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.default_annotation(AnnotationParameterValue.ZERO_ENUM);
        tc = 
        TypeCodeFactory.TheTypeCodeFactory.create_enum_tc(
            "DDS::Monitoring::PersistentJournalKind",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
           em,annotation);
        return tc;
    }
}
