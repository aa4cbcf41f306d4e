/*
 * Builds two struct type descriptions, both named "DDS::Monitoring::LocatorInfoList", when the
 * class loads. One has no members. The other has a single member, "value", whose type is a
 * TypeCode with bound Integer.MAX_VALUE over Locator_tTypeCode.VALUE. Both use extensible
 * extensibility and the same annotation set (representation mask 5, nested), so the two
 * descriptions differ only in the member array given to the factory.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * VALUE_WO_MEMBERS holds the TypeCode wo/ members <br>
 * VALUE holds the TypeCode w/ members<br>
 */
public class LocatorInfoListTypeCode  {
    /**
     * Initialized before VALUE because static fields run in textual order; getTypeCodeWOMembers is
     * public, so callers can also build a fresh member-less description on demand.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::LocatorInfoList",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, 
            sm,annotation);
        
        
        return tc;
    }

    /**
     * Reading Locator_tTypeCode.VALUE inside getTypeCode forces that class to initialize first, so
     * the element description exists before it is wrapped here.
     */
    public static final TypeCode VALUE = getTypeCode();
    
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember[] sm = new StructMember[1];
        Annotations memberAnnotations = null;
        memberAnnotations = new Annotations();
        // The only member has ID 0 and an empty annotation set; its element type is
        // Locator_tTypeCode.VALUE wrapped with bound Integer.MAX_VALUE.
        sm[__i] = new StructMember(
            "value",   /* member name */
            false,
            (short)-1,
            false,
            new TypeCode(Integer.MAX_VALUE, Locator_tTypeCode.VALUE),
            0,         /* ID           */
            false,
            memberAnnotations,
            false);

        // __i ends at 1, equal to sm.length; adding a member needs both a larger array and a new
        // block with the next ID.
        ++__i;
        

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::LocatorInfoList",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, 
            sm,annotation);
        
        
        return tc;
    }
}
