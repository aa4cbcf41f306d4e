/*
 * Builds, at class initialization, the type description of the EntityNameQosPolicy struct with its
 * two string members. It also builds a member-less variant that shares the struct's name,
 * extensibility kind and annotations.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class EntityNameQosPolicyTypeCode {

    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];
        Annotations annontation = new Annotations();
        annontation.allowed_data_representation_mask(5);
        annontation.is_nested(true);
        // The same struct annotations are set again in getTypeCode(), so the two type codes differ
        // only in their member lists.
        annontation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.
            create_struct_tc(
                 "DDS::Monitoring::EntityNameQosPolicy",
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                sm, annontation);
        return tc;   
    }

    public static final TypeCode VALUE = getTypeCode();
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember[] sm = new StructMember[2];
        Annotations memberAnnotations = null;
        memberAnnotations = new Annotations();
        // Each string member gets its own Annotations object with the empty-string default and no
        // bounds.
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);

        sm[__i] = new StructMember("name", false, 
         (short)-1,
        false,
         new TypeCode(TCKind.TK_STRING, (int)Integer.MAX_VALUE),210987184,true,memberAnnotations,false);
        __i++;    
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);

        sm[__i] = new StructMember("role_name", false, 
         (short)-1,
        false,
         new TypeCode(TCKind.TK_STRING, (int)Integer.MAX_VALUE),34036149,true,memberAnnotations,false);
        // __i now equals 2, the array length, so every slot of sm is filled before the struct is
        // created.
        __i++;    

        Annotations annontation = new Annotations();
        annontation.allowed_data_representation_mask(5);
        annontation.is_nested(true);
        annontation.is_autoid_hash(true);


        tc = TypeCodeFactory.TheTypeCodeFactory.
            create_struct_tc(
                "DDS::Monitoring::EntityNameQosPolicy",
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                sm, annontation);
        return tc;   
    }

}
