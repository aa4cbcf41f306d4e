/*
 * Builds the runtime type descriptions for the DataReaderPeriodic struct, once, at class
 * initialization. One has no members, and the other lists the six members in field order. The full
 * description refers to the cache-status and protocol-status type codes, so initializing VALUE
 * also initializes those classes.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class DataReaderPeriodicTypeCode {

    /**
     * Declared before VALUE, so Java's textual static-initializer order computes it first; it
     * needs no member type codes.
     */
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Same name, extensibility and struct annotations as the full description, but with an empty
     * member array.
     */
    public static TypeCode getTypeCodeWOMembers() {

        TypeCode tc = null;
        StructMember sm[] = new StructMember[0];
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::DataReaderPeriodic", ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm, annotation);
        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    @SuppressWarnings("unused")
    private static TypeCode getTypeCode() {

        TypeCode tc = null;

        // __i fills sm in order, and the array length of six must equal the number of members
        // added below. An extra member would overflow the array; a missing one would leave a null
        // slot.
        int __i = 0;
        StructMember sm[] = new StructMember[6];

        Annotations memberAnnotations = null;

        // Each member gets its own fresh Annotations object, so no two members share one instance.
        memberAnnotations = new Annotations();

        // The integer after the type code runs 0 to 5 in member order, and each member name
        // matches a field name in DataReaderPeriodic.
        sm[__i] = new StructMember("status_cache", false, (short)-1, false, com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatusTypeCode.VALUE, 0, true, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();

        sm[__i] = new StructMember("status_cache_1", false, (short)-1, false, com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatusTypeCode.VALUE, 1, true, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();

        sm[__i] = new StructMember("status_cache_2", false, (short)-1, false, com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatusTypeCode.VALUE, 2, true, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();

        sm[__i] = new StructMember("status_protocol", false, (short)-1, false, com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatusTypeCode.VALUE, 3, true, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();

        sm[__i] = new StructMember("status_protocol_1", false, (short)-1, false, com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatusTypeCode.VALUE, 4, true, memberAnnotations, false);
        __i++;

        memberAnnotations = new Annotations();

        sm[__i] = new StructMember("status_protocol_2", false, (short)-1, false, com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatusTypeCode.VALUE, 5, true, memberAnnotations, false);
        __i++;

        // The struct-level annotations repeat those of VALUE_WO_MEMBERS, so the two descriptions
        // differ only in their member lists.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc("DDS::Monitoring::DataReaderPeriodic", ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm, annotation);

        return tc;
    }
}
