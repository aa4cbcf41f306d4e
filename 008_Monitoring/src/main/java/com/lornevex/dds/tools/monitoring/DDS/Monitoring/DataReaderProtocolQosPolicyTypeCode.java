/*
 * Builds the runtime type descriptions of the DataReaderProtocolQosPolicy structure once, when the
 * class is initialized. VALUE_WO_MEMBERS is created first and VALUE second, in their declaration
 * order. VALUE fills nine StructMember entries, one per field, each with its own annotations and
 * member id, then asks the shared TypeCodeFactory for an extensible struct. The nested entries
 * take GUID_tTypeCode.VALUE and RtpsReliableReaderProtocol_tTypeCode.VALUE, so those classes are
 * initialized when VALUE is built.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of DDS::Monitoring::DataReaderProtocolQosPolicy. VALUE_WO_MEMBERS holds only the name and the
 * annotations; VALUE holds the members too, in the field order of the data class.
 */
public class DataReaderProtocolQosPolicyTypeCode {

    /**
     * Set before VALUE, because static fields are initialized in textual order.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Public, so callers can build the member-less form again; each call creates a new TypeCode.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember sm[] = new StructMember[0];

        Annotations annotation = new Annotations();
        // The same type-level annotations as VALUE, so the two forms differ only in their members.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DataReaderProtocolQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations memberAnnotations = null;
        int __i = 0;
        // The length must equal the number of members added below. An extra member throws
        // ArrayIndexOutOfBoundsException, and a missing one leaves a null entry.
        StructMember sm[] = new StructMember[9];

        // A fresh Annotations object for each member keeps one member's defaults and limits from
        // carrying over into the next.
        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("virtual_guid", false, (short) -1, false,
            GUID_tTypeCode.VALUE, 204692088, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // A zero default and the full int range for the 32-bit id; the boolean members below get
        // only a false default.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember("rtps_object_id", false, (short) -1, false,
            TypeCode.TC_LONG, 119728428, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("expects_inline_qos", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 39831184, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("disable_positive_acks", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 2018192, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("propagate_dispose_of_unregistered_instances", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 139507292, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("propagate_unregister_of_disposed_instances", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 244626119, false, memberAnnotations, false);
        __i++;

        // Struct-typed members get empty annotations, unlike the primitive members.
        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("rtps_reliable_reader", false, (short) -1, false,
            RtpsReliableReaderProtocol_tTypeCode.VALUE, 39268121, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("vendor_specific_entity", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 38351074, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("meta_entity", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 86610323, false, memberAnnotations, false);
        __i++;

        // The type-level annotations are rebuilt here, not shared with VALUE_WO_MEMBERS.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // Same name and extensibility as VALUE_WO_MEMBERS; only the member array differs.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DataReaderProtocolQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
