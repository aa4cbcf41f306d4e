/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.topic;

import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.ndds.config.Compliance;

/**
 * Per-endpoint state of a type support, passed as <code>endpoint_data</code> to its serialize,
 * deserialize and size methods. Besides the endpoint's configuration it carries the running state
 * those methods share while they walk one sample: the base alignment (where the current XCDR1
 * parameter's data began) and the must-understand member ids of the type being read.
 */
public class DefaultEndpointData {

    /** Capacity of the stream the key hash is serialized into when its bound is unknown. */
    private static final int DEFAULT_KEY_STREAM_SIZE = 1024;

    private final TypeSupportEndpointInfo _endpointInfo;

    private final TypeSupportImpl _typeSupport;

    private Compliance.XTypesMask _xtypesComplianceMask = null;

    private long _baseAlignment = 0;

    private int[] _mustUnderstandMemberIds = null;

    private long _serializedMaxSize = -1;

    private CdrOutputStream _keyStream = null;

    /**
     * Endpoint data with no endpoint behind it: the generated code makes one when it is given
     * none.
     */
    public DefaultEndpointData() {
        this(null, null);
    }

    public DefaultEndpointData(TypeSupportEndpointInfo endpoint_info,
                               TypeSupportImpl type_support) {
        _endpointInfo = endpoint_info;
        _typeSupport = type_support;
    }

    /**
     * Returns the position of current_alignment relative to the base alignment, which is what
     * alignment padding is computed from.
     */
    public long getAlignment(long current_alignment) {
        return current_alignment - _baseAlignment;
    }

    public long getBaseAlignment() {
        return _baseAlignment;
    }

    /**
     * Sets the position alignment restarts from (in XCDR1, the start of a parameter's data).
     */
    public void setBaseAlignment(long base_alignment) {
        _baseAlignment = base_alignment;
    }

    public int[] getMustUnderstandMemberIds() {
        return _mustUnderstandMemberIds;
    }

    public void setMustUnderstandMemberIds(int[] member_ids) {
        _mustUnderstandMemberIds = member_ids;
    }

    /**
     * Returns the XTypes compliance options to serialize with: the participant's when known,
     * else the global ones.
     */
    public Compliance.XTypesMask getXTypesComplianceMask() {
        if (_xtypesComplianceMask == null) {
            _xtypesComplianceMask = new Compliance.XTypesMask();
        }
        return _xtypesComplianceMask;
    }


    /**
     * Returns the endpoint's sample assignability settings; null (no endpoint here sets any), so
     * the generated code applies its defaults.
     */
    public SampleAssignabilityProperty getSampleAssignabilityProperty() {
        return null;
    }


    public DefaultEndpointBuiltinTypeConfigData getBuiltinTypeConfigData() {
        return (_endpointInfo == null) ? null : _endpointInfo.builtin_type_config_data;
    }

    /**
     * Returns the largest serialized size of a sample of the type (encapsulation included), or
     * Integer.MAX_VALUE when the type is unbounded or not known.
     */
    public long get_serialized_max_size() {
        if (_serializedMaxSize < 0) {
            if (_typeSupport == null) {
                _serializedMaxSize = Integer.MAX_VALUE;
            } else {
                _serializedMaxSize = _typeSupport.get_serialized_sample_max_sizeI(
                    null, true, CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_NATIVE, 0);
            }
        }
        return _serializedMaxSize;
    }

    /**
     * Returns the largest serialized size of the key: the XCDR1 key, or the XCDR2 key used for
     * key hashes.
     */
    public long get_serialized_key_max_size(boolean xcdr1) {
        if (_typeSupport == null) {
            return Integer.MAX_VALUE;
        }
        if (xcdr1) {
            return _typeSupport.get_serialized_key_max_sizeI(
                null, false, CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_BE, 0);
        }
        return _typeSupport.get_serialized_key_for_keyhash_max_sizeI(
            null, false, CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR2_BE, 0);
    }

    /**
     * Returns the big-endian stream the key hash of an instance is serialized into.
     */
    public CdrOutputStream get_stream() {
        if (_keyStream == null) {
            long size = get_serialized_key_max_size(true);
            if (size <= 0 || size > DEFAULT_KEY_STREAM_SIZE) {
                size = DEFAULT_KEY_STREAM_SIZE;
            }
            _keyStream = new CdrOutputStream((int) Math.max(size, KeyHash_t.KEY_HASH_MAX_LENGTH));
            _keyStream.setEncapsulationKind(CdrEncapsulation.CDR_ENCAPSULATION_ID_CDR_BE);
        }
        return _keyStream;
    }

    /**
     * Whether the key hash is always the MD5 of the key, even for keys of at most 16 bytes.
     */
    public boolean getForceMD5KeyHash() {
        return false;
    }


    /**
     * Releases what this object holds when the endpoint goes away.
     */
    protected void finalize() {
        _keyStream = null;
    }
}
