/*
 * Sizes, writes, reads and skips the CDR form of PublisherQos samples, treating each sample as a
 * mutable struct of seven nested policy members. One shared instance, reached through static
 * accessors, is handed to the base TypeSupportImpl along with the type name, type code and plugin
 * version. Every operation hands each member to that member's own type-support singleton, passing
 * the same endpoint data and stream so that alignment and flags carry through. The size methods
 * follow the layout that serialize writes, and deserialize_sample and skip match members by the
 * same numeric ids that serialize emits. Encapsulation ids at or below 3 take the xcdr1 path,
 * which ends with a closing member entry; other ids put an int length prefix in front of the body.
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

public class PublisherQosTypeSupport extends TypeSupportImpl {
    private static final String TYPE_NAME = "DDS::Monitoring::PublisherQos"; // default fully-scoped type name
    private static final char[] PLUGIN_VERSION = { 2, 0, 0, 0 }; // default plugin version
    /**
     * Built during class initialisation through the no-argument constructor, so the shared
     * instance has key support turned off. Every static method below forwards to this one object.
     */
    private static final PublisherQosTypeSupport _singleton = new PublisherQosTypeSupport();

    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    /**
     * register_type and unregister_type both act through the shared instance, so every
     * registration of this type, under whatever name is passed, uses the same plugin object.
     */
    public static void register_type(DomainParticipant participant, String type_name) {
        _singleton.register_typeI(participant, type_name);
    }

    public static void unregister_type(DomainParticipant participant, String type_name) {
        _singleton.unregister_typeI(participant, type_name);
    }

    public static PublisherQosTypeSupport get_instance() {
        return _singleton;
    }

    /**
     * An alias of get_instance; both return the one shared instance.
     */
    public static PublisherQosTypeSupport getInstance() {
        return get_instance();
    }

    protected com.lornevex.dds.publication.DataWriter create_datawriter(long native_writer, DataWriterListener listener, int mask) {
        return null;
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(long native_reader, DataReaderListener listener, int mask) {
        return null;
    }

    /**
     * Passes false for key support. The boolean overload below lets a subclass choose. Both
     * constructors give the base class the same name, type code, PublisherQos class, struct kind
     * and PLUGIN_VERSION.
     */
    protected PublisherQosTypeSupport() {
        super(TYPE_NAME, false, PublisherQosTypeCode.VALUE, PublisherQos.class, TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    protected PublisherQosTypeSupport(boolean enableKeySupport) {
        super(TYPE_NAME, enableKeySupport, PublisherQosTypeCode.VALUE, PublisherQos.class, TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    /**
     * Returns PublisherQosTypeCode.VALUE, the same object the constructors pass to the base class.
     */
    public static TypeCode getTypeCode() {
        return PublisherQosTypeCode.VALUE;
    }

    /**
     * Builds a sample through PublisherQos.create(). _create_data_internal below differs: it
     * constructs the object directly and then fills each nested policy from that policy's own type
     * support.
     */
    public Object create_data() {
        return PublisherQos.create();
    }

    public Object _create_data_internal() {
        // The constructor alone would leave the seven policy members as the class sets them. The
        // initialise step that follows replaces each one with an instance from that policy's own
        // _create_data_internal, so the nested members are themselves fully initialised.
        PublisherQos data = new PublisherQos();

        /* Re-initialize any complex members */
        _initialize_data_internal(data);
        return data;
    }

    /**
     * Overwrites every policy field with a fresh object and discards whatever the sample held
     * before. The casts assume each nested type support returns its own data class; if one does
     * not, this line fails with ClassCastException.
     */
    public void _initialize_data_internal(PublisherQos data) {
        data.presentation = (PresentationQosPolicy)PresentationQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.partition = (PartitionQosPolicy)PartitionQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.group_data = (GroupDataQosPolicy)GroupDataQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.entity_factory = (EntityFactoryQosPolicy)EntityFactoryQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.asynchronous_publisher = (AsynchronousPublisherQosPolicy)AsynchronousPublisherQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.protocol = (PublisherProtocolQosPolicy)PublisherProtocolQosPolicyTypeSupport.get_instance()._create_data_internal();
        data.publisher_name = (EntityNameQosPolicy)EntityNameQosPolicyTypeSupport.get_instance()._create_data_internal();
    }

    /**
     * Fills a sequence with size fully initialised samples and then calls clear(). With size 0 the
     * loop never runs and the sequence is returned straight after clear().
     */
    public Object _create_data_internal_seq(int size) {
        PublisherQosSeq data = new PublisherQosSeq(size);
        data.setObjectReuseMemoryManagement(size);
        for (int i = 0; i < size; i++) {
            // incrementSize runs before set so that index i lies within the sequence's length when
            // it is written. For size 3 the length grows to 1, 2 and 3 as slots 0, 1 and 2 are
            // filled.
            data.incrementSize();
            data.set(i, get_instance()._create_data_internal());
        }
        // Runs only after all size slots have been filled under the object-reuse setting made
        // above.
        data.clear();
        return data;
    }

    public void destroy_data(Object data) {
    }

    /**
     * Returns a bare PublisherQos without the nested initialisation that _create_data_internal
     * performs, so its policy fields hold whatever the PublisherQos constructor gives them.
     */
    public Object create_key() {
        return new PublisherQos();
    }

    public void destroy_key(Object key) {
    }

    public Class<?> get_type() {
        return PublisherQos.class;
    }

    /**
     * Casts both arguments, so passing anything other than a PublisherQos throws
     * ClassCastException. The result is whatever copy_from returns on the destination.
     */
    public Object copy_data(Object destination, Object source) {
        PublisherQos typedDst = (PublisherQos)destination;
        PublisherQos typedSrc = (PublisherQos)source;

        return typedDst.copy_from(typedSrc);
    }

    /**
     * Computes the largest byte count a sample can take from a given alignment. For each of the
     * seven members, in declaration order, it adds one maximal member header and the nested
     * policy's own maximum, then adds the framing below. The same endpoint data object is passed
     * to every nested call.
     */
    public long get_serialized_sample_max_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        // Ids at or below 3 choose the xcdr1 layout, which records base alignments in the endpoint
        // data. Larger ids instead reserve an int length prefix further down.
        boolean xcdr1 = (encapsulation_id <= 3);
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;

        // A null endpoint data is replaced with a fresh local DefaultEndpointData. Any base
        // alignment recorded during sizing then stays on that local object and is not seen by the
        // caller.
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // origAlignment marks where counting started, so the value returned is a length rather
        // than a position. encapsulation_size starts at the same point so the header shorts can be
        // measured from there.
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {

            // An id that does not convert to a valid encapsulation kind fails with RETCODE_ERROR
            // before any size is counted.
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            // The encapsulation header is made of two shorts; each call adds the short plus any
            // padding needed at its position. Example: from alignment 6, if each call adds 2,
            // encapsulation_size goes 6, 8, 10, and subtracting 6 below leaves 4.
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

            // After the header, alignment restarts at zero for the body. origAlignment is zeroed
            // as well, and the header size is added back only at the end.
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;

            // In the xcdr1 layout the new zero origin is also recorded as the base alignment in
            // the shared endpoint data.
            if(xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        // Non-xcdr1 bodies carry an int length prefix before the first member. This step counts it
        // with worst-case padding at the current alignment.
        if (!xcdr1) {
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        } 


        // Each member costs its header plus the nested maximum. In xcdr1 the base alignment is
        // moved to just after the header before the nested call, so the nested type measures from
        // there. These three steps repeat for all seven members and must stay in the same order in
        // which serialize writes them.
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        } 
        currentAlignment += PresentationQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        } 
        currentAlignment += PartitionQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        } 
        currentAlignment += GroupDataQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        } 
        currentAlignment += EntityFactoryQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        } 
        currentAlignment += AsynchronousPublisherQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        } 
        currentAlignment += PublisherProtocolQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        } 
        currentAlignment += EntityNameQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        // xcdr1 bodies end with a closing entry, and 12 bytes plus padding to a 4-byte boundary
        // are reserved for it. Example: if getPadSize returns the distance to the next multiple of
        // 4, alignment 50 gives a pad of 2, so 14 bytes are added.
        if (xcdr1) {
            currentAlignment += 12L + _cdrPrimitiveType.getPadSize(currentAlignment, 4L);
        }

        // The encapsulation size is added after the body because the body was measured from zero.
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        // Example: called with alignment 8 and no encapsulation, an end alignment of 48 gives a
        // result of 40.
        return currentAlignment-origAlignment;
    }

    /**
     * Follows the maximum computation step for step but uses the smallest header sizes and each
     * nested policy's minimum. The member order, endpoint-data handling and encapsulation handling
     * are the same.
     */
    public long get_serialized_sample_min_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3);
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {

            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            // Even when computing the minimum, the encapsulation header uses the short's maximal
            // serialized size, as in the other size methods.
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;

            if(xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        if (!xcdr1) {
            // The minimum still counts the non-xcdr1 int length prefix at its maximal serialized
            // size.
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        } 


        // Counts the minimum header for each of the seven members. In xcdr1 the base alignment is
        // moved to just after the header before the nested minimum is taken.
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        } 
        currentAlignment += PresentationQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        } 
        currentAlignment += PartitionQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        } 
        currentAlignment += GroupDataQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        } 
        currentAlignment += EntityFactoryQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        } 
        currentAlignment += AsynchronousPublisherQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        } 
        currentAlignment += PublisherProtocolQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);

        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        } 
        currentAlignment += EntityNameQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);

        // In the minimum, the closing entry costs 4 bytes plus padding to a 4-byte boundary,
        // compared with 12 plus padding in the maximum. Example: at alignment 37 a pad of 3 gives
        // 7 bytes added.
        if (xcdr1) {
            currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment, 4L)+4L;
        }

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment-origAlignment;
    }

    /**
     * Computes the exact size of one given sample by walking its seven members. Unlike the max and
     * min versions it reads the member objects, so a null sample throws NullPointerException at
     * the first member access.
     */
    public long get_serialized_sample_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment,Object sample) {
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3);
        PublisherQos typedSrc = (PublisherQos)sample;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {

            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;

            if(xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        if (!xcdr1) {
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        } 


        // This method has no explicit setBaseAlignment steps like the max and min methods; instead
        // getHeaderSizeAndAlign receives epd itself along with the current alignment.
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        currentAlignment += PresentationQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.presentation);

        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        currentAlignment += PartitionQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.partition);

        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        currentAlignment += GroupDataQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.group_data);

        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        currentAlignment += EntityFactoryQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.entity_factory);

        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        currentAlignment += AsynchronousPublisherQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.asynchronous_publisher);

        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        currentAlignment += PublisherProtocolQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.protocol);

        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);
        currentAlignment += EntityNameQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.publisher_name);

        // The xcdr1 closing entry takes 4 bytes plus padding. The padding is computed on the
        // alignment returned by epd.getAlignment, not on the raw counter, and the base alignment
        // is then moved past the entry.
        if (xcdr1) {
            currentAlignment += 4L + _cdrPrimitiveType.getPadSize(epd.getAlignment(currentAlignment),4L);
            epd.setBaseAlignment(currentAlignment);
        }

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment-origAlignment;
    }

    /**
     * The whole sample serves as the key here, so the key maximum is the sample maximum plus the
     * optional encapsulation header, which is counted in this method.
     */
    public long get_serialized_key_max_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3);
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {

            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;

            if(xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        // Passes false so the encapsulation is not counted twice; the body is measured from the
        // zero origin set above.
        currentAlignment += this.get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment-origAlignment;
    }

    /**
     * Sums each member's key-hash maximum with no member headers, length prefix or closing entry.
     * The fixed order is protocol, entity_factory, publisher_name, presentation, group_data,
     * partition, asynchronous_publisher.
     */
    public long get_serialized_key_for_keyhash_max_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id, long currentAlignment) {
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3);
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // For xcdr1 ids the key-hash form is the ordinary key form, so the whole computation is
        // handed to get_serialized_key_max_size.
        if (xcdr1) {
            return get_serialized_key_max_size(epd, include_encapsulation, final_encapsulation_id, currentAlignment);
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
        }

        // This is not declaration order. It must match serialize_key_for_keyhash exactly;
        // otherwise each member's padding would be computed at a different alignment from the one
        // at which it is written.
        currentAlignment += PublisherProtocolQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += EntityFactoryQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += EntityNameQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += PresentationQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += GroupDataQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += PartitionQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += AsynchronousPublisherQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment-origAlignment;
    }

    /**
     * Writes a sample as a mutable struct. For each of the seven members, in declaration order, it
     * writes a member id, then the nested policy's bytes, then patches in the length. The stream's
     * inBaseClass flag is read and cleared on entry so nested members see false; the saved value
     * decides whether the length prefix and closing entry are written at this level.
     */
    public void serialize(Object endpoint_data, Object src, CdrOutputStream dst, boolean serialize_encapsulation, short final_encapsulation_id, boolean serialize_sample, Object endpoint_plugin_qos) {
        int position = 0;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        int memberLengthPosition = 0;
        long maxLength = 0;

        // Only the first serializer to touch a clean stream chooses the member-id form. A maximum
        // serialized size above 0xFFFF (65535) selects extended ids, so 70000 gives true and 4000
        // gives false. Later nested calls find the stream dirty and leave the choice alone.
        if (!dst.isDirty()) {
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            if (maxLength > 0xFFFF) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
    }

        int dheaderPosition = -1;
        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;

        // When this call writes the encapsulation header, it then restarts alignment at zero and
        // keeps the previous position so it can be restored at the end.
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }

        if (serialize_sample) {
            boolean xcdr1 = (final_encapsulation_id <= 3);
            // The length prefix is written only when the saved inBaseClass was false and the
            // layout is not xcdr1. Its position is kept so setDHeader can fill in the real length
            // once the body is written.
            if (!inBaseClass_tmp) {
                if (!xcdr1) {
                    dheaderPosition = dst.writeDHeader();
                }
            }
            PublisherQos typedSrc = (PublisherQos)src;

            // Each member goes through the same three steps: writeMemberId returns where the
            // length field sits, the nested serializer writes the value, and writeMemberLength
            // goes back to fill in that length. deserialize_sample and skip switch on these same
            // ids, so changing one id means changing all three methods.
            memberLengthPosition = dst.writeMemberId(xcdr1, 177374756, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            PresentationQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.presentation, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 177374756, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            memberLengthPosition = dst.writeMemberId(xcdr1, 196744048, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            PartitionQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.partition, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 196744048, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            memberLengthPosition = dst.writeMemberId(xcdr1, 195385081, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            GroupDataQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.group_data, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 195385081, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            memberLengthPosition = dst.writeMemberId(xcdr1, 69272772, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            EntityFactoryQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.entity_factory, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 69272772, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            memberLengthPosition = dst.writeMemberId(xcdr1, 240628360, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            AsynchronousPublisherQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.asynchronous_publisher, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 240628360, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            memberLengthPosition = dst.writeMemberId(xcdr1, 9140353, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            PublisherProtocolQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.protocol, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 9140353, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            memberLengthPosition = dst.writeMemberId(xcdr1, 94137112, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            EntityNameQosPolicyTypeSupport.get_instance().serialize(epd, typedSrc.publisher_name, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(xcdr1, memberLengthPosition, 94137112, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            // In xcdr1 a top-level body ends with an entry under id 16130, flagged
            // must-understand, whose length is filled in at once. The read loops in
            // deserialize_sample and skip stop when they reach that id.
            if (xcdr1) {
                if (!inBaseClass_tmp) {
                    boolean mustUnderstand = true;
                    memberLengthPosition = dst.writeMemberId(true, 16130, mustUnderstand, false, 0, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled() );
                    dst.writeMemberLength(memberLengthPosition, false);
                }
                    dst.inBaseClass = inBaseClass_tmp;
                }

                // Once every member has been written, the prefix is patched with the body length
                // and the marker is reset.
                if (!xcdr1 && dheaderPosition != -1 ) {
                    dst.setDHeader(dheaderPosition);
                    dheaderPosition =-1;
                }
            }


        // Restores the alignment saved when the encapsulation header was written, so the caller's
        // alignment counting carries on from where it was before this call.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    /**
     * Both overloads only narrow the sample parameter to PublisherQos before forwarding to the
     * base class.
     */
    public long serialize_to_cdr_buffer(byte[] buffer, long length, PublisherQos src) {
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }

    public long serialize_to_cdr_buffer(byte[] buffer, long length, PublisherQos src, short representation) {
        return super.serialize_to_cdr_buffer(buffer, length, src, representation);
    }

    /**
     * Writes the key form of a sample, which here is the full sample written by serialize without
     * its own encapsulation. When this method does not write the encapsulation header, it still
     * sets the encapsulation kind on the stream before delegating.
     */
    public void serialize_key(Object endpoint_data, Object src, CdrOutputStream dst, boolean serialize_encapsulation, short final_encapsulation_id, boolean serialize_key, Object endpoint_plugin_qos) {
        int position = 0;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long maxLength = 0;
        // As in serialize, the first writer on a clean stream sets the member-id form from the
        // maximum serialized size.
        if (!dst.isDirty()) {
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            if (maxLength > 0xFFFF) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
    }

        boolean inBaseClass  = dst.inBaseClass;
        dst.inBaseClass = false;

        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }
        if (serialize_key) {

            PublisherQos qos = (PublisherQos)src;

            // Clearing inBaseClass again before delegating makes serialize treat the key as a
            // top-level body, so serialize writes the length prefix or the closing entry itself.
            dst.inBaseClass = false;
            this.serialize(epd, src, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

    /**
     * For xcdr1 ids this delegates to serialize_key. Otherwise each member's key-hash form is
     * written back to back, with no member ids, lengths or prefix, in the fixed order also used by
     * get_serialized_key_for_keyhash_max_size.
     */
    public void serialize_key_for_keyhash(Object endpoint_data, Object src, CdrOutputStream dst, boolean serialize_encapsulation, short final_encapsulation_id, boolean serialize_key, Object endpoint_plugin_qos) {
        int position = 0;
        CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean  xcdr1 = (encapsulation_id <= 3);

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (xcdr1) {
            serialize_key(epd, src, dst, serialize_encapsulation, final_encapsulation_id, serialize_key, endpoint_plugin_qos);
        } else {
            if (serialize_encapsulation) {
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                position = dst.resetAlignment();
            } else {
                dst.setEncapsulationKind(final_encapsulation_id);  
            }

            if (serialize_key) {

                PublisherQos typedSrc = (PublisherQos)src;

                dst.inBaseClass = false;
                // Reordering these calls changes the bytes written for the same sample and breaks
                // the match with the key-hash size method.
                PublisherProtocolQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.protocol, dst, false, final_encapsulation_id, true,endpoint_plugin_qos);
                EntityFactoryQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.entity_factory, dst, false, final_encapsulation_id, true,endpoint_plugin_qos);
                EntityNameQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.publisher_name, dst, false, final_encapsulation_id, true,endpoint_plugin_qos);
                PresentationQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.presentation, dst, false, final_encapsulation_id, true,endpoint_plugin_qos);
                GroupDataQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.group_data, dst, false, final_encapsulation_id, true,endpoint_plugin_qos);
                PartitionQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.partition, dst, false, final_encapsulation_id, true,endpoint_plugin_qos);
                AsynchronousPublisherQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.asynchronous_publisher, dst, false, final_encapsulation_id, true,endpoint_plugin_qos);

            }

            if (serialize_encapsulation) {
                dst.restoreAlignment(position);
            }
        }
    }

    /**
     * Reads a sample into dst by looping over member entries and dispatching on each id. Members
     * absent from the stream keep whatever typedDst.clear() gives them. Unknown ids are passed
     * over unless they are flagged must-understand and missing from the list. Each nested result
     * is assigned back to its field, since the nested call returns the object it filled.
     */
    public Object deserialize_sample(Object endpoint_data, Object dst, CdrInputStream src, boolean deserialize_encapsulation, boolean deserialize_sample, Object endpoint_plugin_qos) {
        int position = 0;
        CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        // A must-understand list placed on the endpoint data by the caller takes precedence over
        // this type's cached list. The list is then removed from the shared epd, so the nested
        // calls below, which receive the same epd, do not find it there.
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        // When this call owns the encapsulation, it reads and applies the header and then restarts
        // alignment from that point.
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_sample) {
            // The layout is taken from the kind the stream holds, set either by the header read
            // above or by an enclosing call.
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = (encapsulation_id <= 3);
            buffer = src.getBuffer();

            PublisherQos typedDst = (PublisherQos)dst;

            typedDst.clear();

            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;

            // At top level outside xcdr1 the body starts with an int length, and the readable
            // limit is narrowed to that body so the loop cannot run past it. Example: with length
            // 40 and the position at 4 after reading it, the limit becomes 44.
            if (!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
                buffer.setDesBufferSize(DHtmpPosition + (int)DHtmpLength);
            }

            try {
                // Each iteration reads one member header, limits reading to that member's length,
                // dispatches on the id, and then jumps to the member's end regardless of how much
                // the nested call consumed.
                while (!end && src.available() > 0) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    // Example: a member whose data starts at position 20 with length 12 gets a
                    // limit of 32. The restore below then puts the position at 32 and the limit
                    // back to its earlier value.
                    buffer.setDesBufferSize(tmpPosition + (int)memberInfo.length);
                    switch (memberInfo.memberId) {
                      // Id 16130, the closing entry that serialize writes in xcdr1, ends the loop.
                      // Id 16131 is accepted and its bytes are passed over.
                      case 16130:
                          end = true;
                          break;
                      case 16131:
                          break;

                      case 177374756:
                          // The current field object is passed as the target, and whatever the
                          // nested call returns is stored back into the field.
                          typedDst.presentation = (PresentationQosPolicy)PresentationQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.presentation, src, false, true, endpoint_plugin_qos);
                          break;
                      case 196744048:
                          typedDst.partition = (PartitionQosPolicy)PartitionQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.partition, src, false, true, endpoint_plugin_qos);
                          break;
                      case 195385081:
                          typedDst.group_data = (GroupDataQosPolicy)GroupDataQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.group_data, src, false, true, endpoint_plugin_qos);
                          break;
                      case 69272772:
                          typedDst.entity_factory = (EntityFactoryQosPolicy)EntityFactoryQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.entity_factory, src, false, true, endpoint_plugin_qos);
                          break;
                      case 240628360:
                          typedDst.asynchronous_publisher = (AsynchronousPublisherQosPolicy)AsynchronousPublisherQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.asynchronous_publisher, src, false, true, endpoint_plugin_qos);
                          break;
                      case 9140353:
                          typedDst.protocol = (PublisherProtocolQosPolicy)PublisherProtocolQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.protocol, src, false, true, endpoint_plugin_qos);
                          break;
                      case 94137112:
                          typedDst.publisher_name = (EntityNameQosPolicy)EntityNameQosPolicyTypeSupport.get_instance().deserialize_sample(epd, typedDst.publisher_name, src, false, true, endpoint_plugin_qos);
                          break;

                      default:
                          // Unknown members are tolerated unless flagged must-understand, in which
                          // case the id must appear in the list. Arrays.binarySearch needs that
                          // list sorted in ascending order, and a null list makes every such
                          // member an error.
                          if (memberInfo.flagMustUnderstand) {
                              boolean memberMatched = mustUnderstandMemberIds == null ? false : Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0;
                              if (!memberMatched) {
                                  throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                              }
                          }
                          break;
                        }

                    // Jumping by the declared length keeps the loop in step with the stream, even
                    // for unknown ids whose bytes were never read.
                    buffer.restore(tmpSize, tmpPosition + (int)tmpLength);
                }
            } catch (IllegalCdrStateException stateEx) {
                /* Up to 3 leftover (alignment) bytes are tolerated. */
                if (src.available() >= 4) {
                    throw new RETCODE_ERROR(
                        "Error deserializing sample! Remainder: " + src.available() + "\nException caused by: " + stateEx.getMessage());
                }
            } catch(Exception ex) {
                    // Other exceptions are rethrown as RETCODE_ERROR carrying only the original
                    // message; the cause object is not attached.
                    throw new RETCODE_ERROR(ex.getMessage());
            }
            // Restores the limit saved before the length prefix and moves to the body's end, so
            // bytes inside the body that no member consumed are passed over.
            if (!xcdr1 && !inBaseClass_tmp) {
                buffer.restore(DHtmpSize, DHtmpPosition + (int)DHtmpLength);
            }
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }

    public void deserialize_from_cdr_buffer(PublisherQos dst, byte[] buffer, long length) {
        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }

    /**
     * These overloads narrow types and forward to the base class. The data_from_string and
     * data_from_dynamicdata variants cast the base result to PublisherQos.
     */
    public String data_to_string(PublisherQos sample, PrintFormatProperty property) {
        return super.data_to_string(sample, property);
    }

    public String data_to_string(PublisherQos sample) {
        return super.data_to_string(sample);
    }

    public PublisherQos data_from_string(String string, PrintFormatKind kind) {
        return (PublisherQos)super.data_from_string(string, kind);
    }

    public PublisherQos data_from_string(String string) {
        return (PublisherQos)super.data_from_string(string);
    }

    public PublisherQos data_from_dynamicdata(DynamicData dynamicData) {
        return (PublisherQos)super.data_from_dynamicdata(dynamicData);
    }

    /**
     * Because the key is the whole sample, this reads a full sample into dst through
     * deserialize_sample. The must-understand list is taken off the endpoint data here, so
     * deserialize_sample finds none and falls back to the type's cached list.
     */
    public Object deserialize_key_sample(Object endpoint_data, Object dst, CdrInputStream src, boolean deserialize_encapsulation, boolean deserialize_key, Object endpoint_plugin_qos) {
        int position = 0;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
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

            PublisherQos qos = (PublisherQos)dst;

            deserialize_sample( epd, dst, src, false, true, endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }

    /**
     * Moves the stream past one sample without building it. At top level outside xcdr1 the length
     * prefix is enough: the position jumps straight to the body's end and the method returns.
     * Otherwise it walks member entries as deserialize_sample does and hands each known member to
     * that member's skip.
     */
    public void skip(Object endpoint_data, CdrInputStream src, boolean skip_encapsulation, boolean skip_sample, Object endpoint_plugin_qos) {
        int position = 0;
        CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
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
            // The layout is taken from the stream's current encapsulation kind, as in
            // deserialize_sample.
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = (encapsulation_id <= 3);
            buffer = src.getBuffer();
            int DHtmpPosition = 0;
            long DHtmpLength = 0;
            if (!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                // Example: a length of 40, read with the position then at 4, moves the position to
                // 44. The member entries inside are never examined, so the must-understand check
                // does not apply on this path.
                buffer.setCurrentPosition(DHtmpPosition + (int)DHtmpLength);
                // The early return must restore the encapsulation alignment itself, because the
                // restore at the end of the method is not reached.
                if (skip_encapsulation) {
                    src.restoreAlignment(position);
                }
                return;
            }


            try {

                while (!end && src.available() > 0) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    // Same per-member limit-and-restore pattern as deserialize_sample, so a nested
                    // skip cannot read past its member's declared length.
                    buffer.setDesBufferSize(tmpPosition + (int)memberInfo.length);
                    switch (memberInfo.memberId) {
                      case 16130:
                          end = true;
                          break;
                      case 16131:
                          break;

                      case 177374756:
                          PresentationQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                          break;
                      case 196744048:
                          PartitionQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                          break;
                      case 195385081:
                          GroupDataQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                          break;
                      case 69272772:
                          EntityFactoryQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                          break;
                      case 240628360:
                          AsynchronousPublisherQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                          break;
                      case 9140353:
                          PublisherProtocolQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                          break;
                      case 94137112:
                          EntityNameQosPolicyTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                          break;

                      default:
                          if (memberInfo.flagMustUnderstand) {
                              boolean memberMatched = mustUnderstandMemberIds == null ? false : Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0;
                              if (!memberMatched) {
                                  throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                              }
                          }
                          break;
                        }

                    buffer.restore(tmpSize, tmpPosition + (int)tmpLength);
                }
            } catch (IllegalCdrStateException stateEx) {
                // Fewer than 4 leftover bytes are tolerated, as in deserialize_sample. A larger
                // remainder is rethrown as IllegalCdrStateException rather than RETCODE_ERROR, and
                // there is no catch for other exceptions, so they propagate unchanged.
                if (src.available() >= 4) {
                    throw new IllegalCdrStateException(
                        "Error skipping sample! Remainder:" + src.available() + "\nException caused by: " + stateEx.getMessage());
                }
            }

        }

        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }
    }

    /**
     * Derives the key from a serialized sample by reading the whole sample into the given object
     * through deserialize_sample, since every member belongs to the key. The object returned is
     * the same one passed in.
     */
    public Object serialized_sample_to_key(Object endpoint_data, Object sample, CdrInputStream src, boolean deserialize_encapsulation, boolean deserialize_key, Object endpoint_plugin_qos) {
        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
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

            PublisherQos qos = (PublisherQos)sample;

            this.deserialize_sample( epd, sample, src, false, true, endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return sample;

    }


    /**
     * Copies the process-wide XTypes compliance mask from Compliance into the participant info
     * before the base class handles the attachment.
     */
    public Object on_participant_attached(Object registration_data, TypeSupportParticipantInfo participant_info, boolean top_level_registration, Object container_plugin_context, TypeCode type_code) {
        participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(registration_data, participant_info, top_level_registration, container_plugin_context, type_code);
    }

    /**
     * The remaining lifecycle callbacks forward to the base class unchanged.
     */
    public void on_participant_detached(Object participant_data) {
        super.on_participant_detached(participant_data);
    }

    public Object on_endpoint_attached(Object participantData, TypeSupportEndpointInfo endpoint_info, boolean top_level_registration, Object container_plugin_context) {  
        return super.on_endpoint_attached(participantData, endpoint_info, top_level_registration, container_plugin_context);
    }

    public void on_endpoint_detached(Object endpoint_data) {
        super.on_endpoint_detached(endpoint_data);
    }
}
