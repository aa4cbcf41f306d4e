/*
 * Describes the struct DDS::Monitoring::Property_t for the type system: VALUE_WO_MEMBERS is a
 * memberless shell and VALUE lists the members name, value and propagate. Both are made by the
 * factory with the same name, extensible kind and struct annotations, and
 * PropertyQosPolicyTypeCode uses VALUE as the element type of its own member.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class Property_tTypeCode {

    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::Property_t",
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    /**
     * Declared after VALUE_WO_MEMBERS, so static initialization builds the shell first.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        int memberIndex=0;

        // The array length must equal the number of members filled in below; adding a member means
        // growing it and filling the next index.
        StructMember[] sm = new StructMember[3];

        Annotations memberAnnotations = null;

        // Each member gets its own Annotations object, since sharing one would make a default set
        // for one member apply to the others.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(
                AnnotationParameterValue.EMPTY_STRING);
        // String member bounded by Integer.MAX_VALUE, with an empty string as its declared
        // default.
        sm[memberIndex] = new StructMember("name", false,
                (short)-1, false,
                new TypeCode(TCKind.TK_STRING, Integer.MAX_VALUE),
                210987184, false,memberAnnotations,false
                );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(
                AnnotationParameterValue.EMPTY_STRING);
        // Same string bound and empty default as name.
        sm[memberIndex] = new StructMember("value", false,
                (short)-1, false,
                new TypeCode(TCKind.TK_STRING, Integer.MAX_VALUE),
                12673824, false,memberAnnotations,false
                );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(
                AnnotationParameterValue.FALSE_BOOLEAN);
        // Boolean member whose declared default is false.
        sm[memberIndex] = new StructMember("propagate", false,
                (short)-1, false,
                TypeCode.TC_BOOLEAN,
                130313359, false,memberAnnotations,false
                );
        ++memberIndex;
        // Struct-level annotations repeat those in getTypeCodeWOMembers so the shell and the full
        // description agree.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::Property_t",
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }
}
