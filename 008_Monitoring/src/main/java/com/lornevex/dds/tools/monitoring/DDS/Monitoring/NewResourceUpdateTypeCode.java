/*
 * Builds the runtime type descriptions for the DDS::Monitoring::NewResourceUpdate struct once per
 * class load: a shell with no members and a full seven-member version. Members are listed in the
 * same order as the fields of NewResourceUpdate. Their types come from GUID_tTypeCode,
 * ResourceClassIdTypeCode, ResourceNameTypeCode and ResourceMetricIdTypeCode, whose static
 * initializers run when VALUE is computed here. Both versions share the same struct-level
 * annotations and extensible extensibility.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class NewResourceUpdateTypeCode {
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Each call builds a new member-less descriptor; VALUE_WO_MEMBERS keeps the one built at class
     * load.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember sm[] = new StructMember[0];
        Annotations annotation;

        annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
          "DDS::Monitoring::NewResourceUpdate",
          ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);

        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        // Sized for exactly seven members, and __i ends at 7, so a new member needs a larger array
        // or its assignment throws ArrayIndexOutOfBoundsException.
        StructMember sm[] = new StructMember[7];
        Annotations memberAnnotations = null;

        // Members without annotations still get their own empty Annotations object rather than
        // null.
        memberAnnotations = new Annotations();
        sm[__i] = new StructMember(
          "guid",
          false, (short)-1,
          false,
          GUID_tTypeCode.VALUE,
          27593758,
          false, memberAnnotations, false);
        ++__i;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember(
          "user_resource_guid",
          false, (short)-1,
          false,
          GUID_tTypeCode.VALUE,
          110650421,
          false, memberAnnotations, false);
        ++__i;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember(
          "owner_guid",
          false, (short)-1,
          false,
          GUID_tTypeCode.VALUE,
          165202898,
          false, memberAnnotations, false);
        ++__i;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember(
          "required_guids",
          false, (short)-1,
          false,
          new TypeCode(
          java.lang.Integer.MAX_VALUE,          GUID_tTypeCode.VALUE ),
          233145897,
          false, memberAnnotations, false);
        ++__i;

        memberAnnotations = new Annotations();
        // class_id is the only member given default, min and max annotations; name below gets only
        // a default.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONG);
        sm[__i] = new StructMember(
          "class_id",
          false, (short)-1,
          false,
          ResourceClassIdTypeCode.VALUE,
          121380400,
          false, memberAnnotations, false);
        ++__i;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);
        sm[__i] = new StructMember(
          "name",
          false, (short)-1,
          false,
          ResourceNameTypeCode.VALUE,
          210987184,
          false, memberAnnotations, false);
        ++__i;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember(
          "metric_ids",
          false, (short)-1,
          false,
          new TypeCode(
          java.lang.Integer.MAX_VALUE,          ResourceMetricIdTypeCode.VALUE ),
          78005631,
          false, memberAnnotations, false);
        ++__i;

        Annotations annotation;
        annotation = new Annotations();
        // These match the struct-level settings of getTypeCodeWOMembers, so the two descriptors
        // differ only in their member list.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
          "DDS::Monitoring::NewResourceUpdate",
          ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);

        return tc;
    }
}
