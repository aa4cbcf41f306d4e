/*
 * Builds two struct type codes for DDS::Monitoring::UserObjectQosPolicy once, during class
 * initialization, both with extensible extensibility and the same three annotations.
 * VALUE_WO_MEMBERS has an empty member list. VALUE lists eleven members, each typed by
 * UserObjectSettings_tTypeCode.VALUE, so building it first initializes that class. Static fields
 * initialize in textual order, so VALUE_WO_MEMBERS exists before VALUE is built.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of DDS::Monitoring::UserObjectQosPolicy. VALUE_WO_MEMBERS holds only the name and the
 * annotations; VALUE holds the members too, in the field order of the data class.
 */
public class UserObjectQosPolicyTypeCode {

    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        // A zero-length array: this variant carries the struct's name and annotations but no
        // members.
        StructMember sm[] = new StructMember[0];

        Annotations annotation = new Annotations();
        // These three annotation calls are identical to the ones in getTypeCode, since both type
        // codes describe the same struct; change them together.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::UserObjectQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations memberAnnotations = null;
        // __i is the next free slot in sm. It is incremented after each member and ends at 11.
        int __i = 0;
        // The array length must equal the number of members added below; adding a member without
        // growing it throws ArrayIndexOutOfBoundsException.
        StructMember sm[] = new StructMember[11];

        // Each member gets a fresh, empty Annotations object rather than a shared one.
        memberAnnotations = new Annotations();
        // Members follow the field order of UserObjectQosPolicy. All of them share the same nested
        // type, and only the name and the integer argument change from member to member.
        sm[__i] = new StructMember("participant_user_object", false, (short) -1, false,
            UserObjectSettings_tTypeCode.VALUE, 122418528, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("topic_user_object", false, (short) -1, false,
            UserObjectSettings_tTypeCode.VALUE, 194604156, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("content_filtered_topic_user_object", false, (short) -1, false,
            UserObjectSettings_tTypeCode.VALUE, 248497769, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("publisher_user_object", false, (short) -1, false,
            UserObjectSettings_tTypeCode.VALUE, 21783482, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("data_writer_user_object", false, (short) -1, false,
            UserObjectSettings_tTypeCode.VALUE, 81525418, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("subscriber_user_object", false, (short) -1, false,
            UserObjectSettings_tTypeCode.VALUE, 3625103, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("data_reader_user_object", false, (short) -1, false,
            UserObjectSettings_tTypeCode.VALUE, 161225493, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("read_condition_user_object", false, (short) -1, false,
            UserObjectSettings_tTypeCode.VALUE, 209640778, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("query_condition_user_object", false, (short) -1, false,
            UserObjectSettings_tTypeCode.VALUE, 100139401, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("index_condition_user_object", false, (short) -1, false,
            UserObjectSettings_tTypeCode.VALUE, 249665838, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("flow_controller_user_object", false, (short) -1, false,
            UserObjectSettings_tTypeCode.VALUE, 90564279, false, memberAnnotations, false);
        __i++;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // Same name, extensibility and annotations as VALUE_WO_MEMBERS; only the member array
        // differs.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::UserObjectQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
