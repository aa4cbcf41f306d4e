/*
 * Builds two struct type codes for the same type name through the shared factory. One has an empty
 * member array; the other lists six members with their types, ids and default, minimum and maximum
 * annotations. Both use the same extensibility kind and the same three struct-level annotations,
 * so the two builders must change together. Both are built once, during class initialization, in
 * field order.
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
 * Type code of DDS::Monitoring::DiscoveryQosPolicy. VALUE_WO_MEMBERS holds only the name and the
 * annotations; VALUE holds the members too, in the field order of the data class.
 */
public class DiscoveryQosPolicyTypeCode {

    /**
     * Set before VALUE because static fields are initialized in textual order.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember sm[] = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DiscoveryQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations memberAnnotations = null;
        int __i = 0;
        // The array length must equal the number of members added below. __i counts them, so the
        // slots are filled in order 0 to 5.
        StructMember sm[] = new StructMember[6];

        memberAnnotations = new Annotations();
        // Each of the three string-list members takes an outer TypeCode wrapping a TK_STRING code,
        // both constructed with Integer.MAX_VALUE, matching the StringSeq fields of the data
        // class.
        sm[__i] = new StructMember("enabled_transports", false, (short) -1, false,
            new TypeCode(Integer.MAX_VALUE, new TypeCode(TCKind.TK_STRING, Integer.MAX_VALUE)), 218225497, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("initial_peers", false, (short) -1, false,
            new TypeCode(Integer.MAX_VALUE, new TypeCode(TCKind.TK_STRING, Integer.MAX_VALUE)), 147542108, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("multicast_receive_addresses", false, (short) -1, false,
            new TypeCode(Integer.MAX_VALUE, new TypeCode(TCKind.TK_STRING, Integer.MAX_VALUE)), 37781331, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // A default of zero and the full int range as minimum and maximum match the int field and
        // its initial value in the data class.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("metatraffic_transport_priority", false, (short) -1, false,
            TypeCode.TC_LONG, 226762921, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // The default of false agrees with the field initializer and with clear() in the data
        // class.
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("accept_unknown_peers", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 131140185, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("enable_endpoint_discovery", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 254984320, false, memberAnnotations, false);
        __i++;

        // Same mask, nesting and hash settings as getTypeCodeWOMembers.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DiscoveryQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
