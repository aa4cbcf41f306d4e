/*
 * Builds the runtime type descriptions for DDS::Monitoring::PublisherEvent: a member-less form and
 * a full form with nine members. Both use mutable extensibility, are marked nested, and carry
 * representation mask 5. Each member's type comes from another type code class's VALUE, so those
 * classes are initialized when VALUE is built.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/** 
* Type code of the nested, mutable struct DDS::Monitoring::PublisherEvent.
* 
* This type has the following members.  
* 
* - dds_guid
* - qos_presentation
* - qos_partition
* - qos_group_data
* - qos_entity_factory
* - qos_asynchronous_publisher
* - qos_asynchronous_publisher_1
* - qos_protocol
* - qos_publisher_name
*/
public class PublisherEventTypeCode {

    /**
     * Static fields initialize in textual order, so this member-less form exists before VALUE is
     * built.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];
        Annotations annotation = new Annotations();
        // Must stay identical to the mask set on the full form below so both descriptions agree.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
        "DDS::Monitoring::PublisherEvent" ,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY ,
        (StructMember[]) sm,
        annotation
        );
        return tc;
    }
    /**
     * Built at class initialization; this triggers initialization of every member type code class
     * it references.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        // The array length must equal the number of members added; __i is bumped after each one,
        // so a new member needs both a larger array and its own entry.
        StructMember[] sm = new StructMember[9];
        Annotations memberAnnotations = null;
        memberAnnotations = new Annotations();
        // The sixth argument runs from 0 to 8 in member order, and the seventh is true for each
        // member in this struct.
        sm[__i] = new  StructMember(
            "dds_guid",
            false, 
            (short)-1, 
            false, 
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_tTypeCode.VALUE,                     
            0, 
            true, 
            (Annotations) memberAnnotations, 
            false           
        );
        __i++;    
        memberAnnotations = new Annotations();
        sm[__i] = new  StructMember(
            "qos_presentation",
            false, 
            (short)-1, 
            false, 
            PresentationQosPolicyTypeCode.VALUE,                     
            1, 
            true, 
            (Annotations) memberAnnotations, 
            false           
        );
        __i++;    
        memberAnnotations = new Annotations();
        sm[__i] = new  StructMember(
            "qos_partition",
            false, 
            (short)-1, 
            false, 
            PartitionQosPolicyTypeCode.VALUE,                     
            2, 
            true, 
            (Annotations) memberAnnotations, 
            false           
        );
        __i++;    
        memberAnnotations = new Annotations();
        sm[__i] = new  StructMember(
            "qos_group_data",
            false, 
            (short)-1, 
            false, 
            GroupDataQosPolicyTypeCode.VALUE,                     
            3, 
            true, 
            (Annotations) memberAnnotations, 
            false           
        );
        __i++;    
        memberAnnotations = new Annotations();
        sm[__i] = new  StructMember(
            "qos_entity_factory",
            false, 
            (short)-1, 
            false, 
            EntityFactoryQosPolicyTypeCode.VALUE,                     
            4, 
            true, 
            (Annotations) memberAnnotations, 
            false           
        );
        __i++;    
        memberAnnotations = new Annotations();
        sm[__i] = new  StructMember(
            "qos_asynchronous_publisher",
            false, 
            (short)-1, 
            false, 
            AsynchronousPublisherQosPolicyTypeCode.VALUE,                     
            5, 
            true, 
            (Annotations) memberAnnotations, 
            false           
        );
        __i++;    
        memberAnnotations = new Annotations();
        // Reuses the same policy type code as qos_asynchronous_publisher, kept apart only by its
        // name and by the value 6.
        sm[__i] = new  StructMember(
            "qos_asynchronous_publisher_1",
            false, 
            (short)-1, 
            false, 
            AsynchronousPublisherQosPolicyTypeCode.VALUE,                     
            6, 
            true, 
            (Annotations) memberAnnotations, 
            false           
        );
        __i++;    
        memberAnnotations = new Annotations();
        sm[__i] = new  StructMember(
            "qos_protocol",
            false, 
            (short)-1, 
            false, 
            PublisherProtocolQosPolicyTypeCode.VALUE,                     
            7, 
            true, 
            (Annotations) memberAnnotations, 
            false           
        );
        __i++;    
        memberAnnotations = new Annotations();
        sm[__i] = new  StructMember(
            "qos_publisher_name",
            false, 
            (short)-1, 
            false, 
            EntityNameQosPolicyTypeCode.VALUE,                     
            8, 
            true, 
            (Annotations) memberAnnotations, 
            false           
        );
        __i++;    
        // Struct-level annotations are rebuilt here with the same values as in
        // getTypeCodeWOMembers.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        // Uses the same struct name as the member-less form, so both describe one type.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
        "DDS::Monitoring::PublisherEvent" ,
        ExtensibilityKind.MUTABLE_EXTENSIBILITY ,
        (StructMember[]) sm,
        annotation
        );
        return tc;
    }

}
