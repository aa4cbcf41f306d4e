/*
 * Builds runtime type descriptions for a topic record: a member-less form and a full form with
 * five members, each computed once into a static constant. The full form is composed from other
 * type codes (a GUID, an object name, a string, the topic status and a topic QoS), so loading
 * VALUE first builds each of those. Both forms share the struct name, mutable extensibility and
 * struct-level annotations.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class TopicTypeCode {

    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Public, and it builds a new description on every call; VALUE_WO_MEMBERS keeps the one made
     * at class load.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;

        StructMember sm[] = new StructMember[0];

        Annotations annotation = new Annotations();

        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::Topic",
                ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm, annotation);

        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        int __i = 0;
        // Five slots are filled in the order dds_guid, topic_name, registered_type_name, status,
        // qos. __i ends at 5, so a new member needs a larger array.
        StructMember sm[] = new StructMember[5];
        Annotations memberAnnotations = null;

        memberAnnotations = new Annotations();

        sm[__i] = new StructMember("dds_guid", // name
                false,
                (short) -1, // bit_bound
                false,
                GUID_tTypeCode.VALUE, // type
                87401667, // id
                false,
                memberAnnotations, // annotations
                false);
        ++__i;

        memberAnnotations = new Annotations();
        // Both name members default to the library's EMPTY_STRING parameter value.
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);

        sm[__i] = new StructMember("topic_name", // name
                false,
                (short) -1, // bit_bound
                false,
                ObjectNameTypeCode.VALUE, // type
                86271723, // id
                false,
                memberAnnotations, // annotations
                false);
        ++__i;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);

        // The bound here is Integer.MAX_VALUE, the largest int, while topic_name takes its type
        // from ObjectNameTypeCode.VALUE.
        sm[__i] = new StructMember("registered_type_name", // name
                false,
                (short) -1, // bit_bound
                false,
                new TypeCode(TCKind.TK_STRING, Integer.MAX_VALUE), // type
                190898267, // id
                false,
                memberAnnotations, // annotations
                false);
        ++__i;

        memberAnnotations = new Annotations();

        // Uses TopicStatusTypeCode.VALUE, so the nested status is described with its member rather
        // than in member-less form.
        sm[__i] = new StructMember("status", // name
                false,
                (short) -1, // bit_bound
                false,
                TopicStatusTypeCode.VALUE, // type
                71617434, // id
                false,
                memberAnnotations, // annotations
                false);
        ++__i;

        memberAnnotations = new Annotations();

        // Unlike the dispatch policy's members, status and qos carry no defaults or range
        // annotations.
        sm[__i] = new StructMember("qos", // name
                false,
                (short) -1, // bit_bound
                false,
                TopicQosTypeCode.VALUE, // type
                249566405, // id
                false,
                memberAnnotations, // annotations
                false);
        ++__i;

        Annotations annotation = new Annotations();

        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // Uses the same name, kind and annotations as getTypeCodeWOMembers; the two forms differ
        // only in the members array.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::Topic",
                ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm, annotation);

        return tc;
    }
}
