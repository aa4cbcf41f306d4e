/*
 * Builds two cached struct type codes for the TimeBasedFilterQosPolicy type through the shared
 * type code factory: one with no members and one with its single member. Both use the same type
 * name, extensible kind and type-level annotations, so they differ only in their member list.
 * Static fields initialize in textual order, so VALUE_WO_MEMBERS is built before VALUE.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
* TypeCode class for the 'TimeBasedFilterQosPolicy' type.
* 
*/
public class TimeBasedFilterQosPolicyTypeCode {

    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * This method is public and caches nothing, so each call asks the factory for a new memberless
     * struct type code instead of returning VALUE_WO_MEMBERS.
     */
    public static TypeCode getTypeCodeWOMembers(){

        TypeCode tc = null;
                 
                 StructMember sm[] = new StructMember[0];

                 // Add the type-level annotations
                 
                 Annotations annotation = new Annotations();
                 annotation.allowed_data_representation_mask(5);
                 annotation.is_nested(true);
                 annotation.is_autoid_hash(true);

                 tc =TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::TimeBasedFilterQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);         

        return tc;

    }

    public static final TypeCode VALUE = getTypeCode(); 
   
    private static TypeCode getTypeCode(){
        
        TypeCode tc = null;
        int __i = 0;        
                 // The array length must equal the number of members stored through __i, so a
                 // member added below without growing the array throws
                 // ArrayIndexOutOfBoundsException.
                 StructMember sm[] = new StructMember[1];
                 
                 
                 Annotations memberAnnotations = null;

                 memberAnnotations =  new Annotations();              
                 // Reading Duration_tTypeCode.VALUE runs that class's static initialization if it
                 // has not run yet, so the nested type code exists before this member is built.
                 sm[__i] = new StructMember("minimum_separation",false,(short)-1,false, Duration_tTypeCode.VALUE, 85964924, false,memberAnnotations, false);
                 ++__i;

                 
                 // Add the type-level annotations
                 
                 Annotations annotation = new Annotations();
                 annotation.allowed_data_representation_mask(5);
                 annotation.is_nested(true);
                 annotation.is_autoid_hash(true);

                 tc =TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::TimeBasedFilterQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);         
        
        
        return tc;
    }         
            
}
