/*
 * Builds the runtime type descriptions of the DDS::Monitoring::UserDataQosPolicy struct through
 * the shared TypeCodeFactory. Class initialization creates two constants once, in declaration
 * order: VALUE_WO_MEMBERS, a form with no members, and then VALUE, the full form with its single
 * member. Both forms carry the same name, extensibility and struct annotations, so changing these
 * in only one method would make the two descriptions differ.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class UserDataQosPolicyTypeCode {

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
        // A zero-length member array yields a struct description with no members.
        com.lornevex.dds.typecode.StructMember sm[] = 
          new com.lornevex.dds.typecode.StructMember[0];
        com.lornevex.dds.typecode.Annotations annotation = 
          new com.lornevex.dds.typecode.Annotations();

        // These three struct-level settings are repeated unchanged in getTypeCode.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::UserDataQosPolicy",com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,sm,annotation)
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
        // __i is advanced after each member is stored, so it always indexes the next free slot of
        // sm.
        int __i = 0;
        com.lornevex.dds.typecode.StructMember sm[] = 
          new com.lornevex.dds.typecode.StructMember[1];
        com.lornevex.dds.typecode.Annotations memberAnnotations = null;
        com.lornevex.dds.typecode.Annotations annotation = 
          new com.lornevex.dds.typecode.Annotations();
        memberAnnotations = 
          new com.lornevex.dds.typecode.Annotations();
        // The single member is named value; its type is a new TypeCode built from
        // Integer.MAX_VALUE and TC_UINT8, and its memberAnnotations is a fresh Annotations object
        // with nothing set on it.
        sm[__i] = new com.lornevex.dds.typecode.StructMember("value",false,(short)-1,false,new com.lornevex.dds.typecode.TypeCode(java.lang.Integer.MAX_VALUE,com.lornevex.dds.typecode.TypeCode.TC_UINT8),12673824,false,memberAnnotations,false);
        __i++;

        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // sm is sized for exactly one member, so every slot is filled before the factory call.
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::UserDataQosPolicy",com.lornevex.dds.typecode.ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,sm,annotation)
        ;
        return tc;
    }

}
