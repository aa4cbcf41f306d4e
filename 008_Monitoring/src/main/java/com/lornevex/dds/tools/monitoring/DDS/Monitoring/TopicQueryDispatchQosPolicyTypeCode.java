/*
 * Builds runtime type descriptions for the three-field dispatch policy: a member-less form and a
 * full form, each computed once into a static constant when the class loads. Both forms use the
 * same struct name, extensible kind and struct-level annotations, so they differ only in the
 * member list. The full form refers to Duration_tTypeCode.VALUE, so building it also loads that
 * type code.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class TopicQueryDispatchQosPolicyTypeCode {

    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Public, and it builds a new description on every call; VALUE_WO_MEMBERS holds the one made
     * at class load.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;

        // An empty member array gives a named struct description with no fields.
        StructMember sm[] = new StructMember[0];

        Annotations annotation = new Annotations();

        // These three struct-level settings are repeated in getTypeCode, and the two places must
        // be kept in step for the two forms to agree.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::TopicQueryDispatchQosPolicy",
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);

        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        int __i = 0;
        // Sized for exactly three members. __i advances after each member and ends at 3, so adding
        // a member means enlarging this array.
        StructMember sm[] = new StructMember[3];
        Annotations memberAnnotations = null;

        memberAnnotations = new Annotations();
        // This default matches the Java field initialiser of enable, which is false.
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);

        sm[__i] = new StructMember("enable", // name
                false,
                (short) -1, // bit_bound
                false,
                TypeCode.TC_BOOLEAN, // type
                219516704, // id
                false,
                memberAnnotations, // annotations
                false);
        ++__i;

        // Each member gets a fresh Annotations object, so settings made on one member do not carry
        // over to the next.
        memberAnnotations = new Annotations();

        sm[__i] = new StructMember("publication_period", // name
                false,
                (short) -1, // bit_bound
                false,
                Duration_tTypeCode.VALUE, // type
                178773823, // id
                false,
                memberAnnotations, // annotations
                false);
        ++__i;

        memberAnnotations = new Annotations();
        // The default of zero matches the Java initialiser of samples_per_period. The min and max
        // bounds use the library's long-kind limits, in line with the TC_LONG type.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);

        sm[__i] = new StructMember("samples_per_period", // name
                false,
                (short) -1, // bit_bound
                false,
                TypeCode.TC_LONG, // type
                207499892, // id
                false,
                memberAnnotations, // annotations
                false);
        ++__i;

        Annotations annotation = new Annotations();

        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::TopicQueryDispatchQosPolicy",
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);

        return tc;
    }
}
