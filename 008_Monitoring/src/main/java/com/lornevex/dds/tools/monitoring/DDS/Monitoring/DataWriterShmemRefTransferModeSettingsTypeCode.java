/*
 * Builds type descriptions of the DataWriterShmemRefTransferModeSettings struct through the
 * library's type code factory and holds them in two static constants. VALUE_WO_MEMBERS carries the
 * struct's name, extensibility and annotations but no members, while VALUE also lists both boolean
 * members. Both constants are built during class initialization in textual order, so
 * VALUE_WO_MEMBERS is set before VALUE.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class DataWriterShmemRefTransferModeSettingsTypeCode {
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();
    /**
     * Public, so callers can build a fresh member-less type code. Its struct-level settings repeat
     * those in getTypeCode, so both descriptions of the same struct stay consistent only if both
     * methods change together.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember sm[] = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                                                                 "DDS::Monitoring::DataWriterShmemRefTransferModeSettings", 
                                                                 ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                                                                 sm,
                                                                 annotation);

        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        // The array length must equal the number of members filled in below. If a member is added
        // without enlarging the array, the extra assignment throws ArrayIndexOutOfBoundsException,
        // and any slot left unfilled stays null.
        StructMember sm[] = new StructMember[2];

        Annotations memberAnnotations = null;

        // Each member gets its own Annotations object declaring false as its default, which
        // matches the field initializers in the data class.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        // Members are listed in the same order as the fields in the data class and in the IDL;
        // neither is a key or optional, and each carries a fixed numeric member id.
        sm[__i] = new StructMember(
                                   "enable_data_consistency_check" /* member name */,
                                   false /* isKey */,
                                   (short) -1 /* unionDiscrim */,
                                   false /* defaultUnionMember */,
                                   TypeCode.TC_BOOLEAN,
                                   26802354 /* member id */,
                                   false /* isOptional*/,
                                   memberAnnotations,
                                   false /* isShared */);
        // __i moves to the next free slot after each member is placed.
        ++__i;

        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.FALSE_BOOLEAN);
        sm[__i] = new StructMember(
                                   "initialize_data" /* member name */,
                                   false /* isKey */,
                                   (short) -1 /* unionDiscrim */,
                                   false /* defaultUnionMember */,
                                   TypeCode.TC_BOOLEAN,
                                   7277086 /* member id */,
                                   false /* isOptional*/,
                                   memberAnnotations,
                                   false /* isShared */);
        ++__i;

        // Uses the same name, extensibility kind and struct-level annotations as
        // getTypeCodeWOMembers, so the two type codes differ only in their member list.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                                                                 "DDS::Monitoring::DataWriterShmemRefTransferModeSettings", 
                                                                 ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                                                                 sm,
                                                                 annotation);

        return tc;
    }

}
