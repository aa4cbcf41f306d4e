/*
 * Builds two type descriptions of the DDS::Monitoring::AsynchronousPublisherQosPolicy struct
 * through TypeCodeFactory.TheTypeCodeFactory. One has no members and the other lists the seven
 * members of the data class. Both are computed once during class initialization and kept in static
 * final fields. Building VALUE reads ThreadSettings_tTypeCode.VALUE and
 * ThreadBlockingKindTypeCode.VALUE, which initializes those classes first. The name, extensibility
 * and struct annotations are passed identically to both, so a change to one has to be made to the
 * other.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of DDS::Monitoring::AsynchronousPublisherQosPolicy. VALUE_WO_MEMBERS holds only the name and the
 * annotations; VALUE holds the members too, in the field order of the data class.
 */
public class AsynchronousPublisherQosPolicyTypeCode {

    /**
     * Static initializers run in text order, so this type code is built before VALUE.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        // An empty member array yields a struct type code that carries only the name and the
        // annotations.
        StructMember sm[] = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::AsynchronousPublisherQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations memberAnnotations = null;
        int __i = 0;
        // The array length must equal the number of members added below; __i ends at 7, and adding
        // a member without raising the length throws ArrayIndexOutOfBoundsException.
        StructMember sm[] = new StructMember[7];

        memberAnnotations = new Annotations();
        // The FALSE_BOOLEAN default matches the false initial value that the data class sets and
        // clear restores.
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("disable_asynchronous_write", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 73506948, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // The nested struct members carry no default annotation, and their type code comes from
        // ThreadSettings_tTypeCode.
        sm[__i] = new StructMember("thread", false, (short) -1, false,
            ThreadSettings_tTypeCode.VALUE, 226431708, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("disable_asynchronous_batch", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 218104414, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("asynchronous_batch_thread", false, (short) -1, false,
            ThreadSettings_tTypeCode.VALUE, 176428271, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // ZERO_ENUM lines up with the ThreadBlockingKind.valueOf(0) initial value in the data
        // class.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ENUM);
        sm[__i] = new StructMember("asynchronous_batch_blocking_kind", false, (short) -1, false,
            ThreadBlockingKindTypeCode.VALUE, 158281556, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("disable_topic_query_publication", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 195768694, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("topic_query_publication_thread", false, (short) -1, false,
            ThreadSettings_tTypeCode.VALUE, 230392206, false, memberAnnotations, false);
        __i++;

        // These struct annotations are the same as in getTypeCodeWOMembers.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::AsynchronousPublisherQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
