/*
 * Provides the CDR type plugin for DataWriterQos, a struct of 32 nested QoS policy members, each
 * handled by that policy's own TypeSupport singleton. One shared instance creates and copies
 * samples, computes the minimum, maximum and actual serialized sizes, and writes, reads or skips
 * the struct as a mutable type, tagging each member with a fixed member id. The size methods,
 * serialize, deserialize_sample and skip list the members in the same order. They pass one
 * DefaultEndpointData down to the nested calls, so the alignment and must-understand state set
 * here reaches the nested plugins. The key operations reuse the full-sample paths, while the
 * keyhash paths write the members by ascending member id with no member headers.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrBuffer;
import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrHeader;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrMemberInfo;
import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.dds.cdr.CdrPrimitiveType;
import com.lornevex.dds.cdr.IllegalCdrStateException;
import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.dynamicdata.DynamicData;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.publication.DataWriterListener;
import com.lornevex.dds.subscription.DataReaderListener;
import com.lornevex.dds.topic.DefaultEndpointData;
import com.lornevex.dds.topic.PrintFormatKind;
import com.lornevex.dds.topic.PrintFormatProperty;
import com.lornevex.dds.topic.TypeSupportEndpointInfo;
import com.lornevex.dds.topic.TypeSupportImpl;
import com.lornevex.dds.topic.TypeSupportParticipantInfo;
import com.lornevex.dds.topic.TypeSupportType;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.ndds.config.Compliance;

import java.util.Arrays;

/**
 * The class serves as both the static entry point and the plugin object. The static helpers
 * forward to one shared instance, and the instance methods supply the per-type creation, sizing,
 * encoding and decoding operations of TypeSupportImpl. The member list appears in
 * _initialize_data_internal, the three size methods, serialize, the two keyhash methods,
 * deserialize_sample and skip. A policy added to DataWriterQos has to be added consistently to all
 * of them.
 */
public class DataWriterQosTypeSupport extends TypeSupportImpl {
    /**
     * The type name is handed to both constructors. get_type_name reads the name back through the
     * singleton's get_type_nameI, not from this field directly.
     */
    private static final String TYPE_NAME = "DDS::Monitoring::DataWriterQos";

    /**
     * This version array is passed unchanged to the TypeSupportImpl constructor, and nothing else
     * in this class reads it.
     */
    private static final char[] PLUGIN_VERSION = { 2, 0, 0, 0 };

    /**
     * The instance is created eagerly when the class initializes, through the constructor that
     * turns key support off. The static helpers other than getTypeCode, and every nested
     * get_instance() call made on this class, resolve to this one object. Per-call state in the
     * methods below lives in locals and in the DefaultEndpointData argument, not on the instance.
     */
    private static final DataWriterQosTypeSupport _singleton = new DataWriterQosTypeSupport();

    /**
     * The name is read through get_type_nameI on the singleton, so it is whatever name the
     * TypeSupportImpl base holds for this plugin.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    /**
     * Registers this plugin with the given participant under type_name through the singleton.
     * unregister_type below reverses this with the same participant and name pair.
     */
    public static void register_type(DomainParticipant participant,
            String type_name) {
        _singleton.register_typeI(participant, type_name);
    }

    public static void unregister_type(DomainParticipant participant, 
            String type_name) {
        _singleton.unregister_typeI(participant, type_name);
    }

    /**
     * Returns the eagerly built singleton. getInstance below is only an alias for callers that use
     * camel case.
     */
    public static DataWriterQosTypeSupport get_instance() {
        return _singleton;
    }

    public static DataWriterQosTypeSupport getInstance() {
        return get_instance();
    }

    /**
     * Returns the same TypeCode object that both constructors pass to the base class, without
     * going through the singleton.
     */
    public static TypeCode getTypeCode() {
        return DataWriterQosTypeCode.VALUE;
    }

    /**
     * Public creation is delegated to DataWriterQos.create(). The internal variant below
     * constructs the sample and fills its nested policies in this class instead.
     */
    public Object create_data() {
        return DataWriterQos.create();
    }

    /**
     * Builds a DataWriterQos with the no-argument constructor, then replaces each nested policy
     * with a freshly created default from that policy's own plugin. Each nested field therefore
     * reflects its plugin's defaults, not what the DataWriterQos constructor assigned.
     */
    public Object _create_data_internal() {
        DataWriterQos data = new DataWriterQos();
        _initialize_data_internal(data);
        return data;
    }

    /**
     * Overwrites the 32 policy fields one by one with the result of the matching TypeSupport
     * singleton's _create_data_internal, cast to the field's type. Any earlier field objects are
     * dropped, not reused. A policy field left out here keeps whatever the DataWriterQos
     * constructor gave it, so a new field needs a line here as well as entries in the size,
     * serialize, deserialize and skip methods.
     */
    public void _initialize_data_internal(DataWriterQos data) {
        data.durability = (DurabilityQosPolicy) DurabilityQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.durability_service = (DurabilityServiceQosPolicy) DurabilityServiceQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.deadline = (DeadlineQosPolicy) DeadlineQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.latency_budget = (LatencyBudgetQosPolicy) LatencyBudgetQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.liveliness = (LivelinessQosPolicy) LivelinessQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.reliability = (ReliabilityQosPolicy) ReliabilityQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.destination_order = (DestinationOrderQosPolicy) DestinationOrderQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.history = (HistoryQosPolicy) HistoryQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.resource_limits = (ResourceLimitsQosPolicy) ResourceLimitsQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.transport_priority = (TransportPriorityQosPolicy) TransportPriorityQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.lifespan = (LifespanQosPolicy) LifespanQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.user_data = (UserDataQosPolicy) UserDataQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.ownership = (OwnershipQosPolicy) OwnershipQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.ownership_strength = (OwnershipStrengthQosPolicy) OwnershipStrengthQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.writer_data_lifecycle = (WriterDataLifecycleQosPolicy) WriterDataLifecycleQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.representation = (DataRepresentationQosPolicy) DataRepresentationQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.property = (PropertyQosPolicy) PropertyQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.data_tags = (DataTagQosPolicy) DataTagQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.writer_resource_limits = (DataWriterResourceLimitsQosPolicy) DataWriterResourceLimitsQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.protocol = (DataWriterProtocolQosPolicy) DataWriterProtocolQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.publication_name = (EntityNameQosPolicy) EntityNameQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.transport_selection = (TransportSelectionQosPolicy) TransportSelectionQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.unicast = (TransportUnicastQosPolicy) TransportUnicastQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.encapsulation = (TransportEncapsulationQosPolicy) TransportEncapsulationQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.publish_mode = (PublishModeQosPolicy) PublishModeQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.service = (ServiceQosPolicy) ServiceQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.batch = (BatchQosPolicy) BatchQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.multi_channel = (MultiChannelQosPolicy) MultiChannelQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.availability = (AvailabilityQosPolicy) AvailabilityQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.topic_query_dispatch = (TopicQueryDispatchQosPolicy) TopicQueryDispatchQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.transfer_mode = (DataWriterTransferModeQosPolicy) DataWriterTransferModeQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.type_support = (TypeSupportQosPolicy) TypeSupportQosPolicyTypeSupport.get_instance()._create_data_internal();
    }

    /**
     * Builds a DataWriterQosSeq with capacity size and object-reuse memory management for size
     * elements. For each index the length is raised by one before set(i, ...) stores a fresh,
     * fully initialized element, so for size 3 the loop stores three new samples. clear() is then
     * called on the filled sequence before it is returned. A size of 0 skips the loop entirely.
     */
    public Object _create_data_internal_seq(int size) {
        DataWriterQosSeq data = new DataWriterQosSeq(size);
        data.setObjectReuseMemoryManagement(size);
        for (int i = 0; i < size; ++i) {
            data.incrementSize();
            data.set(i, get_instance()._create_data_internal());
        }
        data.clear();
        return data;
    }

    /**
     * Nothing is released here. The sample object is left as it is, and it is reclaimed by the
     * garbage collector once no references to it remain.
     */
    public void destroy_data(Object data) {
    }

    /**
     * Unlike _create_data_internal, the key object comes straight from the constructor without
     * _initialize_data_internal, so its nested policies are whatever DataWriterQos assigns. The
     * key is a whole DataWriterQos because serialize_key writes the full sample.
     */
    public Object create_key() {
        return new DataWriterQos();
    }

    public void destroy_key(Object key) {
    }

    /**
     * Reports the Java class of the samples; it is the same class that both constructors pass to
     * the base class.
     */
    public Class<?> get_type() {
        return DataWriterQos.class;
    }

    /**
     * Both arguments are cast to DataWriterQos, so any other type raises ClassCastException before
     * anything is copied. The copying itself is done by DataWriterQos.copy_from, and its return
     * value is passed back unchanged.
     */
    public Object copy_data(Object destination, Object source) {
        DataWriterQos typedDst = (DataWriterQos) destination;
        DataWriterQos typedSrc = (DataWriterQos) source;
        return typedDst.copy_from(typedSrc);
    }

    /**
     * Returns the largest byte count a DataWriterQos can take when written starting at offset
     * currentAlignment. It walks the members in declared order, adding for each one a maximum
     * member header and the nested plugin's maximum body. Both are computed at the running offset,
     * so padding is counted where it really falls. The result is how far the offset grows, plus
     * the encapsulation header if one is requested.
     */
    public long get_serialized_sample_max_size(
        Object endpoint_data, 
        boolean include_encapsulation, 
        short final_encapsulation_id, 
        long currentAlignment) 
    {
    // The primitive-size helper is picked from the final encapsulation id, so shorts and ints
    // below are sized by that encoding's rules.
    CdrPrimitiveType cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
    // Maps the final id to the encapsulation used for a mutable type. The xcdr1 test and the
    // validity check below both use this mapped value, not the raw argument.
    short encapsulation_id =
    CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
    // Ids of 3 or less take the XCDR1 branch throughout this method. That branch has no leading
    // int, stores a base alignment in epd before each member, and adds the extra trailing bytes at
    // the end.
    boolean xcdr1 = encapsulation_id <= 3;
    DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
    // A missing endpoint data is replaced by a default one, so the nested plugins receive a
    // non-null epd. Any changes they make to it then stay local to this call.
    if (epd == null) {
        epd = new DefaultEndpointData();
    }
    // origAlignment marks where this sample starts. The method returns the distance from this
    // point, not an absolute offset.
    long origAlignment = currentAlignment;

    long encapsulation_size = currentAlignment;
    // When the encapsulation header is requested, its size is worked out from the caller's offset
    // as two shorts. For example, if each short costs 2 bytes with no padding from offset 6,
    // encapsulation_size goes 6, 8, 10 and then becomes 10 - 6 = 4. An encapsulation kind that
    // fails isValidEncapsulationKind throws RETCODE_ERROR; without the header, no check is made.
    if ( include_encapsulation ) {
        if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id))
        {
            throw new RETCODE_ERROR("Unsupported encapsulation");
        }
        encapsulation_size +=
        cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
        encapsulation_size +=
        cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
        encapsulation_size -= currentAlignment;
        // After the header, the body is sized from offset 0, because the encapsulated body starts
        // its own alignment. The header bytes are added back once the body has been sized.
        origAlignment = currentAlignment = 0;

        // In XCDR1 the base alignment in epd is reset to 0 as well, so the first nested call
        // starts from the same origin as the body.
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
    }
        // For encodings other than XCDR1, room for one leading int is reserved at the current
        // offset. serialize writes a length in that slot through writeDHeader when the struct is
        // not being written as a base class.
        if (!xcdr1) {
                currentAlignment += 
                cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        // One maximum member header is counted before each of the 32 member bodies, in the order
        // serialize writes them. In XCDR1 the offset after each header is stored as the base
        // alignment in epd, and the same epd object is passed to the nested size call that
        // follows.
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        // Nested calls pass false for include_encapsulation, so no second encapsulation header is
        // counted. They also receive the running offset, so their padding matches the true
        // position inside this struct. Each call returns a byte count that is added to the offset.
        currentAlignment += DurabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += DurabilityServiceQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += DeadlineQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += LatencyBudgetQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += LivelinessQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += ReliabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += DestinationOrderQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += HistoryQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += ResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += TransportPriorityQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += LifespanQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += UserDataQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += OwnershipQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += OwnershipStrengthQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += WriterDataLifecycleQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += DataRepresentationQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += PropertyQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += DataTagQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += DataWriterResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += DataWriterProtocolQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += EntityNameQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += TransportSelectionQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += TransportUnicastQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += TransportEncapsulationQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += PublishModeQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += ServiceQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += BatchQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += MultiChannelQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += AvailabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += TopicQueryDispatchQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += DataWriterTransferModeQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        // type_support is the last member, and no header follows it. The step below applies only
        // to the XCDR1 path.
        currentAlignment += TypeSupportQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
    // XCDR1 ends with padding to a 4-byte boundary plus 4 + 8 bytes. If getPadSize reports 2 at
    // offset 30, the offset grows by 2 + 4 + 8 = 14, to 44. Other encodings add nothing here.
    if (xcdr1) {
        currentAlignment += cdrPrimitiveType.getPadSize(currentAlignment, 4) + 4 + 8;
    }

    // The encapsulation header is added after the body, so it stays out of the body's alignment
    // but is still counted in the total. With the header included, origAlignment is 0, so the
    // returned value is header plus body; for example, 4 + 300 = 304.
    if ( include_encapsulation ) {
        currentAlignment += encapsulation_size;
    }

    return currentAlignment - origAlignment;
}
    /**
     * Mirrors get_serialized_sample_max_size step for step, but asks each nested plugin for its
     * minimum body and uses getHeaderMinSize. getHeaderMinSize takes one more boolean flag, passed
     * as true here, than getHeaderMaxSize. The two methods must keep the same member list and
     * order so that both describe the same layout.
     */
    public long get_serialized_sample_min_size(
        Object endpoint_data, 
        boolean include_encapsulation, 
        short final_encapsulation_id, 
        long currentAlignment) 
    {
    CdrPrimitiveType cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
    short encapsulation_id =
    CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
    // Same threshold as in the max method: ids of 3 or less are handled as XCDR1.
    boolean xcdr1 = encapsulation_id <= 3;
    DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
    if (epd == null) {
        epd = new DefaultEndpointData();
    }
    long origAlignment = currentAlignment;

    long encapsulation_size = currentAlignment;
    // The encapsulation header is still sized with getShortMaxSizeSerialized, so the header part
    // of the minimum equals the header part of the maximum.
    if ( include_encapsulation ) {
        if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id))
        {
            throw new RETCODE_ERROR("Unsupported encapsulation");
        }
        encapsulation_size +=
        cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
        encapsulation_size +=
        cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
        encapsulation_size -= currentAlignment;
        // Resetting both offsets to 0 means the returned value covers only the header computed
        // above plus the body that follows.
        origAlignment = currentAlignment = 0;

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
    }
        // The leading int is reserved with its maximum size even in the minimum, exactly as the
        // max method does.
        if (!xcdr1) {
                currentAlignment += 
                cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        // The true placed before 5 is the only argument that differs from the header call in the
        // max method. 5 also appears in the same position in serialize's writeMemberId and
        // writeMemberLength calls.
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        // The nested minimum-size calls get the same epd and the running offset, so the XCDR1 base
        // alignment stored just before applies to them too.
        currentAlignment += DurabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += DurabilityServiceQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += DeadlineQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += LatencyBudgetQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += LivelinessQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += ReliabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += DestinationOrderQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += HistoryQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += ResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += TransportPriorityQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += LifespanQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += UserDataQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += OwnershipQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += OwnershipStrengthQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += WriterDataLifecycleQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += DataRepresentationQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += PropertyQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += DataTagQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += DataWriterResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += DataWriterProtocolQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += EntityNameQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += TransportSelectionQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += TransportUnicastQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += TransportEncapsulationQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += PublishModeQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += ServiceQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += BatchQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += MultiChannelQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += AvailabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += TopicQueryDispatchQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += DataWriterTransferModeQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += TypeSupportQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
    if (xcdr1) {
        // The minimum closes XCDR1 with the 4-byte pad and 4 more bytes, but adds 0 instead of 8.
        // At an offset where getPadSize reports 2, the tail is 6 bytes rather than the 14 counted
        // by the max method.
        currentAlignment += cdrPrimitiveType.getPadSize(currentAlignment, 4) + 4 + 0;
    }

    // As in the max method, the header size is added after the body, and the return value is
    // measured from origAlignment, which is 0 when the header is included.
    if ( include_encapsulation ) {
        currentAlignment += encapsulation_size;
    }

    return currentAlignment - origAlignment;
}
     
    /**
     * Computes the exact encoded size of one given sample by running the member walk that
     * serialize uses, over the real field values. Each header step uses
     * CdrHeader.getHeaderSizeAndAlign with epd passed in directly, instead of this method storing
     * a base alignment after each header.
     */
    public long get_serialized_sample_size(
        Object endpoint_data, 
        boolean include_encapsulation, 
        short final_encapsulation_id, 
        long currentAlignment, 
        Object sample) 
        {
    // The encoding helper and the XCDR1 test are derived from final_encapsulation_id exactly as in
    // the max and min methods.
    CdrPrimitiveType cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
    short encapsulation_id =
    CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
    boolean xcdr1 = encapsulation_id <= 3;
    // The sample is cast up front, so a non-DataWriterQos argument fails with ClassCastException
    // before any size is computed. A null sample fails later, at the first field access.
    DataWriterQos typedSrc = (DataWriterQos) sample;
    DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
    if (epd == null) {
        epd = new DefaultEndpointData();
    }
    long origAlignment = currentAlignment;

    long encapsulation_size = currentAlignment;
    // The header sizing, the invalid-kind check and the reset to offset 0 follow the max method.
    // In XCDR1 the base alignment in epd also starts at 0.
    if ( include_encapsulation ) {
        if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id))
        {
            throw new RETCODE_ERROR("Unsupported encapsulation");
        }
        encapsulation_size +=
        cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
        encapsulation_size +=
        cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
        encapsulation_size -= currentAlignment;
        origAlignment = currentAlignment = 0;

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
    }
    // Reserves the leading int for non-XCDR1 encodings, corresponding to the length serialize
    // writes with writeDHeader.
    if (!xcdr1) {
        currentAlignment +=
        cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
    }
    // Each header is sized with epd passed in, so in XCDR1 it can align against the base stored
    // there. serialize writes the matching member id and length with writeMemberId and
    // writeMemberLength.
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    // Each nested size call receives the actual policy object from the sample, so the total
    // depends on the sample's content rather than only on the type. A null policy field is passed
    // on as it is.
    currentAlignment += DurabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.durability);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += DurabilityServiceQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.durability_service);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += DeadlineQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.deadline);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += LatencyBudgetQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.latency_budget);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += LivelinessQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.liveliness);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += ReliabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.reliability);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += DestinationOrderQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.destination_order);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += HistoryQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.history);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += ResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.resource_limits);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += TransportPriorityQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.transport_priority);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += LifespanQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.lifespan);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += UserDataQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.user_data);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += OwnershipQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.ownership);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += OwnershipStrengthQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.ownership_strength);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += WriterDataLifecycleQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.writer_data_lifecycle);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += DataRepresentationQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.representation);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += PropertyQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.property);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += DataTagQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.data_tags);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += DataWriterResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.writer_resource_limits);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += DataWriterProtocolQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.protocol);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += EntityNameQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.publication_name);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += TransportSelectionQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.transport_selection);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += TransportUnicastQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.unicast);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += TransportEncapsulationQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.encapsulation);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += PublishModeQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.publish_mode);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += ServiceQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.service);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += BatchQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.batch);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += MultiChannelQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.multi_channel);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += AvailabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.availability);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += TopicQueryDispatchQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.topic_query_dispatch);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    currentAlignment += DataWriterTransferModeQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.transfer_mode);
    currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
    
    // type_support is the final member; only the XCDR1 closing step follows it.
    currentAlignment += TypeSupportQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.type_support);
    if (xcdr1) {
        // The 4-byte pad is computed from epd.getAlignment(currentAlignment) rather than from the
        // raw offset, and then 4 bytes are added, with no extra 8 as in the max method. The offset
        // after that is stored as the new base alignment in epd, so a caller sharing epd continues
        // from that point.
        currentAlignment += cdrPrimitiveType.getPadSize(epd.getAlignment(currentAlignment), 4) + 4 ;
        epd.setBaseAlignment(currentAlignment);
    }
    // The encapsulation header bytes are added last, and the return value is the distance from
    // origAlignment.
    if ( include_encapsulation ) {
        currentAlignment += encapsulation_size;
    }

    return currentAlignment - origAlignment;
    }
    
    /**
     * The maximum key size equals the maximum sample size, because serialize_key writes the whole
     * sample. If requested, the encapsulation header is sized here, and the nested call is told
     * not to size it again.
     */
    public long get_serialized_key_max_size(
        Object endpoint_data, 
        boolean include_encapsulation, 
        short final_encapsulation_id,
        long currentAlignment) 
        {
        CdrPrimitiveType cdrPrimitiveType =
        CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id =
        CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,ExtensibilityKind.MUTABLE_EXTENSIBILITY);
    boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long origAlignment = currentAlignment;

        long encapsulation_size = currentAlignment;
        if ( include_encapsulation ) {

            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id))
            {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            // Two shorts are sized from the caller's offset, and then both offsets are reset to 0
            // as in the sample methods. In XCDR1 the base alignment in epd starts at 0 as well.
            encapsulation_size +=
            cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size +=
            cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            origAlignment = currentAlignment = 0;

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }
        // origAlignment and currentAlignment hold the same value at this point in both branches.
        // It is 0 when the header was included and the caller's offset otherwise.
        currentAlignment += get_serialized_sample_max_size(
        epd, false,
        final_encapsulation_id,
        origAlignment);

        if ( include_encapsulation ) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
        }
    /**
     * Sizes the keyhash form of the key. For XCDR1 the keyhash form is the ordinary key, so the
     * call is forwarded with include_encapsulation unchanged and the header is sized there once.
     * Other encodings sum the nested keyhash maxima with no member headers and no leading int.
     */
    public long get_serialized_key_for_keyhash_max_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {
        CdrPrimitiveType cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id =
        CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,ExtensibilityKind.MUTABLE_EXTENSIBILITY);
    boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
    if (xcdr1) {
            return this.get_serialized_key_max_size(
            epd, include_encapsulation,
            final_encapsulation_id,
            currentAlignment);
    }

        // Only non-XCDR1 encodings reach this point. The encapsulation header is sized as
        // elsewhere, but no base alignment is stored in epd on this path.
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if ( include_encapsulation ) {

            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id))
            {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size +=
            cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size +=
            cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;

            origAlignment = currentAlignment = 0;
        }

        // Members are visited by ascending member id as written by serialize, not in field order:
        // protocol (9140353) first, then unicast (17350382), up to lifespan (264210957).
        // serialize_key_for_keyhash writes them in this same order. The two lists must change
        // together, or the computed maximum will not match the bytes actually written.
        currentAlignment += DataWriterProtocolQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += TransportUnicastQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += EntityNameQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += DataTagQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += LivelinessQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += MultiChannelQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += ServiceQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += TopicQueryDispatchQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += DurabilityQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += WriterDataLifecycleQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += BatchQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += PublishModeQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += DataWriterTransferModeQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += DeadlineQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += TransportPriorityQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += TypeSupportQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += UserDataQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += DurabilityServiceQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += PropertyQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += DestinationOrderQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += DataRepresentationQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += ReliabilityQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += OwnershipQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += TransportEncapsulationQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += DataWriterResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += ResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += TransportSelectionQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += LatencyBudgetQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += OwnershipStrengthQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += AvailabilityQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += HistoryQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += LifespanQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);

        // The header bytes are counted once, at the end, and the result is measured from
        // origAlignment.
        if ( include_encapsulation ) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
        }

    /**
     * Writes one DataWriterQos to dst as a mutable struct. The output is an optional encapsulation
     * header, then a leading length for non-XCDR1 encodings, then for each member a member id, the
     * nested plugin's bytes and a back-filled member length, and finally, for XCDR1, a closing
     * sentinel. With serialize_sample false, only the encapsulation header is written, if one is
     * asked for.
     */
    public void serialize(
        Object endpoint_data, 
        Object src, 
        CdrOutputStream dst,
        boolean serialize_encapsulation, 
        short final_encapsulation_id,
        boolean serialize_sample,
        Object endpoint_plugin_qos)         
        {
       // position receives the alignment state saved by resetAlignment and is handed back to
       // restoreAlignment at the end. It stays 0 when no header is written.
       int position = 0;

       DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
       if (epd == null) {
           epd = new DefaultEndpointData();
       }
       int memberLengthPosition = 0;
       long maxLength = 0;

    // Only the first serialize call on a clean stream sets the dirty bit and chooses the member id
    // form. Nested calls on the same stream find it dirty and keep that choice. For example, a
    // serialized maximum size of 70000 exceeds 0xFFFF (65535) and turns useExtendedMemberId on,
    // while 4000 leaves it off.
    if ( !dst.isDirty() ) {
        dst.setDirtyBit(true);
        maxLength = epd.get_serialized_max_size();

        if ( maxLength > 0xFFFFL ) {
            dst.useExtendedMemberId = true;
        } else {
            dst.useExtendedMemberId = false;
        }
    }
    // -1 records that no leading length was written, so setDHeader at the end is called only when
    // this changes.
    int dheaderPosition = -1;
        // The caller's inBaseClass flag is saved, and the stream's flag is cleared before the
        // members are written. The saved value decides below whether the leading length and the
        // sentinel are written.
        boolean inBaseClass_tmp = dst.inBaseClass;
       dst.inBaseClass = false;

       if ( (serialize_encapsulation) ) {

           // Writes the header and sets the stream's encapsulation for a mutable type.
           // resetAlignment then restarts alignment at the body, matching the reset to 0 in the
           // size methods.
           dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);

           position = dst.resetAlignment();
       }

       if ( serialize_sample ) {
        // Unlike the size methods, the XCDR1 test here uses final_encapsulation_id directly, with
        // the same threshold of 3.
        boolean xcdr1 = final_encapsulation_id <= 3;
                // The leading length is written only outside a base class and only for non-XCDR1
                // encodings. writeDHeader returns the position to patch once the body's length is
                // known.
                if (!(inBaseClass_tmp) && !xcdr1) {
                        dheaderPosition = dst.writeDHeader();
                }
        // The cast raises ClassCastException for any other object type before the first member id
        // is written.
        DataWriterQos typedSrc = (DataWriterQos) src;

        // Each member follows the same three steps. writeMemberId writes the id and returns where
        // the member's length goes, the nested plugin writes the body, and writeMemberLength
        // patches that length using the same id. The ids must match the case labels in
        // deserialize_sample and skip, for example 84594173 for durability, or a reader will treat
        // the member as unknown.
        memberLengthPosition = dst.writeMemberId(xcdr1, 84594173, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        // Nested serialize calls pass false for serialize_encapsulation, so no inner header is
        // written, and true for serialize_sample. They share epd and endpoint_plugin_qos with this
        // call.
        DurabilityQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.durability, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        // Each length patch reads is_parameter_length_with_padding_enabled from epd's compliance
        // mask, and each member id reads is_java_key_hash_750_enabled. Both values are passed on
        // to the stream for every member.
        dst.writeMemberLength(xcdr1, memberLengthPosition, 84594173, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 161636139, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        DurabilityServiceQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.durability_service, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 161636139, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 142795824, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        DeadlineQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.deadline, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 142795824, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 216368613, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        LatencyBudgetQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.latency_budget, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 216368613, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 51863376, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        LivelinessQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.liveliness, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 51863376, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 182734662, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        ReliabilityQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.reliability, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 182734662, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 167265010, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        DestinationOrderQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.destination_order, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 167265010, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 257937724, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        HistoryQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.history, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 257937724, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 212126223, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        ResourceLimitsQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.resource_limits, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 212126223, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 147139099, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        TransportPriorityQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.transport_priority, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 147139099, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 264210957, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        LifespanQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.lifespan, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 264210957, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 160271928, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        UserDataQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.user_data, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 160271928, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 189885364, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        OwnershipQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.ownership, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 189885364, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 226516394, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        OwnershipStrengthQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.ownership_strength, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 226516394, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 92024737, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        WriterDataLifecycleQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.writer_data_lifecycle, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 92024737, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 175445742, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        DataRepresentationQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.representation, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 175445742, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 162827546, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        PropertyQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.property, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 162827546, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 45728335, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        DataTagQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.data_tags, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 45728335, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 209734872, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        DataWriterResourceLimitsQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.writer_resource_limits, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 209734872, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 9140353, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        DataWriterProtocolQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.protocol, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 9140353, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 37064854, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        EntityNameQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.publication_name, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 37064854, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 212481322, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        TransportSelectionQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.transport_selection, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 212481322, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 17350382, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        TransportUnicastQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.unicast, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 17350382, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 204882273, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        TransportEncapsulationQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.encapsulation, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 204882273, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 138716255, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        PublishModeQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.publish_mode, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 138716255, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 66104234, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        ServiceQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.service, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 66104234, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 112092626, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        BatchQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.batch, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 112092626, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 55852386, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        MultiChannelQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.multi_channel, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 55852386, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 238109938, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        AvailabilityQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.availability, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 238109938, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 81912290, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        TopicQueryDispatchQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.topic_query_dispatch, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 81912290, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 140627718, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        DataWriterTransferModeQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.transfer_mode, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 140627718, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
        memberLengthPosition = dst.writeMemberId(xcdr1, 152682704, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());        
        // type_support, with id 152682704, is written last. The tail below depends only on the
        // encoding and on the saved inBaseClass flag.
        TypeSupportQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.type_support, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
        dst.writeMemberLength(xcdr1, memberLengthPosition, 152682704, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());  
            // In XCDR1 a sentinel closes the member list unless this struct is being written as a
            // base class, and the saved inBaseClass value is then put back on the stream.
            if (xcdr1) {
                if (!inBaseClass_tmp) {
                    boolean mustUnderstand = true;
                    // sentinel member id
                    memberLengthPosition = dst.writeMemberId(true, 16130, mustUnderstand, false, 0, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // The sentinel's length slot is patched through the int-cast position returned
                    // by writeMemberId, using the two-argument writeMemberLength with false.
                    dst.writeMemberLength((int) (memberLengthPosition), false);
                }
                dst.inBaseClass = inBaseClass_tmp;
            }
            // For non-XCDR1 encodings, the leading length written earlier is patched now that the
            // whole body has been written, and dheaderPosition returns to -1.
            if ( !(xcdr1) && dheaderPosition != -1) {
                    dst.setDHeader(dheaderPosition);
                    dheaderPosition = -1;
            }
       }

       // Restores the alignment state saved after the header, so the caller continues with its own
       // alignment.
       if ( serialize_encapsulation ) {
           dst.restoreAlignment(position);
       }

    }
    /**
     * Writes src into buffer through the TypeSupportImpl implementation. The overload below also
     * passes a representation id.
     */
    public long serialize_to_cdr_buffer(byte[] buffer, long length, DataWriterQos src) {
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }
    /**
     * Works like the overload above, with representation forwarded to the base class to choose the
     * encoding.
     */
    public long serialize_to_cdr_buffer(byte[] buffer, long length, 
         DataWriterQos src,  short representation)
    {
        return super.serialize_to_cdr_buffer(
            buffer, length,
            (DataWriterQos)src, representation);
    }

    /**
     * Writes the key of a DataWriterQos, which for this plugin is the entire sample. After the
     * same dirty-bit and encapsulation handling that serialize performs, it calls serialize on the
     * whole object.
     */
    public void serialize_key(Object endpoint_data, 
        Object src, 
            CdrOutputStream dst,
            boolean serialize_encapsulation, 
            short final_encapsulation_id, 
            boolean serialize_key,  
            Object endpoint_plugin_qos)         
    {
       int position = 0;

       DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
       if (epd == null) {
           epd = new DefaultEndpointData();
       }
       long maxLength = 0;
       // Follows the same first-call rule as serialize: only a clean stream gets its member id
       // form chosen here, by comparing epd's serialized maximum size against 0xFFFF.
       if ( !dst.isDirty() ) {
           dst.setDirtyBit(true);
           maxLength = epd.get_serialized_max_size();

           if ( maxLength > 0xFFFFL ) {
               dst.useExtendedMemberId = true;
           } else {
               dst.useExtendedMemberId = false;
           }
       }
            boolean inBaseClass = dst.inBaseClass;
            dst.inBaseClass = false;

       if ( (serialize_encapsulation) ) {
           dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
           position = dst.resetAlignment();
       } else {
           // Without its own header, the stream is still given final_encapsulation_id through
           // setEncapsulationKind, so it carries that kind when serialize runs below.
           dst.setEncapsulationKind(final_encapsulation_id);
       }

       // serialize is called with serialize_encapsulation false because any header was already
       // written above. inBaseClass is cleared first, so serialize writes its own leading length
       // or sentinel.
       if ( serialize_key ) {
            DataWriterQos qos = (DataWriterQos)src;
            dst.inBaseClass = false;
            this.serialize(epd, src,  dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
       }

       if ( serialize_encapsulation ) {
           dst.restoreAlignment(position);
       }

    }
    /**
     * Writes the key in the form used for key hashing. XCDR1 simply forwards to serialize_key.
     * Other encodings write each nested policy's keyhash form back to back, with no member ids,
     * lengths, leading length or sentinel.
     */
    public void serialize_key_for_keyhash(
        Object endpoint_data, 
            Object src, 
            CdrOutputStream dst,
            boolean serialize_encapsulation, 
            short final_encapsulation_id,
            boolean serialize_key,  
            Object endpoint_plugin_qos)         
    {
       int position = 0;
       CdrPrimitiveType cdrPrimitiveType =
       CdrPrimitiveType.getInstance(final_encapsulation_id);
       short encapsulation_id =
       CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,ExtensibilityKind.MUTABLE_EXTENSIBILITY);
    boolean xcdr1 = encapsulation_id <= 3;
       DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
       if (epd == null) {
           epd = new DefaultEndpointData();
       }
    if (xcdr1) {
            this.serialize_key( epd, src,
            dst, serialize_encapsulation, final_encapsulation_id, serialize_key, endpoint_plugin_qos);
       } else {
            if ( (serialize_encapsulation) ) {

                // This branch uses the one-argument serializeAndSetCdrEncapsulation with the
                // mapped encapsulation_id, while the else branch records final_encapsulation_id.
                // resetAlignment then starts the body at a fresh alignment.
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);

                position = dst.resetAlignment();
            } else {
                dst.setEncapsulationKind(final_encapsulation_id);
            }

            if ( serialize_key ) {
                DataWriterQos typedSrc = (DataWriterQos) src;

                dst.inBaseClass = false;
                // The order matches get_serialized_key_for_keyhash_max_size exactly: ascending
                // member id, from protocol (9140353) to lifespan (264210957). Changing one list
                // without the other makes the computed maximum disagree with the bytes written.
                DataWriterProtocolQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.protocol, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                TransportUnicastQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.unicast, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                EntityNameQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.publication_name, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                DataTagQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.data_tags, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                LivelinessQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.liveliness, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                MultiChannelQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.multi_channel, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                ServiceQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.service, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                TopicQueryDispatchQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.topic_query_dispatch, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                DurabilityQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.durability, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                WriterDataLifecycleQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.writer_data_lifecycle, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                BatchQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.batch, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                PublishModeQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.publish_mode, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                DataWriterTransferModeQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.transfer_mode, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                DeadlineQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.deadline, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                TransportPriorityQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.transport_priority, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                TypeSupportQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.type_support, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                UserDataQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.user_data, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                DurabilityServiceQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.durability_service, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                PropertyQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.property, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                DestinationOrderQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.destination_order, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                DataRepresentationQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.representation, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                ReliabilityQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.reliability, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                OwnershipQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.ownership, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                TransportEncapsulationQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.encapsulation, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                DataWriterResourceLimitsQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.writer_resource_limits, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                ResourceLimitsQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.resource_limits, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                TransportSelectionQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.transport_selection, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                LatencyBudgetQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.latency_budget, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                OwnershipStrengthQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.ownership_strength, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                AvailabilityQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.availability, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                HistoryQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.history, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
                LifespanQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.lifespan, dst, false, final_encapsulation_id, true,  endpoint_plugin_qos);
            }

            // Puts back the alignment saved after the header, so the caller's stream alignment
            // continues where it left off.
            if ( serialize_encapsulation ) {
                dst.restoreAlignment(position);
            }

        } 
    }
     /**
      * Reads one DataWriterQos from src into dst. Members are matched by id in whatever order they
      * arrive, and each is read inside a window bounded by its stated length. An unknown id is
      * skipped unless it is flagged must-understand and is absent from the allowed list. The
      * object passed as dst is the one returned.
      */
     public Object deserialize_sample(
        Object endpoint_data, 
        Object dst, 
            CdrInputStream src,
            boolean deserialize_encapsulation,
            boolean deserialize_sample,
            Object endpoint_plugin_qos)         
    {

       int position = 0;
       CdrMemberInfo memberInfo = null;
       boolean end = false;
       int tmpPosition = 0;
       int tmpSize = 0;
       long tmpLength = 0;
       CdrBuffer buffer = null;
       DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
       if (epd == null) {
           epd = new DefaultEndpointData();
       }
       // A must-understand id list set on epd by the caller overrides the list cached on the type
       // code. When no list is set, the cached list is used.
       int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
      if (mustUnderstandMemberIds == null) {
           mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
      }
      // The override is cleared after it is read, so it applies to this call only. Nested
      // deserialize calls that share epd look up their own cached lists.
      epd.setMustUnderstandMemberIds(null);
        // The caller's inBaseClass flag is kept in a local, and the stream's flag is cleared. The
        // local decides whether a leading length is read and restored.
        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = src.inBaseClass;
       src.inBaseClass = false;

       // With an encapsulation header, the stream reads it, sets its kind and restarts alignment.
       // position holds the saved alignment for restoreAlignment at the end.
       if ( (deserialize_encapsulation) ) {
           src.deserializeAndSetCdrEncapsulation();
           position = src.resetAlignment();
       }
       if ( deserialize_sample ) {
        // The XCDR1 test uses the kind held by the stream, which was either just read from the
        // header or set earlier by the caller.
        short encapsulation_id = src.getEncapsulationKind();
        boolean xcdr1 = encapsulation_id <= 3;
        buffer = src.getBuffer();

        DataWriterQos typedDst = (DataWriterQos) dst;

        // dst is cleared first, so a field whose member never arrives keeps the value clear()
        // leaves rather than data from an earlier sample.
        typedDst.clear();

        int DHtmpPosition = 0 ;
        int DHtmpSize = 0 ;
        long DHtmpLength = 0 ;

        // Outside a base class, non-XCDR1 data starts with an int length that bounds the whole
        // body, and the buffer limit is set to the body's end. For example, a length of 200 read
        // so that the position is then 12 gives a limit of 212. The old limit is kept in DHtmpSize
        // for the restore after the loop.
        if (!xcdr1 && !inBaseClass_tmp) {
            DHtmpLength = src.readInt();
            DHtmpPosition = buffer.currentPosition();
            DHtmpSize = buffer.getDesBufferSize();
            buffer.setDesBufferSize((int)(DHtmpPosition + DHtmpLength));
        }
        try {
            // The loop stops at the sentinel id, or when no bytes remain before the current limit.
            // A non-XCDR1 body therefore ends at its stated length without needing a sentinel.
            while (!end && src.available()>0) {
            // readMemberInfo parses the member header according to xcdr1 and yields the id, length
            // and must-understand flag used below.
            memberInfo = src.readMemberInfo(xcdr1);
            tmpPosition = buffer.currentPosition();
            tmpSize = buffer.getDesBufferSize();
            tmpLength = memberInfo.length;
            // Each member is read inside its own window. With the body at position 40 and a length
            // of 16, the limit becomes 56, so a nested reader cannot run into the next member. The
            // previous limit is kept in tmpSize.
            buffer.setDesBufferSize((int) (tmpPosition + memberInfo.length));
            // Dispatch is by member id, so members may arrive in any order, and a repeated id is
            // deserialized again into the same field. Each nested call receives the current field
            // object to fill, and its return value is stored back into the field.
            switch(memberInfo.memberId) {
               case 16130: // sentinel member id
                   end = true;
                   break;
               case 16131: // pad member id
                  break;
               // The case labels must stay equal to the ids serialize writes; 84594173 here pairs
               // with the id written before durability.
               case 84594173: 
                  // nested member-> start deserializing DurabilityQosPolicy
                  typedDst.durability = (DurabilityQosPolicy) DurabilityQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.durability, src, false, true,  endpoint_plugin_qos);
               break;
               case 161636139: 
                  // nested member-> start deserializing DurabilityServiceQosPolicy
                  typedDst.durability_service = (DurabilityServiceQosPolicy) DurabilityServiceQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.durability_service, src, false, true,  endpoint_plugin_qos);
               break;
               case 142795824: 
                  // nested member-> start deserializing DeadlineQosPolicy
                  typedDst.deadline = (DeadlineQosPolicy) DeadlineQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.deadline, src, false, true,  endpoint_plugin_qos);
               break;
               case 216368613: 
                  // nested member-> start deserializing LatencyBudgetQosPolicy
                  typedDst.latency_budget = (LatencyBudgetQosPolicy) LatencyBudgetQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.latency_budget, src, false, true,  endpoint_plugin_qos);
               break;
               case 51863376: 
                  // nested member-> start deserializing LivelinessQosPolicy
                  typedDst.liveliness = (LivelinessQosPolicy) LivelinessQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.liveliness, src, false, true,  endpoint_plugin_qos);
               break;
               case 182734662: 
                  // nested member-> start deserializing ReliabilityQosPolicy
                  typedDst.reliability = (ReliabilityQosPolicy) ReliabilityQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.reliability, src, false, true,  endpoint_plugin_qos);
               break;
               case 167265010: 
                  // nested member-> start deserializing DestinationOrderQosPolicy
                  typedDst.destination_order = (DestinationOrderQosPolicy) DestinationOrderQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.destination_order, src, false, true,  endpoint_plugin_qos);
               break;
               case 257937724: 
                  // nested member-> start deserializing HistoryQosPolicy
                  typedDst.history = (HistoryQosPolicy) HistoryQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.history, src, false, true,  endpoint_plugin_qos);
               break;
               case 212126223: 
                  // nested member-> start deserializing ResourceLimitsQosPolicy
                  typedDst.resource_limits = (ResourceLimitsQosPolicy) ResourceLimitsQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.resource_limits, src, false, true,  endpoint_plugin_qos);
               break;
               case 147139099: 
                  // nested member-> start deserializing TransportPriorityQosPolicy
                  typedDst.transport_priority = (TransportPriorityQosPolicy) TransportPriorityQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.transport_priority, src, false, true,  endpoint_plugin_qos);
               break;
               case 264210957: 
                  // nested member-> start deserializing LifespanQosPolicy
                  typedDst.lifespan = (LifespanQosPolicy) LifespanQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.lifespan, src, false, true,  endpoint_plugin_qos);
               break;
               case 160271928: 
                  // nested member-> start deserializing UserDataQosPolicy
                  typedDst.user_data = (UserDataQosPolicy) UserDataQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.user_data, src, false, true,  endpoint_plugin_qos);
               break;
               case 189885364: 
                  // nested member-> start deserializing OwnershipQosPolicy
                  typedDst.ownership = (OwnershipQosPolicy) OwnershipQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.ownership, src, false, true,  endpoint_plugin_qos);
               break;
               case 226516394: 
                  // nested member-> start deserializing OwnershipStrengthQosPolicy
                  typedDst.ownership_strength = (OwnershipStrengthQosPolicy) OwnershipStrengthQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.ownership_strength, src, false, true,  endpoint_plugin_qos);
               break;
               case 92024737: 
                  // nested member-> start deserializing WriterDataLifecycleQosPolicy
                  typedDst.writer_data_lifecycle = (WriterDataLifecycleQosPolicy) WriterDataLifecycleQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.writer_data_lifecycle, src, false, true,  endpoint_plugin_qos);
               break;
               case 175445742: 
                  // nested member-> start deserializing DataRepresentationQosPolicy
                  typedDst.representation = (DataRepresentationQosPolicy) DataRepresentationQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.representation, src, false, true,  endpoint_plugin_qos);
               break;
               case 162827546: 
                  // nested member-> start deserializing PropertyQosPolicy
                  typedDst.property = (PropertyQosPolicy) PropertyQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.property, src, false, true,  endpoint_plugin_qos);
               break;
               case 45728335: 
                  // nested member-> start deserializing DataTagQosPolicy
                  typedDst.data_tags = (DataTagQosPolicy) DataTagQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.data_tags, src, false, true,  endpoint_plugin_qos);
               break;
               case 209734872: 
                  // nested member-> start deserializing DataWriterResourceLimitsQosPolicy
                  typedDst.writer_resource_limits = (DataWriterResourceLimitsQosPolicy) DataWriterResourceLimitsQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.writer_resource_limits, src, false, true,  endpoint_plugin_qos);
               break;
               case 9140353: 
                  // nested member-> start deserializing DataWriterProtocolQosPolicy
                  typedDst.protocol = (DataWriterProtocolQosPolicy) DataWriterProtocolQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.protocol, src, false, true,  endpoint_plugin_qos);
               break;
               case 37064854: 
                  // nested member-> start deserializing EntityNameQosPolicy
                  typedDst.publication_name = (EntityNameQosPolicy) EntityNameQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.publication_name, src, false, true,  endpoint_plugin_qos);
               break;
               case 212481322: 
                  // nested member-> start deserializing TransportSelectionQosPolicy
                  typedDst.transport_selection = (TransportSelectionQosPolicy) TransportSelectionQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.transport_selection, src, false, true,  endpoint_plugin_qos);
               break;
               case 17350382: 
                  // nested member-> start deserializing TransportUnicastQosPolicy
                  typedDst.unicast = (TransportUnicastQosPolicy) TransportUnicastQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.unicast, src, false, true,  endpoint_plugin_qos);
               break;
               case 204882273: 
                  // nested member-> start deserializing TransportEncapsulationQosPolicy
                  typedDst.encapsulation = (TransportEncapsulationQosPolicy) TransportEncapsulationQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.encapsulation, src, false, true,  endpoint_plugin_qos);
               break;
               case 138716255: 
                  // nested member-> start deserializing PublishModeQosPolicy
                  typedDst.publish_mode = (PublishModeQosPolicy) PublishModeQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.publish_mode, src, false, true,  endpoint_plugin_qos);
               break;
               case 66104234: 
                  // nested member-> start deserializing ServiceQosPolicy
                  typedDst.service = (ServiceQosPolicy) ServiceQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.service, src, false, true,  endpoint_plugin_qos);
               break;
               case 112092626: 
                  // nested member-> start deserializing BatchQosPolicy
                  typedDst.batch = (BatchQosPolicy) BatchQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.batch, src, false, true,  endpoint_plugin_qos);
               break;
               case 55852386: 
                  // nested member-> start deserializing MultiChannelQosPolicy
                  typedDst.multi_channel = (MultiChannelQosPolicy) MultiChannelQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.multi_channel, src, false, true,  endpoint_plugin_qos);
               break;
               case 238109938: 
                  // nested member-> start deserializing AvailabilityQosPolicy
                  typedDst.availability = (AvailabilityQosPolicy) AvailabilityQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.availability, src, false, true,  endpoint_plugin_qos);
               break;
               case 81912290: 
                  // nested member-> start deserializing TopicQueryDispatchQosPolicy
                  typedDst.topic_query_dispatch = (TopicQueryDispatchQosPolicy) TopicQueryDispatchQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.topic_query_dispatch, src, false, true,  endpoint_plugin_qos);
               break;
               case 140627718: 
                  // nested member-> start deserializing DataWriterTransferModeQosPolicy
                  typedDst.transfer_mode = (DataWriterTransferModeQosPolicy) DataWriterTransferModeQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.transfer_mode, src, false, true,  endpoint_plugin_qos);
               break;
               case 152682704: 
                  // nested member-> start deserializing TypeSupportQosPolicy
                  typedDst.type_support = (TypeSupportQosPolicy) TypeSupportQosPolicyTypeSupport.get_instance().deserialize_sample( epd, typedDst.type_support, src, false, true,  endpoint_plugin_qos);
               break;
                // An unknown id is ignored unless its must-understand flag is set. In that case
                // the id must appear in mustUnderstandMemberIds, which is searched with
                // Arrays.binarySearch, so that array must be sorted ascending for the lookup to be
                // reliable. A flagged id missing from the list, or any flagged id when the list is
                // null, throws RETCODE_ERROR.
                default:
                    if (memberInfo.flagMustUnderstand) {
                        boolean memberMatched = (mustUnderstandMemberIds == null) ? false : (Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId)>=0);
                        if (!memberMatched) throw new RETCODE_ERROR("unknown member ID "+memberInfo.memberId);
                    }
                   break;
            }

            // After every member, known or not, the limit goes back to tmpSize and the position
            // jumps to the member's end, 40 + 16 = 56 in the example above. Bytes a nested reader
            // left unread, and the body of an unknown member, are skipped this way.
            buffer.restore(tmpSize, (int) (tmpPosition + tmpLength));
           }
        } catch (IllegalCdrStateException stateEx) {
            // An IllegalCdrStateException becomes RETCODE_ERROR only when at least 4 bytes are
            // still available. With fewer bytes left, it is treated as the end of the data, and
            // the fields read so far are kept.
            if (src.available() >= 4) {
                throw new RETCODE_ERROR("Error deserializing sample! Remainder: " +
                 src.available() + "\nException caused by: " + stateEx.getMessage() );
            }
        } catch (Exception ex) {
            // Any other exception, including the RETCODE_ERROR thrown by the unknown-member check
            // inside the try, is rethrown as a new RETCODE_ERROR that carries only the original
            // message.
            throw new RETCODE_ERROR(ex.getMessage());
        }

        // Undoes the body window opened by the leading length. The old limit comes back, and the
        // position moves to the end of the body, skipping any trailing bytes within it.
        if (!xcdr1 && !inBaseClass_tmp) {
            buffer.restore(DHtmpSize, (int) (DHtmpPosition + DHtmpLength));
        }

       }
       // Restores the alignment saved after the header, so the caller's stream alignment resumes
       // as it was before this sample.
       if ( deserialize_encapsulation ) {
           src.restoreAlignment(position);
       }
       return dst;
    }
    /**
     * Decoding from a byte array is left to TypeSupportImpl; the typed signature only narrows dst
     * to DataWriterQos.
     */
    public void deserialize_from_cdr_buffer(DataWriterQos dst, byte[] buffer, long length)
    {
        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }
    /**
     * Text rendering is delegated to the base class, with property choosing the output format. The
     * overload below uses the base class default.
     */
    public String data_to_string(DataWriterQos sample, PrintFormatProperty property)
    {
        return super.data_to_string(sample, property);
    }
    public String data_to_string(DataWriterQos sample)
    {
        return super.data_to_string(sample);
    }
    /**
     * Parses text in the given format through the base class and casts the result, so a parsed
     * object of another class would raise ClassCastException here.
     */
    @Override
    public DataWriterQos data_from_string(String string, PrintFormatKind kind)
    {
        return (DataWriterQos)super.data_from_string(string, kind);
    }
    @Override
    public DataWriterQos data_from_string(String string)
    {
        return (DataWriterQos)super.data_from_string(string);
    }
    /**
     * Converts from DynamicData through the base class and casts the result to DataWriterQos.
     */
    @Override
    public DataWriterQos data_from_dynamicdata(DynamicData dynamicData)
    {
        return (DataWriterQos)super.data_from_dynamicdata(dynamicData);
    }
    /**
     * Reads a key, which for this type is the whole sample. After handling the encapsulation
     * itself, it calls deserialize_sample on dst with no header and returns dst.
     */
    public Object deserialize_key_sample(Object endpoint_data, Object dst, CdrInputStream src,
            boolean deserialize_encapsulation, boolean deserialize_key, Object endpoint_plugin_qos)
    {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        // The must-understand override on epd is read and cleared here. By the time
        // deserialize_sample runs it finds null on epd and uses the type code's cached list.
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
       if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
       }
       epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {

            src.deserializeAndSetCdrEncapsulation();

            position = src.resetAlignment();
        }

        if (deserialize_key) {
            short encapsulation_id = src.getEncapsulationKind();
            CdrBuffer buffer = src.getBuffer();

            DataWriterQos qos =
            (DataWriterQos) dst;

            // deserialize_encapsulation is false because any header was already read above; dst is
            // filled in place.
            this.deserialize_sample(epd, dst, src, false, true, endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }
    /**
     * Moves src past one encoded DataWriterQos without keeping any values. Non-XCDR1 data outside
     * a base class is skipped in one jump using its leading length. Otherwise the members are
     * walked as in deserialize_sample, and each nested plugin skips its own body.
     */
    public void skip(Object endpoint_data, CdrInputStream src,
        boolean skip_encapsulation, boolean skip_sample,
        Object endpoint_plugin_qos)
    {
        int position = 0;
        CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        // As in deserialize_sample, an override of the must-understand ids is consumed from epd
        // for this call only.
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
       if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
       }
       epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;
        // skipEncapsulation passes over the header, and resetAlignment restarts alignment.
        // position is restored on both exit paths below.
        if ( (skip_encapsulation) ) {
            src.skipEncapsulation();

            position = src.resetAlignment();
        }
        if ( skip_sample ) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;

            buffer = src.getBuffer();

            int DHtmpPosition = 0;
            long DHtmpLength = 0;
            // The leading length makes member parsing unnecessary. For example, a length of 200
            // read with the position then at 12 moves the position straight to 212. Alignment is
            // restored before this early return, because the restore at the end of the method is
            // not reached from here.
            if (!xcdr1 && !inBaseClass_tmp)
            {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                buffer.setCurrentPosition((int) (DHtmpPosition + DHtmpLength));
                if ( skip_encapsulation ) {
                   src.restoreAlignment(position);
                }
                return;
            }
            try {
                // The member loop ends at the sentinel, or when nothing is available before the
                // current limit.
                while (!end && src.available()>0) {
                memberInfo = src.readMemberInfo(xcdr1);
                tmpPosition = buffer.currentPosition();
                tmpSize = buffer.getDesBufferSize();
                tmpLength = memberInfo.length;
                // Each member is bounded by its stated length, and after its case the position is
                // moved to the member's end. A nested skip that stops short therefore does not
                // misplace the next member header.
                buffer.setDesBufferSize((int) (tmpPosition + memberInfo.length));
                switch(memberInfo.memberId) {
                   case 16130: // sentinel member id
                       end = true;
                       break;
                   case 16131: // pad member id
                      break;
                   // Nested skip calls get false for skip_encapsulation and true for skip_sample,
                   // mirroring the nested deserialize calls.
                   case 84594173: 
                      // nested member-> skip DurabilityQosPolicy
                      DurabilityQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 161636139: 
                      // nested member-> skip DurabilityServiceQosPolicy
                      DurabilityServiceQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 142795824: 
                      // nested member-> skip DeadlineQosPolicy
                      DeadlineQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 216368613: 
                      // nested member-> skip LatencyBudgetQosPolicy
                      LatencyBudgetQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 51863376: 
                      // nested member-> skip LivelinessQosPolicy
                      LivelinessQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 182734662: 
                      // nested member-> skip ReliabilityQosPolicy
                      ReliabilityQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 167265010: 
                      // nested member-> skip DestinationOrderQosPolicy
                      DestinationOrderQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 257937724: 
                      // nested member-> skip HistoryQosPolicy
                      HistoryQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 212126223: 
                      // nested member-> skip ResourceLimitsQosPolicy
                      ResourceLimitsQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 147139099: 
                      // nested member-> skip TransportPriorityQosPolicy
                      TransportPriorityQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 264210957: 
                      // nested member-> skip LifespanQosPolicy
                      LifespanQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 160271928: 
                      // nested member-> skip UserDataQosPolicy
                      UserDataQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 189885364: 
                      // nested member-> skip OwnershipQosPolicy
                      OwnershipQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 226516394: 
                      // nested member-> skip OwnershipStrengthQosPolicy
                      OwnershipStrengthQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 92024737: 
                      // nested member-> skip WriterDataLifecycleQosPolicy
                      WriterDataLifecycleQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 175445742: 
                      // nested member-> skip DataRepresentationQosPolicy
                      DataRepresentationQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 162827546: 
                      // nested member-> skip PropertyQosPolicy
                      PropertyQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 45728335: 
                      // nested member-> skip DataTagQosPolicy
                      DataTagQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 209734872: 
                      // nested member-> skip DataWriterResourceLimitsQosPolicy
                      DataWriterResourceLimitsQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 9140353: 
                      // nested member-> skip DataWriterProtocolQosPolicy
                      DataWriterProtocolQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 37064854: 
                      // nested member-> skip EntityNameQosPolicy
                      EntityNameQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 212481322: 
                      // nested member-> skip TransportSelectionQosPolicy
                      TransportSelectionQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 17350382: 
                      // nested member-> skip TransportUnicastQosPolicy
                      TransportUnicastQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 204882273: 
                      // nested member-> skip TransportEncapsulationQosPolicy
                      TransportEncapsulationQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 138716255: 
                      // nested member-> skip PublishModeQosPolicy
                      PublishModeQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 66104234: 
                      // nested member-> skip ServiceQosPolicy
                      ServiceQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 112092626: 
                      // nested member-> skip BatchQosPolicy
                      BatchQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 55852386: 
                      // nested member-> skip MultiChannelQosPolicy
                      MultiChannelQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 238109938: 
                      // nested member-> skip AvailabilityQosPolicy
                      AvailabilityQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 81912290: 
                      // nested member-> skip TopicQueryDispatchQosPolicy
                      TopicQueryDispatchQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 140627718: 
                      // nested member-> skip DataWriterTransferModeQosPolicy
                      DataWriterTransferModeQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                   case 152682704: 
                      // nested member-> skip TypeSupportQosPolicy
                      TypeSupportQosPolicyTypeSupport.get_instance().skip(epd, src, false, true,  endpoint_plugin_qos);
                   break;
                    // Unknown ids follow the same rule as in deserialize_sample. They are ignored
                    // unless flagged must-understand and absent from the sorted id list, in which
                    // case RETCODE_ERROR is thrown.
                    default:
                        if (memberInfo.flagMustUnderstand) {
                            boolean memberMatched = (mustUnderstandMemberIds == null) ? false : (Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId)>=0);
                            if (!memberMatched) throw new RETCODE_ERROR("unknown member ID "+memberInfo.memberId);
                        }
                       break;
                }

                buffer.restore(tmpSize, (int) (tmpPosition + tmpLength));
               }
            } catch (IllegalCdrStateException stateEx) {
                // A state error with at least 4 bytes left is rethrown as IllegalCdrStateException
                // with the remainder count; with fewer bytes left, the skip ends quietly. No other
                // exception type is caught, so a RETCODE_ERROR from an unknown must-understand
                // member reaches the caller unchanged.
                if (src.available() >= 4) {
                    throw new IllegalCdrStateException("Error skipping sample! Remainder:" +
                    src.available() + "\nException caused by: " + stateEx.getMessage() );
                }
            }
        }
        if ( skip_encapsulation ) {
           src.restoreAlignment(position);
        }
    }
    /**
     * Turns a serialized sample into its key. Because the key is the full sample, it deserializes
     * straight into sample after handling the encapsulation header, and returns that same object.
     */
    public Object serialized_sample_to_key(Object endpoint_data, 
        Object sample, 
         CdrInputStream src,
        boolean deserialize_encapsulation, boolean deserialize_key, Object endpoint_plugin_qos)
    {
        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        // The must-understand override is consumed here, before deserialize_sample runs, which
        // then falls back to the type code's cached list.
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
       if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
       }
       epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        if ( deserialize_encapsulation ) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if ( deserialize_key ) {
            short encapsulation_id = src.getEncapsulationKind();
            

            CdrBuffer buffer = src.getBuffer();

        DataWriterQos qos =
        (DataWriterQos) sample;
             this.deserialize_sample(epd, sample, src, false, true,  endpoint_plugin_qos);
        }

        if ( deserialize_encapsulation ) {
            src.restoreAlignment(position);
        }

        return sample;
    }
    @Override
    public Object on_participant_attached(
            Object registration_data, 
            TypeSupportParticipantInfo participant_info,
            boolean top_level_registration, 
            Object container_plugin_context, 
            TypeCode type_code)  
    {
        /* Apply the global XTypes compliance mask to this participant */
        participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());
        // The base class result is returned unchanged, after the global mask has been copied into
        // participant_info above.
        return super.on_participant_attached(registration_data, participant_info, top_level_registration, container_plugin_context, type_code);
    }
    /**
     * Participant detach, endpoint attach and endpoint detach only call the base class and add
     * nothing of their own.
     */
    @Override
    public void on_participant_detached(Object participant_data)
    {
        super.on_participant_detached(participant_data );
    }
    @Override
    public Object on_endpoint_attached(Object participantData, 
        TypeSupportEndpointInfo endpoint_info, 
                boolean top_level_registration, Object container_plugin_context )
    {
        return super.on_endpoint_attached(participantData, endpoint_info, top_level_registration, container_plugin_context);
    }
    @Override
    public void on_endpoint_detached(Object endpoint_data)
    {
        super.on_endpoint_detached(endpoint_data);
    }
    /**
     * Returns null; this plugin builds no typed DataWriter. create_datareader below does the same
     * for readers.
     */
    protected com.lornevex.dds.publication.DataWriter create_datawriter(
        long native_writer,
        DataWriterListener listener,
        int mask) 
    {
        return null;
    }
    protected com.lornevex.dds.subscription.DataReader create_datareader(
        long native_reader,
        DataReaderListener listener,
        int mask) 
    {
        return null;
    }

    /**
     * Used for the singleton. It turns key support off and registers the struct kind, with the
     * same type name, type code, sample class and version array as the other constructor.
     */
    protected DataWriterQosTypeSupport() {
        super(TYPE_NAME, 
        false, 
        DataWriterQosTypeCode.VALUE, 
        DataWriterQos.class, 
        TypeSupportType.TST_STRUCT, 
        PLUGIN_VERSION);
    }

    /**
     * Lets a subclass choose whether key support is on; all other arguments match the no-argument
     * constructor.
     */
    protected DataWriterQosTypeSupport(boolean enableKeySupport) {
        super(TYPE_NAME, 
        enableKeySupport,
        DataWriterQosTypeCode.VALUE, 
        DataWriterQos.class, 
        TypeSupportType.TST_STRUCT, 
        PLUGIN_VERSION);
    }
}
