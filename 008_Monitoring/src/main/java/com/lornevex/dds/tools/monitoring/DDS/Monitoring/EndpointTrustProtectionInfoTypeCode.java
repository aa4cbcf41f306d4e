/*
 * Builds the type description of the EndpointTrustProtectionInfo struct once, at class
 * initialization. The description holds the struct's name, its extensible kind, its struct
 * annotations and, in the full version, its two members with their own annotations.
 * VALUE_WO_MEMBERS carries the same name, kind and annotations but an empty member list.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class EndpointTrustProtectionInfoTypeCode {

    /**
     * Declared before VALUE, so static initialization builds it first.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        // A zero-length array, so the resulting struct describes no fields.
        StructMember[] sm = new StructMember[0];
        Annotations annontation = new Annotations();
        annontation.allowed_data_representation_mask(5);
        annontation.is_nested(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.
            create_struct_tc(
                 "DDS::Monitoring::EndpointTrustProtectionInfo",
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                sm, annontation);
        return tc;   
    }

    /**
     * Building this reads EndpointTrustAttributesMaskTypeCode.VALUE and
     * PluginEndpointTrustAttributesMaskTypeCode.VALUE, which initializes those classes first if
     * needed.
     */
    public static final TypeCode VALUE = getTypeCode();
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember[] sm = new StructMember[2];
        Annotations memberAnnotations = null;
        // Each member gets a fresh Annotations object with the zero default and the minimum and
        // maximum ULONG bounds, so the two members never share one annotation instance.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONG);

        sm[__i] = new StructMember("bitmask", false, 
         (short)-1,
        false,
         EndpointTrustAttributesMaskTypeCode.VALUE,0,false,memberAnnotations,false);
        // __i advances after each member, so the array, sized to exactly two, is filled in order:
        // bitmask, then plugin_bitmask.
        __i++;    
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONG);

        sm[__i] = new StructMember("plugin_bitmask", false, 
         (short)-1,
        false,
         PluginEndpointTrustAttributesMaskTypeCode.VALUE,1,false,memberAnnotations,false);
        __i++;    

        Annotations annontation = new Annotations();
        // These struct annotations match those in getTypeCodeWOMembers, so the two type codes
        // agree apart from their members.
        annontation.allowed_data_representation_mask(5);
        annontation.is_nested(true);


        tc = TypeCodeFactory.TheTypeCodeFactory.
            create_struct_tc(
                "DDS::Monitoring::EndpointTrustProtectionInfo",
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                sm, annontation);
        return tc;   
    }

}
