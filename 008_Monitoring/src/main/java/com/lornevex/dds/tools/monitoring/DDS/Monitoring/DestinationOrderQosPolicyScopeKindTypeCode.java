/*
 * Builds the enum type code for DestinationOrderQosPolicyScopeKind once, at class initialization.
 * Each member is named after its enum value and numbered by its ordinal.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

/**
 * Statically defined TypeCodes encoding and decoding of 
 * DestinationOrderQosPolicyScopeKind objects. 
 */
public class DestinationOrderQosPolicyScopeKindTypeCode 
{
    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();
    private static com.lornevex.dds.typecode.TypeCode getTypeCode() 
    {
        com.lornevex.dds.typecode.TypeCode tc = null;

        int i = 0;        
        com.lornevex.dds.typecode.EnumMember em[] = new com.lornevex.dds.typecode.EnumMember[2];
        int ordinals[] = DestinationOrderQosPolicyScopeKind.getOrdinals();


        // The bound 2 must match both the length of getOrdinals and the em array; a shorter
        // ordinals array throws ArrayIndexOutOfBoundsException.
        for(i = 0; i < 2 ; i++) {
            DestinationOrderQosPolicyScopeKind ordinal =
                    DestinationOrderQosPolicyScopeKind.valueOf(ordinals[i]);
            if (ordinal == null) {
                // Because this is thrown during static initialization, it surfaces as
                // ExceptionInInitializerError and leaves the class unusable.
                throw new java.lang.IllegalStateException(
                        "Unexpected null ordinal creating the typecode");
            }
            em[i] = new com.lornevex.dds.typecode.EnumMember(
                    ordinal.toString(), ordinals[i]);
        }

        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        // The default is set on the enum type itself, using the library's ZERO_ENUM value.
        annotation.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_ENUM);


        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_enum_tc(
                "DDS::Monitoring::DestinationOrderQosPolicyScopeKind",com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                    em, annotation);
        return tc;
    }
}
