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
 * @ingroup StructType
 * The TypeSupport associated with TopicQos.
 */
public class TopicQosTypeSupport extends TypeSupportImpl {

    private static final String TYPE_NAME = "DDS::Monitoring::TopicQos";

    /**
     * This is passed to the base constructor as the plugin version. It must be initialized before
     * _singleton is built.
     */
    private static final char[] PLUGIN_VERSION = new char[]{(char)2,(char)0,(char)0,(char)0};

    /**
     * Returns the name of the type.
     *
     * @see TypeCode::get_name()
     */
    public static String get_type_name() {
        // All static entry points forward to the single shared instance.
        return _singleton.get_type_nameI();
    }

    /**
     * Registers the type for use with the specified participant, using
     * "type_name" to identify it during discovery.
     *
     * @param participant The participant for which the type will be
     * registered.
     * @param type_name The name with which to identify the type.
     */
    public static void register_type(
        DomainParticipant participant, String type_name) {
        _singleton.register_typeI(participant,type_name);
    }

    /**
     * Unregisters the type.
     *
     * @param participant The participant for which the type will be 
     * unregistered
     * @param type_name The name with which the type was registered.
     */
    public static void unregister_type(
        DomainParticipant participant, String type_name) {
        _singleton.unregister_typeI(participant,type_name);
    }

    /**
     * Returns the static library implementation of this TypeSupport class.
     */
    public static TopicQosTypeSupport get_instance() {
        return _singleton;
    }

    // Used by superclass
    public static TopicQosTypeSupport getInstance() {
        return get_instance();
    }

    // Never call this method directly; intended for framework use only
    public static TypeCode getTypeCode() {
        return TopicQosTypeCode.VALUE;
    }

    /**
     * Creates an instance of TopicQos using TopicQos.create().
     */
    public Object create_data() {
        return TopicQos.create();
    }
    // Used by superclass
    public Object _create_data_internal() {
        // Every sub-policy is allocated here, so serialize and the size methods can dereference
        // the members without null checks.
        TopicQos data = new TopicQos();
        _initialize_data_internal(data);
        return data;
    }

    /**
     * Initializes the given TopicQos object.
     */
    public void _initialize_data_internal(TopicQos data) {
        // Initialize sub-members
        data.topic_data =
        (TopicDataQosPolicy)TopicDataQosPolicyTypeSupport.getInstance().
        _create_data_internal();
        data.durability =
        (DurabilityQosPolicy)DurabilityQosPolicyTypeSupport.getInstance().
        _create_data_internal();
        data.durability_service =
        (DurabilityServiceQosPolicy)DurabilityServiceQosPolicyTypeSupport.
        getInstance().
        _create_data_internal();
        data.deadline =
        (DeadlineQosPolicy)DeadlineQosPolicyTypeSupport.getInstance().
        _create_data_internal();
        data.latency_budget =
        (LatencyBudgetQosPolicy)LatencyBudgetQosPolicyTypeSupport.getInstance().
        _create_data_internal();
        data.liveliness =
        (LivelinessQosPolicy)LivelinessQosPolicyTypeSupport.getInstance().
        _create_data_internal();
        data.reliability =
        (ReliabilityQosPolicy)ReliabilityQosPolicyTypeSupport.getInstance().
        _create_data_internal();
        data.destination_order =
        (DestinationOrderQosPolicy)DestinationOrderQosPolicyTypeSupport.
        getInstance().
        _create_data_internal();
        data.history =
        (HistoryQosPolicy)HistoryQosPolicyTypeSupport.getInstance().
        _create_data_internal();
        data.resource_limits =
        (ResourceLimitsQosPolicy)ResourceLimitsQosPolicyTypeSupport.getInstance().
        _create_data_internal();
        data.transport_priority =
        (TransportPriorityQosPolicy)TransportPriorityQosPolicyTypeSupport.
        getInstance().
        _create_data_internal();
        data.lifespan =
        (LifespanQosPolicy)LifespanQosPolicyTypeSupport.getInstance().
        _create_data_internal();
        data.ownership =
        (OwnershipQosPolicy)OwnershipQosPolicyTypeSupport.getInstance().
        _create_data_internal();
        data.representation =
        (DataRepresentationQosPolicy)DataRepresentationQosPolicyTypeSupport.getInstance().
        _create_data_internal();
        data.protocol =
        (TopicProtocolQosPolicy)TopicProtocolQosPolicyTypeSupport.getInstance().
        _create_data_internal();

    }

    public Object _create_data_internal_seq(int size) {
        // The sequence is sized to capacity, filled with fresh elements for object reuse, then
        // cleared. Its length is 0 but the preallocated elements remain for later reuse.
        TopicQosSeq data = new TopicQosSeq(size);
        data.setObjectReuseMemoryManagement(size);
        for (int i = 0; i < size; ++i)  {
            data.incrementSize();
            // Elements are built through _create_data_internal, so each one has every sub-policy
            // already allocated.
            data.set(i, (TopicQos) this.get_instance()._create_data_internal());
        }
        data.clear();
        return data;
    }

    /**
     * Destroys all dynamically allocated memory inside the given TopicQos object 
     * (but not the memory allocated for data itself).
     */
    public void destroy_data(Object data) {

        // If this type contains any sequences of strings, wstrings, or
        // non-primitive types, we may need to delete each of their elements
        // individually.

    }
    /**
     * Creates a TopicQos key.
     */
    public Object create_key() {
        // Keys are full samples, because the type has no key members.
        return new TopicQos();
    }
    /**
     * Destroys all the dynamically allocated memory inside the given
     * TopicQos key object.
     */
    public void destroy_key(Object key) {
    }
    /**
     * Returns the class object for the type supported by this class. 
     */
    public Class<?> get_type() {
        return TopicQos.class;
    }
    /**
     * Makes a deep copy of source into destination and returns the result of the copy.
     */
    public Object copy_data(Object destination, Object source) {
        TopicQos typedDst = (TopicQos) destination;
        TopicQos typedSrc = (TopicQos) source;
        // The copy is done by TopicQos.copy_from. Its result is what this method returns.
        return typedDst.copy_from(typedSrc);
    }

////////////////// Type Dependent Methods

    /**
     * Returns the maximum serialized size of a TopicQos
     * given an encapsulation kind and
     * current alignment.
     * this includes the encapsulation size.
     *
     * @param endpoint_data contains endpoint user data, like alignment settings.
     * @param include_encapsulation if true, the size required for doing
     *    the encapsulation is included in the calculation.
     * @param final_encapsulation_id is the encapsulation kind for which the size
     *    required needs to be computed.
     * @param currentAlignment to compute position of the next field to be
     *    serialized.
     * @return size of serialized data.
     */
    public long get_serialized_sample_max_size(
            Object endpoint_data, boolean include_encapsulation,
            short final_encapsulation_id, long currentAlignment) {

        // The primitive size rules follow the final encapsulation id. Whether the layout is XCDR1
        // is decided from the derived mutable encapsulation id.
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        // Encapsulation ids up to 3 are treated as XCDR1 (parameter-list framing with a sentinel).
        // Higher ids use XCDR2 (DHEADER and EMHEADER framing).
        boolean xcdr1 = encapsulation_id <= 3;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        // A null endpoint_data gets a fresh default, so base-alignment state set here is not
        // visible to the caller.
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;

        // used only if include_encapsulation is true.
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            //
            // Check if encapsulation is valid.
            //
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw(new RETCODE_ERROR("Unsupported encapsulation"));
            }
            // Options take up an extra short.  So two shorts of alignment.
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            // Reset Alignment after computing (encapsulation_size).
            currentAlignment = 0;
            // origAlignment is reset too, so the return value becomes payload size plus
            // encapsulation_size.
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        // XCDR2 reserves 4 bytes, plus alignment, for the struct's DHEADER, which serialize writes
        // before the first member.
        if (!xcdr1) {
            // Safe
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        // topic_data
                currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        TopicDataQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        // durability
                currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        DurabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        // durability_service
                currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        DurabilityServiceQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        // deadline
                currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        DeadlineQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        // latency_budget
                currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        LatencyBudgetQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        // liveliness
                currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        LivelinessQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        // reliability
                currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        ReliabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        // destination_order
                currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        DestinationOrderQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        // history
                currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        HistoryQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        // resource_limits
                currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        ResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        // transport_priority
                currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        TransportPriorityQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        // lifespan
                currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        LifespanQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        // ownership
                currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        OwnershipQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        // representation
                currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        DataRepresentationQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        // protocol
                currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        TopicProtocolQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        if (xcdr1) {
            // XCDR1 adds alignment to 4 plus 12 bytes for the closing sentinel in its largest
            // form. For example, at alignment 10 this adds 2 + 12 = 14.
            currentAlignment += (long) _cdrPrimitiveType.getPadSize(currentAlignment, 4) + 3 * 4;
        }

        if (include_encapsulation) {
            // The encapsulation bytes are added after the members so member padding was computed
            // from 0.
            currentAlignment += encapsulation_size;
        }

        // The result is a byte count, not a position. For example, starting at 8 and ending at 40
        // gives 32.
        return currentAlignment - origAlignment;
    }

    /**
     * Returns the min serialized size of a TopicQos
     * given an encapsulation kind and
     * current alignment.
     * this includes the encapsulation size.
     *
     * @param endpoint_data contains endpoint user data, like alignment settings.
     * @param include_encapsulation if true, the size required for doing
     *    the encapsulation is included in the calculation.
     * @param final_encapsulation_id is the encapsulation kind for which the size
     *    required needs to be computed.
     * @param currentAlignment to compute position of the next field to be
     *    serialized.
     * @return min size of serialized data.
     */
    public long get_serialized_sample_min_size(
            Object endpoint_data, boolean include_encapsulation,
            short final_encapsulation_id, long currentAlignment) {

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;

        // used only if include_encapsulation is true.
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            //
            // Check if encapsulation is valid.
            //
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw(new RETCODE_ERROR("Unsupported encapsulation"));
            }
            // Options take up an extra short.  So two shorts of alignment.
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            // Reset Alignment after computing (encapsulation_size).
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        // The minimum still counts the full DHEADER, because every XCDR2 struct written at top
        // level has one.
        if (!xcdr1) {
            // Safe
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        // topic_data

                currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        TopicDataQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);

        // durability

                currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        DurabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);

        // durability_service

                currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        DurabilityServiceQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);

        // deadline

                currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        DeadlineQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);

        // latency_budget

                currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        LatencyBudgetQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);

        // liveliness

                currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        LivelinessQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);

        // reliability

                currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        ReliabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);

        // destination_order

                currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        DestinationOrderQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);

        // history

                currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        HistoryQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);

        // resource_limits

                currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        ResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);

        // transport_priority

                currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        TransportPriorityQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);

        // lifespan

                currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        LifespanQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);

        // ownership

                currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        OwnershipQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);

        // representation

                currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        DataRepresentationQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);

        // protocol

                currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);

        if (xcdr1) { // Not safe -- write_dheader not accounted for.
            epd.setBaseAlignment(currentAlignment); // An offset is needed during padding computation for @Align on members.
        }
        currentAlignment += 
        TopicProtocolQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        if (xcdr1) {
            // The minimum reserves only 4 bytes for the sentinel, which is its short form, against
            // 12 in the maximum.
            currentAlignment += (long) _cdrPrimitiveType.getPadSize(currentAlignment, 4) + 1 * 4;
        }

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    /**
     * Returns the serialized size of the given TopicQos sample
     * given an encapsulation kind and
     * current alignment.
     * this includes the encapsulation size.
     *
     * @param endpoint_data contains endpoint user data, like alignment settings.
     * @param include_encapsulation if true, the size required for doing
     *    the encapsulation is included in the calculation.
     * @param final_encapsulation_id is the encapsulation kind for which the size
     *    required needs to be computed.
     * @param currentAlignment to compute position of the next field to be
     *    serialized.
     * @param sample to be serialized.
     * @return size of serialized data.
     */
    public long get_serialized_sample_size(
            Object endpoint_data, boolean include_encapsulation,
            short final_encapsulation_id, long currentAlignment, Object sample) {

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        TopicQos typedSrc = (TopicQos) sample;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;

        // used only if include_encapsulation is true.
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            //
            // Check if encapsulation is valid.
            //
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw(new RETCODE_ERROR("Unsupported encapsulation"));
            }
            // Options take up an extra short.  So two shorts of alignment.
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            // Reset Alignment after computing (encapsulation_size).
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        if (!xcdr1) {
            // Safe
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        // topic_data
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        currentAlignment += 
        TopicDataQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.topic_data);
        // durability
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        currentAlignment += 
        DurabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.durability);
        // durability_service
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        currentAlignment += 
        DurabilityServiceQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.durability_service);
        // deadline
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        currentAlignment += 
        DeadlineQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.deadline);
        // latency_budget
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        currentAlignment += 
        LatencyBudgetQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.latency_budget);
        // liveliness
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        currentAlignment += 
        LivelinessQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.liveliness);
        // reliability
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        currentAlignment += 
        ReliabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.reliability);
        // destination_order
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        currentAlignment += 
        DestinationOrderQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.destination_order);
        // history
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        currentAlignment += 
        HistoryQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.history);
        // resource_limits
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        currentAlignment += 
        ResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.resource_limits);
        // transport_priority
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        currentAlignment += 
        TransportPriorityQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.transport_priority);
        // lifespan
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        currentAlignment += 
        LifespanQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.lifespan);
        // ownership
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        currentAlignment += 
        OwnershipQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.ownership);
        // representation
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        currentAlignment += 
        DataRepresentationQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.representation);
        // protocol
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        currentAlignment += 
        TopicProtocolQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.protocol);
        // The trailing sentinel padding uses the alignment relative to epd's base. The base is
        // then moved to the end of this struct for whatever follows.
        if (xcdr1) {
            currentAlignment += (long) _cdrPrimitiveType.getPadSize(epd.getAlignment(currentAlignment), 4) + 1 * 4;
            epd.setBaseAlignment(currentAlignment);
        }

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    /**
     * Returns the maximum serialized size in bytes of the key fields in the given type.
     * <p>
     * This method is a companion to the method 'serialize_key'.  This method is
     * useful for bounding the size of a buffer that you will use
     * for serialization of a TopicQos key.
     * <p>
     * @see #get_serialized_sample_size
     * @see #serialize_key
     * @see #serialized_sample_to_key
     * @param include_encapsulation if true, the size required for doing
     *    the encapsulation is included in the calculation.
     * @param final_encapsulation_id is the encapsulation kind for which the size
     *    required needs to be computed.
     * @param current_alignment to compute position of the next field to be
     *    serialized.
     * @return size of serialized key data.
     */
    public long get_serialized_key_max_size(
            Object endpoint_data, boolean include_encapsulation,
            short final_encapsulation_id, long current_alignment) {

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = current_alignment;

        // used only if include_encapsulation is true.
        long encapsulation_size = current_alignment;

        if (include_encapsulation) {

            // Check if encapsulation is valid.
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw(new RETCODE_ERROR("Unsupported encapsulation"));
            }

            // Options take up an extra short.  So two shorts of alignment.
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= current_alignment;
            // Reset Alignment after computing (encapsulation_size).
            current_alignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(current_alignment);
            }
        }

        // With no key members, the key bound is the full sample bound.
        current_alignment +=
        get_serialized_sample_max_size(epd, false, final_encapsulation_id, current_alignment);

        if (include_encapsulation) {
            current_alignment += encapsulation_size;
        }

        return current_alignment - origAlignment;
    }



    /**
     * Returns the maximum serialized size in bytes of the key fields in the given type.
     * <p>
     * This method is a companion to the method 'serialize_key_for_keyhash'.  This method is
     * useful for bounding the size of a buffer that you will use
     * for serialization for the keyhash of an instance of this data type.
     * <p>
     * @param include_encapsulation if true, the size required for doing
     *    the encapsulation is included in the calculation.
     * @param final_encapsulation_id is the encapsulation kind for which the size
     *    required needs to be computed.
     * @param current_alignment to compute position of the next field to be
     *    serialized.
     * @return size of serialized key for keyhash.
     *
     * @see #get_serialized_sample_size
     * @see #serialize_key_for_keyhash
     */
    public long get_serialized_key_for_keyhash_max_size(
            Object endpoint_data, boolean include_encapsulation,
            short final_encapsulation_id, long current_alignment) {

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // XCDR1 reuses the key size, which matches the delegation in serialize_key_for_keyhash.
        if (xcdr1) {
            // XCDR1 serialize_key_for_keyhash is the same as serialize_key
            return get_serialized_key_max_size(
                epd, include_encapsulation, final_encapsulation_id, current_alignment);
        }

        long origAlignment = current_alignment;

        // used only if include_encapsulation is true.
        long encapsulation_size = current_alignment;

        if (include_encapsulation) {

            // Check if encapsulation is valid.
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw (new RETCODE_ERROR("Unsupported encapsulation"));
            }

            // Options take up an extra short.  So two shorts of alignment.
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= current_alignment;
            // Reset Alignment after computing (encapsulation_size).
            current_alignment = 0;
            origAlignment = 0;
        }
        // This sums the member sizes in the same order used by serialize_key_for_keyhash.
        // Alignment padding depends on order, so the two lists must match.
        current_alignment +=
        TopicProtocolQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, current_alignment);
        current_alignment +=
        LivelinessQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, current_alignment);
        current_alignment +=
        DurabilityQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, current_alignment);
        current_alignment +=
        DeadlineQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, current_alignment);
        current_alignment +=
        TransportPriorityQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, current_alignment);
        current_alignment +=
        DurabilityServiceQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, current_alignment);
        current_alignment +=
        DestinationOrderQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, current_alignment);
        current_alignment +=
        DataRepresentationQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, current_alignment);
        current_alignment +=
        ReliabilityQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, current_alignment);
        current_alignment +=
        OwnershipQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, current_alignment);
        current_alignment +=
        TopicDataQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, current_alignment);
        current_alignment +=
        ResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, current_alignment);
        current_alignment +=
        LatencyBudgetQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, current_alignment);
        current_alignment +=
        HistoryQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, current_alignment);
        current_alignment +=
        LifespanQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd, false, final_encapsulation_id, current_alignment);

        if (include_encapsulation) {
            current_alignment += encapsulation_size;
        }

        return current_alignment - origAlignment;
    }

    /**
     * Serializes the given sample of a TopicQos into the destination stream.
     *
     */
    public void serialize(
        Object  endpoint_data,
        Object src,
        CdrOutputStream dst,
        boolean  serialize_encapsulation,
        short encapsulation_id,
        boolean  serialize_sample,
        Object endpoint_plugin_qos)
    {

        // Start and end positions used to maybe write CdrEncapsulation.
        int position = 0;
        // Position used for writing memberIds.
        int memberLengthPosition = 0;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // Pass-in MaxSize in case buffer itself has not been initialized.
        long maxLength = 0;
        // if isDirty is not set, set it dirtyBit to ensure
        // getBufferPtrAtCurrentPos of the SerInputStream returns correct value.
        if (dst.isDirty() == false) {
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            // When the endpoint's maximum sample size exceeds 65535, lengths no longer fit 16 bits
            // and the extended member id form is selected. For example, 70000 selects it and 65535
            // does not.
            if (maxLength > 65535L) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }
        int dheaderPosition = -1;
        boolean inBaseClass_tmp = false;
        // The caller's inBaseClass flag is saved and then cleared, so nested members are written
        // as standalone structs. The saved value decides whether this struct writes its own
        // DHEADER and sentinel.
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;

        // Optionally write out the encapsulation.
        if (serialize_encapsulation) {
            // After the encapsulation header, the alignment is reset so the members are aligned
            // relative to the payload start. The saved position is restored at the end.
            dst.serializeAndSetCdrEncapsulation(encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }

        if (serialize_sample) {

            // extensibility information about the current type.
            boolean xcdr1 = encapsulation_id <= 3;

            if (!inBaseClass_tmp && !xcdr1) {
                // The DHEADER is reserved here, before any member, and backfilled by setDHeader
                // once the length is known. -1 marks that none was reserved.
                dheaderPosition = dst.writeDHeader();
            }

            TopicQos typedSrc = (TopicQos) src;

            // Each member is framed by writeMemberId and writeMemberLength around its nested
            // serialize call, and the id must match in both calls. The length is written after the
            // member, at the position returned here.
            memberLengthPosition = dst.writeMemberId(xcdr1, 190346125, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            TopicDataQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.topic_data, dst, false, encapsulation_id,  true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 190346125, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            // The member order here sets the wire layout. Readers dispatch by id, so the order is
            // free to change, but the max, min and sized computations should list the members in
            // the same order.
            memberLengthPosition = dst.writeMemberId(xcdr1, 84594173, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            DurabilityQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.durability, dst, false, encapsulation_id,  true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 84594173, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            memberLengthPosition = dst.writeMemberId(xcdr1, 161636139, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            DurabilityServiceQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.durability_service, dst, false, encapsulation_id,  true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 161636139, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            memberLengthPosition = dst.writeMemberId(xcdr1, 142795824, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            DeadlineQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.deadline, dst, false, encapsulation_id,  true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 142795824, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            memberLengthPosition = dst.writeMemberId(xcdr1, 216368613, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            LatencyBudgetQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.latency_budget, dst, false, encapsulation_id,  true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 216368613, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            memberLengthPosition = dst.writeMemberId(xcdr1, 51863376, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            LivelinessQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.liveliness, dst, false, encapsulation_id,  true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 51863376, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            memberLengthPosition = dst.writeMemberId(xcdr1, 182734662, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            ReliabilityQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.reliability, dst, false, encapsulation_id,  true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 182734662, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            memberLengthPosition = dst.writeMemberId(xcdr1, 167265010, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            DestinationOrderQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.destination_order, dst, false, encapsulation_id,  true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 167265010, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            memberLengthPosition = dst.writeMemberId(xcdr1, 257937724, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            HistoryQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.history, dst, false, encapsulation_id,  true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 257937724, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            memberLengthPosition = dst.writeMemberId(xcdr1, 212126223, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            ResourceLimitsQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.resource_limits, dst, false, encapsulation_id,  true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 212126223, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            memberLengthPosition = dst.writeMemberId(xcdr1, 147139099, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            TransportPriorityQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.transport_priority, dst, false, encapsulation_id,  true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 147139099, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            memberLengthPosition = dst.writeMemberId(xcdr1, 264210957, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            LifespanQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.lifespan, dst, false, encapsulation_id,  true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 264210957, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            memberLengthPosition = dst.writeMemberId(xcdr1, 189885364, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            OwnershipQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.ownership, dst, false, encapsulation_id,  true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 189885364, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            memberLengthPosition = dst.writeMemberId(xcdr1, 175445742, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            DataRepresentationQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.representation, dst, false, encapsulation_id,  true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 175445742, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            memberLengthPosition = dst.writeMemberId(xcdr1, 9140353, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            TopicProtocolQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.protocol, dst, false, encapsulation_id,  true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 9140353, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            // Only XCDR1 ends the member list with a sentinel. A struct written as a base class
            // leaves it to the enclosing type.
            if (xcdr1) {
                if (!inBaseClass_tmp) {
                    boolean mustUnderstand = true;
                    // Sentinel that ends the member list
                    memberLengthPosition = dst.writeMemberId(true, 16130, mustUnderstand, false, 0, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled()); // explicit so MustUnderstand is set
                    dst.writeMemberLength( memberLengthPosition, false );
                }
                // The caller's inBaseClass value is put back only on the XCDR1 path. On XCDR2 the
                // stream keeps the false set above.
                dst.inBaseClass = inBaseClass_tmp;
            }

            if(!xcdr1) {
                if(dheaderPosition != -1) {
                    // The DHEADER is backfilled only after every member has been written, so it
                    // can hold their total length.
                    dst.setDHeader(dheaderPosition);
                    dheaderPosition = -1;
                }
            }
        }

        // Restore to position to original position if writing encapsulation.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

    /**
     * Serializes the given sample of TopicQos into a CdrBuffer.
     *
     * @see #deserialize_from_cdr_buffer
     */
    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long  length,
        TopicQos src ) {
        return (long)super.serialize_to_cdr_buffer(buffer, length, src);
    }

    /**
     * Serializes the given sample of TopicQos into a CdrBuffer.
     *
     * @see #deserialize_from_cdr_buffer
     */
    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long  length,
        TopicQos src,
        short representation ) {
        return (long)super.serialize_to_cdr_buffer(buffer, length, src, representation);
    }

    /**
     * Serializes the key for the given sample of a TopicQos
     *
     */
    public void serialize_key(
        Object  endpoint_data,
        Object src,
        CdrOutputStream dst,
        boolean  serialize_encapsulation,
        short encapsulation_id,
        boolean  serialize_key,
        Object endpoint_plugin_qos)
    {

        // Start and end positions used to maybe write CdrEncapsulation.
        int position = 0;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // Pass-in MaxSize in case buffer itself has not been initialized.
        long maxLength = 0;
        // if isDirty is not set, set it dirtyBit to ensure
        // getBufferPtrAtCurrentPos of the SerInputStream returns correct value.
        if (dst.isDirty() == false) {
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            if (maxLength > 65535L) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }
        boolean inBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;

        // Optionally write out the encapsulation.
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            // Without an encapsulation header, the stream still needs the kind, because serialize
            // chooses XCDR1 or XCDR2 framing from it.
            dst.setEncapsulationKind(encapsulation_id);
        }

        if (serialize_key) {

            // The type has no key members, so the whole sample is serialized.
            TopicQos qos = (TopicQos)src;

            dst.inBaseClass = false;
            // This type has no key members, so the key form is the full sample produced by
            // serialize.
            serialize(epd, src, dst, false, encapsulation_id, true, endpoint_plugin_qos);
        }

        // Restore to position to original position if writing encapsulation.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

    /**
     * Serializes the key for TopicQos into the destination stream.
     *
     */
    public void serialize_key_for_keyhash(
        Object  endpoint_data,
        Object src,
        CdrOutputStream dst,
        boolean  serialize_encapsulation,
        short final_encapsulation_id,
        boolean  serialize_key,
        Object endpoint_plugin_qos)
    {

        // Start and end positions used to maybe write CdrEncapsulation.
        int position = 0;

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        // In XCDR1 the keyhash form is identical to serialize_key, so the call is delegated to it
        // along with all the flags.
        if (xcdr1) {
            // XCDR1 serialize_key_for_keyhash is the same as serialize_key
            serialize_key(
                epd, src, dst, serialize_encapsulation, final_encapsulation_id, serialize_key, endpoint_plugin_qos);
            return;
        }

        // Optionally write out the encapsulation.
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(encapsulation_id);
            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {

            TopicQos typedSrc = (TopicQos) src;

            // Nested keyhash writers are told they are not base classes.
            dst.inBaseClass = false;

            // The keyhash order differs from the declaration order, and it must stay identical to
            // the order in get_serialized_key_for_keyhash_max_size. Otherwise buffer bounds and
            // hashes computed elsewhere disagree.
            TopicProtocolQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, typedSrc.protocol, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            LivelinessQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, typedSrc.liveliness, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            DurabilityQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, typedSrc.durability, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            DeadlineQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, typedSrc.deadline, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            TransportPriorityQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, typedSrc.transport_priority, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            DurabilityServiceQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, typedSrc.durability_service, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            DestinationOrderQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, typedSrc.destination_order, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            DataRepresentationQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, typedSrc.representation, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            ReliabilityQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, typedSrc.reliability, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            OwnershipQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, typedSrc.ownership, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            TopicDataQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, typedSrc.topic_data, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            ResourceLimitsQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, typedSrc.resource_limits, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            LatencyBudgetQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, typedSrc.latency_budget, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            HistoryQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, typedSrc.history, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            LifespanQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, typedSrc.lifespan, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);

        }

        // Restore to position to original position if writing encapsulation.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

    /**
     * Deserializes a TopicQos sample from the source stream.
     */
    public Object deserialize_sample(
        Object  endpoint_data,
        Object dst,
        CdrInputStream src,
        boolean  deserialize_encapsulation,
        boolean  deserialize_sample,
        Object endpoint_plugin_qos)
    {

        // Start and end positions used to maybe write CdrEncapsulation.
        int position = 0;

        // For header of MemberIds.
        CdrMemberInfo memberInfo = null;
        // For optional (sentinel) membersId.
        boolean end = false;

        // Temporary variables (and backup versions) for CdrBuffer.
        int tmpPosition, tmpSize;
        long tmpLength;
        CdrBuffer buffer = null;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // The must-understand list is resolved once per struct: the endpoint's list wins,
        // otherwise the type code's cached list is used.
        int[] mustUnderstandMemberIds =
            epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            // _typeCode is inherited from TypeSupportImpl and set by the constructor from
            // TopicQosTypeCode.VALUE.
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        // The list is cleared on the shared endpoint data before any member is read. Nested
        // deserialize_sample calls on the same epd therefore see null and fall back to their own
        // type code's list.
        epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        // Optionally deserialize the encapsulation.
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_sample) {
            // extensibility information about the current type.
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;

            buffer = src.getBuffer();
            TopicQos typedDst = (TopicQos) dst;
            // The sample is cleared first, so a member absent from the stream keeps its cleared
            // value instead of a value from an earlier sample.
            typedDst.clear();

            // For XCDR1 the dheader related vars remain 0
            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;

            // Only a top-level XCDR2 struct carries its own DHEADER. A struct read as a base class
            // shares the enclosing header.
            if(!xcdr1 && !inBaseClass_tmp) {
                // After buffer has been accounted for, we can now access the
                // 'DHEADER' of this Struct when bounding the buffer to ensure
                // deserialization for the next field works.
                DHtmpLength =  src.readInt(); // readDheader()
                // Offset of current position in buffer.
                DHtmpPosition = buffer.currentPosition();
                // Our current buffer size (may differ from CdrBuffer size)
                // which could be MaxSize or Framing size.
                DHtmpSize = buffer.getDesBufferSize();
                // Set the buffer size to DHEADER value for this Struct.
                // setDesBufferSize already accounts for current position of buffer.
                buffer.setDesBufferSize((int)(DHtmpPosition + DHtmpLength));
            }

            try {
                // The loop ends on the sentinel, or when the bounded buffer is exhausted. XCDR2
                // has no sentinel, so only the DHEADER limit ends it there.
                while( (!end) && (src.available() > 0) ) {

                    // In XCDR1, member headers follow parameter-list framing. In XCDR2 they are
                    // EMHEADERs, so xcdr1 selects the layout.
                    memberInfo = src.readMemberInfo(xcdr1);

                    // Setup temporary buffer-size variables in case member-lengths
                    // also have to be verified
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    // setDesBufferSize already accounts for current position of buffer.
                    buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));

                    switch (memberInfo.memberId) {
                        // Sentinel that ends the member list
                        case 16130:
                            // The XCDR1 sentinel written by serialize ends the loop. Any bytes
                            // left after it are left for the caller.
                            end = true;
                            break;

                        // Ignored member id
                        case 16131:
                            // This id carries no data. The restore after the switch skips its
                            // declared length.
                            break;

                        // Member id # topic_data 
                        case 190346125:
                            // The result is assigned back because the nested call returns the
                            // object to use. The existing member is passed in so it can be filled
                            // in place.
                            typedDst.topic_data = 
                            (TopicDataQosPolicy)TopicDataQosPolicyTypeSupport.get_instance().
                            deserialize_sample(epd, 
                                typedDst.topic_data, src, false, true, endpoint_plugin_qos);
                            break;


                        // Member id # durability 
                        case 84594173:
                            typedDst.durability = 
                            (DurabilityQosPolicy)DurabilityQosPolicyTypeSupport.get_instance().
                            deserialize_sample(epd, 
                                typedDst.durability, src, false, true, endpoint_plugin_qos);
                            break;


                        // Member id # durability_service 
                        case 161636139:
                            typedDst.durability_service = 
                            (DurabilityServiceQosPolicy)DurabilityServiceQosPolicyTypeSupport.get_instance().
                            deserialize_sample(epd, 
                                typedDst.durability_service, src, false, true, endpoint_plugin_qos);
                            break;


                        // Member id # deadline 
                        case 142795824:
                            typedDst.deadline = 
                            (DeadlineQosPolicy)DeadlineQosPolicyTypeSupport.get_instance().
                            deserialize_sample(epd, 
                                typedDst.deadline, src, false, true, endpoint_plugin_qos);
                            break;


                        // Member id # latency_budget 
                        case 216368613:
                            typedDst.latency_budget = 
                            (LatencyBudgetQosPolicy)LatencyBudgetQosPolicyTypeSupport.get_instance().
                            deserialize_sample(epd, 
                                typedDst.latency_budget, src, false, true, endpoint_plugin_qos);
                            break;


                        // Member id # liveliness 
                        case 51863376:
                            typedDst.liveliness = 
                            (LivelinessQosPolicy)LivelinessQosPolicyTypeSupport.get_instance().
                            deserialize_sample(epd, 
                                typedDst.liveliness, src, false, true, endpoint_plugin_qos);
                            break;


                        // Member id # reliability 
                        case 182734662:
                            typedDst.reliability = 
                            (ReliabilityQosPolicy)ReliabilityQosPolicyTypeSupport.get_instance().
                            deserialize_sample(epd, 
                                typedDst.reliability, src, false, true, endpoint_plugin_qos);
                            break;


                        // Member id # destination_order 
                        case 167265010:
                            typedDst.destination_order = 
                            (DestinationOrderQosPolicy)DestinationOrderQosPolicyTypeSupport.get_instance().
                            deserialize_sample(epd, 
                                typedDst.destination_order, src, false, true, endpoint_plugin_qos);
                            break;


                        // Member id # history 
                        case 257937724:
                            typedDst.history = 
                            (HistoryQosPolicy)HistoryQosPolicyTypeSupport.get_instance().
                            deserialize_sample(epd, 
                                typedDst.history, src, false, true, endpoint_plugin_qos);
                            break;


                        // Member id # resource_limits 
                        case 212126223:
                            typedDst.resource_limits = 
                            (ResourceLimitsQosPolicy)ResourceLimitsQosPolicyTypeSupport.get_instance().
                            deserialize_sample(epd, 
                                typedDst.resource_limits, src, false, true, endpoint_plugin_qos);
                            break;


                        // Member id # transport_priority 
                        case 147139099:
                            typedDst.transport_priority = 
                            (TransportPriorityQosPolicy)TransportPriorityQosPolicyTypeSupport.get_instance().
                            deserialize_sample(epd, 
                                typedDst.transport_priority, src, false, true, endpoint_plugin_qos);
                            break;


                        // Member id # lifespan 
                        case 264210957:
                            typedDst.lifespan = 
                            (LifespanQosPolicy)LifespanQosPolicyTypeSupport.get_instance().
                            deserialize_sample(epd, 
                                typedDst.lifespan, src, false, true, endpoint_plugin_qos);
                            break;


                        // Member id # ownership 
                        case 189885364:
                            typedDst.ownership = 
                            (OwnershipQosPolicy)OwnershipQosPolicyTypeSupport.get_instance().
                            deserialize_sample(epd, 
                                typedDst.ownership, src, false, true, endpoint_plugin_qos);
                            break;


                        // Member id # representation 
                        case 175445742:
                            typedDst.representation = 
                            (DataRepresentationQosPolicy)DataRepresentationQosPolicyTypeSupport.get_instance().
                            deserialize_sample(epd, 
                                typedDst.representation, src, false, true, endpoint_plugin_qos);
                            break;


                        // Member id # protocol 
                        case 9140353:
                            typedDst.protocol = 
                            (TopicProtocolQosPolicy)TopicProtocolQosPolicyTypeSupport.get_instance().
                            deserialize_sample(epd, 
                                typedDst.protocol, src, false, true, endpoint_plugin_qos);
                            break;



                        default:
                            // This is the only place where unknown member ids are rejected. Ids
                            // 16130 and 16131 are handled above and never reach this check.
                            if (memberInfo.flagMustUnderstand) {
                                boolean memberMatched;
                                // An unknown member flagged must-understand is fatal unless it
                                // appears in the list. An unknown member without the flag is
                                // silently dropped, because the restore below moves past its
                                // bytes.
                                if (mustUnderstandMemberIds == null) {
                                    memberMatched = false;
                                } else {
                                    // Arrays.binarySearch is only correct on an ascending array,
                                    // so both the endpoint list and the cached list must be
                                    // sorted.
                                    memberMatched =
                                        (Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0);
                                }
                                if (!memberMatched) {
                                    String errorString = "unknown member ID " + memberInfo.memberId;
                                    throw(new RETCODE_ERROR(errorString));
                                }
                            }
                            break;
                    }

                    // Restore (tmp) width of buffer if serializing member-length framing value
                    // setDesBufferSize already accounts for current position of buffer.
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }
            } catch (IllegalCdrStateException stateEx) {
                // When fewer than 4 bytes remain, a state error is swallowed and the sample keeps
                // what was read so far. This tolerates trailing padding shorter than a member
                // header.
                if (src.available() >= 4) {
                    String errorString = "Error deserializing sample! Remainder: "
                                        + src.available()
                                        + "\nException caused by: "
                                        + stateEx.getMessage();
                    throw(new RETCODE_ERROR(errorString));
                }
            } catch (Exception ex) {
                // Any other failure, including the RETCODE_ERROR for an unknown member, is
                // rewrapped as RETCODE_ERROR. Only the message is kept.
                throw(new RETCODE_ERROR(ex.getMessage()));
            }

            if (!xcdr1 && !inBaseClass_tmp) {
                // Restore buffer-size (if serializing DHeader)
                // setDesBufferSize already accounts for current position of buffer.
                buffer.restore(DHtmpSize, (int)(DHtmpPosition + DHtmpLength));
            }
        }

        // Restore to position to original position if writing encapsulation.
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return (Object) dst;
    }

    /**
     * Deserializes a TopicQos from a CdrBuffer.
     *
     * @see #serialize_to_cdr_buffer
     */
    public void deserialize_from_cdr_buffer(
        TopicQos dst, 
        byte[] buffer, 
        long  length)
    {
        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }




    /**
     * Generates a string representation of a sample according to a given format.
     *
     * @param sample The sample to be translated to a string. 
     * @param property A structure that specifies the format of the sample
     *
     * @return the string representation of the sample.
     */
    public String data_to_string(TopicQos sample,
    PrintFormatProperty property) {
        return super.data_to_string(sample, property);
    }

    /**
     * Generates a string representation of a data sample using the default print format.
     *
     * @param sample The sample to be translated to a string. 
     *
     * @return the string representation of the sample.
     */
    public String data_to_string(TopicQos sample) {
        return super.data_to_string(sample);
    }

    /**
     * Generates a data sample from a given string representation
     * in the given print format.
     *
     * @param string The string to be interpreted in order to build the sample.
     * @param kind The print format of the string.
     *
     * @return the resulting sample.
     */
    @Override
    public TopicQos data_from_string(String string,
    PrintFormatKind kind) {
        return (TopicQos) super.data_from_string(string, kind);
    }

    /**
     * Generates a data sample from a given string representation
     * using the default print format.
     *
     * @param string The string to be interpreted in order to build the sample.
     *
     * @return the resulting sample.
     */
    @Override
    public TopicQos data_from_string(String string) {
        return (TopicQos) super.data_from_string(string);
    }

    /**
     * Generates a TopicQos sample from the given DynamicData object.
     */
    @Override
    public TopicQos data_from_dynamicdata(DynamicData dynamicData) {
        return (TopicQos) super.data_from_dynamicdata(dynamicData);
    }

    /**
     * Deserializes the key for a TopicQos sample from the given source stream.
     *
     */
    public Object deserialize_key_sample(
        Object  endpoint_data,
        Object dst,
        CdrInputStream src,
        boolean  deserialize_encapsulation,
        boolean  deserialize_key,
        Object endpoint_plugin_qos)
    {

        // Start and end positions used to maybe write CdrEncapsulation.
        int position = 0;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        int[] mustUnderstandMemberIds =
            epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        // Temporary variables (and backup versions) for CdrBuffer.
        CdrBuffer buffer = null;
        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        short encapsulation_id;

        // Optionally deserialize the encapsulation.
        if (deserialize_encapsulation) {
            // The encapsulation header is read here, so the nested sample read must not read it
            // again.
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
            // extensibility information about the current type.
            encapsulation_id = src.getEncapsulationKind();

            buffer = src.getBuffer();
            TopicQos qos = (TopicQos) dst;

            // With no key members, a key is read exactly like a full sample into dst.
            deserialize_sample(
                epd, dst, src, false, true, endpoint_plugin_qos);

        }

        // Restore to position to original position if writing encapsulation.
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return (Object) dst;
    }



    /**
     * Skips a TopicQos from the source stream.
     *
     */
    public void skip(
        Object  endpoint_data,
        CdrInputStream src,
        boolean  skip_encapsulation,
        boolean  skip_sample,
        Object endpoint_plugin_qos)
    {

        // Start and end positions used to maybe write CdrEncapsulation.
        int position = 0;

        // temporary variables used while walking through the stream.
        CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition, tmpSize;
        long tmpLength;
        CdrBuffer buffer = null;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // The must-understand list is resolved and then cleared on epd, in the same way as in
        // deserialize_sample.
        int[] mustUnderstandMemberIds =
            epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        // Optionally deserialize the encapsulation.
        if (skip_encapsulation) {
            src.skipEncapsulation();
            position = src.resetAlignment();
        }

        if (skip_sample) {

            // extensibility information about the current type.
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;

            buffer = src.getBuffer();

            // For XCDR1 the dheader related vars remain 0
            int DHtmpPosition = 0;
            long DHtmpLength = 0;

            // A top-level XCDR2 struct is skipped as one block using its DHEADER length, without
            // reading the members.
            if(!xcdr1 && !inBaseClass_tmp) {
                // After buffer has been accounted for, we can now access the
                // 'DHEADER' of this Struct when bounding the buffer to ensure
                // deserialization for the next field works.
                DHtmpLength =  src.readInt(); // readDheader()
                // Offset of current position in buffer.
                DHtmpPosition = buffer.currentPosition();
                // Move the buffer position past the whole struct so it is skipped.
                buffer.setCurrentPosition((int)(DHtmpPosition + DHtmpLength));
                // This path returns early, so it must restore the encapsulation alignment itself.
                // The restore at the end of the method is never reached.
                if (skip_encapsulation) {
                    src.restoreAlignment(position);
                }
                return;
            }

            try {
                while( (!end) && (src.available() > 0) ) {

                    memberInfo = src.readMemberInfo(xcdr1);

                    // Setup temporary buffer-size variables in case member-lengths
                    // also have to be verified
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    // Each skipped member is bounded to its declared length, as in
                    // deserialize_sample.
                    buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));

                    switch (memberInfo.memberId) {

                        // Sentinel that ends the member list
                        case 16130:
                            end = true;
                            break;

                        // Ignored member id
                        case 16131:
                            break;

                        // Member id # topic_data 
                        case 190346125:
                            TopicDataQosPolicyTypeSupport.get_instance().
                                skip(epd, src, false, true, endpoint_plugin_qos);
                            break;


                        // Member id # durability 
                        case 84594173:
                            DurabilityQosPolicyTypeSupport.get_instance().
                                skip(epd, src, false, true, endpoint_plugin_qos);
                            break;


                        // Member id # durability_service 
                        case 161636139:
                            DurabilityServiceQosPolicyTypeSupport.get_instance().
                                skip(epd, src, false, true, endpoint_plugin_qos);
                            break;


                        // Member id # deadline 
                        case 142795824:
                            DeadlineQosPolicyTypeSupport.get_instance().
                                skip(epd, src, false, true, endpoint_plugin_qos);
                            break;


                        // Member id # latency_budget 
                        case 216368613:
                            LatencyBudgetQosPolicyTypeSupport.get_instance().
                                skip(epd, src, false, true, endpoint_plugin_qos);
                            break;


                        // Member id # liveliness 
                        case 51863376:
                            LivelinessQosPolicyTypeSupport.get_instance().
                                skip(epd, src, false, true, endpoint_plugin_qos);
                            break;


                        // Member id # reliability 
                        case 182734662:
                            ReliabilityQosPolicyTypeSupport.get_instance().
                                skip(epd, src, false, true, endpoint_plugin_qos);
                            break;


                        // Member id # destination_order 
                        case 167265010:
                            DestinationOrderQosPolicyTypeSupport.get_instance().
                                skip(epd, src, false, true, endpoint_plugin_qos);
                            break;


                        // Member id # history 
                        case 257937724:
                            HistoryQosPolicyTypeSupport.get_instance().
                                skip(epd, src, false, true, endpoint_plugin_qos);
                            break;


                        // Member id # resource_limits 
                        case 212126223:
                            ResourceLimitsQosPolicyTypeSupport.get_instance().
                                skip(epd, src, false, true, endpoint_plugin_qos);
                            break;


                        // Member id # transport_priority 
                        case 147139099:
                            TransportPriorityQosPolicyTypeSupport.get_instance().
                                skip(epd, src, false, true, endpoint_plugin_qos);
                            break;


                        // Member id # lifespan 
                        case 264210957:
                            LifespanQosPolicyTypeSupport.get_instance().
                                skip(epd, src, false, true, endpoint_plugin_qos);
                            break;


                        // Member id # ownership 
                        case 189885364:
                            OwnershipQosPolicyTypeSupport.get_instance().
                                skip(epd, src, false, true, endpoint_plugin_qos);
                            break;


                        // Member id # representation 
                        case 175445742:
                            DataRepresentationQosPolicyTypeSupport.get_instance().
                                skip(epd, src, false, true, endpoint_plugin_qos);
                            break;


                        // Member id # protocol 
                        case 9140353:
                            TopicProtocolQosPolicyTypeSupport.get_instance().
                                skip(epd, src, false, true, endpoint_plugin_qos);
                            break;



                        default:
                            // The must-understand check matches deserialize_sample, so skipping
                            // rejects the same unknown members that reading would.
                            if (memberInfo.flagMustUnderstand) {
                                boolean memberMatched;
                                if (mustUnderstandMemberIds == null) {
                                    memberMatched = false;
                                } else {
                                    memberMatched =
                                        (Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0);
                                }
                                if (!memberMatched) {
                                    String errorString = "unknown member ID " + memberInfo.memberId;
                                    throw(new RETCODE_ERROR(errorString));
                                }
                            }
                            break;
                    }

                    // Restore (tmp) width of buffer after the member.
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }
            } catch (IllegalCdrStateException stateEx) {
                // Trailing bytes shorter than 4 are tolerated. Unlike deserialize_sample, the
                // error is rethrown as IllegalCdrStateException rather than RETCODE_ERROR.
                if (src.available() >= 4) {
                    String errorString = "Error skipping sample! Remainder:"
                                        + src.available()
                                        + "\nException caused by: "
                                        + stateEx.getMessage();
                    throw(new IllegalCdrStateException(errorString));
                }
            }
        }

        // Restore to position to original position if writing encapsulation.
        // skip_encapsulation should be true, if we've set
        // skip_sample to true.  This step is a formality since we've only (maybe)
        // read in the CdrEncapsulation.
        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }

    }

    /**
     * Converts a serialized sample into a key.
     *
     */
    public Object serialized_sample_to_key(
        Object endpoint_data,
        Object sample,
        CdrInputStream src,
        boolean  deserialize_encapsulation,
        boolean  deserialize_key,
        Object endpoint_plugin_qos)
    {

        // Start and end positions used to maybe write CdrEncapsulation.
        int position = 0;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        int[] mustUnderstandMemberIds =
            epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        // Temporary variables (and backup versions) for CdrBuffer.
        CdrBuffer buffer = null;
        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        // extensibility information about the current type.
        short encapsulation_id;
        // Optionally deserialize the encapsulation.
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
            // extensibility information about the current type.
            encapsulation_id = src.getEncapsulationKind();

            buffer = src.getBuffer();
            TopicQos 
            typedDst = (TopicQos) sample; 

            // The converted key is the whole sample, deserialized in place.
            deserialize_sample(
                epd, sample, src, false, true, endpoint_plugin_qos);

        }

        // Restore to position to original position if writing encapsulation.
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return (Object) sample;
    }



    /**
     * Callback function called when a participant containing endpoints associated with this TypeSupport is created.
     */
    @Override
    public Object on_participant_attached(
        Object registration_data,
        TypeSupportParticipantInfo participant_info,
        boolean top_level_registration,
        Object container_plugin_context,
        TypeCode type_code)
    { 

        // The participant's compliance mask is taken from the global setting before the base
        // attach runs. Serialize later reads flags from that mask through getXTypesComplianceMask.
        participant_info.xtypes_compliance_mask.set(
            Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(
            registration_data,
            participant_info,
            top_level_registration,
            container_plugin_context,
            type_code);
    }


    /**
     * Callback function called when a participant containing endpoints associated with this TypeSupport is deleted.
     */
    @Override
    public void on_participant_detached(Object participant_data)
    {
        super.on_participant_detached(participant_data);
    }


    /**
     * Callback function called when endpoints associated with this TypeSupport is created.
     */
    @Override
    public Object on_endpoint_attached(
        Object participantData,
        TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration,
        Object container_plugin_context)
    {
        return super.on_endpoint_attached(
            participantData,
            endpoint_info,
            top_level_registration,
            container_plugin_context);
    }


    /**
     * Callback function called when endpoints associated with this TypeSupport is deleted.
     */
    @Override
    public void on_endpoint_detached(Object endpoint_data)
    {
        super.on_endpoint_detached(endpoint_data);
    }


    /**
     * @see TypeSupportImpl#create_datawriter(long, DataWriterListener,int)
     */
    protected com.lornevex.dds.publication.DataWriter create_datawriter(
        long native_writer, DataWriterListener listener, int mask)
    {
        return null;
    }

    /**
     * @see TypeSupportImpl#create_datareader(long, DataReaderListener,int)
     */
    protected com.lornevex.dds.subscription.DataReader create_datareader(
        long native_reader, DataReaderListener listener, int mask)
    {
        return null;
    }

    /**
     * Key support is off by default, so the singleton registers the type as keyless.
     */
    protected TopicQosTypeSupport() {
        super(TYPE_NAME, false, TopicQosTypeCode.VALUE, TopicQos.class,
        TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }
    protected TopicQosTypeSupport(boolean enableKeySupport) {
        super(TYPE_NAME, enableKeySupport, TopicQosTypeCode.VALUE, TopicQos.class,
        TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    /**
     * This field is declared last, so TYPE_NAME and PLUGIN_VERSION are already initialized when
     * the constructor runs. Moving it above them would pass null to the base constructor.
     */
    private static final TopicQosTypeSupport _singleton = new TopicQosTypeSupport();

}
