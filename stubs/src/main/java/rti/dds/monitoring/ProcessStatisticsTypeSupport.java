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
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_t;
import com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_tTypeSupport;
import com.lornevex.dds.topic.TypeSupportImpl;
import com.lornevex.dds.topic.TypeSupportType;
import com.lornevex.dds.typecode.TypeCode;

/**
 * Type support of ProcessStatistics:
 * registration, and the CDR serialization of its members in the order of
 * ProcessStatisticsTypeCode.
 */
public class ProcessStatisticsTypeSupport extends TypeSupportImpl {

    /* Type name
     */
    private static final String TYPE_NAME =
        "rti::dds::monitoring::ProcessStatistics";

    /* Type code
     */
    private static final TypeCode TYPE_CODE = ProcessStatisticsTypeCode.VALUE;

    private static final char[] PLUGIN_VERSION = { 2, 0, 0, 0 };

    /**
     * Registers the type <code>ProcessStatistics</code>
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
     * Unregister the type <code>ProcessStatistics</code>
     * @param participant The <code>DomainParticipant</code> with which
     * the type is registered.
     * @param typeName The name with which the type is registered.
     */
    public static void unregister_type(DomainParticipant participant,
                                       String typeName) {
        _singleton.unregister_typeI(participant, typeName);
    }

    /**
     * Given a <code>ProcessStatistics</code> type, returns the type name
     * with which the type is registered in a <code>DomainParticipant</code>.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    /**
     * Returns the singleton for this type.
     * @return The singleton
     */
    public static ProcessStatisticsTypeSupport get_instance() {
        return _singleton;
    }

    /**
     * Returns the singleton for this type.
     * @return The singleton
     */
    public static ProcessStatisticsTypeSupport getInstance() {
        return get_instance();
    }

    /**
     * Returns the TypeCode for this type.
     * @return The TypeCode
     */
    public static TypeCode getTypeCode() {
        return TYPE_CODE;
    }

    private static final ProcessStatisticsTypeSupport _singleton = new ProcessStatisticsTypeSupport();

    protected ProcessStatisticsTypeSupport() {
        super(TYPE_NAME,
              false,
              TYPE_CODE,
              ProcessStatistics.class,
              TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    /**
     * ProcessStatistics is only used nested in other types: no writer or reader of its own.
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
        return ProcessStatistics.create();
    }

    public void destroy_data(Object data) {

    }

    public Object create_key() {
        return new ProcessStatistics();
    }

    public void destroy_key(Object key) {

    }

    public Class get_type() {
        return ProcessStatistics.class;
    }

    public Object copy_data(Object destination, Object source) {
        return ((ProcessStatistics) destination).copy_from((ProcessStatistics) source);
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

        current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_max_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_max_size(
            endpoint_data, false, encapsulation_id, current_alignment);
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

        current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_min_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_min_size(
            endpoint_data, false, encapsulation_id, current_alignment);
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

        ProcessStatistics typedSrc = (ProcessStatistics) sample;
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

        current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_size(
            endpoint_data, false, encapsulation_id, current_alignment, typedSrc.user_cpu_time_change);
        current_alignment += Duration_tTypeSupport.get_instance().get_serialized_sample_size(
            endpoint_data, false, encapsulation_id, current_alignment, typedSrc.kernel_cpu_time_change);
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
            ProcessStatistics typedSrc = (ProcessStatistics) instance;

            Duration_tTypeSupport.get_instance().serialize(
                endpoint_data, typedSrc.user_cpu_time_change, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            Duration_tTypeSupport.get_instance().serialize(
                endpoint_data, typedSrc.kernel_cpu_time_change, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            cdr.writeLong(typedSrc.physical_memory_bytes);
            cdr.writeLong(typedSrc.total_memory_bytes);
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
            ProcessStatistics typedDst = (ProcessStatistics) instance;
            typedDst.clear();

            try {
                typedDst.user_cpu_time_change = (Duration_t) Duration_tTypeSupport.get_instance().deserialize_sample(
                    endpoint_data, typedDst.user_cpu_time_change, cdr, false, true, endpoint_plugin_qos);
                typedDst.kernel_cpu_time_change = (Duration_t) Duration_tTypeSupport.get_instance().deserialize_sample(
                    endpoint_data, typedDst.kernel_cpu_time_change, cdr, false, true, endpoint_plugin_qos);
                typedDst.physical_memory_bytes = cdr.readLong();
                typedDst.total_memory_bytes = cdr.readLong();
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
            Duration_tTypeSupport.get_instance().skip(endpoint_data, cdr, false, true, endpoint_plugin_qos);
            Duration_tTypeSupport.get_instance().skip(endpoint_data, cdr, false, true, endpoint_plugin_qos);
            cdr.skipLong();
            cdr.skipLong();
        }

        if (skip_encapsulation) {
            cdr.restoreAlignment(position);
        }
    }

}
