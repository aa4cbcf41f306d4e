/*
 * Builds two struct type codes named DDS::Monitoring::LatencyBudgetQosPolicy with the same
 * extensible kind and struct annotations. VALUE_WO_MEMBERS has no members, and VALUE has one
 * duration member. The static initializers run in textual order. Building VALUE reads
 * Duration_tTypeCode.VALUE, which initializes that class first if it is not yet initialized.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class LatencyBudgetQosPolicyTypeCode {
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();
    public static TypeCode getTypeCodeWOMembers() { 
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::LatencyBudgetQosPolicy",
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                sm,
                annotation
                );

        return tc;
    } 



    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() { 
        TypeCode tc = null;
        int __i = 0; 
        StructMember[] sm = new StructMember[1];                                           
        Annotations memberAnnotations = null; 

        // The duration member gets an empty Annotations object, unlike the Int32Stat members,
        // which carry default and bound annotations.
        memberAnnotations =  new Annotations();                  

        // The member's type is the nested Duration_t type code, so this struct's description
        // depends on that class's VALUE.
        sm[__i] = new StructMember("duration", false, (short)-1, false, 
                Duration_tTypeCode.VALUE, 79912632, false, memberAnnotations, false); 
        __i++; 


        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::LatencyBudgetQosPolicy",
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                sm,
                annotation
                );

        return tc;
    } 
}
