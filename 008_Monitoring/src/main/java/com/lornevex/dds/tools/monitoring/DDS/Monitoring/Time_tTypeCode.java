/*
 * Builds two cached struct type codes for the Time_t type through the shared type code factory: a
 * memberless one, and one with its two members for seconds and nanoseconds. Both carry the same
 * name, final extensibility and type-level annotations. VALUE_WO_MEMBERS is declared first, so
 * static initialization builds it before VALUE.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
* TypeCode class for the 'Time_t' type.
* 
*/
public class Time_tTypeCode {

    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Each call creates a new memberless type code, and only the field VALUE_WO_MEMBERS holds one
     * that is built once.
     */
    public static TypeCode getTypeCodeWOMembers(){

        TypeCode tc = null;
                 
                 StructMember sm[] = new StructMember[0];

                 // Add the type-level annotations
                 
                 Annotations annotation = new Annotations();
                 annotation.allowed_data_representation_mask(5);
                 annotation.is_nested(true);
                 annotation.is_autoid_hash(true);

                 tc =TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::Time_t", ExtensibilityKind.FINAL_EXTENSIBILITY, sm, annotation);         

        return tc;

    }

    public static final TypeCode VALUE = getTypeCode(); 
   
    private static TypeCode getTypeCode(){
        
        TypeCode tc = null;
        int __i = 0;        
                 // Length 2 matches the two members written below through __i, which ends at 2, so
                 // adding a member needs a larger array.
                 StructMember sm[] = new StructMember[2];
                 
                 
                 Annotations memberAnnotations = null;

                 // Each member gets its own Annotations object, so the default and bounds set for
                 // sec do not carry over to nanosec.
                 memberAnnotations =  new Annotations();              
                 // sec is a TC_LONGLONG member whose default is the zero long-long constant and
                 // whose bounds are the library's long-long minimum and maximum constants.
                 memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONGLONG); 
                 memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONGLONG);
                 memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONGLONG);
                 sm[__i] = new StructMember("sec",false,(short)-1,false, TypeCode.TC_LONGLONG, 60573044, false,memberAnnotations, false);
                 ++__i;

                 memberAnnotations =  new Annotations();              
                 // nanosec uses the unsigned TC_ULONG kind with its own zero default and
                 // unsigned-long bounds, so its declared range differs from the range of sec.
                 memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONG); 
                 memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONG);
                 memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONG);
                 sm[__i] = new StructMember("nanosec",false,(short)-1,false, TypeCode.TC_ULONG, 90440930, false,memberAnnotations, false);
                 ++__i;

                 
                 // Add the type-level annotations
                 
                 Annotations annotation = new Annotations();
                 annotation.allowed_data_representation_mask(5);
                 annotation.is_nested(true);
                 annotation.is_autoid_hash(true);

                 tc =TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::Time_t", ExtensibilityKind.FINAL_EXTENSIBILITY, sm, annotation);         
        
        
        return tc;
    }         
            
}
