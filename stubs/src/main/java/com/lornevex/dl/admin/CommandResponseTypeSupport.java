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
 * Type support of CommandResponse:
 * registration, and the CDR serialization of its members in the order of
 * CommandResponseTypeCode.
 */
public class CommandResponseTypeSupport extends TypeSupportImpl {

    /* Type name
     */
    private static final String TYPE_NAME =
        "com::lornevex::dl::admin::CommandResponse";

    /* Type code
     */
    private static final TypeCode TYPE_CODE = CommandResponseTypeCode.VALUE;

    private static final char[] PLUGIN_VERSION = { 2, 0, 0, 0 };

    /**
     * Registers the type <code>CommandResponse</code>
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
     * Unregister the type <code>CommandResponse</code>
     * @param participant The <code>DomainParticipant</code> with which
     * the type is registered.
     * @param typeName The name with which the type is registered.
     */
    public static void unregister_type(DomainParticipant participant,
                                       String typeName) {
        _singleton.unregister_typeI(participant, typeName);
    }

    /**
     * Given a <code>CommandResponse</code> type, returns the type name
     * with which the type is registered in a <code>DomainParticipant</code>.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    /**
     * Returns the singleton for this type.
     * @return The singleton
     */
    public static CommandResponseTypeSupport get_instance() {
        return _singleton;
    }

    /**
     * Returns the singleton for this type.
     * @return The singleton
     */
    public static CommandResponseTypeSupport getInstance() {
        return get_instance();
    }

    /**
     * Returns the TypeCode for this type.
     * @return The TypeCode
     */
    public static TypeCode getTypeCode() {
        return TYPE_CODE;
    }

    private static final CommandResponseTypeSupport _singleton = new CommandResponseTypeSupport();

    protected CommandResponseTypeSupport() {
        super(TYPE_NAME,
              true,
              TYPE_CODE,
              CommandResponse.class,
              TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    protected DataWriter create_datawriter(
        long native_writer,
        DataWriterListener listener,
        int mask) {
        return new CommandResponseDataWriter(native_writer, listener, mask, this);
    }

    protected DataReader create_datareader(
        long native_reader,
        DataReaderListener listener,
        int mask) {
        return new CommandResponseDataReader(native_reader, listener, mask, this);
    }

    public Object create_data() {
        return CommandResponse.create();
    }

    public void destroy_data(Object data) {

    }

    public Object create_key() {
        return new CommandResponse();
    }

    public void destroy_key(Object key) {

    }

    public Class get_type() {
        return CommandResponse.class;
    }

    public Object copy_data(Object destination, Object source) {
        return ((CommandResponse) destination).copy_from((CommandResponse) source);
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
        current_alignment += HostAndAppIdTypeSupport.get_instance().get_serialized_sample_max_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += primitiveType.getIntMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getIntMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getStringMaxSizeSerialized(current_alignment, (1024) + 1);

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
        current_alignment += HostAndAppIdTypeSupport.get_instance().get_serialized_sample_min_size(
            endpoint_data, false, encapsulation_id, current_alignment);
        current_alignment += primitiveType.getIntMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getIntMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getStringMaxSizeSerialized(current_alignment, 1);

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

        CommandResponse typedSrc = (CommandResponse) sample;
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
        current_alignment += HostAndAppIdTypeSupport.get_instance().get_serialized_sample_size(
            endpoint_data, false, encapsulation_id, current_alignment, typedSrc.originatorHostAndAppId);
        current_alignment += primitiveType.getIntMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getIntMaxSizeSerialized(current_alignment);
        current_alignment += primitiveType.getStringSerializedSize(current_alignment, typedSrc.message);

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
            CommandResponse typedSrc = (CommandResponse) instance;

            HostAndAppIdTypeSupport.get_instance().serialize(
                endpoint_data, typedSrc.hostAndAppId, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            HostAndAppIdTypeSupport.get_instance().serialize(
                endpoint_data, typedSrc.originatorHostAndAppId, cdr, false, encapsulation_id, true, endpoint_plugin_qos);
            cdr.writeInt(typedSrc.invocation);
            cdr.writeInt(typedSrc.commandResult.value());
            cdr.writeString(typedSrc.message, (1024));
        }

        if (include_encapsulation) {
            cdr.restoreAlignment(position);
        }
    }

    public long serialize_to_cdr_buffer(byte[] buffer, long length, CommandResponse sample) {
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
            CommandResponse typedSrc = (CommandResponse) instance;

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
            CommandResponse typedSrc = (CommandResponse) instance;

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
            CommandResponse typedDst = (CommandResponse) instance;
            typedDst.clear();

            try {
                typedDst.hostAndAppId = (HostAndAppId) HostAndAppIdTypeSupport.get_instance().deserialize_sample(
                    endpoint_data, typedDst.hostAndAppId, cdr, false, true, endpoint_plugin_qos);
                typedDst.originatorHostAndAppId = (HostAndAppId) HostAndAppIdTypeSupport.get_instance().deserialize_sample(
                    endpoint_data, typedDst.originatorHostAndAppId, cdr, false, true, endpoint_plugin_qos);
                typedDst.invocation = cdr.readInt();
                typedDst.commandResult = CommandResult.valueOf(cdr.readInt());
                if (typedDst.commandResult == null) {
                    throw new RETCODE_ERROR("invalid enumerator value for commandResult");
                }
                typedDst.message = cdr.readString((1024));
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

    public void deserialize_from_cdr_buffer(CommandResponse sample, byte[] buffer, long length) {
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
            CommandResponse typedDst = (CommandResponse) instance;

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
            HostAndAppIdTypeSupport.get_instance().skip(endpoint_data, cdr, false, true, endpoint_plugin_qos);
            cdr.skipInt();
            cdr.skipInt();
            cdr.skipString();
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
