/*
 * Builds two struct type codes named DDS::Monitoring::DataTagQosPolicy, both with extensible
 * extensibility and the same struct-level annotations. VALUE_WO_MEMBERS has no members, and VALUE
 * has one member, tags, whose type is built from TagTypeCode.VALUE. Both are created in static
 * initializers in declaration order.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class DataTagQosPolicyTypeCode {

    /**
     * Static fields initialize in textual order, so this runs before VALUE.
     */
    public static final TypeCode VALUE_WO_MEMBERS =
    (TypeCode) getTypeCodeWOMembers();

    /**
     * Public and not cached, so each call builds a new memberless type code.
     */
    public static TypeCode getTypeCodeWOMembers() {

        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];

        final Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
           "DDS::Monitoring::DataTagQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {

        TypeCode tc = null;
        int __i = 0;
        // The array is sized for exactly one member; __i counts the filled slots and ends at 1.
        StructMember []sm = new StructMember[1];

        Annotations memberAnnotations = null;

        memberAnnotations = new Annotations();
        
        // The member type is built from the bound Integer.MAX_VALUE and TagTypeCode.VALUE,
        // matching the TagSeq field, and reading TagTypeCode.VALUE loads that class first.
        sm[__i] = new StructMember(
            "tags",/* member name */
            false,/* is a key? */
            (short)-1,/* ignored */
            false,/* member is optional */
            new TypeCode(Integer.MAX_VALUE,TagTypeCode.VALUE),/* member type code */
            46430933,/* unique ID of @autoid(hash) member*/
            false,/* no @external annotation means inline struct */
            memberAnnotations,/* member @Annotation can be null, or set by user*/
            false/* use no setters by default*/);
        ++__i;

        // These are the same annotations as in getTypeCodeWOMembers, so the two codes differ only
        // in their members.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
           "DDS::Monitoring::DataTagQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);

        return tc;
    }

}
