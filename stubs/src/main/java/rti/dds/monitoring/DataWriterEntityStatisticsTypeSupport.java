/* Stand-in for the monitoring library's generated types: not the monitoring library. */
package rti.dds.monitoring;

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
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_t;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.BuiltinTopicKey_tTypeSupport;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_t;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_tTypeSupport;
import com.lornevex.dds.topic.TypeSupportImpl;
import com.lornevex.dds.topic.TypeSupportType;
import com.lornevex.dds.typecode.TypeCode;

/**
 * Type support of DataWriterEntityStatistics:
 * registration, and the CDR serialization of its members in the order of
 * DataWriterEntityStatisticsTypeCode.
 */
public class DataWriterEntityStatisticsTypeSupport extends TypeSupportImpl {

    /* Type name
     */
    private static final String TYPE_NAME =
        "rti::dds::monitoring::DataWriterEntityStatistics";

    /* Type code
     */
    private static final TypeCode TYPE_CODE = DataWriterEntityStatisticsTypeCode.VALUE;

    private static final char[] PLUGIN_VERSION = { 2, 0, 0, 0 };

    /**
     * Registers the type <code>DataWriterEntityStatistics</code>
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
     * Unregister the type <code>DataWriterEntityStatistics</code>
     * @param participant The <code>DomainParticipant</code> with which
     * the type is registered.
     * @param typeName The name with which the type is registered.
     */
    public static void unregister_type(DomainParticipant participant,
                                       String typeName) {
        _singleton.unregister_typeI(participant, typeName);
    }

    /**
     * Given a <code>DataWriterEntityStatistics</code> type, returns the type name
     * with which the type is registered in a <code>DomainParticipant</code>.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    /**
     * Returns the singleton for this type.
     * @return The singleton
     */
    public static DataWriterEntityStatisticsTypeSupport get_instance() {
        return _singleton;
    }

    /**
     * Returns the singleton for this type.
     * @return The singleton
     */
    public static DataWriterEntityStatisticsTypeSupport getInstance() {
        return get_instance();
    }

    /**
     * Returns the TypeCode for this type.
     * @return The TypeCode
     */
    public static TypeCode getTypeCode() {
        return TYPE_CODE;
    }

    private static final DataWriterEntityStatisticsTypeSupport _singleton = new DataWriterEntityStatisticsTypeSupport();

    protected DataWriterEntityStatisticsTypeSupport() {
        super(TYPE_NAME,
              true,
              TYPE_CODE,
              DataWriterEntityStatistics.class,
              TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    protected DataWriter create_datawriter(
        long native_writer,
        DataWriterListener listener,
        int mask) {
        return new DataWriterEntityStatisticsDataWriter(native_writer, listener, mask, this);
    }

    protected DataReader create_datareader(
        long native_reader,
        DataReaderListener listener,
        int mask) {
        return new DataWriterEntityStatisticsDataReader(native_reader, listener, mask, this);
    }

    public Object create_data() {
        return DataWriterEntityStatistics.create();
    }

    public void destroy_data(Object data) {

    }

    public Object create_key() {
        return new DataWriterEntityStatistics();
    }

    public void destroy_key(Object key) {

    }

    public Class get_type() {
        return DataWriterEntityStatistics.class;
    }

    public Object copy_data(Object destination, Object source) {
        return ((DataWriterEntityStatistics) destination).copy_from((DataWriterEntityStatistics) source);
    }

    @Override
    public long get_serialized_sample_max_size(Object endpoint_data,
                 boolean include_encapsulation,
                 short encapsulation_id,
                 long current_alignment) {

        long initial_alignment = current_alignment;
        long encapsulation_size = 0;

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

        current_alignment += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_max_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_max_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += LivelinessLostStatusStatisticsTypeSupport.get_instance().get_serialized_sample_max_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += OfferedDeadlineMissedStatusStatisticsTypeSupport.get_instance().get_serialized_sample_max_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += OfferedIncompatibleQosStatusStatisticsTypeSupport.get_instance().get_serialized_sample_max_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += PublicationMatchedStatusStatisticsTypeSupport.get_instance().get_serialized_sample_max_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += ReliableWriterCacheChangedStatusStatisticsTypeSupport.get_instance().get_serialized_sample_max_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += ReliableReaderActivityChangedStatusStatisticsTypeSupport.get_instance().get_serialized_sample_max_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += DataWriterCacheStatusStatisticsTypeSupport.get_instance().get_serialized_sample_max_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += DataWriterProtocolStatusStatisticsTypeSupport.get_instance().get_serialized_sample_max_size(
            endpoint_data, false, encapsulation_id, current_alignment);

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

        current_alignment += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_min_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_min_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += LivelinessLostStatusStatisticsTypeSupport.get_instance().get_serialized_sample_min_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += OfferedDeadlineMissedStatusStatisticsTypeSupport.get_instance().get_serialized_sample_min_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += OfferedIncompatibleQosStatusStatisticsTypeSupport.get_instance().get_serialized_sample_min_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += PublicationMatchedStatusStatisticsTypeSupport.get_instance().get_serialized_sample_min_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += ReliableWriterCacheChangedStatusStatisticsTypeSupport.get_instance().get_serialized_sample_min_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += ReliableReaderActivityChangedStatusStatisticsTypeSupport.get_instance().get_serialized_sample_min_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += DataWriterCacheStatusStatisticsTypeSupport.get_instance().get_serialized_sample_min_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += DataWriterProtocolStatusStatisticsTypeSupport.get_instance().get_serialized_sample_min_size(
            endpoint_data, false, encapsulation_id, current_alignment);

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

        DataWriterEntityStatistics typedSrc = (DataWriterEntityStatistics) sample;
        long initial_alignment = current_alignment;
        long encapsulation_size = 0;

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

        current_alignment += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_size(
            endpoint_data, false, encapsulation_id, current_alignment, typedSrc.datawriter_key);
        current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_size(
            endpoint_data, false, encapsulation_id, current_alignment, typedSrc.period);
        current_alignment += LivelinessLostStatusStatisticsTypeSupport.get_instance().get_serialized_sample_size(
            endpoint_data, false, encapsulation_id, current_alignment, typedSrc.liveliness_lost_status);
        current_alignment += OfferedDeadlineMissedStatusStatisticsTypeSupport.get_instance().get_serialized_sample_size(
            endpoint_data, false, encapsulation_id, current_alignment, typedSrc.offered_deadline_missed_status);
        current_alignment += OfferedIncompatibleQosStatusStatisticsTypeSupport.get_instance().get_serialized_sample_size(
            endpoint_data, false, encapsulation_id, current_alignment, typedSrc.offered_incompatible_qos_status);
        current_alignment += PublicationMatchedStatusStatisticsTypeSupport.get_instance().get_serialized_sample_size(
            endpoint_data, false, encapsulation_id, current_alignment, typedSrc.publication_matched_status);
        current_alignment += ReliableWriterCacheChangedStatusStatisticsTypeSupport.get_instance().get_serialized_sample_size(
            endpoint_data, false, encapsulation_id, current_alignment, typedSrc.reliable_writer_cache_changed_status);
        current_alignment += ReliableReaderActivityChangedStatusStatisticsTypeSupport.get_instance().get_serialized_sample_size(
            endpoint_data, false, encapsulation_id, current_alignment, typedSrc.reliable_reader_activity_changed_status);
        current_alignment += DataWriterCacheStatusStatisticsTypeSupport.get_instance().get_serialized_sample_size(
            endpoint_data, false, encapsulation_id, current_alignment, typedSrc.datawriter_cache_status);
        current_alignment += DataWriterProtocolStatusStatisticsTypeSupport.get_instance().get_serialized_sample_size(
            endpoint_data, false, encapsulation_id, current_alignment, typedSrc.datawriter_protocol_status);

        if (include_encapsulation) {
            current_alignment += encapsulation_size;
        }
        return current_alignment - initial_alignment;
    }

    public long get_serialized_key_max_size(Object endpoint_data,
                 boolean include_encapsulation,
                 short encapsulation_id,
                 long current_alignment) {

        long initial_alignment = current_alignment;
        long encapsulation_size = 0;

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

        current_alignment += BuiltinTopicKey_tTypeSupport.get_instance().get_serialized_sample_max_size(
            endpoint_data, false, encapsulation_id, current_alignment);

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
            DataWriterEntityStatistics typedSrc = (DataWriterEntityStatistics) instance;

            BuiltinTopicKey_tTypeSupport.get_instance().serialize(
                endpoint_data, typedSrc.datawriter_key, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            Duration_tTypeSupport.get_instance().serialize(
                endpoint_data, typedSrc.period, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            LivelinessLostStatusStatisticsTypeSupport.get_instance().serialize(
                endpoint_data, typedSrc.liveliness_lost_status, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            OfferedDeadlineMissedStatusStatisticsTypeSupport.get_instance().serialize(
                endpoint_data, typedSrc.offered_deadline_missed_status, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            OfferedIncompatibleQosStatusStatisticsTypeSupport.get_instance().serialize(
                endpoint_data, typedSrc.offered_incompatible_qos_status, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            PublicationMatchedStatusStatisticsTypeSupport.get_instance().serialize(
                endpoint_data, typedSrc.publication_matched_status, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            ReliableWriterCacheChangedStatusStatisticsTypeSupport.get_instance().serialize(
                endpoint_data, typedSrc.reliable_writer_cache_changed_status, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            ReliableReaderActivityChangedStatusStatisticsTypeSupport.get_instance().serialize(
                endpoint_data, typedSrc.reliable_reader_activity_changed_status, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            DataWriterCacheStatusStatisticsTypeSupport.get_instance().serialize(
                endpoint_data, typedSrc.datawriter_cache_status, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            DataWriterProtocolStatusStatisticsTypeSupport.get_instance().serialize(
                endpoint_data, typedSrc.datawriter_protocol_status, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
        }

        if (include_encapsulation) {
            cdr.restoreAlignment(position);
        }
    }

    public long serialize_to_cdr_buffer(byte[] buffer, long length, DataWriterEntityStatistics sample) {
        return super.serialize_to_cdr_buffer(buffer, length, sample);
    }

    public void serialize_key(Object endpoint_data,
                              Object instance,
                              CdrOutputStream cdr,
                              boolean include_encapsulation,
                              short encapsulation_id,
                              boolean serialize_key,
                              Object endpoint_plugin_qos) {

        int position = 0;
        if (include_encapsulation) {
            cdr.serializeAndSetCdrEncapsulation(encapsulation_id);
            position = cdr.resetAlignment();
        }

        if (serialize_key) {
            DataWriterEntityStatistics typedSrc = (DataWriterEntityStatistics) instance;

            BuiltinTopicKey_tTypeSupport.get_instance().serialize(
                endpoint_data, typedSrc.datawriter_key, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
        }

        if (include_encapsulation) {
            cdr.restoreAlignment(position);
        }
    }

    public void serialize_key_for_keyhash(Object endpoint_data,
                              Object instance,
                              CdrOutputStream cdr,
                              boolean include_encapsulation,
                              short encapsulation_id,
                              boolean serialize_key,
                              Object endpoint_plugin_qos) {

        int position = 0;
        if (include_encapsulation) {
            cdr.serializeAndSetCdrEncapsulation(encapsulation_id);
            position = cdr.resetAlignment();
        }

        if (serialize_key) {
            DataWriterEntityStatistics typedSrc = (DataWriterEntityStatistics) instance;

            BuiltinTopicKey_tTypeSupport.get_instance().serialize(
                endpoint_data, typedSrc.datawriter_key, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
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
            DataWriterEntityStatistics typedDst = (DataWriterEntityStatistics) instance;
            typedDst.clear();

            try {
                typedDst.datawriter_key = (BuiltinTopicKey_t) BuiltinTopicKey_tTypeSupport.get_instance().deserialize_sample(
                    endpoint_data, typedDst.datawriter_key, cdr, false, true, endpoint_plugin_qos);
                typedDst.period = (Duration_t) Duration_tTypeSupport.get_instance().deserialize_sample(
                    endpoint_data, typedDst.period, cdr, false, true, endpoint_plugin_qos);
                typedDst.liveliness_lost_status = (LivelinessLostStatusStatistics) LivelinessLostStatusStatisticsTypeSupport.get_instance().deserialize_sample(
                    endpoint_data, typedDst.liveliness_lost_status, cdr, false, true, endpoint_plugin_qos);
                typedDst.offered_deadline_missed_status = (OfferedDeadlineMissedStatusStatistics) OfferedDeadlineMissedStatusStatisticsTypeSupport.get_instance().deserialize_sample(
                    endpoint_data, typedDst.offered_deadline_missed_status, cdr, false, true, endpoint_plugin_qos);
                typedDst.offered_incompatible_qos_status = (OfferedIncompatibleQosStatusStatistics) OfferedIncompatibleQosStatusStatisticsTypeSupport.get_instance().deserialize_sample(
                    endpoint_data, typedDst.offered_incompatible_qos_status, cdr, false, true, endpoint_plugin_qos);
                typedDst.publication_matched_status = (PublicationMatchedStatusStatistics) PublicationMatchedStatusStatisticsTypeSupport.get_instance().deserialize_sample(
                    endpoint_data, typedDst.publication_matched_status, cdr, false, true, endpoint_plugin_qos);
                typedDst.reliable_writer_cache_changed_status = (ReliableWriterCacheChangedStatusStatistics) ReliableWriterCacheChangedStatusStatisticsTypeSupport.get_instance().deserialize_sample(
                    endpoint_data, typedDst.reliable_writer_cache_changed_status, cdr, false, true, endpoint_plugin_qos);
                typedDst.reliable_reader_activity_changed_status = (ReliableReaderActivityChangedStatusStatistics) ReliableReaderActivityChangedStatusStatisticsTypeSupport.get_instance().deserialize_sample(
                    endpoint_data, typedDst.reliable_reader_activity_changed_status, cdr, false, true, endpoint_plugin_qos);
                typedDst.datawriter_cache_status = (DataWriterCacheStatusStatistics) DataWriterCacheStatusStatisticsTypeSupport.get_instance().deserialize_sample(
                    endpoint_data, typedDst.datawriter_cache_status, cdr, false, true, endpoint_plugin_qos);
                typedDst.datawriter_protocol_status = (DataWriterProtocolStatusStatistics) DataWriterProtocolStatusStatisticsTypeSupport.get_instance().deserialize_sample(
                    endpoint_data, typedDst.datawriter_protocol_status, cdr, false, true, endpoint_plugin_qos);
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

    public void deserialize_from_cdr_buffer(DataWriterEntityStatistics sample, byte[] buffer, long length) {
        super.deserialize_from_cdr_buffer(sample, buffer, length);
    }

    public Object deserialize_key_sample(Object endpoint_data,
                                         Object instance,
                                         CdrInputStream cdr,
                                         boolean deserialize_encapsulation,
                                         boolean deserialize_key,
                                         Object endpoint_plugin_qos) {

        int position = 0;
        if (deserialize_encapsulation) {
            cdr.deserializeAndSetCdrEncapsulation();
            position = cdr.resetAlignment();
        }

        if (deserialize_key) {
            DataWriterEntityStatistics typedDst = (DataWriterEntityStatistics) instance;

            try {
                typedDst.datawriter_key = (BuiltinTopicKey_t) BuiltinTopicKey_tTypeSupport.get_instance().deserialize_sample(
                    endpoint_data, typedDst.datawriter_key, cdr, false, true, endpoint_plugin_qos);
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
            BuiltinTopicKey_tTypeSupport.get_instance().skip(endpoint_data, cdr, false, true, endpoint_plugin_qos);
            Duration_tTypeSupport.get_instance().skip(endpoint_data, cdr, false, true, endpoint_plugin_qos);
            LivelinessLostStatusStatisticsTypeSupport.get_instance().skip(endpoint_data, cdr, false, true, endpoint_plugin_qos);
            OfferedDeadlineMissedStatusStatisticsTypeSupport.get_instance().skip(endpoint_data, cdr, false, true, endpoint_plugin_qos);
            OfferedIncompatibleQosStatusStatisticsTypeSupport.get_instance().skip(endpoint_data, cdr, false, true, endpoint_plugin_qos);
            PublicationMatchedStatusStatisticsTypeSupport.get_instance().skip(endpoint_data, cdr, false, true, endpoint_plugin_qos);
            ReliableWriterCacheChangedStatusStatisticsTypeSupport.get_instance().skip(endpoint_data, cdr, false, true, endpoint_plugin_qos);
            ReliableReaderActivityChangedStatusStatisticsTypeSupport.get_instance().skip(endpoint_data, cdr, false, true, endpoint_plugin_qos);
            DataWriterCacheStatusStatisticsTypeSupport.get_instance().skip(endpoint_data, cdr, false, true, endpoint_plugin_qos);
            DataWriterProtocolStatusStatisticsTypeSupport.get_instance().skip(endpoint_data, cdr, false, true, endpoint_plugin_qos);
        }

        if (skip_encapsulation) {
            cdr.restoreAlignment(position);
        }
    }

    /**
     * Reads the whole serialized sample into instance, whose key members are then set.
     */
    public Object serialized_sample_to_key(Object endpoint_data,
                                           Object instance,
                                           CdrInputStream cdr,
                                           boolean deserialize_encapsulation,
                                           boolean deserialize_key,
                                           Object endpoint_plugin_qos) {
        return deserialize_sample(
            endpoint_data, instance, cdr, deserialize_encapsulation, deserialize_key,
            endpoint_plugin_qos);
    }

}
