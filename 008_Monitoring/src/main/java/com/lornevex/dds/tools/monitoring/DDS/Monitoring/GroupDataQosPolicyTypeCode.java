/*
 * Builds two struct TypeCodes for DDS::Monitoring::GroupDataQosPolicy at class load:
 * VALUE_WO_MEMBERS with no members, and VALUE with a single member named value. Both use the same
 * name, extensibility and struct annotations and differ only in the member array.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

// ===========================================================================

/**
 * Structure type definition.
 */
public class GroupDataQosPolicyTypeCode {

    /* ----------------------------------------------------------------------
     * Public Fields
     * ---------------------------------------------------------------------- */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /* ----------------------------------------------------------------------
     * Public Methods
     * ---------------------------------------------------------------------- */

    /**
     * Creates a TypeCode object for this type without any members.
     * 
     * @return A TypeCode object for this class with no members.
     */
    public static TypeCode getTypeCodeWOMembers(){
        TypeCode tc = null;
        // Create the struct without members
        StructMember sm[] = new StructMember[0];
        Annotations annotation = new Annotations();
        // The same mask 5, nested flag and autoid-hash flag are set again for VALUE below, so the
        // two type codes carry matching struct annotations.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        // getTypeCodeWOMembers is public and calls the factory again on every call;
        // VALUE_WO_MEMBERS keeps the result made at class load.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::GroupDataQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, 
            sm, annotation); 
        return tc;
    }


    /**
     * Declared after VALUE_WO_MEMBERS, so it is initialized second; neither one depends on the
     * other.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;

        int __i = 0;
        // The array length must equal the number of members filled below; here that is one, placed
        // at index 0 by __i.
        StructMember sm[] = new StructMember[1];
        Annotations memberAnnotations = null;

        // This member gets an empty Annotations with no default, min or max set, unlike the
        // numeric members of the other struct type codes here.
        memberAnnotations = new Annotations();
        // The member type is built from Integer.MAX_VALUE and TC_UINT8 through the single-int
        // constructor, not the int[] form used for GUID_t.
        sm[__i] = new StructMember(
            "value",                 /* member name */
            false,                      /* is a key? */
            (short)-1,                   /* ignored */
            false,                      /* ignored */
            new TypeCode(Integer.MAX_VALUE, TypeCode.TC_UINT8),          /* member type code */
            12673824,                   /* member ID : XTypes */ 
            false,                      /* member a pointer? : XTypes */ 
            memberAnnotations,          /* member annotations : XTypes */
            false); ++__i;	
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::GroupDataQosPolicy", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, 
            sm, annotation); 
        return tc;
    }

}
