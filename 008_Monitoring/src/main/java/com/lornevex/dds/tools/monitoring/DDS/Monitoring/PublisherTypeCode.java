/*
 * Builds the runtime type description of the DDS::Monitoring::Publisher struct as two static
 * constants: a member-less form and a full form with a GUID member and a QoS member. Both forms
 * use mutable extensibility and the same struct annotations. Building VALUE reads
 * GUID_tTypeCode.VALUE and PublisherQosTypeCode.VALUE, so those classes are initialised first and
 * their type codes become nested member types here.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class PublisherTypeCode {

    /**
     * Initialised before VALUE because static fields run in declaration order.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;

        StructMember sm[]  = new StructMember[0];                        

        Annotations annotation = new Annotations();

        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        /* Create struct TypeCode */
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::Publisher",ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm, annotation);        

        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;         
        // Two slots, one per member; __i advances after each one, so the members keep their
        // declaration order, dds_guid then qos.
        StructMember sm[]  = new StructMember[2];                        
        Annotations memberAnnotations = null;        

        memberAnnotations = new Annotations();        

          


        // Nested struct member built from another type code constant; no default or range
        // annotations are set on it, unlike primitive members.
        sm[__i] = new StructMember(
            "dds_guid",                         /* member name */
            false,                        /* isKey */
            (short)-1,            /* ID annotation is not specified */ 
            false,                        /* isOptional */
            GUID_tTypeCode.VALUE,         /* member type code */             
            87401667, /* Member ID */
            false,         /* is a @BitValue member?             */ 
            memberAnnotations, false);

        __i++;
        memberAnnotations = new Annotations();        

          


        // Its type is the full PublisherQos type code, so changes to that struct's members change
        // this nested member type too.
        sm[__i] = new StructMember(
            "qos",                         /* member name */
            false,                        /* isKey */
            (short)-1,            /* ID annotation is not specified */ 
            false,                        /* isOptional */
            PublisherQosTypeCode.VALUE,         /* member type code */             
            249566405, /* Member ID */
            false,         /* is a @BitValue member?             */ 
            memberAnnotations, false);

        __i++;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        
        /* Create struct TypeCode */
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::Publisher",ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm, annotation);        

        return tc;
    }
}
