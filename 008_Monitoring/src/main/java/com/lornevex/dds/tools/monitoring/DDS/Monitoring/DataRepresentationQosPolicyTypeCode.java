package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code for DDS::Monitoring::DataRepresentationQosPolicy; extensible, not mutable, unlike the
 * monitoring status types.
 */
public class DataRepresentationQosPolicyTypeCode {

    /**
     * Member-less form with the same name, extensibility and flags as VALUE.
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
           "DDS::Monitoring::DataRepresentationQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {

        TypeCode tc = null;
        int __i = 0;
        // Must equal the two members stored below.
        StructMember []sm = new StructMember[2];

        Annotations memberAnnotations = null;

        memberAnnotations = new Annotations();
        
        sm[__i] = new StructMember(
            "value",/* member name */
            false,/* is a key? */
            (short)-1,/* ignored */
            false,/* member is optional */
            new TypeCode(Integer.MAX_VALUE,DataRepresentationId_tTypeCode.VALUE),/* member type code */
            12673824,/* unique ID of @autoid(hash) member*/
            false,/* no @external annotation means inline struct */
            memberAnnotations,/* member @Annotation can be null, or set by user*/
            false/* use no setters by default*/);
        ++__i;

        memberAnnotations = new Annotations();
        
        sm[__i] = new StructMember(
            "compression_settings",/* member name */
            false,/* is a key? */
            (short)-1,/* ignored */
            false,/* member is optional */
            CompressionSettings_tTypeCode.VALUE,/* member type code */
            209868996,/* unique ID of @autoid(hash) member*/
            false,/* no @external annotation means inline struct */
            memberAnnotations,/* member @Annotation can be null, or set by user*/
            false/* use no setters by default*/);
        ++__i;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // Name and extensibility must match the member-less form above.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
           "DDS::Monitoring::DataRepresentationQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);

        return tc;
    }

}
