/* Stand-in for the monitoring library's generated types: not the monitoring library. */
package rti.dds.monitoring;

import DDSMonitoring.SampleRejectedStatus;
import DDSMonitoring.SampleRejectedStatusTypeSupport;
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
import com.lornevex.dds.topic.TypeSupportImpl;
import com.lornevex.dds.topic.TypeSupportType;
import com.lornevex.dds.typecode.TypeCode;

/**
 * Type support of SampleRejectedStatusStatistics:
 * registration, and the CDR serialization of its members in the order of
 * SampleRejectedStatusStatisticsTypeCode.
 */
public class SampleRejectedStatusStatisticsTypeSupport extends TypeSupportImpl {

    /* Type name
     */
    private static final String TYPE_NAME =
        "rti::dds::monitoring::SampleRejectedStatusStatistics";

    /* Type code
     */
    private static final TypeCode TYPE_CODE = SampleRejectedStatusStatisticsTypeCode.VALUE;

    private static final char[] PLUGIN_VERSION = { 2, 0, 0, 0 };

    /**
     * Registers the type <code>SampleRejectedStatusStatistics</code>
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
     * Unregister the type <code>SampleRejectedStatusStatistics</code>
     * @param participant The <code>DomainParticipant</code> with which
     * the type is registered.
     * @param typeName The name with which the type is registered.
     */
    public static void unregister_type(DomainParticipant participant,
                                       String typeName) {
        _singleton.unregister_typeI(participant, typeName);
    }

    /**
     * Given a <code>SampleRejectedStatusStatistics</code> type, returns the type name
     * with which the type is registered in a <code>DomainParticipant</code>.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    /**
     * Returns the singleton for this type.
     * @return The singleton
     */
    public static SampleRejectedStatusStatisticsTypeSupport get_instance() {
        return _singleton;
    }

    /**
     * Returns the singleton for this type.
     * @return The singleton
     */
    public static SampleRejectedStatusStatisticsTypeSupport getInstance() {
        return get_instance();
    }

    /**
     * Returns the TypeCode for this type.
     * @return The TypeCode
     */
    public static TypeCode getTypeCode() {
        return TYPE_CODE;
    }

    private static final SampleRejectedStatusStatisticsTypeSupport _singleton = new SampleRejectedStatusStatisticsTypeSupport();

    protected SampleRejectedStatusStatisticsTypeSupport() {
        super(TYPE_NAME,
              false,
              TYPE_CODE,
              SampleRejectedStatusStatistics.class,
              TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    /**
     * SampleRejectedStatusStatistics is only used nested in other types: no writer or reader of its own.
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
        return SampleRejectedStatusStatistics.create();
    }

    public void destroy_data(Object data) {

    }

    public Object create_key() {
        return new SampleRejectedStatusStatistics();
    }

    public void destroy_key(Object key) {

    }

    public Class get_type() {
        return SampleRejectedStatusStatistics.class;
    }

    public Object copy_data(Object destination, Object source) {
        return ((SampleRejectedStatusStatistics) destination).copy_from((SampleRejectedStatusStatistics) source);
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

        current_alignment += SampleRejectedStatusTypeSupport.get_instance().get_serialized_sample_max_size(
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

        current_alignment += SampleRejectedStatusTypeSupport.get_instance().get_serialized_sample_min_size(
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

        SampleRejectedStatusStatistics typedSrc = (SampleRejectedStatusStatistics) sample;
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

        current_alignment += SampleRejectedStatusTypeSupport.get_instance().get_serialized_sample_size(
            endpoint_data, false, encapsulation_id, current_alignment, typedSrc.status);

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
            SampleRejectedStatusStatistics typedSrc = (SampleRejectedStatusStatistics) instance;

            SampleRejectedStatusTypeSupport.get_instance().serialize(
                endpoint_data, typedSrc.status, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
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
            SampleRejectedStatusStatistics typedDst = (SampleRejectedStatusStatistics) instance;
            typedDst.clear();

            try {
                typedDst.status = (SampleRejectedStatus) SampleRejectedStatusTypeSupport.get_instance().deserialize_sample(
                    endpoint_data, typedDst.status, cdr, false, true, endpoint_plugin_qos);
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
            SampleRejectedStatusTypeSupport.get_instance().skip(endpoint_data, cdr, false, true, endpoint_plugin_qos);
        }

        if (skip_encapsulation) {
            cdr.restoreAlignment(position);
        }
    }

}
