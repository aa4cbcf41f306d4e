/*
 * Describes the `DDS::Monitoring::Participant` struct as `TypeCode` constants built through
 * `TypeCodeFactory`. The struct is mutable, nested and marked with `is_autoid_hash`.
 * `VALUE_WO_MEMBERS` has only the name and annotations. `VALUE` lists eighteen members, each with
 * a name, a member type code and an integer passed alongside it. Most member type codes are
 * `VALUE` constants of other type-code classes, so loading this class also initialises theirs. The
 * rest are `TypeCode.TC_ULONG` or an inline string type code.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * TypeCode class for type "DDS::Monitoring::Participant".
 */
public class 
ParticipantTypeCode {
    /**
     * Built first in textual order. It repeats the struct-level annotations of `VALUE`, so a
     * change to one set of annotations needs the same change in the other.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode 
    getTypeCodeWOMembers() 
    {
        TypeCode tc = null;

        StructMember[] sm = new StructMember[0];

        Annotations annotation = new Annotations();

        // XCDR1 | XCDR2
        annotation.allowed_data_representation_mask(5);

        annotation.is_nested(true);

        // Set on this struct but not on the extensible structs built the same way in this package.
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::Participant", ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm, annotation);
        return tc;

    }

    /**
     * Initialised after `VALUE_WO_MEMBERS`. Building it reads the `VALUE` constant of every
     * referenced type-code class, which runs their static initialisers if they have not run yet.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode 
    getTypeCode() 
    {
        TypeCode tc = null;
        int __i = 0;
        // The array is sized for exactly eighteen members, and each block below fills one slot and
        // increments `__i`. Adding a member needs a larger array, or
        // `ArrayIndexOutOfBoundsException` is thrown. Removing one without shrinking the array
        // leaves a trailing null.
        StructMember[] sm = new StructMember[18];

        Annotations memberAnnotations = null;

        memberAnnotations = new Annotations();
        
        
        // A fresh `Annotations` object is made for each member, even an empty one, so annotation
        // settings never leak from one member to the next.
        sm[__i] =  new StructMember("dds_guid", false, (short)-1, false, GUID_tTypeCode.VALUE, 87401667, false, memberAnnotations, false);
        __i++; 

        memberAnnotations = new Annotations();
        // This member's default, min and max come from the signed-long constants, unlike the
        // unsigned-long constants used for the endpoint masks further down.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] =  new StructMember("domain_id", false, (short)-1, false, DomainId_tTypeCode.VALUE, 46083174, false, memberAnnotations, false);
        __i++; 

        memberAnnotations = new Annotations();
        
        
        sm[__i] =  new StructMember("product_version", false, (short)-1, false, ProductVersion_tTypeCode.VALUE, 91182516, false, memberAnnotations, false);
        __i++; 

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);
        
        
        // The string type code is built inline with `Integer.MAX_VALUE` as its size argument
        // instead of reusing a shared constant. Its default annotation is the empty-string
        // constant.
        sm[__i] =  new StructMember("platform", false, (short)-1, false, new TypeCode(TCKind.TK_STRING, 2147483647), 115713588, false, memberAnnotations, false);
        __i++; 

        memberAnnotations = new Annotations();
        
        
        sm[__i] =  new StructMember("send", false, (short)-1, false, SendStatTypeCode.VALUE, 148455717, false, memberAnnotations, false);
        __i++; 

        memberAnnotations = new Annotations();
        
        
        sm[__i] =  new StructMember("receive", false, (short)-1, false, ReceiveStatTypeCode.VALUE, 220190667, false, memberAnnotations, false);
        __i++; 

        memberAnnotations = new Annotations();
        
        
        // The same `TransportUtilizationTypeCode.VALUE` instance backs both this member and the
        // next one, so the two usage members share one type description.
        sm[__i] =  new StructMember("udpv4_usage", false, (short)-1, false, TransportUtilizationTypeCode.VALUE, 145613440, false, memberAnnotations, false);
        __i++; 

        memberAnnotations = new Annotations();
        
        
        sm[__i] =  new StructMember("udpv6_usage", false, (short)-1, false, TransportUtilizationTypeCode.VALUE, 42284503, false, memberAnnotations, false);
        __i++; 

        memberAnnotations = new Annotations();
        
        
        sm[__i] =  new StructMember("qos", false, (short)-1, false, DomainParticipantQosTypeCode.VALUE, 249566405, false, memberAnnotations, false);
        __i++; 

        memberAnnotations = new Annotations();
        
        
        sm[__i] =  new StructMember("rtps_protocol_info", false, (short)-1, false, ProtocolInfoTypeCode.VALUE, 202868501, false, memberAnnotations, false);
        __i++; 

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONG);
        // This member and the two other ulong members below use the built-in `TypeCode.TC_ULONG`
        // and carry default, min and max annotations from the unsigned-long constants.
        sm[__i] =  new StructMember("dds_builtin_endpoints", false, (short)-1, false, TypeCode.TC_ULONG, 29289659, false, memberAnnotations, false);
        __i++; 

        memberAnnotations = new Annotations();
        
        
        // All three locator members share `LocatorInfoListTypeCode.VALUE` and differ only in name
        // and the integer passed with them.
        sm[__i] =  new StructMember("metatraffic_unicast_locators", false, (short)-1, false, LocatorInfoListTypeCode.VALUE, 6868499, false, memberAnnotations, false);
        __i++; 

        memberAnnotations = new Annotations();
        
        
        sm[__i] =  new StructMember("metatraffic_multicast_locators", false, (short)-1, false, LocatorInfoListTypeCode.VALUE, 195549214, false, memberAnnotations, false);
        __i++; 

        memberAnnotations = new Annotations();
        
        
        sm[__i] =  new StructMember("default_unicast_locators", false, (short)-1, false, LocatorInfoListTypeCode.VALUE, 113976220, false, memberAnnotations, false);
        __i++; 

        memberAnnotations = new Annotations();
        
        
        sm[__i] =  new StructMember("transport_info", false, (short)-1, false, TransportInfoListTypeCode.VALUE, 69720597, false, memberAnnotations, false);
        __i++; 

        memberAnnotations = new Annotations();
        
        
        sm[__i] =  new StructMember("trust_info", false, (short)-1, false, ParticipantTrustInfoTypeCode.VALUE, 85433050, false, memberAnnotations, false);
        __i++; 

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONG);
        sm[__i] =  new StructMember("vendor_builtin_endpoints", false, (short)-1, false, TypeCode.TC_ULONG, 153946586, false, memberAnnotations, false);
        __i++; 

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONG);
        sm[__i] =  new StructMember("available_builtin_endpoints_ext", false, (short)-1, false, TypeCode.TC_ULONG, 236097980, false, memberAnnotations, false);
        __i++; 
        // The struct-level annotations are built fresh here, separate from the member annotations
        // above.
        Annotations annotation = new Annotations();

        // XCDR1 | XCDR2
        annotation.allowed_data_representation_mask(5);

        annotation.is_nested(true);

        // Matches the setting in `getTypeCodeWOMembers`, so the two type codes describe the struct
        // with the same flags.
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::Participant", ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm, annotation);
        return tc;  

    }
}
