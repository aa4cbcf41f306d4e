package com.lornevex.dds.topic;

import com.lornevex.dds.cdr.CdrBuffer;
import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.dds.cdr.CdrPrimitiveType;
import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.dynamicdata.DynamicDataTypeSupport;
import com.lornevex.dds.infrastructure.BadKind;
import com.lornevex.dds.infrastructure.BooleanHolder;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.infrastructure.NativeObject;
import com.lornevex.dds.infrastructure.ObjectHolder;
import com.lornevex.dds.infrastructure.RETCODE_BAD_PARAMETER;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.infrastructure.RETCODE_PRECONDITION_NOT_MET;
import com.lornevex.dds.publication.DataWriter;
import com.lornevex.dds.publication.DataWriterListener;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.DataReaderDelegateImpl;
import com.lornevex.dds.subscription.DataReaderListener;
import com.lornevex.dds.typecode.TCKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.dds.util.NativeInterface;
import com.lornevex.dds.util.Sequence;
import com.lornevex.dds.util.Utilities;

import java.util.HashMap;
import java.util.Map;

/**
 * TypeSupportImpl provides the implementation for the TypeSupport concept by
 * referencing a DataType-specific instance of the DataTypePlugin. The
 * DataTypePlugin is responsible for the serialization, deserialization,
 * min/max size calculations, and copying of DataType instances.
 */
public abstract class TypeSupportImpl implements TypeSupport {

    // =======================================================================
    // Class/Instance Data
    // =======================================================================

    /**
     * Per-thread {@link BooleanHolder} for the drop-sample flag.
     */
    private static ThreadLocal ThreadDropSample = new ThreadLocal() {
        protected synchronized Object initialValue() {
            return new BooleanHolder();
        }
    };

    /**
     * Exception thrown whenever creation of the native type plugin object
     * fails. An unrecoverable error.
     */
    protected static final RuntimeException CANT_CREATE_NATIVE_TYPE_PLUGIN = new RETCODE_ERROR(
            "unable to initialize type plugin");

    /**
     * Protocol version.
     */
    protected static final char[] PLUGIN_VERSION_1_0 = {1, 0, 0, 0};

    /**
     * Protocol version.
     */
    protected static final char[] PLUGIN_VERSION_1_1 = {1, 1, 0, 0};

    /**
     * Protocol version.
     */
    protected static final char[] PLUGIN_VERSION_2_0 = {2, 0, 0, 0};

    protected final char[] get_plugin_version() {
        return _pluginVersion;
    }

    /** Thrown to protect against null arguments. */
    private static final RuntimeException NULL_ARGUMENT = new RETCODE_BAD_PARAMETER(
            "null argument");

    /** Thrown when no type support is registered for a sample's class. */
    private static final RuntimeException UNKNOWN_TYPE_SUPPORT = new RETCODE_PRECONDITION_NOT_MET(
            "corresponding type support is not known");

    /**
     * Upper bound for any serialized size reported to the native layer.
     */
    public final static int MAX_SAMPLE_SIZE = 2147482623;

    /**
     * The initial size of the map used to associate instance class to
     * datatypesupport.
     */
    private static final int DEFAULT_TYPE_SUPPORT_MAP_SIZE = 50;
    /**
     * Map instance class to datatypesupport.
     */
    private static final Map _supportedTypeToTypeSupport = new HashMap(
            DEFAULT_TYPE_SUPPORT_MAP_SIZE);

    /**
     * Java class supported by this TypeSupport.
     */
    private final Class _supportedType;

    /**
     * The DataTypePlugin that is responsible for the serialization,
     * deserialization, min/max size calculations, and copying of DataType
     * instances.
     */
    private long _typePlugin;

    /**
     * Default type name for this type support.
     * 
     * Used as the data type name when creating the native type plugin.
     */
    private final String _defaultTypeName;

    /**
     * Specifies whether this data type has keys defined.
     */
    private final boolean _hasKey;

    /**
     * TypeCode for this data type.
     */
    private final TypeCode _typeCode;

    /**
     * TypeCode name.
     */
    private String _typeCodeName;

    /**
     * DataType type.
     */
    private TypeSupportType _typeSupportType;

    /** The version used by this type plugin. */
    private char[] _pluginVersion = new char[] {};

    /**
     * Per-thread {@link KeyHash_t} for use with
     * <code>serialized_sample_to_keyhashI</code>.
     */
    private static ThreadLocal ThreadKeyHash = new ThreadLocal() {
        protected synchronized Object initialValue() {
            return new KeyHash_t();
        }
    };

    // =======================================================================
    // Static Initialization
    // =======================================================================

    static {
        // Load any native support libraries.
        NativeInterface.getInstance().loadNativeLibraries();
    }

    /**
     * @see TypeSupport create_delegateI()
     */
    public DataReaderDelegate create_delegateI() {
        return new DataReaderDelegateImpl(this);
    }

    /**
     * @see TypeSupport#create_native_objectI()
     */
    public long create_native_objectI() {
        return 0;
    }

    /**
     * @see TypeSupport#destroy_native_objectI(long)
     */
    public void destroy_native_objectI(long nativeObject) {
    }

    /**
     * @see TypeSupport#create_native_bufferI()
     */
    public long create_native_bufferI() {
        long nativeBufferSize = get_serialized_sample_max_sizeI(null, true,
                CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_NATIVE, 0);
        return TypeSupportNativePeer_create_native_buffer(_typePlugin,
                (int) nativeBufferSize);
    }

    /**
     * @see TypeSupport#destroy_native_bufferI(long)
     */
    public void destroy_native_bufferI(long nativeBuffer) {
        if (nativeBuffer != 0) {
            TypeSupportNativePeer_destroy_native_buffer(_typePlugin,
                    nativeBuffer);
        }
    }

    /**
     * Create a default sample for this DataType.
     * 
     * <p>
     * Each data type implements its own <code>create_data</code> method.
     */
    public abstract Object create_data();

    /**
     * Supply class type to native plugin allocate_data.
     */
    public abstract Class get_type();

    /**
     * Allocate a sample of the data type wrapped in an {@link ObjectHolder}.
     * 
     * The result satisfies the requirements of passing to
     * {@link #destroy_dataI destroy_dataI}.
     */
    public Object create_dataI() {
        Object obj = null;
        // The holder is handed to the native type plugin; it is released
        // again through destroy_dataI.
        ObjectHolder holder = new ObjectHolder();
        holder.value = create_data();
        return holder;
    }

    /**
     * Creates a sample of the Java class supported by this datatype.
     * <em>NOTE:</em> <code>Object param</code> is ignored.
     * 
     * <p>
     * Each data type implements its own <code>create_data</code> method.
     * 
     * @param param
     *            ignored for Java
     */
    public Object create_data(Object param) {
        return create_data();
    }

    /**
     * Creates an {@link ObjectHolder ObjectHolder} containing a sample of the
     * Java class supported by this data type, or null if no sample was
     * created.
     * 
     * @param param
     *            passed on to <code>create_data</code>
     */
    public Object create_dataI(Object param) {
        Object holder = null;
        // The holder is handed to the native type plugin; it is released
        // again through destroy_dataI.
        ObjectHolder oholder = new ObjectHolder();
        oholder.value = create_data(param);
        if (oholder.value == null)
            return null;
        else
            return oholder;
    }

    /**
     * Creates a sample of the Java class.
     * 
     * <p>
     * Each data type implements its own <code>create_data</code> method.
     * 
     */
    public Object create_java_type_instance() {
        return create_data();
    }

    /**
     * Destroy the sample.
     * 
     * <p>
     * Each data type implements its own
     * <code>{@link #destroy_data destroy_data}</code> method.
     * 
     */
    public abstract void destroy_data(Object data);

    /**
     * Deallocates an {@link ObjectHolder ObjectHolder}.
     */
    public void destroy_dataI(Object holderObj) {
        Object instance = null;
        ObjectHolder oholder = (ObjectHolder) holderObj;
        if (oholder != null) {
            destroy_data(oholder.value);
        }
    }

    protected Object create_key() {
        return null;
    }

    protected Object create_key(Object param) {
        return null;
    }

    public Object create_java_key_instance() {
        return create_key();
    }

    protected void destroy_key(Object key) {
    }

    /**
     * Copy one sample into another.
     * 
     * <p>
     * Each data type implements its own
     * {@link TypeSupport#copy_data copy_data} method.
     * 
     */
    public abstract Object copy_data(Object dst, Object src);

    /**
     * Copy one sample into another.
     * 
     * <p>
     * Each data type implements its own
     * {@link TypeSupport#copy_data copy_data} method.
     * 
     */
    public Object copy_sample(Object dst, Object src) {
        return copy_data(dst, src);
    }

    /**
     * Get the buffer size required to serialize the data type.
     * 
     * <p>
     * Each data type implements its own
     * {@link TypeSupport#get_serialized_sample_max_size
     * get_serialized_sample_max_size} method.
     * 
     */
    public abstract long get_serialized_sample_max_size(Object data,
            boolean include_encapsulation, short encapsulation_id, long offset);

    /**
     * Get the min. buffer size required to serialize the data type.
     * 
     * <p>
     * Each data type implements its own
     * {@link TypeSupport#get_serialized_sample_min_size
     * get_serialized_sample_min_size} method.
     * 
     */
    public abstract long get_serialized_sample_min_size(Object data,
            boolean include_encapsulation, short encapsulation_id, long offset);

    /**
     * Get the actual buffer size required to serialize the data type.
     * 
     * <p>
     * Each data type implements its own
     * {@link TypeSupport#get_serialized_sample_max_size
     * get_serialized_sample_max_size} method. By default, if no serialized
     * sample size method is implemented, this method will delegate to the
     * max_size method.
     * 
     */
    public long get_serialized_sample_size(Object data,
            boolean include_encapsulation, short encapsulation_id, long offset,
            Object value) {
        return get_serialized_sample_max_size(data, include_encapsulation,
                encapsulation_id, offset);
    }

    /**
     * Get the buffer size required to serialize the keys for an instance.
     * 
     */
    public long get_serialized_key_max_size(Object data,
            boolean include_encapsulation, short encapsulation_id, long offset) {
        return 0;
    }

    /**
     * Get the buffer size required to serialize the data type.
     * 
     * <p>
     * Each data type implements its own
     * {@link TypeSupport#get_serialized_sample_max_size
     * get_serialized_sample_max_size} method.
     * 
     */
    public int get_serialized_sample_max_sizeI(Object data,
            boolean include_encapsulation, short encapsulation_id, int offset) {
        long res;
        try {
            res = get_serialized_sample_max_size(data, include_encapsulation,
                    encapsulation_id, offset);
            if (res > MAX_SAMPLE_SIZE)
                return MAX_SAMPLE_SIZE;
        } catch (ArithmeticException ex) {
            return MAX_SAMPLE_SIZE;
        }
        return (int) res;
    }

    /**
     * Get the min. buffer size required to serialize the data type.
     * 
     * <p>
     * Each data type implements its own
     * {@link TypeSupport#get_serialized_sample_min_size
     * get_serialized_sample_min_size} method.
     * 
     */
    public int get_serialized_sample_min_sizeI(Object data,
            boolean include_encapsulation, short encapsulation_id, int offset) {
        long res;
        try {
            res = get_serialized_sample_min_size(data, include_encapsulation,
                    encapsulation_id, offset);
            if (res > MAX_SAMPLE_SIZE)
                return MAX_SAMPLE_SIZE;
        } catch (ArithmeticException ex) {
            return MAX_SAMPLE_SIZE;
        }
        return (int) res;
    }

    /**
     * Get the actual buffer size required to serialize the data type.
     * 
     * <p>
     * Each data type implements its own
     * {@link TypeSupport#get_serialized_sample_size
     * get_serialized_sample_size} method. By default, if no serialized sample
     * size method is implemented, this method will delegate to the max_size
     * method.
     * 
     */
    public int get_serialized_sample_sizeI(Object data,
            boolean include_encapsulation, short encapsulation_id, int offset,
            Object value) {
        long res;
        try {
            if (value != null && value instanceof ObjectHolder) {
                value = ((ObjectHolder) value).value;
            }
            res = get_serialized_sample_size(data, include_encapsulation,
                    encapsulation_id, offset, value);
            if (res > MAX_SAMPLE_SIZE)
                return MAX_SAMPLE_SIZE;
        } catch (ArithmeticException ex) {
            return MAX_SAMPLE_SIZE;
        }
        return (int) res;
    }

    /**
     * Get the buffer size required to serialize the keys for an instance.
     * 
     */
    public int get_serialized_key_max_sizeI(Object data,
            boolean include_encapsulation, short encapsulation_id, int offset) {
        long res;
        try {
            res = get_serialized_key_max_size(data, include_encapsulation,
                    encapsulation_id, offset);
            if (res > MAX_SAMPLE_SIZE)
                return MAX_SAMPLE_SIZE;
        } catch (ArithmeticException ex) {
            return MAX_SAMPLE_SIZE;
        }
        return (int) res;
    }

    /**
     * Compute maximum serialized size of an array.
     * 
     * Compute the maximum serialized size of an array of data members starting
     * at the specified offset. The max size of the array is the essentially the
     * max size of any single element of the array multiplied by the size of the
     * array.
     * 
     * @param value
     *            Data value
     * @param initial_offset
     *            Offset into which first element would be written.
     * @param array_size
     *            Number of elements in array.
     * 
     * @return The number of buffer bytes required to serialize the n elements
     *         starting at offset.
     */
    public final long get_array_max_size_serialized(Object value,
            long initial_offset, long array_size) {
        final long MAX_ALIGNMENT = 8;
        long[] posA = new long[8], posB = new long[8];

        long pos = initial_offset;
        long i;

        for (i = 0; i < MAX_ALIGNMENT; i++) {
            posA[(int) i] = -1;
            posB[(int) i] = 0;
        }

        i = 0;
        int phase = (int) (pos % MAX_ALIGNMENT);
        while ((posA[phase] < 0) && (i < array_size)) {
            posA[phase] = i;
            posB[phase] = pos - initial_offset;

            // assume all elements in the array are the same size.
            pos += get_serialized_sample_max_size(value, false,
                    CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_NATIVE, pos);

            i++;
            phase = (int) (pos % MAX_ALIGNMENT);
        }

        // Once an alignment phase repeats, the sizes repeat in whole cycles.
        if (i < array_size) {
            long itersPerCycle = i - posA[phase];
            long reps = (array_size - i) / itersPerCycle;
            long bytesPerCycle = (pos - (initial_offset + posB[phase]));

            pos += bytesPerCycle * reps;
            i += itersPerCycle * reps;
        }

        while (i < array_size) {
            pos += get_serialized_sample_max_size(value, false,
                    CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_NATIVE, pos);
            i++;
        }

        return pos - initial_offset;
    }

    /**
     * Compute maximum serialized size of a sequence.
     * 
     * Compute the maximum serialized size of a sequence of data members
     * starting at the specified offset. In an array, the max size of the array
     * is the essentially the max size of any single element of the array
     * multiplied by the size of the array. However, for dynamic arrays we must
     * also account for the extra alignment padding required to write the
     * maximum dynamic array length. The maximum length is an int value which is
     * 4 bytes.
     * 
     * @param value
     *            Data value.
     * @param initial_offset
     *            Offset relative to start of encapsulation.
     * @param sequence_size
     *            Size of the sequence.
     * 
     * @return The number of buffer bytes required to serialize the sequence
     *         starting at offset.
     */
    public final long get_sequence_max_size_serialized(Object value,
            long initial_offset, long sequence_size) {
        // pos = length + data elements
        long pos = 0;
        // length
        pos += CdrPrimitiveType.INT.getMaxSizeSerialized(initial_offset + pos); // 32-bit
        // data elements
        pos += get_array_max_size_serialized(value, initial_offset + pos,
                sequence_size);

        return pos;
    }

    /**
     * Compute actual serialized size of a sequence.
     * 
     * Compute the actual serialized size of a sequence of data members starting
     * at the specified offset. The actual serialized size of the sequence is
     * the essentially the actual serialized size of the elements in the entire
     * sequence plus the amount of padding space required between each element
     * to properly align each element in the sequence according to the CDR
     * specification. However, for sequences we must also account for the extra
     * alignment padding required to write the dynamic sequence length which is
     * always 4 bytes.
     * 
     * @param value
     *            Data value.
     * @param initial_offset
     *            Offset relative to start of encapsulation.
     * @param sequence
     *            The instance of the sequence.
     * 
     * @return The number of buffer bytes required to serialize the sequence
     *         starting at offset.
     */
    public final long get_sequence_serialized_size(Object value,
            long initial_offset, Sequence sequence) {

        long size = sequence.size();
        long pos = CdrPrimitiveType.INT.getMaxSizeSerialized(initial_offset);

        for (long i = 0; i < size; ++i) {
            // adds the size of element i
            pos += get_serialized_sample_size(value, false,
                    CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_NATIVE,
                    pos + initial_offset, sequence.get((int) i));
            // Note: get_serialized_sample_size() includes the alignment
            // padding space
        }

        return pos;
    }

    /**
     * Serialize a data type instance into the buffer.
     * 
     * <p>
     * Each data type implements its own {@link TypeSupport#serialize serialize}
     * method.
     * 
     */
    public final int serializeI(Object endpointData, Object data,
            CdrOutputStream stream, boolean include_encapsulation,
            short encapsulationId, boolean serialize_encapsulation,
            Object endpoint_plugin_qos, boolean acceptUnknownEnum,
            long nativeStream, int size, int alignment) {

        int result = size;

        if (data != null && data instanceof ObjectHolder) {
            data = ((ObjectHolder) data).value;
        }

        if ((alignment == -1) && (serialize_encapsulation)) {
            result = get_serialized_sample_sizeI(endpointData, true,
                    encapsulationId, 0, data);
        }

        if (serialize_encapsulation) {
            stream.resetAndSetDirtyBit(acceptUnknownEnum, result);
        } else if (include_encapsulation) {
            stream.resetAndSetDirtyBit(acceptUnknownEnum, 4);
        } else {
            stream.resetAndSetDirtyBit(acceptUnknownEnum);
        }
        serialize(endpointData, data, stream, include_encapsulation,
                encapsulationId, serialize_encapsulation, endpoint_plugin_qos);
        return stream.flushToNative(nativeStream, size);
    }

    /**
     * Serialize a data type instance into the buffer.
     * 
     * <p>
     * Each data type implements its own {@link TypeSupport#serialize serialize}
     * method.
     * 
     */
    public abstract void serialize(Object endpointData, Object data,
            CdrOutputStream stream, boolean includeEncapsulation,
            short encapsulationId, boolean serialize_encapsulation,
            Object endpoint_plugin_qos);

    /**
     * Serialize a data type instance into a Java byte array. If the buffer is
     * null, only the serialized size is computed.
     * 
     * @param data
     *            Data type instance
     * 
     * @return The size of the serialized data type instance
     */
    public long serialize_to_cdr_buffer(byte[] buffer, long buffer_size,
            Object data) {

        if (buffer == null) {
            return (long) get_serialized_sample_size(
            // Signature has no endpointData.
                    null,
                    // Note: there is no endpoint so encapsulation is always set.
                    true, CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_NATIVE, 0, data);
        }

        CdrBuffer cdr_buffer = new CdrBuffer(buffer, (int) buffer_size);

        serialize(null, // Signature has no endpointData.
                data, new CdrOutputStream(cdr_buffer), true,
                // Note: there is no endpoint so encapsulation is always set.
                CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_NATIVE, true, null);

        return cdr_buffer.currentPosition();
    }

    /**
     * Serialize the key of a data type instance into the buffer.
     * 
     * <p>
     * Each data type implements its own
     * {@link TypeSupport#serialize_key serialize_key} method.
     * 
     */
    public final int serialize_keyI(Object endpointData, Object data,
            CdrOutputStream stream, boolean include_encapsulation,
            short encapsulationId, boolean serialize_encapsulation,
            Object endpoint_plugin_qos, boolean acceptUnknownEnum,
            long nativeStream, int size, int alignment) {

        int result = size;

        if (data != null && data instanceof ObjectHolder) {
            data = ((ObjectHolder) data).value;
        }

        if (alignment == -1) {
            result = get_serialized_sample_sizeI(endpointData, true,
                    encapsulationId, 0, data);
        }

        stream.resetAndSetDirtyBit(acceptUnknownEnum, result);
        serialize_key(endpointData, data, stream, include_encapsulation,
                encapsulationId, serialize_encapsulation, endpoint_plugin_qos);
        return stream.flushToNative(nativeStream, size);
    }

    /**
     * Serialize the key of a data type instance into the buffer.
     * 
     * <p>
     * Each data type implements its own
     * {@link TypeSupport#serialize_key serialize_key} method.
     * 
     */
    public void serialize_key(Object endpointData, Object data,
            CdrOutputStream stream, boolean includeEncapsulation,
            short encapsulationId, boolean serialize_encapsulation,
            Object endpoint_plugin_qos) {
    }

    /**
     * Serialize a sequence of data types into the buffer.
     * 
     * <p>
     * Each type generates a function to serialize a sequence of data types with
     * the given stream. For example: for a sample Foo, this function is
     * Foo_seq_serialize(Object sample, CdrOutputStream stream, Sequence seq).
     * 
     */
    public final void serialize_sequence(Object _user_data,
            CdrOutputStream stream, Sequence seq, int max, Object _param) {

        int size = seq.size();

        // Assert valid maximum sequence size
        CdrHelper.checkSequenceMaximum(seq, max);

        stream.writeInt(size);
        for (int i = 0; i < size; i++) {
            serialize(_user_data, seq.get(i), stream, false,
                    CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_NATIVE, true, _param);
        }
    }

    /**
     * Deserialize an instance of the meta type.
     * 
     * <p>
     * Each data type implements its own {@link #deserialize_sample
     * deserialize_sample} method. A non-negative <code>dropSample</code>
     * initialises the per-thread drop flag; if the flag is set afterwards, the
     * high bit of the result is set.
     * 
     */
    public final int deserializeI(Object endpointData, Object dataHolder,
            int dropSample, CdrInputStream stream,
            boolean serialize_encapsulation, boolean endpoint_plugin_qos,
            Object _param, long nativeStream, int size, boolean stringKeyMap,
            boolean acceptIncompatibleEnum) {

        BooleanHolder bholder = null;

        // Reuse the per-thread holder.
        if (dropSample >= 0) {
            bholder = (BooleanHolder) ThreadDropSample.get();
        }
        if (dropSample == 0) {
            bholder.value = false;
        } else if (dropSample > 0) {
            bholder.value = true;
        }

        stream.openFromNative(nativeStream, size, stringKeyMap,
                acceptIncompatibleEnum);
        int counter;
        try {
            this.deserialize(endpointData, (ObjectHolder) dataHolder, bholder,
                    stream, serialize_encapsulation, endpoint_plugin_qos, _param);
        } finally {
            counter = stream.closeFromNative();
        }
        if ((bholder != null) && (bholder.value)) {
            counter = counter | 0x80000000;
        }

        return counter;
    }

    /**
     * Deserialize an instance of the meta type.
     * 
     * <p>
     * Each data type implements its own {@link #deserialize_sample
     * deserialize_sample} method.
     * 
     */
    public abstract Object deserialize_sample(Object endpointData, Object data,
            CdrInputStream stream, boolean acceptUnknownEnum,
            boolean endpoint_plugin_qos, Object _param);

    /**
     * Deserialize a buffer containing a data type instance and place the result
     * in the input data type instance passed to the method.
     * 
     */
    public void deserialize_from_cdr_buffer(Object data, byte[] buffer,
            long buffer_size) {

        CdrBuffer cdr_buffer = new CdrBuffer(buffer, (int) buffer_size);

        deserialize_sample(null,// Signature has no endpointData.
                data, new CdrInputStream(buffer, (int) buffer_size, false),
                // Note: there is no endpoint so encapsulation is always set.
                true,
                // Note: assume the encapsulation is properly set based on
                // encapsulation set in the buffer.
                true, null);
    }

    /**
     * Deserialize an instance of the meta type.
     * 
     * @param endpointData
     *            endpointData object for Domain Participant or DataReader.
     * @param sampleHolder
     *            holder of the destination sample, can be null
     * @param dropHolder
     *            drop-sample flag
     */
    public Object deserialize(Object endpointData, ObjectHolder sampleHolder,
            BooleanHolder dropHolder, CdrInputStream stream,
            boolean serialize_encapsulation, boolean endpoint_plugin_qos,
            Object endpointData2) {

        return deserialize_sample(endpointData, sampleHolder != null ? sampleHolder.value : null, stream,
                serialize_encapsulation, endpoint_plugin_qos, endpointData2);

    }

    /**
     * Deserialize the key fields of an instance.
     * 
     * <p>
     * Each data type implements its own {@link #deserialize_key
     * deserialize_key} method.
     * 
     * @param endpointData
     *            endpointData object for Domain Participant or DataReader.
     * @param dataHolder
     *            can be null
     */
    public final int deserialize_keyI(Object endpointData, Object dataHolder,
            int dropSample, CdrInputStream stream,
            boolean serialize_encapsulation, boolean endpoint_plugin_qos,
            Object _param, long nativeStream, int size, boolean stringKeyMap,
            boolean acceptIncompatibleEnum) {

        BooleanHolder bholder = null;

        // Reuse the per-thread holder.
        if (dropSample >= 0) {
            bholder = (BooleanHolder) ThreadDropSample.get();
        }
        if (dropSample == 0) {
            bholder.value = false;
        } else if (dropSample > 0) {
            bholder.value = true;
        }

        stream.openFromNative(nativeStream, size, stringKeyMap,
                acceptIncompatibleEnum);
        this.deserialize_key(endpointData, (ObjectHolder) dataHolder, bholder,
                stream, serialize_encapsulation, endpoint_plugin_qos, _param);
        int counter = stream.closeFromNative();
        if ((bholder != null) && (bholder.value)) {
            counter = counter | 0x80000000;
        }

        return counter;
    }

    /**
     * Deserialize the key fields of a sample.
     * 
     * <p>
     * Each data type implements its own {@link #deserialize_key_sample
     * deserialize_key_sample} method.
     * 
     * @param endpointData
     *            endpointData object for Domain Participant or DataReader.
     * @param dataHolder
     *            can be null
     */
    public final int deserialize_key_sampleI(Object endpointData,
            Object dataHolder, CdrInputStream stream,
            boolean serialize_encapsulation, boolean endpoint_plugin_qos,
            Object _param, long nativeStream, int size, boolean stringKeyMap,
            boolean acceptIncompatibleEnum) {
        stream.openFromNative(nativeStream, size, stringKeyMap,
                acceptIncompatibleEnum);
        this.deserialize_key_sample(endpointData, dataHolder, stream,
                serialize_encapsulation, endpoint_plugin_qos, _param);
        return stream.closeFromNative();
    }

    /**
     * Deserialize the key fields of a sample.
     * 
     * <p>
     * Each data type implements its own {@link #deserialize_key_sample
     * deserialize_key_sample} method.
     * 
     * @param endpointData
     *            endpointData object for Domain Participant or DataReader.
     * @param _data
     *            can be null
     */
    public Object deserialize_key_sample(Object endpointData, Object _data,
            CdrInputStream stream, boolean serialize_encapsulation,
            boolean endpoint_plugin_qos, Object _param) {
        return null; // subtypes override
    }

    /**
     * Deserialize the key fields of an instance; the instance data can be null.
     * 
     * @param endpointData
     *            endpointData object for Domain Participant or DataReader.
     * @param sampleHolder
     *            holder of the destination sample, can be null
     * @param dropHolder
     *            drop-sample flag
     */
    public Object deserialize_key(Object endpointData,
            ObjectHolder sampleHolder, BooleanHolder dropHolder,
            CdrInputStream stream, boolean serialize_encapsulation,
            boolean endpoint_plugin_qos, Object endpointData2) {

        return deserialize_key_sample(endpointData,
                sampleHolder != null ? sampleHolder.value : null, stream,
                serialize_encapsulation, endpoint_plugin_qos, endpointData2);
    }

    /**
     * Deserialize a sequence of data type instances. The sequence is allocated
     * accordingly if needed.
     * 
     * <p>
     * Each type generates a function to deserialize a sequence of data types
     * with the given stream. For example: for a sample Foo, this function is
     * Foo_seq_deserialize(sample, stream, sequence).
     * 
     */
    public final void deserialize_sequence(Object _user_data, Sequence sequence,
            CdrInputStream stream, int max, Object param) {

        int size = stream.readInt();

        if ((max >= 0) && (size > max)) {
            throw new IllegalArgumentException(
                    "received sequence size (" + size + ") " + //$NON-NLS-2$ //$NON-NLS-1$
                            "exceeds maximum (" + max + ")"); //$NON-NLS-2$ //$NON-NLS-1$
        }

        for (int i = 0; i < size; i++) {

            Object data;
            if (sequence.size() == i) {
                // need to allocate new value object
                data = create_data(_user_data);
                sequence.add(i, data);
            } else {
                // get the one to be reused
                data = sequence.get(i);
            }

            Object obj = deserialize_sample(_user_data, data, stream, false,
                    true, param);

            // Handle case where a new object was returned
            if (obj != null) {
                sequence.set(i, obj);
            }
        }

        // remove any remaining items
        for (int i = sequence.size() - 1; i >= size; i--) {
            sequence.remove(i);
        }
    }

    /**
     * Ignore an instance of the meta type.
     * 
     * <p>
     * Each data type implements its own {@link #skip skip} method.
     * 
     */
    public abstract void skip(Object endpointData, CdrInputStream stream,
            boolean acceptUnknownEnum, boolean endpoint_plugin_qos, Object _param);

    /**
     * Skip a sequence of data types within the buffer.
     * 
     */
    public final void skip_sequence(Object _user_data, CdrInputStream stream,
            Object param) {

        int size = stream.readInt();
        for (int i = 0; i < size; i++) {
            skip(_user_data, stream, false, true, param);

        }
    }

    /**
     * Get the type support type associated with this data type.
     * 
     */
    public final TypeSupportType get_type_support_typeI() {
        return _typeSupportType;
    }

    /**
     * Determines whether this data type has at least one field marked as 'key'
     * 
     */
    public final boolean has_keyI() {
        return _hasKey;
    }

    // =======================================================================
    // Provided for C++ peer benefit. Java DataType not expected to support.
    // =======================================================================
    /**
     * @hidden
     */
    protected void key_to_instance(Object endpointData, Object instance,
            Object key_holder) {
    }

    /**
     * @hidden
     */
    protected void instance_to_key(Object endpointData, Object instance,
            Object key_holder) {
    }

    /**
     * Computes the key hash of an instance: the MD5 of the serialized key if
     * the maximum key size exceeds 16 bytes, otherwise the serialized key
     * padded with zeros.
     * 
     * @hidden
     */
    public void instance_to_keyhash(Object endpointData,
            KeyHash_t keyHashHolder, Object instance) {
        DefaultEndpointData epdata = (DefaultEndpointData) endpointData;
        CdrOutputStream stream = epdata.get_stream();
        CdrBuffer cdrb = null;
        if (stream == null) {
            // The endpoint data is expected to provide the stream.
            throw (new RETCODE_ERROR("Missing MD5 stream"));
        } else {
            cdrb = stream.getBuffer();
            cdrb.resetBufferToZero();
            stream.resetAndSetDirtyBit(true);
        }
        try {
            serialize_key(endpointData, instance, stream, false,
                    (short) 0,
                    true,
                    null);
        } catch (Exception e) {
            // The endpoint stream was too small; serialize into a new stream
            int buffersize = get_serialized_sample_sizeI(endpointData, false,
                    (short) 0,
                    0, instance);
            stream = new CdrOutputStream(buffersize);
            stream.resetAndSetDirtyBit(true);
            serialize_key(endpointData, instance, stream, false,
                    (short) 0,
                    true,
                    null);
            cdrb = stream.getBuffer();
        }
        if (epdata.get_serialized_key_max_size() > 16) {
            stream.computeMD5(keyHashHolder.value);
        } else {
            // Copy the serialized key and pad the rest of the 16 bytes with
            // zeros.
            System.arraycopy(cdrb.getBuffer(), 0, keyHashHolder.value, 0,
                    cdrb.currentPosition());
            System.arraycopy(KeyHash_t.ZERO_KEYHASH.value, // source
                    cdrb.currentPosition(), // source position
                    keyHashHolder.value, // dest array
                    cdrb.currentPosition(), // dest position
                    16 - cdrb.currentPosition()); // number of bytes to copy
        }
        keyHashHolder.length = 16;
    }

    /**
     * Called by the native TypePlugin object.
     * 
     * @hidden
     */
    protected final void instance_to_keyhashI(Object endpointData,
            long _nativeKeyHash, KeyHash_t keyHashHolder, Object instance) {

        KeyHash_t tempKeyHash = keyHashHolder;
        if (tempKeyHash == null) {
            tempKeyHash = new KeyHash_t();
        }
        if ((instance != null) && (instance instanceof ObjectHolder)) {
            instance = ((ObjectHolder) instance).value;
        }
        this.instance_to_keyhash(endpointData, tempKeyHash, instance);
        tempKeyHash.push_to_nativeI(_nativeKeyHash);
    }

    /**
     * Computes the key hash from a serialized sample.
     * 
     * @hidden
     */
    protected void serialized_sample_to_keyhash(Object endpointData,
            CdrInputStream stream, KeyHash_t keyHashHolder,
            boolean serialize_encapsulation, Object param) {

    }

    /**
     * Called by the native TypePlugin object.
     * 
     * @hidden
     */
    protected final int
    serialized_sample_to_keyhashI(Object endpointData, long _nativeKeyHash,
            CdrInputStream stream, KeyHash_t keyHashHolder,
            boolean serialize_encapsulation, Object param, long nativeStream,
            int size, boolean stringKeyMap, boolean acceptIncompatibleEnum) {

        stream.openFromNative(nativeStream, size, stringKeyMap,
                acceptIncompatibleEnum);

        KeyHash_t tempKeyHash = keyHashHolder;
        if (tempKeyHash == null) {
            tempKeyHash = (KeyHash_t) ThreadKeyHash.get();
        }
        this.serialized_sample_to_keyhash(endpointData, stream, tempKeyHash,
                serialize_encapsulation, param);
        tempKeyHash.push_to_nativeI(_nativeKeyHash);

        return stream.closeFromNative();
    }

    /**
     * Return a sample allocated if necessary. By default returns null.
     * 
     * @hidden
     */
    protected Object get_sample(Object endpointData, ObjectHolder dstDst) {
        return null;
    }

    /**
     * Return a sample loaned to get_data.
     * 
     * @hidden
     */
    protected void return_sample(Object endpoint_data, Object sample,
            Object param) {
    }

    /**
     * Return a key allocated if necessary. By default returns null.
     * 
     * @hidden
     */
    protected Object get_key(Object endpointData, ObjectHolder keyDst) {
        return null;
    }

    /**
     * Return a key loaned to get_data
     * 
     * @hidden
     */
    protected void return_key(Object sample, Object keyHolder, Object param) {
    }

    /**
     * Called by the native TypePlugin object.
     * 
     * @hidden
     */
    protected final Object on_participant_attachedI(Object user_root,
            long nativeParticipantInfo, boolean with_endpoint_allocator) {
        TypeSupportParticipantInfo _participantInfo = new TypeSupportParticipantInfo();
        _participantInfo.pull_from_nativeI(nativeParticipantInfo);
        return on_participant_attached(user_root, _participantInfo,
                with_endpoint_allocator, null, _typeCode);
    }

    /**
     * Creates the participant data for this type support. The returned object
     * is released in {@link #on_participant_detached
     * on_participant_detached}.
     * 
     */
    protected Object on_participant_attached(Object user_root,
            TypeSupportParticipantInfo participantInfo,
            boolean with_endpoint_allocator, Object user_native_participant_root,
            TypeCode typeCode) {
        return new DefaultParticipantData(
                participantInfo, this);
    }

    /**
     * Releases the participant data created in on_participant_attached.
     * 
     * @hidden
     */
    protected void on_participant_detached(Object user_endpoint_plugin_root) {
        DefaultParticipantData participantData = (DefaultParticipantData) user_endpoint_plugin_root;
        participantData.finalize();
    }

    /**
     * Called by the native TypePlugin object.
     * 
     * @hidden
     */
    protected final Object on_endpoint_attachedI(Object user_endpoint_plugin_root,
            long nativeEndpointInfo, long typeConfigData,
            boolean with_endpoint_allocator) {

        TypeSupportEndpointInfo _endpointInfo = new TypeSupportEndpointInfo();
        _endpointInfo.pull_from_nativeI(nativeEndpointInfo);
        if (typeConfigData != 0) {
            _endpointInfo.builtin_type_config_data = new DefaultEndpointBuiltinTypeConfigData(
                    0, 0, 0, 0);
            _endpointInfo.builtin_type_config_data.pull_from_nativeI(typeConfigData);
        }
        return on_endpoint_attached(user_endpoint_plugin_root, _endpointInfo,
                with_endpoint_allocator, null);
    }

    /*
     * Creates the endpoint data for this type support. It is the endpoint
     * counterpart of on_participant_attached, using TypeSupportEndpointInfo.
     * The returned object is released in on_endpoint_detached.
     */
    protected Object on_endpoint_attached(Object user_root,
            TypeSupportEndpointInfo endpointInfo,
            boolean with_endpoint_allocator, Object user_native_endpoint_root) {
        return new DefaultEndpointData(endpointInfo,
                this);
    }

    /**
     * Releases the endpoint data created in on_endpoint_attached.
     * 
     * @hidden
     */
    protected void on_endpoint_detached(Object user_endpoint_plugin_root) {
        DefaultEndpointData md5 = (DefaultEndpointData) user_endpoint_plugin_root;
        md5.finalize(); // Destroy the MD5 stream
    }

    /**
     * Creates a new DataTypePlugin object.
     * 
     * This method also must be responsible for any other necessary
     * initialization. When this object is done with the DataTypePlugin object,
     * it will delete it by calling destroy_native_data_type.
     */
    protected long create_native_data_typeI(String name, boolean isKeyed,
            TypeCode typeCode) {

        int size = -1;
        long swigBuffer = 0;
        CdrBuffer javaBuffer = null;

        long swigTypeCode = 0;

        if (typeCode != null) {
            size = typeCode.get_serialized_size(0);
            swigTypeCode = typeCode.push_to_nativeI();
        }

        long swigPlugin = TypeSupportNativePeer_new(
                this, isKeyed,
        // Pass the swig type code to Cpp side
                swigTypeCode, size, name, _typeCodeName, _pluginVersion[0],
                _pluginVersion[1], _pluginVersion[2], _pluginVersion[3]);

        if (swigPlugin == 0) {
            Utilities.rethrow(CANT_CREATE_NATIVE_TYPE_PLUGIN);
        }

        if (typeCode != null) {// Serialize java type code to native
            swigBuffer = TypeSupportNativePeer_get_type_code_native_buffer(swigPlugin);
            javaBuffer = new CdrBuffer(size);
            typeCode.serialize(new CdrOutputStream(javaBuffer));
            javaBuffer.flushToNative(swigBuffer, size);
        }

        return swigPlugin;
    }

    /**
     * Destroys the DataType plugin and any other related objects created in
     * create_native_data_type.
     */
    protected void destroy_native_data_typeI(long plugin) {
        if (_typePlugin != 0) {
            TypeSupportNativePeer_delete(_typePlugin);
            _typePlugin = 0;
        }
    }

    // ---------------------------------------------------------------------
    // non-public methods
    // ---------------------------------------------------------------------

    /**
     * Constructs a new Type Support object and initialises it with the Data
     * Type Plugin.
     * 
     * @param name
     *            default type name for this type support, may be null.
     * @param typeSupportSpecification
     *            Class specification of supported data type.
     */
    protected TypeSupportImpl(String name, boolean hasKey, TypeCode typeCode,
            Class typeSupportSpecification, TypeSupportType type,
            char[] pluginVersion) {
        _defaultTypeName = name;
        _hasKey = hasKey;
        _typeCode = typeCode;
        // Set _typeCodeName only if it is an aggregation type
        if (_typeCode != null) {
            try {
                if (_typeCode.kind().equals(TCKind.TK_STRUCT)
                        || _typeCode.kind().equals(TCKind.TK_UNION)
                        || _typeCode.kind().equals(TCKind.TK_ENUM)
                        || _typeCode.kind().equals(TCKind.TK_ALIAS)
                        ||
                        // Below are extensible type code
                        _typeCode.kind().equals(TCKind.TK_VALUE)
                        || _typeCode.kind().equals(TCKind.TK_SPARSE)) {
                    _typeCodeName = _typeCode.name();
                } else {
                    _typeCodeName = null;
                }
            } catch (BadKind e) {
                _typeCodeName = null;
            }

        }
        _supportedType = typeSupportSpecification;
        _pluginVersion = pluginVersion;

        if (!(this instanceof DynamicDataTypeSupport)) {
            // DynamicDataTypeSupport sets its plugin via set_type_pluginI
            _typePlugin = create_native_data_typeI(_defaultTypeName, _hasKey, _typeCode);
            DDS_DataType_set_user_dataI(_typePlugin, this);
            _typeSupportType = type;
        }
    }

    protected final void set_type_pluginI(long plugin) {
        if (this instanceof DynamicDataTypeSupport) {
            _typePlugin = plugin;
            DDS_DataType_set_user_dataI(_typePlugin, this);
        } else {
            throw new UnsupportedOperationException(
                    "set_type_pluginI only allowed for DynamicData, not class: " + this.getClass().getName());
        }
    }

    protected final long get_typePluginI() {
        return _typePlugin;
    }

    protected final Class get_supportedTypeI() {
        return _supportedType;
    }

    public static void copy(Object dst, Object src) {
        Object dstobj = dst;
        ObjectHolder srcHolder = null;
        Object srcobj = null;
        if ((dst == null) || (src == null)) {
            Utilities.rethrow(NULL_ARGUMENT);
        }
        srcHolder = (ObjectHolder) src;
        srcobj = srcHolder.value;
        if (dstobj instanceof Copyable) {
            ((Copyable) dstobj).copy_from(srcobj);
        } else {
            TypeSupportImpl supporter = (TypeSupportImpl) _supportedTypeToTypeSupport.get(dstobj.getClass());
            if (supporter != null) {
                supporter.copy_data(dstobj, srcobj);
            } else {
                Utilities.rethrow(UNKNOWN_TYPE_SUPPORT);
            }
        }
    }

    public void register_typeI(DomainParticipant participant, String typeName) {
        TypeSupportImpl.register_type_globalI(this, participant, typeName, null);
    }

    public final void unregister_typeI(DomainParticipant participant, String typeName) {
        TypeSupportImpl.unregister_type_globalI(participant, typeName);
    }

    public final static void register_type_globalI(TypeSupportImpl typeSupport, DomainParticipant participant, String typeName,
            Object userQos) {

        if ((typeSupport == null) || (participant == null) || (typeName == null)) {
            Utilities.rethrow(NULL_ARGUMENT);
        }

        long swigDomainParticipant = ((NativeObject) participant).get_native_pointer();

        RETCODE_ERROR.check_return_codeI(DDS_DataType_register_typeI(swigDomainParticipant, typeName, typeSupport.get_typePluginI(), userQos));

        // Globally register instance-to-support mapping.
        TypeSupportImpl.register_type_map_globalI(typeSupport.get_supportedTypeI(), typeSupport);
    }

    protected final static void register_type_map_globalI(Class typeSupportSpecification, TypeSupportImpl typeSupport) {
        if (!_supportedTypeToTypeSupport.containsKey(typeSupportSpecification)) {
            _supportedTypeToTypeSupport.put(typeSupportSpecification, typeSupport);
        }
    }

    public static final void unregister_type_globalI(DomainParticipant participant, String typeName) {
        if ((participant == null) || (typeName == null)) {
            Utilities.rethrow(NULL_ARGUMENT);
        }

        long swigDomainParticipant = ((NativeObject) participant).get_native_pointer();
        TypeSupportImpl supporter = get_data_typeI(swigDomainParticipant, typeName);
        Class typeSupportSpecification = supporter.get_supportedTypeI();

        RETCODE_ERROR.check_return_codeI(DDS_DataType_unregister_typeI(swigDomainParticipant, typeName));

        // Globally unregister instance-to-support mapping.
        TypeSupportImpl.unregister_type_map_globalI(typeSupportSpecification);
    }

    protected final static void unregister_type_map_globalI(Class typeSupportSpecification) {
        if (_supportedTypeToTypeSupport.containsKey(typeSupportSpecification)) {
            _supportedTypeToTypeSupport.remove(typeSupportSpecification);
        }
    }

    public final String get_type_nameI() {
        return _defaultTypeName;
    }

    final long get_type_support_native_peer() {
        return _typePlugin;
    }

    /**
     * Creates the typed DataWriter for a native writer.
     */
    protected abstract DataWriter create_datawriter(long nativeWriter,
            DataWriterListener listener, int mask);

    /**
     * Creates the typed DataReader for a native reader.
     */
    protected abstract DataReader create_datareader(long nativeReader,
            DataReaderListener listener, int mask);

    public static TypeSupportImpl get_data_typeI(long nativePointer, String typeName) {
        return (TypeSupportImpl) TypeSupportNativePeer_get_user_dataI(nativePointer, typeName);
    }

    // ======================================================================
    // JNI Interface
    // ======================================================================

    /**
     * Creates a new Data Type Plugin object.
     * 
     * @return Reference to native (C) DDS type Support object.
     */
    private native static long TypeSupportNativePeer_new(Object typesupport,
            boolean isKeyed, long typeCode, int size, String defaultName,
            String defaultIdlName, char v1, char v2, char v3, char v4);

    /**
     * Destroys the Data Type Plugin object created in
     * {@link #create_native_data_typeI create_native_data_type}.
     */
    private native static void TypeSupportNativePeer_delete(long plugin);

    /**
     * Allocate a {@link CdrBuffer} in the native library.
     */
    private native static long TypeSupportNativePeer_create_native_buffer(
            long plugin, int size);

    /**
     * Destroys <code>CdrBuffer</code> allocated in the native library.
     */
    private native static void TypeSupportNativePeer_destroy_native_buffer(
            long plugin, long buffer);

    /**
     * Get the native type code buffer of the type plugin.
     */
    private native static long TypeSupportNativePeer_get_type_code_native_buffer(
            long plugin);

    /**
     * Registers a type with a participant.
     * 
     * @param participant
     *            A language-specific pointer to a participant.
     * @param type_name
     *            The type name with which to register.
     * @param plugin
     *            The metadata describing the type.
     * @param participant_Qos_Holder
     *            holds the parent participant qos
     * @return A return code indicating success or failure.
     */
    private native static int DDS_DataType_register_typeI(long participant,
            String type_name, long plugin, Object participant_Qos_Holder);

    /**
     * Unregisters a type from a participant.
     * 
     * @param participant
     *            A language-specific pointer to a participant.
     * @param type_name
     *            The type name to unregister.
     * @return A return code indicating success or failure.
     */
    private native static int DDS_DataType_unregister_typeI(
            long participant, String type_name);

    /**
     * Retrieve data for DDS data type.
     */
    private native static Object TypeSupportNativePeer_get_user_dataI(
            long participant, String name);

    /**
     * Associates a holding reference with native typesupport
     */
    private native static boolean DDS_DataType_set_user_dataI(long swigPlugin, Object user_data);

    /**
     * @hidden
     */
    public native static boolean DDS_DataType_is_type_registeredI(long participant, String type_name);
}
