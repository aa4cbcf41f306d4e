/*
 * Supplies the DDS type plugin for DataReaderQos, a mutable struct of 27 nested QoS policy
 * members: one shared instance registers the type, creates and copies samples, and sizes, writes,
 * reads and skips them in CDR. Each CDR routine handles only the struct's own framing and hands
 * every member, together with the shared DefaultEndpointData, to that member's own type-support
 * singleton. Members are written as a member id followed by a back-filled length; on the path the
 * code calls xcdr1 (encapsulation id 3 or below) the list ends with a sentinel id 16130, otherwise
 * a DHEADER length goes before the members. The ids written by serialize must match the case
 * labels in deserialize_sample and skip, and the key-hash routines visit members in ascending id
 * order. The key routines treat the whole sample as the key.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.topic.PrintFormatKind;
import com.lornevex.dds.topic.PrintFormatProperty;
import com.lornevex.dds.typecode.TypeCode;

import java.util.Arrays;

/**
 * Extends TypeSupportImpl; most plugin hooks here either do the per-member CDR work for this
 * struct or forward straight to the superclass. Instances come only from the protected
 * constructors, and every static entry point works on _singleton, which is built by the
 * no-argument constructor with key support disabled.
 */
public class DataReaderQosTypeSupport extends com.lornevex.dds.topic.TypeSupportImpl {
    /**
     * Passed to the superclass constructor; the static get_type_name does not read this constant
     * itself but asks the singleton through the inherited get_type_nameI.
     */
    private static final String TYPE_NAME = "DDS::Monitoring::DataReaderQos";

    /**
     * Four chars passed to the superclass constructor as the plugin version. Being an array it is
     * not a compile-time constant, so it has to be set before the singleton is built; _singleton
     * is declared at the bottom of the class and Java runs static initializers in textual order,
     * so this array already exists when the singleton's constructor reads it.
     */
    private static final char[] PLUGIN_VERSION = {
        (char) 2,
(char) 0,
(char) 0,
(char) 0    }
;

    // Constructors --------------------------------------------------------

    protected DataReaderQosTypeSupport() {
        // Key support is off here, and this is the constructor _singleton uses, so every static
        // method works on an instance built with false. The type code, sample class and struct
        // kind passed here are the same values that getTypeCode and get_type expose.
        super(TYPE_NAME, false, DataReaderQosTypeCode.VALUE,
        DataReaderQos.class,
        com.lornevex.dds.topic.TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    protected DataReaderQosTypeSupport(boolean enableKeySupport) {
        // Lets a subclass or caller choose key support explicitly; everything else passed to the
        // superclass matches the no-argument constructor.
        super(TYPE_NAME,
        enableKeySupport, DataReaderQosTypeCode.VALUE, DataReaderQos.class,
        com.lornevex.dds.topic.TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    // -----------------------------------------------------------------------
    // Instance Factory
    // -----------------------------------------------------------------------    

    public static String get_type_name() {
        // Routed through the singleton so callers need no instance of their own.
        return _singleton.get_type_nameI();
    }

    public static void register_type(
        com.lornevex.dds.domain.DomainParticipant participant, String type_name) {
        // Registers the type with the given participant under type_name through the singleton;
        // errors, if any, are whatever the inherited register_typeI reports.
        _singleton.register_typeI(participant, type_name);
    }

    public static void unregister_type(
        com.lornevex.dds.domain.DomainParticipant participant, String type_name) {
        // Counterpart of register_type, also routed through the singleton; it should be given the
        // participant and name that were used to register.
        _singleton.unregister_typeI(participant, type_name);
    }

    public static DataReaderQosTypeSupport get_instance(){
        // The same object is used by every static method here and by every nested get_instance()
        // call that other type supports make on this class; it is created once during class
        // initialization.
        return _singleton;           
    }

    public static DataReaderQosTypeSupport getInstance(){
        // Alias for get_instance, so both naming styles reach the same object.
        return get_instance();           
    }

    public static TypeCode getTypeCode(){
        // Reads the static type code directly rather than asking the singleton; it is the value
        // both constructors pass to the superclass.
        return DataReaderQosTypeCode.VALUE;
    }

    public Object create_data() {
        // Public sample factory; it builds through DataReaderQos.create() rather than through
        // _create_data_internal below.
        return com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderQos.create();
    }

    /**
     * Internal factory used by the plugin layer and by _create_data_internal_seq: it constructs a
     * DataReaderQos and then reassigns all 27 nested policy fields before returning it.
     */
    public Object _create_data_internal() {
        com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderQos _data
             = new com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderQos();
        // Runs before the sample is handed out, because serialize and the size routines pass each
        // nested field straight to its member type support.
        _initialize_data_internal(_data);
        return _data;
    }

    /**
     * Replaces each nested policy field with a fresh object from that policy's own type-support
     * singleton, one call per field. Each cast relies on the member support returning its own
     * policy class; any other object would raise ClassCastException here rather than later.
     */
    public void _initialize_data_internal(DataReaderQos _sample) {
        _sample.durability
             = (DurabilityQosPolicy)DurabilityQosPolicyTypeSupport.get_instance()._create_data_internal();
        _sample.deadline
             = (DeadlineQosPolicy)DeadlineQosPolicyTypeSupport.get_instance()._create_data_internal();
        _sample.latency_budget
             = (LatencyBudgetQosPolicy)LatencyBudgetQosPolicyTypeSupport.get_instance()._create_data_internal();
        _sample.liveliness
             = (LivelinessQosPolicy)LivelinessQosPolicyTypeSupport.get_instance()._create_data_internal();
        _sample.reliability
             = (ReliabilityQosPolicy)ReliabilityQosPolicyTypeSupport.get_instance()._create_data_internal();
        _sample.destination_order
             = (DestinationOrderQosPolicy)DestinationOrderQosPolicyTypeSupport.get_instance()._create_data_internal();
        _sample.history
             = (HistoryQosPolicy)HistoryQosPolicyTypeSupport.get_instance()._create_data_internal();
        // resource_limits holds the generic ResourceLimitsQosPolicy; the reader-specific limits
        // live in reader_resource_limits further down and come from a different support.
        _sample.resource_limits
             = (ResourceLimitsQosPolicy)ResourceLimitsQosPolicyTypeSupport.get_instance()._create_data_internal();
        _sample.user_data
             = (UserDataQosPolicy)UserDataQosPolicyTypeSupport.get_instance()._create_data_internal();
        _sample.ownership
             = (OwnershipQosPolicy)OwnershipQosPolicyTypeSupport.get_instance()._create_data_internal();
        _sample.time_based_filter
             = (TimeBasedFilterQosPolicy)TimeBasedFilterQosPolicyTypeSupport.get_instance()._create_data_internal();
        _sample.reader_data_lifecycle
             = (ReaderDataLifecycleQosPolicy)ReaderDataLifecycleQosPolicyTypeSupport.get_instance()._create_data_internal();
        // The representation field is typed DataRepresentationQosPolicy, so its support is
        // DataRepresentationQosPolicyTypeSupport even though the field name is shorter.
        _sample.representation
             = (DataRepresentationQosPolicy)DataRepresentationQosPolicyTypeSupport.get_instance()._create_data_internal();
        // type_consistency is typed TypeConsistencyEnforcementQosPolicy; keep field name and
        // support class paired this way if either is renamed.
        _sample.type_consistency
             = (TypeConsistencyEnforcementQosPolicy)TypeConsistencyEnforcementQosPolicyTypeSupport.get_instance()._create_data_internal();
        _sample.property
             = (PropertyQosPolicy)PropertyQosPolicyTypeSupport.get_instance()._create_data_internal();
        _sample.data_tags
             = (DataTagQosPolicy)DataTagQosPolicyTypeSupport.get_instance()._create_data_internal();
        // reader_resource_limits is typed DataReaderResourceLimitsQosPolicy, distinct from the
        // ResourceLimitsQosPolicy in resource_limits above.
        _sample.reader_resource_limits
             = (DataReaderResourceLimitsQosPolicy)DataReaderResourceLimitsQosPolicyTypeSupport.get_instance()._create_data_internal();
        // protocol is typed DataReaderProtocolQosPolicy and is filled from that policy's support.
        _sample.protocol
             = (DataReaderProtocolQosPolicy)DataReaderProtocolQosPolicyTypeSupport.get_instance()._create_data_internal();
        _sample.transport_selection
             = (TransportSelectionQosPolicy)TransportSelectionQosPolicyTypeSupport.get_instance()._create_data_internal();
        // unicast, multicast and encapsulation are the transport policies
        // TransportUnicastQosPolicy, TransportMulticastQosPolicy and
        // TransportEncapsulationQosPolicy respectively.
        _sample.unicast
             = (TransportUnicastQosPolicy)TransportUnicastQosPolicyTypeSupport.get_instance()._create_data_internal();
        _sample.multicast
             = (TransportMulticastQosPolicy)TransportMulticastQosPolicyTypeSupport.get_instance()._create_data_internal();
        _sample.encapsulation
             = (TransportEncapsulationQosPolicy)TransportEncapsulationQosPolicyTypeSupport.get_instance()._create_data_internal();
        _sample.service
             = (ServiceQosPolicy)ServiceQosPolicyTypeSupport.get_instance()._create_data_internal();
        _sample.availability
             = (AvailabilityQosPolicy)AvailabilityQosPolicyTypeSupport.get_instance()._create_data_internal();
        // subscription_name is typed EntityNameQosPolicy, so it is created by
        // EntityNameQosPolicyTypeSupport; here, unlike most fields, the field name and the support
        // name share no word.
        _sample.subscription_name
             = (EntityNameQosPolicy)EntityNameQosPolicyTypeSupport.get_instance()._create_data_internal();
        _sample.transport_priority
             = (TransportPriorityQosPolicy)TransportPriorityQosPolicyTypeSupport.get_instance()._create_data_internal();
        // The order of assignments in this method does not affect the wire format; serialize fixes
        // the member order on its own.
        _sample.type_support
             = (TypeSupportQosPolicy)TypeSupportQosPolicyTypeSupport.get_instance()._create_data_internal();
    }

    /**
     * Builds a sequence with capacity size whose slots are preloaded with fully initialized
     * samples, then resets its length. For size 3 the loop raises the length to 1, 2 and 3 while
     * setting slots 0, 1 and 2, and clear() then brings the length back to 0. With size 0 the loop
     * does not run and only the empty sequence is returned.
     */
    public Object _create_data_internal_seq(int size) {
        DataReaderQosSeq _datas
             = new DataReaderQosSeq(size);
        _datas.setObjectReuseMemoryManagement(size);
        for (int i = 0; i < size; i++) {
            // The length is incremented first so that slot i lies inside the sequence when set(i,
            // ...) runs.
            _datas.incrementSize();
            // Goes through get_instance(), so the singleton builds each element even when this
            // method is called on another instance.
            _datas.set(i, get_instance()._create_data_internal());
        }
        // Reset the current size.
        _datas.clear();
        return _datas;
    }

    public void destroy_data(Object data)  {
    }

    public Object create_key() {
        return new DataReaderQos();
    }

    public void destroy_key(Object key) {
    }

    public Class<?> get_type() {
        return DataReaderQos.class;        
    }        

    public Object copy_data(
        Object destination, Object source) {
        // Both arguments must be DataReaderQos or the casts throw ClassCastException; the return
        // value is whatever copy_from returns on the destination.
        DataReaderQos typedDst
             = (DataReaderQos)destination;
        DataReaderQos typedSrc
             = (DataReaderQos)source;

        return typedDst.copy_from(typedSrc);                                   
    }

    // -----------------------------------------------------------------------
    // CDR Operations
    // -----------------------------------------------------------------------    


    // --- get_serialized_sample_max_size: ---------------------------------

    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {            
        // Upper bound in bytes for one sample starting at offset currentAlignment, returned as end
        // offset minus start offset. It adds the optional encapsulation header, DHEADER space on
        // the non-xcdr1 path, a maximal member header before each of the 27 members plus that
        // member's own maximum, and on the xcdr1 path a padded tail after the last member. The min
        // and exact routines below take the same steps in the same order, and all three must
        // follow serialize's member order.
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
            com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        // The final id is mapped to an encapsulation id for a mutable struct, and it is this
        // mapped value, not the final id, that decides xcdr1 in the size routines.
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        // Mapped ids 0 through 3 take the xcdr1 path; a mapped id of 2 gives true, one of 6 gives
        // false.
        boolean xcdr1 = encapsulation_id <= 3;

        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        // A null endpoint_data is replaced by a fresh DefaultEndpointData so the base-alignment
        // calls below have an object to write to; state set on that local object reaches the
        // nested calls but never the caller.
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        // origAlignment is the base subtracted from the final offset, and encapsulation_size
        // starts at the same offset so it can be turned into a byte count below.
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {                

            // Encapsulation kinds that isValidEncapsulationKind refuses raise RETCODE_ERROR before
            // any size is added.
            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw(new RETCODE_ERROR("Unsupported encapsulation"));
            }

            // Two shorts make up the encapsulation header, and each call may add padding relative
            // to the running offset, so the count is advanced from currentAlignment rather than
            // from zero: from 6, if each call adds 2, the value goes to 8 and then 10.
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            // Leaves only the header's own bytes, 10 - 6 = 4 in that example.
            encapsulation_size -= currentAlignment;
            // The body after an encapsulation header is measured from offset 0, so both counters
            // restart; the header bytes are added back once at the end, which makes the result
            // independent of the caller's offset in this case.
            currentAlignment = 0;
            origAlignment = 0;
            // On the xcdr1 path the base alignment stored on epd is also reset to 0 so it agrees
            // with the restarted offset.
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }     

        if (!xcdr1) {
            // Space for the int DHEADER that serialize writes before the members on the non-xcdr1
            // path, sized at the current offset so any padding is included.
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }   

        // Maximal header for the first member; each of the 27 members is preceded by the same
        // call, and the false and 5 arguments are passed unchanged to every header call in this
        // method.
        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) {
            // On the xcdr1 path the offset reached just after each member header is stored on epd
            // as the base alignment before the nested size call receives epd.
            epd.setBaseAlignment(currentAlignment);
        }

        // Durability's own maximum, computed by its support from the current offset with
        // include_encapsulation false because the outer header, if any, is already counted.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        // Each following member repeats the same three steps: header allowance, optional rebase on
        // xcdr1, nested maximum. The members appear in declaration order, the same order serialize
        // writes them, so a new member must be inserted at the same position here, in the min and
        // exact routines, and in serialize.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeadlineQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.LatencyBudgetQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        // Reliability's maximum; like every nested call it advances currentAlignment by that
        // member's bound measured from the offset where its payload starts.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DestinationOrderQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.HistoryQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        // user_data is the ninth member in this sequence, matching its ninth place in serialize.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.UserDataQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TimeBasedFilterQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReaderDataLifecycleQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataRepresentationQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeConsistencyEnforcementQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        // property is the fifteenth member here and in serialize; the keyhash bound below visits
        // it sixteenth because it sorts members by id instead.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.PropertyQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataTagQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        // The protocol member's maximum comes from DataReaderProtocolQosPolicyTypeSupport, the
        // eighteenth member in this order.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportSelectionQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportUnicastQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportMulticastQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportEncapsulationQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.ServiceQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AvailabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        // subscription_name is measured with the EntityNameQosPolicy support, the twenty-fifth
        // member here.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.EntityNameQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportPriorityQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        // type_support is the last member; nothing but the xcdr1 tail and the encapsulation header
        // are added after it.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeSupportQosPolicyTypeSupport.get_instance().get_serialized_sample_max_size(epd,false, final_encapsulation_id, currentAlignment);

        if (xcdr1) {
            // The xcdr1 tail pads to a 4-byte boundary and adds a fixed 12, whereas the min
            // routine adds 4 and the exact routine adds 4 for the trailing sentinel. If getPadSize
            // returns the distance to the next multiple of 4, an offset of 401 adds 3 + 12 = 15.
            currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment,
            4L) + 12L;
        }

        if (include_encapsulation) {
            // Adds back the encapsulation header bytes counted before the offsets were reset.
            currentAlignment += encapsulation_size;
        }

        // With encapsulation origAlignment is 0, so the result is body plus header; without it, a
        // start at 10 and an end at 410 give 400.
        return currentAlignment - origAlignment;        
    }        

    // --- get_serialized_sample_min_size: ---------------------------------

    public long get_serialized_sample_min_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {            
        // Lower-bound counterpart of the max routine: the same framing steps in the same order,
        // but member headers come from getHeaderMinSize (which takes an extra true argument), each
        // nested call is that member's minimum, and the xcdr1 tail adds padding plus 4 instead of
        // 12.
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
            com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        // Same threshold as in the max routine, applied to the mapped encapsulation id.
        boolean xcdr1 = encapsulation_id <= 3;

        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        // As in the max routine, a null endpoint_data gets a local DefaultEndpointData that only
        // this call and its nested calls see.
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {                

            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw(new RETCODE_ERROR("Unsupported encapsulation"));
            }

            // The encapsulation header is sized with the max-size short call even in this min
            // routine, so both bounds count the same header bytes.
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            // The body restarts at offset 0 after the header, exactly as in the max routine, so
            // the two bounds stay comparable.
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }        

        if (!xcdr1) {
            // DHEADER space is counted in the minimum too, because serialize always writes it on
            // the non-xcdr1 path when the sample is not part of a base class.
            currentAlignment+= _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        // Minimum header for the first member; the trailing false, true and 5 are repeated
        // unchanged for all 27 headers in this method.
        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false,true, 5);

        if (xcdr1) {
            // The base alignment is rebased after every header on the xcdr1 path, just as in the
            // max routine, so nested minimums start from the same base.
            epd.setBaseAlignment(currentAlignment);
        }

        // Durability's minimum from its own support, again without encapsulation.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false,true, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeadlineQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false,true, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.LatencyBudgetQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false,true, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false,true, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        // Reliability's minimum; a member whose minimum is smaller than its maximum makes the gap
        // between the two bounds grow here.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false,true, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DestinationOrderQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false,true, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.HistoryQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false,true, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false,true, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        // user_data's minimum, ninth in the shared member order.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.UserDataQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false,true, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false,true, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TimeBasedFilterQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false,true, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReaderDataLifecycleQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false,true, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataRepresentationQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false,true, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeConsistencyEnforcementQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false,true, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.PropertyQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false,true, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        // data_tags' minimum comes from DataTagQosPolicyTypeSupport, sixteenth in this order.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataTagQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false,true, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false,true, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false,true, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportSelectionQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false,true, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportUnicastQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false,true, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportMulticastQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false,true, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportEncapsulationQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false,true, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.ServiceQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false,true, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AvailabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false,true, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        // subscription_name's minimum is again computed by the EntityNameQosPolicy support.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.EntityNameQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false,true, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportPriorityQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd,false, final_encapsulation_id, currentAlignment);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderMinSize(currentAlignment, _cdrPrimitiveType,
          xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false,true, 5);

        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }

        // type_support closes the member list here as in the other routines.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeSupportQosPolicyTypeSupport.get_instance().get_serialized_sample_min_size(epd,false, final_encapsulation_id, currentAlignment);

        if (xcdr1) {
            // Minimum xcdr1 tail: padding to a 4-byte boundary plus 4, the same addition the exact
            // routine makes for the trailing sentinel.
            currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment,
            4L) + 4L;
        }

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        // Same subtraction as the max routine: with encapsulation the header is included and the
        // caller's offset is not.
        return currentAlignment - origAlignment;        
    }        

    // --- get_serialized_sample_size: -------------------------------------

    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment,
        Object sample) {            

        // Exact byte count for a given sample. The framing is the same as in the two bound
        // routines, but each member header comes from getHeaderSizeAndAlign, which receives epd
        // itself, and each nested call receives the matching field of the sample, so
        // variable-length members contribute their actual size.
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
            com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        // sample must be a DataReaderQos; its fields are handed one by one to the nested size
        // calls.
        DataReaderQos typedSrc
             = (DataReaderQos) sample;

        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;        
        // A null endpoint_data gets a local DefaultEndpointData, as in the bound routines.
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {

            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw(new RETCODE_ERROR("Unsupported encapsulation"));
            }

            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            // The body is measured from 0 after an encapsulation header, and the header bytes are
            // added back after the members.
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }                

        if (!xcdr1) {
            // DHEADER space on the non-xcdr1 path, counted exactly where serialize writes it.
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }        

        // Unlike the bound routines, no setBaseAlignment call follows the headers in this method;
        // getHeaderSizeAndAlign is given epd and the current offset instead.
        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);



        // Durability's actual size for typedSrc.durability; a null field here reaches the member
        // support unchanged.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd,false, final_encapsulation_id, currentAlignment, typedSrc.durability);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);



        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeadlineQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd,false, final_encapsulation_id, currentAlignment, typedSrc.deadline);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);



        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.LatencyBudgetQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd,false, final_encapsulation_id, currentAlignment, typedSrc.latency_budget);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);



        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd,false, final_encapsulation_id, currentAlignment, typedSrc.liveliness);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);



        // Reliability's actual size; each nested result is added to currentAlignment so the next
        // member starts at the right offset.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd,false, final_encapsulation_id, currentAlignment, typedSrc.reliability);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);



        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DestinationOrderQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd,false, final_encapsulation_id, currentAlignment, typedSrc.destination_order);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);



        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.HistoryQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd,false, final_encapsulation_id, currentAlignment, typedSrc.history);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);



        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd,false, final_encapsulation_id, currentAlignment, typedSrc.resource_limits);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);



        // user_data's actual size, which can vary from sample to sample depending on its content.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.UserDataQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd,false, final_encapsulation_id, currentAlignment, typedSrc.user_data);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);



        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd,false, final_encapsulation_id, currentAlignment, typedSrc.ownership);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);



        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TimeBasedFilterQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd,false, final_encapsulation_id, currentAlignment, typedSrc.time_based_filter);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);



        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReaderDataLifecycleQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd,false, final_encapsulation_id, currentAlignment, typedSrc.reader_data_lifecycle);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);



        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataRepresentationQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd,false, final_encapsulation_id, currentAlignment, typedSrc.representation);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);



        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeConsistencyEnforcementQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd,false, final_encapsulation_id, currentAlignment, typedSrc.type_consistency);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);



        // property's actual size from the sample's own property field.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.PropertyQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd,false, final_encapsulation_id, currentAlignment, typedSrc.property);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);



        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataTagQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd,false, final_encapsulation_id, currentAlignment, typedSrc.data_tags);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);



        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd,false, final_encapsulation_id, currentAlignment, typedSrc.reader_resource_limits);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);



        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd,false, final_encapsulation_id, currentAlignment, typedSrc.protocol);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);



        // transport_selection's actual size.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportSelectionQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd,false, final_encapsulation_id, currentAlignment, typedSrc.transport_selection);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);



        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportUnicastQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd,false, final_encapsulation_id, currentAlignment, typedSrc.unicast);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);



        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportMulticastQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd,false, final_encapsulation_id, currentAlignment, typedSrc.multicast);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);



        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportEncapsulationQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd,false, final_encapsulation_id, currentAlignment, typedSrc.encapsulation);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);



        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.ServiceQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd,false, final_encapsulation_id, currentAlignment, typedSrc.service);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);



        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AvailabilityQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd,false, final_encapsulation_id, currentAlignment, typedSrc.availability);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);



        // subscription_name is sized with the EntityNameQosPolicy support, using the sample's
        // subscription_name field.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.EntityNameQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd,false, final_encapsulation_id, currentAlignment, typedSrc.subscription_name);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);



        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportPriorityQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd,false, final_encapsulation_id, currentAlignment, typedSrc.transport_priority);



        currentAlignment += com.lornevex.dds.cdr.CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5);



        // type_support, the last member, is sized before the sentinel tail.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeSupportQosPolicyTypeSupport.get_instance().get_serialized_sample_size(epd,false, final_encapsulation_id, currentAlignment, typedSrc.type_support);



        // Trailing sentinel header
        if (xcdr1) {
            // Trailing sentinel on xcdr1: the pad is computed from the value epd.getAlignment
            // returns for the current offset, not from the raw offset as in the bound routines,
            // and then 4 is added.
            currentAlignment += _cdrPrimitiveType.getPadSize(epd.getAlignment(currentAlignment),
                4L) + 4L;
            // The offset after the sentinel is stored on epd as the new base alignment.
            epd.setBaseAlignment(currentAlignment);
        }


        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        // Returns the bytes from the starting offset to the end of the sample, including the
        // encapsulation header only when one was counted.
        return currentAlignment - origAlignment;

    }

    // -----------------------------------------------------------------------
    // Key Methods
    // -----------------------------------------------------------------------    

    // --- get_serialized_key_max_size: ---------------------------------

    public long get_serialized_key_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {            
        // Key bound: because the whole sample is the key, this wraps
        // get_serialized_sample_max_size with this method's own encapsulation accounting.
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
            com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            // A null endpoint_data gets a local DefaultEndpointData, which is then passed to the
            // sample bound.
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {        

            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw(new RETCODE_ERROR("Unsupported encapsulation"));
            }

            // The header is sized here, so the nested sample bound below is called with
            // include_encapsulation false and counts it only once.
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        // The sample bound starts from the offset left after the reset, 0 when a header was
        // counted.
        currentAlignment += get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }        

        // With a header, origAlignment was reset to 0 and the result is header plus sample bound.
        return currentAlignment - origAlignment;        
    }      

    // --- get_serialized_key_for_keyhash --------------------------------------------------

    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {        
        // Bound for the key-hash form. On the xcdr1 path it returns the key bound above unchanged;
        // otherwise it sums each member's own key-hash bound with no member headers, DHEADER or
        // tail, visiting members in ascending member-id order, the order serialize_key_for_keyhash
        // writes them.
        com.lornevex.dds.cdr.CdrPrimitiveType _cdrPrimitiveType =
            com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        // The mapped encapsulation id decides the path, as in the other size routines.
        boolean xcdr1 = encapsulation_id <= 3;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        if (xcdr1) {
            // The xcdr1 key-hash form is the full key serialization, so its bound is the key bound
            // including any encapsulation header.
            return get_serialized_key_max_size(epd, include_encapsulation, final_encapsulation_id, currentAlignment);
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        // No base alignment is set in this branch, since it is reached only when xcdr1 is false.
        if (include_encapsulation) {

            if (!com.lornevex.dds.cdr.CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw(new RETCODE_ERROR("Unsupported encapsulation"));
            }

            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
        }

        // protocol has the smallest member id, 9140353, so its key-hash bound is added first.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);
        // unicast, id 17350382, is second; time_based_filter, id 19281400, follows.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportUnicastQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TimeBasedFilterQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportMulticastQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataTagQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.EntityNameQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.ServiceQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);
        // durability, id 84594173, is ninth in this ascending order although it is first in
        // serialize.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeConsistencyEnforcementQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);
        // deadline, id 142795824, is eleventh here.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeadlineQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportPriorityQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeSupportQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.UserDataQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReaderDataLifecycleQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.PropertyQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DestinationOrderQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataRepresentationQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);
        // reliability, id 182734662, is twentieth in ascending order.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportEncapsulationQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportSelectionQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.LatencyBudgetQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.AvailabilityQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);
        // history has the largest id, 257937724, so it is added last here and written last by
        // serialize_key_for_keyhash.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.HistoryQosPolicyTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        // Returns the summed key-hash bound plus the encapsulation header when one was requested.
        return currentAlignment - origAlignment;
    } 

    // --- serialize: ------------------------------------------------------

    public void serialize (        
        Object endpoint_data,
        Object src,
        com.lornevex.dds.cdr.CdrOutputStream dst, 
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_sample,
        Object endpoint_plugin_qos) {
        // Writes one sample into dst. The optional encapsulation header is written first and the
        // alignment origin reset; then, when serialize_sample is true, the DHEADER placeholder
        // (non-xcdr1, not in a base class), each of the 27 members as member id, nested payload
        // and back-filled length, and finally either the xcdr1 sentinel or the DHEADER value. The
        // ids written here are the case labels deserialize_sample and skip look for.
        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;

        if (epd == null) {
            // A null endpoint_data gets a local DefaultEndpointData, whose compliance mask then
            // supplies the flags passed to every member header.
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        int memberLengthPosition = 0;
        long maxLength = 0;

        // Only the first serializer to touch a clean stream chooses the member-id form: it marks
        // the stream dirty and reads the max size from epd. Later and nested calls on the same
        // stream find it dirty and keep that choice, for example serialize when called from
        // serialize_key.
        if (!dst.isDirty()) {
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            // A max size above 65535 switches the stream to extended member ids: 70000 sets true,
            // 65535 sets false.
            if (maxLength > 65535L ) {
                dst.useExtendedMemberId = true;
            }
            else {
                dst.useExtendedMemberId= false;
            }
        }        

        // Position of the DHEADER, if one is written
        int dheaderPosition = -1;

        // The caller's in-base-class flag is saved and cleared so nested member serializations
        // start with it false; the saved value decides below whether this call writes the DHEADER
        // and the sentinel.
        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;

        if (serialize_encapsulation) {                
            // Writes the encapsulation header for a mutable struct; resetAlignment returns the
            // position that restoreAlignment puts back at the end.
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();    
        }    

        if (serialize_sample) {
            // Here xcdr1 is taken from the final id directly, without the
            // getEncapsulationFromFinal mapping the size routines apply.
            boolean xcdr1 = final_encapsulation_id <= 3;

            if (!inBaseClass_tmp && !xcdr1) {
                // The DHEADER slot is written only at the top level of a non-xcdr1 sample; its
                // position is kept so setDHeader can fill in the length after all members.
                dheaderPosition = dst.writeDHeader();    
            }

            // src must be a DataReaderQos, or the cast throws before anything past the header and
            // DHEADER is written.
            DataReaderQos typedSrc
                 = (DataReaderQos) src;

            // writeMemberId returns the position where the length will go; the same id, 84594173,
            // is passed to writeMemberLength after the payload, and the key-hash compliance flag
            // from epd is forwarded unchanged.
            memberLengthPosition= dst.writeMemberId(
            xcdr1, 84594173, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            // The nested payload is written with serialize_encapsulation false and
            // serialize_sample true, sharing dst and epd with this call.
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityQosPolicyTypeSupport.get_instance().serialize(epd,
               typedSrc.durability,
               dst,
               false, final_encapsulation_id, true, endpoint_plugin_qos);
            // Back-fills durability's length at the recorded position; whether padding is counted
            // in the length comes from epd's compliance mask.
            dst.writeMemberLength(
               xcdr1, memberLengthPosition, 84594173, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());        

            // deadline goes second here with id 142795824; the case of that id in
            // deserialize_sample stores the result in the deadline field.
            memberLengthPosition= dst.writeMemberId(
            xcdr1, 142795824, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeadlineQosPolicyTypeSupport.get_instance().serialize(epd,
               typedSrc.deadline,
               dst,
               false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(
               xcdr1, memberLengthPosition, 142795824, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());        

            // latency_budget uses id 216368613, twenty-fifth in ascending order, so the key-hash
            // writer places it near the end.
            memberLengthPosition= dst.writeMemberId(
            xcdr1, 216368613, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.LatencyBudgetQosPolicyTypeSupport.get_instance().serialize(epd,
               typedSrc.latency_budget,
               dst,
               false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(
               xcdr1, memberLengthPosition, 216368613, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());        

            // liveliness, id 51863376, is fourth here but seventh in ascending id order.
            memberLengthPosition= dst.writeMemberId(
            xcdr1, 51863376, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicyTypeSupport.get_instance().serialize(epd,
               typedSrc.liveliness,
               dst,
               false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(
               xcdr1, memberLengthPosition, 51863376, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());        

            // reliability, id 182734662; reader and writer must agree on this id or the field
            // falls to the default branch when read.
            memberLengthPosition= dst.writeMemberId(
            xcdr1, 182734662, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicyTypeSupport.get_instance().serialize(epd,
               typedSrc.reliability,
               dst,
               false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(
               xcdr1, memberLengthPosition, 182734662, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());        

            // destination_order, id 167265010.
            memberLengthPosition= dst.writeMemberId(
            xcdr1, 167265010, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DestinationOrderQosPolicyTypeSupport.get_instance().serialize(epd,
               typedSrc.destination_order,
               dst,
               false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(
               xcdr1, memberLengthPosition, 167265010, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());        

            // history, id 257937724, the largest id in the type, written seventh here.
            memberLengthPosition= dst.writeMemberId(
            xcdr1, 257937724, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.HistoryQosPolicyTypeSupport.get_instance().serialize(epd,
               typedSrc.history,
               dst,
               false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(
               xcdr1, memberLengthPosition, 257937724, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());        

            // resource_limits, id 212126223, is the generic limits policy; reader_resource_limits
            // has its own id further down.
            memberLengthPosition= dst.writeMemberId(
            xcdr1, 212126223, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicyTypeSupport.get_instance().serialize(epd,
               typedSrc.resource_limits,
               dst,
               false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(
               xcdr1, memberLengthPosition, 212126223, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());        

            // user_data, id 160271928.
            memberLengthPosition= dst.writeMemberId(
            xcdr1, 160271928, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.UserDataQosPolicyTypeSupport.get_instance().serialize(epd,
               typedSrc.user_data,
               dst,
               false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(
               xcdr1, memberLengthPosition, 160271928, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());        

            // ownership, id 189885364.
            memberLengthPosition= dst.writeMemberId(
            xcdr1, 189885364, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicyTypeSupport.get_instance().serialize(epd,
               typedSrc.ownership,
               dst,
               false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(
               xcdr1, memberLengthPosition, 189885364, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());        

            // time_based_filter, id 19281400, is third in ascending order, so the key-hash writer
            // puts it right after unicast.
            memberLengthPosition= dst.writeMemberId(
            xcdr1, 19281400, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TimeBasedFilterQosPolicyTypeSupport.get_instance().serialize(epd,
               typedSrc.time_based_filter,
               dst,
               false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(
               xcdr1, memberLengthPosition, 19281400, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());        

            // reader_data_lifecycle, id 162523081.
            memberLengthPosition= dst.writeMemberId(
            xcdr1, 162523081, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReaderDataLifecycleQosPolicyTypeSupport.get_instance().serialize(epd,
               typedSrc.reader_data_lifecycle,
               dst,
               false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(
               xcdr1, memberLengthPosition, 162523081, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());        

            // representation, id 175445742, serialized by the DataRepresentationQosPolicy support.
            memberLengthPosition= dst.writeMemberId(
            xcdr1, 175445742, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataRepresentationQosPolicyTypeSupport.get_instance().serialize(epd,
               typedSrc.representation,
               dst,
               false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(
               xcdr1, memberLengthPosition, 175445742, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());        

            // type_consistency, id 101943224, serialized by the
            // TypeConsistencyEnforcementQosPolicy support.
            memberLengthPosition= dst.writeMemberId(
            xcdr1, 101943224, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeConsistencyEnforcementQosPolicyTypeSupport.get_instance().serialize(epd,
               typedSrc.type_consistency,
               dst,
               false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(
               xcdr1, memberLengthPosition, 101943224, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());        

            // property, id 162827546.
            memberLengthPosition= dst.writeMemberId(
            xcdr1, 162827546, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.PropertyQosPolicyTypeSupport.get_instance().serialize(epd,
               typedSrc.property,
               dst,
               false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(
               xcdr1, memberLengthPosition, 162827546, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());        

            // data_tags, id 45728335, fifth in ascending order.
            memberLengthPosition= dst.writeMemberId(
            xcdr1, 45728335, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataTagQosPolicyTypeSupport.get_instance().serialize(epd,
               typedSrc.data_tags,
               dst,
               false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(
               xcdr1, memberLengthPosition, 45728335, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());        

            // reader_resource_limits, id 165424074, serialized by the
            // DataReaderResourceLimitsQosPolicy support.
            memberLengthPosition= dst.writeMemberId(
            xcdr1, 165424074, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderResourceLimitsQosPolicyTypeSupport.get_instance().serialize(epd,
               typedSrc.reader_resource_limits,
               dst,
               false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(
               xcdr1, memberLengthPosition, 165424074, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());        

            // protocol has the smallest id, 9140353, yet is eighteenth in this declaration order.
            memberLengthPosition= dst.writeMemberId(
            xcdr1, 9140353, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolQosPolicyTypeSupport.get_instance().serialize(epd,
               typedSrc.protocol,
               dst,
               false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(
               xcdr1, memberLengthPosition, 9140353, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());        

            // transport_selection, id 212481322.
            memberLengthPosition= dst.writeMemberId(
            xcdr1, 212481322, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportSelectionQosPolicyTypeSupport.get_instance().serialize(epd,
               typedSrc.transport_selection,
               dst,
               false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(
               xcdr1, memberLengthPosition, 212481322, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());        

            // unicast, id 17350382, second in ascending order.
            memberLengthPosition= dst.writeMemberId(
            xcdr1, 17350382, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportUnicastQosPolicyTypeSupport.get_instance().serialize(epd,
               typedSrc.unicast,
               dst,
               false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(
               xcdr1, memberLengthPosition, 17350382, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());        

            // multicast, id 45451104.
            memberLengthPosition= dst.writeMemberId(
            xcdr1, 45451104, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportMulticastQosPolicyTypeSupport.get_instance().serialize(epd,
               typedSrc.multicast,
               dst,
               false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(
               xcdr1, memberLengthPosition, 45451104, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());        

            // encapsulation holds the TransportEncapsulationQosPolicy, id 204882273; it is a
            // member and is unrelated to the stream's CDR encapsulation header.
            memberLengthPosition= dst.writeMemberId(
            xcdr1, 204882273, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportEncapsulationQosPolicyTypeSupport.get_instance().serialize(epd,
               typedSrc.encapsulation,
               dst,
               false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(
               xcdr1, memberLengthPosition, 204882273, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());        

            // service, id 66104234.
            memberLengthPosition= dst.writeMemberId(
            xcdr1, 66104234, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.ServiceQosPolicyTypeSupport.get_instance().serialize(epd,
               typedSrc.service,
               dst,
               false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(
               xcdr1, memberLengthPosition, 66104234, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());        

            // availability, id 238109938.
            memberLengthPosition= dst.writeMemberId(
            xcdr1, 238109938, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AvailabilityQosPolicyTypeSupport.get_instance().serialize(epd,
               typedSrc.availability,
               dst,
               false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(
               xcdr1, memberLengthPosition, 238109938, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());        

            // subscription_name is written with the EntityNameQosPolicy support under id 45869022.
            memberLengthPosition= dst.writeMemberId(
            xcdr1, 45869022, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.EntityNameQosPolicyTypeSupport.get_instance().serialize(epd,
               typedSrc.subscription_name,
               dst,
               false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(
               xcdr1, memberLengthPosition, 45869022, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());        

            // transport_priority, id 147139099.
            memberLengthPosition= dst.writeMemberId(
            xcdr1, 147139099, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportPriorityQosPolicyTypeSupport.get_instance().serialize(epd,
               typedSrc.transport_priority,
               dst,
               false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(
               xcdr1, memberLengthPosition, 147139099, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());        

            // type_support, id 152682704, is the last member written before the sentinel or
            // DHEADER is completed.
            memberLengthPosition= dst.writeMemberId(
            xcdr1, 152682704, false, true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeSupportQosPolicyTypeSupport.get_instance().serialize(epd,
               typedSrc.type_support,
               dst,
               false, final_encapsulation_id, true, endpoint_plugin_qos);
            dst.writeMemberLength(
               xcdr1, memberLengthPosition, 152682704, 0, true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());        



            // Write the sentinel that closes the parameter list

            if (xcdr1) {

                // A sample serialized as part of a base class gets no sentinel from this call.
                if (!inBaseClass_tmp) {
                    boolean mustUnderstand = true;
                    // The sentinel uses id 16130 with must-understand set and no payload;
                    // deserialize_sample and skip stop their member loops when they read this id.
                    memberLengthPosition= dst.writeMemberId(
                    true, 16130, mustUnderstand, false, 0, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // The sentinel's length is closed with the two-argument writeMemberLength,
                    // passing false.
                    dst.writeMemberLength(memberLengthPosition, false);        
                }

                // Puts back the caller's in-base-class flag saved at the start.
                dst.inBaseClass = inBaseClass_tmp;
            }    

            if (!xcdr1 && dheaderPosition != -1) { // Write the DHEADER size at the end
                // Fills in the DHEADER once all members are written; a dheaderPosition of -1 means
                // no DHEADER was written and nothing is filled.
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }            
        }

        if (serialize_encapsulation) {
            // Restores the alignment origin saved after the encapsulation header so the caller's
            // stream continues past this sample.
            dst.restoreAlignment(position);
        }
    }            

    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long length, DataReaderQos src) {

        // Typed overload that forwards to the superclass buffer serializer, which returns a long
        // result to the caller.
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }        

    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long length, DataReaderQos src, short representation) {

        // Same as the overload above, with the chosen representation passed through to the
        // superclass.
        return super.serialize_to_cdr_buffer(buffer, length, src, representation);
    }        

    // --- serialize_key: --------------------------------------------------

    public void serialize_key (
        Object endpoint_data,
        Object src,
        com.lornevex.dds.cdr.CdrOutputStream dst, 
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos) {
        // Serializes the key, which for this type is the entire sample: after the same
        // dirty-stream and encapsulation handling as serialize, it calls serialize with
        // serialize_encapsulation false so the header is not written twice.
        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        long maxLength = 0;

        // Same first-writer rule as in serialize: the member-id form is chosen here when the key
        // writer is first to touch the stream, and serialize then finds the stream dirty.
        if (!dst.isDirty()) {
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            if (maxLength > 65535L ) {
                dst.useExtendedMemberId = true;
            }
            else {
                dst.useExtendedMemberId= false;
            }
        }

        boolean inBaseClass = dst.inBaseClass;
        // Cleared so the nested serialize call writes its own DHEADER or sentinel as a top-level
        // sample.
        dst.inBaseClass = false;

        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);            
            position = dst.resetAlignment();
        } else {
            // Without its own header the final id is still recorded on the stream as the
            // encapsulation kind.
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {
            DataReaderQos qos
             = (DataReaderQos)src;

            // Serialize the sample

            dst.inBaseClass = false;
            // Writes the full sample as the key, with serialize_sample true.
            serialize(epd,
               src,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);          
        }        

        if (serialize_encapsulation) {
            // Alignment is restored only when this call wrote the encapsulation header.
            dst.restoreAlignment(position);
        }
    }

    /**
     * Writes the key-hash form. On xcdr1 it delegates to serialize_key and returns; otherwise each
     * member goes through its support's serialize_key_for_keyhash in ascending member-id order,
     * with no member ids, lengths, DHEADER or sentinel, matching
     * get_serialized_key_for_keyhash_max_size.
     */
    public void serialize_key_for_keyhash (        
        Object endpoint_data,
        Object src,
        com.lornevex.dds.cdr.CdrOutputStream dst, 
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos) {
        int position = 0;
        com.lornevex.dds.cdr.CdrPrimitiveType.getInstance(final_encapsulation_id);
        // The mapped encapsulation id decides the path here, as in the size routines rather than
        // as in serialize.
        short encapsulation_id = com.lornevex.dds.cdr.CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id, com.lornevex.dds.typecode.ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }

        if (xcdr1) {         
            // The xcdr1 key-hash form is the ordinary key serialization, including any
            // encapsulation header it writes.
            serialize_key(epd, src, dst, serialize_encapsulation, final_encapsulation_id, serialize_key, endpoint_plugin_qos);
            return;
        }

        if (serialize_encapsulation) {
            // Uses the single-argument serializeAndSetCdrEncapsulation with the mapped id, unlike
            // serialize, which passes the final id plus the mutable kind.
            dst.serializeAndSetCdrEncapsulation(encapsulation_id);
            position = dst.resetAlignment();
        } else {
            // Without a header the final id is still recorded as the stream's encapsulation kind.
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {
            // src must be a DataReaderQos; its fields are written one after another with no
            // framing between them.
            DataReaderQos typedSrc
             = (DataReaderQos) src;

            dst.inBaseClass = false;

            // protocol, the smallest id, is written first; every call passes
            // serialize_encapsulation false and serialize_key true.
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
               epd,
               typedSrc.protocol,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportUnicastQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
               epd,
               typedSrc.unicast,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TimeBasedFilterQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
               epd,
               typedSrc.time_based_filter,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportMulticastQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
               epd,
               typedSrc.multicast,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataTagQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
               epd,
               typedSrc.data_tags,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.EntityNameQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
               epd,
               typedSrc.subscription_name,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
               epd,
               typedSrc.liveliness,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.ServiceQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
               epd,
               typedSrc.service,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);
            // durability is ninth here, in ascending id order, although serialize writes it first.
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
               epd,
               typedSrc.durability,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeConsistencyEnforcementQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
               epd,
               typedSrc.type_consistency,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeadlineQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
               epd,
               typedSrc.deadline,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportPriorityQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
               epd,
               typedSrc.transport_priority,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeSupportQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
               epd,
               typedSrc.type_support,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.UserDataQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
               epd,
               typedSrc.user_data,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReaderDataLifecycleQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
               epd,
               typedSrc.reader_data_lifecycle,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.PropertyQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
               epd,
               typedSrc.property,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderResourceLimitsQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
               epd,
               typedSrc.reader_resource_limits,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DestinationOrderQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
               epd,
               typedSrc.destination_order,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataRepresentationQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
               epd,
               typedSrc.representation,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);
            // reliability is twentieth in this order.
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
               epd,
               typedSrc.reliability,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
               epd,
               typedSrc.ownership,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportEncapsulationQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
               epd,
               typedSrc.encapsulation,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
               epd,
               typedSrc.resource_limits,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportSelectionQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
               epd,
               typedSrc.transport_selection,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.LatencyBudgetQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
               epd,
               typedSrc.latency_budget,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AvailabilityQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
               epd,
               typedSrc.availability,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);
            // history, the largest id, is written last; the bound method visits it last as well.
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.HistoryQosPolicyTypeSupport.get_instance().serialize_key_for_keyhash(
               epd,
               typedSrc.history,
               dst,
               false,
               final_encapsulation_id,
               true,
               endpoint_plugin_qos);            
        }

        if (serialize_encapsulation) {
            // Restores the alignment origin only when this call wrote the header.
            dst.restoreAlignment(position);
        }
    }

    // --- deserialize_sample: --------------------------------------------------------

    public Object deserialize_sample(
        Object endpoint_data,
        Object dst, // Pointer to an initialized sample
        com.lornevex.dds.cdr.CdrInputStream src, 
        boolean deserialize_encapsulation,
        boolean deserialize_sample,
        Object endpoint_plugin_qos) {
        // Reads one sample into dst, which must be an initialized DataReaderQos, and returns dst.
        // After the optional encapsulation it clears the sample, limits reading to the DHEADER
        // length when one is present, then loops over member headers: each known id is decoded by
        // its member support inside a window of the member's declared length, unknown ids are
        // skipped unless flagged must-understand, and id 16130 ends the loop.
        int position = 0; 
        com.lornevex.dds.cdr.CdrMemberInfo memberInfo = null;
        boolean end = false;

        // Temporary variables for reading members
        int tmpPosition=0;
        int tmpSize=0;
        long tmpLength=0;
        com.lornevex.dds.cdr.CdrBuffer buffer = null;

        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            // A null endpoint_data gets a local DefaultEndpointData, which also means no override
            // list of must-understand ids is present.
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        // A list set on epd overrides the type code's cached list of must-understand ids.
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        // The override is cleared on epd, which is passed down to nested calls, so it applies to
        // this level only.
        epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass_tmp = false;
        // Saved and cleared like in serialize; the saved flag decides whether a DHEADER is read.
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            // resetAlignment returns the position that restoreAlignment puts back at the end.
            position = src.resetAlignment();    
        }

        if (deserialize_sample) {
            short encapsulation_id = src.getEncapsulationKind();
            // Here xcdr1 comes from the kind stored on the stream, so it follows whatever
            // encapsulation was read here or set earlier.
            boolean xcdr1 = encapsulation_id <= 3;

            buffer = src.getBuffer();

            // Reset the sample before reading its members
            DataReaderQos typedDst 
                 = (DataReaderQos) dst;

            // Cleared first so fields missing from the stream keep whatever clear() leaves, not
            // values from an earlier sample.
            typedDst.clear();

            int DHtmpPosition = 0;
            int DHtmpSize = 0; 
            long DHtmpLength = 0;            

            // read DHEADER
            if (!xcdr1 && !inBaseClass_tmp) {
                // The DHEADER gives the byte length of the members; the readable size is limited
                // to it. If the length read is 200 and the position after it is 8, the limit
                // becomes 208.
                DHtmpLength = src.readInt();

                DHtmpPosition = buffer.currentPosition();
                DHtmpSize= buffer.getDesBufferSize();
                buffer.setDesBufferSize(DHtmpPosition + (int)DHtmpLength);
            }

            try {
                // Ends at the sentinel on xcdr1; on the other path no sentinel is written by
                // serialize, so the loop ends when src.available() drops to zero.
                while (!end && src.available() > 0)  {
                    memberInfo= src.readMemberInfo(xcdr1);

                    // Each member is read inside a window of its declared length: a member at
                    // position 40 with length 16 gets a limit of 56, so a nested reader cannot run
                    // past it.
                    tmpPosition= buffer.currentPosition();
                    tmpSize= buffer.getDesBufferSize();
                    tmpLength= memberInfo.length;
                    buffer.setDesBufferSize(tmpPosition+(int) memberInfo.length);

                    switch (memberInfo.memberId) {

                        // Sentinel written by serialize: the loop ends here.
                        case 16130:

                        // We read the last member
                        end = true;
                        break;
                        // Id 16131 is accepted and nothing is read; the restore after the switch
                        // moves past its declared length.
                        case 16131:

                        break;
                        case 84594173:

                        // Each case passes the current field in as the target and stores whatever
                        // object the member support returns.
                        typedDst.durability = (DurabilityQosPolicy)
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityQosPolicyTypeSupport.get_instance().deserialize_sample(
                                epd,
                                typedDst.durability,
                                src,
                                false, true, endpoint_plugin_qos);                    
                        break;
                        case 142795824:

                        // Id 142795824 fills the deadline field, matching serialize's second
                        // block.
                        typedDst.deadline = (DeadlineQosPolicy)
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeadlineQosPolicyTypeSupport.get_instance().deserialize_sample(
                                epd,
                                typedDst.deadline,
                                src,
                                false, true, endpoint_plugin_qos);                    
                        break;
                        case 216368613:

                        typedDst.latency_budget = (LatencyBudgetQosPolicy)
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.LatencyBudgetQosPolicyTypeSupport.get_instance().deserialize_sample(
                                epd,
                                typedDst.latency_budget,
                                src,
                                false, true, endpoint_plugin_qos);                    
                        break;
                        case 51863376:

                        // Id 51863376 fills liveliness.
                        typedDst.liveliness = (LivelinessQosPolicy)
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicyTypeSupport.get_instance().deserialize_sample(
                                epd,
                                typedDst.liveliness,
                                src,
                                false, true, endpoint_plugin_qos);                    
                        break;
                        case 182734662:

                        // Id 182734662 fills reliability.
                        typedDst.reliability = (ReliabilityQosPolicy)
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicyTypeSupport.get_instance().deserialize_sample(
                                epd,
                                typedDst.reliability,
                                src,
                                false, true, endpoint_plugin_qos);                    
                        break;
                        case 167265010:

                        typedDst.destination_order = (DestinationOrderQosPolicy)
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.DestinationOrderQosPolicyTypeSupport.get_instance().deserialize_sample(
                                epd,
                                typedDst.destination_order,
                                src,
                                false, true, endpoint_plugin_qos);                    
                        break;
                        case 257937724:

                        // Id 257937724 fills history.
                        typedDst.history = (HistoryQosPolicy)
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.HistoryQosPolicyTypeSupport.get_instance().deserialize_sample(
                                epd,
                                typedDst.history,
                                src,
                                false, true, endpoint_plugin_qos);                    
                        break;
                        case 212126223:

                        typedDst.resource_limits = (ResourceLimitsQosPolicy)
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicyTypeSupport.get_instance().deserialize_sample(
                                epd,
                                typedDst.resource_limits,
                                src,
                                false, true, endpoint_plugin_qos);                    
                        break;
                        case 160271928:

                        // Id 160271928 fills user_data.
                        typedDst.user_data = (UserDataQosPolicy)
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.UserDataQosPolicyTypeSupport.get_instance().deserialize_sample(
                                epd,
                                typedDst.user_data,
                                src,
                                false, true, endpoint_plugin_qos);                    
                        break;
                        case 189885364:

                        typedDst.ownership = (OwnershipQosPolicy)
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicyTypeSupport.get_instance().deserialize_sample(
                                epd,
                                typedDst.ownership,
                                src,
                                false, true, endpoint_plugin_qos);                    
                        break;
                        case 19281400:

                        typedDst.time_based_filter = (TimeBasedFilterQosPolicy)
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.TimeBasedFilterQosPolicyTypeSupport.get_instance().deserialize_sample(
                                epd,
                                typedDst.time_based_filter,
                                src,
                                false, true, endpoint_plugin_qos);                    
                        break;
                        case 162523081:

                        // Id 162523081 fills reader_data_lifecycle.
                        typedDst.reader_data_lifecycle = (ReaderDataLifecycleQosPolicy)
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReaderDataLifecycleQosPolicyTypeSupport.get_instance().deserialize_sample(
                                epd,
                                typedDst.reader_data_lifecycle,
                                src,
                                false, true, endpoint_plugin_qos);                    
                        break;
                        case 175445742:

                        typedDst.representation = (DataRepresentationQosPolicy)
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataRepresentationQosPolicyTypeSupport.get_instance().deserialize_sample(
                                epd,
                                typedDst.representation,
                                src,
                                false, true, endpoint_plugin_qos);                    
                        break;
                        case 101943224:

                        // Id 101943224 fills type_consistency through the
                        // TypeConsistencyEnforcementQosPolicy support.
                        typedDst.type_consistency = (TypeConsistencyEnforcementQosPolicy)
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeConsistencyEnforcementQosPolicyTypeSupport.get_instance().deserialize_sample(
                                epd,
                                typedDst.type_consistency,
                                src,
                                false, true, endpoint_plugin_qos);                    
                        break;
                        case 162827546:

                        typedDst.property = (PropertyQosPolicy)
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.PropertyQosPolicyTypeSupport.get_instance().deserialize_sample(
                                epd,
                                typedDst.property,
                                src,
                                false, true, endpoint_plugin_qos);                    
                        break;
                        case 45728335:

                        typedDst.data_tags = (DataTagQosPolicy)
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataTagQosPolicyTypeSupport.get_instance().deserialize_sample(
                                epd,
                                typedDst.data_tags,
                                src,
                                false, true, endpoint_plugin_qos);                    
                        break;
                        case 165424074:

                        // Id 165424074 fills reader_resource_limits, not resource_limits, which
                        // uses id 212126223.
                        typedDst.reader_resource_limits = (DataReaderResourceLimitsQosPolicy)
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderResourceLimitsQosPolicyTypeSupport.get_instance().deserialize_sample(
                                epd,
                                typedDst.reader_resource_limits,
                                src,
                                false, true, endpoint_plugin_qos);                    
                        break;
                        case 9140353:

                        // Id 9140353 fills protocol.
                        typedDst.protocol = (DataReaderProtocolQosPolicy)
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolQosPolicyTypeSupport.get_instance().deserialize_sample(
                                epd,
                                typedDst.protocol,
                                src,
                                false, true, endpoint_plugin_qos);                    
                        break;
                        case 212481322:

                        typedDst.transport_selection = (TransportSelectionQosPolicy)
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportSelectionQosPolicyTypeSupport.get_instance().deserialize_sample(
                                epd,
                                typedDst.transport_selection,
                                src,
                                false, true, endpoint_plugin_qos);                    
                        break;
                        case 17350382:

                        // Id 17350382 fills unicast and id 45451104 below fills multicast.
                        typedDst.unicast = (TransportUnicastQosPolicy)
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportUnicastQosPolicyTypeSupport.get_instance().deserialize_sample(
                                epd,
                                typedDst.unicast,
                                src,
                                false, true, endpoint_plugin_qos);                    
                        break;
                        case 45451104:

                        typedDst.multicast = (TransportMulticastQosPolicy)
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportMulticastQosPolicyTypeSupport.get_instance().deserialize_sample(
                                epd,
                                typedDst.multicast,
                                src,
                                false, true, endpoint_plugin_qos);                    
                        break;
                        case 204882273:

                        // Id 204882273 fills the encapsulation member, the transport policy rather
                        // than the stream's CDR header.
                        typedDst.encapsulation = (TransportEncapsulationQosPolicy)
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportEncapsulationQosPolicyTypeSupport.get_instance().deserialize_sample(
                                epd,
                                typedDst.encapsulation,
                                src,
                                false, true, endpoint_plugin_qos);                    
                        break;
                        case 66104234:

                        typedDst.service = (ServiceQosPolicy)
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.ServiceQosPolicyTypeSupport.get_instance().deserialize_sample(
                                epd,
                                typedDst.service,
                                src,
                                false, true, endpoint_plugin_qos);                    
                        break;
                        case 238109938:

                        typedDst.availability = (AvailabilityQosPolicy)
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.AvailabilityQosPolicyTypeSupport.get_instance().deserialize_sample(
                                epd,
                                typedDst.availability,
                                src,
                                false, true, endpoint_plugin_qos);                    
                        break;
                        case 45869022:

                        // Id 45869022 fills subscription_name through the EntityNameQosPolicy
                        // support.
                        typedDst.subscription_name = (EntityNameQosPolicy)
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.EntityNameQosPolicyTypeSupport.get_instance().deserialize_sample(
                                epd,
                                typedDst.subscription_name,
                                src,
                                false, true, endpoint_plugin_qos);                    
                        break;
                        case 147139099:

                        typedDst.transport_priority = (TransportPriorityQosPolicy)
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportPriorityQosPolicyTypeSupport.get_instance().deserialize_sample(
                                epd,
                                typedDst.transport_priority,
                                src,
                                false, true, endpoint_plugin_qos);                    
                        break;
                        case 152682704:

                        // Id 152682704 fills type_support, the last member serialize writes.
                        typedDst.type_support = (TypeSupportQosPolicy)
                        com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeSupportQosPolicyTypeSupport.get_instance().deserialize_sample(
                                epd,
                                typedDst.type_support,
                                src,
                                false, true, endpoint_plugin_qos);                    
                        break;
                        default : {

                            // Unknown ids without the must-understand flag are skipped silently by
                            // the restore below.
                            if (memberInfo.flagMustUnderstand) {

                                // Arrays.binarySearch needs the list sorted ascending. With a list
                                // {100, 200}, an id of 200 is found at index 1 and accepted; an id
                                // of 150 gives a negative result and raises RETCODE_ERROR.
                                boolean memberMatched = (mustUnderstandMemberIds == null ? false : 
                                    Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0);

                                if (!memberMatched) {
                                    throw (new com.lornevex.dds.infrastructure.RETCODE_ERROR("unknown member ID "
                                            + memberInfo.memberId));
                                }
                            }
                            break;
                        }
                    }

                    // Puts back the outer readable size and moves to the end of the member's
                    // declared length, so partially read or unknown members are stepped over.
                    buffer.restore(tmpSize, (int) (tmpPosition + tmpLength));            

                }

            } catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {

                // A CDR state error with fewer than 4 bytes left is swallowed and the sample read
                // so far is kept; with 4 or more left it becomes RETCODE_ERROR with the remainder
                // count.
                if (src.available() >= 4) {
                    throw(new com.lornevex.dds.infrastructure.RETCODE_ERROR(
                        "Error deserializing sample!"
                        + " Remainder: " + src.available()
                        + "\nException caused by: " + stateEx.getMessage()));
                }

            } catch (Exception ex) {
                // Any other exception is rethrown as RETCODE_ERROR carrying only its message.
                throw new com.lornevex.dds.infrastructure.RETCODE_ERROR(ex.getMessage());
            }

            if (!xcdr1 && !inBaseClass_tmp) {
                // Puts back the size saved before the DHEADER and moves to the end of the
                // DHEADER-limited region, e.g. to 208 in the example above.
                buffer.restore(DHtmpSize, DHtmpPosition + (int)DHtmpLength);
            }
        }

        if (deserialize_encapsulation) {
            // Restores the alignment origin only when this call read the encapsulation header.
            src.restoreAlignment(position);    
        }
        return dst;
    }

    public void deserialize_from_cdr_buffer(
        DataReaderQos dst, byte[] buffer, long length) {

        // Typed overload forwarding to the superclass buffer deserializer.
        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }        

    public String data_to_string(
        DataReaderQos sample, PrintFormatProperty property)  {

        // Forwards to the superclass formatter with the given print format property.
        return super.data_to_string(sample, property);
    }

    public String data_to_string(DataReaderQos sample) {

        // Forwards to the superclass formatter with its default format.
        return super.data_to_string(sample);
    }        

    public DataReaderQos data_from_string(
        String string, PrintFormatKind kind) {

        // Parses through the superclass and casts the result to DataReaderQos.
        return (DataReaderQos) super.data_from_string(string, kind);
    }

    public DataReaderQos data_from_string(
        String string) {

        // Parses with the superclass default format and casts the result.
        return (DataReaderQos) super.data_from_string(string);        
    }

    public DataReaderQos data_from_dynamicdata(
        com.lornevex.dds.dynamicdata.DynamicData dynamicData) {

        // Converts DynamicData through the superclass and casts the result to DataReaderQos.
        return (DataReaderQos) super.data_from_dynamicdata(dynamicData);        
    }

    /**
     * Whole-sample key: reads the key by calling deserialize_sample on the same stream after
     * handling the encapsulation here, and returns dst.
     */
    public Object deserialize_key_sample(
        Object endpoint_data,
        Object dst, // Pointer to an initialized sample
        com.lornevex.dds.cdr.CdrInputStream src, 
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos) {
        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        // The override list is cleared on epd before deserialize_sample runs, so that call falls
        // back to the type code's cached list of must-understand ids.
        epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            // The header is read here, so the nested deserialize_sample gets
            // deserialize_encapsulation false.
            position = src.resetAlignment();    
        }

        if (deserialize_key) {
            src.getEncapsulationKind();
            src.getBuffer();            

            DataReaderQos qos
             = (DataReaderQos)dst;

            // Reads the full sample as the key into dst.
            deserialize_sample(
                epd,
                dst,
                src,              
                false,                  
                true, endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);    
        }
        // Returns the same object passed in as dst.
        return dst;

    }

    // --- skip: -------------------------------------------------

    public void skip (
        Object endpoint_data,        
        com.lornevex.dds.cdr.CdrInputStream src, 
        boolean skip_encapsulation,     
        boolean skip_sample,
        Object endpoint_plugin_qos) {
        // Advances src past one sample without building objects. On the non-xcdr1 path at top
        // level it jumps over the DHEADER length in one step; otherwise it walks member headers
        // like deserialize_sample, asking each member support to skip its payload.
        int position = 0;
        com.lornevex.dds.cdr.CdrMemberInfo memberInfo = null;
        boolean end = false;

        // Temporary variables for reading members
        int tmpPosition=0;
        int tmpSize=0;
        long tmpLength=0;
        com.lornevex.dds.cdr.CdrBuffer buffer = null;

        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        // A list on epd overrides the cached must-understand ids, then is cleared on epd so nested
        // skips do not see it.
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass_tmp = false;
        // Saved and cleared; a sample flagged as part of a base class has no DHEADER to jump over.
        inBaseClass_tmp = src.inBaseClass;        
        src.inBaseClass = false;

        if (skip_encapsulation) {
            // Skips the encapsulation header rather than decoding it.
            src.skipEncapsulation();
            position = src.resetAlignment();    
        }        

        if (skip_sample) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3;

            buffer = src.getBuffer();

            int DHtmpPosition = 0;
            long DHtmpLength = 0;

            // read DHEADER and jump over the whole sample
            if (!xcdr1 && !inBaseClass_tmp) {
                // The DHEADER length alone locates the end: a length of 120 read with the position
                // then at 8 moves the position straight to 128.
                DHtmpLength = src.readInt();

                DHtmpPosition = buffer.currentPosition();
                buffer.setCurrentPosition((int)(DHtmpPosition + DHtmpLength));
                if (skip_encapsulation) {
                    // The early return still restores alignment when this call skipped the header.
                    src.restoreAlignment(position);
                }
                return;
            }

            try {
                // Used on the xcdr1 path and in base-class context; ends at the sentinel or when
                // src.available() reaches zero.
                while (!end && src.available() > 0)  {
                    memberInfo= src.readMemberInfo(xcdr1);

                    tmpPosition= buffer.currentPosition();
                    tmpSize= buffer.getDesBufferSize();
                    tmpLength= memberInfo.length;

                    // Same per-member window as in deserialize_sample, so a nested skip cannot
                    // pass the member's end.
                    buffer.setDesBufferSize(tmpPosition+(int) memberInfo.length);

                    switch (memberInfo.memberId) {

                        // The sentinel ends the loop.
                        case 16130:
                            // We read the last member
                            end = true;
                        break;
                        // Id 16131 is stepped over by the restore below.
                        case 16131:
                        break;
                        case 84594173:
                            // Each known id is skipped by its own member support with
                            // skip_encapsulation false and skip_sample true.
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DurabilityQosPolicyTypeSupport.get_instance().skip(
                                epd, src, false, true, endpoint_plugin_qos);                    
                        break;
                        case 142795824:
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeadlineQosPolicyTypeSupport.get_instance().skip(
                                epd, src, false, true, endpoint_plugin_qos);                    
                        break;
                        case 216368613:
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.LatencyBudgetQosPolicyTypeSupport.get_instance().skip(
                                epd, src, false, true, endpoint_plugin_qos);                    
                        break;
                        case 51863376:
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.LivelinessQosPolicyTypeSupport.get_instance().skip(
                                epd, src, false, true, endpoint_plugin_qos);                    
                        break;
                        case 182734662:
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReliabilityQosPolicyTypeSupport.get_instance().skip(
                                epd, src, false, true, endpoint_plugin_qos);                    
                        break;
                        case 167265010:
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DestinationOrderQosPolicyTypeSupport.get_instance().skip(
                                epd, src, false, true, endpoint_plugin_qos);                    
                        break;
                        case 257937724:
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.HistoryQosPolicyTypeSupport.get_instance().skip(
                                epd, src, false, true, endpoint_plugin_qos);                    
                        break;
                        case 212126223:
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceLimitsQosPolicyTypeSupport.get_instance().skip(
                                epd, src, false, true, endpoint_plugin_qos);                    
                        break;
                        case 160271928:
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.UserDataQosPolicyTypeSupport.get_instance().skip(
                                epd, src, false, true, endpoint_plugin_qos);                    
                        break;
                        case 189885364:
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.OwnershipQosPolicyTypeSupport.get_instance().skip(
                                epd, src, false, true, endpoint_plugin_qos);                    
                        break;
                        case 19281400:
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TimeBasedFilterQosPolicyTypeSupport.get_instance().skip(
                                epd, src, false, true, endpoint_plugin_qos);                    
                        break;
                        case 162523081:
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.ReaderDataLifecycleQosPolicyTypeSupport.get_instance().skip(
                                epd, src, false, true, endpoint_plugin_qos);                    
                        break;
                        case 175445742:
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataRepresentationQosPolicyTypeSupport.get_instance().skip(
                                epd, src, false, true, endpoint_plugin_qos);                    
                        break;
                        case 101943224:
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeConsistencyEnforcementQosPolicyTypeSupport.get_instance().skip(
                                epd, src, false, true, endpoint_plugin_qos);                    
                        break;
                        case 162827546:
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.PropertyQosPolicyTypeSupport.get_instance().skip(
                                epd, src, false, true, endpoint_plugin_qos);                    
                        break;
                        case 45728335:
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataTagQosPolicyTypeSupport.get_instance().skip(
                                epd, src, false, true, endpoint_plugin_qos);                    
                        break;
                        case 165424074:
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderResourceLimitsQosPolicyTypeSupport.get_instance().skip(
                                epd, src, false, true, endpoint_plugin_qos);                    
                        break;
                        case 9140353:
                            // Id 9140353 is skipped by the protocol policy's support.
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolQosPolicyTypeSupport.get_instance().skip(
                                epd, src, false, true, endpoint_plugin_qos);                    
                        break;
                        case 212481322:
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportSelectionQosPolicyTypeSupport.get_instance().skip(
                                epd, src, false, true, endpoint_plugin_qos);                    
                        break;
                        case 17350382:
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportUnicastQosPolicyTypeSupport.get_instance().skip(
                                epd, src, false, true, endpoint_plugin_qos);                    
                        break;
                        case 45451104:
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportMulticastQosPolicyTypeSupport.get_instance().skip(
                                epd, src, false, true, endpoint_plugin_qos);                    
                        break;
                        case 204882273:
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportEncapsulationQosPolicyTypeSupport.get_instance().skip(
                                epd, src, false, true, endpoint_plugin_qos);                    
                        break;
                        case 66104234:
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.ServiceQosPolicyTypeSupport.get_instance().skip(
                                epd, src, false, true, endpoint_plugin_qos);                    
                        break;
                        case 238109938:
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.AvailabilityQosPolicyTypeSupport.get_instance().skip(
                                epd, src, false, true, endpoint_plugin_qos);                    
                        break;
                        case 45869022:
                            // Id 45869022 is skipped by the EntityNameQosPolicy support.
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.EntityNameQosPolicyTypeSupport.get_instance().skip(
                                epd, src, false, true, endpoint_plugin_qos);                    
                        break;
                        case 147139099:
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TransportPriorityQosPolicyTypeSupport.get_instance().skip(
                                epd, src, false, true, endpoint_plugin_qos);                    
                        break;
                        case 152682704:
                            com.lornevex.dds.tools.monitoring.DDS.Monitoring.TypeSupportQosPolicyTypeSupport.get_instance().skip(
                                epd, src, false, true, endpoint_plugin_qos);                    
                        break;
                        default : {

                            // Same must-understand rule as deserialize_sample, relying on the same
                            // sorted list for binarySearch.
                            if (memberInfo.flagMustUnderstand) {
                                boolean memberMatched = (mustUnderstandMemberIds == null ? false : Arrays.binarySearch(mustUnderstandMemberIds,memberInfo.memberId) >= 0);

                                if (!memberMatched) {
                                    throw (new com.lornevex.dds.infrastructure.RETCODE_ERROR("unknown member ID "
                                            + memberInfo.memberId));
                                }
                            }
                            break;

                        }
                    }
                    // Puts back the outer size and moves past the member's declared length.
                    buffer.restore(tmpSize, (int) (tmpPosition + tmpLength));
                }

            } catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {

                // A CDR state error with 4 or more bytes left becomes a new
                // IllegalCdrStateException, not RETCODE_ERROR as in deserialize_sample; fewer than
                // 4 bytes are swallowed.
                if (src.available() >= 4) {
                    throw (new com.lornevex.dds.cdr.IllegalCdrStateException("Error skipping sample!"
                            + " Remainder:" + src.available()
                            + "\nException caused by: "+stateEx.getMessage()));
                }
            } 

        }

        if (skip_encapsulation) {
            // Restores alignment only when this call skipped the header.
            src.restoreAlignment(position);    
        }

    }

    /**
     * Turns a serialized sample into a key object; since the key is the whole sample, it
     * deserializes the full sample into sample and returns it.
     */
    public Object serialized_sample_to_key (        
        Object endpoint_data,
        Object sample, // Pointer to an initialized sample
        com.lornevex.dds.cdr.CdrInputStream src, 
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos) {        
        int position = 0;
        com.lornevex.dds.topic.DefaultEndpointData epd = (com.lornevex.dds.topic.DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new com.lornevex.dds.topic.DefaultEndpointData();
        }
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        // Clearing the override before the nested call makes deserialize_sample fall back to the
        // cached list, as in deserialize_key_sample.
        epd.setMustUnderstandMemberIds(null);         
        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;        

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            // The header is read here, so the nested call gets deserialize_encapsulation false.
            position = src.resetAlignment();    
        }

        if (deserialize_key) {
            src.getEncapsulationKind();
            src.getBuffer();                        

            // Deserialize the sample

            DataReaderQos qos
             = (DataReaderQos)sample;

            // Fills sample in place; the same object is returned below.
            deserialize_sample (
              epd,
              sample,
              src,   
              false,                          
              true, endpoint_plugin_qos);

        }                 

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);    
        }

        return sample;
    }

    public Object on_participant_attached(
        Object registration_data,
        com.lornevex.dds.topic.TypeSupportParticipantInfo participant_info,
        boolean top_level_registration,
        Object container_plugin_context,
        com.lornevex.dds.typecode.TypeCode type_code) {

        // Copies the mask returned by the static Compliance.get_xtypes_mask() into the participant
        // info before the superclass handles attachment.
        participant_info.xtypes_compliance_mask.set(
            com.lornevex.ndds.config.Compliance.get_xtypes_mask().get());

        return super.on_participant_attached(
            registration_data,
            participant_info,
            top_level_registration,
            container_plugin_context, 
            type_code);
    }

    public void on_participant_detached(
        Object participant_data) {

        // Detachment is left entirely to the superclass.
        super.on_participant_detached(participant_data);
    }        

    public Object on_endpoint_attached(
        Object participantData,
        com.lornevex.dds.topic.TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration,
        Object container_plugin_context) {

        // Endpoint attachment is left to the superclass, which returns the endpoint data object.
        return super.on_endpoint_attached(
            participantData,
            endpoint_info,
            top_level_registration,
            container_plugin_context);
    }        

    public void on_endpoint_detached(
        Object endpoint_data) {

        // Endpoint detachment is left to the superclass.
        super.on_endpoint_detached(endpoint_data);
    }        

    protected com.lornevex.dds.publication.DataWriter 
    create_datawriter(
        long native_writer, com.lornevex.dds.publication.DataWriterListener listener, int mask) {

        return null;
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(
        long native_reader, com.lornevex.dds.subscription.DataReaderListener listener, int mask) {

        return null;            
    }


    // --- Attributes: -------------------------------------------------------

    private static final DataReaderQosTypeSupport _singleton
    = new DataReaderQosTypeSupport();
}
