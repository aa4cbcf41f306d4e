/*
 * Builds two struct type codes for DDS::Monitoring::PublisherQos through the shared factory, both
 * with mutable extensibility and the same annotation settings. VALUE_WO_MEMBERS has an empty
 * member list. VALUE lists one member per field of the PublisherQos class, each pointing at the
 * VALUE of that member's own type code class.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of DDS::Monitoring::PublisherQos. VALUE_WO_MEMBERS holds only the name and the
 * annotations; VALUE holds the members too, in the field order of the data class.
 */
public class PublisherQosTypeCode {

    /**
     * Static fields initialize in textual order, so this one is built before VALUE.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        // An empty array, so this type code carries only the name, the extensibility and the
        // annotations.
        StructMember sm[] = new StructMember[0];

        Annotations annotation = new Annotations();
        // The same three settings are applied again in getTypeCode; keep both places equal so the
        // two type codes describe one type.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::PublisherQos", ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    /**
     * Building VALUE reads each member type code's VALUE, which loads those classes first.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations memberAnnotations = null;
        int __i = 0;
        // Seven slots, one per PublisherQos field; __i advances after each entry, so the order of
        // the entries below is the member order.
        StructMember sm[] = new StructMember[7];

        memberAnnotations = new Annotations();
        // Each member gets its own empty Annotations object, and its name string matches the field
        // name in PublisherQos.
        sm[__i] = new StructMember("presentation", false, (short) -1, false,
            PresentationQosPolicyTypeCode.VALUE, 177374756, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("partition", false, (short) -1, false,
            PartitionQosPolicyTypeCode.VALUE, 196744048, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("group_data", false, (short) -1, false,
            GroupDataQosPolicyTypeCode.VALUE, 195385081, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("entity_factory", false, (short) -1, false,
            EntityFactoryQosPolicyTypeCode.VALUE, 69272772, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("asynchronous_publisher", false, (short) -1, false,
            AsynchronousPublisherQosPolicyTypeCode.VALUE, 240628360, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("protocol", false, (short) -1, false,
            PublisherProtocolQosPolicyTypeCode.VALUE, 9140353, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("publisher_name", false, (short) -1, false,
            EntityNameQosPolicyTypeCode.VALUE, 94137112, false, memberAnnotations, false);
        __i++;

        // Struct-level settings identical to those of VALUE_WO_MEMBERS.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // The same name and extensibility as VALUE_WO_MEMBERS, now with the seven members filled
        // in.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::PublisherQos", ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
