/*
 * Builds the type codes for the final-extensibility struct DDS::Monitoring::VendorId_t and keeps
 * them in two static constants filled when the class loads. VALUE_WO_MEMBERS has an empty member
 * array, while VALUE declares the one vendorId member. Both get the same nesting flag and data
 * representation mask, so the two differ only in their member information.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * VendorId_t  Type Code Generation Class
 */
public class VendorId_tTypeCode {

    /**
     * The type code without explicit member information.
     * VendorId_t
     */
    public static final TypeCode VALUE_WO_MEMBERS =
            getTypeCodeWOMembers();

    @SuppressWarnings("unused")
    public static TypeCode getTypeCodeWOMembers() {

        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];
        Annotations annotation = new Annotations();
        
        // Mask bits for the allowed data representations
        annotation.allowed_data_representation_mask((short) 5);
        // Same flag as set in getTypeCode, so both type codes carry matching annotations.
        annotation.is_nested(true);
        
        
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::VendorId_t", ExtensibilityKind.FINAL_EXTENSIBILITY, sm, annotation);

        return tc;
    }

    
    /**
     * The type code with explicit member information.
     * VendorId_t
     */
    public static final TypeCode VALUE =
            getTypeCode();

    private static TypeCode getTypeCode() {

        TypeCode tc = null;
        @SuppressWarnings("unused")
        int memberIndex = 0;
        // Sized for exactly one member, and memberIndex is used as the slot for it.
        StructMember[] sm = new StructMember[1];
        Annotations memberAnnotations = null;
        
        // This member is the vendor code.
        memberAnnotations =  new Annotations();
        
        
      
        // The member type is built from the dimension array {2} and TC_UINT8, which makes it a
        // two-element array of unsigned 8-bit values.
        sm[memberIndex] = new StructMember(
                "vendorId", false, (short)-1, false, new TypeCode(
                new int[] { 2 }, TypeCode.TC_UINT8), 0, false, memberAnnotations, false);
        // The incremented index is not read afterwards, which is why the variable carries the
        // unused-warning suppression.
        memberIndex++;

        Annotations annotation = new Annotations();
        
        // Mask bits for the allowed data representations
        annotation.allowed_data_representation_mask((short) 5);
        annotation.is_nested(true);
        
        
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::VendorId_t", ExtensibilityKind.FINAL_EXTENSIBILITY, sm, annotation);

        return tc;
    }
    
}
