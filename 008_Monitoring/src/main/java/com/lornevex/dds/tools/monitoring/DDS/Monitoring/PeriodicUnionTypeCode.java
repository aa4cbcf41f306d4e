package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class PeriodicUnionTypeCode {
    /**
     * Built before VALUE. It gives a union code with the same name, discriminator type and default
     * index, but no members.
     */
    public static final com.lornevex.dds.typecode.TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static com.lornevex.dds.typecode.TypeCode getTypeCodeWOMembers() {
        com.lornevex.dds.typecode.TypeCode tc = null;
        com.lornevex.dds.typecode.UnionMember[] um = new com.lornevex.dds.typecode.UnionMember[0];
        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        // Marks the union as nested, so it does not stand as a top-level type.
        annotation.is_nested(true);

        // The discriminator type is ResourceClassId. The -1 default index means no member is the
        // default branch.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_union_tc("DDS::Monitoring::PeriodicUnion", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, ResourceClassIdTypeCode.VALUE, -1, um, annotation);
        return tc;

    }

    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();

    /**
     * Each member carries one discriminator label, and these must match the constants checked in
     * PeriodicUnion. The final int is the member id, here 1 to 8.
     */
    private static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        com.lornevex.dds.typecode.TypeCode tc = null;
        int __i = 0;
        // The array size must equal the number of members added below.
        com.lornevex.dds.typecode.UnionMember[] um = new com.lornevex.dds.typecode.UnionMember[8];
        // This will be the tc for the 'type' member
        um[__i] = new com.lornevex.dds.typecode.UnionMember(
            "type",
            false,
            new int[] { 46964057 }, /* list of bound discriminator values */
            RegisteredTypePeriodicTypeCode.VALUE, 1);
        ++__i;
        // This will be the TypeCode for the 'topic' member
        um[__i] = new com.lornevex.dds.typecode.UnionMember(
            "topic",
            false,
            new int[] { 208182173 }, /* list of bound discriminator values */
            TopicPeriodicTypeCode.VALUE, 2);
        ++__i;
        // This will be the TypeCode for the 'data_writer' member
        um[__i] = new com.lornevex.dds.typecode.UnionMember(
            "data_writer",
            false,
            new int[] { 142415660 }, /* list of bound discriminator values */
            DataWriterPeriodicTypeCode.VALUE, 3);
        ++__i;
        // This will be the TypeCode for the 'publisher' member
        um[__i] = new com.lornevex.dds.typecode.UnionMember(
            "publisher",
            false,
            new int[] { 116239698 }, /* list of bound discriminator values */
            PublisherPeriodicTypeCode.VALUE, 4);
        ++__i;
        // This will be the TypeCode for the 'data_reader' member
        um[__i] = new com.lornevex.dds.typecode.UnionMember(
            "data_reader",
            false,
            new int[] { 179666769 }, /* list of bound discriminator values */
            DataReaderPeriodicTypeCode.VALUE, 5);
        ++__i;
        // This will be the TypeCode for the 'subscriber' member
        um[__i] = new com.lornevex.dds.typecode.UnionMember(
            "subscriber",
            false,
            new int[] { 94988179 }, /* list of bound discriminator values */
            SubscriberPeriodicTypeCode.VALUE, 6);
        ++__i;
        // This will be the TypeCode for the 'domain_participant' member
        um[__i] = new com.lornevex.dds.typecode.UnionMember(
            "domain_participant",
            false,
            new int[] { 99258059 }, /* list of bound discriminator values */
            ParticipantPeriodicTypeCode.VALUE, 7);
        ++__i;
        // This will be the TypeCode for the 'application' member
        um[__i] = new com.lornevex.dds.typecode.UnionMember(
            "application",
            false,
            new int[] { 265647670 }, /* list of bound discriminator values */
            ApplicationPeriodicTypeCode.VALUE, 8);
        ++__i;
        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_union_tc("DDS::Monitoring::PeriodicUnion", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, ResourceClassIdTypeCode.VALUE, -1, um, annotation);
        return tc;

    }

}
