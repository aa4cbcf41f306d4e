/*
 * Describes the PersistentStorageSettings struct as runtime type codes, one with no members and
 * one with eleven. Both use the same scoped name, extensibility and struct-level annotations. The
 * full struct relies on the enum and allocation type code classes, which the JVM initializes on
 * first reference. The static fields are assigned in textual order, so VALUE_WO_MEMBERS exists
 * before VALUE is built.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * A utility class to support the instantiation of the TypeCode for PersistentStorageSettings.
 */
public class PersistentStorageSettingsTypeCode {

    /**
     * Uses an empty member array, so the result carries the struct's name and annotations but no
     * fields.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = 
        TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::PersistentStorageSettings",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            sm,
            annotation);
            
        return tc;
        
    }
    /**
     * Initialized before VALUE because static initializers run in source order.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Each member is an entry with its name, type code, a fixed integer id that differs for each
     * of the eleven, and its annotations. The members follow the field order of
     * PersistentStorageSettings.
     */
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        // The array size must match the number of members added; __i ends at 11 after the final
        // increment.
        StructMember[] sm = new StructMember[11];
        Annotations memberAnnotations = null;

        // A new Annotations object is made for each member, so setting a default on one member
        // never changes another.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember(
            "enable",
            false,
            (short)-1,
            false,
            TypeCode.TC_BOOLEAN,
            219516704,
            false,
            memberAnnotations,
            false);
        ++__i;
        memberAnnotations = new Annotations();
        // Both string members use an empty-string default, matching the @dds.default tags on the
        // Java fields.
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);
        sm[__i] = new StructMember(
            "file_name",
            false,
            (short)-1,
            false,
            new TypeCode(TCKind.TK_STRING,255),
            145592368,
            true,
            memberAnnotations,
            false);
        ++__i;
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);
        sm[__i] = new StructMember(
            "trace_file_name",
            false,
            (short)-1,
            false,
            new TypeCode(TCKind.TK_STRING,255),
            106425241,
            true,
            memberAnnotations,
            false);
        ++__i;
        memberAnnotations = new Annotations();
        // Both enum members get a default of 0 and the full long range as bounds. They point at
        // the enum classes' VALUE, which initializes those classes if needed.
        memberAnnotations.default_annotation(new AnnotationParameterValue(TCKind.TK_LONG,0));
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember(
            "journal_kind",
            false,
            (short)-1,
            false,
            PersistentJournalKindTypeCode.VALUE,
            163371736,
            false,
            memberAnnotations,
            false);
        ++__i;
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(new AnnotationParameterValue(TCKind.TK_LONG,0));
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember(
            "synchronization_kind",
            false,
            (short)-1,
            false,
            PersistentSynchronizationKindTypeCode.VALUE,
            180958795,
            false,
            memberAnnotations,
            false);
        ++__i;
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember(
            "vacuum",
            false,
            (short)-1,
            false,
            TypeCode.TC_BOOLEAN,
            15760761,
            false,
            memberAnnotations,
            false);
        ++__i;
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember(
            "restore",
            false,
            (short)-1,
            false,
            TypeCode.TC_BOOLEAN,
            146811579,
            false,
            memberAnnotations,
            false);
        ++__i;
        // Both allocation members share the type code AllocationSettings_tTypeCode.VALUE, and
        // their annotations set no default.
        memberAnnotations = new Annotations();
        sm[__i] = new StructMember(
            "writer_instance_cache_allocation",
            false,
            (short)-1,
            false,
            AllocationSettings_tTypeCode.VALUE,
            211489392,
            false,
            memberAnnotations,
            false);
        ++__i;
        memberAnnotations = new Annotations();
        sm[__i] = new StructMember(
            "writer_sample_cache_allocation",
            false,
            (short)-1,
            false,
            AllocationSettings_tTypeCode.VALUE,
            89206827,
            false,
            memberAnnotations,
            false);
        ++__i;
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember(
            "writer_memory_state",
            false,
            (short)-1,
            false,
            TypeCode.TC_BOOLEAN,
            244663875,
            false,
            memberAnnotations,
            false);
        ++__i;
        memberAnnotations = new Annotations();
        // Declared as an unsigned long with a zero default and the unsigned bounds, while the Java
        // field holding it is an int.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONG);
        sm[__i] = new StructMember(
            "reader_checkpoint_frequency",
            false,
            (short)-1,
            false,
            TypeCode.TC_ULONG,
            226074222,
            false,
            memberAnnotations,
            false);
        ++__i;
        // Same struct-level annotations as getTypeCodeWOMembers, so the two type codes differ only
        // in their members.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = 
        TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::PersistentStorageSettings",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            sm,
            annotation);
            
        return tc;
        
    }
    /**
     * Built after VALUE_WO_MEMBERS, while the class initializes; a failure here surfaces as an
     * ExceptionInInitializerError.
     */
    public static final TypeCode VALUE = getTypeCode();

}
