package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Builds the type code for DDS::Monitoring::DataReaderStatus, a mutable struct whose members are
 * matched by hashed member IDs.
 */
public class DataReaderStatusTypeCode {

    /**
     * Member-less form of the same type name, presumably for references that must exist before the
     * full member list is built.
     */
    public static final TypeCode VALUE_WO_MEMBERS =
    (TypeCode) getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {

        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];

        final Annotations annotation = new Annotations();
        // Same representation mask, nesting and autoid flags as the full type code below, so both
        // describe one type.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
           "DDS::Monitoring::DataReaderStatus", ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    /**
     * Built during class initialization; every member TypeCode class referenced below must
     * initialize without needing this class first.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {

        TypeCode tc = null;
        int __i = 0;
        // Array length must equal the number of members added; a ninth member needs the size
        // raised, or the store throws ArrayIndexOutOfBoundsException.
        StructMember []sm = new StructMember[8];

        Annotations memberAnnotations = null;

        memberAnnotations = new Annotations();
        
        // With mutable extensibility the ID, not the position, identifies the member on the wire,
        // so each ID must stay fixed and unique within the struct.
        sm[__i] = new StructMember(
            "sample_rejected",/* member name */
            false,/* is a key? */
            (short)-1,/* ignored */
            false,/* member is optional */
            SampleRejectedStatusTypeCode.VALUE,/* member type code */
            235787722,/* unique ID of @autoid(hash) member*/
            false,/* no @external annotation means inline struct */
            memberAnnotations,/* member @Annotation can be null, or set by user*/
            false/* use no setters by default*/);
        ++__i;

        memberAnnotations = new Annotations();
        
        sm[__i] = new StructMember(
            "liveliness_changed",/* member name */
            false,/* is a key? */
            (short)-1,/* ignored */
            false,/* member is optional */
            LivelinessChangedStatusTypeCode.VALUE,/* member type code */
            149872201,/* unique ID of @autoid(hash) member*/
            false,/* no @external annotation means inline struct */
            memberAnnotations,/* member @Annotation can be null, or set by user*/
            false/* use no setters by default*/);
        ++__i;

        memberAnnotations = new Annotations();
        
        sm[__i] = new StructMember(
            "requested_deadline_missed",/* member name */
            false,/* is a key? */
            (short)-1,/* ignored */
            false,/* member is optional */
            RequestedDeadlineMissedStatusTypeCode.VALUE,/* member type code */
            194399085,/* unique ID of @autoid(hash) member*/
            false,/* no @external annotation means inline struct */
            memberAnnotations,/* member @Annotation can be null, or set by user*/
            false/* use no setters by default*/);
        ++__i;

        memberAnnotations = new Annotations();
        
        sm[__i] = new StructMember(
            "requested_incompatible_qos",/* member name */
            false,/* is a key? */
            (short)-1,/* ignored */
            false,/* member is optional */
            RequestedIncompatibleQosStatusTypeCode.VALUE,/* member type code */
            249350761,/* unique ID of @autoid(hash) member*/
            false,/* no @external annotation means inline struct */
            memberAnnotations,/* member @Annotation can be null, or set by user*/
            false/* use no setters by default*/);
        ++__i;

        memberAnnotations = new Annotations();
        
        sm[__i] = new StructMember(
            "sample_lost",/* member name */
            false,/* is a key? */
            (short)-1,/* ignored */
            false,/* member is optional */
            SampleLostStatusTypeCode.VALUE,/* member type code */
            152628488,/* unique ID of @autoid(hash) member*/
            false,/* no @external annotation means inline struct */
            memberAnnotations,/* member @Annotation can be null, or set by user*/
            false/* use no setters by default*/);
        ++__i;

        memberAnnotations = new Annotations();
        
        sm[__i] = new StructMember(
            "subscription_matched",/* member name */
            false,/* is a key? */
            (short)-1,/* ignored */
            false,/* member is optional */
            SubscriptionMatchedStatusTypeCode.VALUE,/* member type code */
            31833973,/* unique ID of @autoid(hash) member*/
            false,/* no @external annotation means inline struct */
            memberAnnotations,/* member @Annotation can be null, or set by user*/
            false/* use no setters by default*/);
        ++__i;

        memberAnnotations = new Annotations();
        
        sm[__i] = new StructMember(
            "cache",/* member name */
            false,/* is a key? */
            (short)-1,/* ignored */
            false,/* member is optional */
            DataReaderCacheStatusTypeCode.VALUE,/* member type code */
            57338383,/* unique ID of @autoid(hash) member*/
            false,/* no @external annotation means inline struct */
            memberAnnotations,/* member @Annotation can be null, or set by user*/
            false/* use no setters by default*/);
        ++__i;

        memberAnnotations = new Annotations();
        
        sm[__i] = new StructMember(
            "protocol",/* member name */
            false,/* is a key? */
            (short)-1,/* ignored */
            false,/* member is optional */
            DataReaderProtocolStatusTypeCode.VALUE,/* member type code */
            9140353,/* unique ID of @autoid(hash) member*/
            false,/* no @external annotation means inline struct */
            memberAnnotations,/* member @Annotation can be null, or set by user*/
            false/* use no setters by default*/);
        ++__i;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // The name must match the one in getTypeCodeWOMembers so both forms describe the same
        // type.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
           "DDS::Monitoring::DataReaderStatus", ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm, annotation);

        return tc;
    }

}
