/* Stand-in for the distributed logger's generated types: not the distributed logger. */
package com.lornevex.dl.admin;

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
import com.lornevex.dl.HostAndAppId;
import com.lornevex.dl.HostAndAppIdTypeSupport;

/**
 * Type support of State:
 * registration, and the CDR serialization of its members in the order of
 * StateTypeCode.
 */
public class StateTypeSupport extends TypeSupportImpl {

    /* Type name
     */
    private static final String TYPE_NAME =
        "com::lornevex::dl::admin::State";

    /* Type code
     */
    private static final TypeCode TYPE_CODE = StateTypeCode.VALUE;

    private static final char[] PLUGIN_VERSION = { 2, 0, 0, 0 };

    /**
     * Registers the type <code>State</code>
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
     * Unregister the type <code>State</code>
     * @param participant The <code>DomainParticipant</code> with which
     * the type is registered.
     * @param typeName The name with which the type is registered.
     */
    public static void unregister_type(DomainParticipant participant,
                                       String typeName) {
        _singleton.unregister_typeI(participant, typeName);
    }

    /**
     * Given a <code>State</code> type, returns the type name
     * with which the type is registered in a <code>DomainParticipant</code>.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    /**
     * Returns the singleton for this type.
     * @return The singleton
     */
    public static StateTypeSupport get_instance() {
        return _singleton;
    }

    /**
     * Returns the singleton for this type.
     * @return The singleton
     */
    public static StateTypeSupport getInstance() {
        return get_instance();
    }

    /**
     * Returns the TypeCode for this type.
     * @return The TypeCode
     */
    public static TypeCode getTypeCode() {
        return TYPE_CODE;
    }

    private static final StateTypeSupport _singleton = new StateTypeSupport();

    protected StateTypeSupport() {
        super(TYPE_NAME,
              true,
              TYPE_CODE,
              State.class,
              TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    protected DataWriter create_datawriter(
        long native_writer,
        DataWriterListener listener,
        int mask) {
        return new StateDataWriter(native_writer, listener, mask, this);
    }

    protected DataReader create_datareader(
        long native_reader,
        DataReaderListener listener,
        int mask) {
        return new StateDataReader(native_reader, listener, mask, this);
    }

    public Object create_data() {
        return State.create();
    }

    public void destroy_data(Object data) {

    }

    public Object create_key() {
        return new State();
    }

    public void destroy_key(Object key) {

    }

    public Class get_type() {
        return State.class;
    }

    public Object copy_data(Object destination, Object source) {
        return ((State) destination).copy_from((State) source);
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

        current_alignment += HostAndAppIdTypeSupport.get_instance().get_serialized_sample_max_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += primitiveType.getIntMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getIntMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getStringMaxSizeSerialized(current_alignment, (255) + 1);
        current_alignment += primitiveType.getIntMaxSizeSerialized(current_alignment);
        for (int i__ = 0; i__ < (5); ++i__) {
            current_alignment += RTILoggerCategoryAndVerbosityTypeSupport.get_instance().get_serialized_sample_max_size(
                endpoint_data, false, encapsulation_id, current_alignment);
        }
        current_alignment += primitiveType.getIntMaxSizeSerialized(current_alignment);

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

        current_alignment += HostAndAppIdTypeSupport.get_instance().get_serialized_sample_min_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += primitiveType.getIntMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getIntMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getStringMaxSizeSerialized(current_alignment, 1);
        current_alignment += primitiveType.getIntMaxSizeSerialized(current_alignment);
        for (int i__ = 0; i__ < (5); ++i__) {
            current_alignment += RTILoggerCategoryAndVerbosityTypeSupport.get_instance().get_serialized_sample_min_size(
                endpoint_data, false, encapsulation_id, current_alignment);
        }
        current_alignment += primitiveType.getIntMaxSizeSerialized(current_alignment);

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

        State typedSrc = (State) sample;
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

        current_alignment += HostAndAppIdTypeSupport.get_instance().get_serialized_sample_size(
            endpoint_data, false, encapsulation_id, current_alignment, typedSrc.hostAndAppId);
        current_alignment += primitiveType.getIntMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getIntMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getStringSerializedSize(current_alignment, typedSrc.applicationKind);
        current_alignment += primitiveType.getIntMaxSizeSerialized(current_alignment);
        for (int i__ = 0; i__ < (5); ++i__) {
            current_alignment += RTILoggerCategoryAndVerbosityTypeSupport.get_instance().get_serialized_sample_size(
                endpoint_data, false, encapsulation_id, current_alignment, typedSrc.rtiLoggerVerbosities[i__]);
        }
        current_alignment += primitiveType.getIntMaxSizeSerialized(current_alignment);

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

        current_alignment += HostAndAppIdTypeSupport.get_instance().get_serialized_sample_max_size(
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
            State typedSrc = (State) instance;

            HostAndAppIdTypeSupport.get_instance().serialize(
                endpoint_data, typedSrc.hostAndAppId, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            cdr.writeInt(typedSrc.administrationDomainId);
            cdr.writeInt(typedSrc.state.value());
            cdr.writeString(typedSrc.applicationKind, (255));
            cdr.writeInt(typedSrc.filterLevel);
            for (int i__ = 0; i__ < (5); ++i__) {
                RTILoggerCategoryAndVerbosityTypeSupport.get_instance().serialize(
                    endpoint_data, typedSrc.rtiLoggerVerbosities[i__], cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            }
            cdr.writeInt(typedSrc.rtiLoggerPrintFormat.value());
        }

        if (include_encapsulation) {
            cdr.restoreAlignment(position);
        }
    }

    public long serialize_to_cdr_buffer(byte[] buffer, long length, State sample) {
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
            State typedSrc = (State) instance;

            HostAndAppIdTypeSupport.get_instance().serialize(
                endpoint_data, typedSrc.hostAndAppId, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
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
            State typedSrc = (State) instance;

            HostAndAppIdTypeSupport.get_instance().serialize(
                endpoint_data, typedSrc.hostAndAppId, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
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
            State typedDst = (State) instance;
            typedDst.clear();

            try {
                typedDst.hostAndAppId = (HostAndAppId) HostAndAppIdTypeSupport.get_instance().deserialize_sample(
                    endpoint_data, typedDst.hostAndAppId, cdr, false, true, endpoint_plugin_qos);
                typedDst.administrationDomainId = cdr.readInt();
                typedDst.state = StateKind.valueOf(cdr.readInt());
                if (typedDst.state == null) {
                    throw new RETCODE_ERROR("invalid enumerator value for state");
                }
                typedDst.applicationKind = cdr.readString((255));
                typedDst.filterLevel = cdr.readInt();
                for (int i__ = 0; i__ < (5); ++i__) {
                    typedDst.rtiLoggerVerbosities[i__] = (RTILoggerCategoryAndVerbosity) RTILoggerCategoryAndVerbosityTypeSupport.get_instance().deserialize_sample(
                        endpoint_data, typedDst.rtiLoggerVerbosities[i__], cdr, false, true, endpoint_plugin_qos);
                }
                typedDst.rtiLoggerPrintFormat = RTILoggerPrintFormat.valueOf(cdr.readInt());
                if (typedDst.rtiLoggerPrintFormat == null) {
                    throw new RETCODE_ERROR("invalid enumerator value for rtiLoggerPrintFormat");
                }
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

    public void deserialize_from_cdr_buffer(State sample, byte[] buffer, long length) {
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
            State typedDst = (State) instance;

            try {
                typedDst.hostAndAppId = (HostAndAppId) HostAndAppIdTypeSupport.get_instance().deserialize_sample(
                    endpoint_data, typedDst.hostAndAppId, cdr, false, true, endpoint_plugin_qos);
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
            HostAndAppIdTypeSupport.get_instance().skip(endpoint_data, cdr, false, true, endpoint_plugin_qos);
            cdr.skipInt();
            cdr.skipInt();
            cdr.skipString();
            cdr.skipInt();
            for (int i__ = 0; i__ < (5); ++i__) {
                RTILoggerCategoryAndVerbosityTypeSupport.get_instance().skip(endpoint_data, cdr, false, true, endpoint_plugin_qos);
            }
            cdr.skipInt();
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
