/*
 * Builds two struct TypeCodes for DDS::Monitoring::AllocationSettings_t through the shared
 * TypeCodeFactory, each once, when the class is initialized. One has an empty member array. The
 * other has three TC_LONG members: initial_count, max_count and incremental_count. Both use final
 * extensibility and the same type-level annotations, so they differ only in their members.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**                                                                         
 * Holds the <code>TypeCode</code>s of AllocationSettings_t.
 */
public class AllocationSettings_tTypeCode {

    /**
     * This is the TypeCode for the 
     * nested TypeCode of AllocationSettings_t without its StructMembers.           
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();


    /**
     * This is the TypeCode without its members.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        // An empty member array gives a struct that only names the type; its name, extensibility
        // and annotations repeat those in getTypeCode and are kept in step with them.
        StructMember[] sm = new StructMember[0];
        Annotations annotation = new Annotations();

        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::AllocationSettings_t", 
            ExtensibilityKind.FINAL_EXTENSIBILITY, 
            sm,
            annotation);
        return tc;
    }


    /**
     * This is the TypeCode for AllocationSettings_t.
     */
    public static final TypeCode VALUE = getTypeCode();

    /**
     * Fills a fixed three-slot member array, using memberIndex as the write cursor, then wraps it
     * in a struct TypeCode.
     */
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int memberIndex = 0;

        // The size must match the number of members added below; a fourth member without growing
        // this array throws ArrayIndexOutOfBoundsException.
        StructMember[] sm = new StructMember[3];

        Annotations memberAnnotations = null;
        
        // Each member gets a fresh Annotations object, so settings never leak between members;
        // default zero and the full long range leave values unrestricted.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(
            AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(
            AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(
            AnnotationParameterValue.MAX_LONG);
        // The member id is given literally rather than computed, and the member is not a key.
        sm[memberIndex] = new StructMember(
            "initial_count", 
            false, 
            (short)-1, 
            false, 
            TypeCode.TC_LONG, 
            87248256, // member id                
            false, // is a key 
            memberAnnotations, // member annotations
            false);
        // Advances the cursor so the next member fills slot 1; after all three members it equals
        // 3, the array length.
        memberIndex++;
    
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(
            AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(
            AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(
            AnnotationParameterValue.MAX_LONG);
        sm[memberIndex] = new StructMember(
            "max_count", 
            false, 
            (short)-1, 
            false, 
            TypeCode.TC_LONG, 
            99205938, // member id                
            false, // is a key 
            memberAnnotations, // member annotations
            false);
        memberIndex++;
    
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(
            AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(
            AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(
            AnnotationParameterValue.MAX_LONG);
        sm[memberIndex] = new StructMember(
            "incremental_count", 
            false, 
            (short)-1, 
            false, 
            TypeCode.TC_LONG, 
            266797572, // member id                
            false, // is a key 
            memberAnnotations, // member annotations
            false);
        memberIndex++;

        Annotations annotation = new Annotations();

        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        // The member array is passed whole, so every slot must be filled before this call.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::AllocationSettings_t", 
            ExtensibilityKind.FINAL_EXTENSIBILITY, 
            sm,
            annotation);
        return tc;
    }

}
