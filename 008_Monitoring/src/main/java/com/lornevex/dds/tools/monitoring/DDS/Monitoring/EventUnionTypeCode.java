/*
 * Builds the type descriptors for the union "DDS::Monitoring::EventUnion", whose discriminator
 * type comes from ResourceClassIdTypeCode. The full descriptor has eight members and the other has
 * none; both are marked nested and extensible and are created through the shared TypeCodeFactory
 * instance. Each member ties a name and a member type code to a single discriminator value. These
 * values are the case constants that EventUnion tests, so a change on one side needs the same
 * change on the other.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;
import com.lornevex.dds.typecode.UnionMember;

public class EventUnionTypeCode {
    /**
     * Uses an empty member array with the same name, discriminator type and annotations as VALUE,
     * and loads none of the member type-code classes.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;

        UnionMember[] um = new UnionMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        // Set on both union descriptors next to the representation mask; the Event struct
        // descriptors set only the mask.
        annotation.is_nested(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_union_tc(
            "DDS::Monitoring::EventUnion",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            ResourceClassIdTypeCode.VALUE,
            -1,
            um,
            annotation);

        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        // Eight slots, filled in order. The trailing integer on each member runs from 1 to 8 with
        // its slot, while the label arrays hold the case values.
        UnionMember[] um = new UnionMember[8];

        int[] included;

        // Each member gets a fresh one-element label array, so no two members share one.
        included = new int[1];
        included[0] = 46964057;
        um[__i] = new UnionMember(
            "type", 
            false, 
            included, 
            RegisteredTypeEventTypeCode.VALUE, 
            1);
        __i++;

        included = new int[1];
        included[0] = 208182173;
        um[__i] = new UnionMember(
            "topic", 
            false, 
            included, 
            TopicEventTypeCode.VALUE, 
            2);
        __i++;

        included = new int[1];
        included[0] = 142415660;
        um[__i] = new UnionMember(
            "data_writer", 
            false, 
            included, 
            DataWriterEventTypeCode.VALUE, 
            3);
        __i++;

        included = new int[1];
        included[0] = 116239698;
        um[__i] = new UnionMember(
            "publisher", 
            false, 
            included, 
            PublisherEventTypeCode.VALUE, 
            4);
        __i++;

        included = new int[1];
        included[0] = 179666769;
        um[__i] = new UnionMember(
            "data_reader", 
            false, 
            included, 
            DataReaderEventTypeCode.VALUE, 
            5);
        __i++;

        included = new int[1];
        included[0] = 94988179;
        um[__i] = new UnionMember(
            "subscriber", 
            false, 
            included, 
            SubscriberEventTypeCode.VALUE, 
            6);
        __i++;

        included = new int[1];
        included[0] = 99258059;
        um[__i] = new UnionMember(
            "domain_participant", 
            false, 
            included, 
            ParticipantEventTypeCode.VALUE, 
            7);
        __i++;

        included = new int[1];
        included[0] = 265647670;
        um[__i] = new UnionMember(
            "application", 
            false, 
            included, 
            ApplicationEventTypeCode.VALUE, 
            8);
        __i++;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_union_tc(
            "DDS::Monitoring::EventUnion",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            ResourceClassIdTypeCode.VALUE,
            -1,
            um,
            annotation);

        return tc;
    }
}
