/* Stand-in for the monitoring library's DDSMonitoring module: not the monitoring library. */
package DDSMonitoring;

import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.dds.cdr.CdrPrimitiveType;
import com.lornevex.dds.cdr.IllegalCdrStateException;
import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.publication.DataWriter;
import com.lornevex.dds.publication.DataWriterListener;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.DataReaderListener;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.RTIInstanceHandle;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.RTIInstanceHandleTypeSupport;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.SequenceNumber_t;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.SequenceNumber_tTypeSupport;
import com.lornevex.dds.topic.TypeSupportImpl;
import com.lornevex.dds.topic.TypeSupportType;
import com.lornevex.dds.typecode.TypeCode;

/**
 * Type support of DataWriterProtocolStatus:
 * registration, and the CDR serialization of its members in the order of
 * DataWriterProtocolStatusTypeCode.
 */
public class DataWriterProtocolStatusTypeSupport extends TypeSupportImpl {

    /* Type name
     */
    private static final String TYPE_NAME =
        "DDSMonitoring::DataWriterProtocolStatus";

    /* Type code
     */
    private static final TypeCode TYPE_CODE = DataWriterProtocolStatusTypeCode.VALUE;

    private static final char[] PLUGIN_VERSION = { 2, 0, 0, 0 };

    /**
     * Registers the type <code>DataWriterProtocolStatus</code>
     * as a possible type for a <code>DataWriter</code> or a
     * <code>DataReader</code>.
     * @param participant The <code>DomainParticipant</code> with which
     * the type will be registered.
     * @param typeName The name with which the type will be registered.
     */
    public static void register_type(DomainParticipant participant,
                                     String typeName) {
        _singleton.register_typeI(participant, typeName);
    }

    /**
     * Unregister the type <code>DataWriterProtocolStatus</code>
     * @param participant The <code>DomainParticipant</code> with which
     * the type is registered.
     * @param typeName The name with which the type is registered.
     */
    public static void unregister_type(DomainParticipant participant,
                                       String typeName) {
        _singleton.unregister_typeI(participant, typeName);
    }

    /**
     * Given a <code>DataWriterProtocolStatus</code> type, returns the type name
     * with which the type is registered in a <code>DomainParticipant</code>.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    /**
     * Returns the singleton for this type.
     * @return The singleton
     */
    public static DataWriterProtocolStatusTypeSupport get_instance() {
        return _singleton;
    }

    /**
     * Returns the singleton for this type.
     * @return The singleton
     */
    public static DataWriterProtocolStatusTypeSupport getInstance() {
        return get_instance();
    }

    /**
     * Returns the TypeCode for this type.
     * @return The TypeCode
     */
    public static TypeCode getTypeCode() {
        return TYPE_CODE;
    }

    private static final DataWriterProtocolStatusTypeSupport _singleton = new DataWriterProtocolStatusTypeSupport();

    protected DataWriterProtocolStatusTypeSupport() {
        super(TYPE_NAME,
              false,
              TYPE_CODE,
              DataWriterProtocolStatus.class,
              TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    /**
     * DataWriterProtocolStatus is only used nested in other types: no writer or reader of its own.
     */
    protected DataWriter create_datawriter(
        long native_writer,
        DataWriterListener listener,
        int mask) {
        return null;
    }

    protected DataReader create_datareader(
        long native_reader,
        DataReaderListener listener,
        int mask) {
        return null;
    }

    public Object create_data() {
        return DataWriterProtocolStatus.create();
    }

    public void destroy_data(Object data) {

    }

    public Object create_key() {
        return new DataWriterProtocolStatus();
    }

    public void destroy_key(Object key) {

    }

    public Class get_type() {
        return DataWriterProtocolStatus.class;
    }

    public Object copy_data(Object destination, Object source) {
        return ((DataWriterProtocolStatus) destination).copy_from((DataWriterProtocolStatus) source);
    }

    @Override
    public long get_serialized_sample_max_size(Object endpoint_data,
                 boolean include_encapsulation,
                 short encapsulation_id,
                 long current_alignment) {

        long initial_alignment = current_alignment;
        long encapsulation_size = 0;
        CdrPrimitiveType primitiveType = CdrPrimitiveType.getInstance(encapsulation_id);

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            current_alignment += CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            current_alignment += CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            encapsulation_size = current_alignment - initial_alignment;
            initial_alignment = 0;
            current_alignment = 0;
        }

        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getIntMaxSizeSerialized(current_alignment);
        current_alignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_max_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_max_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_max_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_max_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_max_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_max_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += RTIInstanceHandleTypeSupport.get_instance().get_serialized_sample_max_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_max_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);

        if (include_encapsulation) {
            current_alignment += encapsulation_size;
        }
        return current_alignment - initial_alignment;
    }

    @Override
    public long get_serialized_sample_min_size(Object endpoint_data,
                 boolean include_encapsulation,
                 short encapsulation_id,
                 long current_alignment) {

        long initial_alignment = current_alignment;
        long encapsulation_size = 0;
        CdrPrimitiveType primitiveType = CdrPrimitiveType.getInstance(encapsulation_id);

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            current_alignment += CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            current_alignment += CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            encapsulation_size = current_alignment - initial_alignment;
            initial_alignment = 0;
            current_alignment = 0;
        }

        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getIntMaxSizeSerialized(current_alignment);
        current_alignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_min_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_min_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_min_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_min_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_min_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_min_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += RTIInstanceHandleTypeSupport.get_instance().get_serialized_sample_min_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_min_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);

        if (include_encapsulation) {
            current_alignment += encapsulation_size;
        }
        return current_alignment - initial_alignment;
    }

    public long get_serialized_sample_size(Object endpoint_data,
                 boolean include_encapsulation,
                 short encapsulation_id,
                 long current_alignment,
                 Object sample) {

        DataWriterProtocolStatus typedSrc = (DataWriterProtocolStatus) sample;
        long initial_alignment = current_alignment;
        long encapsulation_size = 0;
        CdrPrimitiveType primitiveType = CdrPrimitiveType.getInstance(encapsulation_id);

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            current_alignment += CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            current_alignment += CdrPrimitiveType.SHORT.getMaxSizeSerialized(current_alignment);
            encapsulation_size = current_alignment - initial_alignment;
            initial_alignment = 0;
            current_alignment = 0;
        }

        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getIntMaxSizeSerialized(current_alignment);
        current_alignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_size(
            endpoint_data, false, encapsulation_id, current_alignment, typedSrc.first_available_sequence_number);
        current_alignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_size(
            endpoint_data, false, encapsulation_id, current_alignment, typedSrc.last_available_sequence_number);
        current_alignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_size(
            endpoint_data, false, encapsulation_id, current_alignment, typedSrc.first_unacknowledged_sample_sequence_number);
        current_alignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_size(
            endpoint_data, false, encapsulation_id, current_alignment, typedSrc.first_available_sample_virtual_sequence_number);
        current_alignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_size(
            endpoint_data, false, encapsulation_id, current_alignment, typedSrc.last_available_sample_virtual_sequence_number);
        current_alignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_size(
            endpoint_data, false, encapsulation_id, current_alignment, typedSrc.first_unacknowledged_sample_virtual_sequence_number);
        current_alignment += RTIInstanceHandleTypeSupport.get_instance().get_serialized_sample_size(
            endpoint_data, false, encapsulation_id, current_alignment, typedSrc.first_unacknowledged_sample_subscription_handle);
        current_alignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_size(
            endpoint_data, false, encapsulation_id, current_alignment, typedSrc.first_unelapsed_keep_duration_sample_sequence_number);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getLongMaxSizeSerialized(current_alignment);

        if (include_encapsulation) {
            current_alignment += encapsulation_size;
        }
        return current_alignment - initial_alignment;
    }

    public void serialize(Object endpoint_data,
                          Object instance,
                          CdrOutputStream cdr,
                          boolean include_encapsulation,
                          short encapsulation_id,
                          boolean serialize_sample,
                          Object endpoint_plugin_qos) {

        int position = 0;
        if (include_encapsulation) {
            cdr.serializeAndSetCdrEncapsulation(encapsulation_id);
            position = cdr.resetAlignment();
        }

        if (serialize_sample) {
            DataWriterProtocolStatus typedSrc = (DataWriterProtocolStatus) instance;

            cdr.writeLong(typedSrc.pushed_sample_count);
            cdr.writeLong(typedSrc.pushed_sample_count_change);
            cdr.writeLong(typedSrc.pushed_sample_bytes);
            cdr.writeLong(typedSrc.pushed_sample_bytes_change);
            cdr.writeLong(typedSrc.filtered_sample_count);
            cdr.writeLong(typedSrc.filtered_sample_count_change);
            cdr.writeLong(typedSrc.filtered_sample_bytes);
            cdr.writeLong(typedSrc.filtered_sample_bytes_change);
            cdr.writeLong(typedSrc.sent_heartbeat_count);
            cdr.writeLong(typedSrc.sent_heartbeat_count_change);
            cdr.writeLong(typedSrc.sent_heartbeat_bytes);
            cdr.writeLong(typedSrc.sent_heartbeat_bytes_change);
            cdr.writeLong(typedSrc.pulled_sample_count);
            cdr.writeLong(typedSrc.pulled_sample_count_change);
            cdr.writeLong(typedSrc.pulled_sample_bytes);
            cdr.writeLong(typedSrc.pulled_sample_bytes_change);
            cdr.writeLong(typedSrc.received_ack_count);
            cdr.writeLong(typedSrc.received_ack_count_change);
            cdr.writeLong(typedSrc.received_ack_bytes);
            cdr.writeLong(typedSrc.received_ack_bytes_change);
            cdr.writeLong(typedSrc.received_nack_count);
            cdr.writeLong(typedSrc.received_nack_count_change);
            cdr.writeLong(typedSrc.received_nack_bytes);
            cdr.writeLong(typedSrc.received_nack_bytes_change);
            cdr.writeLong(typedSrc.sent_gap_count);
            cdr.writeLong(typedSrc.sent_gap_count_change);
            cdr.writeLong(typedSrc.sent_gap_bytes);
            cdr.writeLong(typedSrc.sent_gap_bytes_change);
            cdr.writeLong(typedSrc.rejected_sample_count);
            cdr.writeLong(typedSrc.rejected_sample_count_change);
            cdr.writeInt(typedSrc.send_window_size);
            SequenceNumber_tTypeSupport.get_instance().serialize(
                endpoint_data, typedSrc.first_available_sequence_number, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            SequenceNumber_tTypeSupport.get_instance().serialize(
                endpoint_data, typedSrc.last_available_sequence_number, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            SequenceNumber_tTypeSupport.get_instance().serialize(
                endpoint_data, typedSrc.first_unacknowledged_sample_sequence_number, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            SequenceNumber_tTypeSupport.get_instance().serialize(
                endpoint_data, typedSrc.first_available_sample_virtual_sequence_number, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            SequenceNumber_tTypeSupport.get_instance().serialize(
                endpoint_data, typedSrc.last_available_sample_virtual_sequence_number, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            SequenceNumber_tTypeSupport.get_instance().serialize(
                endpoint_data, typedSrc.first_unacknowledged_sample_virtual_sequence_number, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            RTIInstanceHandleTypeSupport.get_instance().serialize(
                endpoint_data, typedSrc.first_unacknowledged_sample_subscription_handle, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            SequenceNumber_tTypeSupport.get_instance().serialize(
                endpoint_data, typedSrc.first_unelapsed_keep_duration_sample_sequence_number, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            cdr.writeLong(typedSrc.pushed_fragment_count);
            cdr.writeLong(typedSrc.pushed_fragment_bytes);
            cdr.writeLong(typedSrc.pulled_fragment_count);
            cdr.writeLong(typedSrc.pulled_fragment_bytes);
            cdr.writeLong(typedSrc.received_nack_fragment_count);
            cdr.writeLong(typedSrc.received_nack_fragment_bytes);
        }

        if (include_encapsulation) {
            cdr.restoreAlignment(position);
        }
    }

    public Object deserialize_sample(Object endpoint_data,
                                     Object instance,
                                     CdrInputStream cdr,
                                     boolean deserialize_encapsulation,
                                     boolean deserialize_sample,
                                     Object endpoint_plugin_qos) {

        int position = 0;
        if (deserialize_encapsulation) {
            cdr.deserializeAndSetCdrEncapsulation();
            position = cdr.resetAlignment();
        }

        if (deserialize_sample) {
            DataWriterProtocolStatus typedDst = (DataWriterProtocolStatus) instance;
            typedDst.clear();

            try {
                typedDst.pushed_sample_count = cdr.readLong();
                typedDst.pushed_sample_count_change = cdr.readLong();
                typedDst.pushed_sample_bytes = cdr.readLong();
                typedDst.pushed_sample_bytes_change = cdr.readLong();
                typedDst.filtered_sample_count = cdr.readLong();
                typedDst.filtered_sample_count_change = cdr.readLong();
                typedDst.filtered_sample_bytes = cdr.readLong();
                typedDst.filtered_sample_bytes_change = cdr.readLong();
                typedDst.sent_heartbeat_count = cdr.readLong();
                typedDst.sent_heartbeat_count_change = cdr.readLong();
                typedDst.sent_heartbeat_bytes = cdr.readLong();
                typedDst.sent_heartbeat_bytes_change = cdr.readLong();
                typedDst.pulled_sample_count = cdr.readLong();
                typedDst.pulled_sample_count_change = cdr.readLong();
                typedDst.pulled_sample_bytes = cdr.readLong();
                typedDst.pulled_sample_bytes_change = cdr.readLong();
                typedDst.received_ack_count = cdr.readLong();
                typedDst.received_ack_count_change = cdr.readLong();
                typedDst.received_ack_bytes = cdr.readLong();
                typedDst.received_ack_bytes_change = cdr.readLong();
                typedDst.received_nack_count = cdr.readLong();
                typedDst.received_nack_count_change = cdr.readLong();
                typedDst.received_nack_bytes = cdr.readLong();
                typedDst.received_nack_bytes_change = cdr.readLong();
                typedDst.sent_gap_count = cdr.readLong();
                typedDst.sent_gap_count_change = cdr.readLong();
                typedDst.sent_gap_bytes = cdr.readLong();
                typedDst.sent_gap_bytes_change = cdr.readLong();
                typedDst.rejected_sample_count = cdr.readLong();
                typedDst.rejected_sample_count_change = cdr.readLong();
                typedDst.send_window_size = cdr.readInt();
                typedDst.first_available_sequence_number = (SequenceNumber_t) SequenceNumber_tTypeSupport.get_instance().deserialize_sample(
                    endpoint_data, typedDst.first_available_sequence_number, cdr, false, true, endpoint_plugin_qos);
                typedDst.last_available_sequence_number = (SequenceNumber_t) SequenceNumber_tTypeSupport.get_instance().deserialize_sample(
                    endpoint_data, typedDst.last_available_sequence_number, cdr, false, true, endpoint_plugin_qos);
                typedDst.first_unacknowledged_sample_sequence_number = (SequenceNumber_t) SequenceNumber_tTypeSupport.get_instance().deserialize_sample(
                    endpoint_data, typedDst.first_unacknowledged_sample_sequence_number, cdr, false, true, endpoint_plugin_qos);
                typedDst.first_available_sample_virtual_sequence_number = (SequenceNumber_t) SequenceNumber_tTypeSupport.get_instance().deserialize_sample(
                    endpoint_data, typedDst.first_available_sample_virtual_sequence_number, cdr, false, true, endpoint_plugin_qos);
                typedDst.last_available_sample_virtual_sequence_number = (SequenceNumber_t) SequenceNumber_tTypeSupport.get_instance().deserialize_sample(
                    endpoint_data, typedDst.last_available_sample_virtual_sequence_number, cdr, false, true, endpoint_plugin_qos);
                typedDst.first_unacknowledged_sample_virtual_sequence_number = (SequenceNumber_t) SequenceNumber_tTypeSupport.get_instance().deserialize_sample(
                    endpoint_data, typedDst.first_unacknowledged_sample_virtual_sequence_number, cdr, false, true, endpoint_plugin_qos);
                typedDst.first_unacknowledged_sample_subscription_handle = (RTIInstanceHandle) RTIInstanceHandleTypeSupport.get_instance().deserialize_sample(
                    endpoint_data, typedDst.first_unacknowledged_sample_subscription_handle, cdr, false, true, endpoint_plugin_qos);
                typedDst.first_unelapsed_keep_duration_sample_sequence_number = (SequenceNumber_t) SequenceNumber_tTypeSupport.get_instance().deserialize_sample(
                    endpoint_data, typedDst.first_unelapsed_keep_duration_sample_sequence_number, cdr, false, true, endpoint_plugin_qos);
                typedDst.pushed_fragment_count = cdr.readLong();
                typedDst.pushed_fragment_bytes = cdr.readLong();
                typedDst.pulled_fragment_count = cdr.readLong();
                typedDst.pulled_fragment_bytes = cdr.readLong();
                typedDst.received_nack_fragment_count = cdr.readLong();
                typedDst.received_nack_fragment_bytes = cdr.readLong();
            } catch (IllegalCdrStateException ex) {
                if (cdr.available() >= 4) {
                    throw new RETCODE_ERROR("Error deserializing sample! Remainder: " +
                                            cdr.available() + "\n" +
                                            "Exception caused by: " + ex.getMessage());
                }
            } catch (RETCODE_ERROR ex) {
                throw ex;
            } catch (Exception ex) {
                throw new RETCODE_ERROR(ex.getMessage());
            }
        }

        if (deserialize_encapsulation) {
            cdr.restoreAlignment(position);
        }

        return instance;
    }

    public void skip(Object endpoint_data,
                     CdrInputStream cdr,
                     boolean skip_encapsulation,
                     boolean skip_sample,
                     Object endpoint_plugin_qos) {

        int position = 0;
        if (skip_encapsulation) {
            cdr.skipEncapsulation();
            position = cdr.resetAlignment();
        }

        if (skip_sample) {
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipInt();
            SequenceNumber_tTypeSupport.get_instance().skip(endpoint_data, cdr, false, true, endpoint_plugin_qos);
            SequenceNumber_tTypeSupport.get_instance().skip(endpoint_data, cdr, false, true, endpoint_plugin_qos);
            SequenceNumber_tTypeSupport.get_instance().skip(endpoint_data, cdr, false, true, endpoint_plugin_qos);
            SequenceNumber_tTypeSupport.get_instance().skip(endpoint_data, cdr, false, true, endpoint_plugin_qos);
            SequenceNumber_tTypeSupport.get_instance().skip(endpoint_data, cdr, false, true, endpoint_plugin_qos);
            SequenceNumber_tTypeSupport.get_instance().skip(endpoint_data, cdr, false, true, endpoint_plugin_qos);
            RTIInstanceHandleTypeSupport.get_instance().skip(endpoint_data, cdr, false, true, endpoint_plugin_qos);
            SequenceNumber_tTypeSupport.get_instance().skip(endpoint_data, cdr, false, true, endpoint_plugin_qos);
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
            cdr.skipLong();
        }

        if (skip_encapsulation) {
            cdr.restoreAlignment(position);
        }
    }

}
