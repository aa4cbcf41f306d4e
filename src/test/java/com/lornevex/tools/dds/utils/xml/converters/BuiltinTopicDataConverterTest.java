/*
 * Round-trips discovery data and a SampleInfo through an XStream set up with the project's
 * converters, checking parts of the XML text and that reading it back gives an equal object.
 * Fields are first set to values other than the generated ones, so a converter that wrote only
 * defaults would fail the equality checks.
 */
package com.lornevex.tools.dds.utils.xml.converters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicData;
import com.lornevex.dds.infrastructure.Duration_t;
import com.lornevex.dds.infrastructure.LivelinessQosPolicyKind;
import com.lornevex.dds.infrastructure.LocatorFilter_t;
import com.lornevex.dds.infrastructure.OwnershipQosPolicyKind;
import com.lornevex.dds.infrastructure.ReliabilityQosPolicyAcknowledgmentModeKind;
import com.lornevex.dds.infrastructure.ReliabilityQosPolicyKind;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicData;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.subscription.builtin.SubscriptionBuiltinTopicData;
import com.lornevex.tools.dds.utils.SampleInfoUtils;
import com.lornevex.tools.dds.utils.simulation.SimulationUtils;
import com.thoughtworks.xstream.XStream;

import java.util.List;

import org.junit.jupiter.api.Test;

class BuiltinTopicDataConverterTest {

    /**
     * The converters are registered after the XStream is created with the test's class loader.
     */
    private static XStream createXStream() {
        XStream xstream = ConverterUtils.createXStream(BuiltinTopicDataConverterTest.class.getClassLoader());
        ConverterUtils.registerConverters(xstream);
        return xstream;
    }

    @Test
    void discoveryDataIsWrittenAsXmlAndReadBackEqual() {
        XStream xstream = createXStream();
        SimulationUtils simulation = new SimulationUtils();

        // SimulationUtils supplies filled-in participant data, and getData gives the builtin topic
        // data that the test then changes.
        ParticipantBuiltinTopicData participant = simulation
                .generateFakeParticipantData(3, List.of("sensors", ""), "Monitor").getData();
        participant.participant_name.role_name = "observer";
        // Bits 2 and 3 print as the two ECDSA entries and the top bit as PARTIAL_MATCH_ALLOWED, as
        // the second assertion below expects.
        participant.trust_algorithm_info.signature.trust_chain.supported_mask = 0x8000000C;
        participant.trust_algorithm_info.key_establishment.shared_secret.required_mask = 1 << 16;
        String xml = xstream.toXML(participant);
        // The expected text fixes element order and indentation; the name passed as Monitor
        // appears as MONITOR.
        assertTrue(xml.contains("<participant_name>\n    <name>MONITOR</name>\n    <role_name>observer</role_name>"), xml);
        assertTrue(xml.contains("ECDSA+P256+SHA256 | ECDSA+P384+SHA384 | PARTIAL_MATCH_ALLOWED"), xml);
        // Equality requires every changed field, the trust masks included, to be read back.
        assertEquals(participant, xstream.fromXML(xml));

        PublicationBuiltinTopicData writer = simulation
                .createDataWriter(participant.key, true, "Square", "ShapeType").getData();
        // Each QoS below is set away from its default, so the round trip shows that it is written
        // and read rather than restored from defaults.
        writer.reliability.kind = ReliabilityQosPolicyKind.RELIABLE_RELIABILITY_QOS;
        writer.reliability.max_blocking_time.copy_from(new Duration_t(0, 100000000));
        writer.reliability.acknowledgment_kind = ReliabilityQosPolicyAcknowledgmentModeKind.APPLICATION_EXPLICIT_ACKNOWLEDGMENT_MODE;
        writer.liveliness.kind = LivelinessQosPolicyKind.MANUAL_BY_TOPIC_LIVELINESS_QOS;
        writer.lifespan.duration.copy_from(new Duration_t(30, 0));
        writer.ownership.kind = OwnershipQosPolicyKind.EXCLUSIVE_OWNERSHIP_QOS;
        writer.group_data.value.add((byte) 0x7f);
        writer.unicast_locators.addAll(participant.default_unicast_locators);
        LocatorFilter_t locatorFilter = new LocatorFilter_t();
        // This reuses the participant's first unicast locator, so the generated data must have at
        // least one.
        locatorFilter.locators.add(participant.default_unicast_locators.get(0));
        locatorFilter.filter_expression = "x > 3";
        writer.locator_filter.locator_filters.add(locatorFilter);
        writer.locator_filter.filter_name = "DDSSQL";
        writer.publication_name.name = "ShapeWriter";
        xml = xstream.toXML(writer);
        PublicationBuiltinTopicData writerRead = (PublicationBuiltinTopicData) xstream.fromXML(xml);
        // The writer's type code must survive the round trip too; the XML is shown if it does not.
        assertNotNull(writerRead.type_code, xml);
        assertEquals(writer, writerRead);

        SubscriptionBuiltinTopicData reader = simulation
                .createDataReader(participant.key, false, "Square", "ShapeType").getData();
        reader.latency_budget.duration.copy_from(new Duration_t(1, 5));
        // Setting a single byte of the virtual GUID checks that array elements, not just whole
        // fields, are carried over.
        reader.virtual_guid.value[15] = 9;
        assertEquals(reader, xstream.fromXML(xstream.toXML(reader)));
    }

    @Test
    void aSampleInfoIsWrittenAsXmlAndReadBackEqual() {
        XStream xstream = createXStream();
        // Fields in several nested structures are set before the info is written.
        SampleInfo info = SampleInfoUtils.create(true);
        info.valid_data = true;
        info.source_timestamp.sec = 1700000000;
        info.publication_sequence_number.low = 42;
        info.coherent_set_info.incomplete_coherent_set = true;
        String xml = xstream.toXML(info);
        // The root element is sample_info, not the Java class name.
        assertTrue(xml.startsWith("<sample_info>"), xml);

        SampleInfo read = (SampleInfo) xstream.fromXML(xml);
        // Compared with SampleInfoUtils.equals, with the XML shown if the two differ.
        assertTrue(SampleInfoUtils.equals(info, read), xml);
        // The nested coherent-set flag is also checked on its own.
        assertTrue(read.coherent_set_info.incomplete_coherent_set);
    }
}
