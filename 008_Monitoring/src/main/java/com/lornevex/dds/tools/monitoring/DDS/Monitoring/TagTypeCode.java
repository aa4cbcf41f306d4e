/*
 * Builds two struct type descriptions named DDS::Monitoring::Tag once, when the class initializes.
 * One has no members; the other has the string members name and value. Both use extensible
 * extensibility and the same struct annotations, so they differ only in their member arrays.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class TagTypeCode {

    /**
     * This field is initialized before VALUE because static fields are set in textual order, and
     * an exception here aborts initialization of the whole class.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Public, so each call builds and returns a new TypeCode rather than the instance cached in
     * VALUE_WO_MEMBERS.
     */
    public static TypeCode getTypeCodeWOMembers()
    {

        TypeCode tc = null;
        StructMember[] sm = new com.lornevex.dds.typecode.StructMember[0];
        /* Setting general struct properties */

        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();

        annotation.allowed_data_representation_mask(5);

        annotation.is_nested(true);

        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::Tag",
                com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                sm, annotation);

        return tc;
    } 

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode()
    {

        TypeCode tc = null;
        int __i = 0;
        // The array length must equal the number of members added below. __i advances by one per
        // member, so adding a third member without enlarging the array would overflow it.
        StructMember[] sm = new com.lornevex.dds.typecode.StructMember[2];
        // Initialize annotations to be reused
        com.lornevex.dds.typecode.Annotations memberAnnotations = null;

        // Initialize each member and its annotations

        // Initialize member
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations
                .default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.EMPTY_STRING);
        // Each member is a string type with bound Integer.MAX_VALUE and a default of the empty
        // string, and has a fixed numeric id passed as the sixth constructor argument.
        sm[__i] = new com.lornevex.dds.typecode.StructMember("name", false, (short) -1,
                false,
                new TypeCode(TCKind.TK_STRING, Integer.MAX_VALUE), 
                210987184, false, memberAnnotations, false);
        __i++;

        // Initialize member
        memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations
                .default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.EMPTY_STRING);
        sm[__i] = new com.lornevex.dds.typecode.StructMember("value", false, (short) -1,
                false,
                new TypeCode(TCKind.TK_STRING, Integer.MAX_VALUE), 
                12673824, false, memberAnnotations, false);
        __i++;

        /* Setting general struct properties */

        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();

        annotation.allowed_data_representation_mask(5);

        annotation.is_nested(true);

        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::Tag",
                com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                sm, annotation);

        return tc;
    }

}
