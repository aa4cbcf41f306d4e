/*
 * Builds the runtime type descriptions for the DDS::Monitoring::TransportUtilization struct
 * through the shared TypeCodeFactory instance. VALUE_WO_MEMBERS is made first, with only the name,
 * extensibility and struct-level annotations. VALUE follows with four members that mirror the four
 * FloatStat fields of TransportUtilization in the same order. Each member reuses
 * FloatStatTypeCode.VALUE as its type, so initializing this class also initializes
 * FloatStatTypeCode, whose VALUE must be ready before the members can be built.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class TransportUtilizationTypeCode {

    public static final TypeCode VALUE_WO_MEMBERS = 
        TransportUtilizationTypeCode.getTypeCodeWOMembers();
    public static TypeCode getTypeCodeWOMembers() {

        TypeCode tc = null;
        StructMember sm[] = new StructMember[0];
        
        Annotations annotation;
        annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        
        tc  = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::TransportUtilization",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            sm, annotation);
            
        return tc;
    }

    public static final TypeCode VALUE = 
        TransportUtilizationTypeCode.getTypeCode();
    private static TypeCode getTypeCode() {

        TypeCode tc = null;
        int __i = 0;
        // Four slots are filled through __i, and the array order is the order in which the members
        // are passed to create_struct_tc. Adding a member means raising this length, or the store
        // through __i throws ArrayIndexOutOfBoundsException.
        StructMember sm[] = new StructMember[4];
        
        Annotations memberAnnotations = null;
        // Each member gets its own Annotations object carrying the "#/s" unit string, rather than
        // all four members sharing one object.
        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[__i] = new StructMember(
            "in_net_pkts", 
            false, 
            (short)-1, 
            false, 
            FloatStatTypeCode.VALUE, 
            100913238, 
            false, 
            memberAnnotations, 
            false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[__i] = new StructMember(
            "in_net_bytes", 
            false, 
            (short)-1, 
            false, 
            FloatStatTypeCode.VALUE, 
            159651691, 
            false, 
            memberAnnotations, 
            false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[__i] = new StructMember(
            "out_net_pkts", 
            false, 
            (short)-1, 
            false, 
            FloatStatTypeCode.VALUE, 
            180066484, 
            false, 
            memberAnnotations, 
            false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[__i] = new StructMember(
            "out_net_bytes", 
            false, 
            (short)-1, 
            false, 
            FloatStatTypeCode.VALUE, 
            191560168, 
            false, 
            memberAnnotations, 
            false);
        __i++;
                                
        // These struct-level annotations repeat the ones in getTypeCodeWOMembers. Editing only one
        // set would leave the two descriptions of this struct disagreeing.
        Annotations annotation;
        annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        
        tc  = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::TransportUtilization",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            sm, annotation);
            
        return tc;
    }
                                
}
