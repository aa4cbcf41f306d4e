/*
 * Builds the member-less and the full runtime type description of the one-member topic status
 * struct, each computed once into a static constant. Both forms are mutable-extensible, unlike the
 * dispatch policy's extensible forms, and both carry the same struct-level annotations. The only
 * member is typed by InconsistentTopicStatusTypeCode.VALUE, so building VALUE also loads that type
 * code.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class TopicStatusTypeCode {

    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;

        StructMember sm[] = new StructMember[0];

        Annotations annotation = new Annotations();

        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::TopicStatus",
                ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm, annotation);

        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        int __i = 0;
        // One slot for the single member; __i ends at 1.
        StructMember sm[] = new StructMember[1];
        Annotations memberAnnotations = null;

        // This member has no member-level annotations, unlike the defaulted fields of the dispatch
        // policy.
        memberAnnotations = new Annotations();

        sm[__i] = new StructMember("inconsistent_topic", // name
                false,
                (short) -1, // bit_bound
                false,
                InconsistentTopicStatusTypeCode.VALUE, // type
                159520070, // id
                false,
                memberAnnotations, // annotations
                false);
        ++__i;

        Annotations annotation = new Annotations();

        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // Uses the same name, kind and annotations as getTypeCodeWOMembers, so the two forms
        // differ only in the member array.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::TopicStatus",
                ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm, annotation);

        return tc;
    }
}
