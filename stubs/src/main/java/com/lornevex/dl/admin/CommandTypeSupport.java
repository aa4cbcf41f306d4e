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

/**
 * Type support of the Command union: the discriminator as a long, then the active member only.
 */
public class CommandTypeSupport extends TypeSupportImpl {

    /* Type name
     */
    private static final String TYPE_NAME =
        "com::lornevex::dl::admin::Command";

    /* Type code
     */
    private static final TypeCode TYPE_CODE = CommandTypeCode.VALUE;

    private static final char[] PLUGIN_VERSION = { 2, 0, 0, 0 };

    public static void register_type(DomainParticipant participant,
                                     String typeName) {
        _singleton.register_typeI(participant, typeName);
    }

    public static void unregister_type(DomainParticipant participant,
                                       String typeName) {
        _singleton.unregister_typeI(participant, typeName);
    }

    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    /**
     * Returns the singleton for this type.
     * @return The singleton
     */
    public static CommandTypeSupport get_instance() {
        return _singleton;
    }

    public static CommandTypeSupport getInstance() {
        return get_instance();
    }

    public static TypeCode getTypeCode() {
        return TYPE_CODE;
    }

    private static final CommandTypeSupport _singleton = new CommandTypeSupport();

    protected CommandTypeSupport() {
        super(TYPE_NAME,
              false,
              TYPE_CODE,
              Command.class,
              TypeSupportType.TST_UNION, PLUGIN_VERSION);
    }

    /**
     * Command is only used nested in CommandRequest: no writer or reader of its own.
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
        return Command.create();
    }

    public void destroy_data(Object data) {

    }

    public Class get_type() {
        return Command.class;
    }

    public Object copy_data(Object destination, Object source) {
        return ((Command) destination).copy_from((Command) source);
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

        current_alignment += primitiveType.getIntMaxSizeSerialized(current_alignment);

        // The largest member is the full sequence.
        current_alignment += primitiveType.getIntMaxSizeSerialized(current_alignment);
        for (int i__ = 0; i__ < (5); ++i__) {
            current_alignment += RTILoggerCategoryAndVerbosityTypeSupport.get_instance().get_serialized_sample_max_size(
                endpoint_data, false, encapsulation_id, current_alignment);
        }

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

        // The default discriminator selects no member.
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

        Command typedSrc = (Command) sample;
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

        current_alignment += primitiveType.getIntMaxSizeSerialized(current_alignment);

        if (typedSrc._d == 1) {
            current_alignment += primitiveType.getIntMaxSizeSerialized(current_alignment);
            for (int i__ = 0; i__ < typedSrc.categoryAndVerbosity.size(); ++i__) {
                current_alignment += RTILoggerCategoryAndVerbosityTypeSupport.get_instance().get_serialized_sample_size(
                    endpoint_data, false, encapsulation_id, current_alignment, typedSrc.categoryAndVerbosity.get(i__));
            }
        } else if (typedSrc._d == 2 || typedSrc._d == 3) {
            current_alignment += primitiveType.getIntMaxSizeSerialized(current_alignment);
        }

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
            Command typedSrc = (Command) instance;

            // The discriminator is always written; nothing follows it when it selects no member.
            cdr.writeInt(typedSrc._d);
            if (typedSrc._d == 1) {
                if (typedSrc.categoryAndVerbosity.size() > (5)) {
                    throw new RETCODE_ERROR("categoryAndVerbosity sequence length exceeds its bound");
                }
                cdr.writeInt(typedSrc.categoryAndVerbosity.size());
                for (int i__ = 0; i__ < typedSrc.categoryAndVerbosity.size(); ++i__) {
                    RTILoggerCategoryAndVerbosityTypeSupport.get_instance().serialize(
                        endpoint_data, typedSrc.categoryAndVerbosity.get(i__), cdr, false, encapsulation_id, true, endpoint_plugin_qos);
                }
            } else if (typedSrc._d == 2) {
                cdr.writeInt(typedSrc.printFormat.value());
            } else if (typedSrc._d == 3) {
                cdr.writeInt(typedSrc.filterLevel);
            }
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
            Command typedDst = (Command) instance;

            try {
                typedDst._d = cdr.readInt();
                if (typedDst._d == 1) {
                    int categoryAndVerbosityLength__ = cdr.readInt();
                    if (categoryAndVerbosityLength__ < 0 || categoryAndVerbosityLength__ > (5)) {
                        throw new RETCODE_ERROR("categoryAndVerbosity sequence length exceeds its bound");
                    }
                    typedDst.categoryAndVerbosity.clear();
                    for (int i__ = 0; i__ < categoryAndVerbosityLength__; ++i__) {
                        typedDst.categoryAndVerbosity.add(RTILoggerCategoryAndVerbosityTypeSupport.get_instance().deserialize_sample(
                            endpoint_data, RTILoggerCategoryAndVerbosity.create(), cdr, false, true, endpoint_plugin_qos));
                    }
                } else if (typedDst._d == 2) {
                    typedDst.printFormat = RTILoggerPrintFormat.valueOf(cdr.readInt());
                    if (typedDst.printFormat == null) {
                        throw new RETCODE_ERROR("invalid enumerator value for printFormat");
                    }
                } else if (typedDst._d == 3) {
                    typedDst.filterLevel = cdr.readInt();
                }
            } catch (IllegalCdrStateException ex) {
                throw new RETCODE_ERROR("Error deserializing sample! Remainder: " +
                                        cdr.available() + "\n" +
                                        "Exception caused by: " + ex.getMessage());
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
            int discriminator = cdr.readInt();
            if (discriminator == 1) {
                int categoryAndVerbosityLength__ = cdr.readInt();
                for (int i__ = 0; i__ < categoryAndVerbosityLength__; ++i__) {
                    RTILoggerCategoryAndVerbosityTypeSupport.get_instance().skip(endpoint_data, cdr, false, true, endpoint_plugin_qos);
                }
            } else if (discriminator == 2 || discriminator == 3) {
                cdr.skipInt();
            }
        }

        if (skip_encapsulation) {
            cdr.restoreAlignment(position);
        }
    }

}
