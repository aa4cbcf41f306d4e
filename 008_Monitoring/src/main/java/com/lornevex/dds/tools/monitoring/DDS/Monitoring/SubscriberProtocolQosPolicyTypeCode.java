/*
 * Builds two struct type codes named DDS::Monitoring::SubscriberProtocolQosPolicy, both extensible
 * and carrying the same struct annotations: VALUE_WO_MEMBERS has no members, and VALUE has one
 * boolean member. Each is created once, when the class initializes, in field declaration order,
 * through the shared TypeCodeFactory.TheTypeCodeFactory.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class SubscriberProtocolQosPolicyTypeCode {
        public static final com.lornevex.dds.typecode.TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();
        /**
         * Public and static, so the member-less type code can be rebuilt; each call passes a
         * zero-length member array to the factory and returns a new type code.
         */
        public static TypeCode getTypeCodeWOMembers() {

            TypeCode tc = null;                   // type code

            StructMember sm[] = new StructMember[0]; 

            Annotations annotation = new Annotations();
            annotation.allowed_data_representation_mask(5);
            annotation.is_nested(true);
            annotation.is_autoid_hash(true);
            tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::SubscriberProtocolQosPolicy",
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm,
                annotation);

            return tc;
      }
    
    
    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {

        TypeCode tc = null;                   // type code

        // __i is the next free slot in sm. After the single member it equals sm.length, 1, so the
        // factory gets no null entry.
        int __i = 0;

        StructMember sm[] = new StructMember[1]; 

        Annotations memberAnnotations = null;

        memberAnnotations = new Annotations();

        // Gives vendor_specific_entity a default value of boolean false.
        memberAnnotations.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.FALSE_BOOLEAN);
        
        sm[__i] = new StructMember(
            "vendor_specific_entity",false,(short)-1,false,
            com.lornevex.dds.typecode.TypeCode.TC_BOOLEAN,
            38351074,false, memberAnnotations, false);
         __i += 1;
         

        // Matches the annotations in getTypeCodeWOMembers, so the two type codes differ only in
        // their member list.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
             "DDS::Monitoring::SubscriberProtocolQosPolicy",
             ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm,
             annotation);

        return tc;
    }
}
