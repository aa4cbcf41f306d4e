/*
 * Builds the type description of the DDS::Monitoring::Resource struct, once without members and
 * once with eight members, and caches each in a static field when the class loads. The identity
 * fields use GUID_tTypeCode, and class and name use ResourceClassIdTypeCode and
 * ResourceNameTypeCode. Three collection types, over GUID_tTypeCode and ResourceMetricIdTypeCode,
 * describe children, requirements and metrics. ResourceReferenceTypeCode aliases both forms, and
 * ResourceRegistryTypeCode reaches the full form through that alias, so VALUE is built before the
 * registry description can be.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class ResourceTypeCode {
    /**
     * Has the same name, extensibility and annotations as VALUE but an empty member list.
     */
    public static final TypeCode VALUE_WO_MEMBERS =
        getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;

        StructMember sm[] = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        final String NAME = "DDS::Monitoring::Resource";
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            NAME,ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,sm,annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode(); 

    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        {
            int index = 0;
            // Eight slots for the eight members filled below; index walks from 0 to 7 and must end
            // at the array length, or the factory receives a null member or an assignment throws.
            StructMember sm[] = new StructMember[8];
            Annotations mannotation = null;

            // Each member gets its own new Annotations object, so a default or range set on one
            // member does not leak to the next.
            mannotation = new Annotations();

            // member ids are the hashed member names
            sm[index] = new StructMember(
                "guid",
                false,
                (short)-1,
                false,
                GUID_tTypeCode.VALUE,
                27593758,
                false, 
                mannotation,
                false);
            index++;

            mannotation = new Annotations();

            sm[index] = new StructMember(
                "user_resource_guid",
                false,
                (short)-1,
                false,
                GUID_tTypeCode.VALUE,
                110650421,
                false, 
                mannotation,
                false);
            index++;

            mannotation = new Annotations();
            // class_id is the only member here that has range annotations in addition to a
            // default.
            mannotation.min_annotation(AnnotationParameterValue.MIN_ULONG);
            mannotation.max_annotation(AnnotationParameterValue.MAX_ULONG);

            mannotation.default_annotation(AnnotationParameterValue.ZERO_ULONG);

            sm[index] = new StructMember(
                "class_id",
                false,
                (short)-1,
                false,
                ResourceClassIdTypeCode.VALUE,
                121380400,
                false, 
                mannotation,
                false);
            index++;

            mannotation = new Annotations();
            // Like class_name in ResourceClassTypeCode, name defaults to the empty string.
            mannotation.default_annotation(AnnotationParameterValue.EMPTY_STRING);

            sm[index] = new StructMember(
                "name",
                false,
                (short)-1,
                false,
                ResourceNameTypeCode.VALUE,
                210987184,
                false, 
                mannotation,
                false);
            index++;

            mannotation = new Annotations();

            // owner_guid uses the same GUID type as guid and user_resource_guid, so all three
            // identity fields share one description.
            sm[index] = new StructMember(
                "owner_guid",
                false,
                (short)-1,
                false,
                GUID_tTypeCode.VALUE,
                165202898,
                false, 
                mannotation,
                false);
            index++;

            mannotation = new Annotations();

            // Built from the limit Integer.MAX_VALUE and the GUID element type; required_guids and
            // metric_ids below use the same limit.
            sm[index] = new StructMember(
                "children_guids",
                false,
                (short)-1,
                false,
                            new TypeCode(
                                Integer.MAX_VALUE, 
                                GUID_tTypeCode.VALUE
                            ), 
                170873497,
                false, 
                mannotation,
                false);
            index++;

            mannotation = new Annotations();

            sm[index] = new StructMember(
                "required_guids",
                false,
                (short)-1,
                false,
                            new TypeCode(
                                Integer.MAX_VALUE, 
                                GUID_tTypeCode.VALUE
                            ), 
                233145897,
                false, 
                mannotation,
                false);
            index++;

            mannotation = new Annotations();

            sm[index] = new StructMember(
                "metric_ids",
                false,
                (short)-1,
                false,
                            new TypeCode(
                                Integer.MAX_VALUE, 
                                ResourceMetricIdTypeCode.VALUE
                            ), 
                78005631,
                false, 
                mannotation,
                false);
            index++;

            // These type-level annotations are identical to the ones in getTypeCodeWOMembers;
            // changing one set without the other makes the two forms disagree.
            Annotations annotation = new Annotations();
            annotation.allowed_data_representation_mask(5);
            annotation.is_nested(true);
            annotation.is_autoid_hash(true);

            final String NAME = "DDS::Monitoring::Resource";

            tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
               NAME,ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        }
        return tc;
    }

}
