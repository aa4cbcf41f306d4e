/*
 * Builds two struct type codes named DDS::Monitoring::DeadlineQosPolicy at class initialization,
 * both with extensible extensibility and the same struct annotations. VALUE_WO_MEMBERS has no
 * members, and VALUE has one member, period, typed by Duration_tTypeCode.VALUE. Reading that field
 * initializes Duration_tTypeCode first.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

/**
 * Statically defined TypeCodes encoding and decoding of 
 * DeadlineQosPolicy objects. 
 */
public class DeadlineQosPolicyTypeCode {
    /**
     * Declared before VALUE, so it is built first. Each call to the public getTypeCodeWOMembers
     * builds another, separate instance.
     */
    public static final com.lornevex.dds.typecode.TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static com.lornevex.dds.typecode.TypeCode getTypeCodeWOMembers() {
        com.lornevex.dds.typecode.TypeCode tc = null;
        com.lornevex.dds.typecode.StructMember sm[] = new com.lornevex.dds.typecode.StructMember[0];
        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();

        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::DeadlineQosPolicy",
                                                                                     com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                                                                                     sm, annotation);
        return tc;
    }

    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();

    private static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        com.lornevex.dds.typecode.TypeCode tc = null;
        int memberIndex = 0;
        // Length one matches the single period member. Adding a member means enlarging this array
        // as well as adding another StructMember block.
        com.lornevex.dds.typecode.StructMember sm[] = new com.lornevex.dds.typecode.StructMember[1];
        com.lornevex.dds.typecode.Annotations memberAnnotations = null;

        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        // period gets an empty annotation set, so no default or bounds are attached, unlike the
        // integer members of DatabaseQosPolicy.
        sm[memberIndex] = new com.lornevex.dds.typecode.StructMember("period",
                false,
                (short) -1,
                false,
                Duration_tTypeCode.VALUE,
                117091488,
                false,
                memberAnnotations, false);
        ++memberIndex;
        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();

        // These are the same three struct-level settings as in getTypeCodeWOMembers; keeping them
        // identical keeps the two forms alike apart from their members.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::DeadlineQosPolicy",
                                                                                     com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                                                                                     sm, annotation);
        return tc;
    }

}
