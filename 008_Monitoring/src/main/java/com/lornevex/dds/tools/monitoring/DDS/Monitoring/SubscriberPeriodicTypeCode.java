/*
 * Builds two struct type codes named DDS::Monitoring::SubscriberPeriodic. Both are mutable and
 * carry the same struct annotations: VALUE_WO_MEMBERS has no members, and VALUE has the single
 * TC_LONG member __empty_dummy. Static fields initialize in declaration order, so VALUE_WO_MEMBERS
 * is built first, though neither construction reads the other.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class SubscriberPeriodicTypeCode {
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];
		Annotations annotation = new Annotations();
		annotation.allowed_data_representation_mask(5);
		annotation.is_nested(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
          "DDS::Monitoring::SubscriberPeriodic",
          ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm,
          annotation);
       return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        int __i = 0; StructMember[] sm = new StructMember[1];
        Annotations memberAnnotations = null;

        memberAnnotations = new Annotations();
        // Sets a default of zero and a range from MIN_LONG to MAX_LONG; the zero default agrees
        // with the Java holder's initial field value.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        // The member takes position 0, and __i ends at 1, the length of the member array.
        sm[__i] = new StructMember(
          "__empty_dummy", /* member name */
          false, /* is a key? */
          (short)-1, /* bitfield bits */
          false, /* is bitfield? */
          TypeCode.TC_LONG, /* member type code ref.*/
          0, /* position within struct */
          false,
          memberAnnotations,
          false);
        ++__i;

        // These struct annotations repeat those of VALUE_WO_MEMBERS, so the two type codes differ
        // only in their members.
        Annotations annotation = new Annotations();
		annotation.allowed_data_representation_mask(5);
		annotation.is_nested(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
          "DDS::Monitoring::SubscriberPeriodic", ExtensibilityKind.MUTABLE_EXTENSIBILITY,
          sm, annotation);

        return tc;
    }
}
