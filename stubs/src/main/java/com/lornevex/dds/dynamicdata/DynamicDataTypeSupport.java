/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.dynamicdata;

import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.infrastructure.RETCODE_BAD_PARAMETER;
import com.lornevex.dds.infrastructure.UserException;
import com.lornevex.dds.publication.DataWriter;
import com.lornevex.dds.publication.DataWriterListener;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.DataReaderListener;
import com.lornevex.dds.topic.TypeSupportImpl;
import com.lornevex.dds.topic.TypeSupportType;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.StructMember;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.typecode.TypeCodeFactory;

import java.util.List;

/**
 * Type support of a type known only by its TypeCode: its samples are DynamicData, serialized as
 * the generated type support of the same type would.
 */
public class DynamicDataTypeSupport extends TypeSupportImpl {

    private static final char[] PLUGIN_VERSION = {'\u0002', '\u0000', '\u0000', '\u0000'};

    private final DynamicDataTypeProperty_t _property;

    /**
     * @param type the struct or union type of the samples
     * @param props settings of the samples this type support creates
     */
    public DynamicDataTypeSupport(TypeCode type, DynamicDataTypeProperty_t props) {
        super(nameOf(type), hasKey(type), type, DynamicData.class,
              (type != null && DynamicData.resolve(type).kind() == TCKind.TK_UNION)
                  ? TypeSupportType.TST_UNION : TypeSupportType.TST_STRUCT,
              PLUGIN_VERSION);
        _property = props;
    }

    private static String nameOf(TypeCode type) {
        if (type == null) {
            throw new RETCODE_BAD_PARAMETER("null type code");
        }
        try {
            return type.name();
        } catch (UserException e) {
            throw new RETCODE_BAD_PARAMETER("a type support needs a named type");
        }
    }

    private static boolean hasKey(TypeCode type) {
        if (type == null) {
            return false;
        }
        DynamicData sample = new DynamicData(type, DynamicData.PROPERTY_DEFAULT);
        for (DynamicData.Member member : sample.members()) {
            if (member.isKey) {
                return true;
            }
        }
        return false;
    }

    /**
     * Registers the type with a participant under type_name.
     */
    public void register_type(DomainParticipant participant, String type_name) {
        synchronized (this) {
            if (get_typePluginI() == 0) {
                set_type_pluginI(create_native_data_typeI(type_name, has_keyI(), _typeCode), this);
            }
        }
        register_typeI(participant, type_name);
    }

    public void unregister_type(DomainParticipant participant, String type_name) {
        unregister_typeI(participant, type_name);
    }

    public Object create_data() {
        return new DynamicData(_typeCode, _property.data);
    }

    public void destroy_data(Object sample) {
    }

    public Class get_type() {
        return DynamicData.class;
    }

    public Object copy_data(Object destination, Object source) {
        return ((DynamicData) destination).copy_from(source);
    }

    protected Object create_key() {
        return create_data();
    }

    // --- sizes --------------------------------------------------------------------------------

    public long get_serialized_sample_max_size(Object endpoint_data,
                                               boolean include_encapsulation,
                                               short encapsulation_id, long alignment) {
        return DynamicDataCdr.getMaxSize(_typeCode);
    }

    /**
     * Returns the size of a sample with every member at its default value: empty strings and
     * sequences, absent optional members.
     */
    public long get_serialized_sample_min_size(Object endpoint_data,
                                               boolean include_encapsulation,
                                               short encapsulation_id, long alignment) {
        return DynamicDataCdr.getSerializedSize((DynamicData) create_data(),
                                                include_encapsulation, encapsulation_id,
                                                alignment);
    }

    public long get_serialized_sample_size(Object endpoint_data,
                                           boolean include_encapsulation,
                                           short encapsulation_id, long alignment,
                                           Object sample) {
        return DynamicDataCdr.getSerializedSize((DynamicData) sample, include_encapsulation,
                                                encapsulation_id, alignment);
    }

    /**
     * Returns the largest size of the key: its key members, or the whole sample for a type
     * without key.
     */
    public long get_serialized_key_max_size(Object endpoint_data,
                                            boolean include_encapsulation,
                                            short encapsulation_id, long alignment) {
        DynamicData sample = (DynamicData) create_data();
        long size = include_encapsulation ? 4 : 0;
        boolean keyed = false;
        for (DynamicData.Member member : sample.members()) {
            if (member.isKey) {
                keyed = true;
                size += DynamicDataCdr.getMaxSize(member.type);
            }
        }
        if (!keyed) {
            return get_serialized_sample_max_size(endpoint_data, include_encapsulation,
                                                  encapsulation_id, alignment);
        }
        return size;
    }

    // --- serialize ----------------------------------------------------------------------------

    public void serialize(Object endpoint_data, Object src, CdrOutputStream dst,
                          boolean serialize_encapsulation, short encapsulation_id,
                          boolean serialize_sample, Object endpoint_plugin_qos) {
        int origin = 0;
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(
                encapsulation_id, DynamicData.resolve(_typeCode).extensibility_kind());
            origin = dst.resetAlignment();
        }
        if (serialize_sample) {
            DynamicDataCdr.serialize((DynamicData) src, dst,
                                     CdrEncapsulation.isXcdr1(encapsulation_id));
        }
        if (serialize_encapsulation) {
            dst.restoreAlignment(origin);
        }
    }

    /**
     * Serializes the key members in order (the whole sample for a type without key).
     */
    public void serialize_key(Object endpoint_data, Object src, CdrOutputStream dst,
                              boolean serialize_encapsulation, short encapsulation_id,
                              boolean serialize_key, Object endpoint_plugin_qos) {
        if (!has_keyI()) {
            serialize(endpoint_data, src, dst, serialize_encapsulation, encapsulation_id,
                      serialize_key, endpoint_plugin_qos);
            return;
        }
        int origin = 0;
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(encapsulation_id);
            origin = dst.resetAlignment();
        }
        if (serialize_key) {
            DynamicData sample = (DynamicData) src;
            List<DynamicData.Member> members = sample.members();
            for (int i = 0; i < members.size(); i++) {
                if (members.get(i).isKey) {
                    DynamicData keyHolder = keyHolder(members.get(i), sample.value(i));
                    DynamicDataCdr.serialize(keyHolder, dst,
                                             CdrEncapsulation.isXcdr1(encapsulation_id));
                }
            }
        }
        if (serialize_encapsulation) {
            dst.restoreAlignment(origin);
        }
    }

    /**
     * Returns a one-member sample holding a key value, so it is written as that member alone.
     */
    private static DynamicData keyHolder(DynamicData.Member member, Object value) {
        TypeCode holderType = TypeCodeFactory.TheTypeCodeFactory.create_struct_tc(
            "key", ExtensibilityKind.FINAL_EXTENSIBILITY, new StructMember[] {
                new StructMember(member.name, false, TypeCode.NOT_BITFIELD, true, member.type)});
        DynamicData holder = new DynamicData(holderType, DynamicData.PROPERTY_DEFAULT);
        if (value != null) {
            holder.setValue(0, value);
        }
        return holder;
    }

    // --- deserialize --------------------------------------------------------------------------

    public Object deserialize_sample(Object endpoint_data, Object dst, CdrInputStream src,
                                     boolean deserialize_encapsulation,
                                     boolean deserialize_sample, Object endpoint_plugin_qos) {
        int origin = 0;
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            origin = src.resetAlignment();
        }
        if (deserialize_sample) {
            DynamicData sample = (DynamicData) dst;
            sample.clear_all_members();
            DynamicDataCdr.deserialize(sample, src,
                                       CdrEncapsulation.isXcdr1(src.getEncapsulationKind()));
        }
        if (deserialize_encapsulation) {
            src.restoreAlignment(origin);
        }
        return dst;
    }

    /**
     * Reads what serialize_key writes: the key members (the whole sample for a type without
     * key).
     */
    public Object deserialize_key_sample(Object endpoint_data, Object dst, CdrInputStream src,
                                         boolean deserialize_encapsulation,
                                         boolean deserialize_key, Object endpoint_plugin_qos) {
        if (!has_keyI()) {
            return deserialize_sample(endpoint_data, dst, src, deserialize_encapsulation,
                                      deserialize_key, endpoint_plugin_qos);
        }
        int origin = 0;
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            origin = src.resetAlignment();
        }
        if (deserialize_key) {
            DynamicData sample = (DynamicData) dst;
            List<DynamicData.Member> members = sample.members();
            for (int i = 0; i < members.size(); i++) {
                if (members.get(i).isKey) {
                    DynamicData keyHolder = keyHolder(members.get(i), null);
                    DynamicDataCdr.deserialize(keyHolder, src,
                                               CdrEncapsulation.isXcdr1(src.getEncapsulationKind()));
                    sample.setValue(i, keyHolder.value(0));
                }
            }
        }
        if (deserialize_encapsulation) {
            src.restoreAlignment(origin);
        }
        return dst;
    }

    public Object serialized_sample_to_key(Object endpoint_data, Object sample,
                                           CdrInputStream src, boolean deserialize_encapsulation,
                                           boolean deserialize_key, Object endpoint_plugin_qos) {
        return deserialize_sample(endpoint_data, sample, src, deserialize_encapsulation,
                                  deserialize_key, endpoint_plugin_qos);
    }

    public void skip(Object endpoint_data, CdrInputStream src, boolean skip_encapsulation,
                     boolean skip_sample, Object endpoint_plugin_qos) {
        deserialize_sample(endpoint_data, create_data(), src, skip_encapsulation, skip_sample,
                           endpoint_plugin_qos);
    }

    // --- endpoints ----------------------------------------------------------------------------

    protected DataWriter create_datawriter(long native_writer, DataWriterListener listener,
                                           int mask) {
        return new DynamicDataWriter(native_writer, listener, mask, this);
    }

    protected DataReader create_datareader(long native_reader, DataReaderListener listener,
                                           int mask) {
        return new DynamicDataReader(native_reader, listener, mask, this);
    }
}
