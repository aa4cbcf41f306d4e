/*
 * Builds two struct type descriptions named DDS::Monitoring::ParticipantPeriodic through the
 * shared TypeCodeFactory. VALUE_WO_MEMBERS has no members, and VALUE has 39 members, each typed by
 * FloatStatTypeCode.VALUE. Both forms use mutable extensibility, the same nested flag and the same
 * representation mask, so they differ only in the member array passed to the factory. The two
 * constants are set in source order while the class initializes, and building VALUE also makes
 * FloatStatTypeCode initialize first.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.typecode.Annotations;
import com.lornevex.dds.typecode.TypeCode;

public class ParticipantPeriodicTypeCode {
    /**
     * Initialized before VALUE because Java runs static initializers in source order. Its empty
     * member array means it does not reference FloatStatTypeCode, so it can be built without that
     * class.
     */
    public static final com.lornevex.dds.typecode.TypeCode VALUE_WO_MEMBERS =  getTypeCodeWOMembers();
    /**
     * Public, and calls the factory again on every call instead of returning the cached
     * VALUE_WO_MEMBERS. The struct name, extensibility kind and annotations must stay in step with
     * getTypeCode so that both forms describe the same struct.
     */
    public static TypeCode getTypeCodeWOMembers() {
        TypeCode tc = null;
        // A zero-length array, not null, is passed, so the factory receives an empty member list.
        com.lornevex.dds.typecode.StructMember sm[] = new com.lornevex.dds.typecode.StructMember[0];
        com.lornevex.dds.typecode.Annotations annotation = new Annotations();
        // The mask value 5 and the nested flag are repeated unchanged in getTypeCode. Changing one
        // copy without the other makes the two forms of the struct disagree.
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        // The scoped name with :: separators is also written out in getTypeCode, so both must be
        // edited together.
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
        "DDS::Monitoring::ParticipantPeriodic", 
        com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
        sm,
        annotation);
        // Returns whatever the factory produced. Only the static field initializer keeps a
        // reference to the result.
        return tc;
    }
    
    /**
     * Declared after VALUE_WO_MEMBERS, so it is built second. Because every member reads
     * FloatStatTypeCode.VALUE, that class is initialized while this one is still initializing.
     */
    public static final com.lornevex.dds.typecode.TypeCode VALUE =  getTypeCode();
    /**
     * Fills a fixed array of 39 StructMember entries in a single pass, advancing index after each
     * one, then hands the whole array to the factory as one struct. The method is private, so the
     * full description is reached only through the cached VALUE.
     */
    private static TypeCode getTypeCode() {
        TypeCode tc = null;
        // Names the slot for the next StructMember, so members land in the array in the order they
        // are written.
        int index = 0;
        // The length 39 must equal the number of members written below. One member too many throws
        // ArrayIndexOutOfBoundsException during class initialization, and one too few leaves a
        // null slot in the array given to the factory.
        com.lornevex.dds.typecode.StructMember sm[] = new com.lornevex.dds.typecode.StructMember[39];
        // Holds only the annotations of the member currently being built.
        com.lornevex.dds.typecode.Annotations memberAnnotations = null;
        
		// Reassigned before every member, so each member gets its own Annotations instance rather
		// than sharing one.
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        // Sample-count members carry the unit #/s, send and receive byte members use B/s, and the
        // latency members use ms.
        memberAnnotations.unit_annotation("#/s");
        // Every member passes the same flags and FloatStatTypeCode.VALUE; only the name, the
        // integer argument and the unit vary. The integer runs from 0 to 38 and always equals the
        // array slot: the first member is slot 0 with argument 0, and the last udpv6 member is
        // slot 38 with argument 38.
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "send_samples_per_s", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        0, 
        true,
        memberAnnotations,false);
        // index moves to 1 for the _1 variant. Each name is written as a base plus _1 and _2
        // variants in consecutive slots, so the 39 members form 13 triples.
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "send_samples_per_s_1", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        1, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "send_samples_per_s_2", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        2, 
        true,
        memberAnnotations,false);
        index++;
		// The second triple, at slots 3 to 5, switches the unit from #/s to B/s.
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("B/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "send_bytes_per_s", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        3, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("B/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "send_bytes_per_s_1", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        4, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("B/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "send_bytes_per_s_2", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        5, 
        true,
        memberAnnotations,false);
        index++;
		// The receive-side triples start at slot 6 and follow the send side's unit order: samples
		// in #/s at slots 6 to 8, then bytes in B/s at slots 9 to 11.
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "receive_samples_per_s", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        6, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "receive_samples_per_s_1", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        7, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "receive_samples_per_s_2", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        8, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("B/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "receive_bytes_per_s", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        9, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("B/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "receive_bytes_per_s_1", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        10, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("B/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "receive_bytes_per_s_2", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        11, 
        true,
        memberAnnotations,false);
        index++;
		// The latency triple at slots 12 to 14 is the only one annotated in ms.
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("ms");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "receive_latency_ms", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        12, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("ms");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "receive_latency_ms_1", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        13, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("ms");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "receive_latency_ms_2", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        14, 
        true,
        memberAnnotations,false);
        index++;
		// From slot 15 on, all 24 udpv4 and udpv6 members carry #/s, including the ones whose
		// names end in bytes. udpv4 fills slots 15 to 26 in the order in_net_pkts, in_net_bytes,
		// out_net_pkts, out_net_bytes.
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "udpv4_usage_in_net_pkts", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        15, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "udpv4_usage_in_net_pkts_1", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        16, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "udpv4_usage_in_net_pkts_2", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        17, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "udpv4_usage_in_net_bytes", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        18, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "udpv4_usage_in_net_bytes_1", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        19, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "udpv4_usage_in_net_bytes_2", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        20, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "udpv4_usage_out_net_pkts", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        21, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "udpv4_usage_out_net_pkts_1", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        22, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "udpv4_usage_out_net_pkts_2", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        23, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "udpv4_usage_out_net_bytes", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        24, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "udpv4_usage_out_net_bytes_1", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        25, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "udpv4_usage_out_net_bytes_2", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        26, 
        true,
        memberAnnotations,false);
        index++;
		// udpv6 repeats the same four triples in the same order at slots 27 to 38.
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "udpv6_usage_in_net_pkts", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        27, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "udpv6_usage_in_net_pkts_1", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        28, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "udpv6_usage_in_net_pkts_2", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        29, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "udpv6_usage_in_net_bytes", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        30, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "udpv6_usage_in_net_bytes_1", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        31, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "udpv6_usage_in_net_bytes_2", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        32, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "udpv6_usage_out_net_pkts", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        33, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "udpv6_usage_out_net_pkts_1", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        34, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "udpv6_usage_out_net_pkts_2", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        35, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "udpv6_usage_out_net_bytes", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        36, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "udpv6_usage_out_net_bytes_1", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        37, 
        true,
        memberAnnotations,false);
        index++;
		memberAnnotations = new com.lornevex.dds.typecode.Annotations();
        memberAnnotations.unit_annotation("#/s");
        // Last member, written into slot 38, the final slot of the 39-element array.
        sm[index] = new com.lornevex.dds.typecode.StructMember(
        "udpv6_usage_out_net_bytes_2", 
        false,
        (short)-1,
        false,
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.FloatStatTypeCode.VALUE,
        38, 
        true,
        memberAnnotations,false);
        // index ends at 39, matching the array length, and is not read after this.
        index++;

        // Struct-level annotations are built fresh, with the same mask and nested flag as in
        // getTypeCodeWOMembers.
        com.lornevex.dds.typecode.Annotations annotation = new com.lornevex.dds.typecode.Annotations();
        annotation.allowed_data_representation_mask(5);
        annotation.is_nested(true);
        // Uses MUTABLE_EXTENSIBILITY like the member-less form.
        // ParticipantTrustAlgorithmInfoTypeCode passes EXTENSIBLE_EXTENSIBILITY instead, so the
        // kind is chosen separately for each struct.
        tc = com.lornevex.dds.typecode.TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
        "DDS::Monitoring::ParticipantPeriodic", 
        com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
        sm,
        annotation);
        return tc;
    }
    
}
