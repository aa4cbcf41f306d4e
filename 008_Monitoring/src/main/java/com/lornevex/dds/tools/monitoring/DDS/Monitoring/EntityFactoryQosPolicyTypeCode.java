/*
 * Builds, at class initialization, the type description of the EntityFactoryQosPolicy struct with
 * its single boolean member. It also builds a member-less variant that has the same name,
 * extensibility kind and struct annotations.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class EntityFactoryQosPolicyTypeCode {

    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];
        Annotations annontation = new Annotations();
        annontation.allowed_data_representation_mask(5);
        annontation.is_nested(true);
        // The same three struct annotations are set in getTypeCode(), so both type codes agree
        // apart from their members.
        annontation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.
            create_struct_tc(
                 "DDS::Monitoring::EntityFactoryQosPolicy",
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                sm, annontation);
        return tc;   
    }

    /**
     * Declared after VALUE_WO_MEMBERS, so it is built second during static initialization.
     */
    public static final TypeCode VALUE = getTypeCode();
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        // Sized to exactly the one member stored below at index __i, which starts at 0.
        StructMember[] sm = new StructMember[1];
        Annotations memberAnnotations = null;
        memberAnnotations = new Annotations();
        // Only a default is attached to this member; unlike the ULONG members of other structs, it
        // has no minimum or maximum annotation.
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);

        sm[__i] = new StructMember("autoenable_created_entities", false, 
         (short)-1,
        false,
         TypeCode.TC_BOOLEAN,202286864,false,memberAnnotations,false);
        __i++;    

        Annotations annontation = new Annotations();
        annontation.allowed_data_representation_mask(5);
        annontation.is_nested(true);
        annontation.is_autoid_hash(true);


        tc = TypeCodeFactory.TheTypeCodeFactory.
            create_struct_tc(
                "DDS::Monitoring::EntityFactoryQosPolicy",
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                sm, annontation);
        return tc;   
    }

}
