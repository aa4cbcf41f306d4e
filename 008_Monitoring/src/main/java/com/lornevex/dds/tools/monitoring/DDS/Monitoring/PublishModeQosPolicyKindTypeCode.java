/*
 * Builds the enum type description DDS::Monitoring::PublishModeQosPolicyKind once at class
 * loading. It takes each member's name and integer value from PublishModeQosPolicyKind.getOrdinals
 * and valueOf.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.EnumMember;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class PublishModeQosPolicyKindTypeCode {
    public static final TypeCode VALUE = getTypeCode();    
    
        
        private static TypeCode getTypeCode() {
    TypeCode tc = null; 
            int i = 0;

EnumMember em[] = new EnumMember[2];
PublishModeQosPolicyKind ordinal;
int ordinals[] = PublishModeQosPolicyKind.getOrdinals();

// The bound 2 must match the array size and the length of getOrdinals.
for (i = 0; i < 2; ++i) {
    ordinal = PublishModeQosPolicyKind.valueOf(ordinals[i]);
    // An ordinal that valueOf cannot map makes the static initializer throw, so the class fails to
    // load with an ExceptionInInitializerError.
    if (ordinal == null) {
        throw new IllegalStateException(
            "Unexpected null ordinal creating the typecode");
    }
    em[i] = new EnumMember(ordinal.toString(), ordinals[i]);
}
            
    Annotations annotation = new Annotations();
    annotation.allowed_data_representation_mask(5);
    annotation.default_annotation(AnnotationParameterValue.ZERO_ENUM);



        tc = TypeCodeFactory.TheTypeCodeFactory.create_enum_tc(
        "DDS::Monitoring::PublishModeQosPolicyKind",
        ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
        em,
        annotation );
    return tc;
}
}
