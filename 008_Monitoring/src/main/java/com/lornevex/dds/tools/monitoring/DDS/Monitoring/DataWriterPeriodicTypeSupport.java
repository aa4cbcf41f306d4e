/*
 * Sizes, serializes, deserializes and skips DataWriterPeriodic samples in CDR as a mutable struct.
 * The struct has eight members, each a nested status object handled by its own type support
 * singleton: three cache statuses, three protocol statuses and two reliable cache changed
 * statuses. Every path walks the members in the same order with member ids 0 through 7. xcdr1
 * encodings end with a sentinel, and the other encodings are framed by a DHeader. Key paths reuse
 * the sample paths, and calls share state through DefaultEndpointData (base alignment,
 * must-understand ids) and through stream flags such as inBaseClass and the dirty bit.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrBuffer;
import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrHeader;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrMemberInfo;
import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.dds.cdr.CdrPrimitiveType;
import com.lornevex.dds.cdr.IllegalCdrStateException;
import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.dynamicdata.DynamicData;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.publication.DataWriterListener;
import com.lornevex.dds.subscription.DataReaderListener;
import com.lornevex.dds.topic.DefaultEndpointData;
import com.lornevex.dds.topic.PrintFormatKind;
import com.lornevex.dds.topic.PrintFormatProperty;
import com.lornevex.dds.topic.TypeSupportEndpointInfo;
import com.lornevex.dds.topic.TypeSupportImpl;
import com.lornevex.dds.topic.TypeSupportParticipantInfo;
import com.lornevex.dds.topic.TypeSupportType;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.ndds.config.Compliance;

import java.util.Arrays;

/**
 * DataWriterPeriodic本地类型的类型支持类。<br>
 * 类型DataWriterPeriodic没有注解的标记成员，因此默认情况下它不是一个键类型。
 */
public class DataWriterPeriodicTypeSupport extends TypeSupportImpl {

    /**
     * 以字符串形式返回此类型的名称。
     * 
     * @return 此类型的字符串名称。
     */
    public static String get_type_name(){
        // Delegates to the shared singleton, so every static entry point works on the one instance
        // built when the class is initialized.
        return _singleton.get_type_nameI();
    }

    /**
     * 用于DataWriterPeriodic的注册类型
     * 
     * @param participant 注册此类型的DomainParticipant。
     * @param type_name 据此注册类型的名称。
     */
    public static void register_type(DomainParticipant participant, String type_name){
        // The name given here is passed through unchanged to the singleton's register_typeI, so it
        // need not equal TYPE_NAME.
        _singleton.register_typeI(participant, type_name);
    }
    /**
     * Mirrors register_type: the participant and type_name are forwarded unchanged to the
     * singleton's unregister_typeI.
     */
    public static void unregister_type(
        DomainParticipant participant,
        String type_name)
    {
        _singleton.unregister_typeI(participant, type_name);
    }

    /**
     * @see #getInstance()
     */
    public static DataWriterPeriodicTypeSupport get_instance() {
        // Returns the instance created in the static field initializer; getInstance is only an
        // alias that calls this method.
        return _singleton;
    }
    /**
     * @see #get_instance()
     */
    public static DataWriterPeriodicTypeSupport getInstance() {
        return get_instance();
    }
    /**
     * Returns the type code held by DataWriterPeriodicTypeCode, the same object handed to the base
     * constructor, so callers and the registered type describe the sample with one type code.
     */
    public static TypeCode getTypeCode() {
        return DataWriterPeriodicTypeCode.VALUE;
    }

    /**
     * Builds a sample through DataWriterPeriodic.create, unlike _create_data_internal, which uses
     * the constructor and then the initialize hook.
     */
    public Object create_data() {
        return DataWriterPeriodic.create();
    }

    /**
     * Constructs a sample directly and passes it through _initialize_data_internal before
     * returning it as Object.
     */
    public Object _create_data_internal() {
        DataWriterPeriodic _data = new DataWriterPeriodic();
        _initialize_data_internal(_data);
        return _data;
    }

    public void _initialize_data_internal(DataWriterPeriodic _data) {
    }

    /**
     * Returns an empty sequence built for size elements. It switches the sequence to object reuse,
     * grows it one slot at a time and places a freshly created sample in each slot, then clears
     * the length. For a size of 3 the loop creates three samples and the returned sequence reports
     * length 0; a size of 0 skips the loop.
     */
    public Object _create_data_internal_seq(int size) {
        DataWriterPeriodicSeq _data_seq = new DataWriterPeriodicSeq(size);

        _data_seq.setObjectReuseMemoryManagement(size);
        for (int i=0; i < size; ++i) {
            _data_seq.incrementSize();
            _data_seq.set(i, ((DataWriterPeriodicTypeSupport)
                get_instance())._create_data_internal()); 
        }

        /* Resets _data_seq to length 0 */
        _data_seq.clear();
        return _data_seq;
    }

    public void destroy_data(Object data) {

    }

    /**
     * The type declares no key members, so a key holder is simply a new DataWriterPeriodic built
     * by its constructor.
     */
    public Object create_key() {
        return new DataWriterPeriodic();
    }

    public void destroy_key(Object key) {

    }

    public Class<?> get_type() {
        return DataWriterPeriodic.class;
    }

    /**
     * Both arguments are cast without checks, so anything other than a DataWriterPeriodic throws
     * ClassCastException; the value returned is whatever copy_from on the destination returns.
     */
    public Object copy_data(Object destination, Object source) {
        DataWriterPeriodic typedDst = (DataWriterPeriodic) destination;
        DataWriterPeriodic typedSrc = (DataWriterPeriodic) source;
        return typedDst.copy_from(typedSrc);
    }

    /**
     * Computes the worst-case encoded size starting at currentAlignment. It adds a worst-case
     * member header and the nested maximum for each of the eight members in order, plus a DHeader
     * for non-xcdr1 or a sentinel for xcdr1. Every member is counted as present, unlike
     * get_serialized_sample_size, which skips null members. The result is how far currentAlignment
     * grew, plus the encapsulation header when include_encapsulation is set.
     */
    public long get_serialized_sample_max_size(Object endpoint_data,
            boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        // The final id is first mapped for mutable extensibility. Mapped ids at or below 3 take
        // the xcdr1 path with a trailing sentinel; larger ids take the DHeader path.
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id
                <= 3) ? true : false;
        // A null endpoint_data is replaced by a local DefaultEndpointData so the base-alignment
        // updates below have a target; the caller does not see those updates.
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        // With the encapsulation included, body sizing restarts at 0. encapsulation_size takes
        // currentAlignment, adds two shorts, then subtracts it again: starting at 6 with 2 bytes
        // per short gives 6+2+2-6 = 4. origAlignment is zeroed as well, so the final subtraction
        // yields the body plus the header.
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            // 编码标识“option” (2 bytes)
            encapsulation_size += (long)_cdrPrimitiveType.getShortMaxSizeSerialized(
                encapsulation_size);
            // 编码标志“option” (2 bytes)
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(
                encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            // In xcdr1 the endpoint's base alignment moves to the new origin 0, so nested sizing
            // measures alignment from the start of the body.
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }
        // Non-xcdr1 bodies start with a DHeader; getIntMaxSizeSerialized is given the current
        // offset so any padding before it is counted.
        if(!xcdr1){
            // PL_CDR encapsulation的DHeader(4 bytes)
            currentAlignment += 
                _cdrPrimitiveType.getIntMaxSizeSerialized(
                        currentAlignment);
        }

        // 获取status_cache字段serialized_max_size
        currentAlignment += CdrHeader.getHeaderMaxSize(
                currentAlignment,
                _cdrPrimitiveType,
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,5);

        // A worst-case member header has just been added. xcdr1 then moves the base alignment to
        // the member start so the nested type's alignment is measured from there. Each of the
        // eight members repeats this sequence: header, base reset, nested maximum.
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        // The nested maximum is taken without encapsulation and from the offset after the header,
        // so padding that depends on that offset is included in what it returns.
        currentAlignment += 
            DataWriterCacheStatusTypeSupport.get_instance()
            .get_serialized_sample_max_size(
                    epd,
                    /*includeEncapsulation*/false,
                    final_encapsulation_id,
                    currentAlignment);
        // 获取status_cache_1字段serialized_max_size
        currentAlignment += CdrHeader.getHeaderMaxSize(
                currentAlignment,
                _cdrPrimitiveType,
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,5);

        // Second cache status member. The running offset carries on from the first, so the three
        // cache members are summed back to back.
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            DataWriterCacheStatusTypeSupport.get_instance()
            .get_serialized_sample_max_size(
                    epd,
                    /*includeEncapsulation*/false,
                    final_encapsulation_id,
                    currentAlignment);

        // 获取status_cache_2字段serialized_max_size
        currentAlignment += CdrHeader.getHeaderMaxSize(
                currentAlignment,
                _cdrPrimitiveType,
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,5);
        // Third cache status member, sized exactly like the previous two.
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            DataWriterCacheStatusTypeSupport.get_instance()
            .get_serialized_sample_max_size(
                    epd,
                    /*includeEncapsulation*/false,
                    final_encapsulation_id,
                    currentAlignment);

        // 获取status_protocol字段serialized_max_size
        currentAlignment += CdrHeader.getHeaderMaxSize(
                currentAlignment,
                _cdrPrimitiveType,
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,5);
        // Base alignment for the first protocol status member is set after its header, as for the
        // cache members.
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        // The protocol status members use DataWriterProtocolStatusTypeSupport for their nested
        // maxima. The header before each is the same worst case used for the cache members.
        currentAlignment += 
            DataWriterProtocolStatusTypeSupport.get_instance()
            .get_serialized_sample_max_size(
                    epd,
                    /*includeEncapsulation*/false,
                    final_encapsulation_id,
                    currentAlignment);

        // 获取status_protocol_1字段serialized_max_size
        currentAlignment += CdrHeader.getHeaderMaxSize(
                currentAlignment,
                _cdrPrimitiveType,
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,5);
        // Second protocol status member; the offset keeps accumulating from the member before.
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            DataWriterProtocolStatusTypeSupport.get_instance()
            .get_serialized_sample_max_size(
                    epd,
                    /*includeEncapsulation*/false,
                    final_encapsulation_id,
                    currentAlignment);

        // 获取status_protocol_2字段serialized_max_size
        currentAlignment += CdrHeader.getHeaderMaxSize(
                currentAlignment,
                _cdrPrimitiveType,
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,5);
        // Third protocol status member, following the same header, base reset and nested maximum
        // steps.
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            DataWriterProtocolStatusTypeSupport.get_instance()
            .get_serialized_sample_max_size(
                    epd,
                    /*includeEncapsulation*/false,
                    final_encapsulation_id,
                    currentAlignment);

        // 获取status_reliable_cache_changed字段serialized_max_size
        currentAlignment += CdrHeader.getHeaderMaxSize(
                currentAlignment,
                _cdrPrimitiveType,
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,5);
        // First reliable cache changed member; its nested maximum comes from
        // ReliableWriterCacheChangedStatusTypeSupport.
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            ReliableWriterCacheChangedStatusTypeSupport.get_instance()
            .get_serialized_sample_max_size(
                    epd,
                    /*includeEncapsulation*/false,
                    final_encapsulation_id,
                    currentAlignment);

        // 获取status_reliable_cache_changed_1字段serialized_max_size
        currentAlignment += CdrHeader.getHeaderMaxSize(
                currentAlignment,
                _cdrPrimitiveType,
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                true,5);
        // Second reliable cache changed member, the last of the eight counted before the sentinel.
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            ReliableWriterCacheChangedStatusTypeSupport.get_instance()
            .get_serialized_sample_max_size(
                    epd,
                    /*includeEncapsulation*/false,
                    final_encapsulation_id,
                    currentAlignment);
        // xcdr1 reserves the padding to a 4-byte boundary plus 12 bytes for the sentinel, which is
        // more than the 4 bytes the minimum and exact sizes add. At offset 30, if the reported pad
        // is 2, this adds 14.
        if (xcdr1) {
            // sentinel的最大大小
            currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment,4) + 12;
        }

        // The header bytes are added last because the body was sized from 0. A 40-byte body with a
        // 4-byte header returns 44.
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        // Without encapsulation the result is relative to the starting offset: starting at 8 and
        // ending at 48 returns 40.
        return currentAlignment - origAlignment;

    }

    /**
     * Computes the smallest encoding, using the same encapsulation and DHeader handling as the
     * maximum but counting no members. Members are written only when non-null, so a sample with
     * all of them null encodes none.
     */
    public long get_serialized_sample_min_size(Object endpoint_data,
            boolean include_encapsulation,
            short final_encapsulation_id,
            long currentAlignment) {

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id
                <= 3) ? true : false;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += 
                _cdrPrimitiveType.getShortMaxSizeSerialized(
                    encapsulation_size);
            encapsulation_size += 
                _cdrPrimitiveType.getShortMaxSizeSerialized(
                    encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }
        // A non-xcdr1 minimum is just the DHeader, since no sentinel follows in that encoding.
        if(!xcdr1){
            // PL_CDR encapsulation的DHeader(4 bytes)
            currentAlignment += 
                _cdrPrimitiveType.getIntMaxSizeSerialized(
                        currentAlignment);
        }

        // Example: an xcdr1 body starting at 0 adds a pad of 0 plus 4. The minimum is then 4
        // bytes, or 8 with a 4-byte encapsulation header.
        if (xcdr1) {
            // PID_SENTINEL (2 bytes) + sentinel member's memberLength (2 bytes)
            currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment,4) + 4;
        }

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;

    }

    /**
     * Computes the size of a given sample. It counts a member header and the nested size only for
     * non-null members, in the same order and under the same null checks that serialize uses for
     * writing.
     */
    @Override
    public long get_serialized_sample_size(Object endpoint_data,
            boolean include_encapsulation,
            short final_encapsulation_id,
            long currentAlignment, 
            Object sample) {

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id
                <= 3) ? true : false;
        // The sample is cast without a null check, so a null sample throws NullPointerException at
        // the first member test below.
        DataWriterPeriodic typedSrc = (DataWriterPeriodic) sample;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += 
                _cdrPrimitiveType.getShortMaxSizeSerialized(
                    encapsulation_size);
            encapsulation_size += 
                _cdrPrimitiveType.getShortMaxSizeSerialized(
                    encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }
        if(!xcdr1){
            // PL_CDR encapsulation的DHeader(4 bytes)
            currentAlignment += 
                _cdrPrimitiveType.getIntMaxSizeSerialized(
                        currentAlignment);
        }
        // For an actual member, the header size comes from getHeaderSizeAndAlign, which receives
        // epd as well as the current offset. The max path instead uses the fixed worst case from
        // getHeaderMaxSize.
        if (typedSrc.status_cache != null ) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
                epd,
                currentAlignment,
                _cdrPrimitiveType,
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                                    true,
                                    true,5);
            currentAlignment += 
                DataWriterCacheStatusTypeSupport.get_instance()
                .get_serialized_sample_size(epd,
                        /*includeEncapsulation*/ false,
                        final_encapsulation_id,
                        currentAlignment, 
                        typedSrc.status_cache);
        }

        // Each remaining member is counted the same way, and only when non-null. A sample with
        // only status_cache_1 set counts one header and one nested size.
        if (typedSrc.status_cache_1 != null ) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
                epd,
                currentAlignment,
                _cdrPrimitiveType,
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                                    true,
                                    true,5);
            currentAlignment += 
                DataWriterCacheStatusTypeSupport.get_instance()
                .get_serialized_sample_size(epd,
                        /*includeEncapsulation*/ false,
                        final_encapsulation_id,
                        currentAlignment, 
                        typedSrc.status_cache_1);
        }

        if (typedSrc.status_cache_2 != null ) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
                epd,
                currentAlignment,
                _cdrPrimitiveType,
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                                    true,
                                    true,5);
            currentAlignment += 
                DataWriterCacheStatusTypeSupport.get_instance()
                .get_serialized_sample_size(epd,
                        /*includeEncapsulation*/ false,
                        final_encapsulation_id,
                        currentAlignment, 
                        typedSrc.status_cache_2);
        }

        // Protocol status members are sized by DataWriterProtocolStatusTypeSupport against the
        // sample's own values.
        if (typedSrc.status_protocol != null ) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
                epd,
                currentAlignment,
                _cdrPrimitiveType,
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                                    true,
                                    true,5);
            currentAlignment += 
                DataWriterProtocolStatusTypeSupport.get_instance()
                .get_serialized_sample_size(epd,
                        /*includeEncapsulation*/ false,
                        final_encapsulation_id,
                        currentAlignment, 
                        typedSrc.status_protocol);
        }

        if (typedSrc.status_protocol_1 != null ) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
                epd,
                currentAlignment,
                _cdrPrimitiveType,
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                                    true,
                                    true,5);
            currentAlignment += 
                DataWriterProtocolStatusTypeSupport.get_instance()
                .get_serialized_sample_size(epd,
                        /*includeEncapsulation*/ false,
                        final_encapsulation_id,
                        currentAlignment, 
                        typedSrc.status_protocol_1);
        }

        if (typedSrc.status_protocol_2 != null ) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
                epd,
                currentAlignment,
                _cdrPrimitiveType,
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                                    true,
                                    true,5);
            currentAlignment += 
                DataWriterProtocolStatusTypeSupport.get_instance()
                .get_serialized_sample_size(epd,
                        /*includeEncapsulation*/ false,
                        final_encapsulation_id,
                        currentAlignment, 
                        typedSrc.status_protocol_2);
        }

        // Reliable cache changed members are sized by ReliableWriterCacheChangedStatusTypeSupport,
        // again only when present.
        if (typedSrc.status_reliable_cache_changed != null ) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
                epd,
                currentAlignment,
                _cdrPrimitiveType,
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                                    true,
                                    true,5);
            currentAlignment += 
                ReliableWriterCacheChangedStatusTypeSupport.get_instance()
                .get_serialized_sample_size(epd,
                        /*includeEncapsulation*/ false,
                        final_encapsulation_id,
                        currentAlignment, 
                        typedSrc.status_reliable_cache_changed);
        }

        if (typedSrc.status_reliable_cache_changed_1 != null ) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(
                epd,
                currentAlignment,
                _cdrPrimitiveType,
                xcdr1,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                                    true,
                                    true,5);
            currentAlignment += 
                ReliableWriterCacheChangedStatusTypeSupport.get_instance()
                .get_serialized_sample_size(epd,
                        /*includeEncapsulation*/ false,
                        final_encapsulation_id,
                        currentAlignment, 
                        typedSrc.status_reliable_cache_changed_1);
        }

        // Unlike the other sizing methods, this one takes the sentinel's padding from
        // epd.getAlignment(currentAlignment). The base alignment is then left at the end of this
        // struct.
        if (xcdr1) {
            // PID_SENTINEL (2 bytes) + sentinel member's memberLength (2 bytes)
            currentAlignment += _cdrPrimitiveType.getPadSize(epd.getAlignment(currentAlignment),4) + 4;
            epd.setBaseAlignment(currentAlignment);
        }
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;

    }

    /**
     * The type has no key members, so the key's worst case is the full sample's worst case. After
     * the optional encapsulation header, the body is sized by get_serialized_sample_max_size.
     */
    public long get_serialized_key_max_size(Object endpoint_data,
            boolean include_encapsulation,
            short final_encapsulation_id, 
            long currentAlignment) {

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id
                <= 3) ? true : false;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(
                encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(
                encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }


        // The nested call is told to leave out the encapsulation, so the header counted above is
        // added once, at the end.
        currentAlignment += get_serialized_sample_max_size(epd,
                                                    /*includeEncapsulation*/false,
                                                    final_encapsulation_id,
                                                    currentAlignment);

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }
    /**
     * For xcdr1 the key-hash size equals the key size. Otherwise each of the eight members
     * contributes its own type's key-hash maximum in member order, with no DHeader, member headers
     * or sentinel around them.
     */
    public long get_serialized_key_for_keyhash_max_size(Object endpoint_data,
                                                        boolean include_encapsulation,
                                                        short final_encapsulation_id, 
                                                        long currentAlignment) {
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id
                <= 3) ? true : false;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        if (xcdr1) {
            return get_serialized_key_max_size(epd, include_encapsulation,
                                               final_encapsulation_id, currentAlignment);
        }
        else {
            long origAlignment = currentAlignment;
            long encapsulation_size = currentAlignment;
            if (include_encapsulation) {
                if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                    throw new RETCODE_ERROR("Unsupported encapsulation");
                }
                encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(
                    encapsulation_size);
                encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(
                    encapsulation_size);
                // This non-xcdr1 branch resets the origin to 0 but does not touch the endpoint's
                // base alignment.
                encapsulation_size -= currentAlignment;
                currentAlignment = 0;
                origAlignment = 0;
            }

            currentAlignment += DataWriterCacheStatusTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
                                                              epd, false,
                                                              final_encapsulation_id, currentAlignment);
            currentAlignment += DataWriterCacheStatusTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
                                                              epd, false,
                                                              final_encapsulation_id, currentAlignment);
            currentAlignment += DataWriterCacheStatusTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
                                                              epd, false,
                                                              final_encapsulation_id, currentAlignment);
            currentAlignment += DataWriterProtocolStatusTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
                                                              epd, false,
                                                              final_encapsulation_id, currentAlignment);
            currentAlignment += DataWriterProtocolStatusTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
                                                              epd, false,
                                                              final_encapsulation_id, currentAlignment);
            currentAlignment += DataWriterProtocolStatusTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
                                                              epd, false,
                                                              final_encapsulation_id, currentAlignment);
            currentAlignment += ReliableWriterCacheChangedStatusTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
                                                              epd, false,
                                                              final_encapsulation_id, currentAlignment);
            currentAlignment += ReliableWriterCacheChangedStatusTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
                                                              epd, false,
                                                              final_encapsulation_id, currentAlignment);

            if (include_encapsulation) {
                currentAlignment += encapsulation_size;
            }

            return currentAlignment - origAlignment;
        }

    }

    /**
     * Writes the sample as a mutable struct: an optional encapsulation header, then an id/length
     * pair per present member. xcdr1 closes the members with a sentinel; other encodings put a
     * DHeader before them. Null members are left out. deserialize_sample dispatches on member id,
     * so readers do not depend on member order.
     */
    @Override
    public void serialize(Object endpoint_data,
            Object src, 
            CdrOutputStream dst,
            boolean serialize_encapsulation,
            short final_encapsulation_id,
            boolean serialize_sample, 
            Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        int memberLengthPosition = 0;
        long maxLength = 0;

        // Only the first serialize call on a fresh stream sets the dirty bit and chooses the
        // member-id width from the endpoint's maximum serialized size. A 70000-byte maximum
        // selects extended ids; 65535 does not. Nested calls find the stream dirty and keep that
        // choice for the whole sample.
        if (!dst.isDirty()) {
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            if (maxLength > 65535) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }

        int dheaderPosition = -1;
        boolean inBaseClass_tmp = false;

        // The caller's inBaseClass is saved and cleared so the nested member serializers see it
        // unset. The saved value decides whether this level writes its own DHeader and sentinel.
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            // Writing the encapsulation is followed by an alignment reset. position keeps the
            // earlier state, which is restored at the end so the caller's alignment is unaffected.
            position = dst.resetAlignment();
        }

        if (serialize_sample) {

            // This test compares the raw final_encapsulation_id with 3, whereas the sizing methods
            // first map it through getEncapsulationFromFinal.
            boolean xcdr1 = (final_encapsulation_id
                    <= 3) ? true : false;

            // A DHeader placeholder is written only at the outermost level of a non-xcdr1 stream.
            // Its position is kept so setDHeader can fill in the length once all members are
            // written.
            if(!inBaseClass_tmp && !xcdr1){
                // PL_CDR encapsulation的DHeader(4 bytes)
                dheaderPosition = dst.writeDHeader();
            }
            DataWriterPeriodic typedSrc = (DataWriterPeriodic) src;
            // Each present member takes three steps. writeMemberId writes the id and returns the
            // position where the length goes. The nested type then serializes without
            // encapsulation. writeMemberLength finally completes the member at that position. Ids
            // run from 0 to 7 in declaration order.
            if (typedSrc.status_cache != null) {
                memberLengthPosition = 
                        dst.writeMemberId(xcdr1, 0|0, false,
                                dst.useExtendedMemberId,
                                5,
                                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                 DataWriterCacheStatusTypeSupport.get_instance()
                 .serialize(epd,
                         typedSrc.status_cache,
                         /* Cdr */ dst,
                         /* serialize_encapsulation */ false,
                         final_encapsulation_id,
                         /* serialize_sample */ true,
                         endpoint_plugin_qos);
                 dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition, 
                    0, 0,dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            // The third argument of writeMemberLength carries the member id, here 0|1, which
            // equals 1.
            if (typedSrc.status_cache_1 != null) {
                memberLengthPosition = 
                        dst.writeMemberId(xcdr1, 0|1, false,
                                dst.useExtendedMemberId,
                                5,
                                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                 DataWriterCacheStatusTypeSupport.get_instance()
                 .serialize(epd,
                         typedSrc.status_cache_1,
                         /* Cdr */ dst,
                         /* serialize_encapsulation */ false,
                         final_encapsulation_id,
                         /* serialize_sample */ true,
                         endpoint_plugin_qos);
                 dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition, 
                    0|1, 0,dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.status_cache_2 != null) {
                memberLengthPosition = 
                        dst.writeMemberId(xcdr1, 0|2, false,
                                dst.useExtendedMemberId,
                                5,
                                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                 DataWriterCacheStatusTypeSupport.get_instance()
                 .serialize(epd,
                         typedSrc.status_cache_2,
                         /* Cdr */ dst,
                         /* serialize_encapsulation */ false,
                         final_encapsulation_id,
                         /* serialize_sample */ true,
                         endpoint_plugin_qos);
                 dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition, 
                    0|2, 0,dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            // Ids 3 to 5 are the protocol statuses, serialized by
            // DataWriterProtocolStatusTypeSupport under the same id/length framing.
            if (typedSrc.status_protocol != null) {
                memberLengthPosition = 
                        dst.writeMemberId(xcdr1, 0|3, false,
                                dst.useExtendedMemberId,
                                5,
                                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                 DataWriterProtocolStatusTypeSupport.get_instance()
                 .serialize(epd,
                         typedSrc.status_protocol,
                         /* Cdr */ dst,
                         /* serialize_encapsulation */ false,
                         final_encapsulation_id,
                         /* serialize_sample */ true,
                         endpoint_plugin_qos);
                 dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition, 
                    0|3, 0,dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.status_protocol_1 != null) {
                memberLengthPosition = 
                        dst.writeMemberId(xcdr1, 0|4, false,
                                dst.useExtendedMemberId,
                                5,
                                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                 DataWriterProtocolStatusTypeSupport.get_instance()
                 .serialize(epd,
                         typedSrc.status_protocol_1,
                         /* Cdr */ dst,
                         /* serialize_encapsulation */ false,
                         final_encapsulation_id,
                         /* serialize_sample */ true,
                         endpoint_plugin_qos);
                 dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition, 
                    0|4, 0,dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.status_protocol_2 != null) {
                memberLengthPosition = 
                        dst.writeMemberId(xcdr1, 0|5, false,
                                dst.useExtendedMemberId,
                                5,
                                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                 DataWriterProtocolStatusTypeSupport.get_instance()
                 .serialize(epd,
                         typedSrc.status_protocol_2,
                         /* Cdr */ dst,
                         /* serialize_encapsulation */ false,
                         final_encapsulation_id,
                         /* serialize_sample */ true,
                         endpoint_plugin_qos);
                 dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition, 
                    0|5, 0,dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            // Ids 6 and 7 are the reliable cache changed statuses, written last before the closing
            // sentinel or DHeader patch.
            if (typedSrc.status_reliable_cache_changed != null) {
                memberLengthPosition = 
                        dst.writeMemberId(xcdr1, 0|6, false,
                                dst.useExtendedMemberId,
                                5,
                                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                 ReliableWriterCacheChangedStatusTypeSupport.get_instance()
                 .serialize(epd,
                         typedSrc.status_reliable_cache_changed,
                         /* Cdr */ dst,
                         /* serialize_encapsulation */ false,
                         final_encapsulation_id,
                         /* serialize_sample */ true,
                         endpoint_plugin_qos);
                 dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition, 
                    0|6, 0,dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }
            if (typedSrc.status_reliable_cache_changed_1 != null) {
                memberLengthPosition = 
                        dst.writeMemberId(xcdr1, 0|7, false,
                                dst.useExtendedMemberId,
                                5,
                                epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                 ReliableWriterCacheChangedStatusTypeSupport.get_instance()
                 .serialize(epd,
                         typedSrc.status_reliable_cache_changed_1,
                         /* Cdr */ dst,
                         /* serialize_encapsulation */ false,
                         final_encapsulation_id,
                         /* serialize_sample */ true,
                         endpoint_plugin_qos);
                 dst.writeMemberLength(
                    xcdr1,
                    memberLengthPosition, 
                    0|7, 0,dst.useExtendedMemberId,
                    5,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // Only the outermost xcdr1 struct writes the sentinel; a struct in base-class position
            // leaves that to its container. The sentinel's id is written with mustUnderstand set,
            // then closed by writeMemberLength.
            if (xcdr1){
                if(!inBaseClass_tmp){
                    // PID_SENTINEL
                    boolean mustUnderstand = true;
                    memberLengthPosition = dst.writeMemberId(/*isXCdr1Stream*/true,
                            16130,
                            mustUnderstand,
                            false,
                            0,
                            epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    //sentinel member's memberLength
                    dst.writeMemberLength(memberLengthPosition, false);
                }
                // In the xcdr1 branch the caller's inBaseClass flag is put back after the
                // sentinel.
                dst.inBaseClass = inBaseClass_tmp;
            }

            // setDHeader patches the placeholder with the body length. dheaderPosition stays -1
            // when no DHeader was written, which skips this step.
            if(!xcdr1 && (dheaderPosition != -1)) {
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }
        }

        // Restores the alignment saved before the encapsulation header, matching the reset done
        // after writing it.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

    /**
     * Typed overload that forwards buffer, length and src unchanged to the base class.
     */
    public long serialize_to_cdr_buffer(
            byte[] buffer, 
            long length, 
            DataWriterPeriodic src) {
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }
    /**
     * Same as the three-argument overload, with the representation passed through to the base
     * class.
     */
    public long serialize_to_cdr_buffer(
            byte[] buffer, 
            long length, 
            DataWriterPeriodic src,
            short representation) {
        return super.serialize_to_cdr_buffer(
                buffer, 
                length, 
                src, 
                representation);
    }
    /**
     * With no key members, a key is the whole sample. After handling the encapsulation here, the
     * method calls serialize with encapsulation off, so the header is written once.
     */
    public void serialize_key(
        Object endpoint_data,
        Object src, 
        CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key, 
        Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long maxLength = 0;

        // The member-id width is chosen here, before serialize runs; serialize then finds the
        // stream dirty and keeps this choice.
        if (!dst.isDirty()) {
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            if (maxLength > 65535) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }
        boolean inBaseClass = dst.inBaseClass;

        dst.inBaseClass = false;
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }
        else {
            // Without an encapsulation header, the stream is still told the final encapsulation
            // kind this key is encoded with.
            dst.setEncapsulationKind(final_encapsulation_id);
        }
        if (serialize_key) {

            DataWriterPeriodic typedSrc = (DataWriterPeriodic) src;
            // inBaseClass is cleared again just before serialize, so serialize treats the key as
            // an outermost struct and writes its own DHeader or sentinel.
            dst.inBaseClass = false;
            serialize(
                    epd,
                    src, 
                    dst,
                    false,
                    final_encapsulation_id,
                    true, 
                    endpoint_plugin_qos);

        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

    /**
     * For xcdr1 the key-hash bytes are the key bytes. Otherwise each member's own key-hash form is
     * written in member order, with no DHeader, member ids or sentinel. This follows the order
     * summed by get_serialized_key_for_keyhash_max_size.
     */
    public void serialize_key_for_keyhash(
        Object endpoint_data,
        Object src, 
        CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key, 
        Object endpoint_plugin_qos) {
        int position = 0;
        CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id,
                com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id
                <= 3) ? true : false;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        if (xcdr1) {
            serialize_key(
                epd,
                src,                 
                dst,
                serialize_encapsulation,
                final_encapsulation_id,
                serialize_key, 
                endpoint_plugin_qos);
        }
        else {

            if (serialize_encapsulation) {
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                position = dst.resetAlignment();
            }
            else {
                dst.setEncapsulationKind(final_encapsulation_id);
            }
            if (serialize_key) {
                DataWriterPeriodic typedSrc = (DataWriterPeriodic) src;
                // inBaseClass is cleared so each nested key-hash writer runs as an outermost
                // struct.
                dst.inBaseClass = false;
                DataWriterCacheStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd,
                                                                            typedSrc.status_cache,
                                                                            dst,
                                                                            false,
                                                                            final_encapsulation_id,
                                                                            true,
                                                                            endpoint_plugin_qos);
                DataWriterCacheStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd,
                                                                            typedSrc.status_cache_1,
                                                                            dst,
                                                                            false,
                                                                            final_encapsulation_id,
                                                                            true,
                                                                            endpoint_plugin_qos);
                DataWriterCacheStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd,
                                                                            typedSrc.status_cache_2,
                                                                            dst,
                                                                            false,
                                                                            final_encapsulation_id,
                                                                            true,
                                                                            endpoint_plugin_qos);
                DataWriterProtocolStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd,
                                                                            typedSrc.status_protocol,
                                                                            dst,
                                                                            false,
                                                                            final_encapsulation_id,
                                                                            true,
                                                                            endpoint_plugin_qos);
                DataWriterProtocolStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd,
                                                                            typedSrc.status_protocol_1,
                                                                            dst,
                                                                            false,
                                                                            final_encapsulation_id,
                                                                            true,
                                                                            endpoint_plugin_qos);
                DataWriterProtocolStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd,
                                                                            typedSrc.status_protocol_2,
                                                                            dst,
                                                                            false,
                                                                            final_encapsulation_id,
                                                                            true,
                                                                            endpoint_plugin_qos);
                ReliableWriterCacheChangedStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd,
                                                                            typedSrc.status_reliable_cache_changed,
                                                                            dst,
                                                                            false,
                                                                            final_encapsulation_id,
                                                                            true,
                                                                            endpoint_plugin_qos);
                ReliableWriterCacheChangedStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd,
                                                                            typedSrc.status_reliable_cache_changed_1,
                                                                            dst,
                                                                            false,
                                                                            final_encapsulation_id,
                                                                            true,
                                                                            endpoint_plugin_qos);
            }

            if (serialize_encapsulation) {
                dst.restoreAlignment(position);
            }
        }
    }

    /**
     * Reads a mutable struct into dst and returns dst. After the optional encapsulation it clears
     * dst, then loops over member headers until a sentinel or the end of the readable bytes,
     * dispatching on member id. Each member's bytes are capped by its length. Afterwards the
     * position moves to the member's end, whatever the nested reader consumed.
     */
    @Override
    public Object deserialize_sample(Object endpoint_data, 
                Object dst, 
                CdrInputStream src, 
                boolean deserialize_encapsulation,
                boolean deserialize_sample,
                Object endpoint_plugin_qos) {

        int position=0;
        short encapsulation_id = 0;
        CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize= 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        // The must-understand ids come from epd when a caller set them, otherwise from the type
        // code's cache. epd's copy is then cleared, so the nested calls below do not receive this
        // list through epd.
        int[] mustUnderstandMemberIds 
                = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds 
                = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass_tmp = false;
        
        // inBaseClass is saved and cleared. The saved value decides whether this level reads a
        // DHeader; the nested readers see it unset.
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_sample) {
            // The xcdr1 decision uses the kind stored in the stream, set either by
            // deserializeAndSetCdrEncapsulation above or earlier by an outer caller.
            encapsulation_id = src.getEncapsulationKind();
            // PL_CDR
            boolean xcdr1 = (encapsulation_id
                    <= 3) ? true : false;

            buffer = src.getBuffer();
            DataWriterPeriodic typedDst = (DataWriterPeriodic) dst;
            // clear runs before reading. With a stream holding only member 3, every other member
            // ends as clear leaves it.
            typedDst.clear();
            int DHtmpPosition = 0;
            int DHtmpSize= 0;
            long DHtmpLength = 0;
            // At the outermost non-xcdr1 level, the DHeader gives the body length and the readable
            // size is capped at the body end. A length of 24 with the position at 8 after the read
            // caps reading at 32. The old size is restored after the loop.
            if(!xcdr1 && !inBaseClass_tmp){
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
                buffer.setDesBufferSize((int) (DHtmpPosition+DHtmpLength));
            }
            try {
                // The loop stops on the sentinel or when nothing readable remains, so a non-xcdr1
                // body, which has no sentinel, ends at the DHeader limit.
                while(!end && src.available() > 0 ){
                    // readMemberInfo reads one member header; the readable size is then capped at
                    // the member end. A header ending at position 40 with length 20 caps reading
                    // at 60.
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));

                    switch (memberInfo.memberId) {

                        case 0|0:
                            // A missing member object is created first so the nested deserializer
                            // has a target. The field then takes whatever object the nested call
                            // returns.
                            if (typedDst.status_cache == null) {
                                typedDst.status_cache = (DataWriterCacheStatus) DataWriterCacheStatus.create();

                            }
                            typedDst.status_cache = (DataWriterCacheStatus) 
                                 DataWriterCacheStatusTypeSupport.get_instance()
                                 .deserialize_sample(
                                         epd,
                                         typedDst.status_cache,
                                         src,
                                         /* deserialize_encapsulation */ false,
                                         /* deserialize_sample */ true,
                                         endpoint_plugin_qos);
                            break;

                        // Ids 1 and 2 fill the other two cache statuses the same way.
                        case 0|1:
                            if (typedDst.status_cache_1 == null) {
                                typedDst.status_cache_1 = (DataWriterCacheStatus) DataWriterCacheStatus.create();

                            }
                            typedDst.status_cache_1 = (DataWriterCacheStatus) 
                                 DataWriterCacheStatusTypeSupport.get_instance()
                                 .deserialize_sample(
                                         epd,
                                         typedDst.status_cache_1,
                                         src,
                                         /* deserialize_encapsulation */ false,
                                         /* deserialize_sample */ true,
                                         endpoint_plugin_qos);
                            break;

                        case 0|2:
                            if (typedDst.status_cache_2 == null) {
                                typedDst.status_cache_2 = (DataWriterCacheStatus) DataWriterCacheStatus.create();

                            }
                            typedDst.status_cache_2 = (DataWriterCacheStatus) 
                                 DataWriterCacheStatusTypeSupport.get_instance()
                                 .deserialize_sample(
                                         epd,
                                         typedDst.status_cache_2,
                                         src,
                                         /* deserialize_encapsulation */ false,
                                         /* deserialize_sample */ true,
                                         endpoint_plugin_qos);
                            break;

                        // Ids 3 to 5 fill the protocol statuses through
                        // DataWriterProtocolStatusTypeSupport.
                        case 0|3:
                            if (typedDst.status_protocol == null) {
                                typedDst.status_protocol = (DataWriterProtocolStatus) DataWriterProtocolStatus.create();

                            }
                            typedDst.status_protocol = (DataWriterProtocolStatus) 
                                 DataWriterProtocolStatusTypeSupport.get_instance()
                                 .deserialize_sample(
                                         epd,
                                         typedDst.status_protocol,
                                         src,
                                         /* deserialize_encapsulation */ false,
                                         /* deserialize_sample */ true,
                                         endpoint_plugin_qos);
                            break;

                        case 0|4:
                            if (typedDst.status_protocol_1 == null) {
                                typedDst.status_protocol_1 = (DataWriterProtocolStatus) DataWriterProtocolStatus.create();

                            }
                            typedDst.status_protocol_1 = (DataWriterProtocolStatus) 
                                 DataWriterProtocolStatusTypeSupport.get_instance()
                                 .deserialize_sample(
                                         epd,
                                         typedDst.status_protocol_1,
                                         src,
                                         /* deserialize_encapsulation */ false,
                                         /* deserialize_sample */ true,
                                         endpoint_plugin_qos);
                            break;

                        case 0|5:
                            if (typedDst.status_protocol_2 == null) {
                                typedDst.status_protocol_2 = (DataWriterProtocolStatus) DataWriterProtocolStatus.create();

                            }
                            typedDst.status_protocol_2 = (DataWriterProtocolStatus) 
                                 DataWriterProtocolStatusTypeSupport.get_instance()
                                 .deserialize_sample(
                                         epd,
                                         typedDst.status_protocol_2,
                                         src,
                                         /* deserialize_encapsulation */ false,
                                         /* deserialize_sample */ true,
                                         endpoint_plugin_qos);
                            break;

                        // Ids 6 and 7 fill the reliable cache changed statuses through
                        // ReliableWriterCacheChangedStatusTypeSupport.
                        case 0|6:
                            if (typedDst.status_reliable_cache_changed == null) {
                                typedDst.status_reliable_cache_changed = (ReliableWriterCacheChangedStatus) ReliableWriterCacheChangedStatus.create();

                            }
                            typedDst.status_reliable_cache_changed = (ReliableWriterCacheChangedStatus) 
                                 ReliableWriterCacheChangedStatusTypeSupport.get_instance()
                                 .deserialize_sample(
                                         epd,
                                         typedDst.status_reliable_cache_changed,
                                         src,
                                         /* deserialize_encapsulation */ false,
                                         /* deserialize_sample */ true,
                                         endpoint_plugin_qos);
                            break;

                        case 0|7:
                            if (typedDst.status_reliable_cache_changed_1 == null) {
                                typedDst.status_reliable_cache_changed_1 = (ReliableWriterCacheChangedStatus) ReliableWriterCacheChangedStatus.create();

                            }
                            typedDst.status_reliable_cache_changed_1 = (ReliableWriterCacheChangedStatus) 
                                 ReliableWriterCacheChangedStatusTypeSupport.get_instance()
                                 .deserialize_sample(
                                         epd,
                                         typedDst.status_reliable_cache_changed_1,
                                         src,
                                         /* deserialize_encapsulation */ false,
                                         /* deserialize_sample */ true,
                                         endpoint_plugin_qos);
                            break;

                        // PID_SENTINEL
                        case 16130:
                            // The sentinel ends the loop through the while condition, so no
                            // further member is read even if bytes remain.
                            end = true;
                            break;
                        // PID_PAD
                        case 16131:
                            // A PID_PAD member carries nothing to read; the restore below steps
                            // over its length.
                            break;

                        default:
                            // Unknown ids are stepped over unless they carry the must-understand
                            // flag. A flagged id must appear in mustUnderstandMemberIds, which
                            // binarySearch needs sorted ascending; otherwise RETCODE_ERROR is
                            // thrown. With a null list, every flagged unknown id is an error.
                            if(memberInfo.flagMustUnderstand){
                                boolean memberMatched = (mustUnderstandMemberIds == null)? false:  (
                                                        Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0);
                                if (!memberMatched) {
                                    throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                                }
                            }
                            break;
                    }
                    // Restoring both the size limit and the position to tmpPosition + tmpLength
                    // moves past the whole member. A nested reader that stops short, or an unknown
                    // id, therefore cannot shift the next header. With position 40 and length 20,
                    // the next header is read at 60.
                    buffer.restore(tmpSize,(int)(tmpPosition + tmpLength));
                }
                
            }  catch (IllegalCdrStateException stateEx) {
                // A state error with fewer than 4 bytes left is swallowed, so dst keeps the
                // members read so far. With 4 or more bytes left it becomes a RETCODE_ERROR
                // carrying the remaining count and the cause.
                if (src.available() >= 4 ){
                    throw new RETCODE_ERROR("Error deserializing sample! Remainder: "
                                                    + src.available() + "\nException caused by: "
                                                    + stateEx.getMessage());
                }
            } catch (Exception ex) {
                // Any other exception is rethrown as RETCODE_ERROR carrying only its message.
                throw new RETCODE_ERROR(ex.getMessage());
            }


            // The DHeader restore moves the position to the end of the declared body, so bytes
            // inside the body that the loop did not read are skipped.
            if(!xcdr1 && !inBaseClass_tmp){
                buffer.restore(DHtmpSize,(int)(DHtmpPosition + DHtmpLength));
            }
        }
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return dst;
    }
    /**
     * Typed overload that forwards dst, buffer and length unchanged to the base class.
     */
    public void deserialize_from_cdr_buffer(DataWriterPeriodic dst, 
                                            byte[] buffer, long length) {
        super.deserialize_from_cdr_buffer(dst,buffer,length);
    }

    public String data_to_string(DataWriterPeriodic sample,
            PrintFormatProperty property) {
        return super.data_to_string(sample,property);
    }

    public String data_to_string(DataWriterPeriodic sample) {
        return super.data_to_string(sample);
    }

    @Override
    public DataWriterPeriodic data_from_string(String string, PrintFormatKind kind) {
        // The base class result is cast to DataWriterPeriodic so callers receive a typed sample.
        return (DataWriterPeriodic)super.data_from_string(string, kind);
    }

    @Override
    public DataWriterPeriodic data_from_string(String string) {
        return (DataWriterPeriodic)super.data_from_string(string);
    }

    @Override
    public DataWriterPeriodic data_from_dynamicdata(DynamicData dynamicData) {
        // Same cast for a sample built from DynamicData by the base class.
        return (DataWriterPeriodic)super.data_from_dynamicdata(dynamicData);
    }
    /**
     * Keys are read as whole samples. After its own encapsulation handling, the method passes dst
     * to deserialize_sample with encapsulation off. The must-understand list fetched here is
     * cleared from epd and not passed on, so the inner call takes its list from the type code
     * cache.
     */
    public Object deserialize_key_sample(
                Object endpoint_data, 
                Object dst, 
                CdrInputStream src, 
                boolean deserialize_encapsulation,
                boolean deserialize_key,
                Object endpoint_plugin_qos) {

        int position=0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        int[] mustUnderstandMemberIds 
                = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds 
                = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass = src.inBaseClass;

        // inBaseClass is cleared before the inner call, so deserialize_sample treats the key as an
        // outermost struct and reads its own DHeader in non-xcdr1.
        src.inBaseClass = false;
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
            src.getEncapsulationKind();
            src.getBuffer();
            DataWriterPeriodic typedDst = (DataWriterPeriodic) dst;
            deserialize_sample(epd,dst,src,false,true,endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return dst;
    }

    /**
     * Advances src past one encoded sample without building it. Outermost non-xcdr1 samples are
     * skipped in one jump using the DHeader length. Other samples are walked member by member
     * until the sentinel, with each member's nested skip bounded by its length.
     */
    @Override
    public void skip(Object endpoint_data, 
                CdrInputStream src, 
                boolean skip_encapsulation,
                boolean skip_sample,
                Object endpoint_plugin_qos) {

        int position=0;
        short encapsulation_id = 0;
        CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize= 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        int[] mustUnderstandMemberIds 
                = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds 
                = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass_tmp = false;

        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        if (skip_encapsulation) {
            src.skipEncapsulation();
            position = src.resetAlignment();
        }
        if (skip_sample) {
            encapsulation_id = src.getEncapsulationKind();
            // PL_CDR
            boolean xcdr1 = (encapsulation_id
                    <= 3) ? true : false;

            buffer = src.getBuffer();
            int DHtmpPosition = 0;
            long DHtmpLength = 0;
            // Example: a DHeader of 48 read with the position then at 12 moves the position to 60.
            // Alignment is restored before the early return because the code after the loop is not
            // reached.
            if(!xcdr1 && !inBaseClass_tmp){
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                buffer.setCurrentPosition((int)(DHtmpPosition+DHtmpLength));
                if (skip_encapsulation) {
                    src.restoreAlignment(position);
                }
                return;
            }
            // A non-xcdr1 struct in base-class position reads no DHeader of its own here and is
            // walked member by member, like xcdr1.
            try {
                while(!end && src.available() > 0 ){
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));

                    switch (memberInfo.memberId) {

                        case 0|0:
                                // Each known id defers to its type's skip without encapsulation;
                                // the restore after the switch then lands on the member end
                                // anyway.
                                DataWriterCacheStatusTypeSupport.get_instance()
                                .skip(
                                        epd,
                                        src,
                                        false,
                                        true,
                                        endpoint_plugin_qos);
                            break;

                        case 0|1:
                                DataWriterCacheStatusTypeSupport.get_instance()
                                .skip(
                                        epd,
                                        src,
                                        false,
                                        true,
                                        endpoint_plugin_qos);
                            break;

                        case 0|2:
                                DataWriterCacheStatusTypeSupport.get_instance()
                                .skip(
                                        epd,
                                        src,
                                        false,
                                        true,
                                        endpoint_plugin_qos);
                            break;

                        case 0|3:
                                DataWriterProtocolStatusTypeSupport.get_instance()
                                .skip(
                                        epd,
                                        src,
                                        false,
                                        true,
                                        endpoint_plugin_qos);
                            break;

                        case 0|4:
                                DataWriterProtocolStatusTypeSupport.get_instance()
                                .skip(
                                        epd,
                                        src,
                                        false,
                                        true,
                                        endpoint_plugin_qos);
                            break;

                        case 0|5:
                                DataWriterProtocolStatusTypeSupport.get_instance()
                                .skip(
                                        epd,
                                        src,
                                        false,
                                        true,
                                        endpoint_plugin_qos);
                            break;

                        case 0|6:
                                ReliableWriterCacheChangedStatusTypeSupport.get_instance()
                                .skip(
                                        epd,
                                        src,
                                        false,
                                        true,
                                        endpoint_plugin_qos);
                            break;

                        case 0|7:
                                ReliableWriterCacheChangedStatusTypeSupport.get_instance()
                                .skip(
                                        epd,
                                        src,
                                        false,
                                        true,
                                        endpoint_plugin_qos);
                            break;


                        // PID_SENTINEL
                        case 16130:
                            end = true;
                            break;
                        // PID_PAD
                        case 16131:
                            break;

                        default:
                            if(memberInfo.flagMustUnderstand){
                                boolean memberMatched = (mustUnderstandMemberIds == null)? false:  (
                                                        Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0);
                                if (!memberMatched) {
                                    throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                                }
                            }
                            break;
                    }
                    buffer.restore(tmpSize,(int)(tmpPosition + tmpLength));
                }
                
            }  catch (IllegalCdrStateException stateEx) {
                // Unlike deserialize_sample, a state error with 4 or more bytes left is rethrown
                // as IllegalCdrStateException, and other exceptions are not caught here.
                if (src.available() >= 4 ){
                    throw new IllegalCdrStateException(
                                                    "Error skipping sample! Remainder:"
                                                    + src.available() + "\nException caused by: "
                                                    + stateEx.getMessage());
                }
                
            }

        }
        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }
    }

    /**
     * Turns an encoded sample into a key by reading the full sample into the sample argument,
     * since the key is the whole sample; that same object is returned.
     */
    @Override
    public Object serialized_sample_to_key(Object endpoint_data, Object sample,
            CdrInputStream src, 
            boolean deserialize_encapsulation, 
            boolean deserialize_key,
            Object endpoint_plugin_qos) {
        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        int[] mustUnderstandMemberIds = epd
                .getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode
                    .get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass = src.inBaseClass;

        src.inBaseClass = false;
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
            src.getEncapsulationKind();
            src.getBuffer();
            DataWriterPeriodic typedSample = (DataWriterPeriodic) sample;
            deserialize_sample(epd,
                            sample, src, false, true, endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return sample;
    }

    @Override
    public Object on_participant_attached(
        Object registration_data,
        TypeSupportParticipantInfo participant_info,
        boolean top_level_registration,
        Object container_plugin_context,
        TypeCode type_code) {
        // The participant info's XTypes compliance mask is overwritten with the global Compliance
        // value before the base class attaches the participant, so the base receives info carrying
        // that mask.
        participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(
            registration_data,
            participant_info, 
            top_level_registration, 
            container_plugin_context,
            type_code);
    }

    @Override
    public void on_participant_detached(Object participant_data) {

        super.on_participant_detached(participant_data);
    }

    @Override
    public Object on_endpoint_attached(Object participantData, TypeSupportEndpointInfo endpoint_info, 
            boolean top_level_registration, Object container_plugin_context) {
        return super.on_endpoint_attached(participantData, endpoint_info,
                 top_level_registration, container_plugin_context);
    }

    @Override
    public void on_endpoint_detached(Object endpoint_data) {
        super.on_endpoint_detached(endpoint_data);
    }

    protected com.lornevex.dds.publication.DataWriter create_datawriter(
        long native_writer,
        DataWriterListener listener,
        int mask)
    {
        return null;
    }
    protected com.lornevex.dds.subscription.DataReader create_datareader(
        long native_reader,
        DataReaderListener listener,
        int mask)
    {
        return null;
    }

    /**
     * The no-argument constructor, used for the singleton, passes key support as off; the
     * protected overload below lets a subclass choose.
     */
    protected DataWriterPeriodicTypeSupport() {
        super(TYPE_NAME, false,
            DataWriterPeriodicTypeCode.VALUE,
            DataWriterPeriodic.class, 
            TypeSupportType.TST_STRUCT, 
            PLUGIN_VERSION);
    }

    /**
     * Same as the default constructor except that key support comes from enableKeySupport.
     */
    protected DataWriterPeriodicTypeSupport(boolean enableKeySupport) { 
        super(TYPE_NAME, enableKeySupport,
            DataWriterPeriodicTypeCode.VALUE,
            DataWriterPeriodic.class, 
            TypeSupportType.TST_STRUCT, 
            PLUGIN_VERSION);
    }

    /**
     * 此类型的名称。
     */
    private static final String TYPE_NAME = 
        "DDS::Monitoring::DataWriterPeriodic";

    /**
     * Static fields initialize in textual order, and the constructor reads this array while
     * _singleton is being created. This array must therefore stay above _singleton; placed below
     * it, the constructor would receive null.
     */
    private static final char[] PLUGIN_VERSION =
        { 0x0002,
    0x0000,
    0x0000,
    0x0000 };

    /* 单例实例*/
    private static final DataWriterPeriodicTypeSupport _singleton =
        new DataWriterPeriodicTypeSupport();

}
