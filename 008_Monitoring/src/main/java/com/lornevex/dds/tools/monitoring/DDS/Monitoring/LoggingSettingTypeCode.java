/*
 * Builds the type description of DDS::Monitoring::LoggingSetting, an extensible struct, once at
 * class load. VALUE_WO_MEMBERS carries the name, extensibility and struct annotations with an
 * empty member list. VALUE adds two members: verbosity, typed by SyslogVerbosityTypeCode.VALUE,
 * and facility, an unsigned 8-bit integer. Both static fields are set in declaration order, so
 * VALUE_WO_MEMBERS exists before getTypeCode runs.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class LoggingSettingTypeCode {

    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Public and not cached, so each call makes a new TypeCode through the factory.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember sm[] = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::LoggingSetting", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode()
    {
        TypeCode tc = null;

        int __i = 0;
        // The array length must equal the number of member blocks below, since each block writes
        // sm[__i] and then advances __i.
        StructMember sm[] = new StructMember[2];

        Annotations member_annotation = null;

        {
            member_annotation = new Annotations();

            // verbosity defaults to the long value 0 and is bounded by the full long range through
            // MIN_LONG and MAX_LONG.
            member_annotation.default_annotation(new AnnotationParameterValue(TCKind.TK_LONG, 0));

            member_annotation.min_annotation(AnnotationParameterValue.MIN_LONG);

            member_annotation.max_annotation(AnnotationParameterValue.MAX_LONG);
            sm[__i] = new StructMember(
                    "verbosity",
                    false, (short)-1,
                    false,
                    SyslogVerbosityTypeCode.VALUE,
                    (int) 248407930,
                    false,
                    member_annotation,
                    false);
            __i++;
        }

        {
            // facility gets an empty Annotations object, so it declares no default and no range.
            member_annotation = new Annotations();

            sm[__i] = new StructMember(
                    "facility",
                    false, (short)-1,
                    false,
                    TypeCode.TC_UINT8,
                    (int) 21146346,
                    false,
                    member_annotation,
                    false);
            __i++;
        }

        // Name, extensibility and struct annotations repeat those in getTypeCodeWOMembers, so keep
        // the two in step when editing.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_autoid_hash(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
                "DDS::Monitoring::LoggingSetting", ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                sm, annotation);
        return tc;
    }
}
