/*
 * Builds the runtime type descriptions for the DDS::Monitoring::TransportUnicastSettings_t struct
 * through the shared TypeCodeFactory instance. Two descriptions are created once, when the class
 * is initialized. VALUE_WO_MEMBERS carries only the struct name, extensibility and struct-level
 * annotations, while VALUE adds the two members. Both builds set identical struct-level
 * annotations, so a change to one set should be repeated in the other to keep them describing the
 * same type.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class TransportUnicastSettings_tTypeCode {

    /**
     * Static fields initialize in text order, so this is built before VALUE. getTypeCodeWOMembers
     * stays public, so callers can build a fresh member-less description.
     */
    public static final TypeCode VALUE_WO_MEMBERS = 
        TransportUnicastSettings_tTypeCode.getTypeCodeWOMembers();
    public static TypeCode getTypeCodeWOMembers() {

        TypeCode tc = null;
        StructMember sm[] = new StructMember[0];
        
        Annotations annotation;
        annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        
        tc  = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::TransportUnicastSettings_t",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            sm, annotation);
            
        return tc;
    }

    public static final TypeCode VALUE = 
        TransportUnicastSettings_tTypeCode.getTypeCode();
    private static TypeCode getTypeCode() {

        TypeCode tc = null;
        int __i = 0;
        // The array is sized to the member count. Each new member needs this length raised, or the
        // store through __i throws ArrayIndexOutOfBoundsException.
        StructMember sm[] = new StructMember[2];
        
        // A new Annotations object is made before each member, so the default and range set for
        // receive_port are not placed on the object given to transports.
        Annotations memberAnnotations = null;
        memberAnnotations = new Annotations();
        sm[__i] = new StructMember(
            "transports", 
            false, 
            (short)-1, 
            false, 
            new TypeCode(
                128, 
                new TypeCode(
                    TCKind.TK_STRING, 
                    128)), 
            125406360, 
            false, 
            memberAnnotations, 
            false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember(
            "receive_port", 
            false, 
            (short)-1, 
            false, 
            TypeCode.TC_LONG, 
            87598205, 
            false, 
            memberAnnotations, 
            false);
        __i++;
                                
        Annotations annotation;
        annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        
        tc  = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::TransportUnicastSettings_t",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            sm, annotation);
            
        return tc;
    }
                                
}
