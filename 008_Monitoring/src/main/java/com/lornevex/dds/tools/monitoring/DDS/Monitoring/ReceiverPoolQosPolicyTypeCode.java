/*
 * Builds the two type code descriptions of the DDS::Monitoring::ReceiverPoolQosPolicy struct that
 * the runtime works with. Both are static constants made once when the class loads, each through
 * the shared TypeCodeFactory with the same name, extensible kind and type-level annotations.
 * VALUE_WO_MEMBERS has an empty member list, while VALUE lists six members in order: the nested
 * ThreadSettings_t type code, four 32-bit integers and one boolean. The type support sizes,
 * writes, reads and skips the members in this same order, so a change here must be made there too.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of DDS::Monitoring::ReceiverPoolQosPolicy. VALUE_WO_MEMBERS holds only the name and the
 * annotations; VALUE holds the members too, in the field order of the data class.
 */
public class ReceiverPoolQosPolicyTypeCode {

    /**
     * Static initializers run in text order, so this constant is built before VALUE; it needs no
     * other type code, because its member array is empty.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember sm[] = new StructMember[0];

        Annotations annotation = new Annotations();
        // The same three type-level annotations are set on VALUE below; if the two sets differ,
        // the two forms no longer describe one type.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::ReceiverPoolQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    /**
     * Building this constant reads ThreadSettings_tTypeCode.VALUE, so that class is loaded and its
     * constant made first.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations memberAnnotations = null;
        int __i = 0;
        // The array length must equal the number of members filled in below; __i walks it, and a
        // seventh member would throw ArrayIndexOutOfBoundsException.
        StructMember sm[] = new StructMember[6];

        memberAnnotations = new Annotations();
        // Each member gets a fresh Annotations object, so settings made for one member do not
        // carry over to the next; this first one carries none.
        sm[__i] = new StructMember("thread", false, (short) -1, false,
            ThreadSettings_tTypeCode.VALUE, 226431708, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // Each integer member defaults to zero, and its bounds are the full range, so no narrower
        // limit applies.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("initial_receive_threads", false, (short) -1, false,
            TypeCode.TC_LONG, 235251943, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("max_receive_threads", false, (short) -1, false,
            TypeCode.TC_LONG, 189126156, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("buffer_size", false, (short) -1, false,
            TypeCode.TC_LONG, 119432051, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("buffer_alignment", false, (short) -1, false,
            TypeCode.TC_LONG, 256115195, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // The boolean member only gets a default, false, with no bounds.
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("is_timestamp_enabled", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 754640, false, memberAnnotations, false);
        __i++;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::ReceiverPoolQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
