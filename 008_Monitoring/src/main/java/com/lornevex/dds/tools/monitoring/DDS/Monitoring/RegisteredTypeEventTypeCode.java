/*
 * Builds, once at class load, the runtime type description of the
 * DDS::Monitoring::RegisteredTypeEvent struct. It is a mutable-extensibility struct whose five
 * members take their types from the nested serialized types' own TypeCode classes. Two
 * descriptions are kept: VALUE_WO_MEMBERS with an empty member list, and VALUE with all five
 * members. Both carry the same name, extensibility and struct annotations.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class RegisteredTypeEventTypeCode {

    /**
     * Static fields initialize in textual order, so this is built before VALUE.
     * getTypeCodeWOMembers is public and builds a new instance on each call.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::RegisteredTypeEvent", 
            ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
            sm, 
            annotation);

        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    /**
     * Each member gets a fresh Annotations object, and the struct-level annotations are built
     * separately. The array is sized to exactly five, so adding a member means growing the array
     * together with the __i count. Member IDs here run 0 to 4 in declaration order.
     */
    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        int __i = 0;
        StructMember[] sm = new StructMember[5];
        Annotations memberAnnotations = null;

        memberAnnotations = new Annotations();
        // Reading TypeIdentifierSerializedTypeCode.VALUE makes the JVM initialize that class
        // first, if it has not been initialized already.
        sm[__i] = new StructMember(
                      "identifier",
                      false, 
                      (short)-1,
                      false,
                      TypeIdentifierSerializedTypeCode.VALUE,
                      0, 
                      true,
                      memberAnnotations,
                      false);
        
        ++__i;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember(
                      "identifier_v1",
                      false, 
                      (short)-1,
                      false,
                      TypeIdentifierSerializedV1TypeCode.VALUE,
                      1, 
                      true,
                      memberAnnotations,
                      false);
        
        ++__i;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember(
                      "type_object_v1",
                      false, 
                      (short)-1,
                      false,
                      TypeObjectSerializedV1TypeCode.VALUE,
                      2, 
                      true,
                      memberAnnotations,
                      false);
        
        ++__i;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);
        // The name's string bound is 255 here, whereas RegisteredTypeTypeCode declares the same
        // member with Integer.MAX_VALUE as its bound.
        sm[__i] = new StructMember(
                      "registered_type_name",
                      false, 
                      (short)-1,
                      false,
                      new TypeCode(TCKind.TK_STRING, 255),
                      3, 
                      true,
                      memberAnnotations,
                      false);
        
        ++__i;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember(
                      "type_object_v2",
                      false, 
                      (short)-1,
                      false,
                      TypeObjectSerializedV2TypeCode.VALUE,
                      4, 
                      true,
                      memberAnnotations,
                      false);
        
        ++__i;

        // Uses the same mask and nesting flags as getTypeCodeWOMembers, so both descriptions agree
        // on the struct-level annotations.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::RegisteredTypeEvent", 
            ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
            sm, 
            annotation);

        return tc;
    }
}
