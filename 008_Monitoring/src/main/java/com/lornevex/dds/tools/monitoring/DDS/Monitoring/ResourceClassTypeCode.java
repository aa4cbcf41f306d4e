/*
 * Builds the runtime type description of the DDS::Monitoring::ResourceClass struct in two forms,
 * each computed once into a static field when the class loads. VALUE_WO_MEMBERS has the struct
 * name, the extensible kind and the type-level annotations, but an empty member array. VALUE adds
 * the two members class_name and type_id_ser, whose types come from
 * ResourceClassNameTypeCode.VALUE and ResourceTypeIdentifierTypeCode.VALUE. Static fields
 * initialize in textual order, so VALUE_WO_MEMBERS is ready before VALUE, and building VALUE loads
 * those two other classes.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class ResourceClassTypeCode {
    /**
     * Holds the member-less description, built from a fresh Annotations set that matches the one
     * VALUE uses, so the two forms differ only in their members.
     */
    public static final TypeCode VALUE_WO_MEMBERS =
        getTypeCodeWOMembers();

    /**
     * Each call returns a newly created TypeCode rather than the cached VALUE_WO_MEMBERS.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;

        StructMember sm[] = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        final String NAME = "DDS::Monitoring::ResourceClass";
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            NAME,ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,sm,annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode(); 

    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        {
            int index = 0;
            // The array length 2 must equal the number of members filled in below; a larger size
            // leaves a null slot and a smaller one throws ArrayIndexOutOfBoundsException.
            StructMember sm[] = new StructMember[2];
            Annotations mannotation = null;

            mannotation = new Annotations();
            // Only class_name gets a default, the empty string; type_id_ser gets an Annotations
            // object with nothing set.
            mannotation.default_annotation(AnnotationParameterValue.EMPTY_STRING);

            // member ids are the hashed member names
            sm[index] = new StructMember(
                "class_name",
                false,
                (short)-1,
                false,
                ResourceClassNameTypeCode.VALUE,
                247318840,
                false, 
                mannotation,
                false);
            index++;

            // A new Annotations object per member keeps the default set on class_name from
            // carrying over to type_id_ser.
            mannotation = new Annotations();

            sm[index] = new StructMember(
                "type_id_ser",
                false,
                (short)-1,
                false,
                ResourceTypeIdentifierTypeCode.VALUE,
                230420973,
                false, 
                mannotation,
                false);
            index++;

            Annotations annotation = new Annotations();
            annotation.allowed_data_representation_mask(5);
            annotation.is_nested(true);
            annotation.is_autoid_hash(true);

            final String NAME = "DDS::Monitoring::ResourceClass";

            tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
               NAME,ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        }
        return tc;
    }

}
