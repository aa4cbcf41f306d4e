/*
 * Supplies the type plugin for the PeriodicUnion discriminated union. It creates and copies
 * samples, computes serialized sizes, and encodes, decodes and skips the union in CDR streams.
 * Each sample-level path reads or writes an int discriminator, then hands the one matching member
 * to that member type's own TypeSupport singleton. The eight discriminator constants recur in the
 * same order in every branching method and must stay identical across them. A DefaultEndpointData
 * carries base alignment between nested size calls, and a fresh one is made whenever the caller
 * passes null.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrBuffer;
import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrInputStream;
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
import com.lornevex.dds.topic.SampleAssignabilityProperty;
import com.lornevex.dds.topic.TypeSupportEndpointInfo;
import com.lornevex.dds.topic.TypeSupportImpl;
import com.lornevex.dds.topic.TypeSupportParticipantInfo;
import com.lornevex.dds.topic.TypeSupportType;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.ndds.config.Compliance;

/**
 * Passes the type name, type code, sample class, union kind and plugin version to TypeSupportImpl
 * through the constructors near the bottom. The static entry points all act on the one _singleton
 * instance created when the class loads.
 */
public class PeriodicUnionTypeSupport extends TypeSupportImpl {

    /**
     * Static shortcut that forwards to the singleton's instance method, so callers need no
     * instance of this class.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    /**
     * Registers the union under type_name with the given participant through the singleton.
     * unregister_type below takes the same pair of arguments to undo it.
     */
    public static void register_type(DomainParticipant participant, String type_name) {
        _singleton.register_typeI(participant, type_name);
    }

    public static void unregister_type(DomainParticipant participant, String type_name) {
        _singleton.unregister_typeI(participant, type_name);
    }

    public static PeriodicUnionTypeSupport get_instance() {
        return _singleton;
    }

    /**
     * Alias of get_instance; both return the same _singleton object.
     */
    public static PeriodicUnionTypeSupport getInstance() {
        return get_instance();
    }

    /**
     * Returns the static type code directly rather than asking the singleton; the constructors
     * pass this same VALUE to the base class.
     */
    public static TypeCode getTypeCode() {
        return PeriodicUnionTypeCode.VALUE;
    }

    /**
     * Builds a sample through PeriodicUnion.create(). _create_data_internal below builds one with
     * new and then fills every branch member itself.
     */
    public Object create_data() {
        return PeriodicUnion.create();
    }

    public Object _create_data_internal() {
        // The union is created first and filled afterwards, so the object returned is never
        // missing its branch members.
        PeriodicUnion data = new PeriodicUnion();
        _initialize_data_internal(data);
        return data;
    }

    /**
     * Creates all eight branch members whatever the discriminator is. This gives
     * deserialize_sample an existing object to pass as the destination for whichever branch the
     * incoming discriminator selects. Each member comes from its own TypeSupport's internal
     * factory, so nested members are filled the same way.
     */
    public void _initialize_data_internal(PeriodicUnion data) {
        data.type = (RegisteredTypePeriodic)RegisteredTypePeriodicTypeSupport.get_instance()._create_data_internal();

        data.topic = (TopicPeriodic)TopicPeriodicTypeSupport.get_instance()._create_data_internal();

        data.data_writer = (DataWriterPeriodic)DataWriterPeriodicTypeSupport.get_instance()._create_data_internal();

        data.publisher = (PublisherPeriodic)PublisherPeriodicTypeSupport.get_instance()._create_data_internal();

        data.data_reader = (DataReaderPeriodic)DataReaderPeriodicTypeSupport.get_instance()._create_data_internal();

        data.subscriber = (SubscriberPeriodic)SubscriberPeriodicTypeSupport.get_instance()._create_data_internal();

        data.domain_participant = (ParticipantPeriodic)ParticipantPeriodicTypeSupport.get_instance()._create_data_internal();

        data.application = (ApplicationPeriodic)ApplicationPeriodicTypeSupport.get_instance()._create_data_internal();

    }

    public Object _create_data_internal_seq(int size) {
        // The requested size is passed both to the constructor and to
        // setObjectReuseMemoryManagement before any element is set.
        PeriodicUnionSeq data = new PeriodicUnionSeq(size);
        data.setObjectReuseMemoryManagement(size);
        // The length is raised one step before each set(i), so index i is always inside the
        // current length while the slot is filled. For size 3, the length goes 1, 2, 3 and slots
        // 0, 1 and 2 each get a fresh union.
        for (int i = 0; i < size; ++i) {
            data.incrementSize();
            data.set(i, (PeriodicUnion)get_instance()._create_data_internal());
        }
        // clear() runs after the loop, so the returned sequence reports a reset length even though
        // every slot was filled above.
        data.clear();
        return data;
    }


    /**
     * No cleanup is done here; the sample object is simply left for the garbage collector once
     * unreferenced.
     */
    public void destroy_data(Object data) {
    }

    /**
     * The key type is the full PeriodicUnion. It is built with new rather than through
     * _create_data_internal.
     */
    public Object create_key() {
        return new PeriodicUnion();
    }

    /**
     * Like destroy_data, nothing is released for a key.
     */
    public void destroy_key(Object key) {
    }

    public Class<?> get_type() {
        return PeriodicUnion.class;
    }

    /**
     * Both arguments must be PeriodicUnion instances, or the casts throw ClassCastException. The
     * return value is whatever copy_from gives back for the destination.
     */
    public Object copy_data(Object destination, Object source) {
        PeriodicUnion typedDst = (PeriodicUnion)destination;
        PeriodicUnion typedSrc = (PeriodicUnion)source;

        return typedDst.copy_from(typedSrc);
    }

    /**
     * Returns an upper bound on the bytes needed for any union value. The DHEADER and
     * discriminator are counted once, and then the largest of the eight branch sizes is added. The
     * result is relative to the starting offset passed in, or to zero when an encapsulation header
     * is included.
     */
    public long get_serialized_sample_max_size(Object endpoint_data, boolean include_encapsulation,
            short final_encapsulation_id, long currentAlignment){
        // Primitive sizes and padding are looked up for the final encapsulation id, so the same
        // call can yield different sizes for XCDR1 and XCDR2.
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        // The id is mapped for an extensible type, and ids up to 3 are then treated as XCDR1. That
        // flag decides both the DHEADER and whether base alignment is reset after the header.
        final short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        final boolean xcdr1 = (encapsulation_id <= 3);

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        // A throwaway endpoint data lets the method run without endpoint context. Base alignment
        // changes then stay local to this call.
        if(epd == null) epd = new DefaultEndpointData();

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        // When the header is counted, encapsulation_size ends as the bytes of two shorts measured
        // from the caller's offset. For example, from offset 0 with 2-byte shorts it becomes 4.
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += (long) _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += (long) _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            // The body is then measured from 0, as the stream restarts alignment after the header.
            // With XCDR1 the endpoint's base alignment is also reset to match.
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) epd.setBaseAlignment(currentAlignment);  

        }
        // maxAlignment starts at 0, so the first branch always replaces it. maxBaseAlignment keeps
        // the base alignment that goes with the largest end offset.
        long maxAlignment = 0;
        long maxBaseAlignment = 0;            
        long previousAlignment = 0;
        long previousBaseAlignment = 0;            

        // Only XCDR2 encodings carry the 4-byte length word in front of the union body.
        if (!xcdr1) currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);  //DHEADER

        // Counts the int discriminator, with padding worked out from the alignment the endpoint
        // data reports for the current offset.
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // Snapshot of the offset and base alignment right after the discriminator. Every branch
        // below restarts from this point, because only one member ever follows the discriminator.
        previousAlignment = currentAlignment;
        previousBaseAlignment = epd.getBaseAlignment();       
        currentAlignment = previousAlignment;
        epd.setBaseAlignment(previousBaseAlignment);
        // Restoring base alignment before each member matters because a nested size call can
        // change it. A later branch would otherwise pad from the earlier branch's state.
        currentAlignment += RegisteredTypePeriodicTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        // Keeps the branch that ends furthest along, together with the base alignment it left
        // behind. On a tie, the earlier branch is kept.
        if (currentAlignment > maxAlignment) {
            maxAlignment = currentAlignment;
            maxBaseAlignment = epd.getBaseAlignment();
        }
        currentAlignment = previousAlignment;
        epd.setBaseAlignment(previousBaseAlignment);
        currentAlignment += TopicPeriodicTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        if (currentAlignment > maxAlignment) {
            maxAlignment = currentAlignment;
            maxBaseAlignment = epd.getBaseAlignment();
        }
        currentAlignment = previousAlignment;
        epd.setBaseAlignment(previousBaseAlignment);
        currentAlignment += DataWriterPeriodicTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        if (currentAlignment > maxAlignment) {
            maxAlignment = currentAlignment;
            maxBaseAlignment = epd.getBaseAlignment();
        }
        currentAlignment = previousAlignment;
        epd.setBaseAlignment(previousBaseAlignment);
        currentAlignment += PublisherPeriodicTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        if (currentAlignment > maxAlignment) {
            maxAlignment = currentAlignment;
            maxBaseAlignment = epd.getBaseAlignment();
        }
        currentAlignment = previousAlignment;
        epd.setBaseAlignment(previousBaseAlignment);
        currentAlignment += DataReaderPeriodicTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        if (currentAlignment > maxAlignment) {
            maxAlignment = currentAlignment;
            maxBaseAlignment = epd.getBaseAlignment();
        }
        currentAlignment = previousAlignment;
        epd.setBaseAlignment(previousBaseAlignment);
        currentAlignment += SubscriberPeriodicTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        if (currentAlignment > maxAlignment) {
            maxAlignment = currentAlignment;
            maxBaseAlignment = epd.getBaseAlignment();
        }
        currentAlignment = previousAlignment;
        epd.setBaseAlignment(previousBaseAlignment);
        currentAlignment += ParticipantPeriodicTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        if (currentAlignment > maxAlignment) {
            maxAlignment = currentAlignment;
            maxBaseAlignment = epd.getBaseAlignment();
        }
        currentAlignment = previousAlignment;
        epd.setBaseAlignment(previousBaseAlignment);
        currentAlignment += ApplicationPeriodicTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);
        if (currentAlignment > maxAlignment) {
            maxAlignment = currentAlignment;
            maxBaseAlignment = epd.getBaseAlignment();
        }
        // The union ends where its largest branch ends. epd is left in that branch's state for
        // whatever the caller sizes next.
        currentAlignment = maxAlignment;
        epd.setBaseAlignment(maxBaseAlignment);
  
        // The header bytes are added last because the body was measured from offset 0.
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        // Worked example: with XCDR2 from offset 0 and no header, DHEADER and discriminator end at
        // 8. If branches add 20 and 36, the ends are 28 and 44, so 44 - 0 = 44 is returned.
        return currentAlignment - origAlignment;

    }

    /**
     * Mirror of the max-size method that keeps the smallest branch instead of the largest. The
     * frame, header handling and base-alignment bookkeeping are the same.
     */
    public long get_serialized_sample_min_size(Object endpoint_data, boolean include_encapsulation,
            short final_encapsulation_id, long currentAlignment){
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        final short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        final boolean xcdr1 = (encapsulation_id <= 3);

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if(epd == null) epd = new DefaultEndpointData();

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += (long) _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += (long) _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) epd.setBaseAlignment(currentAlignment);  

        }
        // Starts at Integer.MAX_VALUE so that the first branch's end offset always becomes the
        // minimum.
        long minAlignment = 2147483647;
        long minBaseAlignment = 0;            
        long previousAlignment = 0;
        long previousBaseAlignment = 0;            

        if (!xcdr1) currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);  //DHEADER

        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        previousAlignment = currentAlignment;
        previousBaseAlignment = epd.getBaseAlignment();       
        currentAlignment = previousAlignment;
        epd.setBaseAlignment(previousBaseAlignment);
        currentAlignment += RegisteredTypePeriodicTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        // Strict less-than keeps the earlier branch on a tie, the same way the max method does.
        if (currentAlignment < minAlignment) {
            minAlignment = currentAlignment;
            minBaseAlignment = epd.getBaseAlignment();
        }
        currentAlignment = previousAlignment;
        epd.setBaseAlignment(previousBaseAlignment);
        currentAlignment += TopicPeriodicTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        if (currentAlignment < minAlignment) {
            minAlignment = currentAlignment;
            minBaseAlignment = epd.getBaseAlignment();
        }
        currentAlignment = previousAlignment;
        epd.setBaseAlignment(previousBaseAlignment);
        currentAlignment += DataWriterPeriodicTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        if (currentAlignment < minAlignment) {
            minAlignment = currentAlignment;
            minBaseAlignment = epd.getBaseAlignment();
        }
        currentAlignment = previousAlignment;
        epd.setBaseAlignment(previousBaseAlignment);
        currentAlignment += PublisherPeriodicTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        if (currentAlignment < minAlignment) {
            minAlignment = currentAlignment;
            minBaseAlignment = epd.getBaseAlignment();
        }
        currentAlignment = previousAlignment;
        epd.setBaseAlignment(previousBaseAlignment);
        currentAlignment += DataReaderPeriodicTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        if (currentAlignment < minAlignment) {
            minAlignment = currentAlignment;
            minBaseAlignment = epd.getBaseAlignment();
        }
        currentAlignment = previousAlignment;
        epd.setBaseAlignment(previousBaseAlignment);
        currentAlignment += SubscriberPeriodicTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        if (currentAlignment < minAlignment) {
            minAlignment = currentAlignment;
            minBaseAlignment = epd.getBaseAlignment();
        }
        currentAlignment = previousAlignment;
        epd.setBaseAlignment(previousBaseAlignment);
        currentAlignment += ParticipantPeriodicTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        if (currentAlignment < minAlignment) {
            minAlignment = currentAlignment;
            minBaseAlignment = epd.getBaseAlignment();
        }
        currentAlignment = previousAlignment;
        epd.setBaseAlignment(previousBaseAlignment);
        currentAlignment += ApplicationPeriodicTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, currentAlignment);
        if (currentAlignment < minAlignment) {
            minAlignment = currentAlignment;
            minBaseAlignment = epd.getBaseAlignment();
        }
        // The smallest branch end, with its base alignment, becomes the union's end. If branches
        // end at 12 and 30 after an 8-byte prefix, the result is 12.
        currentAlignment = minAlignment;
        epd.setBaseAlignment(minBaseAlignment);
  
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;

    }

    /**
     * Exact size of one sample. Only the member chosen by the sample's current discriminator is
     * measured, on top of the same header, DHEADER and discriminator frame used by the bound
     * methods.
     */
    public long get_serialized_sample_size(Object endpoint_data, boolean include_encapsulation, short final_encapsulation_id,
            long currentAlignment, Object sample){
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        final short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        final boolean xcdr1 = (encapsulation_id <= 3);

        // The sample must be a PeriodicUnion; nothing is read from it before the discriminator
        // test below.
        PeriodicUnion typedSrc = (PeriodicUnion)sample;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if(epd == null) epd = new DefaultEndpointData();

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += (long) _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += (long) _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) epd.setBaseAlignment(currentAlignment);
        }

        if (!xcdr1) currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);//DHEADER
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // A discriminator that matches none of the eight constants adds nothing after the
        // discriminator. Such a sample is sized as DHEADER plus discriminator, plus the header if
        // asked.
        if (typedSrc._d == 46964057) {
            currentAlignment += RegisteredTypePeriodicTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.type);
        } else if (typedSrc._d == 208182173) {
            currentAlignment += TopicPeriodicTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.topic);
        } else if (typedSrc._d == 142415660) {
            currentAlignment += DataWriterPeriodicTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.data_writer);
        } else if (typedSrc._d == 116239698) {
            currentAlignment += PublisherPeriodicTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.publisher);
        } else if (typedSrc._d == 179666769) {
            currentAlignment += DataReaderPeriodicTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.data_reader);
        } else if (typedSrc._d == 94988179) {
            currentAlignment += SubscriberPeriodicTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.subscriber);
        } else if (typedSrc._d == 99258059) {
            currentAlignment += ParticipantPeriodicTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.domain_participant);
        } else if (typedSrc._d == 265647670) {
            currentAlignment += ApplicationPeriodicTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, currentAlignment, typedSrc.application);
        }
        // As in the bound methods, header bytes are added only after the body has been sized from
        // offset 0.
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    /**
     * The whole union serves as the key, so the key bound is the sample max size computed after
     * any encapsulation header.
     */
    public long get_serialized_key_max_size(Object endpoint_data, boolean include_encapsulation,
            short final_encapsulation_id, long currentAlignment){
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        final short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        final boolean xcdr1 = (encapsulation_id <= 3);
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if(epd == null) epd = new DefaultEndpointData();

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += (long) _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += (long) _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) epd.setBaseAlignment(currentAlignment);
        }
        // The header is excluded from the nested call so that it is counted once, here.
        currentAlignment += get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    /**
     * Bound for the form of the key used to compute a key hash. XCDR1 reuses the ordinary key
     * bound, while XCDR2 is computed here without DHEADER or discriminator.
     */
    public long get_serialized_key_for_keyhash_max_size(Object endpoint_data, boolean include_encapsulation,
            short final_encapsulation_id, long currentAlignment){
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        final short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        final boolean xcdr1 = (encapsulation_id <= 3);
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if(epd == null) epd = new DefaultEndpointData();

        // For XCDR1 the hash form and the ordinary key form are sized the same way, so the result
        // of the other method is returned unchanged.
        if (xcdr1) {
            return get_serialized_key_max_size(epd, include_encapsulation,
                final_encapsulation_id, currentAlignment);

        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += (long) _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += (long) _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
        }

        // All eight members are added one after another, each starting where the previous one
        // ended. The total covers whichever branch a sample selects.
        currentAlignment += RegisteredTypePeriodicTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += TopicPeriodicTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += DataWriterPeriodicTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += PublisherPeriodicTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += DataReaderPeriodicTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += SubscriberPeriodicTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += ParticipantPeriodicTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);
        currentAlignment += ApplicationPeriodicTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, currentAlignment);

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment - origAlignment;
    }

    /**
     * Writes the union as an optional encapsulation header, then, when serialize_sample is set, an
     * optional DHEADER, the discriminator and the selected member. Members are written without
     * their own header and with serialize_sample forced true.
     */
    public void serialize(Object endpoint_data, Object src, CdrOutputStream dst, boolean serialize_encapsulation,
                          short final_encapsulation_id, boolean serialize_sample, Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if(epd == null) epd = new DefaultEndpointData();
        int dheaderPosition = -1;
        boolean inBaseClass_tmp = false;
        // The caller's inBaseClass flag is read first to decide on the DHEADER. It is then
        // cleared, so the members written below see false.
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;
        if (serialize_encapsulation) {
            // The header is written before resetAlignment, so padding inside the body is measured
            // from just after the header. The returned position is used later to restore
            // alignment.
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }

        if (serialize_sample) {
            // Here the XCDR1 test uses the final encapsulation id directly, with the same
            // threshold of 3.
            final boolean xcdr1 = (final_encapsulation_id <= 3);

            // writeDHeader reserves the length word and returns its position. This only happens
            // for XCDR2 when the union is not being written as a base class.
            if (!inBaseClass_tmp && !xcdr1) dheaderPosition = dst.writeDHeader();
            PeriodicUnion typedSrc = (PeriodicUnion)src;
            dst.writeInt(typedSrc._d);

            // Only the member matching _d is written. An unmatched discriminator produces a body
            // that holds just the discriminator.
            if (typedSrc._d == 46964057) {
                RegisteredTypePeriodicTypeSupport.get_instance().serialize(epd, typedSrc.type, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            } else if (typedSrc._d == 208182173) {
                TopicPeriodicTypeSupport.get_instance().serialize(epd, typedSrc.topic, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            } else if (typedSrc._d == 142415660) {
                DataWriterPeriodicTypeSupport.get_instance().serialize(epd, typedSrc.data_writer, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            } else if (typedSrc._d == 116239698) {
                PublisherPeriodicTypeSupport.get_instance().serialize(epd, typedSrc.publisher, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            } else if (typedSrc._d == 179666769) {
                DataReaderPeriodicTypeSupport.get_instance().serialize(epd, typedSrc.data_reader, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            } else if (typedSrc._d == 94988179) {
                SubscriberPeriodicTypeSupport.get_instance().serialize(epd, typedSrc.subscriber, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            } else if (typedSrc._d == 99258059) {
                ParticipantPeriodicTypeSupport.get_instance().serialize(epd, typedSrc.domain_participant, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            } else if (typedSrc._d == 265647670) {
                ApplicationPeriodicTypeSupport.get_instance().serialize(epd, typedSrc.application, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            }
            // The length word is filled in only after the member is written, because its size is
            // not known until then.
            if (!xcdr1 &&  dheaderPosition != -1){
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }
        }

        // Puts back the alignment state saved before the header, so the caller continues with its
        // own alignment.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    /**
     * Typed overload that passes the buffer, its length and the sample to the base class
     * unchanged.
     */
    public long serialize_to_cdr_buffer(byte[] buffer, long length, PeriodicUnion src){
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }

    /**
     * Same as the overload above, with an explicit representation forwarded to the base class.
     */
    public long serialize_to_cdr_buffer(byte[] buffer, long length, PeriodicUnion src, short representation){
        return super.serialize_to_cdr_buffer(buffer, length, src, representation);
    }

    /**
     * Writes the key form of a union, which is the full serialized union. The header is handled
     * here and serialize is called with its header flag off.
     */
    public void serialize_key(Object endpoint_data, Object src, CdrOutputStream dst,
    boolean serialize_encapsulation, short final_encapsulation_id,
    boolean serialize_key, Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if(epd == null) epd = new DefaultEndpointData();
        boolean inBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            // Without a header, the stream is still told the encapsulation kind so that nested
            // writers pick the right rules.
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {
            PeriodicUnion union = (PeriodicUnion) src;

            dst.inBaseClass = false;
                // The whole union, members included, is written as its key.
                serialize(epd, src, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        }

        if (serialize_encapsulation) {

            dst.restoreAlignment(position);

        }

    }

    /**
     * Writes the form of the key used for hashing. XCDR1 falls back to serialize_key, and XCDR2
     * writes the discriminator and the selected member's own hash form with no DHEADER.
     */
    public void serialize_key_for_keyhash(Object endpoint_data, Object src, CdrOutputStream dst,
    boolean serialize_encapsulation, short final_encapsulation_id,
    boolean serialize_key, Object endpoint_plugin_qos) {

        int position = 0;
        CdrPrimitiveType.getInstance(final_encapsulation_id);
        final short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        final boolean xcdr1 = (encapsulation_id <= 3);
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if(epd == null)
            epd = new DefaultEndpointData();
        // The early return skips the XCDR2 handling below, including its header write and
        // alignment restore, because serialize_key performs both.
        if (xcdr1) {
            serialize_key(epd, src, dst,
                serialize_encapsulation, final_encapsulation_id,
                serialize_key, endpoint_plugin_qos);

            return;
        }

        if (serialize_encapsulation) {
            // This branch writes the header with the id derived for an extensible type rather than
            // the final id given by the caller.
            dst.serializeAndSetCdrEncapsulation(encapsulation_id);
            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {

            PeriodicUnion typedSrc = (PeriodicUnion) src;
            dst.inBaseClass = false;


            // Unlike serialize, no DHEADER precedes the discriminator in this form.
            dst.writeInt(typedSrc._d);

            // Each member writes its own key-for-keyhash form. An unmatched discriminator leaves
            // just the discriminator in the output.
            if (typedSrc._d == 46964057) {
                RegisteredTypePeriodicTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.type, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            } else if (typedSrc._d == 208182173) {
                TopicPeriodicTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.topic, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            } else if (typedSrc._d == 142415660) {
                DataWriterPeriodicTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.data_writer, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            } else if (typedSrc._d == 116239698) {
                PublisherPeriodicTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.publisher, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            } else if (typedSrc._d == 179666769) {
                DataReaderPeriodicTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.data_reader, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            } else if (typedSrc._d == 94988179) {
                SubscriberPeriodicTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.subscriber, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            } else if (typedSrc._d == 99258059) {
                ParticipantPeriodicTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.domain_participant, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            } else if (typedSrc._d == 265647670) {
                ApplicationPeriodicTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.application, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            }
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

    /**
     * Reads a union into dst and returns the same object. It reads an optional encapsulation
     * header, then the DHEADER, discriminator and selected member. Unknown discriminators are
     * handled according to the endpoint's sample assignability setting.
     */
    public Object deserialize_sample(Object endpoint_data, Object dst, CdrInputStream src,
    boolean deserialize_encapsulation, boolean deserialize_sample,
    Object endpoint_plugin_qos) {

        int position = 0;
        CdrBuffer buffer = null;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if(epd == null) epd = new DefaultEndpointData();
        boolean inBaseClass_tmp = false;
        // As in serialize, the caller's flag decides whether a DHEADER is present, and the members
        // are read with the flag cleared.
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_sample) {
            // The encoding is taken from the stream's current encapsulation kind, whether it was
            // set by the header just read or by an outer caller.
            final short encapsulation_id = src.getEncapsulationKind();
            final boolean xcdr1 = (encapsulation_id <= 3);
            if (!xcdr1) buffer = src.getBuffer();
            PeriodicUnion typedDst = (PeriodicUnion)dst;
            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;
            // The DHEADER length caps how far members may read. For example, a length of 12 read
            // when the position is 8 sets the deserialization size to 20, and the previous size is
            // kept for the restore below.
            if (!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
                buffer.setDesBufferSize((int) (DHtmpPosition + DHtmpLength));
            }
            try {
                // The discriminator is stored before the branch test, so even an unmatched value
                // remains in the sample.
                typedDst._d = src.readInt();

                if (typedDst._d == 46964057) {
                    // The existing member object is passed in as the destination, and the returned
                    // object is stored back into the field.
                    typedDst.type = (RegisteredTypePeriodic)RegisteredTypePeriodicTypeSupport.get_instance().deserialize_sample(epd, typedDst.type, src, false, true, endpoint_plugin_qos);
                } else if (typedDst._d == 208182173) {
                    typedDst.topic = (TopicPeriodic)TopicPeriodicTypeSupport.get_instance().deserialize_sample(epd, typedDst.topic, src, false, true, endpoint_plugin_qos);
                } else if (typedDst._d == 142415660) {
                    typedDst.data_writer = (DataWriterPeriodic)DataWriterPeriodicTypeSupport.get_instance().deserialize_sample(epd, typedDst.data_writer, src, false, true, endpoint_plugin_qos);
                } else if (typedDst._d == 116239698) {
                    typedDst.publisher = (PublisherPeriodic)PublisherPeriodicTypeSupport.get_instance().deserialize_sample(epd, typedDst.publisher, src, false, true, endpoint_plugin_qos);
                } else if (typedDst._d == 179666769) {
                    typedDst.data_reader = (DataReaderPeriodic)DataReaderPeriodicTypeSupport.get_instance().deserialize_sample(epd, typedDst.data_reader, src, false, true, endpoint_plugin_qos);
                } else if (typedDst._d == 94988179) {
                    typedDst.subscriber = (SubscriberPeriodic)SubscriberPeriodicTypeSupport.get_instance().deserialize_sample(epd, typedDst.subscriber, src, false, true, endpoint_plugin_qos);
                } else if (typedDst._d == 99258059) {
                    typedDst.domain_participant = (ParticipantPeriodic)ParticipantPeriodicTypeSupport.get_instance().deserialize_sample(epd, typedDst.domain_participant, src, false, true, endpoint_plugin_qos);
                } else if (typedDst._d == 265647670) {
                    typedDst.application = (ApplicationPeriodic)ApplicationPeriodicTypeSupport.get_instance().deserialize_sample(epd, typedDst.application, src, false, true, endpoint_plugin_qos);
                }
                else if (!xcdr1 && src.available() > 0)
                {
                    // This is reached only for an unmatched discriminator under XCDR2 with bytes
                    // still left. A null property or the select-default setting clears the sample,
                    // and the reject setting raises an error. Any other setting leaves the sample
                    // as read, with _d set to the unknown value.
                    if (epd.getSampleAssignabilityProperty() == null ||
                        epd.getSampleAssignabilityProperty().acceptUnknownUnionDiscriminator == SampleAssignabilityProperty.ACCEPT_UNKNOWN_DISCRIMINATOR_AND_SELECT_DEFAULT)
                    {
                        ((PeriodicUnion) dst).clear();
                    }
                    else if (epd.getSampleAssignabilityProperty().acceptUnknownUnionDiscriminator == SampleAssignabilityProperty.REJECT_UNKNOWN_DISCRIMINATOR)
                    {
                        // This exception is caught by the generic handler below and rethrown as
                        // RETCODE_ERROR carrying this message.
                        throw new IllegalArgumentException("Deserialization error. Unknown union discriminator value " + typedDst._d);
                    }
                }
            } catch (IllegalCdrStateException stateEx) {

                // A state error with fewer than 4 bytes left is swallowed, and dst keeps whatever
                // was read before it. For example, with 2 bytes left the call goes on normally,
                // while with 6 left it fails with RETCODE_ERROR.
                if (src.available() >= 4) throw new RETCODE_ERROR("Error deserializing sample! Remainder: " + src.available() + "\nException caused by: " + stateEx.getMessage());
            } catch (Exception ex) {

                // Any other failure, including the unknown-discriminator rejection, becomes
                // RETCODE_ERROR with the original message.
                throw new RETCODE_ERROR(ex.getMessage());
            }
            // Restores the saved size limit and moves the position to the end of the DHEADER
            // region, so bytes no branch consumed are passed over. For the example above, the
            // position becomes 20.
            if (!xcdr1 && !inBaseClass_tmp) {
                buffer.restore(DHtmpSize, (int) (DHtmpPosition + DHtmpLength));

            }
        }

        // Alignment is restored only after the body is fully read, which matches the reset done
        // after the header.
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        // The same object passed in as dst is returned, now filled.
        return dst;

    }

    /**
     * Typed overload that forwards the destination, byte array and length to the base class.
     */
    public void deserialize_from_cdr_buffer(PeriodicUnion dst, byte[] buffer, long length){
        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }

    /**
     * Typed overload that forwards the sample and print format property to the base class.
     */
    public String data_to_string(PeriodicUnion sample, PrintFormatProperty property){
        return super.data_to_string(sample, property);
    }

    public String data_to_string(PeriodicUnion sample){
        return super.data_to_string(sample);
    }

    /**
     * The base result is cast to PeriodicUnion, so a non-union result would throw
     * ClassCastException.
     */
    @Override
    public PeriodicUnion data_from_string(String string, PrintFormatKind kind){
        return (PeriodicUnion)super.data_from_string(string, kind);
    }

    @Override
    public PeriodicUnion data_from_string(String string){
        return (PeriodicUnion)super.data_from_string(string);
    }

    /**
     * Same cast as the string parsers, applied to the base class's DynamicData conversion.
     */
    @Override
    public PeriodicUnion data_from_dynamicdata(DynamicData dynamicData){
        return (PeriodicUnion)super.data_from_dynamicdata(dynamicData);
    }

    /**
     * Reads a key into dst. The key is the whole union, so after any header this delegates to
     * deserialize_sample with its own header flag off.
     */
    public Object deserialize_key_sample(Object endpoint_data, Object dst, CdrInputStream src,
    boolean deserialize_encapsulation, boolean deserialize_key,
    Object endpoint_plugin_qos) {

        int position = 0;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if(epd == null)
            epd = new DefaultEndpointData();

        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {

            final short encapsulation_id = src.getEncapsulationKind();
            final boolean xcdr1 = (encapsulation_id <= 3);
            if (!xcdr1) src.getBuffer();
            PeriodicUnion union = (PeriodicUnion) dst;

            // deserialize_sample repeats the DHEADER and discriminator handling, so key reading
            // and sample reading stay identical.
            deserialize_sample(epd, dst, src,
                false, true, endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {

            src.restoreAlignment(position);

        }

        return dst;

    }

    /**
     * Moves the stream past one union without building a sample. Under XCDR2 it uses the DHEADER
     * length; under XCDR1, or when nested as a base class, it walks the discriminator and the
     * selected member.
     */
    public void skip(Object endpoint_data, CdrInputStream src, boolean skip_encapsulation,
                     boolean skip_sample, Object endpoint_plugin_qos)  {

        int position = 0;
        CdrBuffer buffer = null;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if(epd == null) epd = new DefaultEndpointData();
        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;
        if (skip_encapsulation) {
            src.skipEncapsulation();
            position = src.resetAlignment();
        }

        if (skip_sample) {

            final short encapsulation_id = src.getEncapsulationKind();
            final boolean xcdr1 = (encapsulation_id <= 3);
            if (!xcdr1) buffer = src.getBuffer();

            int DHtmpPosition = 0;
            long DHtmpLength = 0;
            // The fast path reads only the length word and jumps past it. For example, a length of
            // 16 read at position 4 puts the position at 20, without reading the discriminator.
            if (!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                buffer.setCurrentPosition((int) (DHtmpPosition + DHtmpLength));
                if (skip_encapsulation) {
                    src.restoreAlignment(position);
                }

                // This early return restores alignment itself first, because the common restore at
                // the end of the method is not reached.
                return;
            }

            try {
                // Without a DHEADER, the discriminator must be read so that the right member can
                // skip its own bytes. An unmatched value skips nothing beyond the discriminator.
                int disc = src.readInt();
                if (disc == 46964057) {
                    RegisteredTypePeriodicTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                } else if (disc == 208182173) {
                    TopicPeriodicTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                } else if (disc == 142415660) {
                    DataWriterPeriodicTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                } else if (disc == 116239698) {
                    PublisherPeriodicTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                } else if (disc == 179666769) {
                    DataReaderPeriodicTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                } else if (disc == 94988179) {
                    SubscriberPeriodicTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                } else if (disc == 99258059) {
                    ParticipantPeriodicTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                } else if (disc == 265647670) {
                    ApplicationPeriodicTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                }
            } catch (IllegalCdrStateException stateEx) {

                // As in deserialize_sample, a failure with fewer than 4 bytes left is ignored.
                // Here the rethrown type stays IllegalCdrStateException rather than RETCODE_ERROR.
                if (src.available() >= 4) throw new IllegalCdrStateException("Error skipping sample! Remainder:" + src.available() + "\nException caused by: " + stateEx.getMessage());
            }
        }

        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }
    }

    /**
     * Fills sample as a key from serialized data. Since the key is the whole union, this is a full
     * deserialize_sample after any header, and the same object is returned.
     */
    public Object serialized_sample_to_key(Object endpoint_data, Object sample,
    CdrInputStream src, boolean deserialize_encapsulation,
    boolean deserialize_key, Object endpoint_plugin_qos) {

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if(epd == null) epd = new DefaultEndpointData();

        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }
        if (deserialize_key) {
            final short encapsulation_id = src.getEncapsulationKind();
            final boolean xcdr1 = (encapsulation_id <= 3);
            if (!xcdr1) src.getBuffer();
            PeriodicUnion union = (PeriodicUnion) sample;
            deserialize_sample(epd, sample, src,
                false, true, endpoint_plugin_qos);
           
        }
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return sample;
    }

    @Override
    public Object on_participant_attached(Object registration_data, TypeSupportParticipantInfo participant_info,
                                          boolean top_level_registration, Object container_plugin_context, TypeCode type_code) {
        // The participant's XTypes compliance mask is set from the global Compliance setting
        // before the base class handles the attachment.
        participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());


        return super.on_participant_attached(registration_data, participant_info, top_level_registration,
                                             container_plugin_context, type_code);
    }

    /**
     * Detachment needs no union-specific work, so the base class handles it alone.
     */
    @Override
    public void on_participant_detached(Object participant_data) {

        super.on_participant_detached(participant_data);
    }

    /**
     * Endpoint attachment is left entirely to the base class, and its return value is passed back
     * unchanged.
     */
    @Override
    public Object on_endpoint_attached(Object participantData, TypeSupportEndpointInfo endpoint_info,
                                       boolean top_level_registration, Object container_plugin_context) {

        return super.on_endpoint_attached(participantData,endpoint_info, top_level_registration,
                                          container_plugin_context);
    }

    @Override
    public void on_endpoint_detached(Object endpoint_data) {

        super.on_endpoint_detached(endpoint_data);
    }

    /**
     * Returns null for any arguments; no writer object is built by this type support.
     */
    protected com.lornevex.dds.publication.DataWriter create_datawriter(long native_writer, DataWriterListener listener,int mask){
        return null;
    }

    /**
     * Returns null for any arguments; no reader object is built by this type support.
     */
    protected com.lornevex.dds.subscription.DataReader create_datareader(long native_reader, DataReaderListener listener, int mask){
        return null;
    }

    /**
     * The default constructor passes false for key support. The singleton below is built with this
     * constructor.
     */
    protected PeriodicUnionTypeSupport() {
        super(PeriodicUnionTypeSupport.TYPE_NAME, false, PeriodicUnionTypeCode.VALUE,
        PeriodicUnion.class,TypeSupportType.TST_UNION,PLUGIN_VERSION);
    }

    /**
     * Same as the default constructor except that the key support flag is chosen by the caller.
     */
    protected PeriodicUnionTypeSupport(boolean enableKeySupport) {
        super(PeriodicUnionTypeSupport.TYPE_NAME, enableKeySupport, PeriodicUnionTypeCode.VALUE,
        PeriodicUnion.class,TypeSupportType.TST_UNION,PLUGIN_VERSION);
    }

    /**
     * The name handed to the base constructor and returned by get_type_name through the singleton.
     */
    private static final String TYPE_NAME = "DDS::Monitoring::PeriodicUnion";

    /**
     * Passed unchanged to the base constructor as the plugin version.
     */
    private static final char[] PLUGIN_VERSION = {
        0x0002, 0, 0, 0
    };

    /**
     * Declared after TYPE_NAME and PLUGIN_VERSION on purpose. Static fields initialize in textual
     * order, so the constructor sees the array already set; declared earlier, it would receive
     * null for PLUGIN_VERSION.
     */
    private static final PeriodicUnionTypeSupport _singleton = new PeriodicUnionTypeSupport();
}
