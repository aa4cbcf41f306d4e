package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Builds the type code for DDS::Monitoring::DataReader, a mutable struct with nine members
 * identified by hashed IDs.
 */
public class DataReaderTypeCode {

    /**
     * Member-less form with the same name and flags as VALUE, initialized first because it is
     * declared first.
     */
    public static final TypeCode VALUE_WO_MEMBERS =
    (TypeCode) getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {

        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];

        final Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
           "DDS::Monitoring::DataReader", ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    /**
     * Initializes after VALUE_WO_MEMBERS and pulls in DataReaderStatusTypeCode.VALUE and the other
     * member type codes during class initialization.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {

        TypeCode tc = null;
        int __i = 0;
        // Must equal the nine members stored below; adding a member without raising this throws
        // ArrayIndexOutOfBoundsException.
        StructMember []sm = new StructMember[9];

        Annotations memberAnnotations = null;

        memberAnnotations = new Annotations();
        
        // Member IDs must stay unchanged and unique within the struct, because mutable types match
        // members by ID, not order.
        sm[__i] = new StructMember(
            "dds_guid",/* member name */
            false,/* is a key? */
            (short)-1,/* ignored */
            false,/* member is optional */
            GUID_tTypeCode.VALUE,/* member type code */
            87401667,/* unique ID of @autoid(hash) member*/
            false,/* no @external annotation means inline struct */
            memberAnnotations,/* member @Annotation can be null, or set by user*/
            false/* use no setters by default*/);
        ++__i;

        memberAnnotations = new Annotations();
        
        sm[__i] = new StructMember(
            "status",/* member name */
            false,/* is a key? */
            (short)-1,/* ignored */
            false,/* member is optional */
            DataReaderStatusTypeCode.VALUE,/* member type code */
            71617434,/* unique ID of @autoid(hash) member*/
            false,/* no @external annotation means inline struct */
            memberAnnotations,/* member @Annotation can be null, or set by user*/
            false/* use no setters by default*/);
        ++__i;

        memberAnnotations = new Annotations();
        // Declares an empty string as the member default value.
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING); 
        sm[__i] = new StructMember(
            "topic_name",/* member name */
            false,/* is a key? */
            (short)-1,/* ignored */
            false,/* member is optional */
            ObjectNameTypeCode.VALUE,/* member type code */
            86271723,/* unique ID of @autoid(hash) member*/
            false,/* no @external annotation means inline struct */
            memberAnnotations,/* member @Annotation can be null, or set by user*/
            false/* use no setters by default*/);
        ++__i;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING); 
        sm[__i] = new StructMember(
            "registered_type_name",/* member name */
            false,/* is a key? */
            (short)-1,/* ignored */
            false,/* member is optional */
            new TypeCode(TCKind.TK_STRING,Integer.MAX_VALUE),/* member type code */
            190898267,/* unique ID of @autoid(hash) member*/
            false,/* no @external annotation means inline struct */
            memberAnnotations,/* member @Annotation can be null, or set by user*/
            false/* use no setters by default*/);
        ++__i;

        memberAnnotations = new Annotations();
        
        sm[__i] = new StructMember(
            "qos",/* member name */
            false,/* is a key? */
            (short)-1,/* ignored */
            false,/* member is optional */
            DataReaderQosTypeCode.VALUE,/* member type code */
            249566405,/* unique ID of @autoid(hash) member*/
            false,/* no @external annotation means inline struct */
            memberAnnotations,/* member @Annotation can be null, or set by user*/
            false/* use no setters by default*/);
        ++__i;

        memberAnnotations = new Annotations();
        
        // Both locator members reuse one list type; they differ only by name and ID.
        sm[__i] = new StructMember(
            "unicast_locators",/* member name */
            false,/* is a key? */
            (short)-1,/* ignored */
            false,/* member is optional */
            LocatorInfoListTypeCode.VALUE,/* member type code */
            27797777,/* unique ID of @autoid(hash) member*/
            false,/* no @external annotation means inline struct */
            memberAnnotations,/* member @Annotation can be null, or set by user*/
            false/* use no setters by default*/);
        ++__i;

        memberAnnotations = new Annotations();
        
        sm[__i] = new StructMember(
            "multicast_locators",/* member name */
            false,/* is a key? */
            (short)-1,/* ignored */
            false,/* member is optional */
            LocatorInfoListTypeCode.VALUE,/* member type code */
            53514980,/* unique ID of @autoid(hash) member*/
            false,/* no @external annotation means inline struct */
            memberAnnotations,/* member @Annotation can be null, or set by user*/
            false/* use no setters by default*/);
        ++__i;

        memberAnnotations = new Annotations();
        
        sm[__i] = new StructMember(
            "content_filter_property",/* member name */
            false,/* is a key? */
            (short)-1,/* ignored */
            false,/* member is optional */
            ContentFilterProperty_tTypeCode.VALUE,/* member type code */
            210713767,/* unique ID of @autoid(hash) member*/
            false,/* no @external annotation means inline struct */
            memberAnnotations,/* member @Annotation can be null, or set by user*/
            false/* use no setters by default*/);
        ++__i;

        memberAnnotations = new Annotations();
        
        sm[__i] = new StructMember(
            "trust_info",/* member name */
            false,/* is a key? */
            (short)-1,/* ignored */
            false,/* member is optional */
            EndpointTrustInfoTypeCode.VALUE,/* member type code */
            85433050,/* unique ID of @autoid(hash) member*/
            false,/* no @external annotation means inline struct */
            memberAnnotations,/* member @Annotation can be null, or set by user*/
            false/* use no setters by default*/);
        ++__i;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // The name must match the member-less form above.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
           "DDS::Monitoring::DataReader", ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm, annotation);

        return tc;
    }

}
