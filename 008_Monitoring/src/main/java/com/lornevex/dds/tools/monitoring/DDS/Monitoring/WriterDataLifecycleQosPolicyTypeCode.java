/*
 * Builds two struct type codes through the shared TypeCodeFactory. Both have the same name, are
 * marked extensible and carry the same nested, auto-id-hash and data representation mask
 * annotations. VALUE's member array is filled through a running index, so each member's slot is
 * its order of creation, the same order the type support uses to serialize the members. Static
 * fields initialize top to bottom, so VALUE_WO_MEMBERS exists before VALUE, and VALUE needs
 * Duration_tTypeCode.VALUE to be ready when it is built.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * Type code of DDS::Monitoring::WriterDataLifecycleQosPolicy. VALUE_WO_MEMBERS holds only the name and the
 * annotations; VALUE holds the members too, in the field order of the data class.
 */
public class WriterDataLifecycleQosPolicyTypeCode {

    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember sm[] = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        // Marking the struct as nested fits the type support, which returns no typed writer or
        // reader for it.
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::WriterDataLifecycleQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        Annotations memberAnnotations = null;
        int __i = 0;
        // Sized to exactly three members. Adding a member means growing this array, adding its
        // StructMember here in field order, and updating every serialize, deserialize, skip and
        // size method in the type support.
        StructMember sm[] = new StructMember[3];

        memberAnnotations = new Annotations();
        // Records false as the boolean member's default, the same value clear() sets in the data
        // class.
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember("autodispose_unregistered_instances", false, (short) -1, false,
            TypeCode.TC_BOOLEAN, 147709358, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        // Both delay members reuse the complete Duration_t type code, so any change to Duration_t
        // also shows up in this struct.
        sm[__i] = new StructMember("autopurge_unregistered_instances_delay", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 101152310, false, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("autopurge_disposed_instances_delay", false, (short) -1, false,
            Duration_tTypeCode.VALUE, 171277222, false, memberAnnotations, false);
        __i++;

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::WriterDataLifecycleQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

}
