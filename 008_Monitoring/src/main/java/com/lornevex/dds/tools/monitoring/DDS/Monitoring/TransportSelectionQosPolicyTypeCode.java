/*
 * Builds the type code for the TransportSelectionQosPolicy struct, once with no members and once
 * with a single enabled_transports member. Both forms use the same struct name, extensible setting
 * and annotations, and each is built once at class load into a static field.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code for TransportSelectionQosPolicy.
 */
public class TransportSelectionQosPolicyTypeCode {
    /**
     * Set before VALUE, because static initializers run in textual order.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Uses a zero-length member array, so the result holds only struct-level information.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;

        StructMember[] sm = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::TransportSelectionQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);

        return tc;
    }

    /**
     * Built at class load from the one-member array below.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        // The array length has to match the number of members filled in through __i.
        StructMember[] sm = new StructMember[1];

        Annotations memberAnnotations = null;

        memberAnnotations = new Annotations();
        // Same nested shape as transports in TransportMulticastSettings_tTypeCode, but with
        // Integer.MAX_VALUE for both the outer and the string type code where that one uses 128.
        // It carries no member annotations.
        sm[__i] = new StructMember(
            "enabled_transports", 
            false, 
            (short)-1, 
            false, 
            new TypeCode(Integer.MAX_VALUE,new TypeCode(TCKind.TK_STRING,Integer.MAX_VALUE)), 
            218225497, 
            false, 
            memberAnnotations, 
            false);
        __i++;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::TransportSelectionQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);

        return tc;
    }
}
