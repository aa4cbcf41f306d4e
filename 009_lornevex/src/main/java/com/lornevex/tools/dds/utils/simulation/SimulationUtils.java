/*
 * Builds simulated discovery samples: participant, publication and subscription built-in topic
 * data, each paired with a SampleInfo that marks it valid, stamps the current time and derives its
 * instance handle from the record's key. An instance keeps counters that successive calls advance:
 * process ids, ports, an endpoint count shared by writers and readers, and a rotating host name.
 * Two instances therefore hand out overlapping values. Endpoint keys start from a parent key given
 * by the caller, such as a participant key from an earlier generated sample, and have their last
 * element rewritten.
 */
package com.lornevex.tools.dds.utils.simulation;

import com.lornevex.connext.infrastructure.Sample;
import com.lornevex.connext.infrastructure.SampleImpl;
import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicData;
import com.lornevex.dds.infrastructure.Locator_t;
import com.lornevex.dds.infrastructure.PropertyQosPolicyHelper;
import com.lornevex.dds.infrastructure.ProtocolVersion_t;
import com.lornevex.dds.infrastructure.TransportInfo_t;
import com.lornevex.dds.infrastructure.VendorId_t;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicData;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.subscription.builtin.SubscriptionBuiltinTopicData;
import com.lornevex.dds.topic.BuiltinTopicKey_t;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;
import com.lornevex.dds.typeobject.TypeObject;
import com.lornevex.ndds.transport.ShmemTransport;
import com.lornevex.ndds.transport.UDPv4Transport;
import com.lornevex.tools.console.utils.DdsEntityKind;
import com.lornevex.tools.dds.utils.BuiltinTopicKeyUtils;
import com.lornevex.tools.dds.utils.ProductVersionUtils;
import com.lornevex.tools.dds.utils.SampleInfoUtils;
import com.lornevex.tools.dds.utils.TimeUtils;

import java.util.List;

public class SimulationUtils {
    /**
     * Copied into each participant's key and into the last four bytes of its UDP locator address;
     * each value is narrowed to a byte, so 192 is stored as -64 with the same bit pattern.
     */
    public static final int[] FAKE_IP_ADDRESS = new int[] { 192, 168, 1, 1 };

    /**
     * Consumed by every participant overload that takes no process id; the overloads given an
     * explicit id leave it unchanged.
     */
    private int nextFakeProcessId = 1;
    /**
     * Each participant takes two ports from this counter, so the first one uses 7400 and 7401 and
     * the next starts at 7402.
     */
    private int nextFakePort = 7400;
    /**
     * Shared by createDataWriter and createDataReader so that every endpoint from this instance
     * gets a different count in its key.
     */
    private int endpointCount = 0;

    /**
     * Number of distinct fake host names handed out before they repeat.
     */
    private int numFakeHosts = 10;

    /**
     * Index of the next fake host name to hand out.
     */
    private int currentFakeHost = 0;

    /**
     * Takes the next process id, no partitions and the default name.
     */
    public Sample<ParticipantBuiltinTopicData> generateFakeParticipantData(int domainId) {
        return this.generateFakeParticipantData(domainId, this.nextFakeProcessId++, null);
    }

    public Sample<ParticipantBuiltinTopicData> generateFakeParticipantData(int domainId,
            Integer processId) {
        return this.generateFakeParticipantData(domainId, processId, null);
    }

    public Sample<ParticipantBuiltinTopicData> generateFakeParticipantData(int domainId,
            String name) {
        // Passes null partitions, so the participant gets none added.
        return this.generateFakeParticipantData(domainId, this.nextFakeProcessId++, null, name);
    }

    public Sample<ParticipantBuiltinTopicData> generateFakeParticipantData(int domainId,
            List<String> partitions) {
        return this.generateFakeParticipantData(domainId, this.nextFakeProcessId++, partitions);
    }

    public Sample<ParticipantBuiltinTopicData> generateFakeParticipantData(int domainId,
            List<String> partitions, String name) {
        return this.generateFakeParticipantData(domainId, this.nextFakeProcessId++, partitions,
                name);
    }

    public Sample<ParticipantBuiltinTopicData> generateFakeParticipantData(int domainId,
            Integer processId, List<String> partitions) {
        // Supplies the default name, whose case is then set by the parity of the process id.
        return this.generateFakeParticipantData(domainId, processId, partitions,
                "FakeParticipant");
    }

    public Sample<ParticipantBuiltinTopicData> generateFakeParticipantData(int domainId,
            Integer processId, List<String> partitions, String participantName) {
        // Odd ids upper-case the name and even ids lower-case it, e.g. id 1 gives FAKEPARTICIPANT
        // and id 2 gives fakeparticipant. A null processId or participantName throws
        // NullPointerException here.
        if (processId % 2 == 0) {
            participantName = participantName.toLowerCase();
        } else {
            participantName = participantName.toUpperCase();
        }

        // create a fake participant builtin topic data record
        ParticipantBuiltinTopicData participantData = new ParticipantBuiltinTopicData();

        participantData.domain_id = domainId;

        // Null means no partitions; otherwise the list's names are appended to the record's
        // partition names.
        if (partitions != null) {
            participantData.partition.name.addAll(partitions);
        }

        // create a fake key
        BuiltinTopicKeyUtils.generateFakeKey(participantData.key,
                DdsEntityKind.DOMAIN_PARTICIPANT, FAKE_IP_ADDRESS, processId);

        // add properties
        PropertyQosPolicyHelper.assert_property(participantData.property,
                "dds.sys_info.hostname", this.getNextFakeHost(),
                false);
        // The host name comes from the rotating counter, while the process id property repeats the
        // id used to build the key.
        PropertyQosPolicyHelper.assert_property(participantData.property,
                "dds.sys_info.process_id", String.valueOf(processId), false);

        // create a fake UDPv4 transport address for metatraffic and default traffic
        Locator_t fakeUdpv4Locator = new Locator_t();
        fakeUdpv4Locator.kind = 1;
        // Right-aligns the four address bytes: for a 16-byte address the offset is 12, filling
        // bytes 12 to 15.
        int offset = fakeUdpv4Locator.address.length - FAKE_IP_ADDRESS.length;
        for (int i = 0; i < FAKE_IP_ADDRESS.length; i++) {
            fakeUdpv4Locator.address[i + offset] = (byte) FAKE_IP_ADDRESS[i];
        }
        fakeUdpv4Locator.port = this.nextFakePort++;
        participantData.metatraffic_unicast_locators.add(fakeUdpv4Locator);
        fakeUdpv4Locator.port = this.nextFakePort++;
        participantData.default_unicast_locators.add(fakeUdpv4Locator);

        // create a fake transport address for shared memory
        Locator_t fakeShmemLocator = new Locator_t();
        // Only the kind is set; address and port keep the values a new Locator_t starts with.
        fakeShmemLocator.kind = 16777216;
        participantData.default_unicast_locators.add(fakeShmemLocator);

        // create a fake transport info for UDP
        TransportInfo_t udpv4Info = new TransportInfo_t();
        udpv4Info.class_id = UDPv4Transport.CLASSID;
        udpv4Info.message_size_max = 65507;
        participantData.transport_info.add(udpv4Info);

        // create a fake transport info for shared memory
        TransportInfo_t shmemInfo = new TransportInfo_t();
        shmemInfo.class_id = ShmemTransport.CLASSID;
        shmemInfo.message_size_max = 65536;
        participantData.transport_info.add(shmemInfo);

        // create a fake protocol version and vendor id
        fillInProtocolVersion(participantData.rtps_protocol_version);
        fillInRtpsVendorId(participantData.rtps_vendor_id);

        // create other info
        participantData.participant_name.name = participantName;
        participantData.lease_duration.sec = 100;
        participantData.lease_duration.nanosec = 0;
        participantData.product_version.copy_from(ProductVersionUtils.CONNEXT_DDS_VERSION_5200);

        // Create SampleInfo
        SampleInfo sampleInfo = SampleInfoUtils.create();
        sampleInfo.valid_data = true;
        sampleInfo.source_timestamp.copy_from(TimeUtils.now());
        // The handle is derived after the key is filled in, so it matches the record it is paired
        // with.
        sampleInfo.instance_handle
                .copy_from(BuiltinTopicKeyUtils.builtinKeyToInstanceHandle(participantData.key));

        // Create Sample
        return new SampleImpl<>(participantData, sampleInfo);
    }

    /**
     * Rotates through FakeHost_0 to FakeHost_9: the counter wraps to zero once it reaches
     * numFakeHosts, so the eleventh call returns FakeHost_0 again.
     */
    private String getNextFakeHost() {
        String fakeHostName = "FakeHost_" + this.currentFakeHost;
        if (++this.currentFakeHost >= this.numFakeHosts) {
            this.currentFakeHost = 0;
        }
        return fakeHostName;
    }

    /**
     * Starts from a copy of the parent key, replaces its last element with 2 for keyed or 3 for
     * unkeyed writers, then ORs in the endpoint count shifted past the low eight bits.
     */
    public Sample<PublicationBuiltinTopicData> createDataWriter(BuiltinTopicKey_t parentKey, boolean keyed,
            String topicName, String typeName) {
        PublicationBuiltinTopicData publicationData = new PublicationBuiltinTopicData();
        publicationData.participant_key.copy_from(parentKey);
        publicationData.key.copy_from(parentKey);
        if (keyed) {
            publicationData.key.value[publicationData.key.value.length - 1] = 2;
        } else {
            publicationData.key.value[publicationData.key.value.length - 1] = 3;
        }
        // The post-increment uses the current count, so the first endpoint of this instance ORs in
        // 0 and the second 1 << 8 = 256.
        publicationData.key.value[publicationData.key.value.length - 1] |= (this.endpointCount++ << 8);
        publicationData.publisher_key.copy_from(parentKey);
        // ~0xf7 clears every bit of 0xf7, so of the low eight bits only the 0x08 bit of the parent
        // value survives; bits above them are kept.
        publicationData.publisher_key.value[publicationData.publisher_key.value.length - 1] &= ~0xf7;
        publicationData.topic_name = topicName;
        publicationData.type_name = typeName;
        // Every endpoint advertises the same single-member struct, whatever typeName says.
        publicationData.type_code = generateStructWithDoubleField();
        publicationData.type = (TypeObject) TypeObject.create();
        fillInProtocolVersion(publicationData.rtps_protocol_version);
        fillInRtpsVendorId(publicationData.rtps_vendor_id);
        publicationData.durability_service.service_cleanup_delay.sec = 0;
        publicationData.durability_service.service_cleanup_delay.nanosec = 0;
        publicationData.durability_service.max_samples = 1;
        publicationData.durability_service.max_instances = 1;
        publicationData.durability_service.max_samples_per_instance = 1;
        publicationData.publication_name.name = null;
        publicationData.publication_name.role_name = null;

        // Create SampleInfo
        SampleInfo sampleInfo = SampleInfoUtils.create();
        sampleInfo.valid_data = true;
        sampleInfo.source_timestamp.copy_from(TimeUtils.now());
        // Computed after every key edit, so the handle reflects the endpoint key rather than the
        // parent key.
        sampleInfo.instance_handle
                .copy_from(BuiltinTopicKeyUtils.builtinKeyToInstanceHandle(publicationData.key));

        // Create Sample
        return new SampleImpl<>(publicationData, sampleInfo);
    }

    /**
     * Mirrors createDataWriter with 7 for keyed and 4 for unkeyed readers, no durability service
     * settings, and the same shared endpoint counter.
     */
    public Sample<SubscriptionBuiltinTopicData> createDataReader(BuiltinTopicKey_t parentKey,
            boolean keyed, String topicName, String typeName) {
        SubscriptionBuiltinTopicData subscriptionData = new SubscriptionBuiltinTopicData();
        subscriptionData.participant_key.copy_from(parentKey);
        subscriptionData.key.copy_from(parentKey);
        if (keyed) {
            subscriptionData.key.value[subscriptionData.key.value.length - 1] = 7;
        } else {
            subscriptionData.key.value[subscriptionData.key.value.length - 1] = 4;
        }
        subscriptionData.key.value[subscriptionData.key.value.length - 1] |= (this.endpointCount++ << 8);
        subscriptionData.subscriber_key.copy_from(parentKey);
        // ~0xf6 clears the bits of 0xf6, so of the low eight bits only 0x01 and 0x08 of the parent
        // value remain.
        subscriptionData.subscriber_key.value[subscriptionData.subscriber_key.value.length - 1] &= ~0xf6;
        subscriptionData.topic_name = topicName;
        subscriptionData.type_name = typeName;
        subscriptionData.type_code = generateStructWithDoubleField();
        subscriptionData.type = (TypeObject) TypeObject.create();
        fillInProtocolVersion(subscriptionData.rtps_protocol_version);
        fillInRtpsVendorId(subscriptionData.rtps_vendor_id);
        subscriptionData.subscription_name.name = null;
        subscriptionData.subscription_name.role_name = null;

        // Create SampleInfo
        SampleInfo sampleInfo = SampleInfoUtils.create();
        sampleInfo.valid_data = true;
        sampleInfo.source_timestamp.copy_from(TimeUtils.now());
        sampleInfo.instance_handle
                .copy_from(BuiltinTopicKeyUtils.builtinKeyToInstanceHandle(subscriptionData.key));

        // Create Sample
        return new SampleImpl<>(subscriptionData, sampleInfo);
    }

    /**
     * Shared by all three builders, so every generated record reports version 2.1.
     */
    private static void fillInProtocolVersion(ProtocolVersion_t version) {
        version.major = 2;
        version.minor = 1;
    }

    /**
     * Sets only the first two vendor id bytes to 1; any further bytes keep their existing values.
     */
    private static void fillInRtpsVendorId(VendorId_t vendorId) {
        vendorId.vendorId[0] = 1;
        vendorId.vendorId[1] = 1;
    }

    /**
     * Builds a struct TypeCode named StructWithDouble with one member, data, of kind TK_DOUBLE,
     * through the TypeCodeFactory singleton; each call constructs new member objects.
     */
    public static TypeCode generateStructWithDoubleField() {
        final StructMember[] typeMembers = new StructMember[1];
        final String memberName = "data";
        StructMember member;
        TypeCode tc;

        tc = new TypeCode(TCKind.TK_DOUBLE);
        member = new StructMember(memberName, false, (short) -1, false, tc);
        typeMembers[0] = member;

        return TypeCodeFactory.get_instance().create_struct_tc("StructWithDouble", typeMembers);
    }
}
