/*
 * Builds the runtime type description of DDS::Monitoring::RegisteredType in a member-less form and
 * a full form. It is a mutable-extensibility struct with the same five member names and member
 * types as the RegisteredTypeEvent description. The struct-level annotations add
 * is_autoid_hash(true) to the mask and nesting flags. The member IDs are large fixed integers
 * rather than 0 to 4.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class RegisteredTypeTypeCode {

    /**
     * Carries the struct name and annotations without members; the member list is only in VALUE.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::RegisteredType", 
            ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
            sm, 
            annotation);

        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    /**
     * Member IDs are written as literals, so renaming a member here leaves its ID unchanged. The
     * five values must stay distinct within the struct.
     */
    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        int __i = 0;
        StructMember[] sm = new StructMember[5];
        Annotations memberAnnotations = null;

        memberAnnotations = new Annotations();
        // The seventh argument is false for every member here, while RegisteredTypeEventTypeCode
        // passes true for the same members.
        sm[__i] = new StructMember(
                      "identifier",
                      false, 
                      (short)-1,
                      false,
                      TypeIdentifierSerializedTypeCode.VALUE,
                      99849203,
                      false,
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
                      199711986,
                      false,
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
                      193537170,
                      false,
                      memberAnnotations,
                      false);
        
        ++__i;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);
        // The bound is Integer.MAX_VALUE, compared with 255 for the same member in the event
        // struct. A name that fits here can therefore exceed the event's bound.
        sm[__i] = new StructMember(
                      "registered_type_name",
                      false, 
                      (short)-1,
                      false,
                      new TypeCode(TCKind.TK_STRING, Integer.MAX_VALUE),
                      190898267,
                      false,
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
                      220781989,
                      false,
                      memberAnnotations,
                      false);
        
        ++__i;

        // is_autoid_hash is set on both the full and the member-less description, keeping their
        // struct annotations identical.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::RegisteredType", 
            ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
            sm, 
            annotation);

        return tc;
    }
}
