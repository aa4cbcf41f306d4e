/*
 * Builds two struct type codes for ChannelSettings_t once, when the class loads. Both carry the
 * same name, final extensibility and the same struct annotations, and they differ only in the
 * member array. VALUE lists the three members in the field order of ChannelSettings_t, so any
 * change to those fields must be mirrored here in the same position.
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
 * Type code of DDS::Monitoring::ChannelSettings_t. VALUE_WO_MEMBERS holds only the name and the
 * annotations; VALUE holds the members too, in the field order of the data class.
 */
public class ChannelSettings_tTypeCode {

    /**
     * Static fields initialize in textual order, so this one is built before VALUE; neither of
     * them reads the other.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        // A zero-length member array gives a struct shell with only its name and annotations.
        StructMember sm[] = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::ChannelSettings_t", ExtensibilityKind.FINAL_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations memberAnnotations = null;
        int __i = 0;
        // The array holds exactly three members and __i moves on after each one, so a slot's index
        // matches its member position; adding a member means growing this array as well.
        StructMember sm[] = new StructMember[3];

        memberAnnotations = new Annotations();
        // The sequence element type is TransportMulticastSettings_tTypeCode.VALUE, so building
        // this forces that class to initialize first, with Integer.MAX_VALUE passed as the bound.
        sm[__i] = new StructMember("multicast_settings", false, (short) -1, false,
            new TypeCode(Integer.MAX_VALUE, TransportMulticastSettings_tTypeCode.VALUE), 16644295, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // The EMPTY_STRING default here and the ZERO_LONG default below agree with the values that
        // ChannelSettings_t.clear() restores for filter_expression and priority.
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);
        sm[__i] = new StructMember("filter_expression", false, (short) -1, false,
            new TypeCode(TCKind.TK_STRING, Integer.MAX_VALUE), 40281915, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        // Together with the max annotation, this declares the full signed long range as allowed
        // for priority.
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("priority", false, (short) -1, false,
            TypeCode.TC_LONG, 204048569, false, memberAnnotations, false);
        __i++;

        // These struct annotations repeat those in getTypeCodeWOMembers, so both type codes
        // describe the type the same way.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::ChannelSettings_t", ExtensibilityKind.FINAL_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
