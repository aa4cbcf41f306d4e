/*
 * Builds the type code for the extensible struct
 * DDS::Monitoring::DomainParticipantProtocolQosPolicy in two forms: an empty shell and the full
 * version with its boolean member vendor_specific_entity. Both are stored in static fields when
 * the class loads, the empty one first because it is declared earlier. The member's default
 * annotation is false, which matches what clear sets on the Java class.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class DomainParticipantProtocolQosPolicyTypeCode {
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Returns a newly built struct with no members on every call. Its name, extensibility and
     * annotations match the full form.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;

        StructMember sm[] = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::DomainParticipantProtocolQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY , sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;

        StructMember sm[] = new StructMember[1];
        Annotations memberAnnotations = null;


        memberAnnotations = new Annotations();
        // A default of false matches the field initializer and clear() in the Java class.
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);

        sm[__i] = new StructMember("vendor_specific_entity" , false, (short)-1, false, TypeCode.TC_BOOLEAN , 38351074, false, memberAnnotations, false);
        __i += 1;



        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::DomainParticipantProtocolQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY , sm, annotation);
        return tc;
    }
}
