/*
 * Builds the runtime type descriptions of the DDS::Monitoring::UserObjectSettings_t struct through
 * the shared TypeCodeFactory. Class initialization creates VALUE_WO_MEMBERS first and then VALUE,
 * in declaration order. The first form has no members; the second lists size and alignment in the
 * same order as the fields of UserObjectSettings_t. Both forms use final extensibility and the
 * same struct annotations, so changing these in only one method would make the two descriptions
 * differ.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class UserObjectSettings_tTypeCode {

    // -----------------------------------------------------------------------
    // Public Fields
    // -----------------------------------------------------------------------

    public static final com.lornevex.dds.typecode.TypeCode VALUE_WO_MEMBERS = 
    getTypeCodeWOMembers();

    // -----------------------------------------------------------------------
    // Public Methods
    // -----------------------------------------------------------------------

    public static com.lornevex.dds.typecode.TypeCode getTypeCodeWOMembers() {
        com.lornevex.dds.typecode.TypeCode tc = null;
        // With no members, this form describes only the struct's name, extensibility and
        // annotations.
        com.lornevex.dds.typecode.StructMember sm[] = 
          new com.lornevex.dds.typecode.StructMember[0];
        com.lornevex.dds.typecode.Annotations annotation = 
          new com.lornevex.dds.typecode.Annotations();

        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::UserObjectSettings_t",com.lornevex.dds.typecode.ExtensibilityKind.FINAL_EXTENSIBILITY,sm,annotation)
        ;
        return tc;
    }

    // -----------------------------------------------------------------------
    // Public Fields
    // -----------------------------------------------------------------------

    public static final com.lornevex.dds.typecode.TypeCode VALUE = getTypeCode();

    // -----------------------------------------------------------------------
    // Private Methods
    // -----------------------------------------------------------------------

    private static com.lornevex.dds.typecode.TypeCode getTypeCode() {
        com.lornevex.dds.typecode.TypeCode tc = null;
        int __i = 0;
        // Two slots match the two members, and __i moves to the next slot after each member is
        // stored.
        com.lornevex.dds.typecode.StructMember sm[] = 
          new com.lornevex.dds.typecode.StructMember[2];
        com.lornevex.dds.typecode.Annotations memberAnnotations = null;
        com.lornevex.dds.typecode.Annotations annotation = 
          new com.lornevex.dds.typecode.Annotations();
        // Each member gets its own Annotations object, so settings made for one member do not
        // touch the other.
        memberAnnotations = 
          new com.lornevex.dds.typecode.Annotations();
        // The size member is a TC_LONG with a zero default and MIN_LONG and MAX_LONG as its min
        // and max, matching an int field that starts at 0.
        memberAnnotations.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MAX_LONG);
        sm[__i] = new com.lornevex.dds.typecode.StructMember("size",false,(short)-1,false,com.lornevex.dds.typecode.TypeCode.TC_LONG,123780599,false,memberAnnotations,false);
        __i++;

        memberAnnotations = 
          new com.lornevex.dds.typecode.Annotations();
        // alignment repeats the same default, minimum and maximum as size.
        memberAnnotations.default_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(com.lornevex.dds.typecode.AnnotationParameterValue.MAX_LONG);
        sm[__i] = new com.lornevex.dds.typecode.StructMember("alignment",false,(short)-1,false,com.lornevex.dds.typecode.TypeCode.TC_LONG,76682586,false,memberAnnotations,false);
        __i++;

        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // Uses the same name and FINAL_EXTENSIBILITY as getTypeCodeWOMembers.
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::UserObjectSettings_t",com.lornevex.dds.typecode.ExtensibilityKind.FINAL_EXTENSIBILITY,sm,annotation)
        ;
        return tc;
    }

}
