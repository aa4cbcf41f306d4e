/*
 * Round-trips generated monitoring types through their type supports' CDR code. The first test
 * fills a DataReaderEvent with nested statuses, QoS policies, sequences, a locator and a content
 * filter, wraps it in an EventUnion, asks for the serialized size, serializes into an array of
 * that size, and deserializes into a fresh union that must equal it. The second serializes a
 * DataReader and reads only its key back. The last builds key-hash bytes with a helper that writes
 * into a big-endian XCDR2 stream and compares an outer type's key hash with the hash of the parts
 * that carry its key.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.lornevex.dds.cdr.CdrBuffer;
import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.dds.topic.TypeSupportImpl;

import java.util.Arrays;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

/**
 * A monitoring-2.0 event about a data reader, as a monitored application publishes it: the union
 * holding a filled DataReaderEvent goes through the CDR of its type support and comes back equal.
 */
class EventUnionTypeSupportTest {

    @Test
    void aDataReaderEventComesBackEqualFromItsCdrBuffer() {
        DataReaderEvent event = new DataReaderEvent();
        event.dds_guid = new GUID_t();
        // All sixteen GUID bytes get distinct values (0xA0 to 0xAF), so a shifted or reordered
        // byte would break equality.
        for (int i = 0; i < 16; ++i) {
            event.dds_guid.value[i] = (byte) (0xA0 + i);
        }
        event.topic_name = "Square";
        event.registered_type_name = "ShapeType";

        // Only these optional members get objects; those left null, such as qos_deadline, must
        // come back null.
        event.status_sample_rejected = new SampleRejectedStatus();
        event.status_sample_rejected.total_count = 3;
        event.status_sample_rejected.last_reason = SampleRejectedStatusKind.REJECTED_BY_SAMPLES_LIMIT;
        event.status_sample_rejected.last_instance_handle.value[5] = 9;

        event.status_requested_incompatible_qos = new RequestedIncompatibleQosStatus();
        QosPolicyCount reliability = new QosPolicyCount();
        reliability.policy_id = 11;
        reliability.count = 2;
        // One element in the policy sequence tests sequence length and contents together.
        event.status_requested_incompatible_qos.policies.add(reliability);

        event.qos_reliability = new ReliabilityQosPolicy();
        event.qos_reliability.kind = ReliabilityQosPolicyKind.RELIABLE_RELIABILITY_QOS;
        event.qos_reliability.max_blocking_time.sec = 1;
        event.qos_reliability.max_blocking_time.nanosec = 500000000;
        event.qos_history = new HistoryQosPolicy();
        event.qos_history.kind = HistoryQosPolicyKind.KEEP_ALL_HISTORY_QOS;
        event.qos_history.depth = 10;

        event.qos_property = new PropertyQosPolicy();
        Property_t property = new Property_t();
        property.name = "dds.transport.UDPv4.builtin.parent.message_size_max";
        property.value = "65507";
        property.propagate = true;
        event.qos_property.value.add(property);
        event.qos_user_data = new UserDataQosPolicy();
        event.qos_user_data.value.add((byte) 1);
        event.qos_user_data.value.add((byte) -2);

        event.unicast_locators = new LocatorInfoList();
        Locator_t locator = new Locator_t();
        locator.kind = 1;
        locator._port = 7411;
        // Only two of the address bytes are set; the rest stay zero.
        locator.address[12] = 127;
        locator.address[15] = 1;
        locator.encapsulations.add((short) 2);
        event.unicast_locators.value.add(locator);

        event.content_filter_property = new ContentFilterProperty_t();
        event.content_filter_property.filter_expression = "x > %0";
        event.content_filter_property.expression_parameters.add("100");

        EventUnion sent = new EventUnion();
        // The union's discriminator is chosen by putting the event in the data_reader branch.
        sent.data_reader(event);

        EventUnionTypeSupport typeSupport = EventUnionTypeSupport.get_instance();
        // With a null buffer and length 0 the call returns the needed size; the second call writes
        // into an array of that size and must return the same length.
        long length = typeSupport.serialize_to_cdr_buffer(null, 0, sent);
        byte[] buffer = new byte[(int) length];
        assertEquals(length, typeSupport.serialize_to_cdr_buffer(buffer, length, sent));

        EventUnion received = new EventUnion();
        // A fresh union differs from the sent one, so the final equality can only come from
        // deserialization.
        assertNotEquals(sent, received);
        typeSupport.deserialize_from_cdr_buffer(received, buffer, length);
        assertEquals(sent, received);
        // A member that was absent stays absent.
        assertNull(received.data_reader().qos_deadline);
    }

    @Test
    void aDataReaderKeyIsReadBackFromItsSerializedSample() {
        DataReader sent = new DataReader();
        sent.dds_guid.value[3] = 7;
        sent.topic_name = "Square";
        sent.registered_type_name = "ShapeType";

        DataReaderTypeSupport typeSupport = DataReaderTypeSupport.get_instance();
        long length = typeSupport.serialize_to_cdr_buffer(null, 0, sent);
        byte[] buffer = new byte[(int) length];
        typeSupport.serialize_to_cdr_buffer(buffer, length, sent);

        DataReader key = new DataReader();
        // The key sample is compared with the whole sent sample, so every member set here must be
        // restored by reading the key alone.
        typeSupport.deserialize_key_sample(null, key, new CdrInputStream(buffer, false), true, true, null);
        assertEquals(sent, key);
    }

    /** The big-endian XCDR2 encapsulation a key hash is computed with. */
    private static final short XCDR2 = CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR2_BE;

    /**
     * Starts with 64 bytes of stream and copies only up to the current position, so unused
     * capacity never enters the comparison.
     */
    private static byte[] written(Consumer<CdrOutputStream> writer) {
        CdrOutputStream out = new CdrOutputStream(64);
        out.setEncapsulationKind(XCDR2);
        writer.accept(out);
        CdrBuffer buffer = out.getBuffer();
        return Arrays.copyOf(buffer.getBuffer(), buffer.currentPosition());
    }

    private static byte[] keyHash(TypeSupportImpl typeSupport, Object sample) {
        return written(out -> typeSupport.serialize_key_for_keyhash(null, sample, out, false, XCDR2, true, null));
    }

    @Test
    void anAbsentOptionalMemberIsLeftOutOfTheKeyHash() {
        // Only info is filled; the Logging key hash must equal the hash of info written on its
        // own.
        Logging logging = new Logging();
        logging.info.epoch = 9;
        assertArrayEquals(written(out -> LoggingEventInfoTypeSupport.get_instance().serialize_key_for_keyhash(
            null, logging.info, out, false, XCDR2, true, null)), keyHash(LoggingTypeSupport.get_instance(), logging));

        MultiChannelQosPolicy multiChannel = new MultiChannelQosPolicy();
        ChannelSettings_t channel = new ChannelSettings_t();
        channel.filter_expression = "x > 1";
        multiChannel.channels.add(channel);
        // The expected bytes are the channels sequence written by its element type support with
        // Integer.MAX_VALUE as the bound, which must match the whole policy's key hash.
        assertArrayEquals(written(out -> ChannelSettings_tTypeSupport.get_instance().serialize_sequence_key_for_keyhash(
            null, out, multiChannel.channels, Integer.MAX_VALUE, null)),
            keyHash(MultiChannelQosPolicyTypeSupport.get_instance(), multiChannel));
    }
}
