/*
 * Builds runtime type descriptions of the struct DDS::Monitoring::CompressionSettings_t.
 * VALUE_WO_MEMBERS describes the struct with no members, and VALUE describes it with three:
 * compression_ids, writer_compression_level and writer_compression_threshold. Both use the same
 * name, final extensibility and struct annotations. Both are created once during class
 * initialization, in the order they are declared. Building VALUE reads
 * CompressionIdMaskTypeCode.VALUE, so that class is initialized first.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class CompressionSettings_tTypeCode {

        /**
         * Returns a struct type code whose member array is empty but whose name and annotations
         * match the full type.
         */
        public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember[] sm = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::CompressionSettings_t", 
            ExtensibilityKind.FINAL_EXTENSIBILITY,
            sm, annotation);
        return tc;
    }
    
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Fills one StructMember slot per block, in declaration order. Each block gives the member a
     * zero default and bounds equal to the full range of its type.
     */
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int memberIndex = 0;
        // The array length must equal the number of member blocks below, because each block writes
        // at memberIndex and then advances it.
        StructMember[] sm = new StructMember[3];

        {
            Annotations memberAnnotations = null;
            memberAnnotations = new Annotations();
            memberAnnotations.default_annotation(
                AnnotationParameterValue.ZERO_ULONG);
            memberAnnotations.min_annotation(
                AnnotationParameterValue.MIN_ULONG);
            memberAnnotations.max_annotation(
                AnnotationParameterValue.MAX_ULONG);
            // The integer argument is the member's fixed identifier, and it differs for each
            // member.
            sm[memberIndex] = new StructMember(
                "compression_ids", 
                false, 
                (short)-1, 
                false, 
                CompressionIdMaskTypeCode.VALUE,
                55629559,
                false,
                memberAnnotations,
                false);
            memberIndex++;
        }

        {
            Annotations memberAnnotations = null;
            memberAnnotations = new Annotations();
            memberAnnotations.default_annotation(
                AnnotationParameterValue.ZERO_ULONG);
            memberAnnotations.min_annotation(
                AnnotationParameterValue.MIN_ULONG);
            memberAnnotations.max_annotation(
                AnnotationParameterValue.MAX_ULONG);
            sm[memberIndex] = new StructMember(
                "writer_compression_level", 
                false, 
                (short)-1, 
                false, 
                TypeCode.TC_ULONG,
                168434533,
                false,
                memberAnnotations,
                false);
            memberIndex++;
        }

        {
            Annotations memberAnnotations = null;
            memberAnnotations = new Annotations();
            memberAnnotations.default_annotation(
                AnnotationParameterValue.ZERO_LONG);
            memberAnnotations.min_annotation(
                AnnotationParameterValue.MIN_LONG);
            memberAnnotations.max_annotation(
                AnnotationParameterValue.MAX_LONG);
            // This member is signed (TC_LONG), so its default and bounds use the LONG values,
            // unlike the ULONG values of the two members above.
            sm[memberIndex] = new StructMember(
                "writer_compression_threshold", 
                false, 
                (short)-1, 
                false, 
                TypeCode.TC_LONG,
                67038348,
                false,
                memberAnnotations,
                false);
            memberIndex++;
        }

        // These struct-level annotations repeat the ones in getTypeCodeWOMembers, so the two
        // descriptions stay consistent.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::CompressionSettings_t", 
            ExtensibilityKind.FINAL_EXTENSIBILITY,
            sm, annotation);
        return tc;
    }     
    
    public static final TypeCode VALUE = getTypeCode();

} // class CompressionSettings_tTypeCode
