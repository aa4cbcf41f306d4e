/*
 * Builds two type codes for the mutable struct DDS::Monitoring::DomainParticipantFactoryQos: one
 * with no members and one with its single entity_factory member. Both use the same struct-level
 * annotations. Static fields initialize in source order, so VALUE_WO_MEMBERS exists before VALUE
 * is built, and VALUE also forces EntityFactoryQosPolicyTypeCode to load.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class DomainParticipantFactoryQosTypeCode {
    /**
     * Because it is declared before VALUE, static initialization builds this empty form first.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Public and recomputed on each call, so every call returns a newly created type code rather
     * than the cached field.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;

        StructMember sm[] = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::DomainParticipantFactoryQos", ExtensibilityKind.MUTABLE_EXTENSIBILITY , sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;

        StructMember sm[] = new StructMember[1];
        Annotations memberAnnotations = null;


        memberAnnotations = new Annotations();

        // The member's type is taken from EntityFactoryQosPolicyTypeCode.VALUE, so that class must
        // initialize without error for this one to load.
        sm[__i] = new StructMember("entity_factory" , false, (short)-1, false, com.lornevex.dds.tools.monitoring.DDS.Monitoring.EntityFactoryQosPolicyTypeCode.VALUE , 69272772, false, memberAnnotations, false);
        __i += 1;



        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::DomainParticipantFactoryQos", ExtensibilityKind.MUTABLE_EXTENSIBILITY , sm, annotation);
        return tc;
    }
}
