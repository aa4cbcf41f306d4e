/*
 * Builds the struct description "DDS::Monitoring::Locator_t" in two forms when the class loads:
 * one member-less, and one with four members. The members are kind (long), _port (unsigned long),
 * address (LocatorAddressTypeCode.VALUE) and encapsulations (a TypeCode with bound
 * Integer.MAX_VALUE over EncapsulationId_tTypeCode.VALUE), with IDs 0 to 3 in declaration order.
 * Both forms use extensible extensibility and the same top-level annotations (mask 5, nested).
 * Because VALUE reads other classes' VALUE fields, those classes are initialized before this
 * struct is assembled.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

/**
 * VALUE_WO_MEMBERS holds the TypeCode wo/ members <br>
 * VALUE holds the TypeCode w/ members<br>
 */
public class Locator_tTypeCode  {
    /**
     * Initialized before VALUE by textual order; the member-less form depends on no other type
     * description.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::Locator_t",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, 
            sm,annotation);
        
        
        return tc;
    }

    /**
     * Built after VALUE_WO_MEMBERS; its construction triggers initialization of
     * LocatorAddressTypeCode and EncapsulationId_tTypeCode.
     */
    public static final TypeCode VALUE = getTypeCode();
    
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        StructMember[] sm = new StructMember[4];
        Annotations memberAnnotations = null;
        memberAnnotations = new Annotations();
        // kind gets a zero default, and its min and max are set to the long range through
        // AnnotationParameterValue constants.
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        sm[__i] = new StructMember(
            "kind",   /* member name */
            false,
            (short)-1,
            false,
            TypeCode.TC_LONG,
            0,         /* ID           */
            false,
            memberAnnotations,
            false);

        ++__i;
        

        // A new Annotations object is made here, so the default, min and max already set on kind's
        // object are neither changed nor shared by _port.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONG);
        // _port is unsigned, with ID 1 and the unsigned long range as its bounds.
        sm[__i] = new StructMember(
            "_port",   /* member name */
            false,
            (short)-1,
            false,
            TypeCode.TC_ULONG,
            1,         /* ID           */
            false,
            memberAnnotations,
            false);

        ++__i;
        

        // address and encapsulations get empty annotation sets, unlike the two numeric members
        // above.
        memberAnnotations = new Annotations();
        sm[__i] = new StructMember(
            "address",   /* member name */
            false,
            (short)-1,
            false,
            LocatorAddressTypeCode.VALUE,
            2,         /* ID           */
            false,
            memberAnnotations,
            false);

        ++__i;
        

        memberAnnotations = new Annotations();
        // encapsulations has ID 3; its element description comes from
        // EncapsulationId_tTypeCode.VALUE.
        sm[__i] = new StructMember(
            "encapsulations",   /* member name */
            false,
            (short)-1,
            false,
            new TypeCode(Integer.MAX_VALUE, EncapsulationId_tTypeCode.VALUE),
            3,         /* ID           */
            false,
            memberAnnotations,
            false);

        // __i ends at 4, equal to sm.length; a new member needs the array enlarged and the next
        // ID, 4.
        ++__i;
        

        Annotations annotation = new Annotations();
        // These are the same settings as the member-less form, so the two descriptions differ only
        // in their member arrays.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::Locator_t",
            ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, 
            sm,annotation);
        
        
        return tc;
    }
}
