/*
 * Builds two struct type codes for DDS::Monitoring::StructuredDataMapEntry through the shared
 * TypeCodeFactory, once each, when the class is loaded. One code has no members and the other has
 * the key and pairs members. Both get the same name, final extensibility and annotation settings,
 * so they differ only in their member arrays.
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
 * Type code of DDS::Monitoring::StructuredDataMapEntry. VALUE_WO_MEMBERS holds only the name and the
 * annotations; VALUE holds the members too, in the field order of the data class.
 */
public class StructuredDataMapEntryTypeCode {

    /**
     * Static fields are set up in the order they appear in the text, so this code is built before
     * VALUE.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        // With an empty member array, the type code holds only the name, the extensibility and the
        // annotations.
        StructMember sm[] = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::StructuredDataMapEntry", ExtensibilityKind.FINAL_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations memberAnnotations = null;
        int __i = 0;
        // The array length must equal the number of members filled in below, and __i places them
        // in declaration order.
        StructMember sm[] = new StructMember[2];

        memberAnnotations = new Annotations();
        // The empty-string default matches the "" that the data class gives to key.
        memberAnnotations.default_annotation(AnnotationParameterValue.EMPTY_STRING);
        // The string type code takes Integer.MAX_VALUE as its bound.
        sm[__i] = new StructMember("key", false, (short) -1, false,
            new TypeCode(TCKind.TK_STRING, Integer.MAX_VALUE), 168521276, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // The pairs member is a sequence of NameValuePairTypeCode.VALUE elements, with the same
        // Integer.MAX_VALUE bound.
        sm[__i] = new StructMember("pairs", false, (short) -1, false,
            new TypeCode(Integer.MAX_VALUE, NameValuePairTypeCode.VALUE), 148686560, false, memberAnnotations, false);
        __i++;

        // These annotations repeat the ones in getTypeCodeWOMembers, so both codes describe the
        // type with the same settings.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::StructuredDataMapEntry", ExtensibilityKind.FINAL_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
