/*
 * Provides the shared base for per-type support objects that move Java samples to and from a
 * native type plugin. Subclasses supply the create, copy, size, serialize, deserialize and skip
 * hooks. The final I-suffixed methods wrap those hooks: they unwrap ObjectHolder samples, clamp
 * sizes to int, and open or flush CDR streams against native buffers. The native plugin handle is
 * created lazily by get_typePluginI and released by close, or by closeAll for every tracked
 * instance. Two static registries are shared across instances: a set that closeAll walks, and a
 * class-to-support map that register/unregister maintain and the static copy reads.
 */
package com.lornevex.dds.topic;

import com.lornevex.dds.cdr.CdrBuffer;
import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.dds.cdr.CdrPrimitiveType;
import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.dynamicdata.DynamicData;
import com.lornevex.dds.dynamicdata.DynamicDataTypeSupport;
import com.lornevex.dds.infrastructure.BadKind;
import com.lornevex.dds.infrastructure.BooleanHolder;
import com.lornevex.dds.infrastructure.ByteSeq;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.infrastructure.DataRepresentationQosPolicy;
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
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.NativeInterface;
import com.lornevex.dds.util.Sequence;
import com.lornevex.dds.util.Utilities;
import com.lornevex.ndds.config.Compliance;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class TypeSupportImpl implements TypeSupport {

    /**
     * Each thread gets its own BooleanHolder, reused by deserializeI and deserialize_keyI to carry
     * the drop flag into deserialize, so concurrent readers never share one flag and no holder is
     * allocated per call.
     */
    private static ThreadLocal ThreadDropSample = new ThreadLocal() {
        protected synchronized Object initialValue() {
            return new BooleanHolder();
        }
    };

    /**
     * One shared exception instance; create_native_data_typeI rethrows it when the native peer
     * constructor returns a zero handle.
     */
    protected static final RuntimeException CANT_CREATE_NATIVE_TYPE_PLUGIN =
        new RETCODE_ERROR("unable to initialize type plugin");

    /**
     * Four-component versions; the constructor stores one of them, and create_native_data_typeI
     * passes its four chars to the native peer as major, minor, revision and release.
     */
    protected static final char[] PLUGIN_VERSION_1_0 = new char[] {1, 0, 0, 0};
    protected static final char[] PLUGIN_VERSION_1_1 = new char[] {1, 1, 0, 0};
    protected static final char[] PLUGIN_VERSION_2_0 = new char[] {2, 0, 0, 0};

    /**
     * Selector values for the method argument of get_array_size_serialized; any other value takes
     * the default branch, which sizes elements like ARRAY_MAX_SIZE_METHOD.
     */
    public static final short ARRAY_MAX_SIZE_METHOD = 0;
    public static final short ARRAY_MIN_SIZE_METHOD = 1;
    public static final short ARRAY_KEY_SIZE_METHOD = 2;

    /**
     * Picks the per-element hook in serialize_sequence_common: serialize for STD, serialize_key
     * for KEY, serialize_key_for_keyhash for KEYHASH.
     */
    protected enum SEQ_SERIALIZATION_TYPE { STD, KEY, KEYHASH };

    /**
     * Shared instance rethrown through Utilities.rethrow whenever a required argument is null.
     */
    private final static RuntimeException NULL_ARGUMENT = new RETCODE_BAD_PARAMETER(
            "null argument");

    /**
     * Rethrown by copy when the destination's class has no entry in the class-to-support map.
     */
    private final static RuntimeException UNKNOWN_TYPE_SUPPORT = new RETCODE_PRECONDITION_NOT_MET(
            "corresponding type support is not known");

    public static final int MAX_SAMPLE_SIZE = Integer.MAX_VALUE - 1024;

    private static final int DEFAULT_TYPE_SUPPORT_MAP_SIZE = 50;

    /**
     * Maps each Java sample class to the support registered for it; the first registration for a
     * class wins, unregister removes the class, closeAll clears the map, and the static copy reads
     * it.
     */
    private final static Map<Class<?>, TypeSupportImpl> _supportedTypeToTypeSupport = new HashMap<Class<?>, TypeSupportImpl>(DEFAULT_TYPE_SUPPORT_MAP_SIZE);

    /**
     * The constructor adds every instance that is not a DynamicDataTypeSupport; closeAll closes
     * each member and then empties the set.
     */
    private static final Set<TypeSupportImpl> GLOBAL_TYPESUPPORT_OBJECTS = Collections.synchronizedSet(new HashSet());

    /**
     * Java class handled by this support; it is the key used in the class-to-support map on
     * register and unregister.
     */
    private final Class _supportedType;

    /**
     * Native type plugin handle, where 0 means not created yet or already released;
     * computeNativeTypePlugin fills it lazily, except for DynamicData, which receives it through
     * set_type_pluginI.
     */
    private long _typePlugin;

    /**
     * Name passed to the native peer when the plugin is built and returned by get_type_nameI.
     */
    private final String _defaultTypeName;

    private final boolean _hasKey;

    /**
     * May be null; then no native type code is pushed, the native peer gets size -1, and
     * serialize_to_cdr_buffer falls back to its default representation mask.
     */
    protected final TypeCode _typeCode;

    /**
     * Native copy of the type code made in create_native_data_typeI and freed in
     * destroy_native_data_typeI; 0 when none exists.
     */
    private long _nativeTypeCode;

    /**
     * Holds the type code's name only for struct, union, enum, alias and value kinds; null for
     * other kinds, when kind() throws BadKind, or when there is no type code.
     */
    private String _typeCodeName;

    /**
     * Assigned only for instances that are not DynamicDataTypeSupport, so it stays null for those.
     */
    private TypeSupportType _typeSupportType;

    /**
     * The constructor replaces this with its argument; create_native_data_typeI reads indices 0 to
     * 3, so the array it receives needs at least four entries.
     */
    private char[] _pluginVersion = new char[] {};

    /**
     * Per-thread scratch keyhash that serialized_sample_to_keyhashI uses when its caller passes
     * null.
     */
    private static ThreadLocal ThreadKeyHash = new ThreadLocal() {
        protected synchronized Object initialValue() {
            return new KeyHash_t();
        }
    };

    static {
        // Runs once when the class is initialized, before any native method declared at the end of
        // the class can be reached.
        NativeInterface.getInstance().loadNativeLibraries();
    }

    /**
     * Each call builds a new reader delegate bound to this support.
     */
    public DataReaderDelegate create_delegateI() {
        return new DataReaderDelegateImpl(this);
    }

    /**
     * By default there is no per-object native state: this returns 0, and destroy_native_objectI
     * below does nothing.
     */
    public long create_native_objectI() {
        return 0;
    }

    public void destroy_native_objectI(long peer) {
    }

    /**
     * Sizes the buffer as the largest serialized sample with encapsulation at alignment 0, taken
     * from the clamped int variant. It therefore never exceeds MAX_SAMPLE_SIZE, and it is 1 when
     * the subclass throws RETCODE_ERROR. get_typePluginI may build the native plugin first.
     */
    public long create_native_bufferI() {
        long bufferSize = this.get_serialized_sample_max_sizeI(null, true,
                CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_NATIVE, 0);
        return TypeSupportNativePeer_create_native_buffer(this
                .get_typePluginI(), (int) bufferSize);
    }

    public void destroy_native_bufferI(long peer) {
        // A zero peer means nothing was allocated, so the native destroy call is skipped.
        if (peer != 0) {
            TypeSupportNativePeer_destroy_native_buffer(this.get_typePluginI(),
                    peer);
        }
    }

    public abstract Object create_data();

    public abstract Class get_type();

    public TypeCode get_type_codeI() {
        return _typeCode;
    }

    /**
     * Callers receive an ObjectHolder, not the raw sample. When LoanableSequence object reuse is
     * on, the sample comes from _create_data_internal, which subclasses may override; otherwise it
     * comes straight from create_data.
     */
    public Object create_dataI() {
        ObjectHolder sampleHolder = null;

        sampleHolder = new ObjectHolder();

        if (LoanableSequence.getEnableObjectReuse()) {
            sampleHolder.value = _create_data_internal();
        } else {
            sampleHolder.value = this.create_data();
        }
        return sampleHolder;
    }

    /**
     * The default ignores the endpoint data and builds the sample the same way as the no-argument
     * create_data.
     */
    public Object create_data(Object endpoint_data) {
        return create_data();
    }

    public Object _create_data_internal() {
        return create_data();
    }

    /**
     * Unlike the no-argument create_dataI, this returns null instead of an empty holder when the
     * sample factory yields null.
     */
    public Object create_dataI(Object endpoint_data) {
        ObjectHolder sampleHolder = null;
        sampleHolder = new ObjectHolder();
        sampleHolder.value = create_data(endpoint_data);

        if (sampleHolder.value == null) {
            return null;
        }
        return sampleHolder;
    }

    // Returns a new instance of the data type.
    public Object create_java_type_instance() {
        return create_data();
    }

    public abstract void destroy_data(Object sample);

    /**
     * Expects a holder produced by create_dataI: a null argument is ignored, and the wrapped
     * sample is what reaches destroy_data.
     */
    public void destroy_dataI(Object data) {
        ObjectHolder sampleHolder = null;

        sampleHolder = (ObjectHolder) data;
        if (sampleHolder != null) {
            this.destroy_data(sampleHolder.value);
        }

    }

    /**
     * Keyless defaults: there is no separate key object, so the key factories return null until a
     * subclass overrides them.
     */
    protected Object create_key() {
        return null;
    }

    protected Object create_key(Object endpoint_data) {
        return null;
    }

    /**
     * Returns whatever create_key gives, which is null unless overridden.
     */
    public Object create_java_key_instance() {
        return create_key();
    }

    protected void destroy_key(Object key) {
    }

    public abstract Object copy_data(Object destination, Object source);

    /**
     * Delegates to copy_data and returns its result unchanged.
     */
    public Object copy_sample(Object destination, Object source) {
        return copy_data(destination, source);
    }

    public abstract long get_serialized_sample_max_size(Object endpoint_data,
            boolean include_encapsulation, short encapsulation_id,
            long alignment);

    public abstract long get_serialized_sample_min_size(Object endpoint_data,
            boolean include_encapsulation, short encapsulation_id,
            long alignment);

    /**
     * The default ignores the sample's contents and reports the maximum size; types whose size
     * varies per sample override this to get exact sizes for serializeI.
     */
    public long get_serialized_sample_size(Object endpoint_data,
            boolean include_encapsulation, short encapsulation_id,
            long alignment, Object sample) {
        return get_serialized_sample_max_size(endpoint_data,
                include_encapsulation, encapsulation_id, alignment);
    }

    /**
     * Defaults to 0, as for a keyless type; get_serialized_key_max_sizeI then also reports 0.
     */
    public long get_serialized_key_max_size(Object endpoint_data,
            boolean include_encapsulation, short encapsulation_id,
            long alignment) {
        return 0;
    }

    public long get_serialized_key_for_keyhash_max_size(Object endpoint_data,
            boolean include_encapsulation, short encapsulation_id,
            long alignment) {
        return 0;
    }

    /**
     * Converts the subclass's long size to int. Above MAX_SAMPLE_SIZE or on ArithmeticException
     * the result is MAX_SAMPLE_SIZE, and on RETCODE_ERROR it is 1. Example: a subclass result of
     * 3000000000 returns 2147482623.
     */
    public int get_serialized_sample_max_sizeI(Object endpoint_data,
            boolean include_encapsulation, short encapsulation_id, int alignment) {

        long serializeSampleMaxSize = -1;

        try {
            serializeSampleMaxSize = get_serialized_sample_max_size(endpoint_data,
                                                                    include_encapsulation,
                                                                    encapsulation_id,
                                                                    alignment);
            if (serializeSampleMaxSize > MAX_SAMPLE_SIZE) {
                return MAX_SAMPLE_SIZE;
            }
        } catch (ArithmeticException ex) {
            return MAX_SAMPLE_SIZE;
        } catch (RETCODE_ERROR ex) {
            return 1;
        }

        return (int) serializeSampleMaxSize;
    }

    /**
     * Same clamping as the maximum-size variant: the cap on overflow or an oversize result, and 1
     * on RETCODE_ERROR.
     */
    public int get_serialized_sample_min_sizeI(Object endpoint_data,
            boolean include_encapsulation, short encapsulation_id, int alignment) {

        long serializeSampleMinSize = -1;

        try {
            serializeSampleMinSize = get_serialized_sample_min_size(endpoint_data,
                                                                    include_encapsulation,
                                                                    encapsulation_id,
                                                                    alignment);
            if (serializeSampleMinSize > MAX_SAMPLE_SIZE) {
                return MAX_SAMPLE_SIZE;
            }
        } catch (ArithmeticException ex) {
            return MAX_SAMPLE_SIZE;
        } catch (RETCODE_ERROR ex) {
            return 1;
        }

        return (int) serializeSampleMinSize;
    }

    /**
     * Rejects a null sample before the try block, so that error propagates instead of becoming the
     * fallback size 1; a holder is unwrapped so the subclass sees the raw sample.
     */
    public int get_serialized_sample_sizeI(Object endpoint_data,
            boolean include_encapsulation, short encapsulation_id, int alignment,
            Object sample) {

        long serializeSampleSize = -1;

        if (sample == null) {
            throw new RETCODE_BAD_PARAMETER("Error trying to get the serialize size of a null sample");
        }

        try {
            if (sample instanceof ObjectHolder)
                sample = ((ObjectHolder) sample).value;

            serializeSampleSize = get_serialized_sample_size(endpoint_data,
                                                             include_encapsulation,
                                                             encapsulation_id,
                                                             alignment,
                                                             sample);
            if (serializeSampleSize > MAX_SAMPLE_SIZE) {
                return MAX_SAMPLE_SIZE;
            }
        } catch (ArithmeticException ex) {
            return MAX_SAMPLE_SIZE;
        } catch (RETCODE_ERROR ex) {
            return 1;
        }

        return (int) serializeSampleSize;
    }

    /**
     * Clamps the key maximum size like the sample sizes; with the default hook the result is 0.
     */
    public int get_serialized_key_max_sizeI(Object endpoint_data,
            boolean include_encapsulation, short encapsulation_id, int alignment) {

        long serializeKeyMaxSize = -1;

        try {
            serializeKeyMaxSize = get_serialized_key_max_size(endpoint_data,
                                                              include_encapsulation,
                                                              encapsulation_id,
                                                              alignment);
            if (serializeKeyMaxSize > MAX_SAMPLE_SIZE) {
                return MAX_SAMPLE_SIZE;
            }
        } catch (ArithmeticException ex) {
            return MAX_SAMPLE_SIZE;
        } catch (RETCODE_ERROR ex) {
            return 1;
        }

        return (int) serializeKeyMaxSize;
    }

    /**
     * Same clamping, applied to the size of the key form used for keyhash computation.
     */
    public int get_serialized_key_for_keyhash_max_sizeI(Object endpoint_data,
            boolean include_encapsulation, short encapsulation_id, int alignment) {

        long serializeKeyMaxSize = -1;

        try {
            serializeKeyMaxSize = get_serialized_key_for_keyhash_max_size(endpoint_data,
                                                                include_encapsulation,
                                                                encapsulation_id,
                                                                alignment);
            if (serializeKeyMaxSize > MAX_SAMPLE_SIZE) {
                return MAX_SAMPLE_SIZE;
            }
        } catch (ArithmeticException ex) {
            return MAX_SAMPLE_SIZE;
        } catch (RETCODE_ERROR ex) {
            return 1;
        }

        return (int) serializeKeyMaxSize;
    }

    /**
    * Get the maximum serialized size of an array
    * @param endpoint_data
    * @param current_alignment
    * @param array_length number of elements in the array
    * @param final_encapsulation
    * @return maximum serialized size of array
    */
    public final long get_array_max_size_serialized(Object endpoint_data,
            long current_alignment, long array_length, short final_encapsulation) {
        // Fixes the selector to ARRAY_MAX_SIZE_METHOD and keeps the caller's encapsulation.
        return get_array_size_serialized(endpoint_data, current_alignment, array_length,
                                         ARRAY_MAX_SIZE_METHOD, final_encapsulation);
    }

    /**
     * Sums the element sizes of an array whose element size can depend on the alignment where the
     * element starts. The start alignment modulo 8 is recorded for each element; once an alignment
     * repeats, the elements between the two visits form a cycle that repeats with identical sizes.
     * Whole cycles are therefore added arithmetically, and only the leftover elements are sized
     * one by one.
     */
    public final long get_array_size_serialized(Object endpoint_data,
            long current_alignment, long array_length, short method, short final_encapsulation) {

        // Start alignments at -1 to simplify logic
        final int ALIGNMENTS = 8;
        // align[a] holds the index of the element that began at alignment a (-1 if none), and
        // sizeAlign[a] holds the total size of the elements before it.
        long[] align = new long[ALIGNMENTS];
        long[] sizeAlign = new long[ALIGNMENTS];
        long i = 0;
        long addSize = 0;

        // Assume largest maybe required like DDS_LongDouble
        for (i = 0; i < ALIGNMENTS; i++) {
            // -1 marks an alignment that has not been reached yet
            align[(int) i] = -1;
            sizeAlign[(int) i] = 0;
        }
        // First iterate on the full array filling the size
        // for each possible alignment. When we reach any alignment
        // again we have an alignment that is independent of the
        // base alignment passed.
        i = 0;

        // Each element's size is computed at its real offset, current_alignment + addSize, and
        // only that offset modulo 8 decides whether a cycle has closed; an array_length of 0 skips
        // every loop and returns 0.
        int alignment = (int) (current_alignment % ALIGNMENTS);
        // The loop ends at the first alignment already seen, or when every element has been sized.
        while (align[alignment] < 0 && i < array_length) {
            align[alignment] = i;
            sizeAlign[alignment] = addSize;

            switch (method) {
                case ARRAY_MAX_SIZE_METHOD: {
                    addSize += get_serialized_sample_max_size(endpoint_data, false, final_encapsulation,
                                                              current_alignment + addSize);
                    break;
                }
                case ARRAY_MIN_SIZE_METHOD: {
                    addSize += get_serialized_sample_min_size(endpoint_data, false, final_encapsulation,
                                                              current_alignment + addSize);
                    break;
                }
                case ARRAY_KEY_SIZE_METHOD: {
                    addSize += get_serialized_key_max_size(endpoint_data, false, final_encapsulation,
                                                           current_alignment + addSize);
                    break;
                }
                default: {
                    addSize += get_serialized_sample_max_size(endpoint_data, false, final_encapsulation,
                                                              current_alignment + addSize);
                    break;
                }
            }

            i++;
            // Start alignment of the next element, used both as the repeat test and as the index
            // into align and sizeAlign.
            alignment = (int) ((current_alignment + addSize) % ALIGNMENTS);
        }

        // Compute how many loops we can skip and add in
        if (i < array_length) {
            // Example with each element 6 bytes and current_alignment 0: elements start at
            // alignments 0, 6, 4 and 2, then 0 repeats with i=4 and addSize=24. For 10 elements,
            // samplesInLoop=4, loopSize=24 and loopCount=(10-4)/4=1, giving addSize=48 and i=8.
            // The tail then adds 12, for a total of 60.
            long samplesInLoop = i - align[alignment];
            long loopSize = addSize - sizeAlign[alignment];
            long loopCount = (array_length - i) / samplesInLoop;
            addSize += loopSize * loopCount;
            i += samplesInLoop * loopCount;
        }

        // Now iterate the rest a little slower
        while (i < array_length) {
            switch (method) {
                case ARRAY_MAX_SIZE_METHOD: {
                    addSize += get_serialized_sample_max_size(endpoint_data, false, final_encapsulation,
                                                              current_alignment + addSize);
                    break;
                }
                case ARRAY_MIN_SIZE_METHOD: {
                    addSize += get_serialized_sample_min_size(endpoint_data, false, final_encapsulation,
                                                              current_alignment + addSize);
                    break;
                }
                case ARRAY_KEY_SIZE_METHOD: {
                    addSize += get_serialized_key_max_size(endpoint_data, false, final_encapsulation,
                                                           current_alignment + addSize);
                    break;
                }
                default: {
                    addSize += get_serialized_sample_max_size(endpoint_data, false, final_encapsulation,
                                                              current_alignment + addSize);
                    break;
                }
            }
            i++;
        }

        return addSize;
    }

    /**
     * Uses selector 0, which is ARRAY_MAX_SIZE_METHOD, with the native CDR encapsulation.
     */
    public final long get_array_max_size_serialized(Object endpoint_data,
            long current_alignment, long array_length) {

        return get_array_size_serialized(endpoint_data, current_alignment, array_length, (short) 0,
                CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_NATIVE);
    }

    /**
     * Same as the five-argument form, with the native CDR encapsulation as the default.
     */
    public final long get_array_size_serialized(Object endpoint_data,
            long current_alignment, long array_length, short method) {

        return get_array_size_serialized(endpoint_data, current_alignment, array_length, method,
                CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_NATIVE);
    }

    /**
     * Get the serialized size of a sequence with maximum length
     * @param endpoint_data
     * @param current_alignment
     * @param sequenceMaxLength maximum length of the sequence
     * @return serialized size of sequence
     */

    public final long get_sequence_max_size_serialized(Object endpoint_data,
            long current_alignment, long sequenceMaxLength) {
        // Defaults the element encapsulation to native CDR.
        return get_sequence_max_size_serialized(endpoint_data, current_alignment, sequenceMaxLength,
                                                CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_NATIVE);
    }

    /**
     * Get the serialized size of a sequence
     * @param endpoint_data
     * @param current_alignment
     * @param seq sequence to get serialized size of
     * @return serialized size of sequence
     */
    public final long get_sequence_serialized_size(Object endpoint_data,
            long current_alignment, Sequence seq) {
        // Defaults the element encapsulation to native CDR.
        return get_sequence_serialized_size(endpoint_data, current_alignment, seq,
                                            CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_NATIVE);
    }

    public final long get_sequence_max_size_serialized( Object endpoint_data,
                                                        long current_alignment,
                                                        long sequenceMaxLength,
                                                        short final_encapsulation) {

        // The size of the length prefix depends on current_alignment. The maximum-length elements
        // are then sized with the max method, starting right after the prefix.
        int seqLengthSize = CdrPrimitiveType.get_cdr1PrimitiveType().getIntMaxSizeSerialized(current_alignment);
        return seqLengthSize + get_array_size_serialized(endpoint_data,
                                                         current_alignment + seqLengthSize,
                                                         sequenceMaxLength,
                                                         (short)0,
                                                         final_encapsulation);
    }

    public final long get_sequence_serialized_size( Object endpoint_data,
                                                    long current_alignment,
                                                    Sequence seq,
                                                    short final_encapsulation) {

        // endpoint_data must be a DefaultEndpointData, because its alignment adjusts where the
        // length prefix is sized. seqLengthSize then accumulates each element's actual size, and
        // the running total plus current_alignment gives the offset for the next element.
        long seqSize = seq.size();
        long seqLengthSize = CdrPrimitiveType.get_cdr1PrimitiveType().getIntMaxSizeSerialized(
                ((DefaultEndpointData) endpoint_data).getAlignment(current_alignment));

        for (long i = 0; i < seqSize; ++i) {
            seqLengthSize += get_serialized_sample_size(endpoint_data, false, final_encapsulation,
                    seqLengthSize + current_alignment, seq.get((int) i));
        }

        return seqLengthSize;
    }

    /**
     * Prepares the output stream, runs the subclass serialize, and copies the bytes into the
     * native buffer; the return value is whatever flushToNative reports.
     */
    public final int serializeI(Object endpoint_data, Object src,
            CdrOutputStream dst, boolean serialize_encapsulation,
            short encapsulation_id, boolean serialize_sample,
            Object endpoint_plugin_qos, boolean setDirty, long nativeBuffer,
            int remainderInNativeBuffer, int serializedSampleSize) {

        int bufferSize = remainderInNativeBuffer;
        // A null source is accepted only when no sample body will be written.
        if (src == null && serialize_sample) {
            throw new RETCODE_BAD_PARAMETER("Error trying to serialize a null sample");
        }

        if (src != null && src instanceof ObjectHolder) {
            src = ((ObjectHolder) src).value;
        }
        // -1 means the caller does not know the size, so the exact size including encapsulation is
        // computed; otherwise the space left in the native buffer sizes the stream.
        if (serializedSampleSize == -1 && serialize_sample) {
            bufferSize = get_serialized_sample_sizeI(endpoint_data, true, encapsulation_id, 0, src);
        }

        if (serialize_sample) {
            dst.resetAndSetDirtyBit(setDirty, bufferSize);
        } else if (serialize_encapsulation) {
            dst.resetAndSetDirtyBit(setDirty, 4);
        } else {
            dst.resetAndSetDirtyBit(setDirty);
        }

        // The holder has already been unwrapped, so the subclass receives the raw sample.
        serialize(endpoint_data, src, dst, serialize_encapsulation,
                encapsulation_id, serialize_sample, endpoint_plugin_qos);

        return dst.flushToNative(nativeBuffer, remainderInNativeBuffer);
    }

    public abstract void serialize(Object endpoint_data, Object src,
            CdrOutputStream dst, boolean serialize_encapsulation,
            short encapsulation_id, boolean serialize_sample,
            Object endpoint_plugin_qos);

    /**
     * Has two modes. With a null buffer it returns the number of bytes the sample needs; otherwise
     * it serializes into the buffer and returns the bytes written. It uses throwaway endpoint data
     * whose four built-in type limits are all MAX_SAMPLE_SIZE. The encapsulation comes from the
     * requested representation filtered by the type's allowed-representation mask.
     */
    public long serialize_to_cdr_buffer(byte[] buffer, long length, Object src,
            short representation) {

        short encapsulationId = -32768;

        TypeSupportEndpointInfo epi = new TypeSupportEndpointInfo();
        epi.builtin_type_config_data = new DefaultEndpointBuiltinTypeConfigData(
                MAX_SAMPLE_SIZE, MAX_SAMPLE_SIZE, MAX_SAMPLE_SIZE,
                MAX_SAMPLE_SIZE);
        DefaultEndpointData endpoint_data = new DefaultEndpointData(epi, this);

        int allowedDataRepMask;
        // Without type code annotations a fixed default mask applies; otherwise the type's own
        // mask limits which representations are accepted.
        if (_typeCode != null && _typeCode.annotations() != null ) {
            allowedDataRepMask = _typeCode.annotations().allowed_data_representation_mask();
        } else {
           allowedDataRepMask = 5;
        }
        encapsulationId = DataRepresentationQosPolicy.getNativeEncapsulation(representation, allowedDataRepMask);

        // getNativeEncapsulation reports a representation the mask does not allow by returning
        // -32768, which is turned into BAD_PARAMETER here.
        if (encapsulationId == -32768) {
            throw new RETCODE_BAD_PARAMETER("This type does not allow "
                    + representation + " data representation");
        }

        // The size query calls the unclamped long hook directly, so a RETCODE_ERROR from the
        // subclass propagates rather than becoming 1.
        if (buffer == null) {
            long len =  this.get_serialized_sample_size(endpoint_data,
                                                        true,
                                                        encapsulationId,
                                                        0,
                                                        src);
            return len;
        }
        long position = 0;
        CdrBuffer cdrBuffer = new CdrBuffer(buffer, (int) length);
        // The write position is read inside the try-with-resources block, before the stream is
        // closed.
        try (CdrOutputStream dst = new CdrOutputStream(cdrBuffer, encapsulationId)) {
            this.serialize(endpoint_data,
                          src,
                          dst,
                          true,
                          encapsulationId,
                          true,
                          null);

            position = cdrBuffer.currentPosition();
        }
        return position;
    }

    /**
     * Passes -1 as the representation and leaves the choice to
     * DataRepresentationQosPolicy.getNativeEncapsulation.
     */
    public long serialize_to_cdr_buffer(byte[] buffer, long length, Object src)
    {
        return serialize_to_cdr_buffer(buffer, length, src,
                (short) -1);
    }

    /**
     * Takes two passes: a size query with a null buffer, then serialization into an array of
     * exactly that size. The bytes are loaded into a DynamicData of this type code, which renders
     * the text.
     */
    public String data_to_string(Object src,
            PrintFormatProperty formatProperty) {
        DynamicData data = null;
        long len = 0;
        byte[] buffer = null;

        if (src == null || formatProperty == null) {
            Utilities.rethrow(NULL_ARGUMENT);
        }

        len =  this.serialize_to_cdr_buffer(null, 0, src);
        // Java arrays are int-indexed, so a size above Integer.MAX_VALUE cannot be allocated and
        // is rejected here.
        if (len > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("minimum serialized length of src exceeds Integer.MAX_VALUE");
        }
        buffer = new byte[(int)len];
        this.serialize_to_cdr_buffer(buffer, len, src);
        data = new DynamicData(_typeCode, DynamicData.PROPERTY_DEFAULT);
        data.from_cdr_buffer(buffer);

        return data.to_string(formatProperty);

    }

    public String data_to_string(Object src) {

        // A default format property; its rendering choices belong to PrintFormatProperty.
        PrintFormatProperty formatProperty = new PrintFormatProperty();

        return this.data_to_string(src, formatProperty);
    }

    /**
     * Uses the same size-then-serialize path as data_to_string but returns the DynamicData itself;
     * a null type code or failing serialization surfaces from these calls.
     */
    public DynamicData data_to_dynamicdata(Object data) {
        long minimum_length = serialize_to_cdr_buffer(null, 0, data);
        if (minimum_length > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("minimum length of data exceeds Integer.MAX_VALUE");
        }
        byte[] buffer = new byte[(int)minimum_length];
        serialize_to_cdr_buffer(buffer, buffer.length, data);
        DynamicData dynamicData = new DynamicData(_typeCode, DynamicData.PROPERTY_DEFAULT);
        dynamicData.from_cdr_buffer(buffer);
        return dynamicData;
    }

    /**
     * Goes the other way: DynamicData is encoded to CDR bytes, then decoded into a fresh sample.
     * When create_data returns null, no decoding happens and null is returned.
     */
    public Object data_from_dynamicdata(DynamicData dynamicData) {
        ByteSeq buffer = new ByteSeq();
        dynamicData.to_cdr_buffer(buffer);
        Object data = this.create_data();
        if (data != null) {
            this.deserialize_from_cdr_buffer(data,
                                             buffer.toArrayByte(new byte[0]),
                                             buffer.size());
        }
        return data;
    }

    /**
     * The text is parsed by DynamicData.from_string for this type code and then converted to a
     * sample exactly as in data_from_dynamicdata.
     */
    public Object data_from_string(String str, PrintFormatKind formatKind) {
        DynamicData d = new DynamicData(this._typeCode, DynamicData.PROPERTY_DEFAULT);
        d.from_string(str);
        ByteSeq buffer = new ByteSeq();
        d.to_cdr_buffer(buffer);
        Object o = this.create_data();
        if (o != null) {
            this.deserialize_from_cdr_buffer(o,
                                             buffer.toArrayByte(new byte[0]),
                                             buffer.size());
        }
        return o;
    }

    public Object data_from_string(String str) {
        // Defaults to JSON_PRINT_FORMAT.
        return this.data_from_string(str, PrintFormatKind.JSON_PRINT_FORMAT);
    }

    /**
     * Follows serializeI but always sizes the stream with bufferSize. When serializedSampleSize is
     * -1, that size is the full sample's serialized size with encapsulation, not a key size.
     */
    public final int serialize_keyI(Object endpoint_data, Object src,
            CdrOutputStream dst, boolean serialize_encapsulation,
            short encapsulation_id, boolean serialize_key,
            Object endpoint_plugin_qos, boolean setDirty, long nativeBuffer,
            int remainderInNativeBuffer, int serializedSampleSize) {

        int bufferSize = remainderInNativeBuffer;

        if (src == null && serialize_key) {
            throw new RETCODE_BAD_PARAMETER("Error trying to serialize key of a null sample");
        }

        if (src != null && src instanceof ObjectHolder) {
            src = ((ObjectHolder) src).value;
        }

        if (serializedSampleSize == -1) {
            bufferSize = get_serialized_sample_sizeI(endpoint_data, true, encapsulation_id,
                                                     0, src);
        }

        dst.resetAndSetDirtyBit(setDirty, bufferSize);
        serialize_key(endpoint_data, src, dst, serialize_encapsulation,
                      encapsulation_id, serialize_key, endpoint_plugin_qos);

        return dst.flushToNative(nativeBuffer, remainderInNativeBuffer);
    }

    /**
     * The default writes nothing, so for keyless types a key serialization produces an empty body.
     */
    public void serialize_key(Object endpoint_data, Object src,
            CdrOutputStream dst, boolean serialize_encapsulation,
            short encapsulation_id, boolean serialize_key,
            Object endpoint_plugin_qos) {
    }

    /**
     * Throws unless overridden. instance_to_keyhash reaches it for encapsulation ids above 3, and
     * serialize_sequence_key_for_keyhash reaches it for every element.
     */
    public void serialize_key_for_keyhash(Object endpoint_data, Object src,
                                          CdrOutputStream dst,
                                          boolean serialize_encapsulation,
                                          short encapsulation_id,
                                          boolean serialize_key,
                                          Object endpoint_plugin_qos) {

        throw new UnsupportedOperationException(
                "serialize_key_for_keyhash should be implemented for: "
                        + getClass().getName());
    }

    /**
     * Default for keyless types: no key is extracted and null is returned.
     */
    public Object serialized_sample_to_key(Object endpoint_data, Object sample,
            CdrInputStream src, boolean deserialize_encapsulation, boolean deserialize_key, Object endpoint_plugin_qos) {
        return null;
    }

    /**
     * Serialize a sequence.  Each element is serialized as a sample, a key
     * or a key for keyhash, depending on ser_type.
     * @param endpoint_data
     * @param dst
     * @param src sequence to serialize
     * @param maxLength maximum length of the sequence
     * @param endpoint_plugin_qos
     * @param ser_type kind of serialization applied to each element
     */
    protected final void serialize_sequence_common(Object endpoint_data,
            CdrOutputStream dst, Sequence src, int maxLength,
            Object endpoint_plugin_qos, SEQ_SERIALIZATION_TYPE ser_type) {

        // Serialize sequence members to cdr stream
        int seqSize = src.size();
        // The maximum is checked before the length prefix is written, so the stream holds nothing
        // from this sequence at that point.
        CdrHelper.checkSequenceMaximum(src, maxLength);
        dst.writeInt(seqSize);
        // Each element is written with the stream's own encapsulation kind and with
        // serialize_encapsulation false, so elements follow the length prefix without per-element
        // headers.
        short encapsulation = dst.getEncapsulationKind();

        switch (ser_type) {
        case STD:
            for (int i = 0; i < seqSize; i++) {
                this.serialize(endpoint_data, src.get(i), dst, false, encapsulation,
                        true, endpoint_plugin_qos);
            }
            break;
        case KEY:
            for (int i = 0; i < seqSize; i++) {
                this.serialize_key(endpoint_data, src.get(i), dst, false, encapsulation,
                        true, endpoint_plugin_qos);
            }
            break;
        case KEYHASH:
            for (int i = 0; i < seqSize; i++) {
                this.serialize_key_for_keyhash(endpoint_data, src.get(i), dst, false, encapsulation,
                        true, endpoint_plugin_qos);
            }
            break;
        }
    }

    public final void serialize_sequence(Object endpoint_data,
            CdrOutputStream dst, Sequence src, int maxLength,
            Object endpoint_plugin_qos) {

        serialize_sequence_common(endpoint_data, dst, src, maxLength, endpoint_plugin_qos,
                                  SEQ_SERIALIZATION_TYPE.STD);
    }

    public final void serialize_sequence_key(Object endpoint_data,
            CdrOutputStream dst, Sequence src, int maxLength,
            Object endpoint_plugin_qos) {

        serialize_sequence_common(endpoint_data, dst, src, maxLength, endpoint_plugin_qos,
                                  SEQ_SERIALIZATION_TYPE.KEY);
    }

    public final void serialize_sequence_key_for_keyhash(Object endpoint_data,
                                        CdrOutputStream dst, Sequence src, int maxLength,
                                        Object endpoint_plugin_qos) {

        serialize_sequence_common(endpoint_data, dst, src, maxLength, endpoint_plugin_qos,
                                  SEQ_SERIALIZATION_TYPE.KEYHASH);
    }

    /**
     * Opens the input stream over the native buffer, deserializes into the holder, and returns the
     * bytes consumed. A negative drop_sample passes no flag holder; 0 or any positive value primes
     * the thread's holder to false or true. Because closeFromNative runs in finally, the stream is
     * released even when deserialize throws.
     */
    public final int deserializeI(Object endpoint_data, Object dst,
            int drop_sample, CdrInputStream src,
            boolean deserialize_encapsulation, boolean deserialize_sample,
            Object endpoint_plugin_qos, long nativeBuffer,
            int nativeBufferBytesToCopy, short encapsulation_id, boolean dirty) {

        int bytesDeserialized = 0;
        BooleanHolder dropSample = null;
        if (drop_sample >= 0) {
            dropSample = (BooleanHolder) ThreadDropSample.get();
            if (drop_sample == 0) {
                dropSample.value = false;
            } else {
                dropSample.value = true;
            }
        }
        src.openFromNative(nativeBuffer, nativeBufferBytesToCopy, encapsulation_id, dirty);
        try {
            deserialize(endpoint_data, (ObjectHolder) dst, dropSample, src,
                    deserialize_encapsulation, deserialize_sample,
                    endpoint_plugin_qos);
        } finally {
            bytesDeserialized = src.closeFromNative();
        }

        // The subclass may change the flag during deserialize; a final true sets the sign bit, so
        // 120 bytes with a drop become 0x80000078, a negative int the caller must decode.
        if (dropSample != null && dropSample.value == true) {
            bytesDeserialized |= 0x80000000;
        }
        return bytesDeserialized;
    }

    public abstract Object deserialize_sample(Object endpoint_data, Object dst,
            CdrInputStream src, boolean deserialize_encapsulation,
            boolean deserialize_sample, Object endpoint_plugin_qos);

    /**
     * Reads the whole buffer, encapsulation included, into dst with no endpoint data or plugin
     * QoS; the stream is closed when the try block ends.
     */
    public void deserialize_from_cdr_buffer(Object dst, byte[] buffer,
            long length) {
        try (CdrInputStream src = new CdrInputStream(buffer, (int) length, false)) {
            deserialize_sample(null, dst, src, true, true, null);
        }
    }

    /**
     * A null holder is rejected only when a sample body is expected; otherwise its value, or null,
     * is handed to deserialize_sample, whose result is returned.
     */
    public Object deserialize(Object endpoint_data, ObjectHolder dst,
            BooleanHolder drop_sample, CdrInputStream src,
            boolean deserialize_encapsulation, boolean deserialize_sample,
            Object endpoint_plugin_qos) {
        if (dst == null && deserialize_sample) {
            throw new RETCODE_BAD_PARAMETER(
                    "Error trying to deserialize to a null sample");
        }

        return deserialize_sample(endpoint_data, (dst != null) ? dst.value
                : null, src, deserialize_encapsulation, deserialize_sample,
                endpoint_plugin_qos);
    }

    /**
     * Uses the same drop-flag priming and sign-bit return encoding as deserializeI, but routes
     * through deserialize_key.
     */
    public final int deserialize_keyI(Object endpoint_data, Object dst,
            int drop_sample, CdrInputStream src,
            boolean deserialize_encapsulation, boolean deserialize_key,
            Object endpoint_plugin_qos, long nativeBuffer,
            int nativeBufferBytesToCopy, short encapsulation_id, boolean dirty) {

        int bytesDeserialized = 0;
        BooleanHolder dropSample = null;
        if (drop_sample >= 0) {
            dropSample = (BooleanHolder) ThreadDropSample.get();
            if (drop_sample == 0) {
                dropSample.value = false;
            } else {
                dropSample.value = true;
            }
        }

        src.openFromNative(nativeBuffer, nativeBufferBytesToCopy, encapsulation_id, dirty);

        deserialize_key(endpoint_data, (ObjectHolder) dst, dropSample, src,
                        deserialize_encapsulation, deserialize_key,  endpoint_plugin_qos);

        bytesDeserialized = src.closeFromNative();

        if (dropSample != null && dropSample.value == true) {
            bytesDeserialized |= 0x80000000;
        }

        return bytesDeserialized;
    }

    /**
     * Opens the stream on the native buffer, runs the key-sample hook, and returns the byte count
     * from closeFromNative; no drop flag is involved.
     */
    public final int deserialize_key_sampleI(Object endpoint_data, Object dst,
            CdrInputStream src, boolean deserialize_encapsulation,
            boolean deserialize_key, Object endpoint_plugin_qos,
            long nativeBuffer, int nativeBufferBytesToCopy, short encapsulation_id, boolean dirty) {

        src.openFromNative(nativeBuffer, nativeBufferBytesToCopy, encapsulation_id, dirty);

        deserialize_key_sample(endpoint_data, dst, src, deserialize_encapsulation, deserialize_key, endpoint_plugin_qos);

        return src.closeFromNative();
    }

    /**
     * Default for keyless types: nothing is read, and null tells callers no key sample was
     * produced.
     */
    public Object deserialize_key_sample(Object endpoint_data, Object dst,
            CdrInputStream src, boolean deserialize_encapsulation, boolean deserialize_key, Object endpoint_plugin_qos) {
        return null;
    }

    public Object deserialize_key(Object endpoint_data, ObjectHolder dst,
            BooleanHolder drop_sample, CdrInputStream src,
            boolean deserialize_encapsulation, boolean deserialize_key,
            Object endpoint_plugin_qos) {

        // A null holder is accepted only when no key is to be read.
        if (dst == null && deserialize_key) {
            throw new RETCODE_BAD_PARAMETER(
                    "Error trying to deserialize key to a null sample");
        }

        return deserialize_key_sample(endpoint_data, (dst != null) ? dst.value
                : null, src, deserialize_encapsulation, deserialize_key,
                endpoint_plugin_qos);

    }

    /**
     * Deserialize a sequence in CDR stream source src into dst.
     * @param endpoint_data
     * @param dst - destination sequence
     * @param src - CDR stream source
     * @param maxLength - maximum size of the sequence, negative if no max
     * @param endpoint_plugin_qos
     * @param onlyKey - deserialize only the key of each element
     */
    protected final void deserialize_sequence_common(Object endpoint_data,
            LoanableSequence dst, CdrInputStream src, int maxLength,
            Object endpoint_plugin_qos, boolean onlyKey) {

        // Deserialize sequence members from cdr input stream
        int seqSize = src.readInt();
        // A negative maxLength disables the check; otherwise, for example, maxLength 10 with a
        // received length of 11 fails before any element is touched.
        if (maxLength >= 0 && seqSize > maxLength) {
            throw new IllegalArgumentException("received sequence size ("
                    + seqSize + ") exceeds maximum (" + maxLength + ")");
        }
        // In reuse mode the sequence is cleared and regrown with incrementSize, taking whatever
        // object already sits at each index. Otherwise elements at existing indices are
        // overwritten in place and new ones come from create_data.
        boolean reuseObjects = dst.getObjectReuseMemoryManagement();
        if (reuseObjects) {
            dst.clear();
        }

        Object elem = null;
        for (int i = 0; i < seqSize; i++) {

            if (reuseObjects) {
                dst.incrementSize();
                elem = dst.get(i);
            } else {
                // i equals the current size only once the old contents are used up, so add appends
                // a newly created element at the end.
                if (dst.size() == i) {
                    elem = this.create_data(endpoint_data);
                    dst.add(i, elem);
                } else {
                    elem = dst.get(i);
                }
            }

            if (onlyKey) {
                elem = deserialize_key_sample(endpoint_data, elem, src, false, true, endpoint_plugin_qos);
            } else {
                elem = deserialize_sample(endpoint_data, elem, src, false, true, endpoint_plugin_qos);
            }
            // The hook may return a different object than the one passed in; a non-null result
            // replaces the slot, and null leaves the existing element there.
            if (elem != null) {
                dst.set(i, elem);
            }
        }
        if (!reuseObjects) {
            // Old elements beyond the received length are removed from the end backward, so each
            // remove index stays valid; for 5 old elements and 3 received, indices 4 and then 3
            // go.
            for (int i = dst.size() - 1; i >= seqSize; i--) {
                dst.remove(i);
            }
        }
    }

    public final void deserialize_sequence(Object endpoint_data,
            LoanableSequence dst, CdrInputStream src, int maxLength,
            Object endpoint_plugin_qos) {

        deserialize_sequence_common(endpoint_data, dst, src, maxLength, endpoint_plugin_qos, false);
    }

    public final void deserialize_sequence_key(Object endpoint_data,
            LoanableSequence dst, CdrInputStream src, int maxLength,
            Object endpoint_plugin_qos) {

        deserialize_sequence_common(endpoint_data, dst, src, maxLength, endpoint_plugin_qos, true);
    }

    public abstract void skip(Object endpoint_data, CdrInputStream src,
            boolean deserialize_encapsulation, boolean deserialize_sample, Object endpoint_plugin_qos);

    /**
     * Reads the length prefix and then advances past that many elements, using the subclass skip
     * hook with no encapsulation per element.
     */
    public final void skip_sequence(Object endpoint_data, CdrInputStream src, Object endpoint_plugin_qos) {
        // Deserialize sequence members from cdr input stream
        int seqSize = src.readInt();
        for (int i = 0; i < seqSize; i++) {

            skip(endpoint_data, src, false, true, endpoint_plugin_qos);
        }
    }

    public final TypeSupportType get_type_support_typeI() {
        return _typeSupportType;
    }

    public final boolean has_keyI() {
        return _hasKey;
    }

    /**
     * Stores the type identity and a name taken from the type code when its kind carries one, then
     * registers the instance in the global set unless it is DynamicData.
     */
    protected TypeSupportImpl(String type_name, boolean has_key,
            TypeCode type_code, Class supported_type, TypeSupportType typeSupportType, char[] plugin_version) {
        _defaultTypeName = type_name;
        _hasKey = has_key;
        _typeCode = type_code;

        if (type_code != null) {
            try {
                // Only these five kinds are given a name here; any other kind leaves _typeCodeName
                // null, and so does a BadKind thrown by kind() or name().
                if (!type_code.kind().equals(TCKind.TK_STRUCT) &&
                    !type_code.kind().equals(TCKind.TK_UNION) &&
                    !type_code.kind().equals(TCKind.TK_ENUM) &&
                    !type_code.kind().equals(TCKind.TK_ALIAS)  &&
                    !type_code.kind().equals(TCKind.TK_VALUE)) {

                        _typeCodeName = null;
                } else {
                    _typeCodeName = _typeCode.name();
                }
            } catch (BadKind bk) {
                _typeCodeName = null;
            }
        }
        _supportedType = supported_type;
        _pluginVersion = plugin_version;

        // DynamicDataTypeSupport is not tracked and closed globally
        if (!(this instanceof DynamicDataTypeSupport)) {
            _typeSupportType = typeSupportType;
            GLOBAL_TYPESUPPORT_OBJECTS.add(this); // Track generated type supports globally
        }
    }

    /**
     * Frees the plugin and the native type code through destroy_native_data_typeI; a second call
     * finds _typePlugin already 0 and does nothing.
     */
    public final void close() {
        // Make sure the call to the native side only can happen once.
        if (_typePlugin != 0) {
            destroy_native_data_typeI(_typePlugin);
            _typePlugin = 0;
        }
    }

    /**
     * Synchronized on the class; it closes every tracked support and then empties both the tracked
     * set and the class-to-support map.
     */
    public final static synchronized void closeAll() {
        GLOBAL_TYPESUPPORT_OBJECTS.forEach(TypeSupportImpl::close);
        GLOBAL_TYPESUPPORT_OBJECTS.clear();
        _supportedTypeToTypeSupport.clear();
    }

    /**
     * Lets only a DynamicDataTypeSupport inject its plugin handle. It also attaches the given
     * support object as native user data, which is what get_data_typeI later returns.
     */
    protected final void set_type_pluginI(long typePlugin, TypeSupportImpl typeSupport) {
        if (!(this instanceof DynamicDataTypeSupport)) {
            throw new UnsupportedOperationException(
                "set_type_pluginI only allowed for DynamicData, not class: "
                + getClass().getName());
        }
        _typePlugin = typePlugin;
        TypeSupportImpl.DDS_DataType_set_user_dataI(_typePlugin, typeSupport);
    }

    protected void key_to_instance(Object endpoint_data, Object instance,
            Object key) {

    }

    protected void instance_to_key(Object endpoint_data, Object key,
            Object instance) {

    }

    /**
     * Serializes the key into the endpoint's reusable stream and turns it into a 16-byte keyhash.
     * Encapsulation ids up to 3 use serialize_key with id 0; larger ids use
     * serialize_key_for_keyhash with id 6. endpoint_data must be a DefaultEndpointData, and its
     * stream must exist.
     */
    public void instance_to_keyhash(Object endpoint_data, KeyHash_t keyhash,
            Object instance, short encapsulation_id) {

        DefaultEndpointData endpointData = (DefaultEndpointData) endpoint_data;

        CdrOutputStream md5Stream = endpointData.get_stream();
        CdrBuffer buffer = null;
        boolean xcdr1 = encapsulation_id <= 3;



        if(md5Stream == null) {
            throw new RETCODE_ERROR("Missing MD5 stream");
        }
        buffer = md5Stream.getBuffer();

        // The reused buffer is zeroed so bytes left by an earlier instance cannot leak into this
        // key.
        buffer.resetBufferToZero();

        // The dirty bit follows the endpoint's XTypes compliance flag, not the caller.
        md5Stream.resetAndSetDirtyBit(endpointData.getXTypesComplianceMask().is_java_key_hash_750_enabled());
        try {
            if (xcdr1) {
                serialize_key(endpoint_data, instance, md5Stream, false,
                        (short) 0, true,
                        null);
            } else {
                serialize_key_for_keyhash(endpoint_data, instance, md5Stream, false,
                        (short) 6, true,
                        null);
            }
        } catch (Exception ex) {
            // Bad serialization for key
            int sampleSize = this.get_serialized_sample_sizeI(endpoint_data,
                    false,
                    xcdr1 ? (short) 0 : (short) 6,
                    0,
                    instance);
            // If the reused stream fails, the key is written again into a fresh stream sized to
            // the whole sample's serialized size, and that stream replaces md5Stream for the steps
            // below.
            CdrOutputStream stream = new CdrOutputStream(sampleSize);

            stream.resetAndSetDirtyBit(true);

            if (xcdr1) {
                serialize_key(endpoint_data, instance, stream, false,
                        (short) 0, true, null);
            } else {
                serialize_key_for_keyhash(endpoint_data, instance, stream, false,
                        (short) 6, true, null);
            }

            md5Stream = stream;
            buffer = md5Stream.getBuffer();
        }

        // Now get the KeyHash
        // If the MD5 has not been forced AND
        // the maximum serialized key size (either XCDR1 KEY or XCDR2 TypesForKeyHash)
        // is <= to 16 bytes, use the serialized key directly.  Otherwise compute the MD5.
        if (endpointData.get_serialized_key_max_size(xcdr1) <= 16
                && endpointData.getForceMD5KeyHash() == false) {
            // A short key is used directly: the written bytes start the hash, and the rest up to
            // 16 is taken from KeyHash_t.ZERO_KEYHASH; a 4-byte key fills bytes 0-3 and copies 12
            // padding bytes.
            System.arraycopy(buffer.getBuffer(), 0,
                    keyhash.value, 0, buffer.currentPosition());
            System.arraycopy(KeyHash_t.ZERO_KEYHASH.value, buffer.currentPosition(),
                    keyhash.value, buffer.currentPosition(), (16 - buffer.currentPosition()));
        } else {
            // Keys that can exceed 16 bytes, or endpoints that force it, get the MD5 of the
            // stream's contents instead.
            md5Stream.computeMD5(keyhash.value);
        }

        // Reached on every path that returns normally, so the length is 16 for both the copied and
        // the hashed form.
        keyhash.length = 16;
    }

    protected final void instance_to_keyhashI(Object endpoint_data,
            long nativeInstanceId, KeyHash_t keyhash, Object instance, short encapsulation_id) {

        // A null keyhash is replaced with a fresh local one, so the native side still receives a
        // value.
        KeyHash_t localKeyhash = keyhash;
        if (localKeyhash == null) {
            localKeyhash = new KeyHash_t();
        }

        if (instance == null) {
            throw new RETCODE_BAD_PARAMETER(
                    "Error trying to get the keyhash of a null sample");
        }

        // The hook needs the raw sample, so a holder is unwrapped first.
        if (instance instanceof ObjectHolder) {
            instance = ((ObjectHolder) instance).value;
        }

        instance_to_keyhash(endpoint_data, localKeyhash, instance, encapsulation_id);
        localKeyhash.push_to_nativeI(nativeInstanceId);
    }

    /**
     * The default leaves the keyhash untouched; the I-variant still pushes it to native.
     */
    protected void serialized_sample_to_keyhash(Object endpoint_data,
            CdrInputStream stream, KeyHash_t keyhash,
            boolean deserialize_encapsulation, Object endpoint_plugin_qos) {
    }

    protected final int serialized_sample_to_keyhashI(Object endpoint_data,
            long nativeInstanceId, CdrInputStream stream, KeyHash_t keyhash, boolean deserialize_encapsulation,
            Object endpoint_plugin_qos, long nativeBuffer,
            int nativeBufferBytesToCopy, short encapsulation_id, boolean dirty) {

        // Opens the stream over the native buffer, fills the caller's keyhash or the thread's
        // scratch one, pushes it to the native instance, and returns the bytes consumed.
        stream.openFromNative(nativeBuffer, nativeBufferBytesToCopy, encapsulation_id, dirty);

        KeyHash_t localKeyHash = keyhash;
        if (localKeyHash == null) {
            localKeyHash = (KeyHash_t) ThreadKeyHash.get();
        }
        serialized_sample_to_keyhash(endpoint_data, stream, localKeyHash, deserialize_encapsulation,
                                     endpoint_plugin_qos);

        localKeyHash.push_to_nativeI(nativeInstanceId);

        return stream.closeFromNative();

    }

    /**
     * The default sample and key pools are empty: the getters return null and the return methods
     * do nothing.
     */
    protected Object get_sample(Object endpoint_data, ObjectHolder handle) {

        return null;
    }

    protected void return_sample(Object endpoint_data, Object sample, Object handle) {
    }

    protected Object get_key(Object endpoint_data, ObjectHolder handle) {
        return null;
    }

    protected void return_key(Object endpoint_data, Object key, Object handle) {
    }

    //
    // methods to support registered types
    //
    protected final Object on_participant_attachedI(Object registration_data,
            long native_participant_info_ptr, boolean top_level_registration) {
        // Fills participant info from the native pointer and passes it to the overridable hook
        // with no container context and this support's type code.
        TypeSupportParticipantInfo participant_info = new TypeSupportParticipantInfo();
        participant_info.pull_from_nativeI(native_participant_info_ptr);

        return this.on_participant_attached(registration_data,
                participant_info, top_level_registration, null, _typeCode);
    }

    protected Object on_participant_attached(Object registration_data,
            TypeSupportParticipantInfo participant_info,
            boolean top_level_registration, Object container_plugin_context,
            TypeCode type_code) {
                // The global XTypes setting for initializing discriminators to default must match
                // the participant's setting; a mismatch throws BAD_PARAMETER before any
                // participant data is created.
                Compliance.XTypesMask globalXTypesMask = Compliance.get_xtypes_mask();
                if (globalXTypesMask.is_initialize_discriminator_to_default_enabled()
                    != participant_info.xtypes_compliance_mask.is_initialize_discriminator_to_default_enabled()
                ) {
                    throw new RETCODE_BAD_PARAMETER("Inconsistent XTypes Compliance options for this type. (See https://support.example/kb/xtypes-compliance-mismatch)");
                }
        return new DefaultParticipantData(participant_info, this);
    }

    protected void on_participant_detached(Object participantData) {
        // Expects the DefaultParticipantData built by on_participant_attached and releases it by
        // calling finalize directly.
        DefaultParticipantData defaultParticipantData = (DefaultParticipantData) participantData;
        defaultParticipantData.finalize();
    }

    protected final Object on_endpoint_attachedI(Object participantData,
            long native_endpoint_info_ptr, long builtin_type_config_data_ptr,
            boolean top_level_registration) {
        // Reads endpoint info from the native pointer; built-in type config is attached only when
        // its pointer is non-zero, and the zero placeholders are overwritten by the native pull.
        TypeSupportEndpointInfo endpoint_info = new TypeSupportEndpointInfo();

        endpoint_info.pull_from_nativeI(native_endpoint_info_ptr);
        if (builtin_type_config_data_ptr != 0) {
            endpoint_info.builtin_type_config_data = new DefaultEndpointBuiltinTypeConfigData(
                    0, 0, 0, 0);
            endpoint_info.builtin_type_config_data
                    .pull_from_nativeI(builtin_type_config_data_ptr);
        }

        return this.on_endpoint_attached(participantData, endpoint_info,
                top_level_registration, null);
    }

    protected Object on_endpoint_attached(Object participantData,
            TypeSupportEndpointInfo endpoint_info,
            boolean top_level_registration, Object container_plugin_context) {
        // instance_to_keyhash and get_sequence_serialized_size later cast endpoint_data to this
        // class.
        return new DefaultEndpointData(endpoint_info, this);
    }

    protected void on_endpoint_detached(Object endpoint_data) {
        // Expects the DefaultEndpointData built by on_endpoint_attached and releases it through
        // finalize.
        DefaultEndpointData defaultEndpointData = (DefaultEndpointData) endpoint_data;
        defaultEndpointData.finalize();
    }

    /**
     * The default reports a non-recursive type; the value is passed to the native peer at
     * creation.
     */
    protected boolean _is_recursive_type() {
        return false;
    }


    /**
     * The order matters. The type code is sized and pushed to native first, since the peer
     * constructor takes both. Only after the peer exists is the type code serialized into the
     * peer's own buffer. With a null type code, size -1 and handle 0 are passed and the buffer
     * step is skipped.
     */
    protected long create_native_data_typeI(String type_name, boolean has_key,
            TypeCode type_code) {

        int typeCodeSerializedSize = -1;
        CdrBuffer typeCodeBuffer = null;
        long typeCodeNativeBuffer = 0;
        CdrOutputStream typeCodeStream = null;
        long typePlugin = 0;

        if (type_code != null) {
            typeCodeSerializedSize = type_code.get_serialized_size(0);
            _nativeTypeCode = type_code.push_to_nativeI();
        }

        typePlugin = TypeSupportNativePeer_new(this, has_key, _nativeTypeCode,
                                               typeCodeSerializedSize, type_name,
                                               _typeCodeName,
                                               _pluginVersion[0],
                                               _pluginVersion[1],
                                               _pluginVersion[2],
                                               _pluginVersion[3],
                                               _is_recursive_type());
        // A zero handle means the native peer could not be built, so the shared error is rethrown.
        if (typePlugin == 0) {
            Utilities.rethrow(CANT_CREATE_NATIVE_TYPE_PLUGIN);
        }

        // Serialize the type code in the native address space
        if (type_code != null) {
            typeCodeNativeBuffer = TypeSupportNativePeer_get_type_code_native_buffer(typePlugin);
            // The type code is serialized into a Java buffer of exactly the size computed earlier,
            // then flushed into the native buffer.
            typeCodeBuffer = new CdrBuffer(typeCodeSerializedSize);
            typeCodeStream = new CdrOutputStream(typeCodeBuffer);
            type_code.serialize(typeCodeStream);
            typeCodeBuffer.flushToNative(typeCodeNativeBuffer, typeCodeSerializedSize);
        }

        return typePlugin;
    }

    /**
     * Frees the handle held in _typePlugin and the native type code, zeroing each field so a
     * second call does nothing.
     */
    protected void destroy_native_data_typeI(long nativeTypePlugin) {
        // Make sure the call to the native side only can happen once.
        if (_typePlugin != 0) {
            TypeSupportNativePeer_delete(_typePlugin);
            _typePlugin = 0;
        }
        if (_nativeTypeCode != 0) {
            TypeCode.delete_native_typecode(_nativeTypeCode);
            _nativeTypeCode = 0;
        }
    }


    public void register_typeI(DomainParticipant participant, String type_name) {
        // Registers this instance with no registration data.
        this.register_type_globalI(this, participant, type_name, null);
    }

    public final void unregister_typeI(DomainParticipant participant,
            String type_name) {
        unregister_type_globalI(participant, type_name);
    }

    /**
     * Registers the plugin with the native participant, which may build the plugin lazily. The
     * return code is checked before the class map is touched, so a failed registration leaves the
     * map unchanged.
     */
    public final static void register_type_globalI(
            TypeSupportImpl typeSupportImpl, DomainParticipant participant,
            String type_name, Object registration_data) {
        if (typeSupportImpl == null || participant == null || type_name == null) {
            Utilities.rethrow(NULL_ARGUMENT);
        }

        int retCode = DDS_DataType_register_typeI(((NativeObject) participant)
                .get_native_pointer(), type_name, typeSupportImpl
                .get_typePluginI(), registration_data);
        RETCODE_ERROR.check_return_codeI(retCode);

        register_type_map_globalI(typeSupportImpl.get_supportedTypeI(),
                typeSupportImpl);
    }

    /**
     * An existing entry is kept, so the first support registered for a class stays mapped.
     */
    protected final static void register_type_map_globalI(
            Class<?> supportedType, TypeSupportImpl typeSupportImpl) {
        if (!_supportedTypeToTypeSupport.containsKey(supportedType)) {
            _supportedTypeToTypeSupport.put(supportedType, typeSupportImpl);
        }
    }

    /**
     * Finds the support through the native user data for this name and captures its class before
     * unregistering natively. The class is removed from the map only after the native call
     * succeeds.
     */
    public final static void unregister_type_globalI(
            DomainParticipant participant, String type_name) {
        if (participant == null || type_name == null) {
            Utilities.rethrow(NULL_ARGUMENT);
        }
        long native_participant = ((NativeObject) participant)
                .get_native_pointer();

        TypeSupportImpl typeSupportImpl = get_data_typeI(native_participant,
                type_name);
        Class supportedType = typeSupportImpl.get_supportedTypeI();

        int retCode = DDS_DataType_unregister_typeI(native_participant,
                type_name);
        RETCODE_ERROR.check_return_codeI(retCode);

        unregister_type_map_globalI(supportedType);
    }

    protected final static void unregister_type_map_globalI(
            Class<?> supportedType) {
        // Removing a class that is not mapped has no effect.
        if (_supportedTypeToTypeSupport.containsKey(supportedType)) {
            _supportedTypeToTypeSupport.remove(supportedType);
        }
    }

    public final String get_type_nameI() {
        return _defaultTypeName;
    }


    protected final char [] get_plugin_version() {
        return _pluginVersion;
    }


    /**
     * For DynamicData this returns whatever set_type_pluginI stored, which may still be 0.
     */
    protected final long get_typePluginI() {
        // No lazy init for DynamicData; its plugin is set through set_type_pluginI
        if (_typePlugin == 0 && !(this instanceof DynamicDataTypeSupport)) {
            computeNativeTypePlugin();
        }
        return _typePlugin;
    }

    /**
     * Checks the handle again under the lock, so two threads passing the unsynchronized check in
     * get_typePluginI create only one plugin. It attaches this object as native user data so
     * get_data_typeI can find it.
     */
    private synchronized final void computeNativeTypePlugin() {
        if (_typePlugin != 0)
            return;

        _typePlugin = create_native_data_typeI(_defaultTypeName, _hasKey, _typeCode);

        TypeSupportImpl.DDS_DataType_set_user_dataI(_typePlugin, this);
    }

    protected final Class get_supportedTypeI() {
        return _supportedType;
    }

    protected abstract DataWriter create_datawriter(
            long native_datawriter, DataWriterListener listener,
            int mask);

    protected abstract DataReader create_datareader(long native_data_reader,
            DataReaderListener listener, int mask);

    /**
     * Returns the Java object stored as native user data for the type registered under this name,
     * cast to TypeSupportImpl.
     */
    public static TypeSupportImpl get_data_typeI(long native_participant,
            String type_name) {
        return (TypeSupportImpl) TypeSupportNativePeer_get_user_dataI(
                native_participant, type_name);
    }

    /**
     * source must be an ObjectHolder. A Copyable destination copies from the held value itself;
     * any other destination is copied by the support mapped to its exact runtime class, so a
     * subclass without its own entry fails.
     */
    public static void copy(Object destination, Object source) {
        ObjectHolder sampleHolder = null;

        if (destination == null || source == null) {
            Utilities.rethrow(NULL_ARGUMENT);
        }

        sampleHolder = (ObjectHolder) source;

        if (destination instanceof Copyable) {
            ((Copyable) destination).copy_from(sampleHolder.value);
        } else {
            TypeSupportImpl typeSupportImpl = _supportedTypeToTypeSupport
                    .get(destination.getClass());
            if (typeSupportImpl == null) {
                Utilities.rethrow(UNKNOWN_TYPE_SUPPORT);
            } else
                typeSupportImpl.copy_data(destination, sampleHolder.value);
        }
    }

    /**
     * Package-level access to the plugin handle; it can trigger lazy creation like
     * get_typePluginI.
     */
    final long get_type_support_native_peer() {
        return get_typePluginI();
    }

    /**
     * A plugin handle returned here is the one later released by TypeSupportNativePeer_delete; the
     * four version chars come from _pluginVersion.
     */
    private final static native long TypeSupportNativePeer_new(
            Object type_support, boolean has_key, long native_type_code,
            int type_code_size, String type_name, String type_code_name,
            char plugin_version_major, char plugin_version_minor,
            char plugin_version_revision, char plugin_version_release,
            boolean is_recursive);

    private final static native void TypeSupportNativePeer_delete(long type_plugin);

    private final static native long TypeSupportNativePeer_create_native_buffer(
            long type_plugin, int buffer_size);

    private final static native void TypeSupportNativePeer_destroy_native_buffer(
            long type_plugin, long native_buffer);

    private final static native long TypeSupportNativePeer_get_type_code_native_buffer(
            long type_plugin);

    private final static native int DDS_DataType_register_typeI(
            long native_participant, String type_name, long type_plugin,
            Object registration_data);

    private final static native int DDS_DataType_unregister_typeI(
            long native_participant, String type_name);

    private final static native Object TypeSupportNativePeer_get_user_dataI(
            long native_participant, String type_name);

    /**
     * Attaches a Java object to a plugin handle; TypeSupportNativePeer_get_user_dataI later
     * retrieves it by participant and type name.
     */
    private static native boolean DDS_DataType_set_user_dataI(
            long type_plugin, Object user_data);

    /**
     * Asks the native participant whether a type name is registered, without touching the Java
     * class map.
     */
    public static native boolean DDS_DataType_is_type_registeredI(
            long native_participant, String type_name);

}
