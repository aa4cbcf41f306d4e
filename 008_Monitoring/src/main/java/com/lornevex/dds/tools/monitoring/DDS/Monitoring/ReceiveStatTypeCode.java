/*
 * Builds two struct descriptions for ReceiveStat through TypeCodeFactory: one with no members, and
 * one with three FloatStat-typed members that each carry a unit annotation. Both use the same
 * struct name, extensible kind and struct-level annotation settings, so they differ only in
 * members. The two public constants are built once during class initialization, in declaration
 * order.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class ReceiveStatTypeCode {

    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers ();


    public static TypeCode getTypeCodeWOMembers () {

        TypeCode tc = null;
        // The empty member array yields a description that has the name and annotations but no
        // fields.
        StructMember sm[] = new StructMember[] {
        };

        Annotations annotation  =  new Annotations();
        annotation.allowed_data_representation_mask(5);
             // allowed data representations
        annotation.is_nested(true);
             // is_nested
        annotation.is_autoid_hash(true);
             // autoid
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::ReceiveStat", 
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            sm, annotation );

        return tc;
    }

    /**
     * Building this reads FloatStatTypeCode.VALUE, which initializes that class first if needed,
     * because each member takes it as its type.
     */
    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {


        TypeCode tc = null;
        int __i=0;
        // The array size must match the three members filled below. __i moves to the next slot
        // after each member and ends at 3.
        StructMember sm[] = new StructMember[] {null, null, null};
        Annotations memberAnnotations  =  null;

        // Each member gets a fresh Annotations object that holds only its own unit.
        memberAnnotations  =  new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[__i] =  new StructMember(
            "samples_per_s",   // first java member 
            false,   
            (short)-1,
            false,   
            FloatStatTypeCode.VALUE,   
            117080988,
            false,  /* is_optional */
            memberAnnotations,
            false);
            ++__i;         

        memberAnnotations  =  new Annotations();
        memberAnnotations.unit_annotation("B/s");
        sm[__i] =  new StructMember(
            "bytes_per_s",   // second java member 
            false,   
            (short)-1,
            false,   
            FloatStatTypeCode.VALUE,   
            60754967,
            false,  /* is_optional */
            memberAnnotations,
            false);
            ++__i;         

        memberAnnotations  =  new Annotations();
        memberAnnotations.unit_annotation("ms");
        sm[__i] =  new StructMember(
            "latency_ms",   // third java member 
            false,   
            (short)-1,
            false,   
            FloatStatTypeCode.VALUE,   
            120478174,
            false,  /* is_optional */
            memberAnnotations,
            false);
            ++__i;         

        // These struct-level settings repeat those in getTypeCodeWOMembers. A change must be made
        // in both places to keep the two descriptions aligned.
        Annotations annotation  =  new Annotations();
        annotation.allowed_data_representation_mask(5);
             // allowed data representations
        annotation.is_nested(true);
             // is_nested
        annotation.is_autoid_hash(true);
             // autoid
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::ReceiveStat", 
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
            sm, annotation );

        return tc;
    }
}
