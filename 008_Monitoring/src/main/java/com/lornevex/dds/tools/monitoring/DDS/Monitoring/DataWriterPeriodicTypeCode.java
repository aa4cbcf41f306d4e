/*
 * Builds the runtime type descriptions of the DataWriterPeriodic struct through TypeCodeFactory:
 * one with no members and one listing all eight fields. Both use the same struct name, mutable
 * extensibility and annotation settings, and they differ only in the member array. The full
 * version refers to the VALUE constants of the nested status type-code classes, so reading VALUE
 * triggers their class initialization first.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class  DataWriterPeriodicTypeCode {

    /**
     * Initialized before VALUE because static fields initialize in textual order.
     */
    public static final TypeCode VALUE_WO_MEMBERS =
        getTypeCodeWOMembers();

    public static TypeCode getTypeCodeWOMembers() {

        TypeCode tc = null;

        StructMember []sm = new StructMember[0];

        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DataWriterPeriodic", ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm, annotation);

        return tc;
    }

    public static final TypeCode VALUE =
        getTypeCode();

    /**
     * Fills an array of eight StructMember entries in the same order as the fields of
     * DataWriterPeriodic. The integer after each member type runs from 0 through 7 in that order,
     * so adding a field means enlarging the array and continuing the sequence.
     */
    private static TypeCode getTypeCode() {

        TypeCode tc = null;

        int __i = 0;
        StructMember []sm = new StructMember[8];

        Annotations memberAnnotations = null;
        // Each member gets its own fresh, empty Annotations instance rather than sharing one.
        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("status_cache",false,(short)-1,false,DataWriterCacheStatusTypeCode.VALUE,0,true,memberAnnotations,false);
        ++__i;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("status_cache_1",false,(short)-1,false,DataWriterCacheStatusTypeCode.VALUE,1,true,memberAnnotations,false);
        ++__i;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("status_cache_2",false,(short)-1,false,DataWriterCacheStatusTypeCode.VALUE,2,true,memberAnnotations,false);
        ++__i;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("status_protocol",false,(short)-1,false,DataWriterProtocolStatusTypeCode.VALUE,3,true,memberAnnotations,false);
        ++__i;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("status_protocol_1",false,(short)-1,false,DataWriterProtocolStatusTypeCode.VALUE,4,true,memberAnnotations,false);
        ++__i;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("status_protocol_2",false,(short)-1,false,DataWriterProtocolStatusTypeCode.VALUE,5,true,memberAnnotations,false);
        ++__i;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("status_reliable_cache_changed",false,(short)-1,false,ReliableWriterCacheChangedStatusTypeCode.VALUE,6,true,memberAnnotations,false);
        ++__i;

        memberAnnotations = new Annotations();
        sm[__i] = new StructMember("status_reliable_cache_changed_1",false,(short)-1,false,ReliableWriterCacheChangedStatusTypeCode.VALUE,7,true,memberAnnotations,false);
        ++__i;

        // Uses the same struct-level settings as getTypeCodeWOMembers, so the two descriptions
        // differ only in their member lists.
        Annotations annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::DataWriterPeriodic", ExtensibilityKind.MUTABLE_EXTENSIBILITY, sm, annotation);

        return tc;
    }

}
