/*
 * Builds two type-code descriptions of the DDS::Monitoring::ReliableReaderActivityChangedStatus
 * struct through TypeCodeFactory when the class initializes: one with no members and one with five
 * members. Both use the same struct name, extensibility kind and type-level annotations, so they
 * differ only in their member lists. The last member takes its type from
 * InstanceHandle_tTypeCode.VALUE, so loading this class also initializes that class.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

@SuppressWarnings("unused")
public class ReliableReaderActivityChangedStatusTypeCode {
    /**
     * Static fields initialize in textual order, so this member-less type code exists before VALUE
     * is built. It calls the public builder below, which can also be called again.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Passes an empty member array, so the resulting struct type code carries only its name, its
     * extensibility and the three annotations set below.
     */
    public static TypeCode getTypeCodeWOMembers() {

        TypeCode tc = null;
        @SuppressWarnings("rawtypes")
        StructMember[] sm = new StructMember[0];

        Annotations annotation = new Annotations();
        // The mask, nesting flag and autoid-hash flag set here are repeated verbatim in
        // getTypeCode. Changing one copy without the other makes the two type codes disagree on
        // type-level settings.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory
                .create_struct_tc("DDS::Monitoring::ReliableReaderActivityChangedStatus",
                        ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    @SuppressWarnings({ "unchecked" })
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations memberAnnotations = null;
        int __i = 0;
        // The array length must equal the number of members added below. One more StructMember
        // without growing the array throws ArrayIndexOutOfBoundsException during class
        // initialization, and a larger array leaves null slots that are passed to the factory.
        StructMember sm[] = new StructMember[5];

        // Each member gets a fresh Annotations object, so the default, min and max settings of one
        // member never carry into the next. Each of the four count members gets a zero default and
        // the full long range.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("active_count", false, (short) -1,
                false,
                TypeCode.TC_LONG, (int) 52705308,
                false,
                memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("inactive_count", false, (short) -1,
                false,
                TypeCode.TC_LONG, (int) 263155935,
                false,
                memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("active_count_change", false, (short) -1,
                false,
                TypeCode.TC_LONG, (int) 257001264,
                false,
                memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("inactive_count_change", false, (short) -1,
                false,
                TypeCode.TC_LONG, (int) 188845383,
                false,
                memberAnnotations, false);
        __i++;

        // The handle member gets an empty Annotations with no default or range. Its type is
        // InstanceHandle_tTypeCode.VALUE, and referring to it here triggers that class's
        // initialization first.
        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("last_instance_handle", false, (short) -1,
                false,
                InstanceHandle_tTypeCode.VALUE, (int) 43450850,
                false,
                memberAnnotations, false);
        __i++;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // The members reach the factory in the order they were filled, index 0 to 4.
        tc = TypeCodeFactory.TheTypeCodeFactory
                .create_struct_tc("DDS::Monitoring::ReliableReaderActivityChangedStatus",
                        ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;

    }
}
