/*
 * Sizes, serializes, deserializes and skips DiscoveryConfigQosPolicy samples in CDR form for the
 * DDS type-support framework, and also creates, copies and prints them. One shared instance is
 * built when the class loads and is the target of the static register, unregister and lookup
 * calls. Each sample method walks the struct's members in a single fixed order. Nested structs and
 * enums go to that member type's own type-support singleton, while int and boolean members are
 * read or written directly, and the walk ends with an optional request_types_filter string. The
 * size, serialize, deserialize and skip walks must keep that same order, because each step's
 * padding depends on the offset left by the step before it.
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

/**
 * Extends TypeSupportImpl, which supplies the generic registration, buffer conversion, printing
 * and parsing that several methods below reach through super. This class adds the member-by-member
 * CDR code for one struct that it declares as extensible in every header call.
 */
public class DiscoveryConfigQosPolicyTypeSupport extends TypeSupportImpl
{
    /**
     * Fully qualified type name given to the superclass by both constructors. The static
     * get_type_name asks the singleton for its name instead of reading this constant directly, so
     * the superclass is the one place that reports it.
     */
    private static final String TYPE_NAME =
        "DDS::Monitoring::DiscoveryConfigQosPolicy";

    /**
     * Builds a type support with key support turned off. The _singleton field uses this
     * constructor, so the shared instance never has key support enabled. The type code, the data
     * class and the struct kind tie the generic superclass machinery to DiscoveryConfigQosPolicy.
     * PLUGIN_VERSION is already set when this runs because its declaration comes before
     * _singleton.
     */
    protected DiscoveryConfigQosPolicyTypeSupport(){
        super(
            TYPE_NAME,
            false,
            DiscoveryConfigQosPolicyTypeCode.VALUE,
            DiscoveryConfigQosPolicy.class,
            TypeSupportType.TST_STRUCT,
            PLUGIN_VERSION);

    }    
    /**
     * Same wiring as the no-argument constructor, except that the caller chooses key support.
     * Because the constructor is protected, it is reachable only from subclasses and from code in
     * the same package.
     */
    protected DiscoveryConfigQosPolicyTypeSupport(boolean enableKeySupport){
        super(
            TYPE_NAME,
            enableKeySupport,
            DiscoveryConfigQosPolicyTypeCode.VALUE,
            DiscoveryConfigQosPolicy.class,
            TypeSupportType.TST_STRUCT,
            PLUGIN_VERSION);

    }    
    /**
     * Static shortcut that reports the name held by the shared singleton, so callers need no
     * instance of their own.
     */
    public static String get_type_name()
    {
        return _singleton.get_type_nameI();
    }

    /**
     * Registers the
     * <code>{@link DiscoveryConfigQosPolicyTypeSupport}</code> singleton
     * with a <code>{@link com.lornevex.dds.domain.DomainParticipant}</code>
     * under the given type name.
     * 
     * @param participant a <code>{@link com.lornevex.dds.domain.DomainParticipant}</code>
     * this type will be used with.
     * @param type_name a <code>String</code> that is this type's assigned
     * type name.
     *  
     * @see #unregister_type
     */
    public static void register_type(
        DomainParticipant participant, String type_name)
    {
        // Forwards to the singleton, so every participant registers the same shared object rather
        // than a new type support per call. Registering under a type_name other than TYPE_NAME is
        // allowed; that name is what the participant will then know the type by.
        _singleton.register_typeI(participant,type_name);
    }
    

    /**
     * Unregisters a type name from being used with the
     * type support singleton.
     *  
     * @param participant a <code>{@link com.lornevex.dds.domain.DomainParticipant}</code>
     * the type was registered with.
     * @param type_name a string that is the type's assigned type name.
     *  
     * @see #register_type
     */
    public static void unregister_type(
        DomainParticipant participant, String type_name)
    {
        // Mirror of register_type, again routed through the singleton. Callers should pass the
        // same participant and name that were used when the type was registered.
        _singleton.unregister_typeI(participant,type_name);
    }
    
    /**
     * This method returns an instance of 
     * <code>{@link DiscoveryConfigQosPolicyTypeSupport}</code>.
     *
     * @return The singleton TypeSupport instance.
     */
    public static DiscoveryConfigQosPolicyTypeSupport get_instance()
    {
        // Returns the instance created during static initialization. The field is final and
        // assigned at its declaration, so it is never null once the class has finished loading.
        return _singleton;
    }

    /**
     * Camel-case alias that returns exactly the object get_instance returns.
     */
    public static DiscoveryConfigQosPolicyTypeSupport getInstance() { return get_instance(); }

    /**
     * This method returns the TypeCode that was generated for DiscoveryConfigQosPolicy.
     *
     * @return The TypeCode.
     */
    public static TypeCode getTypeCode()
    {
        // Returns the same static type code object that both constructors pass to the superclass,
        // so this accessor and the registered type always agree.
        return DiscoveryConfigQosPolicyTypeCode.VALUE;
    }

        /**
         * Builds a sample through the data class's own create factory. _create_data_internal
         * instead uses new and then fills the nested members itself. The two paths are separate,
         * so a change to default values may need to be made in both places.
         */
        public Object create_data(){
            return DiscoveryConfigQosPolicy.create();
        }     
        /**
         * Used by the sequence builder below. Allocating first and then running
         * _initialize_data_internal means every nested-type member is already set before the
         * object is handed back.
         */
        public Object _create_data_internal(){
            DiscoveryConfigQosPolicy data =
                new DiscoveryConfigQosPolicy();
            _initialize_data_internal(data);
            return data;
        }
        
        /**
         * Replaces each nested struct or enum member with an object from that member type's own
         * _create_data_internal, so those defaults come from the nested type supports and each
         * member gets the result of a separate call. The int, boolean and request_types_filter
         * members are not touched here and keep whatever the DiscoveryConfigQosPolicy constructor
         * gave them.
         */
        public void _initialize_data_internal(DiscoveryConfigQosPolicy data){
            
            // Each result is cast to the member's declared class. A nested type support that
            // returned any other class would fail at this point with a ClassCastException.
            data.participant_liveliness_lease_duration =
                (Duration_t) Duration_tTypeSupport.get_instance()._create_data_internal();
            
            data.participant_liveliness_assert_period =
                (Duration_t) Duration_tTypeSupport.get_instance()._create_data_internal();
            
            data.participant_announcement_period =
                (Duration_t) Duration_tTypeSupport.get_instance()._create_data_internal();
            
            // Enum-typed members are created through their type support in the same way as the
            // struct-typed ones, so their default constant is also decided by that type support.
            data.remote_participant_purge_kind =
                (RemoteParticipantPurgeKind) RemoteParticipantPurgeKindTypeSupport.get_instance()._create_data_internal();
            
            data.max_liveliness_loss_detection_period =
                (Duration_t) Duration_tTypeSupport.get_instance()._create_data_internal();
            
            data.min_initial_participant_announcement_period =
                (Duration_t) Duration_tTypeSupport.get_instance()._create_data_internal();
            
            data.max_initial_participant_announcement_period =
                (Duration_t) Duration_tTypeSupport.get_instance()._create_data_internal();
            
            // The three resource-limit members, participant, publication and subscription, each
            // receive their own object even though they share a type.
            data.participant_reader_resource_limits =
                (BuiltinTopicReaderResourceLimits_t) BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance()._create_data_internal();
            
            data.publication_reader =
                (RtpsReliableReaderProtocol_t) RtpsReliableReaderProtocol_tTypeSupport.get_instance()._create_data_internal();
            
            data.publication_reader_resource_limits =
                (BuiltinTopicReaderResourceLimits_t) BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance()._create_data_internal();
            
            data.subscription_reader =
                (RtpsReliableReaderProtocol_t) RtpsReliableReaderProtocol_tTypeSupport.get_instance()._create_data_internal();
            
            data.subscription_reader_resource_limits =
                (BuiltinTopicReaderResourceLimits_t) BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance()._create_data_internal();
            
            data.publication_writer =
                (RtpsReliableWriterProtocol_t) RtpsReliableWriterProtocol_tTypeSupport.get_instance()._create_data_internal();
            
            data.publication_writer_data_lifecycle =
                (WriterDataLifecycleQosPolicy) WriterDataLifecycleQosPolicyTypeSupport.get_instance()._create_data_internal();
            
            data.subscription_writer =
                (RtpsReliableWriterProtocol_t) RtpsReliableWriterProtocol_tTypeSupport.get_instance()._create_data_internal();
            
            data.subscription_writer_data_lifecycle =
                (WriterDataLifecycleQosPolicy) WriterDataLifecycleQosPolicyTypeSupport.get_instance()._create_data_internal();
            
            // The reliability kind is an enum member placed between the three builtin-channel ints
            // and the participant message reader, matching its position in the wire order.
            data.participant_message_reader_reliability_kind =
                (ReliabilityQosPolicyKind) ReliabilityQosPolicyKindTypeSupport.get_instance()._create_data_internal();
            
            data.participant_message_reader =
                (RtpsReliableReaderProtocol_t) RtpsReliableReaderProtocol_tTypeSupport.get_instance()._create_data_internal();
            
            data.participant_message_writer =
                (RtpsReliableWriterProtocol_t) RtpsReliableWriterProtocol_tTypeSupport.get_instance()._create_data_internal();
            
            data.publication_writer_publish_mode =
                (PublishModeQosPolicy) PublishModeQosPolicyTypeSupport.get_instance()._create_data_internal();
            
            data.subscription_writer_publish_mode =
                (PublishModeQosPolicy) PublishModeQosPolicyTypeSupport.get_instance()._create_data_internal();
            
            // The asynchronous publisher policy is filled from its own type support, like every
            // other nested policy in this struct.
            data.asynchronous_publisher =
                (AsynchronousPublisherQosPolicy) AsynchronousPublisherQosPolicyTypeSupport.get_instance()._create_data_internal();
            
            data.default_domain_announcement_period =
                (Duration_t) Duration_tTypeSupport.get_instance()._create_data_internal();
            
            data.service_request_writer =
                (RtpsReliableWriterProtocol_t) RtpsReliableWriterProtocol_tTypeSupport.get_instance()._create_data_internal();
            
            data.service_request_writer_data_lifecycle =
                (WriterDataLifecycleQosPolicy) WriterDataLifecycleQosPolicyTypeSupport.get_instance()._create_data_internal();
            
            data.service_request_writer_publish_mode =
                (PublishModeQosPolicy) PublishModeQosPolicyTypeSupport.get_instance()._create_data_internal();
            
            data.service_request_reader =
                (RtpsReliableReaderProtocol_t) RtpsReliableReaderProtocol_tTypeSupport.get_instance()._create_data_internal();
            
            data.locator_reachability_assert_period =
                (Duration_t) Duration_tTypeSupport.get_instance()._create_data_internal();
            
            data.locator_reachability_lease_duration =
                (Duration_t) Duration_tTypeSupport.get_instance()._create_data_internal();
            
            data.locator_reachability_change_detection_period =
                (Duration_t) Duration_tTypeSupport.get_instance()._create_data_internal();
            
            data.secure_volatile_writer =
                (RtpsReliableWriterProtocol_t) RtpsReliableWriterProtocol_tTypeSupport.get_instance()._create_data_internal();
            
            data.secure_volatile_writer_publish_mode =
                (PublishModeQosPolicy) PublishModeQosPolicyTypeSupport.get_instance()._create_data_internal();
            
            data.secure_volatile_reader =
                (RtpsReliableReaderProtocol_t) RtpsReliableReaderProtocol_tTypeSupport.get_instance()._create_data_internal();
            
            data.dns_tracker_polling_period =
                (Duration_t) Duration_tTypeSupport.get_instance()._create_data_internal();
            
            data.participant_configuration_writer_publish_mode =
                (PublishModeQosPolicy) PublishModeQosPolicyTypeSupport.get_instance()._create_data_internal();
            
            data.participant_configuration_writer =
                (RtpsReliableWriterProtocol_t) RtpsReliableWriterProtocol_tTypeSupport.get_instance()._create_data_internal();
            
            data.participant_configuration_writer_data_lifecycle =
                (WriterDataLifecycleQosPolicy) WriterDataLifecycleQosPolicyTypeSupport.get_instance()._create_data_internal();
            
            data.participant_configuration_reader =
                (RtpsReliableReaderProtocol_t) RtpsReliableReaderProtocol_tTypeSupport.get_instance()._create_data_internal();
            
            data.participant_configuration_reader_resource_limits =
                (BuiltinTopicReaderResourceLimits_t) BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance()._create_data_internal();
            
            data.publication_writer_latency_budget =
                (LatencyBudgetQosPolicy) LatencyBudgetQosPolicyTypeSupport.get_instance()._create_data_internal();
            
            data.subscription_writer_latency_budget =
                (LatencyBudgetQosPolicy) LatencyBudgetQosPolicyTypeSupport.get_instance()._create_data_internal();
            
            data.participant_state_writer =
                (RtpsReliableWriterProtocol_t) RtpsReliableWriterProtocol_tTypeSupport.get_instance()._create_data_internal();
            
            data.participant_state_writer_latency_budget =
                (LatencyBudgetQosPolicy) LatencyBudgetQosPolicyTypeSupport.get_instance()._create_data_internal();
            
            data.participant_state_writer_publish_mode =
                (PublishModeQosPolicy) PublishModeQosPolicyTypeSupport.get_instance()._create_data_internal();
            
            // The last two nested members, the proxy reader and its fragmentation limits, are also
            // the last nested values that serialize writes before the optional string.
            data.participant_proxy_reader =
                (RtpsReliableReaderProtocol_t) RtpsReliableReaderProtocol_tTypeSupport.get_instance()._create_data_internal();
            data.participant_proxy_reader_fragmentation_resource_limits =
                (DiscoveryBuiltinReaderFragmentationResourceLimits_t) DiscoveryBuiltinReaderFragmentationResourceLimits_tTypeSupport.get_instance()._create_data_internal();
        }
        
        
        /**
         * Returns a sequence built with capacity for size elements, in which each slot has been
         * filled once and the length has then been reset to zero. For example, size 3 raises the
         * length to 1, 2 and 3 while slots 0, 1 and 2 are set, and clear() then brings it back to
         * 0. A size of 0 skips the loop and returns an empty sequence straight away.
         */
        public Object _create_data_internal_seq(int size){
            DiscoveryConfigQosPolicySeq data = new DiscoveryConfigQosPolicySeq(
                size);
            // Object-reuse management is switched on with the same size before any slot is filled,
            // so the slots set in the loop are already under that mode.
            data.setObjectReuseMemoryManagement(size);
            for(int i = 0; i<size; i++){
                // The length is raised before set is called, so that index i already lies inside
                // the sequence when set writes to it.
                data.incrementSize();
                // Each slot gets a fully initialized sample from the singleton, the same path
                // _create_data_internal follows for a single sample.
                data.set(i,get_instance()._create_data_internal());
            }
            // Empties the sequence after filling it, so callers receive length zero whatever size
            // was requested.
            data.clear();

            return data;
        }

        /**
         * Does nothing. The sample is left to the garbage collector.
         */
        public void destroy_data(Object data) {
        }
        
        /**
         * Key holders and samples use one class, because the key methods below read and write the
         * whole struct. Unlike _create_data_internal, this does not replace the nested members, so
         * they stay as the constructor set them.
         */
        public Object create_key(){
            return new DiscoveryConfigQosPolicy();
        }
        
        /**
         * No cleanup is done, matching destroy_data.
         */
        public void destroy_key(Object key) {
        }
        
        /**
         * Reports the data class, which is the same class given to the superclass constructor.
         */
        public Class<?> get_type() {
            return DiscoveryConfigQosPolicy.class;
        }
        
        /**
         * Both arguments must be DiscoveryConfigQosPolicy objects, or the casts throw
         * ClassCastException. The copy itself and the returned object are whatever copy_from on
         * the destination provides.
         */
        public Object copy_data(Object destination, Object source){
            DiscoveryConfigQosPolicy typedDst = (DiscoveryConfigQosPolicy) destination;
            DiscoveryConfigQosPolicy typedSrc = (DiscoveryConfigQosPolicy) source;

            return typedDst.copy_from(typedSrc);
        }
        
        /**
         * Always throws ArithmeticException, so no upper bound is reported for this type. The
         * optional request_types_filter member is written with Integer.MAX_VALUE as its length
         * bound.
         */
        public long get_serialized_sample_max_size(Object endpoint_data,
                                                     boolean include_encapsulation, 
                                                     short encapsulation_id, 
                                                     long current_alignment)
        {
            throw new ArithmeticException();                                                      
        }  
        /**
         * Walks the members in serialize order and adds up the fewest bytes each one can take. It
         * starts from current_alignment, so padding is counted at the real offsets, and it returns
         * the total relative to that starting offset. The optional string adds only its member
         * header, which is the size of a sample whose filter is null.
         */
        public long get_serialized_sample_min_size(Object endpoint_data,
                                                     boolean include_encapsulation, 
                                                     short final_encapsulation_id, 
                                                     long current_alignment)
        {
            
            // The primitive-size helper is picked from the final encapsulation id, so every
            // primitive size and pad below follows that representation's rules.
            CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
            // The extensible base encapsulation is derived from the final id. Only this derived id
            // is compared with 3, while the nested calls keep receiving the final id unchanged.
            short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,
                                                                                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            // Ids of 3 or below take the xcdr1 branches. Larger ids take the other branches, which
            // add a leading int and leave the endpoint's base alignment alone.
            boolean xcdr1 = (encapsulation_id <= 3);

            // A null endpoint_data is replaced by a fresh DefaultEndpointData, so the alignment
            // helpers always have an object. The same epd is passed to every nested call, so any
            // base alignment set here is visible to them.
            DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
            if (epd == null) {
                epd = new DefaultEndpointData();
            }
            // encapsulation_size starts at the incoming offset, so the header's size can later be
            // taken as a difference. orig_alignment lets the result be returned relative to where
            // the caller started.
            long encapsulation_size = current_alignment;
            long orig_alignment = current_alignment;

            if(include_encapsulation) {
                // An unknown derived encapsulation id fails here with RETCODE_ERROR before any
                // size is added.
                if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                    throw new RETCODE_ERROR("Unsupported encapsulation");
                }
                
                /* The encapsulation header is two shorts. */
                encapsulation_size +=
                    _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
                // With 2-byte shorts and a start offset of 0, encapsulation_size ends at 4.
                // Subtracting the start then leaves 4, which is the header's own length at any
                // starting offset.
                encapsulation_size +=
                    _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
                encapsulation_size = encapsulation_size - current_alignment;
                // The payload is aligned from its own first byte, after the header. So the running
                // offset and the base for the final subtraction both drop to zero, and the header
                // bytes are added back only at the end.
                current_alignment = 0;
                orig_alignment = 0;
                if(xcdr1) {
                    // Under xcdr1 the endpoint data's base alignment is set to the payload start.
                    // Every later epd.getAlignment call is then made against that base.
                    epd.setBaseAlignment(current_alignment);
                }
            }
            
            // For non-xcdr1 encodings one int is counted before the members. This matches the
            // length header that serialize writes first when the struct is not being written as a
            // base class.
            if(!xcdr1){
                current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment);
            }
            // Each nested call receives the running offset and returns only the bytes it adds, its
            // own padding included. That is why the additions must stay in wire order: moving one
            // changes the padding of everything after it.
            current_alignment +=
                Duration_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment +=
                Duration_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment +=
                Duration_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            // The purge kind is an enum, sized by its own type support at the current offset like
            // the struct members around it.
            current_alignment +=
                RemoteParticipantPurgeKindTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment +=
                Duration_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            // The two ints here stand for initial_participant_announcements and
            // new_remote_participant_announcements, which serialize writes right after
            // max_liveliness_loss_detection_period. The offset goes through epd.getAlignment
            // before the int size is taken.
            current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
                 epd.getAlignment(current_alignment) );
            current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
                epd.getAlignment(current_alignment) );
            current_alignment +=
                Duration_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment +=
                Duration_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            // The resource-limit and reliable-reader members alternate here, three pairs in all,
            // in the same order serialize writes them.
            current_alignment +=
                BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment +=
                RtpsReliableReaderProtocol_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
                    
            current_alignment +=
                BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            
            current_alignment +=
                RtpsReliableReaderProtocol_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment +=
                BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            
            // The writer protocol and data lifecycle pairs for publication and subscription follow
            // the readers, again matching the serialize order.
            current_alignment +=
                RtpsReliableWriterProtocol_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            
            current_alignment +=
                WriterDataLifecycleQosPolicyTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            
            current_alignment +=
                RtpsReliableWriterProtocol_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            
            current_alignment +=
                WriterDataLifecycleQosPolicyTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
                    
            // These three ints are endpoint_plugin_redundancy_level, builtin_discovery_plugins and
            // enabled_builtin_channels, counted at the point where serialize writes them.
            current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
                epd.getAlignment(current_alignment) );
                
            current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
                epd.getAlignment(current_alignment) );
                
            current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
                epd.getAlignment(current_alignment) );
            
            // Reliability kind, message reader and message writer, followed by the two publish
            // modes and the asynchronous publisher, in wire order.
            current_alignment +=
                ReliabilityQosPolicyKindTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment +=
                RtpsReliableReaderProtocol_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment +=
                RtpsReliableWriterProtocol_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment +=
                PublishModeQosPolicyTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment +=
                PublishModeQosPolicyTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment +=
                AsynchronousPublisherQosPolicyTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment +=
                Duration_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            
            // Boolean for ignore_default_domain_announcements, counted right after
            // default_domain_announcement_period, where serialize writes it.
            current_alignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
                epd.getAlignment(current_alignment) );
                
            
            // The service request writer, its lifecycle, its publish mode and its reader are sized
            // as a block, followed by the three locator reachability durations.
            current_alignment +=
                RtpsReliableWriterProtocol_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment +=
                WriterDataLifecycleQosPolicyTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment +=
                PublishModeQosPolicyTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment +=
                RtpsReliableReaderProtocol_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment +=
                Duration_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            
            current_alignment +=
                Duration_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            
            current_alignment +=
                Duration_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment +=
                RtpsReliableWriterProtocol_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment +=
                PublishModeQosPolicyTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment +=
                RtpsReliableReaderProtocol_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            
            // Int for endpoint_type_object_lb_serialization_threshold, counted after the secure
            // volatile reader.
            current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
                epd.getAlignment(current_alignment) );
            
            // The DNS tracker period and the participant configuration writer and reader members
            // come next, ending with the configuration reader's resource limits.
            current_alignment +=
                Duration_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
                    
            current_alignment +=
                PublishModeQosPolicyTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment +=
                RtpsReliableWriterProtocol_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment +=
                WriterDataLifecycleQosPolicyTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment +=
                RtpsReliableReaderProtocol_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment +=
                BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            
            // Boolean for sedp_rely_on_spdp_only, followed by the publication writer's latency
            // budget.
            current_alignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
                epd.getAlignment(current_alignment) );
            current_alignment +=
                LatencyBudgetQosPolicyTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            // Boolean for publication_writer_push_on_write, followed by the subscription writer's
            // latency budget.
            current_alignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
                epd.getAlignment(current_alignment) );
            current_alignment +=
                LatencyBudgetQosPolicyTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            // Boolean for subscription_writer_push_on_write, followed by the participant state
            // writer and its latency budget.
            current_alignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
                epd.getAlignment(current_alignment) );
            current_alignment +=
                RtpsReliableWriterProtocol_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment +=
                LatencyBudgetQosPolicyTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            // Boolean for participant_state_writer_push_on_write, then the participant state
            // writer's publish mode and the proxy reader.
            current_alignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
                epd.getAlignment(current_alignment) );
            current_alignment +=
                PublishModeQosPolicyTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment +=
                RtpsReliableReaderProtocol_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            
            // This is the last nested member. After it, only the optional request_types_filter
            // remains.
            current_alignment +=
                DiscoveryBuiltinReaderFragmentationResourceLimits_tTypeSupport.get_instance().
                    get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
                    
            // Adds the smallest header for the optional request_types_filter member. No string
            // bytes are added, so this minimum equals the size of a sample whose filter is null.
            current_alignment += CdrHeader.getHeaderMinSize(current_alignment, _cdrPrimitiveType,
                                                xcdr1, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY, true,
                                                true, 5);
            // Under xcdr1 the endpoint's base alignment is moved to the offset reached after all
            // members and the optional header.
            if(xcdr1) {
                epd.setBaseAlignment(current_alignment);
            }
            
            if(xcdr1) {
                // Under xcdr1 the total is padded up to a multiple of 4. For example, an offset of
                // 301 gets 3 pad bytes to reach 304, and 304 gets none.
                current_alignment += _cdrPrimitiveType.getPadSize(current_alignment, 4);
            }
            
            // The header bytes are added back only when they were counted. Subtracting
            // orig_alignment then gives the bytes consumed. Example: called at offset 8 with no
            // encapsulation and ending at 208, the result is 200. With encapsulation,
            // orig_alignment was set to zero, so the result is the payload size plus the header
            // length.
            if(include_encapsulation) {
                current_alignment += encapsulation_size;
            }
            current_alignment = current_alignment - orig_alignment;                                                      
            return current_alignment;                                              
        }      
        
        /**
         * Runs the same walk as the minimum-size method, but asks each nested type for the size of
         * the member value actually held, and counts the request_types_filter string when it is
         * present. The result is the exact number of bytes serialize writes for src at this
         * offset, relative to the offset given.
         */
        public long get_serialized_sample_size(Object endpoint_data,
                                                 boolean include_encapsulation, 
                                                 short final_encapsulation_id, 
                                                 long current_alignment,
                                                 Object src)
        {
            
            CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
            short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,
                                                                                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            boolean xcdr1 = (encapsulation_id <= 3);

            // src must be a DiscoveryConfigQosPolicy, or the cast throws ClassCastException before
            // any size is computed.
            DiscoveryConfigQosPolicy typedSrc = (DiscoveryConfigQosPolicy) src;
            DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

            if (epd == null) {
                epd = new DefaultEndpointData();
            }
            long encapsulation_size = current_alignment;
            long orig_alignment = current_alignment;

            // The encapsulation header is handled exactly as in the minimum-size walk: two shorts
            // counted from the incoming offset, then the payload offset restarts at zero.
            if(include_encapsulation) {
                if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                    throw new RETCODE_ERROR("Unsupported encapsulation");
                }
                
                /* The encapsulation header is two shorts. */
                encapsulation_size +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
                encapsulation_size +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
                encapsulation_size = encapsulation_size - current_alignment;
                current_alignment = 0;
                orig_alignment = 0;
                if(xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }
            }
            
            // The leading int again stands for the non-xcdr1 length header that serialize places
            // before the first member.
            if(!xcdr1){
                current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment);
            }
            
            // Each nested type sizes the member value it is given, so variable-length content
            // inside nested policies counts at its real length.
            current_alignment +=
                Duration_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.participant_liveliness_lease_duration);
            
            
            current_alignment +=
                Duration_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.participant_liveliness_assert_period);
            
            
            current_alignment +=
                Duration_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.participant_announcement_period);
            
            
            current_alignment +=
                RemoteParticipantPurgeKindTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.remote_participant_purge_kind);
            
                
            current_alignment +=
                Duration_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.max_liveliness_loss_detection_period);
          
            // The two announcement ints, counted where serialize writes them between the
            // liveliness period and the initial announcement periods.
            current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
                epd.getAlignment(current_alignment) );
                
            current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
                epd.getAlignment(current_alignment) );
            
            
            current_alignment +=
                Duration_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.min_initial_participant_announcement_period);
           
            
            current_alignment +=
                Duration_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.max_initial_participant_announcement_period);
          
            
            current_alignment +=
                BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.participant_reader_resource_limits);
                    
            
            current_alignment +=
                RtpsReliableReaderProtocol_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.publication_reader);
                    
            
            current_alignment +=
                BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.publication_reader_resource_limits);
            
            
            
            current_alignment +=
                RtpsReliableReaderProtocol_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.subscription_reader);
            
            current_alignment +=
                BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.subscription_reader_resource_limits);
            
            
            
            current_alignment +=
                RtpsReliableWriterProtocol_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.publication_writer);
            
            
            current_alignment +=
                WriterDataLifecycleQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.publication_writer_data_lifecycle);
            
            
            current_alignment +=
                RtpsReliableWriterProtocol_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.subscription_writer);
            
            
            
            current_alignment +=
                WriterDataLifecycleQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.subscription_writer_data_lifecycle);
                
            // Three ints for the redundancy level, the discovery plugin mask and the enabled
            // builtin channels.
            current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
                epd.getAlignment(current_alignment) );
                
            current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
                epd.getAlignment(current_alignment) );
                
            current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
                epd.getAlignment(current_alignment) );
            
        
            current_alignment +=
                ReliabilityQosPolicyKindTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.participant_message_reader_reliability_kind);
            
            current_alignment +=
                RtpsReliableReaderProtocol_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.participant_message_reader);
            
            current_alignment +=
                RtpsReliableWriterProtocol_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.participant_message_writer);
            
        
            current_alignment +=
                PublishModeQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.publication_writer_publish_mode);
            
            current_alignment +=
                PublishModeQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.subscription_writer_publish_mode);
            
            
            current_alignment +=
                AsynchronousPublisherQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.asynchronous_publisher);
                
            
            current_alignment +=
                Duration_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.default_domain_announcement_period);
            
            // Boolean for ignore_default_domain_announcements.
            current_alignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
                epd.getAlignment(current_alignment) );
            
            
            current_alignment +=
                RtpsReliableWriterProtocol_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.service_request_writer);
            
            current_alignment +=
                WriterDataLifecycleQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.service_request_writer_data_lifecycle);
            
            current_alignment +=
                PublishModeQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.service_request_writer_publish_mode);
                
            current_alignment +=
                RtpsReliableReaderProtocol_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.service_request_reader);
            
            current_alignment +=
                Duration_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.locator_reachability_assert_period);
            
            
            current_alignment +=
                Duration_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.locator_reachability_lease_duration);
                
            
            current_alignment +=
                Duration_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.locator_reachability_change_detection_period);
           
            
            current_alignment +=
                RtpsReliableWriterProtocol_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.secure_volatile_writer);
            
            current_alignment +=
                PublishModeQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.secure_volatile_writer_publish_mode);
            
            
            
            current_alignment +=
                RtpsReliableReaderProtocol_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.secure_volatile_reader);
            
            
          
            // Int for the type-object serialization threshold, counted after the secure volatile
            // reader.
            current_alignment += _cdrPrimitiveType.getIntMaxSizeSerialized(
                epd.getAlignment(current_alignment) );
           
            
            current_alignment +=
                Duration_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.dns_tracker_polling_period);
            
            
            current_alignment +=
                PublishModeQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.participant_configuration_writer_publish_mode);
          
                
            current_alignment +=
                RtpsReliableWriterProtocol_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.participant_configuration_writer);
          
                
            current_alignment +=
                WriterDataLifecycleQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.participant_configuration_writer_data_lifecycle);
          
                
            current_alignment +=
                RtpsReliableReaderProtocol_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.participant_configuration_reader);
           
            
            
            current_alignment +=
                BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.participant_configuration_reader_resource_limits);
         
            
            // Boolean for sedp_rely_on_spdp_only. The push_on_write booleans follow each latency
            // budget below.
            current_alignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
                epd.getAlignment(current_alignment) );
           
            
            current_alignment +=
                LatencyBudgetQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.publication_writer_latency_budget);
          
            current_alignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
                epd.getAlignment(current_alignment) );
            
            
            current_alignment +=
                LatencyBudgetQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.subscription_writer_latency_budget);
           
            current_alignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
                epd.getAlignment(current_alignment) );
            
            
            current_alignment +=
                RtpsReliableWriterProtocol_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.participant_state_writer);
            
            
            
            current_alignment +=
                LatencyBudgetQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.participant_state_writer_latency_budget);
            
            current_alignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(
                epd.getAlignment(current_alignment) );
            
            
            current_alignment +=
                PublishModeQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.participant_state_writer_publish_mode);
          
            
            current_alignment +=
                RtpsReliableReaderProtocol_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.participant_proxy_reader);
            
            current_alignment +=
                DiscoveryBuiltinReaderFragmentationResourceLimits_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.participant_proxy_reader_fragmentation_resource_limits);
            
            
            
            // Sizes the optional member's header through getHeaderSizeAndAlign, which takes the
            // epd and the running offset. The fixed arguments are the same ones the minimum-size
            // walk passes to getHeaderMinSize.
            current_alignment += CdrHeader.getHeaderSizeAndAlign(epd,
                                                                 current_alignment,
                                                                 _cdrPrimitiveType,
                                                                 xcdr1,
                                                                 ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY,
                                                                 true,
                                                                 true,
                                                                 5);
            // When the filter is present, its string size is added at the aligned offset, and a
            // null filter adds nothing more. Under xcdr1 the string is then padded to a 4-byte
            // boundary; for example, a string ending at offset 250 adds 2 bytes.
            if(typedSrc.request_types_filter != null) {
                current_alignment += _cdrPrimitiveType.getStringSerializedSize(
                    epd.getAlignment(current_alignment),typedSrc.request_types_filter);
                if(xcdr1){
                    current_alignment += _cdrPrimitiveType.getPadSize(current_alignment, 4);         
                }
            }

            // As in the minimum-size method, the header bytes are added back and the start offset
            // is subtracted, so the caller receives a length, not an end offset.
            if(include_encapsulation) {
                current_alignment += encapsulation_size;
            }
            current_alignment = current_alignment - orig_alignment;                                                      
            return current_alignment;                                              
        }
        
        /**
         * Always throws ArithmeticException, so no maximum key size is reported. Because the key
         * is the whole sample, it shares the sample's unbounded string member.
         */
        public long get_serialized_key_max_size(Object endpoint_data, 
                                                boolean include_encapsulation,
                                                short encapsulation_id, 
                                                long current_alignment)
        {
            throw new ArithmeticException(); 
        }
        
        /**
         * Always throws ArithmeticException, so no maximum keyhash size is reported either.
         */
        public long get_serialized_key_for_keyhash_max_size(Object endpoint_data, 
                                                boolean include_encapsulation,
                                                short encapsulation_id, 
                                                long current_alignment)
        {
            throw new ArithmeticException(); 
        }

        /**
         * Writes src to dst member by member in the fixed wire order. The members are framed by an
         * optional encapsulation header, a length header for non-xcdr1 structs that are not base
         * classes, and an optional-member header around request_types_filter. Nested types are
         * written with serialize_encapsulation false, so only the outermost call emits an
         * encapsulation header.
         */
        public void serialize(Object endpoint_data, Object src, CdrOutputStream dst,
                              boolean serialize_encapsulation, short final_encapsulation_id,
                              boolean serialize_sample, Object endpoint_plugin_qos)
        {
            int position = 0;
            // A null endpoint_data is replaced by a fresh DefaultEndpointData, so the
            // compliance-mask calls near the end always have an object to ask.
            DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
            if (epd == null) {
                epd = new DefaultEndpointData();
            }
            int memberLengthPosition = 0;

            long maxLength = 0;
            
            // Only the first writer on a clean stream chooses the member-id width. It marks the
            // stream dirty and turns on extended member ids when the endpoint's maximum serialized
            // size exceeds 65535; for example, 70000 turns it on and 65535 leaves it off. Nested
            // calls find the stream already dirty and keep that choice.
            if(!dst.isDirty()) {
                dst.setDirtyBit(true);
                maxLength = epd.get_serialized_max_size();
                if(maxLength > 65535) {
                    dst.useExtendedMemberId = true;
                    
                } else {
                    dst.useExtendedMemberId = false;
                }
            }
            int dheaderPosition = -1;
            boolean inBaseClass_tmp = false;
            
            
            // The incoming inBaseClass flag is kept in a local and then cleared on the stream. The
            // saved value decides whether this struct writes a length header, while the nested
            // serialize calls see false.
            inBaseClass_tmp = dst.inBaseClass;
            dst.inBaseClass = false;
            if (serialize_encapsulation) {
                // The encapsulation header is written first, then resetAlignment makes the members
                // align from the payload start. The returned position is kept so restoreAlignment
                // can undo this at the end.
                dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
                position = dst.resetAlignment();
            }
            
            if (serialize_sample) {
                boolean xcdr1 = (final_encapsulation_id <= 3);
                
                
                // Writes a placeholder length header and keeps its position, so setDHeader can
                // fill it in once every member has been written. The header is skipped under xcdr1
                // and when this struct is written as a base class.
                if (!inBaseClass_tmp && !xcdr1) {
                    dheaderPosition = dst.writeDHeader();
                }
                // src must be a DiscoveryConfigQosPolicy. All member reads below go through this
                // cast reference.
                DiscoveryConfigQosPolicy typedSrc = (DiscoveryConfigQosPolicy) src;
                
                
                // Each nested member is written by its type's singleton with the same final
                // encapsulation id and with serialize_sample true, so nested structs write their
                // contents but no encapsulation header of their own.
                Duration_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.participant_liveliness_lease_duration,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                        
                Duration_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.participant_liveliness_assert_period,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                        
                Duration_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.participant_announcement_period,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                        
                RemoteParticipantPurgeKindTypeSupport.get_instance().serialize(
                    epd, typedSrc.remote_participant_purge_kind,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
               
                Duration_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.max_liveliness_loss_detection_period,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);     
                        
                // The two announcement ints are written directly between the liveliness period and
                // the initial announcement periods. The size walks and deserialize_sample expect
                // them at exactly this point.
                dst.writeInt(typedSrc.initial_participant_announcements);
                dst.writeInt(typedSrc.new_remote_participant_announcements);
       
                
                Duration_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.min_initial_participant_announcement_period,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                Duration_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.max_initial_participant_announcement_period,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.participant_reader_resource_limits,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                RtpsReliableReaderProtocol_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.publication_reader,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.publication_reader_resource_limits,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                RtpsReliableReaderProtocol_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.subscription_reader,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.subscription_reader_resource_limits,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                RtpsReliableWriterProtocol_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.publication_writer,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                WriterDataLifecycleQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.publication_writer_data_lifecycle,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                RtpsReliableWriterProtocol_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.subscription_writer,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                WriterDataLifecycleQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.subscription_writer_data_lifecycle,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                // Three ints follow the subscription writer's lifecycle. deserialize_sample and
                // skip read or skip three ints at the same point.
                dst.writeInt(typedSrc.endpoint_plugin_redundancy_level);
                dst.writeInt(typedSrc.builtin_discovery_plugins);
                dst.writeInt(typedSrc.enabled_builtin_channels);
            
                ReliabilityQosPolicyKindTypeSupport.get_instance().serialize(
                    epd, typedSrc.participant_message_reader_reliability_kind,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                RtpsReliableReaderProtocol_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.participant_message_reader,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                RtpsReliableWriterProtocol_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.participant_message_writer,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                PublishModeQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.publication_writer_publish_mode,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                PublishModeQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.subscription_writer_publish_mode,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                AsynchronousPublisherQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.asynchronous_publisher,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                Duration_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.default_domain_announcement_period,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                // A single boolean between the default domain announcement period and the service
                // request writer.
                dst.writeBoolean(typedSrc.ignore_default_domain_announcements);
            
                
                RtpsReliableWriterProtocol_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.service_request_writer,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                WriterDataLifecycleQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.service_request_writer_data_lifecycle,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                PublishModeQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.service_request_writer_publish_mode,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                RtpsReliableReaderProtocol_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.service_request_reader,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                
                
                Duration_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.locator_reachability_assert_period,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                Duration_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.locator_reachability_lease_duration,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                Duration_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.locator_reachability_change_detection_period,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                
                
                RtpsReliableWriterProtocol_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.secure_volatile_writer,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                PublishModeQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.secure_volatile_writer_publish_mode,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                RtpsReliableReaderProtocol_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.secure_volatile_reader,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                // The threshold int is written between the secure volatile reader and the DNS
                // tracker period.
                dst.writeInt(typedSrc.endpoint_type_object_lb_serialization_threshold);
           
                Duration_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.dns_tracker_polling_period,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                PublishModeQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.participant_configuration_writer_publish_mode,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                    
                RtpsReliableWriterProtocol_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.participant_configuration_writer,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                    
                WriterDataLifecycleQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.participant_configuration_writer_data_lifecycle,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                
                RtpsReliableReaderProtocol_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.participant_configuration_reader,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                        
                BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.participant_configuration_reader_resource_limits,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                        
                // Booleans alternate with the latency budgets from here on. Each push_on_write
                // flag directly follows its writer's latency budget.
                dst.writeBoolean(typedSrc.sedp_rely_on_spdp_only);
                        
                LatencyBudgetQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.publication_writer_latency_budget,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                        
                dst.writeBoolean(typedSrc.publication_writer_push_on_write);
                
                LatencyBudgetQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.subscription_writer_latency_budget,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                
                dst.writeBoolean(typedSrc.subscription_writer_push_on_write);
                
                RtpsReliableWriterProtocol_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.participant_state_writer,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                        
                LatencyBudgetQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.participant_state_writer_latency_budget,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                        
                dst.writeBoolean(typedSrc.participant_state_writer_push_on_write);
          
                PublishModeQosPolicyTypeSupport.get_instance().serialize(
                    epd, typedSrc.participant_state_writer_publish_mode,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                
                RtpsReliableReaderProtocol_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.participant_proxy_reader,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                        
                DiscoveryBuiltinReaderFragmentationResourceLimits_tTypeSupport.get_instance().serialize(
                    epd, typedSrc.participant_proxy_reader_fragmentation_resource_limits,
                    dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                
                
                // If the filter is present, the optional header is flagged present and the string
                // follows, with Integer.MAX_VALUE as its bound. If the filter is null, the header
                // is flagged absent and no string bytes follow. Both branches use the same member
                // id and flags, and both keep the returned position for the length fix-up.
                if(typedSrc.request_types_filter != null){
                memberLengthPosition = dst.writeOptionalMemberHeader(xcdr1, 73280824, true, true, 5, true,
                                                                         epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                dst.writeString(typedSrc.request_types_filter,Integer.MAX_VALUE);
                } else {
                    memberLengthPosition = dst.writeOptionalMemberHeader(xcdr1, 73280824, true, true, 5, false,
                                                                         epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                }
                // Under xcdr1 the optional member's length is written back at memberLengthPosition
                // after the string. Whether padding counts toward that length comes from the
                // endpoint's compliance mask.
                if(xcdr1) {
                   dst.writeOptionalMemberLength(xcdr1, memberLengthPosition, 73280824, 0, true, 5,
                      epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                }
            
            // The length header, if one was written, is filled in only after the optional member,
            // so it covers every member. Resetting the position to -1 records that this step is
            // done.
            if (!xcdr1 && dheaderPosition != -1) {
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }
               }
            
            // Puts the stream's alignment back to what it was before this call's encapsulation
            // header, so a caller continuing on dst is not affected by the payload reset.
            if (serialize_encapsulation) {
                dst.restoreAlignment(position);
            }
        }

        /**
         * Typed overload that passes straight to the superclass's buffer conversion and returns
         * its result unchanged.
         */
        public long serialize_to_cdr_buffer(
            byte[] buffer, long length, DiscoveryConfigQosPolicy src) {

            return super.serialize_to_cdr_buffer(buffer, length, src);
        }
        
        /**
         * Same as the overload above, but with an explicit data representation passed through to
         * the superclass.
         */
        public long serialize_to_cdr_buffer(
            byte[] buffer, long length, DiscoveryConfigQosPolicy src,
            short representation) {
            
            return super.serialize_to_cdr_buffer(
                buffer, length, src, representation);
        }
        
        /**
         * Key serialization writes the full sample. This method handles the encapsulation header
         * itself and then calls serialize with serialize_encapsulation false, so the header is not
         * written twice.
         */
        public void serialize_key(Object endpoint_data, Object src, CdrOutputStream dst,
                                  boolean serialize_encapsulation, short final_encapsulation_id,
                                  boolean serialize_key, Object endpoint_plugin_qos)
        {
            int position = 0;
            
            DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
            if (epd == null) {
                epd = new DefaultEndpointData();
            }
            /* The key is the whole sample. */
            final boolean inBaseClass = dst.inBaseClass;
            dst.inBaseClass = false;
            if (serialize_encapsulation) {
                dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
                position = dst.resetAlignment();
            } else {
                // Without its own header, the stream's encapsulation kind is still set to the
                // final id, so serialize and the nested writers see the intended representation.
                dst.setEncapsulationKind(final_encapsulation_id);
            }
            
            if (serialize_key) {
                DiscoveryConfigQosPolicy typedSrc = (DiscoveryConfigQosPolicy)src;
                dst.inBaseClass = false; // Reset inBaseClass just in case
                // serialize saves and clears inBaseClass again, and that flag is already false
                // here. So under non-xcdr1 encodings the key is written with its own length
                // header.
                serialize(epd, src, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            }
            
            // Restores alignment only when this method wrote the encapsulation header, mirroring
            // the earlier reset.
            if (serialize_encapsulation) {
                dst.restoreAlignment(position);
            }
        }

        /**
         * For ids of 3 or below, the keyhash bytes are exactly what serialize_key produces.
         * Otherwise every member is written in this method's own fixed order, which differs from
         * serialize, with no length header or optional-member header, and the filter string is
         * written directly. The output depends on this order, so reordering the calls changes the
         * bytes produced for the same sample.
         */
        public void serialize_key_for_keyhash(Object endpoint_data, Object src, CdrOutputStream dst,
                boolean serialize_encapsulation, short final_encapsulation_id,
                boolean serialize_key,  Object endpoint_plugin_qos)
        {
            int position = 0;
            CdrPrimitiveType.getInstance(final_encapsulation_id);
            short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,
                                                                                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            boolean xcdr1 = (encapsulation_id <= 3);
            
            DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
            if (epd == null) {
                epd = new DefaultEndpointData();
            }
            
            if(xcdr1){
                // The xcdr1 path hands the encapsulation header and restoring entirely to
                // serialize_key, so no work is done after this call on that path.
                serialize_key( epd, src,  dst, serialize_encapsulation, 
                               final_encapsulation_id,serialize_key, endpoint_plugin_qos);
            } else {
                if (serialize_encapsulation) {
                    // The encapsulation header here is written from the derived id using the
                    // single-argument call. The else branch below sets the kind from the final id
                    // instead.
                    dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                    position = dst.resetAlignment();
                } else {
                    dst.setEncapsulationKind(final_encapsulation_id);
                }
                if (serialize_key) {
                    DiscoveryConfigQosPolicy typedSrc = (DiscoveryConfigQosPolicy) src;
                    dst.inBaseClass = false; // Reset inBaseClass just in case
                    // Nested members are written through their types' keyhash methods, not
                    // serialize, so each nested type also uses its keyhash layout.
                    Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.dns_tracker_polling_period,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    // Ints and booleans are interleaved with the nested members in this method's
                    // own order, not the wire order used by serialize.
                    dst.writeInt(typedSrc.initial_participant_announcements);
            
                    BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.publication_reader_resource_limits,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    dst.writeBoolean(typedSrc.subscription_writer_push_on_write);
            
                    dst.writeInt(typedSrc.endpoint_type_object_lb_serialization_threshold);
            
                    PublishModeQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.publication_writer_publish_mode,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    RtpsReliableReaderProtocol_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.participant_configuration_reader,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.participant_reader_resource_limits,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.max_initial_participant_announcement_period,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    dst.writeBoolean(typedSrc.participant_state_writer_push_on_write);
            
                    dst.writeBoolean(typedSrc.publication_writer_push_on_write);
            
                    RtpsReliableReaderProtocol_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.secure_volatile_reader,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    dst.writeBoolean(typedSrc.ignore_default_domain_announcements);
            
                       // The filter string is written with no presence flag or member header in
                       // front of it.
                       dst.writeString(typedSrc.request_types_filter,Integer.MAX_VALUE);
            
                    PublishModeQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.participant_configuration_writer_publish_mode,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    WriterDataLifecycleQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.subscription_writer_data_lifecycle,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    RtpsReliableReaderProtocol_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.participant_proxy_reader,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    RtpsReliableWriterProtocol_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.secure_volatile_writer,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    PublishModeQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.service_request_writer_publish_mode,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    LatencyBudgetQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.subscription_writer_latency_budget,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    WriterDataLifecycleQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.service_request_writer_data_lifecycle,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    RtpsReliableWriterProtocol_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.service_request_writer,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.participant_liveliness_assert_period,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    RtpsReliableWriterProtocol_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.participant_state_writer,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    RtpsReliableWriterProtocol_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.participant_configuration_writer,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    RtpsReliableWriterProtocol_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.subscription_writer,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    RtpsReliableReaderProtocol_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.service_request_reader,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    RtpsReliableWriterProtocol_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.participant_message_writer,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    RtpsReliableReaderProtocol_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.participant_message_reader,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    ReliabilityQosPolicyKindTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.participant_message_reader_reliability_kind,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.locator_reachability_change_detection_period,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.locator_reachability_assert_period,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    dst.writeInt(typedSrc.endpoint_plugin_redundancy_level);
                    dst.writeInt(typedSrc.builtin_discovery_plugins);
            
                    Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.participant_announcement_period,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.subscription_reader_resource_limits,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    PublishModeQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.participant_state_writer_publish_mode,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    WriterDataLifecycleQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.publication_writer_data_lifecycle,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    LatencyBudgetQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.publication_writer_latency_budget,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.default_domain_announcement_period,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.min_initial_participant_announcement_period,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    dst.writeInt(typedSrc.new_remote_participant_announcements);
            
                    BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.participant_configuration_reader_resource_limits,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    RemoteParticipantPurgeKindTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.remote_participant_purge_kind,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.participant_liveliness_lease_duration,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.max_liveliness_loss_detection_period,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    WriterDataLifecycleQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.participant_configuration_writer_data_lifecycle,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    Duration_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.locator_reachability_lease_duration,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    DiscoveryBuiltinReaderFragmentationResourceLimits_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.participant_proxy_reader_fragmentation_resource_limits,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    AsynchronousPublisherQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.asynchronous_publisher,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    PublishModeQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.subscription_writer_publish_mode,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    PublishModeQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.secure_volatile_writer_publish_mode,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    RtpsReliableWriterProtocol_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.publication_writer,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    RtpsReliableReaderProtocol_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.subscription_reader,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    LatencyBudgetQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.participant_state_writer_latency_budget,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    dst.writeInt(typedSrc.enabled_builtin_channels);
            
                    RtpsReliableReaderProtocol_tTypeSupport.get_instance().serialize_key_for_keyhash(
                            epd, typedSrc.publication_reader,
                        dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            
                    dst.writeBoolean(typedSrc.sedp_rely_on_spdp_only);
                }
                // Restores alignment inside the non-xcdr1 branch only, because on the xcdr1 path
                // serialize_key already restores its own.
                if (serialize_encapsulation) {
                    dst.restoreAlignment(position);
                }
            }
        }

        /**
         * Clears dst, then reads the members into it in the same order serialize writes them. When
         * a length header is present, reading is bounded by it, and the method returns the same
         * dst object it was given. The optional string ends up null when it is absent.
         */
        public Object deserialize_sample(Object endpoint_data, Object dst, CdrInputStream src,
                                         boolean deserialize_encapsulation, boolean deserialize_sample,
                                         Object endpoint_plugin_qos)
        {
            int position = 0;
            CdrMemberInfo memberInfo = null;
            int tmpPosition = 0;
            int tmpSize = 0;
            long tmpLength = 0;
            CdrBuffer buffer = null;
            DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

            // A null endpoint_data is replaced by a fresh DefaultEndpointData, so the nested
            // readers always receive an epd.
            if (epd == null) {
                epd = new DefaultEndpointData();
            }
            boolean inBaseClass_tmp = false;
            boolean xcdr1;
            
            // The base-class flag is saved and cleared as in serialize. The saved value decides
            // whether a length header is read, and the nested reads see false.
            inBaseClass_tmp = src.inBaseClass;
            src.inBaseClass = false;
            if (deserialize_encapsulation) {
                // Reading the encapsulation header also sets the stream's encapsulation kind, and
                // the returned position is kept for restoreAlignment.
                src.deserializeAndSetCdrEncapsulation();
                position = src.resetAlignment();
            }
            
            if (deserialize_sample) {
                
                // The kind comes from the stream, so a caller passing deserialize_encapsulation
                // false must already have set it, for example through an outer deserialize.
                short encapsulation_id = src.getEncapsulationKind();
                xcdr1 = (encapsulation_id <= 3);
                buffer = src.getBuffer();

                DiscoveryConfigQosPolicy typedDst = (DiscoveryConfigQosPolicy) dst;
                // dst is cleared before reading, so any member that is not reached keeps its
                // cleared value rather than data from an earlier sample.
                typedDst.clear();
                int DHtmpPosition = 0;
                int DHtmpSize = 0;
                long DHtmpLength = 0;
                
                // Reads the length header and limits deserialization to position plus length, so
                // nested reads cannot run past this struct. Example: a length of 400 read when the
                // position is 20 sets the limit to 420.
                if (!xcdr1 && !inBaseClass_tmp) {
                    DHtmpLength = src.readInt();
                    DHtmpPosition = buffer.currentPosition();
                    DHtmpSize = buffer.getDesBufferSize();
                    buffer.setDesBufferSize((int) (DHtmpPosition + DHtmpLength));
                }
                try {
                

                    // The existing member object is passed in and the returned object is assigned
                    // back, so the result is stored correctly whether the nested type fills that
                    // object or returns another one.
                    typedDst.participant_liveliness_lease_duration =
                        (Duration_t) Duration_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.participant_liveliness_lease_duration,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.participant_liveliness_assert_period =
                        (Duration_t) Duration_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.participant_liveliness_assert_period,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.participant_announcement_period =
                        (Duration_t) Duration_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.participant_announcement_period,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.remote_participant_purge_kind =
                        (RemoteParticipantPurgeKind) RemoteParticipantPurgeKindTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.remote_participant_purge_kind,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.max_liveliness_loss_detection_period =
                        (Duration_t) Duration_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.max_liveliness_loss_detection_period,
                            src, false, true, endpoint_plugin_qos);
                        
                    // The two announcement ints are read at the same point where serialize wrote
                    // them.
                    typedDst.initial_participant_announcements = src.readInt();
                    typedDst.new_remote_participant_announcements = src.readInt();
                    
                    
                    typedDst.min_initial_participant_announcement_period =
                        (Duration_t) Duration_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.min_initial_participant_announcement_period,
                            src, false, true, endpoint_plugin_qos);
                        
                    typedDst.max_initial_participant_announcement_period =
                        (Duration_t) Duration_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.max_initial_participant_announcement_period,
                            src, false, true, endpoint_plugin_qos);
                    
                    
                    typedDst.participant_reader_resource_limits =
                        (BuiltinTopicReaderResourceLimits_t) BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.participant_reader_resource_limits,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.publication_reader =
                        (RtpsReliableReaderProtocol_t) RtpsReliableReaderProtocol_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.publication_reader,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.publication_reader_resource_limits =
                        (BuiltinTopicReaderResourceLimits_t) BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.publication_reader_resource_limits,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.subscription_reader =
                        (RtpsReliableReaderProtocol_t) RtpsReliableReaderProtocol_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.subscription_reader,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.subscription_reader_resource_limits =
                        (BuiltinTopicReaderResourceLimits_t) BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.subscription_reader_resource_limits,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.publication_writer =
                        (RtpsReliableWriterProtocol_t) RtpsReliableWriterProtocol_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.publication_writer,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.publication_writer_data_lifecycle =
                        (WriterDataLifecycleQosPolicy) WriterDataLifecycleQosPolicyTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.publication_writer_data_lifecycle,
                            src, false, true, endpoint_plugin_qos);
                        
                    typedDst.subscription_writer =
                        (RtpsReliableWriterProtocol_t) RtpsReliableWriterProtocol_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.subscription_writer,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.subscription_writer_data_lifecycle =
                        (WriterDataLifecycleQosPolicy) WriterDataLifecycleQosPolicyTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.subscription_writer_data_lifecycle,
                            src, false, true, endpoint_plugin_qos);
                    
                    // Three ints follow the subscription writer's lifecycle, matching the write
                    // order.
                    typedDst.endpoint_plugin_redundancy_level = src.readInt();
                    typedDst.builtin_discovery_plugins = src.readInt();
                    typedDst.enabled_builtin_channels = src.readInt();
                    
                   
                    typedDst.participant_message_reader_reliability_kind =
                        (ReliabilityQosPolicyKind) ReliabilityQosPolicyKindTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.participant_message_reader_reliability_kind,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.participant_message_reader =
                        (RtpsReliableReaderProtocol_t) RtpsReliableReaderProtocol_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.participant_message_reader,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.participant_message_writer =
                        (RtpsReliableWriterProtocol_t) RtpsReliableWriterProtocol_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.participant_message_writer,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.publication_writer_publish_mode =
                        (PublishModeQosPolicy) PublishModeQosPolicyTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.publication_writer_publish_mode,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.subscription_writer_publish_mode =
                        (PublishModeQosPolicy) PublishModeQosPolicyTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.subscription_writer_publish_mode,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.asynchronous_publisher =
                        (AsynchronousPublisherQosPolicy) AsynchronousPublisherQosPolicyTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.asynchronous_publisher,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.default_domain_announcement_period =
                        (Duration_t) Duration_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.default_domain_announcement_period,
                            src, false, true, endpoint_plugin_qos);
                            
                    
                    // A single boolean follows the default domain announcement period.
                    typedDst.ignore_default_domain_announcements = src.readBoolean();
                        
                    typedDst.service_request_writer =
                        (RtpsReliableWriterProtocol_t) RtpsReliableWriterProtocol_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.service_request_writer,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.service_request_writer_data_lifecycle =
                        (WriterDataLifecycleQosPolicy) WriterDataLifecycleQosPolicyTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.service_request_writer_data_lifecycle,
                            src, false, true, endpoint_plugin_qos);
                                
                    typedDst.service_request_writer_publish_mode =
                        (PublishModeQosPolicy) PublishModeQosPolicyTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.service_request_writer_publish_mode,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.service_request_reader =
                        (RtpsReliableReaderProtocol_t) RtpsReliableReaderProtocol_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.service_request_reader,
                            src, false, true, endpoint_plugin_qos);
                            
                    
                    
                    typedDst.locator_reachability_assert_period =
                        (Duration_t) Duration_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.locator_reachability_assert_period,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.locator_reachability_lease_duration =
                        (Duration_t) Duration_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.locator_reachability_lease_duration,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.locator_reachability_change_detection_period =
                        (Duration_t) Duration_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.locator_reachability_change_detection_period,
                            src, false, true, endpoint_plugin_qos);
                            
                    
                    
                    typedDst.secure_volatile_writer =
                        (RtpsReliableWriterProtocol_t) RtpsReliableWriterProtocol_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.secure_volatile_writer,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.secure_volatile_writer_publish_mode =
                        (PublishModeQosPolicy) PublishModeQosPolicyTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.secure_volatile_writer_publish_mode,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.secure_volatile_reader =
                        (RtpsReliableReaderProtocol_t) RtpsReliableReaderProtocol_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.secure_volatile_reader,
                            src, false, true, endpoint_plugin_qos);
                    
                    // The threshold int sits between the secure volatile reader and the DNS
                    // tracker period.
                    typedDst.endpoint_type_object_lb_serialization_threshold = src.readInt();
                    
                    typedDst.dns_tracker_polling_period =
                        (Duration_t) Duration_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.dns_tracker_polling_period,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.participant_configuration_writer_publish_mode =
                        (PublishModeQosPolicy) PublishModeQosPolicyTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.participant_configuration_writer_publish_mode,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.participant_configuration_writer =
                        (RtpsReliableWriterProtocol_t) RtpsReliableWriterProtocol_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.participant_configuration_writer,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.participant_configuration_writer_data_lifecycle =
                        (WriterDataLifecycleQosPolicy) WriterDataLifecycleQosPolicyTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.participant_configuration_writer_data_lifecycle,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.participant_configuration_reader =
                        (RtpsReliableReaderProtocol_t) RtpsReliableReaderProtocol_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.participant_configuration_reader,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.participant_configuration_reader_resource_limits =
                        (BuiltinTopicReaderResourceLimits_t) BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.participant_configuration_reader_resource_limits,
                            src, false, true, endpoint_plugin_qos);
                            
                    // From here on, booleans and latency budgets alternate exactly as serialize
                    // wrote them.
                    typedDst.sedp_rely_on_spdp_only = src.readBoolean();
                            
                    typedDst.publication_writer_latency_budget =
                        (LatencyBudgetQosPolicy) LatencyBudgetQosPolicyTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.publication_writer_latency_budget,
                            src, false, true, endpoint_plugin_qos);
                            
                    typedDst.publication_writer_push_on_write = src.readBoolean();
                    
                    typedDst.subscription_writer_latency_budget =
                        (LatencyBudgetQosPolicy) LatencyBudgetQosPolicyTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.subscription_writer_latency_budget,
                            src, false, true, endpoint_plugin_qos);
                    
                    typedDst.subscription_writer_push_on_write = src.readBoolean();
                    
                    typedDst.participant_state_writer =
                        (RtpsReliableWriterProtocol_t) RtpsReliableWriterProtocol_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.participant_state_writer,
                            src, false, true, endpoint_plugin_qos);
                    
                    typedDst.participant_state_writer_latency_budget =
                        (LatencyBudgetQosPolicy) LatencyBudgetQosPolicyTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.participant_state_writer_latency_budget,
                            src, false, true, endpoint_plugin_qos);

                    typedDst.participant_state_writer_push_on_write = src.readBoolean();
            
                    typedDst.participant_state_writer_publish_mode =
                        (PublishModeQosPolicy) PublishModeQosPolicyTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.participant_state_writer_publish_mode,
                            src, false, true, endpoint_plugin_qos);
                    
                    typedDst.participant_proxy_reader =
                        (RtpsReliableReaderProtocol_t) RtpsReliableReaderProtocol_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.participant_proxy_reader,
                            src, false, true, endpoint_plugin_qos);
                    
                    typedDst.participant_proxy_reader_fragmentation_resource_limits =
                        (DiscoveryBuiltinReaderFragmentationResourceLimits_t) DiscoveryBuiltinReaderFragmentationResourceLimits_tTypeSupport.get_instance().deserialize_sample(
                            epd, typedDst.participant_proxy_reader_fragmentation_resource_limits,
                            src, false, true, endpoint_plugin_qos);
                            
                            
                            
                    // Under xcdr1 the optional member starts with member info carrying its length.
                    // The buffer limit is narrowed to that length so the string read cannot run
                    // past the member.
                    if(xcdr1) {
                        memberInfo = src.readMemberInfo(xcdr1);
                        tmpPosition = buffer.currentPosition();
                        tmpSize = buffer.getDesBufferSize();
                        tmpLength = memberInfo.length;
                        buffer.setDesBufferSize((int) (tmpPosition + memberInfo.length));
                    } else {
                        // For other encodings a single byte is read in place of a member header,
                        // and its value decides whether a string follows.
                        tmpLength = src.readByte();
                    }
                    
                    // A positive length or flag means the string is read. Zero or a negative value
                    // leaves request_types_filter null, which is also how serialize encodes an
                    // absent filter.
                    if(tmpLength > 0) {
                        typedDst.request_types_filter = src.readString();
                    } else {
                        
                        typedDst.request_types_filter = null;
                        
                    }
                    // Under xcdr1 the buffer limit is restored and the position moved to the end
                    // of the optional member, whatever the string read consumed.
                    if (xcdr1) {
                        buffer.restore(tmpSize, (int) (tmpPosition+tmpLength));
                    }
            
                } catch (IllegalCdrStateException stateEx) {
                    // When at least 4 bytes remain, a CDR state error becomes RETCODE_ERROR with
                    // the remaining count. With fewer, the error is dropped and dst keeps the
                    // members read so far, plus cleared values for the rest. For example, 2 bytes
                    // left means no error.
                    if (src.available() >= 4) {
                        throw new RETCODE_ERROR("Error deserializing sample! Remainder: " + src.available() + "\n" +
                                                "Exception caused by: " + stateEx.getMessage());
                    }
                } catch (Exception ex) {
                    // Any other failure is rethrown as RETCODE_ERROR carrying only the original
                    // message.
                    throw new RETCODE_ERROR(ex.getMessage());
                }
                
                // Restores the buffer limit and jumps to the end given by the length header, so
                // bytes after the known members are passed over. In the earlier example, reading
                // resumes at 420.
                if (!xcdr1 && !inBaseClass_tmp) {
                    buffer.restore(DHtmpSize, (int) (DHtmpPosition + DHtmpLength));
                }
            }
            // Undoes the alignment reset made after reading the encapsulation header.
            if (deserialize_encapsulation) {
                src.restoreAlignment(position);
            }
            return dst;
        }

        /**
         * Typed pass-through to the superclass, which fills dst from the first length bytes of
         * buffer.
         */
        public void deserialize_from_cdr_buffer(
            DiscoveryConfigQosPolicy dst, byte[] buffer, long length) {
            super.deserialize_from_cdr_buffer(dst,buffer,length);
        }
        
        /**
         * Printing with an explicit format property is left entirely to the superclass.
         */
        public String data_to_string(
            DiscoveryConfigQosPolicy sample, PrintFormatProperty property) {

            return super.data_to_string(sample, property);
        }
        
        /**
         * Printing with the superclass's default format.
         */
        public String data_to_string(DiscoveryConfigQosPolicy sample) {

            return super.data_to_string(sample);
        }
        /**
         * Parses through the superclass and casts the result, so a parse that produced another
         * class would fail here with ClassCastException.
         */
        @Override
        public DiscoveryConfigQosPolicy data_from_string(String string,
                                                     PrintFormatKind kind) {

            return (DiscoveryConfigQosPolicy) super.data_from_string(string,kind);
        }
        
        /**
         * Default-format parse, cast the same way as the overload above.
         */
        @Override
        public DiscoveryConfigQosPolicy data_from_string(String string) {

            return (DiscoveryConfigQosPolicy) super.data_from_string(string);
        }
        
        /**
         * Converts from DynamicData through the superclass and casts the result to the data class.
         */
        @Override
        public DiscoveryConfigQosPolicy data_from_dynamicdata(
            DynamicData dynamicData) {
    
            return (DiscoveryConfigQosPolicy)
                super.data_from_dynamicdata(dynamicData);
        }
        
        /**
         * Because the key is the full sample, this reads the encapsulation header itself when
         * asked and then delegates to deserialize_sample with deserialize_encapsulation false. It
         * returns the same dst object it was given.
         */
        public Object deserialize_key_sample(Object endpoint_data, Object dst, CdrInputStream src,
                                             boolean deserialize_encapsulation, boolean deserialize_key,
                                             Object endpoint_plugin_qos)
        {
            int position = 0;
            DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
            if (epd == null) {
                epd = new DefaultEndpointData();
            }
            /* The key is the whole sample. */
            final boolean inBaseClass = src.inBaseClass;
            // The flag is cleared before delegating, so deserialize_sample sees false, saves it,
            // and reads a length header under non-xcdr1 encodings.
            src.inBaseClass = false;
            if (deserialize_encapsulation) {
                src.deserializeAndSetCdrEncapsulation();
                position = src.resetAlignment();
            }
            if (deserialize_key) {
                short encapsulation_id = (short) src.getEncapsulationKind();
                CdrBuffer buffer = src.getBuffer();
                DiscoveryConfigQosPolicy keyHolder = (DiscoveryConfigQosPolicy) dst;
                // The whole sample is read into dst. deserialize_sample clears it first, so the
                // key holder carries no values from earlier use.
                deserialize_sample(epd, dst, src, false, true, endpoint_plugin_qos);
                
            }
            
            // Restores alignment only when this method read the encapsulation header.
            if (deserialize_encapsulation) {
                src.restoreAlignment(position);
            }
            return dst;
        }
        
        /**
         * Advances src past one serialized sample without building an object. When there is a
         * length header, it jumps over the whole struct at once; otherwise it skips each member in
         * wire order, including the optional string.
         */
        public void skip(Object endpoint_data, CdrInputStream src,
                         boolean skip_encapsulation, boolean skip_sample,
                         Object endpoint_plugin_qos)
        {
            int position = 0;
            CdrMemberInfo memberInfo = null;
            int tmpPosition = 0;
            int tmpSize = 0;
            long tmpLength = 0;
            CdrBuffer buffer = null;
            DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
            if (epd == null) {
                epd = new DefaultEndpointData();
            }
            boolean inBaseClass_tmp = false;
            boolean xcdr1;
            
            inBaseClass_tmp = src.inBaseClass;
            src.inBaseClass = false;
            if (skip_encapsulation) {
                // The encapsulation header is skipped rather than read, and the position is kept
                // for restoreAlignment.
                src.skipEncapsulation();
                position = src.resetAlignment();
            }
            
            if (skip_sample) {
                short encapsulation_id = src.getEncapsulationKind();
                xcdr1 = (encapsulation_id <= 3);
                buffer = src.getBuffer();

                int DHtmpPosition = 0;
                long DHtmpLength = 0;
                

                // For non-xcdr1 structs that are not base classes, the length header alone is
                // enough to jump to the end. Example: a length of 400 read at position 24 moves
                // the position to 424. The method returns early, so it restores alignment here
                // instead of at the end.
                if (!xcdr1 && !inBaseClass_tmp) {
                    DHtmpLength = src.readInt();
                    DHtmpPosition = buffer.currentPosition();
                    buffer.setCurrentPosition((int) (DHtmpPosition + DHtmpLength));
                    if (skip_encapsulation) {
                        src.restoreAlignment(position);
                    }
                    return;
                }
                
                try {
                
            
                    // Under xcdr1 or in a base class there is no length header, so each member is
                    // skipped in turn. Every nested skip must match the write order.
                    Duration_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                        
                    Duration_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                        
                    Duration_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                            
                    RemoteParticipantPurgeKindTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                        
                    Duration_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);           
                     
                    // Two ints are skipped in the place of the announcement counts.
                    src.skipInt();
                    src.skipInt();
                    Duration_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                    
                    
                    Duration_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                        
                    BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                        
                    RtpsReliableReaderProtocol_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                        
                    BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                        
                    RtpsReliableReaderProtocol_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                        
                    BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                    
                    RtpsReliableWriterProtocol_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                        
                    WriterDataLifecycleQosPolicyTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                        
                    RtpsReliableWriterProtocol_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                        
                    WriterDataLifecycleQosPolicyTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                    
                    // Three ints are skipped for the builtin settings that follow the subscription
                    // writer's lifecycle.
                    src.skipInt(); 
                    src.skipInt();
                    src.skipInt();
                    
                    ReliabilityQosPolicyKindTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                        
                    RtpsReliableReaderProtocol_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                        
                    RtpsReliableWriterProtocol_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                        
                    PublishModeQosPolicyTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                        
                    PublishModeQosPolicyTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                        
                    AsynchronousPublisherQosPolicyTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                        
                    Duration_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                        
                    // One boolean is skipped after the default domain announcement period.
                    src.skipBoolean();
                        
                
                    RtpsReliableWriterProtocol_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                        
                    WriterDataLifecycleQosPolicyTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                        
                    PublishModeQosPolicyTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                        
                    RtpsReliableReaderProtocol_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                        
                    Duration_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                        
                    
                    
                    Duration_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                        
                    Duration_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                        
                    
                    
                    RtpsReliableWriterProtocol_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                        
                    PublishModeQosPolicyTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                        
                    RtpsReliableReaderProtocol_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                     
                    // The threshold int is skipped before the DNS tracker period.
                    src.skipInt();   
                        
                    
                    
                    Duration_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                        
                    PublishModeQosPolicyTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                            
                    RtpsReliableWriterProtocol_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                     
                    WriterDataLifecycleQosPolicyTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                    
                    RtpsReliableReaderProtocol_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                            
                    BuiltinTopicReaderResourceLimits_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                            
                    // Booleans and latency budgets alternate from here, in the same order
                    // serialize wrote them.
                    src.skipBoolean();
                    
                    
                    LatencyBudgetQosPolicyTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                    
                    src.skipBoolean();
                    
                    
                    
                    LatencyBudgetQosPolicyTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                
                    src.skipBoolean();
                    
                    
                    
                    RtpsReliableWriterProtocol_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                    
                    LatencyBudgetQosPolicyTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);

                    src.skipBoolean();
            
                    PublishModeQosPolicyTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                    
                    RtpsReliableReaderProtocol_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                    
                    DiscoveryBuiltinReaderFragmentationResourceLimits_tTypeSupport.get_instance().skip(
                        epd, src, false, true, endpoint_plugin_qos);
                            
                    // The optional string is handled exactly as in deserialize_sample: a member
                    // header under xcdr1 or a single presence byte otherwise, then the string is
                    // skipped only when the value is positive.
                    if(xcdr1) {
                        memberInfo = src.readMemberInfo(xcdr1);
                        tmpPosition = buffer.currentPosition();
                        tmpSize = buffer.getDesBufferSize();
                        tmpLength = memberInfo.length;
                        buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));
                    } else {
                        tmpLength = src.readByte();
                    }
                        
                    if(tmpLength > 0) {        
                        src.skipString();
                    }
                    // Under xcdr1 the limit is restored and the position moved to the member's
                    // end, so skipString cannot leave the stream inside the member.
                    if (xcdr1) {
                        buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                    }
                    
                                                                
                } catch (IllegalCdrStateException stateEx) {
                    // As in deserialize_sample, a state error is raised only when at least 4 bytes
                    // remain. Here it is rethrown as IllegalCdrStateException rather than
                    // RETCODE_ERROR.
                    if (src.available() >= 4) {
                        throw new IllegalCdrStateException("Error skipping sample! Remainder:" + src.available() + "\n" +
                                                           "Exception caused by: " + stateEx.getMessage());
                    }
                
                }
            
        }
        // Undoes the skip path's alignment reset on the member-walk path. The early-return path
        // has already done this.
        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }
    }    
        
        
                /**
                 * Produces a key from a serialized sample by reading the whole sample into sample,
                 * with the encapsulation handled here and the members read by deserialize_sample.
                 * It returns the same object it was given.
                 */
                public Object serialized_sample_to_key(Object endpoint_data, Object sample, CdrInputStream src,
                                       boolean deserialize_encapsulation, boolean deserialize_key,
                                       Object endpoint_plugin_qos)
        {
            int position = 0;
            DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
            if (epd == null) {
                epd = new DefaultEndpointData();
            }
            /* The key is the whole sample. */
            final boolean inBaseClass = src.inBaseClass;
            // Cleared so that deserialize_sample reads a length header under non-xcdr1 encodings,
            // just as for a top-level sample.
            src.inBaseClass = false;
            if (deserialize_encapsulation) {
                src.deserializeAndSetCdrEncapsulation();
                position = src.resetAlignment();
            }
           
            if (deserialize_key) {
                short encapsulation_id = (short) src.getEncapsulationKind();
                CdrBuffer buffer = src.getBuffer();
                DiscoveryConfigQosPolicy keyHolder = (DiscoveryConfigQosPolicy) sample;
                // The full sample is read into the caller's object, because the whole struct acts
                // as the key.
                deserialize_sample(epd, sample, src, false, true, endpoint_plugin_qos);
                                
            }
            
            if (deserialize_encapsulation) {
                src.restoreAlignment(position);
            }
            return sample;
        }
        
    /**
     * Returns null for any arguments, so this type support creates no typed writer itself.
     */
    protected com.lornevex.dds.publication.DataWriter create_datawriter(
        long writerRef,
        DataWriterListener listener,
        int mask) {
        
            return null;
        
    }
    
    /**
     * Returns null for any arguments, so this type support creates no typed reader itself.
     */
    protected com.lornevex.dds.subscription.DataReader create_datareader(
        long readerRef,
        DataReaderListener listener,
        int mask) {

            return null;
    }
    
    /**
     * Passed to both constructors. It must stay above _singleton, because static fields are
     * initialized in textual order; if it were declared below, the singleton's constructor would
     * receive null.
     */
    private static final char[] PLUGIN_VERSION = {0x0002, 0, 0, 0};
    /**
     * Built once when the class loads, using the constructor without key support. All static
     * methods and the nested-type calls in other type supports reach this type through this single
     * instance.
     */
    private static final DiscoveryConfigQosPolicyTypeSupport _singleton = new DiscoveryConfigQosPolicyTypeSupport();



    @Override
    public Object on_participant_attached(
        Object registered_type_plugin_data,
        TypeSupportParticipantInfo participant_info, boolean top_level_registration,
        Object container_plugin_context,
        TypeCode type_code) {
        // Copies the process-wide XTypes compliance mask from Compliance into the participant info
        // before delegating, so the participant starts with that mask rather than whatever value
        // it held before.
        participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());
        
        return super.on_participant_attached(
            registered_type_plugin_data,
            participant_info,
            top_level_registration,
            container_plugin_context,
            type_code);
    }
    
    @Override
    public void on_participant_detached(Object participant_data){
        // Nothing beyond the superclass's detach handling is done.
        super.on_participant_detached(participant_data);
    }

    @Override
    public Object on_endpoint_attached(
        Object container_plugin_participant_context,
        TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration,
        Object container_plugin_context) {
        
            // Endpoint attach is left entirely to the superclass, and its result is returned
            // unchanged.
            return super.on_endpoint_attached(
                container_plugin_participant_context,
                endpoint_info,
                top_level_registration,
                container_plugin_context);

        }
    @Override
    public void on_endpoint_detached(Object container_plugin_endpoint_context) {
        // Endpoint detach is left entirely to the superclass.
        super.on_endpoint_detached(container_plugin_endpoint_context);
    }
}
