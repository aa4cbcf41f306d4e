package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Builds the runtime type description of DDS::Monitoring::SubscriberEvent as a mutable, nested
 * struct. Member names and positions must match the fields of SubscriberEvent.
 */
public class SubscriberEventTypeCode {
    /**
     * Declared before VALUE so the memberless form is ready first, as static initializers run in
     * textual order.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];
		Annotations annotation = new Annotations();
		annotation.allowed_data_representation_mask(5);
		annotation.is_nested(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
          "DDS::Monitoring::SubscriberEvent",
          ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm,
          annotation);
       return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        // Array size 7 must equal the number of members added below; adding a member means raising
        // this count and giving the new member the next position.
        int __i = 0; StructMember[] sm = new StructMember[7];
        Annotations memberAnnotations = null;

        memberAnnotations = new Annotations();
        // The true argument after the position is set for every policy member here and matches the
        // nullable fields of SubscriberEvent, which clear() sets to null.
        sm[__i] = new StructMember(
          "dds_guid", /* member name */
          false, /* is a key? */
          (short)-1, /* bitfield bits */
          false, /* is bitfield? */
          GUID_tTypeCode.VALUE, /* member type code ref.*/
          0, /* position within struct */
          true,
          memberAnnotations,
          false);
        ++__i;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember(
          "qos_presentation", /* member name */
          false, /* is a key? */
          (short)-1, /* bitfield bits */
          false, /* is bitfield? */
          PresentationQosPolicyTypeCode.VALUE, /* member type code ref.*/
          1, /* position within struct */
          true,
          memberAnnotations,
          false);
        ++__i;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember(
          "qos_partition", /* member name */
          false, /* is a key? */
          (short)-1, /* bitfield bits */
          false, /* is bitfield? */
          PartitionQosPolicyTypeCode.VALUE, /* member type code ref.*/
          2, /* position within struct */
          true,
          memberAnnotations,
          false);
        ++__i;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember(
          "qos_group_data", /* member name */
          false, /* is a key? */
          (short)-1, /* bitfield bits */
          false, /* is bitfield? */
          GroupDataQosPolicyTypeCode.VALUE, /* member type code ref.*/
          3, /* position within struct */
          true,
          memberAnnotations,
          false);
        ++__i;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember(
          "qos_entity_factory", /* member name */
          false, /* is a key? */
          (short)-1, /* bitfield bits */
          false, /* is bitfield? */
          EntityFactoryQosPolicyTypeCode.VALUE, /* member type code ref.*/
          4, /* position within struct */
          true,
          memberAnnotations,
          false);
        ++__i;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember(
          "qos_protocol", /* member name */
          false, /* is a key? */
          (short)-1, /* bitfield bits */
          false, /* is bitfield? */
          SubscriberProtocolQosPolicyTypeCode.VALUE, /* member type code ref.*/
          5, /* position within struct */
          true,
          memberAnnotations,
          false);
        ++__i;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember(
          "qos_subscriber_name", /* member name */
          false, /* is a key? */
          (short)-1, /* bitfield bits */
          false, /* is bitfield? */
          EntityNameQosPolicyTypeCode.VALUE, /* member type code ref.*/
          6, /* position within struct */
          true,
          memberAnnotations,
          false);
        ++__i;

        // Uses the same representation mask and nested flag as the memberless form so the two
        // descriptions of this type agree.
        Annotations annotation = new Annotations();
		annotation.allowed_data_representation_mask(5);
		annotation.is_nested(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
          "DDS::Monitoring::SubscriberEvent", ExtensibilityKind.MUTABLE_EXTENSIBILITY,
          sm, annotation);

        return tc;
    }
}
