/*
 * Builds the runtime type descriptions for the DDS::Monitoring::NetworkUtilization struct once per
 * class load: a shell with no members and a full version with four members. Each of the four
 * members is typed by FloatStatTypeCode.VALUE and annotated with the unit "#/s". Both versions go
 * through the shared TypeCodeFactory with the same struct-level annotations and extensible
 * extensibility. VALUE_WO_MEMBERS is declared first, so it is set before VALUE is computed.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class NetworkUtilizationTypeCode {
    public static final TypeCode VALUE_WO_MEMBERS = getTypeCodeWOMembers();

    /**
     * Public and callable again, but each call builds a new TypeCode rather than returning
     * VALUE_WO_MEMBERS. The empty member array gives a struct that carries only its name and
     * struct-level annotations.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        StructMember sm[] = new StructMember[0];
        Annotations annotation;

        annotation = new Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
          "DDS::Monitoring::NetworkUtilization",
          ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);

        return tc;
    }

    public static final TypeCode VALUE = getTypeCode();

    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        int __i = 0;
        // Sized for exactly four members, and __i ends at 4, so adding a member without enlarging
        // this array throws ArrayIndexOutOfBoundsException.
        StructMember sm[] = new StructMember[4];
        Annotations memberAnnotations = null;

        // Each member gets a fresh Annotations object, so settings made for one member are not
        // carried onto the next.
        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[__i] = new StructMember(
          "in_net_pkts",
          false, (short)-1,
          false,
          FloatStatTypeCode.VALUE,
          100913238,
          false, memberAnnotations, false);
        ++__i;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[__i] = new StructMember(
          "in_net_bytes",
          false, (short)-1,
          false,
          FloatStatTypeCode.VALUE,
          159651691,
          false, memberAnnotations, false);
        ++__i;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[__i] = new StructMember(
          "out_net_pkts",
          false, (short)-1,
          false,
          FloatStatTypeCode.VALUE,
          180066484,
          false, memberAnnotations, false);
        ++__i;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[__i] = new StructMember(
          "out_net_bytes",
          false, (short)-1,
          false,
          FloatStatTypeCode.VALUE,
          191560168,
          false, memberAnnotations, false);
        ++__i;

        Annotations annotation;
        annotation = new Annotations();
        // These repeat the struct-level settings of getTypeCodeWOMembers, so the two descriptors
        // differ only in their member list.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        annotation.is_autoid_hash(true);

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
          "DDS::Monitoring::NetworkUtilization",
          ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, sm, annotation);

        return tc;
    }
}
