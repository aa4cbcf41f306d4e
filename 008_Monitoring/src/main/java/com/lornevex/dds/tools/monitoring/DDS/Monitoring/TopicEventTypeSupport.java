/*
 * Adapts the TopicEvent monitoring structure to the CDR runtime. A single shared instance is
 * created when the class loads, and the static helpers register the type and supply its type code
 * through it. The instance methods size, write, read and skip samples in a mutable,
 * member-by-member layout: each of the twenty members carries its own member id and length, and
 * nested structures are handled by the matching type support singleton with encapsulation turned
 * off. The encapsulation id chooses between two layouts. Ids up to 3 end the member list with a
 * sentinel header, and larger ids put a DHEADER length in front of it. Sizing, serialize,
 * deserialize and skip must visit the members in the same order with the same ids, and the key
 * paths reuse the full-sample writer and reader instead of picking out key fields.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrBuffer;
import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrHeader;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrMemberInfo;
import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.dds.cdr.CdrPrimitiveType;
import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.dynamicdata.DynamicData;
import com.lornevex.dds.publication.DataWriterListener;
import com.lornevex.dds.subscription.DataReaderListener;
import com.lornevex.dds.topic.DefaultEndpointData;
import com.lornevex.dds.topic.PrintFormatKind;
import com.lornevex.dds.topic.PrintFormatProperty;
import com.lornevex.dds.topic.TypeSupportEndpointInfo;
import com.lornevex.dds.topic.TypeSupportImpl;
import com.lornevex.dds.topic.TypeSupportParticipantInfo;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.ndds.config.Compliance;

import java.util.Arrays;

/** Type support for class DDS::Monitoring::TopicEvent.
 * 
 */
public class TopicEventTypeSupport extends TypeSupportImpl {
    /* ---------------------------------------------------------------------
     * Public Static Implementation
     * --------------------------------------------------------------------- */

    /** Get the default name for this type.
     * 
     * Generally, the type name must be registered with a DomainParticipant
     * before it can be used to create Topics.
     *
     * @return The default name.
     *
     * @see #get_instance()
     * @see #register_type(DomainParticipant, String)
     */
    public static String get_type_name() {
        // Static entry point that forwards to the shared instance created during class loading.
        // The static helpers below follow the same pattern, so callers never construct this class
        // themselves.
        return _singleton.get_type_nameI();
    }

    /**
     * Registers this type with a DomainParticipant.
     * <p>
     * This method must be called before using this type to create Topics.</p>
     *
     * @param participant The DomainParticipant
     * @param type_name A user-given name for the data type
     *
     * @see #get_type_name()
     * @see #get_instance()
     * @see #getTypeCode()
     */
    public static void register_type(
        DomainParticipant participant, String type_name) {

        // Delegates to the shared instance, so one type support object serves every participant
        // and name registered through this method. Unregister with the same participant and name.
        _singleton.register_typeI(participant, type_name);
    }

    /** Unregisters this type with a DomainParticipant.
     *
     * @param participant The DomainParticipant
     * @param type_name A user-given name for the data type
     *
     * @see #get_type_name()
     * @see #get_instance()
     * @see #getTypeCode()
     * @see #register_type(DomainParticipant, String)
     */
    public static void unregister_type(DomainParticipant participant,
                                       String type_name) {
        // Undoes register_type through the same shared instance. Pass the participant and type
        // name that were used when registering.
        _singleton.unregister_typeI(participant, type_name);
    }

    /** Get the singleton instance of TopicEventTypeSupport.
     *
     * @return The singleton instance
     *
     * @see #getTypeCode()
     */
    public static TopicEventTypeSupport get_instance() {
        // Returns the object built during static initialization. It is non-null once the class has
        // loaded, because _singleton is final and assigned where it is declared.
        return _singleton;
    }
    
    /** Get the singleton instance of TopicEventTypeSupport.
     *
     * @return The singleton instance
     *
     * @see #getTypeCode()
     */
    public static TopicEventTypeSupport getInstance() {
        // Camel-case alias for get_instance. Both return the same object, so either can be used
        // interchangeably.
        return get_instance();
    }

    /** Get the class' TypeCode.
     *
     * @return The class' TypeCode
     *
     * @see #get_instance()
     */
    public static TypeCode getTypeCode() {
        // The constructors below pass this same TypeCode value to the superclass, so the static
        // accessor and the registered type describe one structure.
        return com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEventTypeCode.VALUE;
    }

    /** Creates a new instance of TopicEvent.
     *
     * @return A new TopicEvent
     *
     * @see #getInstance()
     */
    public Object create_data() {
        // Builds the sample through TopicEvent's own factory. _create_data_internal instead calls
        // the constructor directly and then runs the initialization hook.
        return com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEvent.create();
    }

    public Object _create_data_internal() {
        // Constructs with the no-argument constructor and then runs _initialize_data_internal.
        // That hook has an empty body here, so the result holds whatever the TopicEvent
        // constructor leaves.
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEvent me =
            new com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEvent();
        _initialize_data_internal(me);
        return me;
    }

    public void _initialize_data_internal(TopicEvent data) {

    }

    /**
     * Creates a sequence with capacity size and fills each slot once with a fresh sample before
     * clearing its length back to zero.
     */
    public Object _create_data_internal_seq(int size) {
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEventSeq seq =
            new com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEventSeq(size);
        // Object-reuse memory management is switched on for the full capacity before any slot is
        // filled by the loop below.
        seq.setObjectReuseMemoryManagement(size);

        // Growing the length by one before each set keeps index i inside the current length when
        // it is written. For size 3, lengths 1, 2 and 3 go with slots 0, 1 and 2. A size of 0
        // skips the loop.
        for (int i = 0; i < size; ++i) {
            seq.incrementSize();
            // Each slot receives its own instance from the shared type support, so no two slots
            // refer to the same TopicEvent.
            seq.set(i, get_instance()._create_data_internal());
        }
        // The length drops back to zero, so callers get an empty sequence whose capacity was set
        // to size at construction and whose slots were populated once by the loop.
        seq.clear();

        return seq;
    }

    protected com.lornevex.dds.publication.DataWriter create_datawriter(long native_writer, DataWriterListener listener, int mask){
        return null;
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(long native_reader,DataReaderListener listener,int mask){
        return null;
    }
    /** Destroys a TopicEvent.
     *
     * @param data TopicEvent instance to destroy
     *
     * @see #getInstance()
     * @see #create_data()
     */
    public void destroy_data(Object data) {

    }

    public Object create_key() {
        // A key object is a whole TopicEvent built with the plain constructor. This matches the
        // key paths below, which read and write complete samples rather than a subset of fields.
        return new com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEvent();
    }

    public void destroy_key(Object key) {

    }

    public Class<?> get_type() {
        // Reports the sample class. The constructors pass the same class object to the superclass,
        // so the two agree.
        return com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEvent.class;
    }

    public Object copy_data(Object destination, Object source) {
        // Both arguments must be TopicEvent instances, or the casts throw ClassCastException
        // before anything is copied. The copy is whatever TopicEvent.copy_from does, and its
        // return value goes back to the caller unchanged.
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEvent typedDst = 
        (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEvent) destination;
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEvent  typedSrc = 
        (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEvent)  source;
        return (Object) typedDst.copy_from(typedSrc);
    }

    /**
     * Scoped type name handed to both constructors. It is a compile-time constant, so its value is
     * already in place while static initialization of this class is still running.
     */
    private static final String TYPE_NAME = "DDS::Monitoring::TopicEvent";

    /* ---------------------------------------------------------------------
     * Private Static Implementation
     * --------------------------------------------------------------------- */

    static private final char[]PLUGIN_VERSION = {2,0,0,0};

    /**
     * Built during static initialization. It must stay declared after PLUGIN_VERSION, because
     * static fields initialize top to bottom. A constructor run earlier would receive a null
     * version array.
     */
    private static final TopicEventTypeSupport _singleton 
    = new TopicEventTypeSupport();

    /* ---------------------------------------------------------------------
     * Public Implementation
     * --------------------------------------------------------------------- */

    public long get_serialized_sample_max_size(Object endpoint_data,
                                               boolean include_encapsulation,
                                               short final_encapsulation_id,
                                               long currentAlignment) {
        throw new ArithmeticException();
    }

    public long get_serialized_sample_min_size(Object endpoint_data,
                                               boolean include_encapsulation,
                                               short final_encapsulation_id,
                                               long currentAlignment) {
        /* CdrPrimitiveType must be right initialized */
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        // The final encapsulation id is mapped to an encapsulation id for a mutable structure. The
        // mapped id decides both validity and which layout is measured below.
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, 
                                                                            ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        // Ids up to 3 take the layout that ends the member list with a sentinel. Larger ids take
        // the layout that puts an int-sized DHEADER length in front of the members.
        boolean xcdr1 = encapsulation_id <= 3;
        // A null endpoint data is replaced by a fresh default so the alignment bookkeeping below
        // always has an object to write to. Anything stored in that temporary object is dropped
        // when the method returns.
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if(epd == null)
           epd = new DefaultEndpointData();

        // origAlignment is subtracted at the end, so the result is the growth from the starting
        // offset rather than an absolute offset into the stream.
        long origAlignment = currentAlignment;
        // encapsulation_size starts at the current offset so the two header shorts are aligned
        // from there. Subtracting that offset afterwards leaves only the header's own bytes and
        // padding.
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {

            // An encapsulation kind the runtime does not accept is rejected with RETCODE_ERROR
            // before any size is computed. The check runs only when the header is being counted.
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                    "Unsupported encapsulation");
            }
            // The encapsulation header is two shorts, each added with whatever alignment
            // getShortMaxSizeSerialized applies at the running value. With two-byte shorts
            // starting from 6, the value goes 6, 8, 10, and subtracting 6 leaves 4.
            encapsulation_size+=
            _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size+=
            _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size-=currentAlignment;
            // After an encapsulation header the body is measured from offset 0. origAlignment is
            // zeroed as well, so the final subtraction does not remove the caller's offset a
            // second time.
            currentAlignment=0;
            origAlignment=0;
            // Only the sentinel layout records a base alignment on the endpoint data. It is set to
            // 0 here because the body restarts at the end of the header.
            if(xcdr1) {
               epd.setBaseAlignment(currentAlignment);
            }
        }

        // The DHEADER is an int-sized length written before the members, so its maximum size is
        // added at the current offset, including any padding to reach int alignment.
        if(!xcdr1) {
            //DHEADER
            currentAlignment+=
            _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        } 

        // No members are counted in a minimum, so on the sentinel layout the body is just the
        // sentinel: padding to a four-byte boundary plus four bytes. At offset 0 this adds 4, and
        // at offset 6 it adds 2 + 4 = 6.
        if(xcdr1){
            //sentinel
            currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment,4)+4;
        }

        // The header bytes were measured apart from the body and are added back only now. Starting
        // at offset 0 with two-byte shorts, an encapsulated minimum comes to 4 + 4 = 8 bytes on
        // either layout.
        if(include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        // Returns the bytes used since the origin. When encapsulation was included, the origin was
        // moved to 0, so the result is body plus header.
        return currentAlignment - origAlignment;
    }

    /**
     * Returns the length in bytes that a sample of this type will use when
     * serialized.
     * <p>
     * The returned size includes the encapsulation and its alignment if
     * include_encapsulation is true.
     * 
     * @param endpoint_data pointer set to plugin data, set to null if not needed
     * @param include_encapsulation true if the returned size includes the size
     * of the encapsulation, and alignment
     * @param final_encapsulation_id this function returns the size of the sample
     * when serialized using this encapsulation.
     * @param currentAlignment offset of the sample from the beginning of the
     * stream
     * @param sample the sample to measure
     * @return number of bytes required to serialize the sample
     * 
     * @see #get_serialized_sample_max_size(Object, boolean, short, long)
     */    
    public long get_serialized_sample_size(Object endpoint_data,
                                           boolean include_encapsulation,
                                           short final_encapsulation_id,
                                           long currentAlignment,
                                           Object sample) {
        /* CdrPrimitiveType must be right initialized */
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);

        // Uses the same id mapping and sentinel-versus-DHEADER split as the minimum-size method.
        // It then adds a header plus a body for each member that is not null, so null members cost
        // nothing here, just as serialize writes nothing for them.
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, 
                                                                            ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        // The sample must be a TopicEvent. Any other type fails the cast with ClassCastException
        // before any size is computed.
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEvent typedSrc = 
              (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEvent)sample;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if(epd == null)
           epd = new DefaultEndpointData();

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
        // The encapsulation handling repeats the minimum-size method step for step. Both methods
        // measure the header the same way and move the body origin to zero in the same cases.
        if (include_encapsulation) {

            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                    "Unsupported encapsulation");
            }
            encapsulation_size+=
            _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size+=
            _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size-=currentAlignment;
            currentAlignment=0;
            origAlignment=0;
            if(xcdr1) {
               epd.setBaseAlignment(currentAlignment);
            }
        }

        // Only the DHEADER layout pays for a length prefix at the start. The sentinel layout
        // instead pays for its terminator after the last member.
        if(!xcdr1) {
            //DHEADER
            currentAlignment+=
            _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        } 

        //MASK
        int mask = 4;

        //MEMBERS
        //GUID_t
        if (typedSrc.dds_guid != null){

            // getHeaderSizeAndAlign returns the member header's size together with any padding
            // needed before it, given the layout, the mutable kind and the mask value. dds_guid
            // passes mask itself and every later member passes mask+1. These are the same values
            // serialize passes to writeMemberId for the same members, which keeps measured and
            // written sizes in step.
            long current_alignment = CdrHeader.getHeaderSizeAndAlign(
                                                                    epd,
                                                                    currentAlignment,
                                                                    _cdrPrimitiveType, 
                                                                    xcdr1, 
                                                                    ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
                                                                    true, 
                                                                    true, 
                                                                    mask);

            // The header is added before the nested size is requested, so the nested type measures
            // its body from the offset just past its header.
            currentAlignment += current_alignment;

            // Nested members are measured by their own type support with encapsulation off and the
            // same endpoint data and final encapsulation id. Their alignment therefore follows the
            // outer stream rather than restarting at zero.
            currentAlignment +=
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_tTypeSupport.get_instance().get_serialized_sample_size(
                                                                                                         epd, 
                                                                                                         false, 
                                                                                                         final_encapsulation_id, 
                                                                                                         currentAlignment, 
                                                                                                         typedSrc.dds_guid);

        }

        //String
        if (typedSrc.topic_name != null){

            // topic_name costs a member header plus its string encoding, and only when it is not
            // null.
            long current_alignment = CdrHeader.getHeaderSizeAndAlign(
                                                                    epd,
                                                                    currentAlignment,
                                                                    _cdrPrimitiveType, 
                                                                    xcdr1, 
                                                                    ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
                                                                    true, 
                                                                    true, 
                                                                    mask+1);

            currentAlignment += current_alignment;

            // The string is sized at the offset returned by epd.getAlignment rather than the raw
            // running offset. The closing sentinel padding also uses this adjusted offset.
            currentAlignment +=
            _cdrPrimitiveType.getStringSerializedSize(epd.getAlignment(currentAlignment), typedSrc.topic_name);

        }

        //String
        if (typedSrc.registered_type_name != null){

            // registered_type_name is sized exactly like topic_name. The 255 bound that serialize
            // applies to this member plays no part in the measurement.
            long current_alignment = CdrHeader.getHeaderSizeAndAlign(
                                                                    epd,
                                                                    currentAlignment,
                                                                    _cdrPrimitiveType, 
                                                                    xcdr1, 
                                                                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                                                                    true,
                                                                    true, 
                                                                    mask+1);

            currentAlignment += current_alignment;

            currentAlignment +=
            _cdrPrimitiveType.getStringSerializedSize(epd.getAlignment(currentAlignment), typedSrc.registered_type_name);

        }

        //InconsistentTopicStatus
        if (typedSrc.status_inconsistent_topic != null){

            // status_inconsistent_topic follows the header-then-nested-size pattern, with
            // InconsistentTopicStatus sized by its own type support.
            long current_alignment = CdrHeader.getHeaderSizeAndAlign(
                                                                    epd,
                                                                    currentAlignment,
                                                                    _cdrPrimitiveType, 
                                                                    xcdr1, 
                                                                    ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
                                                                    true, 
                                                                    true, 
                                                                    mask+1);

            currentAlignment += current_alignment;

            currentAlignment +=
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.InconsistentTopicStatusTypeSupport.get_instance().get_serialized_sample_size(
                                                                                                                           epd, 
                                                                                                                           false, 
                                                                                                                           final_encapsulation_id, 
                                                                                                                           currentAlignment, 
                                                                                                                           typedSrc.status_inconsistent_topic);

        }

        //TopicDataQosPolicy
        if (typedSrc.qos_topic_data != null){

            // qos_topic_data starts the run of QoS policy members. Each repeats the same pattern:
            // skip when null, add header and padding, then ask the policy's type support for its
            // body size at the new offset.
            long current_alignment = CdrHeader.getHeaderSizeAndAlign(
                                                                    epd,
                                                                    currentAlignment,
                                                                    _cdrPrimitiveType, 
                                                                    xcdr1, 
                                                                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                                                                    true,
                                                                    true, 
                                                                    mask+1);

            currentAlignment += current_alignment;

            currentAlignment +=
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicDataQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                                                                                                                      epd, 
                                                                                                                      false, 
                                                                                                                      final_encapsulation_id, 
                                                                                                                      currentAlignment, 
                                                                                                                      typedSrc.qos_topic_data);

        }

        //DurabilityQosPolicy
        if (typedSrc.qos_durability != null){

            // qos_durability is sized through DurabilityQosPolicyTypeSupport with the same header
            // mask as the other non-first members.
            long current_alignment = CdrHeader.getHeaderSizeAndAlign(
                                                                    epd,
                                                                    currentAlignment,
                                                                    _cdrPrimitiveType, 
                                                                    xcdr1, 
                                                                    ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
                                                                    true, 
                                                                    true, 
                                                                    mask+1);

            currentAlignment += current_alignment;

            currentAlignment +=
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                                                                                                                      epd, 
                                                                                                                      false, 
                                                                                                                      final_encapsulation_id, 
                                                                                                                      currentAlignment, 
                                                                                                                      typedSrc.qos_durability);

        }

        //DurabilityServiceQosPolicy
        if (typedSrc.qos_durability_service != null){

            // qos_durability_service uses its own type support, distinct from the one used for
            // qos_durability just above.
            long current_alignment = CdrHeader.getHeaderSizeAndAlign(
                                                                    epd,
                                                                    currentAlignment,
                                                                    _cdrPrimitiveType, 
                                                                    xcdr1, 
                                                                    ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
                                                                    true, 
                                                                    true, 
                                                                    mask+1);

            currentAlignment += current_alignment;

            currentAlignment +=
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityServiceQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                                                                                                                              epd, 
                                                                                                                              false, 
                                                                                                                              final_encapsulation_id, 
                                                                                                                              currentAlignment, 
                                                                                                                              typedSrc.qos_durability_service);

        }

        //DeadlineQosPolicy
        if (typedSrc.qos_deadline != null){

            // qos_deadline is sized with a header and then the body reported by
            // DeadlineQosPolicyTypeSupport.
            long current_alignment = CdrHeader.getHeaderSizeAndAlign(
                                                                    epd,
                                                                    currentAlignment,
                                                                    _cdrPrimitiveType, 
                                                                    xcdr1, 
                                                                    ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
                                                                    true, 
                                                                    true, 
                                                                    mask+1);

            currentAlignment += current_alignment;

            currentAlignment +=
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeadlineQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                                                                                                                    epd, 
                                                                                                                    false, 
                                                                                                                    final_encapsulation_id, 
                                                                                                                    currentAlignment, 
                                                                                                                    typedSrc.qos_deadline);

        }

        //LatencyBudgetQosPolicy
        if (typedSrc.qos_latency_budget != null){

            // qos_latency_budget follows the same pattern. Its size adds to the running offset
            // that the next member's header is aligned from.
            long current_alignment = CdrHeader.getHeaderSizeAndAlign(
                                                                    epd,
                                                                    currentAlignment,
                                                                    _cdrPrimitiveType, 
                                                                    xcdr1, 
                                                                    ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
                                                                    true, 
                                                                    true, 
                                                                    mask+1);

            currentAlignment += current_alignment;

            currentAlignment +=
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.LatencyBudgetQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                                                                                                                         epd, 
                                                                                                                         false, 
                                                                                                                         final_encapsulation_id, 
                                                                                                                         currentAlignment, 
                                                                                                                         typedSrc.qos_latency_budget);

        }

        //LivelinessQosPolicy
        if (typedSrc.qos_liveliness != null){

            // qos_liveliness is sized only when present. A null value adds neither header nor
            // padding.
            long current_alignment = CdrHeader.getHeaderSizeAndAlign(
                                                                    epd,
                                                                    currentAlignment,
                                                                    _cdrPrimitiveType, 
                                                                    xcdr1, 
                                                                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                                                                    true,
                                                                    true, 
                                                                    mask+1);

            currentAlignment += current_alignment;

            currentAlignment +=
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                                                                                                                      epd, 
                                                                                                                      false, 
                                                                                                                      final_encapsulation_id, 
                                                                                                                      currentAlignment, 
                                                                                                                      typedSrc.qos_liveliness);

        }

        //ReliabilityQosPolicy
        if (typedSrc.qos_reliability != null){

            // qos_reliability's nested size is taken at the offset just after its own header.
            long current_alignment = CdrHeader.getHeaderSizeAndAlign(
                                                                    epd,
                                                                    currentAlignment,
                                                                    _cdrPrimitiveType, 
                                                                    xcdr1, 
                                                                    ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
                                                                    true, 
                                                                    true, 
                                                                    mask+1);

            currentAlignment += current_alignment;

            currentAlignment +=
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                                                                                                                        epd, 
                                                                                                                        false, 
                                                                                                                        final_encapsulation_id, 
                                                                                                                        currentAlignment, 
                                                                                                                        typedSrc.qos_reliability);

        }

        //DestinationOrderQosPolicy
        if (typedSrc.qos_destination_order != null){

            // qos_destination_order uses DestinationOrderQosPolicyTypeSupport for its body size.
            long current_alignment = CdrHeader.getHeaderSizeAndAlign(
                                                                    epd,
                                                                    currentAlignment,
                                                                    _cdrPrimitiveType, 
                                                                    xcdr1, 
                                                                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                                                                    true,
                                                                    true, 
                                                                    mask+1);

            currentAlignment += current_alignment;

            currentAlignment +=
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DestinationOrderQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                                                                                                                            epd, 
                                                                                                                            false, 
                                                                                                                            final_encapsulation_id, 
                                                                                                                            currentAlignment, 
                                                                                                                            typedSrc.qos_destination_order);

        }

        //HistoryQosPolicy
        if (typedSrc.qos_history != null){

            // qos_history is sized through HistoryQosPolicyTypeSupport with the same header mask.
            long current_alignment = CdrHeader.getHeaderSizeAndAlign(
                                                                    epd,
                                                                    currentAlignment,
                                                                    _cdrPrimitiveType, 
                                                                    xcdr1, 
                                                                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                                                                    true,
                                                                    true, 
                                                                    mask+1);

            currentAlignment += current_alignment;

            currentAlignment +=
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.HistoryQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                                                                                                                   epd, 
                                                                                                                   false, 
                                                                                                                   final_encapsulation_id, 
                                                                                                                   currentAlignment, 
                                                                                                                   typedSrc.qos_history);

        }

        //ResourceLimitsQosPolicy
        if (typedSrc.qos_resource_limits != null){

            // qos_resource_limits and qos_resource_limits_1, measured next, share
            // ResourceLimitsQosPolicyTypeSupport. They differ only in the field read here and, in
            // serialize, in their member ids.
            long current_alignment = CdrHeader.getHeaderSizeAndAlign(
                                                                    epd,
                                                                    currentAlignment,
                                                                    _cdrPrimitiveType, 
                                                                    xcdr1, 
                                                                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                                                                    true,
                                                                    true, 
                                                                    mask+1);

            currentAlignment += current_alignment;

            currentAlignment +=
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                                                                                                                          epd, 
                                                                                                                          false, 
                                                                                                                          final_encapsulation_id, 
                                                                                                                          currentAlignment, 
                                                                                                                          typedSrc.qos_resource_limits);

        }

        //ResourceLimitsQosPolicy
        if (typedSrc.qos_resource_limits_1 != null){

            // The second resource-limits field is measured separately, so a sample with both
            // present pays for two headers and two bodies.
            long current_alignment = CdrHeader.getHeaderSizeAndAlign(
                                                                    epd,
                                                                    currentAlignment,
                                                                    _cdrPrimitiveType, 
                                                                    xcdr1, 
                                                                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                                                                    true,
                                                                    true, 
                                                                    mask+1);

            currentAlignment += current_alignment;

            currentAlignment +=
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                                                                                                                          epd, 
                                                                                                                          false, 
                                                                                                                          final_encapsulation_id, 
                                                                                                                          currentAlignment, 
                                                                                                                          typedSrc.qos_resource_limits_1);

        }

        //TransportPriorityQosPolicy
        if (typedSrc.qos_transport_priority != null){

            // qos_transport_priority is sized through its own type support with encapsulation off.
            long current_alignment = CdrHeader.getHeaderSizeAndAlign(
                                                                    epd,
                                                                    currentAlignment,
                                                                    _cdrPrimitiveType, 
                                                                    xcdr1, 
                                                                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                                                                    true,
                                                                    true, 
                                                                    mask+1);

            currentAlignment += current_alignment;

            currentAlignment +=
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportPriorityQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                                                                                                                             epd, 
                                                                                                                             false, 
                                                                                                                             final_encapsulation_id, 
                                                                                                                             currentAlignment, 
                                                                                                                             typedSrc.qos_transport_priority);

        }

        //LifespanQosPolicy
        if (typedSrc.qos_lifespan != null){

            // qos_lifespan follows the same header-then-body pattern.
            long current_alignment = CdrHeader.getHeaderSizeAndAlign(
                                                                    epd,
                                                                    currentAlignment,
                                                                    _cdrPrimitiveType, 
                                                                    xcdr1, 
                                                                    ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
                                                                    true,
                                                                    true, 
                                                                    mask+1);

            currentAlignment += current_alignment;

            currentAlignment +=
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.LifespanQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                                                                                                                    epd, 
                                                                                                                    false, 
                                                                                                                    final_encapsulation_id, 
                                                                                                                    currentAlignment, 
                                                                                                                    typedSrc.qos_lifespan);

        }

        //OwnershipQosPolicy
        if (typedSrc.qos_ownership != null){

            // qos_ownership is sized only when it is not null.
            long current_alignment = CdrHeader.getHeaderSizeAndAlign(
                                                                    epd,
                                                                    currentAlignment,
                                                                    _cdrPrimitiveType, 
                                                                    xcdr1, 
                                                                    ExtensibilityKind.MUTABLE_EXTENSIBILITY,
                                                                    true,
                                                                    true, 
                                                                    mask+1);

            currentAlignment += current_alignment;

            currentAlignment +=
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                                                                                                                      epd, 
                                                                                                                      false, 
                                                                                                                      final_encapsulation_id, 
                                                                                                                      currentAlignment, 
                                                                                                                      typedSrc.qos_ownership);

        }

        //DataRepresentationQosPolicy
        if (typedSrc.qos_representation != null){

            // qos_representation uses DataRepresentationQosPolicyTypeSupport for its body.
            long current_alignment = CdrHeader.getHeaderSizeAndAlign(
                                                                    epd,
                                                                    currentAlignment, 
                                                                    _cdrPrimitiveType,
                                                                    xcdr1, 
                                                                    ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
                                                                    true, 
                                                                    true,
                                                                    mask+1);

            currentAlignment += current_alignment;

            currentAlignment +=
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataRepresentationQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                                                                                                                             epd, 
                                                                                                                             false, 
                                                                                                                             final_encapsulation_id, 
                                                                                                                             currentAlignment, 
                                                                                                                             typedSrc.qos_representation);

        }

        //TopicProtocolQosPolicy
        if (typedSrc.qos_protocol != null){

            // qos_protocol is the last member measured. After it comes only the sentinel on the
            // sentinel layout.
            long current_alignment = CdrHeader.getHeaderSizeAndAlign(
                                                                    epd,
                                                                    currentAlignment, 
                                                                    _cdrPrimitiveType,
                                                                    xcdr1, 
                                                                    ExtensibilityKind.MUTABLE_EXTENSIBILITY, 
                                                                    true, 
                                                                    true, 
                                                                    mask+1);

            currentAlignment += current_alignment;

            currentAlignment +=
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicProtocolQosPolicyTypeSupport.get_instance().get_serialized_sample_size(
                                                                                                                         epd, 
                                                                                                                         false, 
                                                                                                                         final_encapsulation_id, 
                                                                                                                         currentAlignment, 
                                                                                                                         typedSrc.qos_protocol);

        }

        // On the sentinel layout the member list is closed by padding to four at the adjusted
        // offset and then adding four bytes. For an adjusted offset of 10 this adds 2 + 4 = 6. The
        // resulting offset becomes the new base alignment on the endpoint data.
        if(xcdr1) {
            //sentinel
            currentAlignment += _cdrPrimitiveType.getPadSize(epd.getAlignment(currentAlignment), 4) + 4;
            epd.setBaseAlignment(currentAlignment); 
        }

        // Header bytes are added last because the body was measured from zero after the header.
        if(include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        // A TopicEvent with every member null, measured from offset 0 without encapsulation on the
        // DHEADER layout, comes to just the DHEADER size.
        return currentAlignment - origAlignment;
    }

    public long get_serialized_key_max_size(Object endpoint_data,
                                            boolean include_encapsulation,
                                            short final_encapsulation_id,
                                            long currentAlignment) {
        throw new ArithmeticException();
    }

    public long get_serialized_key_for_keyhash_max_size(
      Object endpoint_data, boolean include_encapsulation,
      short final_encapsulation_id, long currentAlignment) {
        throw new ArithmeticException();
    }

    /**
     * Serializes a sample into a CDR stream.
     *
     * @param endpoint_data pointer set to plugin data, set to null if not needed
     * @param src the sample to serialize
     * @param dst the stream to serialize into
     * @param serialize_encapsulation if this method should serialize
     * the encapsulation header
     * @param final_encapsulation_id the encapsulation kind
     * @param serialize_sample if this method should serialize
     * the sample
     * @param endpoint_plugin_qos the DataWriter qos
     * @see #get_serialized_sample_size(Object, boolean, short, long, Object)
     */
    public void serialize(Object endpoint_data, 
                          Object src,
                          CdrOutputStream dst,
                          boolean serialize_encapsulation,
                          short final_encapsulation_id,
                          boolean serialize_sample,
                          Object endpoint_plugin_qos) {
        int position = 0; /* silence compiler warnings */
        // A null endpoint data is replaced by a local default so the compliance-mask lookups and
        // the maximum-size check have an object to call.
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;

        if(epd == null)
          epd = new DefaultEndpointData();

        // Extended member IDs are used when the maximum serialized size does not fit in 16 bits
        int memberLengthPosition = 0;
        long maxLength = 0;
        // Only the first serializer to touch a clean stream decides the member-id width. It marks
        // the stream dirty, so nested calls through other type supports keep the outer decision. A
        // maximum serialized size of 70000 selects the extended form, and 65535 does not.
        if(!dst.isDirty()) {
          dst.setDirtyBit(true);
          maxLength = epd.get_serialized_max_size();
          if(maxLength > 65535L) {
            dst.useExtendedMemberId = true;
          } else {
            dst.useExtendedMemberId = false;
          }
        }

        // A value of -1 means no DHEADER was reserved. Only a top-level call on the DHEADER layout
        // reserves one.
        int dheaderPosition = -1;
        boolean inBaseClass_tmp = false;
        // The incoming base-class flag is saved and the stream's flag is cleared. Nested
        // serializers called below therefore treat themselves as top level and write their own
        // framing.
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;

        // The encapsulation header is written first, and alignment then restarts so member padding
        // is counted from the start of the body. position keeps what restoreAlignment needs at the
        // end of the method.
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }

        if (serialize_sample) {

            // Here the layout comes straight from final_encapsulation_id, whereas the size methods
            // first map it with getEncapsulationFromFinal. Both compare the resulting value
            // against 3.
            boolean xcdr1 = final_encapsulation_id <= 3;
            // writeDHeader leaves room for the body length and returns where that room is. The
            // length is filled in after all members are written.
            if(!inBaseClass_tmp && !xcdr1) {
                dheaderPosition = dst.writeDHeader();
            }
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEvent typedSrc =
              (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEvent)src;

            // ***** dds_guid *****
            if(typedSrc.dds_guid != null){
                // Each present member is framed by writeMemberId, which returns the position of
                // its length field, then the body, then writeMemberLength, which completes that
                // length. dds_guid uses id 0 and passes 4 where every later member passes 5,
                // matching the mask values in the size method.
                memberLengthPosition = dst.writeMemberId(xcdr1,0,false,
                                           dst.useExtendedMemberId,4,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                // The nested serializer runs with encapsulation off and sample on. It writes into
                // the same stream with the same endpoint data and plugin QoS.
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_tTypeSupport.get_instance().serialize(
                epd, 
                typedSrc.dds_guid, 
                dst,
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
                // The length is completed only after the body is written. The body therefore has
                // to end exactly where this member's bytes end for the reader's per-member fencing
                // to line up.
                dst.writeMemberLength(xcdr1,
                          memberLengthPosition,0,
                          0,dst.useExtendedMemberId,4,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // ***** topic_name *****
            if(typedSrc.topic_name != null){
                // topic_name takes id 1 and is written with Integer.MAX_VALUE as its bound.
                // deserialize reads it back with readString and no explicit bound.
                memberLengthPosition = dst.writeMemberId(xcdr1,1,false,
                                           dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                dst.writeString(typedSrc.topic_name, Integer.MAX_VALUE);
                dst.writeMemberLength(xcdr1,
                          memberLengthPosition,1,
                          0,dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // ***** registered_type_name *****
            if(typedSrc.registered_type_name != null){
                memberLengthPosition = dst.writeMemberId(xcdr1,2,false,
                                           dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                // registered_type_name takes id 2 with a bound of 255, and deserialize reads it
                // with the same bound. The two limits have to change together.
                dst.writeString(typedSrc.registered_type_name, 255);
                dst.writeMemberLength(xcdr1,
                          memberLengthPosition,2,
                          0,dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // ***** status_inconsistent_topic *****
            if(typedSrc.status_inconsistent_topic != null){
                // Ids 3 through 19 repeat the id, nested body and length pattern. A null member
                // writes nothing at all, so on reading it keeps the value TopicEvent.clear gave
                // it.
                memberLengthPosition = dst.writeMemberId(xcdr1,3,false,
                                           dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.InconsistentTopicStatusTypeSupport.get_instance().serialize(
                epd, 
                typedSrc.status_inconsistent_topic, 
                dst,
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1,
                          memberLengthPosition,3,
                          0,dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // ***** qos_topic_data *****
            if(typedSrc.qos_topic_data != null){
                // qos_topic_data is written under id 4, the id that deserialize and skip map back
                // to this field.
                memberLengthPosition = dst.writeMemberId(xcdr1,4,false,
                                           dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicDataQosPolicyTypeSupport.get_instance().serialize(
                epd, 
                typedSrc.qos_topic_data, 
                dst,
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1,
                          memberLengthPosition,4,
                          0,dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // ***** qos_durability *****
            if(typedSrc.qos_durability != null){
                // qos_durability takes id 5. Ids rise by one in member order and must match the
                // case labels in deserialize and skip.
                memberLengthPosition = dst.writeMemberId(xcdr1,5,false,
                                           dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityQosPolicyTypeSupport.get_instance().serialize(
                epd, 
                typedSrc.qos_durability, 
                dst,
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1,
                          memberLengthPosition,5,
                          0,dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // ***** qos_durability_service *****
            if(typedSrc.qos_durability_service != null){
                // qos_durability_service takes id 6.
                memberLengthPosition = dst.writeMemberId(xcdr1,6,false,
                                           dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityServiceQosPolicyTypeSupport.get_instance().serialize(
                epd, 
                typedSrc.qos_durability_service, 
                dst,
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1,
                          memberLengthPosition,6,
                          0,dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // ***** qos_deadline *****
            if(typedSrc.qos_deadline != null){
                // qos_deadline takes id 7.
                memberLengthPosition = dst.writeMemberId(xcdr1,7,false,
                                           dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeadlineQosPolicyTypeSupport.get_instance().serialize(
                epd, 
                typedSrc.qos_deadline, 
                dst,
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1,
                          memberLengthPosition,7,
                          0,dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // ***** qos_latency_budget *****
            if(typedSrc.qos_latency_budget != null){
                // qos_latency_budget takes id 8.
                memberLengthPosition = dst.writeMemberId(xcdr1,8,false,
                                           dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.LatencyBudgetQosPolicyTypeSupport.get_instance().serialize(
                epd, 
                typedSrc.qos_latency_budget, 
                dst,
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1,
                          memberLengthPosition,8,
                          0,dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // ***** qos_liveliness *****
            if(typedSrc.qos_liveliness != null){
                // qos_liveliness takes id 9.
                memberLengthPosition = dst.writeMemberId(xcdr1,9,false,
                                           dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicyTypeSupport.get_instance().serialize(
                epd, 
                typedSrc.qos_liveliness, 
                dst,
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1,
                          memberLengthPosition,9,
                          0,dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // ***** qos_reliability *****
            if(typedSrc.qos_reliability != null){
                // qos_reliability takes id 10.
                memberLengthPosition = dst.writeMemberId(xcdr1,10,false,
                                           dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicyTypeSupport.get_instance().serialize(
                epd, 
                typedSrc.qos_reliability, 
                dst,
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1,
                          memberLengthPosition,10,
                          0,dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // ***** qos_destination_order *****
            if(typedSrc.qos_destination_order != null){
                // qos_destination_order takes id 11.
                memberLengthPosition = dst.writeMemberId(xcdr1,11,false,
                                           dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DestinationOrderQosPolicyTypeSupport.get_instance().serialize(
                epd, 
                typedSrc.qos_destination_order, 
                dst,
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1,
                          memberLengthPosition,11,
                          0,dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // ***** qos_history *****
            if(typedSrc.qos_history != null){
                // qos_history takes id 12.
                memberLengthPosition = dst.writeMemberId(xcdr1,12,false,
                                           dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.HistoryQosPolicyTypeSupport.get_instance().serialize(
                epd, 
                typedSrc.qos_history, 
                dst,
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1,
                          memberLengthPosition,12,
                          0,dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // ***** qos_resource_limits *****
            if(typedSrc.qos_resource_limits != null){
                // qos_resource_limits takes id 13 and qos_resource_limits_1 takes id 14. Both use
                // ResourceLimitsQosPolicyTypeSupport, and the readers map ids 13 and 14 back to
                // these two fields.
                memberLengthPosition = dst.writeMemberId(xcdr1,13,false,
                                           dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicyTypeSupport.get_instance().serialize(
                epd, 
                typedSrc.qos_resource_limits, 
                dst,
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1,
                          memberLengthPosition,13,
                          0,dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // ***** qos_resource_limits_1 *****
            if(typedSrc.qos_resource_limits_1 != null){
                // The second resource-limits field gets its own id, so both can appear in one
                // sample without being confused on reading.
                memberLengthPosition = dst.writeMemberId(xcdr1,14,false,
                                           dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicyTypeSupport.get_instance().serialize(
                epd, 
                typedSrc.qos_resource_limits_1, 
                dst,
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1,
                          memberLengthPosition,14,
                          0,dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // ***** qos_transport_priority *****
            if(typedSrc.qos_transport_priority != null){
                // qos_transport_priority takes id 15.
                memberLengthPosition = dst.writeMemberId(xcdr1,15,false,
                                           dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportPriorityQosPolicyTypeSupport.get_instance().serialize(
                epd, 
                typedSrc.qos_transport_priority, 
                dst,
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1,
                          memberLengthPosition,15,
                          0,dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // ***** qos_lifespan *****
            if(typedSrc.qos_lifespan != null){
                // qos_lifespan takes id 16.
                memberLengthPosition = dst.writeMemberId(xcdr1,16,false,
                                           dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.LifespanQosPolicyTypeSupport.get_instance().serialize(
                epd, 
                typedSrc.qos_lifespan, 
                dst,
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1,
                          memberLengthPosition,16,
                          0,dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // ***** qos_ownership *****
            if(typedSrc.qos_ownership != null){
                // qos_ownership takes id 17.
                memberLengthPosition = dst.writeMemberId(xcdr1,17,false,
                                           dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicyTypeSupport.get_instance().serialize(
                epd, 
                typedSrc.qos_ownership, 
                dst,
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1,
                          memberLengthPosition,17,
                          0,dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // ***** qos_representation *****
            if(typedSrc.qos_representation != null){
                // qos_representation takes id 18.
                memberLengthPosition = dst.writeMemberId(xcdr1,18,false,
                                           dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataRepresentationQosPolicyTypeSupport.get_instance().serialize(
                epd, 
                typedSrc.qos_representation, 
                dst,
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1,
                          memberLengthPosition,18,
                          0,dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // ***** qos_protocol *****
            if(typedSrc.qos_protocol != null){
                // qos_protocol takes id 19, the last member id. The only header written after it
                // is the sentinel.
                memberLengthPosition = dst.writeMemberId(xcdr1,19,false,
                                           dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicProtocolQosPolicyTypeSupport.get_instance().serialize(
                epd, 
                typedSrc.qos_protocol, 
                dst,
                false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1,
                          memberLengthPosition,19,
                          0,dst.useExtendedMemberId,5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // On the sentinel layout, a top-level call ends the member list with id 16130 and the
            // must-understand flag set. deserialize and skip stop reading when they meet this id.
            if(xcdr1) {
              if(!inBaseClass_tmp) {
                // sentinel
                boolean mustUnderstand = true;
                memberLengthPosition = dst.writeMemberId(xcdr1, 
                                        16130, 
                                        mustUnderstand, 
                                        false, 
                                        0,
                                        epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                // The sentinel's length is completed with the two-argument form, passing false as
                // its second argument.
                dst.writeMemberLength(memberLengthPosition,false);
              }
              // The caller's base-class flag is put back here, inside the branch that runs only on
              // the sentinel layout.
              dst.inBaseClass = inBaseClass_tmp;
            }

            // On the DHEADER layout the reserved length is now filled with the body size.
            // Resetting the marker to -1 prevents a second fill.
            if(!xcdr1 && dheaderPosition != -1) {
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }

        }

        if (serialize_encapsulation) {
            // Restores the alignment saved after the encapsulation header, so a caller that keeps
            // writing after this sample aligns against its own origin.
            dst.restoreAlignment(position);
        }
    }

    public long serialize_to_cdr_buffer(byte[] buffer, 
                                        long length, 
                                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEvent src) {
        // Typed overload that forwards to the superclass unchanged, with the sample given as a
        // TopicEvent.
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }

    public long serialize_to_cdr_buffer(byte[] buffer, 
                                        long length, 
                                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEvent src,
                                        short representation) {
        // Same as the overload above, with an explicit representation id forwarded to the
        // superclass.
        return super.serialize_to_cdr_buffer(buffer, length, src, representation);
    }

    public void serialize_key(Object endpoint_data, 
                              Object src,
                              CdrOutputStream dst,
                              boolean serialize_encapsulation,
                              short final_encapsulation_id,
                              boolean serialize_key,
                              Object endpoint_plugin_qos) {
        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;

        if(epd == null)
          epd = new DefaultEndpointData();
        long maxLength = 0;
        // The member-id width is settled here just as in serialize. Because the stream is then
        // dirty, the serialize call below keeps this decision instead of making its own.
        if(!dst.isDirty()) {
          dst.setDirtyBit(true);
          maxLength = epd.get_serialized_max_size();
          if(maxLength > 65535L) {
            dst.useExtendedMemberId = true;
          } else {
            dst.useExtendedMemberId = false;
          }
        }

        boolean inBaseClass = dst.inBaseClass;
        // The stream's base-class flag is cleared so the serialize call below treats this sample
        // as top level and writes its DHEADER or sentinel.
        dst.inBaseClass = false;
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(
                final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            // No header is written in this case, but the encapsulation kind is still recorded on
            // the stream.
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEvent topicev = 
        (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEvent)src;

            dst.inBaseClass = false;
            // The key is the whole sample: serialize writes every non-null member with
            // encapsulation off, so key bytes and sample bytes share one layout.
            serialize(
                epd, src, dst,false, final_encapsulation_id, true, endpoint_plugin_qos);
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

    public void serialize_key_for_keyhash(
      Object endpoint_data, 
      Object src,
      CdrOutputStream dst,
      boolean serialize_encapsulation,
      short final_encapsulation_id,
      boolean serialize_key,
      Object endpoint_plugin_qos) {
        int position = 0; /* silence compiler warnings */
        CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id
         = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, 
                                                      ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        // The layout is chosen from the mapped id, as in the size methods.
        boolean xcdr1 = encapsulation_id <= 3;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if(epd == null)
          epd = new DefaultEndpointData();
        if(xcdr1){
            // On the sentinel layout the keyhash form is the same as the key form, which in turn
            // is the full serialized sample.
            serialize_key(
              epd, src, dst, 
              serialize_encapsulation, 
              final_encapsulation_id, serialize_key, endpoint_plugin_qos);
        } else {
            if (serialize_encapsulation) {
                // On the DHEADER layout the header is written with the mapped encapsulation id
                // using the one-argument form. serialize_key instead passes the final id together
                // with the mutable kind.
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                position = dst.resetAlignment();
            } else {
                dst.setEncapsulationKind(final_encapsulation_id);
            }

            if (serialize_key) {

                com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEvent typedSrc =
                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEvent)src;

                // Members follow in id order 0 to 19 with no member ids, lengths, DHEADER or
                // sentinel at this level. Each nested type writes its own keyhash form with
                // encapsulation off.
                dst.inBaseClass = false;
               com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_tTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, 
                typedSrc.dds_guid, 
                dst, false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
               // The strings use the same bounds as serialize: Integer.MAX_VALUE for topic_name
               // and 255 for registered_type_name.
               dst.writeString(typedSrc.topic_name, Integer.MAX_VALUE);
               dst.writeString(typedSrc.registered_type_name, 255);
               com.lornevex.dds.tools.monitoring.DDS.Monitoring.InconsistentTopicStatusTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, 
                typedSrc.status_inconsistent_topic, 
                dst, false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
               com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicDataQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, 
                typedSrc.qos_topic_data, 
                dst, false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
               com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, 
                typedSrc.qos_durability, 
                dst, false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
               com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityServiceQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, 
                typedSrc.qos_durability_service, 
                dst, false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
               com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeadlineQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, 
                typedSrc.qos_deadline, 
                dst, false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
               com.lornevex.dds.tools.monitoring.DDS.Monitoring.LatencyBudgetQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, 
                typedSrc.qos_latency_budget, 
                dst, false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
               com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, 
                typedSrc.qos_liveliness, 
                dst, false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
               com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, 
                typedSrc.qos_reliability, 
                dst, false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
               com.lornevex.dds.tools.monitoring.DDS.Monitoring.DestinationOrderQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, 
                typedSrc.qos_destination_order, 
                dst, false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
               com.lornevex.dds.tools.monitoring.DDS.Monitoring.HistoryQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, 
                typedSrc.qos_history, 
                dst, false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
               // Both resource-limit fields are written, qos_resource_limits first and then
               // qos_resource_limits_1, in the same order as their ids.
               com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, 
                typedSrc.qos_resource_limits, 
                dst, false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
               com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, 
                typedSrc.qos_resource_limits_1, 
                dst, false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
               com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportPriorityQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, 
                typedSrc.qos_transport_priority, 
                dst, false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
               com.lornevex.dds.tools.monitoring.DDS.Monitoring.LifespanQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, 
                typedSrc.qos_lifespan, 
                dst, false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
               com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, 
                typedSrc.qos_ownership, 
                dst, false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
               com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataRepresentationQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, 
                typedSrc.qos_representation, 
                dst, false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
               com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicProtocolQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                epd, 
                typedSrc.qos_protocol, 
                dst, false, 
                final_encapsulation_id, 
                true, 
                endpoint_plugin_qos);
            }

            // The alignment restore sits inside the DHEADER branch. On the sentinel branch,
            // serialize_key restores its own alignment.
            if (serialize_encapsulation) {
                dst.restoreAlignment(position);
            }
        }
    }

    /**
     * Deserializes a sample from a CDR stream.
     *
     * @param endpoint_data pointer set to plugin data, set to null if not needed
     * @param dst the sample to deserialize into
     * @param src the stream to deserialize from
     * @param deserialize_encapsulation if this method should deserialize
     * the encapsulation header
     * @param deserialize_sample if this method should deserialize
     * the sample
     * @param endpoint_plugin_qos the DataReader qos
     * @return dst
     * @see #serialize(Object, Object, CdrOutputStream, boolean, short, boolean, Object)
     */
    public Object deserialize_sample(Object endpoint_data,
                                     Object dst,
                                     CdrInputStream src,
                                     boolean deserialize_encapsulation,
                                     boolean deserialize_sample,
                                     Object endpoint_plugin_qos) {
        int position = 0;

        // These locals hold, for each member, the buffer position after its header, the previous
        // read limit and the member length. Together they let the buffer be reset to the member's
        // end after it is handled.
        CdrMemberInfo memberInfo = null;
        boolean end=false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength=0;
        CdrBuffer buffer = null;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if(epd == null)
           epd = new DefaultEndpointData();
        // Must-understand ids come from the endpoint data when set there, and otherwise from the
        // type code's cached list. Arrays.binarySearch below relies on this array being sorted
        // ascending.
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        // The list is cleared at once so nested deserialize calls sharing this endpoint data fall
        // back to their own type codes instead of reusing this one.
        epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass_tmp = false;
        // The base-class flag is saved and cleared, so nested readers treat their data as top
        // level and read their own DHEADER.
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;
        if (deserialize_encapsulation) {
            // The encapsulation header is read and its kind stored on the stream. Alignment then
            // restarts so member padding is counted from the body start.
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_sample) {
      // The layout comes from the kind stored on the stream, whether the header was read just
      // above or by an outer caller.
      short encapsulation_id = src.getEncapsulationKind();
      boolean xcdr1 = encapsulation_id <= 3;
            buffer = src.getBuffer();

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEvent typedDst =
                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEvent)dst;
            // Clearing first means members missing from the stream keep TopicEvent's cleared
            // values rather than data from a previous sample.
            typedDst.clear();

            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength=0;
            // A top-level DHEADER read gives the body length, and the read limit is narrowed to
            // the end of the body. A length of 40 read when the position is then at 8 sets the
            // limit to 48.
            if(!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
                buffer.setDesBufferSize((int)(DHtmpPosition+DHtmpLength));
            }

            try {
                // The loop runs until the sentinel is met or no bytes remain under the current
                // limit. On the DHEADER layout no sentinel is written, so the loop ends when the
                // body is used up.
                for (;!end && src.available() > 0;) {
                    // readMemberInfo parses one member header for the chosen layout, giving the
                    // id, the length and the must-understand flag used below.
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    // Each member is fenced to its own declared length, so a nested reader cannot
                    // consume the next member's bytes.
                    buffer.setDesBufferSize ((int)(tmpPosition + memberInfo.length));
                    switch (memberInfo.memberId ) {
                    case 0:
                        // A missing nested object is created first and then filled by its type
                        // support. An existing one is passed in for reuse, and whatever object is
                        // returned is stored back into the field.
                        if (typedDst.dds_guid == null){
                            typedDst.dds_guid = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_t) com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_t.create();
                        }
                        typedDst.dds_guid = 
                        (com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_t)com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_tTypeSupport.get_instance().deserialize_sample(
                        epd, 
                        typedDst.dds_guid, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 1:
                        // topic_name is read without a bound and registered_type_name below with
                        // 255, mirroring the bounds serialize writes with.
                        typedDst.topic_name = src.readString();
                        break;

                    case 2:
                        typedDst.registered_type_name = src.readString(255);
                        break;

                    case 3:
                        // Ids 3 to 19 follow the same create-if-null, deserialize and store-back
                        // pattern, each with its own nested type support.
                        if (typedDst.status_inconsistent_topic == null){
                            typedDst.status_inconsistent_topic = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.InconsistentTopicStatus) com.lornevex.dds.tools.monitoring.DDS.Monitoring.InconsistentTopicStatus.create();
                        }
                        typedDst.status_inconsistent_topic = 
                        (com.lornevex.dds.tools.monitoring.DDS.Monitoring.InconsistentTopicStatus)com.lornevex.dds.tools.monitoring.DDS.Monitoring.InconsistentTopicStatusTypeSupport.get_instance().deserialize_sample(
                        epd, 
                        typedDst.status_inconsistent_topic, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 4:
                        if (typedDst.qos_topic_data == null){
                            typedDst.qos_topic_data = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicDataQosPolicy) com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicDataQosPolicy.create();
                        }
                        typedDst.qos_topic_data = 
                        (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicDataQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicDataQosPolicyTypeSupport.get_instance().deserialize_sample(
                        epd, 
                        typedDst.qos_topic_data, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 5:
                        if (typedDst.qos_durability == null){
                            typedDst.qos_durability = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityQosPolicy) com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityQosPolicy.create();
                        }
                        typedDst.qos_durability = 
                        (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityQosPolicyTypeSupport.get_instance().deserialize_sample(
                        epd, 
                        typedDst.qos_durability, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 6:
                        if (typedDst.qos_durability_service == null){
                            typedDst.qos_durability_service = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityServiceQosPolicy) com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityServiceQosPolicy.create();
                        }
                        typedDst.qos_durability_service = 
                        (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityServiceQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityServiceQosPolicyTypeSupport.get_instance().deserialize_sample(
                        epd, 
                        typedDst.qos_durability_service, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 7:
                        if (typedDst.qos_deadline == null){
                            typedDst.qos_deadline = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeadlineQosPolicy) com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeadlineQosPolicy.create();
                        }
                        typedDst.qos_deadline = 
                        (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeadlineQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeadlineQosPolicyTypeSupport.get_instance().deserialize_sample(
                        epd, 
                        typedDst.qos_deadline, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 8:
                        if (typedDst.qos_latency_budget == null){
                            typedDst.qos_latency_budget = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LatencyBudgetQosPolicy) com.lornevex.dds.tools.monitoring.DDS.Monitoring.LatencyBudgetQosPolicy.create();
                        }
                        typedDst.qos_latency_budget = 
                        (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LatencyBudgetQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.LatencyBudgetQosPolicyTypeSupport.get_instance().deserialize_sample(
                        epd, 
                        typedDst.qos_latency_budget, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 9:
                        if (typedDst.qos_liveliness == null){
                            typedDst.qos_liveliness = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicy) com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicy.create();
                        }
                        typedDst.qos_liveliness = 
                        (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicyTypeSupport.get_instance().deserialize_sample(
                        epd, 
                        typedDst.qos_liveliness, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 10:
                        if (typedDst.qos_reliability == null){
                            typedDst.qos_reliability = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicy) com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicy.create();
                        }
                        typedDst.qos_reliability = 
                        (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicyTypeSupport.get_instance().deserialize_sample(
                        epd, 
                        typedDst.qos_reliability, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 11:
                        if (typedDst.qos_destination_order == null){
                            typedDst.qos_destination_order = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DestinationOrderQosPolicy) com.lornevex.dds.tools.monitoring.DDS.Monitoring.DestinationOrderQosPolicy.create();
                        }
                        typedDst.qos_destination_order = 
                        (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DestinationOrderQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DestinationOrderQosPolicyTypeSupport.get_instance().deserialize_sample(
                        epd, 
                        typedDst.qos_destination_order, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 12:
                        if (typedDst.qos_history == null){
                            typedDst.qos_history = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.HistoryQosPolicy) com.lornevex.dds.tools.monitoring.DDS.Monitoring.HistoryQosPolicy.create();
                        }
                        typedDst.qos_history = 
                        (com.lornevex.dds.tools.monitoring.DDS.Monitoring.HistoryQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.HistoryQosPolicyTypeSupport.get_instance().deserialize_sample(
                        epd, 
                        typedDst.qos_history, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 13:
                        if (typedDst.qos_resource_limits == null){
                            typedDst.qos_resource_limits = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicy) com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicy.create();
                        }
                        typedDst.qos_resource_limits = 
                        (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicyTypeSupport.get_instance().deserialize_sample(
                        epd, 
                        typedDst.qos_resource_limits, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 14:
                        // Id 14 is read into qos_resource_limits_1 through the same
                        // ResourceLimitsQosPolicy type as id 13.
                        if (typedDst.qos_resource_limits_1 == null){
                            typedDst.qos_resource_limits_1 = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicy) com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicy.create();
                        }
                        typedDst.qos_resource_limits_1 = 
                        (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicyTypeSupport.get_instance().deserialize_sample(
                        epd, 
                        typedDst.qos_resource_limits_1, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 15:
                        if (typedDst.qos_transport_priority == null){
                            typedDst.qos_transport_priority = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportPriorityQosPolicy) com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportPriorityQosPolicy.create();
                        }
                        typedDst.qos_transport_priority = 
                        (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportPriorityQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportPriorityQosPolicyTypeSupport.get_instance().deserialize_sample(
                        epd, 
                        typedDst.qos_transport_priority, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 16:
                        if (typedDst.qos_lifespan == null){
                            typedDst.qos_lifespan = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LifespanQosPolicy) com.lornevex.dds.tools.monitoring.DDS.Monitoring.LifespanQosPolicy.create();
                        }
                        typedDst.qos_lifespan = 
                        (com.lornevex.dds.tools.monitoring.DDS.Monitoring.LifespanQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.LifespanQosPolicyTypeSupport.get_instance().deserialize_sample(
                        epd, 
                        typedDst.qos_lifespan, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 17:
                        if (typedDst.qos_ownership == null){
                            typedDst.qos_ownership = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicy) com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicy.create();
                        }
                        typedDst.qos_ownership = 
                        (com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicyTypeSupport.get_instance().deserialize_sample(
                        epd, 
                        typedDst.qos_ownership, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 18:
                        if (typedDst.qos_representation == null){
                            typedDst.qos_representation = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataRepresentationQosPolicy) com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataRepresentationQosPolicy.create();
                        }
                        typedDst.qos_representation = 
                        (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataRepresentationQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataRepresentationQosPolicyTypeSupport.get_instance().deserialize_sample(
                        epd, 
                        typedDst.qos_representation, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 19:
                        if (typedDst.qos_protocol == null){
                            typedDst.qos_protocol = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicProtocolQosPolicy) com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicProtocolQosPolicy.create();
                        }
                        typedDst.qos_protocol = 
                        (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicProtocolQosPolicy)com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicProtocolQosPolicyTypeSupport.get_instance().deserialize_sample(
                        epd, 
                        typedDst.qos_protocol, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    // Id 16130 is the sentinel serialize writes. Setting end stops the loop once
                    // the buffer has been restored below.
                    case 16130: // sentinel
                        end = true;
                        break;

                    // Id 16131 is accepted and ignored. The restore below steps past its bytes.
                    case 16131:
                        break;

                    default:
                        // Unknown ids are skipped unless flagged must-understand. A flagged id is
                        // accepted only when binary search finds it in mustUnderstandMemberIds;
                        // otherwise RETCODE_ERROR reports the id. If the list is null, every
                        // flagged unknown id is rejected.
                        if(memberInfo.flagMustUnderstand) {
                            boolean memberMatched = (mustUnderstandMemberIds == null) ? false : 
                            Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0;
                            if(!memberMatched) {
                                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("unknown member ID "
                                + memberInfo.memberId);
                            }
                        }
                    }
                    // The previous limit is restored and the position jumps to the member's
                    // declared end, however much the handler consumed. A member found at 20 with
                    // length 12 leaves the next header at 32. This is also how unknown ids are
                    // stepped over.
                    buffer.restore(tmpSize,(int)(tmpPosition + tmpLength));
                }
            }catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {
                //This exception will be triggered in case we try to access data out of this buffer   
                if (src.available() >= 4){
                    throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                       "Error deserializing sample! Remainder: " + 
                       src.available() +
                       "\nException caused by: " +
                       stateEx.getMessage());
                }
            }catch (Exception ex) {
                // Any other exception is rethrown as RETCODE_ERROR carrying only the original
                // message.
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(ex.getMessage());
            }
            // The DHEADER fence is lifted and the position moved to the end of the body, so any
            // trailing bytes inside the body are passed over.
            if(!xcdr1 && !inBaseClass_tmp) {
                buffer.restore(DHtmpSize,(int)(DHtmpPosition+DHtmpLength));
            }
        }

        if (deserialize_encapsulation) {
            // Restores the alignment saved after the encapsulation header, so an outer reader
            // continues against its own origin.
            src.restoreAlignment(position);
        }

        // Returns the same object passed as dst, now filled, so callers may use either reference.
        return dst;
    }

    public void deserialize_from_cdr_buffer(TopicEvent dst, byte[] buffer, long length) {
        // Forwards to the superclass. The typed parameter only narrows the accepted sample class.
        super.deserialize_from_cdr_buffer(dst,buffer,length);
    }

    public String data_to_string(TopicEvent sample, PrintFormatProperty property) {
        // Forwards the sample and print format property to the superclass unchanged.
        return super.data_to_string(sample, property);
    }

    public String data_to_string(TopicEvent sample) {
        // Forwards to the superclass, which applies its own default format.
        return super.data_to_string(sample);
    }

    @Override
    public TopicEvent data_from_string(String string, PrintFormatKind kind) {
        // The superclass result is cast to TopicEvent. These overrides only narrow the return
        // type, so a result of another class would fail with ClassCastException.
        return (TopicEvent) super.data_from_string(string, kind);
    }

    @Override
    public TopicEvent data_from_string(String string) {
        // Same narrowing as the overload above, with the superclass choosing the format kind.
        return (TopicEvent) super.data_from_string(string);
    }

    @Override
    public TopicEvent data_from_dynamicdata(DynamicData dynamicData) {
        // Converts through the superclass and narrows the result to TopicEvent.
        return (TopicEvent) super.data_from_dynamicdata(dynamicData);
    }

    public Object deserialize_key_sample(Object endpoint_data,
                                         Object dst,
                                         CdrInputStream src,
                                         boolean deserialize_encapsulation,
                                         boolean deserialize_key,
                                         Object endpoint_plugin_qos) {
        int position = 0;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if(epd == null)
           epd = new DefaultEndpointData();
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        // Clearing the list on the endpoint data before delegating means deserialize_sample finds
        // nothing there and uses the type code's cached ids.
        epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;
        if (deserialize_encapsulation) {
            // The encapsulation header is handled here, so the delegated read below is told not to
            // read one again.
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
            src.getEncapsulationKind();
            src.getBuffer();

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEvent typedDst =
                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEvent)dst;

            // The key is read as a full sample, matching serialize_key, which writes the full
            // sample.
            deserialize_sample(epd, dst,src, false, true, endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }

    public void skip(Object endpoint_data, CdrInputStream src,
                     boolean skip_encapsulation,
                     boolean skip_sample,
                     Object endpoint_plugin_qos) {
        int position = 0;
        CdrMemberInfo memberInfo = null;
        boolean end=false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength=0;
        CdrBuffer buffer = null;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if(epd == null)
           epd = new DefaultEndpointData();
        // Must-understand ids are resolved and cleared exactly as in deserialize_sample, so a
        // flagged unknown id is rejected the same way while skipping.
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        if (skip_encapsulation) {
            // The header is passed over rather than stored into a sample, and alignment restarts
            // after it.
            src.skipEncapsulation();
            position = src.resetAlignment();
        }

        if (skip_sample) {
      short encapsulation_id = src.getEncapsulationKind();
      boolean xcdr1 = encapsulation_id <= 3;
            buffer = src.getBuffer();
            int DHtmpPosition = 0;
            long DHtmpLength=0;
            // A top-level DHEADER sample is skipped in a single jump: a length of 40 read when the
            // position is then at 8 moves the position to 48. The early return restores alignment
            // itself, because it bypasses the restore at the end of the method.
            if(!xcdr1 && !inBaseClass_tmp) {
                // Skip the whole sample using the DHEADER length
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                buffer.setCurrentPosition((int)(DHtmpPosition+DHtmpLength));
                if (skip_encapsulation) {
                    src.restoreAlignment(position);
                }
                return;
            }

            try {
                // Sentinel-layout samples and nested samples are walked member by member, with the
                // same fencing and restore as deserialize_sample, but the values are discarded.
                for (;!end && src.available() > 0;) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize ((int)(tmpPosition + memberInfo.length));
                    switch (memberInfo.memberId ) {
                    case 0:
                        // Nested members are skipped by their own type supports with encapsulation
                        // off. The string members use skipString.
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.GUID_tTypeSupport.get_instance().skip(
                        epd, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 1:
                        src.skipString();
                        break;

                    case 2:
                        src.skipString();
                        break;

                    case 3:
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.InconsistentTopicStatusTypeSupport.get_instance().skip(
                        epd, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 4:
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicDataQosPolicyTypeSupport.get_instance().skip(
                        epd, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 5:
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityQosPolicyTypeSupport.get_instance().skip(
                        epd, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 6:
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityServiceQosPolicyTypeSupport.get_instance().skip(
                        epd, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 7:
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeadlineQosPolicyTypeSupport.get_instance().skip(
                        epd, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 8:
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.LatencyBudgetQosPolicyTypeSupport.get_instance().skip(
                        epd, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 9:
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicyTypeSupport.get_instance().skip(
                        epd, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 10:
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicyTypeSupport.get_instance().skip(
                        epd, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 11:
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.DestinationOrderQosPolicyTypeSupport.get_instance().skip(
                        epd, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 12:
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.HistoryQosPolicyTypeSupport.get_instance().skip(
                        epd, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 13:
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicyTypeSupport.get_instance().skip(
                        epd, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 14:
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicyTypeSupport.get_instance().skip(
                        epd, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 15:
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportPriorityQosPolicyTypeSupport.get_instance().skip(
                        epd, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 16:
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.LifespanQosPolicyTypeSupport.get_instance().skip(
                        epd, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 17:
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicyTypeSupport.get_instance().skip(
                        epd, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 18:
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataRepresentationQosPolicyTypeSupport.get_instance().skip(
                        epd, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    case 19:
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicProtocolQosPolicyTypeSupport.get_instance().skip(
                        epd, 
                        src, false, true, 
                        endpoint_plugin_qos);
                        break;

                    // The sentinel ends the walk, as in deserialize_sample.
                    case 16130: // sentinel
                        end = true;
                        break;

                    case 16131:
                        break;

                    default:
                        // An unknown flagged id causes the same must-understand check and error as
                        // in deserialize_sample.
                        if(memberInfo.flagMustUnderstand) {
                            boolean memberMatched = (mustUnderstandMemberIds == null) ? false : 
                            Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0;
                            if(!memberMatched) {
                                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR("unknown member ID "
                                + memberInfo.memberId);
                            }
                        }
                    }
                    // Each member ends at its declared length whatever the skipper consumed, which
                    // also steps over ids 16131 and unknown ones.
                    buffer.restore(tmpSize,(int)(tmpPosition + tmpLength));
                }
            }catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {
                //This exception will be triggered in case we try to access data out of this buffer
                if (src.available() >= 4){
                    throw new com.lornevex.dds.cdr.IllegalCdrStateException(
                       "Error skipping sample! Remainder:" +
                       src.available() + 
                       "\nException caused by: " +
                       stateEx.getMessage());
                }
            }
        }

        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }
    }

    public Object serialized_sample_to_key(Object endpoint_data,
                                           Object sample,
                                           CdrInputStream src,
                                           boolean deserialize_encapsulation,
                                           boolean deserialize_key,
                                           Object endpoint_plugin_qos) {
        int position = 0;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if(epd == null)
           epd = new DefaultEndpointData();
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        // Clearing the list before delegating makes the read below use the type code's cached
        // must-understand ids.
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

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEvent typedDst =
                (com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEvent)sample;

            // The whole sample is read into the object passed as sample. The key is therefore the
            // complete TopicEvent, consistent with the key serializers.
            deserialize_sample(epd, 
                               sample, src, 
                               false,
                               true, endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        // Returns the same object that was passed in and filled.
        return sample;
    }

    public Object on_participant_attached(
      Object registration_data,
      TypeSupportParticipantInfo participant_info,
      boolean top_level_registration,
      Object container_plugin_context,
      TypeCode type_code)
    {
        // The process-wide xtypes compliance mask is copied into the participant info before the
        // superclass attaches the participant.
        participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());
            
    // All other attachment work, and the returned participant data, come from the superclass.
    return super.on_participant_attached(
                registration_data,
                participant_info,
                top_level_registration,
                container_plugin_context,
                type_code);
    }

    public void on_participant_detached(Object participant_data) 
    {
        // Detaching is left entirely to the superclass.
        super.on_participant_detached(participant_data);
    }

    public Object on_endpoint_attached(
      Object participantData,
      TypeSupportEndpointInfo endpoint_info,
      boolean top_level_registration,
      Object container_plugin_context)
    {
        // Endpoint attachment is left to the superclass, and its result is returned as the
        // endpoint data that the serializers receive.
        return super.on_endpoint_attached(
                participantData,
                endpoint_info,
                top_level_registration,
                container_plugin_context);
    }

    public void on_endpoint_detached(Object endpoint_data) 
    {
        // Endpoint detachment is left entirely to the superclass.
        super.on_endpoint_detached(endpoint_data);
    }


    protected TopicEventTypeSupport() {
        // Key support is off in this constructor, which the shared instance uses. The type name,
        // type code, sample class, struct kind and version array are identical in both
        // constructors.
        super(TYPE_NAME, 
              false, 
              com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEventTypeCode.VALUE, 
              com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEvent.class, 
              com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
              PLUGIN_VERSION);
    }

    protected TopicEventTypeSupport(boolean enableKeySupport) {
        // Same as the default constructor, but lets the caller choose whether key support is
        // enabled.
        super(TYPE_NAME, 
              enableKeySupport, 
              com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEventTypeCode.VALUE, 
              com.lornevex.dds.tools.monitoring.DDS.Monitoring.TopicEvent.class, 
              com.lornevex.dds.topic.TypeSupportType.TST_STRUCT,
              PLUGIN_VERSION);
    }

}
