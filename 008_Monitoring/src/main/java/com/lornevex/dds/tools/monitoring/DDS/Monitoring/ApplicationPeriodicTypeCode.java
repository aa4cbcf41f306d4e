/*
 * Builds the TypeCode descriptions for the struct DDS::Monitoring::ApplicationPeriodic and stores
 * them in static fields when the class is initialized. getTypeCodeWOMembers produces a member-less
 * struct with the name, mutable extensibility and type annotations. getTypeCode produces the full
 * struct with 34 members, each with a name, a type code and a literal member id, and all but one
 * of them with a unit annotation. Member types come from PercentStatTypeCode, FloatStatTypeCode
 * and ProcessMemoryUtilizationTypeCode and from built-in TypeCode constants. Both descriptions are
 * created through the shared TypeCodeFactory.TheTypeCodeFactory.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.AnnotationParameterValue;
import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

public class ApplicationPeriodicTypeCode {

 // --- Type code: -------------------------------------------------------

    public static final TypeCode VALUE_WO_MEMBERS = ApplicationPeriodicTypeCode.getTypeCodeWOMembers();

    /**
     * This method is public, and each call runs the factory again rather than returning
     * VALUE_WO_MEMBERS, which holds the result of the call made during class initialization. It
     * uses the same name, extensibility kind and type annotations as getTypeCode, so changing one
     * without the other makes the two descriptions of DDS::Monitoring::ApplicationPeriodic
     * disagree.
     */
    public static TypeCode getTypeCodeWOMembers() {

        TypeCode tc = null;
        // The member array has length zero, so this struct is described with no members at all.
        StructMember sm[] = new StructMember[0];

        Annotations annotation = new Annotations();
        // These are the same mask value and nested flag that getTypeCode sets on its type-level
        // Annotations, and the two places need to be kept in step.
        annotation.allowed_data_representation_mask(0x05);
        annotation.is_nested(true);

        // The factory takes the name, extensibility kind, members and annotations in that order.
        // The name string must match the one in getTypeCode for both descriptions to name the same
        // type.
        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::ApplicationPeriodic",
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            sm,
            annotation);

        return tc;
    } // getTypeCodeWOMembers

    /**
     * VALUE is declared after VALUE_WO_MEMBERS, so static initialization builds the member-less
     * description first and this one second. Building it reads the VALUE fields of
     * PercentStatTypeCode, FloatStatTypeCode and ProcessMemoryUtilizationTypeCode, which forces
     * those classes to initialize first.
     */
    public static final TypeCode VALUE = ApplicationPeriodicTypeCode.getTypeCode();

    /**
     * This method is private and is reached only through VALUE. It fills a fixed-size array of
     * member descriptions in declaration order, then passes the whole array to the factory with
     * the same name and type annotations as the member-less version.
     */
    private static TypeCode getTypeCode() {

        TypeCode tc = null;
        // memberIndex marks the next free slot in sm. Each block writes at memberIndex and then
        // increments it, so blocks can be reordered without renumbering array positions. The
        // member ids, however, are literals and do not follow along.
        int memberIndex = 0;

        // The length must equal the number of member blocks below, which is 34. Adding a block
        // without growing the array fails with ArrayIndexOutOfBoundsException during class
        // initialization. Removing a block leaves a null slot at the end of the array passed to
        // the factory.
        StructMember sm[] = new StructMember[34];

        Annotations memberAnnotations = null;

        // Each member block starts with a new Annotations object, so the set calls for one member
        // never go onto the object already given to the previous member's StructMember.
        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("%");
        // Every block passes the same fixed values in the second to fourth, seventh and ninth
        // arguments; only the name, type code, member id and annotations change. In this class
        // each id equals the member's array position, from 0 through 33.
        sm[memberIndex] = new StructMember(
            "host_utilization_cpu_percent",  /* member name */
            false,
            (short)-1,
            false,
            PercentStatTypeCode.VALUE,  /* member type code */
            0,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("%");
        // The members come in triples: a base name followed by _1 and _2 variants that share its
        // type and unit and take consecutive ids, here 0, 1 and 2.
        sm[memberIndex] = new StructMember(
            "host_utilization_cpu_percent_1",  /* member name */
            false,
            (short)-1,
            false,
            PercentStatTypeCode.VALUE,  /* member type code */
            1,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("%");
        sm[memberIndex] = new StructMember(
            "host_utilization_cpu_percent_2",  /* member name */
            false,
            (short)-1,
            false,
            PercentStatTypeCode.VALUE,  /* member type code */
            2,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("%");
        // Unlike the three cpu members, this percentage uses the built-in TypeCode.TC_UINT8
        // instead of PercentStatTypeCode.VALUE, yet it keeps the "%" unit.
        sm[memberIndex] = new StructMember(
            "host_utilization_used_memory_percent",  /* member name */
            false,
            (short)-1,
            false,
            TypeCode.TC_UINT8,  /* member type code */
            3,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        // Ids 4 to 15 form four triples of FloatStatTypeCode.VALUE members with the "#/s" unit, in
        // the order in_net_pkts, in_net_bytes, out_net_pkts and out_net_bytes.
        sm[memberIndex] = new StructMember(
            "host_utilization_network_usage_in_net_pkts",  /* member name */
            false,
            (short)-1,
            false,
            FloatStatTypeCode.VALUE,  /* member type code */
            4,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[memberIndex] = new StructMember(
            "host_utilization_network_usage_in_net_pkts_1",  /* member name */
            false,
            (short)-1,
            false,
            FloatStatTypeCode.VALUE,  /* member type code */
            5,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[memberIndex] = new StructMember(
            "host_utilization_network_usage_in_net_pkts_2",  /* member name */
            false,
            (short)-1,
            false,
            FloatStatTypeCode.VALUE,  /* member type code */
            6,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[memberIndex] = new StructMember(
            "host_utilization_network_usage_in_net_bytes",  /* member name */
            false,
            (short)-1,
            false,
            FloatStatTypeCode.VALUE,  /* member type code */
            7,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[memberIndex] = new StructMember(
            "host_utilization_network_usage_in_net_bytes_1",  /* member name */
            false,
            (short)-1,
            false,
            FloatStatTypeCode.VALUE,  /* member type code */
            8,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[memberIndex] = new StructMember(
            "host_utilization_network_usage_in_net_bytes_2",  /* member name */
            false,
            (short)-1,
            false,
            FloatStatTypeCode.VALUE,  /* member type code */
            9,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[memberIndex] = new StructMember(
            "host_utilization_network_usage_out_net_pkts",  /* member name */
            false,
            (short)-1,
            false,
            FloatStatTypeCode.VALUE,  /* member type code */
            10,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[memberIndex] = new StructMember(
            "host_utilization_network_usage_out_net_pkts_1",  /* member name */
            false,
            (short)-1,
            false,
            FloatStatTypeCode.VALUE,  /* member type code */
            11,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[memberIndex] = new StructMember(
            "host_utilization_network_usage_out_net_pkts_2",  /* member name */
            false,
            (short)-1,
            false,
            FloatStatTypeCode.VALUE,  /* member type code */
            12,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[memberIndex] = new StructMember(
            "host_utilization_network_usage_out_net_bytes",  /* member name */
            false,
            (short)-1,
            false,
            FloatStatTypeCode.VALUE,  /* member type code */
            13,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[memberIndex] = new StructMember(
            "host_utilization_network_usage_out_net_bytes_1",  /* member name */
            false,
            (short)-1,
            false,
            FloatStatTypeCode.VALUE,  /* member type code */
            14,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[memberIndex] = new StructMember(
            "host_utilization_network_usage_out_net_bytes_2",  /* member name */
            false,
            (short)-1,
            false,
            FloatStatTypeCode.VALUE,  /* member type code */
            15,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        // This is the only host member with default, min and max annotations. It is TC_LONG with
        // the ZERO_LONG default, the MIN_LONG to MAX_LONG range and the unit "sec". The process
        // uptime at id 33 uses the unsigned ULONG counterparts instead.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_LONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_LONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_LONG);
        memberAnnotations.unit_annotation("sec");
        sm[memberIndex] = new StructMember(
            "host_utilization_uptime_sec",  /* member name */
            false,
            (short)-1,
            false,
            TypeCode.TC_LONG,  /* member type code */
            16,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        // From id 17, the process members repeat the host layout: a cpu triple, then a memory
        // member at id 20, then the network triples in the same order at ids 21 to 32, then
        // uptime.
        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("%");
        sm[memberIndex] = new StructMember(
            "process_utilization_cpu_percent",  /* member name */
            false,
            (short)-1,
            false,
            PercentStatTypeCode.VALUE,  /* member type code */
            17,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("%");
        sm[memberIndex] = new StructMember(
            "process_utilization_cpu_percent_1",  /* member name */
            false,
            (short)-1,
            false,
            PercentStatTypeCode.VALUE,  /* member type code */
            18,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("%");
        sm[memberIndex] = new StructMember(
            "process_utilization_cpu_percent_2",  /* member name */
            false,
            (short)-1,
            false,
            PercentStatTypeCode.VALUE,  /* member type code */
            19,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        // This is the only member whose Annotations object receives no settings, so it carries no
        // unit, unlike the host memory member at id 3. Its type is
        // ProcessMemoryUtilizationTypeCode.VALUE.
        memberAnnotations = new Annotations();
        sm[memberIndex] = new StructMember(
            "process_utilization_memory_usage",  /* member name */
            false,
            (short)-1,
            false,
            ProcessMemoryUtilizationTypeCode.VALUE,  /* member type code */
            20,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[memberIndex] = new StructMember(
            "process_utilization_network_usage_in_net_pkts",  /* member name */
            false,
            (short)-1,
            false,
            FloatStatTypeCode.VALUE,  /* member type code */
            21,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[memberIndex] = new StructMember(
            "process_utilization_network_usage_in_net_pkts_1",  /* member name */
            false,
            (short)-1,
            false,
            FloatStatTypeCode.VALUE,  /* member type code */
            22,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[memberIndex] = new StructMember(
            "process_utilization_network_usage_in_net_pkts_2",  /* member name */
            false,
            (short)-1,
            false,
            FloatStatTypeCode.VALUE,  /* member type code */
            23,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[memberIndex] = new StructMember(
            "process_utilization_network_usage_in_net_bytes",  /* member name */
            false,
            (short)-1,
            false,
            FloatStatTypeCode.VALUE,  /* member type code */
            24,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[memberIndex] = new StructMember(
            "process_utilization_network_usage_in_net_bytes_1",  /* member name */
            false,
            (short)-1,
            false,
            FloatStatTypeCode.VALUE,  /* member type code */
            25,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[memberIndex] = new StructMember(
            "process_utilization_network_usage_in_net_bytes_2",  /* member name */
            false,
            (short)-1,
            false,
            FloatStatTypeCode.VALUE,  /* member type code */
            26,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[memberIndex] = new StructMember(
            "process_utilization_network_usage_out_net_pkts",  /* member name */
            false,
            (short)-1,
            false,
            FloatStatTypeCode.VALUE,  /* member type code */
            27,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[memberIndex] = new StructMember(
            "process_utilization_network_usage_out_net_pkts_1",  /* member name */
            false,
            (short)-1,
            false,
            FloatStatTypeCode.VALUE,  /* member type code */
            28,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[memberIndex] = new StructMember(
            "process_utilization_network_usage_out_net_pkts_2",  /* member name */
            false,
            (short)-1,
            false,
            FloatStatTypeCode.VALUE,  /* member type code */
            29,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[memberIndex] = new StructMember(
            "process_utilization_network_usage_out_net_bytes",  /* member name */
            false,
            (short)-1,
            false,
            FloatStatTypeCode.VALUE,  /* member type code */
            30,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[memberIndex] = new StructMember(
            "process_utilization_network_usage_out_net_bytes_1",  /* member name */
            false,
            (short)-1,
            false,
            FloatStatTypeCode.VALUE,  /* member type code */
            31,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        memberAnnotations = new Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[memberIndex] = new StructMember(
            "process_utilization_network_usage_out_net_bytes_2",  /* member name */
            false,
            (short)-1,
            false,
            FloatStatTypeCode.VALUE,  /* member type code */
            32,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        ++memberIndex;

        // This is the unsigned counterpart of the host uptime at id 16: TC_ULONG with the
        // ZERO_ULONG default and the MIN_ULONG to MAX_ULONG range.
        memberAnnotations = new Annotations();
        memberAnnotations.default_annotation(AnnotationParameterValue.ZERO_ULONG);
        memberAnnotations.min_annotation(AnnotationParameterValue.MIN_ULONG);
        memberAnnotations.max_annotation(AnnotationParameterValue.MAX_ULONG);
        memberAnnotations.unit_annotation("sec");
        sm[memberIndex] = new StructMember(
            "process_utilization_uptime_sec",  /* member name */
            false,
            (short)-1,
            false,
            TypeCode.TC_ULONG,  /* member type code */
            33,  /* member id */
            true,
            memberAnnotations,  /* member annotations */
            false
        );
        // After this increment memberIndex is 34, equal to sm.length, so every slot is filled
        // before the struct is created.
        ++memberIndex;

        /* --- Annotations for type: */

        Annotations annotation = new Annotations();
        // This is the same type-level mask and nested setting as in getTypeCodeWOMembers, so the
        // full and member-less descriptions carry matching type annotations.
        annotation.allowed_data_representation_mask(0x05);
        annotation.is_nested(true);

        /*--- Create type code: */

        tc = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "DDS::Monitoring::ApplicationPeriodic",
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,
            sm,
            annotation);

        // The struct is created only after every member is in sm, because the whole array is
        // handed to the factory in a single call.
        return tc;
    } // getTypeCode

} // ApplicationPeriodicTypeCode
