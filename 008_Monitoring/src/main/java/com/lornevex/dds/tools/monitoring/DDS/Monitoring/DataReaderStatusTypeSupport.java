/*
 * Builds, copies, sizes, writes, reads and skips DataReaderStatus samples, treating each one as a
 * mutable struct of eight nested status members. Every size, write and read path walks those eight
 * members and calls each member type's own singleton support object. All of these calls share one
 * endpoint data object, so alignment bases, compliance flags and must-understand lists set on it
 * pass between nesting levels. Encapsulation ids of 3 or lower follow the XCDR1 layout, with
 * base-alignment resets and a closing tail; higher ids follow a layout that starts with a DHeader.
 * The size methods must count the same headers, padding and member order that serialize writes.
 * The key paths reuse the full-sample paths, except the keyhash variants, which visit the members
 * in a different fixed order.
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
 * <p><i>getMetaTypeName</i>:   DDS::Monitoring::DataReaderStatus</p>
 * <p><i>getMetaType</i>:   DataReaderStatus</p>
 * <p><i>Extensibility</i>: MUTABLE</p>
 */
public class DataReaderStatusTypeSupport extends TypeSupportImpl {

    /**
     * Name handed to the base constructor and returned through get_type_name; register_type and
     * unregister_type take their name from the caller instead.
     */
    private static final String TYPE_NAME =
			"DDS::Monitoring::DataReaderStatus";
    /**
     * Version tuple passed to the base class at construction; its meaning is defined by the base
     * class.
     */
    private static final char[] PLUGIN_VERSION = { 2, 0, 0, 0 };
    /**
     * One shared instance, created when the class loads; every static entry point and every parent
     * type that looks this type up through get_instance works on this object. Its shown methods
     * keep per-call state in locals and in the endpoint data argument.
     */
    private static final DataReaderStatusTypeSupport _singleton=new DataReaderStatusTypeSupport();

    /**
     * This method returns the type name
     *
     * @return the type name
     */
    public static String get_type_name() {
        // Delegates to the singleton, whose base class holds the TYPE_NAME passed at construction.
        return _singleton.get_type_nameI();
    }

    /**
     * This method registers the type for use with the DataDistributionService
     * represented by the given DomainParticipant, using the given type name.
     *
     * @param participant the service in which to register this type.
     * @param type_name the name with which to register this type.
     */
    public static void register_type(DomainParticipant participant,
                                     String type_name) {
        // Registration always goes through the shared instance, so registering with several
        // participants reuses the same plugin object.
        _singleton.register_typeI(participant, type_name);
    }

    /**
     * This method unregisters the type from use with the DataDistributionService
     * represented by the given DomainParticipant, using the given type name.
     *
     * @param participant the service from which to unregister this type.
     * @param type_name the name with which this type was registered.
     */
    public static void unregister_type(DomainParticipant participant,
                                     String type_name) {
        // Counterpart of register_type; pass the same name that was used to register.
        _singleton.unregister_typeI(participant, type_name);
    }

    /**
     * Accessor used by this class's sequence factory and by any parent type support that nests
     * this type.
     */
    public static DataReaderStatusTypeSupport get_instance(){
        return _singleton;
    }

    /**
     * Alias for get_instance with Java-style naming.
     */
    public static DataReaderStatusTypeSupport getInstance(){
        return get_instance();
    }

    /**
     * Returns the same type code constant that the constructors pass to the base, so both describe
     * one type.
     */
    public static TypeCode getTypeCode(){
        return DataReaderStatusTypeCode.VALUE;
    }

    /**
     * The public factory delegates to DataReaderStatus.create(); the plugin's own allocation path
     * is _create_data_internal below.
     */
    public Object create_data() {
        return DataReaderStatus.create();
    }
    /**
     * Allocates with the plain constructor and then fills every nested member, so each member
     * holds an object built by that member type's own support.
     */
    public Object _create_data_internal() {
        DataReaderStatus data = new DataReaderStatus();
        _initialize_data_internal(data);
        return data;
    }
    /**
     * Replaces each of the eight nested members with a newly built instance from the member type's
     * singleton, so any values already in data are discarded. Each cast assumes that the member
     * type support returns its own data class.
     */
    public void _initialize_data_internal(DataReaderStatus data) {
        DataReaderStatus typedData = data;
        typedData.sample_rejected = (SampleRejectedStatus)SampleRejectedStatusTypeSupport.get_instance()._create_data_internal();
        typedData.liveliness_changed = (LivelinessChangedStatus)LivelinessChangedStatusTypeSupport.get_instance()._create_data_internal();
        typedData.requested_deadline_missed = (RequestedDeadlineMissedStatus)RequestedDeadlineMissedStatusTypeSupport.get_instance()._create_data_internal();
        typedData.requested_incompatible_qos = (RequestedIncompatibleQosStatus)RequestedIncompatibleQosStatusTypeSupport.get_instance()._create_data_internal();
        typedData.sample_lost = (SampleLostStatus)SampleLostStatusTypeSupport.get_instance()._create_data_internal();
        typedData.subscription_matched = (SubscriptionMatchedStatus)SubscriptionMatchedStatusTypeSupport.get_instance()._create_data_internal();
        typedData.cache = (DataReaderCacheStatus)DataReaderCacheStatusTypeSupport.get_instance()._create_data_internal();
        typedData.protocol = (DataReaderProtocolStatus)DataReaderProtocolStatusTypeSupport.get_instance()._create_data_internal();
    }
    /**
     * Builds a DataReaderStatusSeq with capacity for size elements and fills it before emptying
     * it.
     */
    public Object _create_data_internal_seq(int size){
        DataReaderStatusSeq data = new DataReaderStatusSeq(size);
        // Object reuse is switched on for the whole capacity before any slot is filled.
        data.setObjectReuseMemoryManagement(size);
        // incrementSize runs before set so that index i lies within the current length; each slot
        // gets a fully initialized sample from the singleton.
        for (int i = 0; i < size; ++i) {
             data.incrementSize();
             data.set(i,get_instance()._create_data_internal());
        }
        // Sets the length back to zero, so the caller receives an empty sequence; with size 0 the
        // loop does not run and the result is empty as well.
        data.clear();
        return data;
    }

    /**
     * Does nothing; an unreferenced sample is left to the garbage collector.
     */
    public void destroy_data(Object data) {
    }

    /**
     * Builds a key holder with the plain constructor only, without the nested initialization that
     * _create_data_internal performs.
     */
    public Object create_key() {
        return new DataReaderStatus();
    }

    /**
     * Does nothing, like destroy_data.
     */
    public void destroy_key(Object key){
    }

    /**
     * Returns the same class object that the constructors pass to the base.
     */
    public Class<?> get_type(){
        return DataReaderStatus.class;
    }

    /**
     * Both arguments must be DataReaderStatus instances, or the casts throw ClassCastException;
     * the method returns whatever copy_from returns on the destination.
     */
    public Object copy_data(Object destination, Object source){
        DataReaderStatus typedDst = (DataReaderStatus) destination;
        DataReaderStatus typedSrc = (DataReaderStatus) source;
        return typedDst.copy_from(typedSrc);
    }

    /**
     * This method returns the max serialized size in encapsulation of this type
     *
     * @param endpoint_data an endpoint specific data
     * @param include_encapsulation if encapsulation is included in the result
     * @param currentAlignment the current position in the serialization buffer
     * @param final_encapsulation_id The CDR encapsulation id of the specific
     * endpoint. Can be different from the TypeSupport representation of the data
     * @return the max serialized size
     */
    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment){

        // Primitive sizing rules are picked from the endpoint's final encapsulation id, not from
        // the derived id below.
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        // Derives from the endpoint's final id the encapsulation id this mutable type uses; the
        // XCDR1 test and the validity check both use this derived value.
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id,ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        // Ids 3 and below take the XCDR1 path, which resets base alignment per member and adds a
        // closing tail; higher ids take the path that starts with a DHeader.
        boolean xcdr1 = (encapsulation_id <= 3) ?true:false;
        // A null endpoint_data is replaced by a new DefaultEndpointData, so nested calls still
        // have an object to record base alignment in; that temporary object is dropped when the
        // method returns.
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        // origAlignment is subtracted at the end, so the result is the number of bytes added from
        // the starting offset, not an absolute offset.
        long origAlignment = currentAlignment;
        // encapsulation_size starts at the caller's offset, so the two short sizes include any
        // padding needed there; subtracting currentAlignment afterwards leaves only the added
        // bytes.
        long encapsulation_size = currentAlignment;

        // The encapsulation header is measured at the caller's offset, then both offsets drop to 0
        // because the body aligns from the start of the payload. For example, at offset 0 with
        // 2-byte shorts, encapsulation_size becomes 0 + 2 + 2 - 0 = 4, which is added back at the
        // end.
        if (include_encapsulation) {
            // An id that the library does not accept is rejected here, before any size is
            // computed; when encapsulation is not included, no check is made.
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;

            // Under XCDR1 the base alignment in epd is set to the new zero, so nested sizes start
            // from the payload.
            if (xcdr1)
                epd.setBaseAlignment(currentAlignment);
        }
        // Makes room for the DHeader length word that serialize writes ahead of the members when
        // the encoding is not XCDR1.
        if (!xcdr1)
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment );
        // Each member is preceded by its largest possible member header at the running offset;
        // every member in this method passes the same flags and count.
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment,_cdrPrimitiveType,xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,false,5);
        // Under XCDR1 the offset just past the member header is stored as the base in epd, which
        // the nested size call then receives.
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        // The nested call returns only the bytes it adds at currentAlignment, so the result is
        // summed with +=; passing false keeps the member from counting an encapsulation header of
        // its own.
        currentAlignment += SampleRejectedStatusTypeSupport.get_instance().get_serialized_sample_max_size(epd, false,final_encapsulation_id,currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment,_cdrPrimitiveType,xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,false,5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        // The same header, base and member steps repeat for liveliness_changed and the members
        // after it. This order must stay the same as in serialize, because each offset, and so
        // each pad, depends on the members before it.
        currentAlignment += LivelinessChangedStatusTypeSupport.get_instance().get_serialized_sample_max_size(epd, false,final_encapsulation_id,currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment,_cdrPrimitiveType,xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,false,5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += RequestedDeadlineMissedStatusTypeSupport.get_instance().get_serialized_sample_max_size(epd, false,final_encapsulation_id,currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment,_cdrPrimitiveType,xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,false,5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += RequestedIncompatibleQosStatusTypeSupport.get_instance().get_serialized_sample_max_size(epd, false,final_encapsulation_id,currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment,_cdrPrimitiveType,xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,false,5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += SampleLostStatusTypeSupport.get_instance().get_serialized_sample_max_size(epd, false,final_encapsulation_id,currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment,_cdrPrimitiveType,xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,false,5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += SubscriptionMatchedStatusTypeSupport.get_instance().get_serialized_sample_max_size(epd, false,final_encapsulation_id,currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment,_cdrPrimitiveType,xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,false,5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += DataReaderCacheStatusTypeSupport.get_instance().get_serialized_sample_max_size(epd, false,final_encapsulation_id,currentAlignment);
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment,_cdrPrimitiveType,xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY,false,5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        // Last member, the protocol status, sized with the same pattern as the seven before it.
        currentAlignment += DataReaderProtocolStatusTypeSupport.get_instance().get_serialized_sample_max_size(epd, false,final_encapsulation_id,currentAlignment);
        // XCDR1 ends with the pad that getPadSize gives for a 4-byte boundary, plus a fixed 12
        // bytes; if getPadSize returns 2 at offset 10, the tail adds 2 + 12 = 14.
        if (xcdr1) {
            currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment, 4) + 4 * 3;
        }
        // Adds back the encapsulation header measured before the reset, so the total covers both
        // header and body.
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        // When encapsulation was included, origAlignment is 0, so this is the end offset of the
        // reset body plus the header size.
        return currentAlignment - origAlignment;
    }

    /**
     * This method returns the min serialized size in encapsulation of this type
     *
     * @param endpoint_data an endpoint specific data
     * @param include_encapsulation if encapsulation is included in the result
     * @param currentAlignment the current position in the serialization buffer
     * @param final_encapsulation_id The CDR encapsulation id of the specific
     * endpoint. Can be different from the TypeSupport representation of the data
     * @return the min serialized size
     */
    public long get_serialized_sample_min_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment){

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id,ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3) ?true:false;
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
            // The encapsulation header uses the same short max sizes as in the max variant,
            // because the header's size does not depend on the sample.
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;

            if (xcdr1)
                epd.setBaseAlignment(currentAlignment);
        }
        // The DHeader word is counted in the minimum too, since it is present whatever the member
        // values are.
        if (!xcdr1)
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment );
        // getHeaderMinSize takes an extra true argument that the max variant does not; the other
        // arguments match get_serialized_sample_max_size, so both bounds describe the same layout.
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment,_cdrPrimitiveType,xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true,5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        // Each nested call returns that member's minimum at the current offset, so the sum is a
        // lower bound for a sample that has all eight members present.
        currentAlignment += SampleRejectedStatusTypeSupport.get_instance().get_serialized_sample_min_size(epd, false,final_encapsulation_id,currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment,_cdrPrimitiveType,xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true,5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += LivelinessChangedStatusTypeSupport.get_instance().get_serialized_sample_min_size(epd, false,final_encapsulation_id,currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment,_cdrPrimitiveType,xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true,5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += RequestedDeadlineMissedStatusTypeSupport.get_instance().get_serialized_sample_min_size(epd, false,final_encapsulation_id,currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment,_cdrPrimitiveType,xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true,5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += RequestedIncompatibleQosStatusTypeSupport.get_instance().get_serialized_sample_min_size(epd, false,final_encapsulation_id,currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment,_cdrPrimitiveType,xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true,5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += SampleLostStatusTypeSupport.get_instance().get_serialized_sample_min_size(epd, false,final_encapsulation_id,currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment,_cdrPrimitiveType,xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true,5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += SubscriptionMatchedStatusTypeSupport.get_instance().get_serialized_sample_min_size(epd, false,final_encapsulation_id,currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment,_cdrPrimitiveType,xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true,5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += DataReaderCacheStatusTypeSupport.get_instance().get_serialized_sample_min_size(epd, false,final_encapsulation_id,currentAlignment);
        currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment,_cdrPrimitiveType,xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true,5);
        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
        currentAlignment += DataReaderProtocolStatusTypeSupport.get_instance().get_serialized_sample_min_size(epd, false,final_encapsulation_id,currentAlignment);
        // The XCDR1 tail here is the pad plus 4 bytes, against 12 in the max variant; at offset 10
        // with 2 bytes of pad, 6 bytes are added.
        if (xcdr1) {
            currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment, 4)+ 4;
        }
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        // Same return rule as the max variant: bytes added from the start, or from the reset zero
        // plus the header.
        return currentAlignment - origAlignment;
    }

    /**
     * This method returns the serialized size in encapsulation of the given sample
     *
     * @param endpoint_data an endpoint specific data
     * @param include_encapsulation if encapsulation is included in the result
     * @param final_encapsulation_id The CDR encapsulation id of the specific
     * endpoint. Can be different from the TypeSupport representation of the data
     * @param currentAlignment the current position in the serialization buffer
     * @param sample an actual sample of the type
     * @return the serialized size of the sample
     */
    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment,
        Object sample){

        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id,ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3) ?true:false;
        // The sample is cast first, so a sample that is not a DataReaderStatus fails with
        // ClassCastException before any size is computed.
        DataReaderStatus typedSrc = (DataReaderStatus) sample;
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

            if (xcdr1)
                epd.setBaseAlignment(currentAlignment);
        }
        if (!xcdr1)
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment );
        // Unlike the max and min variants, getHeaderSizeAndAlign receives epd itself, so no
        // separate setBaseAlignment call is made between members here.
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment,_cdrPrimitiveType,xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true,5);
        // Each member's size comes from its actual value in typedSrc, so variable-length nested
        // data gives a size specific to this sample.
        currentAlignment += SampleRejectedStatusTypeSupport.get_instance().get_serialized_sample_size(epd, false,final_encapsulation_id,currentAlignment,typedSrc.sample_rejected);
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment,_cdrPrimitiveType,xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true,5);
        currentAlignment += LivelinessChangedStatusTypeSupport.get_instance().get_serialized_sample_size(epd, false,final_encapsulation_id,currentAlignment,typedSrc.liveliness_changed);
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment,_cdrPrimitiveType,xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true,5);
        currentAlignment += RequestedDeadlineMissedStatusTypeSupport.get_instance().get_serialized_sample_size(epd, false,final_encapsulation_id,currentAlignment,typedSrc.requested_deadline_missed);
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment,_cdrPrimitiveType,xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true,5);
        currentAlignment += RequestedIncompatibleQosStatusTypeSupport.get_instance().get_serialized_sample_size(epd, false,final_encapsulation_id,currentAlignment,typedSrc.requested_incompatible_qos);
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment,_cdrPrimitiveType,xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true,5);
        currentAlignment += SampleLostStatusTypeSupport.get_instance().get_serialized_sample_size(epd, false,final_encapsulation_id,currentAlignment,typedSrc.sample_lost);
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment,_cdrPrimitiveType,xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true,5);
        currentAlignment += SubscriptionMatchedStatusTypeSupport.get_instance().get_serialized_sample_size(epd, false,final_encapsulation_id,currentAlignment,typedSrc.subscription_matched);
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment,_cdrPrimitiveType,xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true,5);
        currentAlignment += DataReaderCacheStatusTypeSupport.get_instance().get_serialized_sample_size(epd, false,final_encapsulation_id,currentAlignment,typedSrc.cache);
        currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment,_cdrPrimitiveType,xcdr1,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true,5);
        currentAlignment += DataReaderProtocolStatusTypeSupport.get_instance().get_serialized_sample_size(epd, false,final_encapsulation_id,currentAlignment,typedSrc.protocol);
        // The XCDR1 tail pad is computed from epd.getAlignment(currentAlignment) rather than from
        // the raw offset. The base is then moved to the end, so a caller sharing epd continues
        // from there.
        if (xcdr1) {
            currentAlignment += _cdrPrimitiveType.getPadSize(epd.getAlignment(currentAlignment), 4) + 4;
            epd.setBaseAlignment(currentAlignment);
        }
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        return currentAlignment - origAlignment;
}

/**
 * The key size bound equals the full sample bound: get_serialized_sample_max_size measures the
 * body, wrapped in the same encapsulation handling.
 */
public long get_serialized_key_max_size(Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment){

    CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
    short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
        final_encapsulation_id,ExtensibilityKind.MUTABLE_EXTENSIBILITY);
    boolean xcdr1 = (encapsulation_id <= 3) ?true:false;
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

        if (xcdr1)
            epd.setBaseAlignment(currentAlignment);
    }
    // Passes false so that the sample method does not count the encapsulation a second time; it is
    // added once, below.
    currentAlignment += get_serialized_sample_max_size(epd, false,final_encapsulation_id,currentAlignment);
    if (include_encapsulation) {
        currentAlignment += encapsulation_size;
    }
    return currentAlignment - origAlignment;
}

/**
 * Bound for the keyhash form of the key. Under XCDR1 it falls back to get_serialized_key_max_size;
 * otherwise it sums each member's keyhash bound, with no member headers, DHeader or tail.
 */
public long get_serialized_key_for_keyhash_max_size(Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment){

    CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
    short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
        final_encapsulation_id,ExtensibilityKind.MUTABLE_EXTENSIBILITY);
    boolean xcdr1 = (encapsulation_id <= 3) ?true:false;
    DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
    if (epd == null) {
        epd = new DefaultEndpointData();
    }
    // Returns early under XCDR1, so the encapsulation code below runs only for the other
    // encodings.
    if (xcdr1) {
        return get_serialized_key_max_size(epd, include_encapsulation,final_encapsulation_id,currentAlignment);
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
        // Members are visited in this fixed order, which differs from declaration order. It must
        // match the order in which serialize_key_for_keyhash writes them, because each nested
        // bound depends on the offset the previous member leaves.
        currentAlignment += DataReaderProtocolStatusTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false,final_encapsulation_id,currentAlignment);
        currentAlignment += SubscriptionMatchedStatusTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false,final_encapsulation_id,currentAlignment);
        currentAlignment += DataReaderCacheStatusTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false,final_encapsulation_id,currentAlignment);
        currentAlignment += LivelinessChangedStatusTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false,final_encapsulation_id,currentAlignment);
        currentAlignment += SampleLostStatusTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false,final_encapsulation_id,currentAlignment);
        currentAlignment += RequestedDeadlineMissedStatusTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false,final_encapsulation_id,currentAlignment);
        currentAlignment += SampleRejectedStatusTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false,final_encapsulation_id,currentAlignment);
        currentAlignment += RequestedIncompatibleQosStatusTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false,final_encapsulation_id,currentAlignment);
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        return currentAlignment - origAlignment;
    }


    /**
     * Writes a sample as a mutable struct. It optionally writes the encapsulation header, then a
     * DHeader when the encoding is not XCDR1. For each of the eight members it writes a member id,
     * the member's own bytes, and a length filled in afterwards; XCDR1 closes with a sentinel
     * member. With serialize_sample false, only the encapsulation header is written.
     */
    public void serialize(Object endpoint_data,
            Object src, CdrOutputStream dst,
            boolean serialize_encapsulation,
            short final_encapsulation_id,
            boolean serialize_sample,
            Object endpoint_plugin_qos){

        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        int memberLengthPosition = 0;
        long maxLength = 0;

        // Only the first serializer on a fresh stream picks the member id format: extended ids are
        // used when the endpoint's maximum serialized size exceeds 65535. A later call of this
        // code on the same stream finds the dirty bit set and keeps that choice.
        if (!dst.isDirty()) {
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            if (maxLength > 65535L) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }

        // A value of -1 means no DHeader was written, and then setDHeader is skipped at the end.
        int dheaderPosition = -1;
        boolean inBaseClass_tmp = false;
        // The caller's inBaseClass value tells whether this call is the outermost struct; the flag
        // is then cleared on the stream, so nested calls see it cleared.
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;
        // The header is written with the final id, and alignment is reset so that member padding
        // counts from the payload start; the returned position is restored at the end.
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id,ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }
        if (serialize_sample) {
            // Here XCDR1 is judged from final_encapsulation_id directly, while the size methods
            // test the derived id.
            boolean xcdr1 = (final_encapsulation_id <= 3) ?true:false;
            // The DHeader is written only at the outermost level of a sample that is not XCDR1;
            // setDHeader fills in its value after all members are written.
            if (!inBaseClass_tmp && !xcdr1)
                dheaderPosition = dst.writeDHeader();
            DataReaderStatus typedSrc = (DataReaderStatus) src;

                // writeMemberId writes the id and returns the position of the length field, which
                // writeMemberLength fills in once the member's bytes are known. Each id is fixed
                // per member and must match the cases in deserialize_sample and skip.
                memberLengthPosition = dst.writeMemberId(xcdr1, 235787722,false,true,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                SampleRejectedStatusTypeSupport.get_instance().serialize(epd,typedSrc.sample_rejected, dst, false,final_encapsulation_id,true,endpoint_plugin_qos);
                // The length is written after the nested serialize because it is the byte count
                // that call produced; the compliance mask decides whether padding is counted in
                // it.
                dst.writeMemberLength(xcdr1,memberLengthPosition,235787722,0,true,5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

                memberLengthPosition = dst.writeMemberId(xcdr1, 149872201,false,true,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                LivelinessChangedStatusTypeSupport.get_instance().serialize(epd,typedSrc.liveliness_changed, dst, false,final_encapsulation_id,true,endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1,memberLengthPosition,149872201,0,true,5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

                memberLengthPosition = dst.writeMemberId(xcdr1, 194399085,false,true,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                RequestedDeadlineMissedStatusTypeSupport.get_instance().serialize(epd,typedSrc.requested_deadline_missed, dst, false,final_encapsulation_id,true,endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1,memberLengthPosition,194399085,0,true,5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

                memberLengthPosition = dst.writeMemberId(xcdr1, 249350761,false,true,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                RequestedIncompatibleQosStatusTypeSupport.get_instance().serialize(epd,typedSrc.requested_incompatible_qos, dst, false,final_encapsulation_id,true,endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1,memberLengthPosition,249350761,0,true,5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

                memberLengthPosition = dst.writeMemberId(xcdr1, 152628488,false,true,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                SampleLostStatusTypeSupport.get_instance().serialize(epd,typedSrc.sample_lost, dst, false,final_encapsulation_id,true,endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1,memberLengthPosition,152628488,0,true,5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

                memberLengthPosition = dst.writeMemberId(xcdr1, 31833973,false,true,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                SubscriptionMatchedStatusTypeSupport.get_instance().serialize(epd,typedSrc.subscription_matched, dst, false,final_encapsulation_id,true,endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1,memberLengthPosition,31833973,0,true,5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

                memberLengthPosition = dst.writeMemberId(xcdr1, 57338383,false,true,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                DataReaderCacheStatusTypeSupport.get_instance().serialize(epd,typedSrc.cache, dst, false,final_encapsulation_id,true,endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1,memberLengthPosition,57338383,0,true,5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

                // The same id, body and length steps repeat for the last member; the order of all
                // eight also sets the offsets that the size methods assume.
                memberLengthPosition = dst.writeMemberId(xcdr1, 9140353,false,true,5,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                DataReaderProtocolStatusTypeSupport.get_instance().serialize(epd,typedSrc.protocol, dst, false,final_encapsulation_id,true,endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1,memberLengthPosition,9140353,0,true,5,epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            // Only XCDR1 writes a closing sentinel member, and only at the outermost level; on
            // this path the inBaseClass flag is set back to the caller's value.
            if (xcdr1) {
                if (!inBaseClass_tmp) {
                    boolean mustUnderstand = true;
                    // 16130 is the sentinel member ID that closes the member list
                    memberLengthPosition = dst.writeMemberId(true, 16130,mustUnderstand,false,0,epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    // Fills in the sentinel's length field; no member bytes follow the sentinel.
                    dst.writeMemberLength(memberLengthPosition,false);
                }
                dst.inBaseClass = inBaseClass_tmp;
            }

            // Fills in the DHeader with the byte count written since writeDHeader, then resets the
            // marker.
            if (!xcdr1 && dheaderPosition != -1) {
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }
        }
        // Restores the alignment saved when the encapsulation was written, so the caller's own
        // alignment carries on unchanged.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

/**
 * Typed overloads that forward to the base implementation, fixing the sample type to
 * DataReaderStatus at compile time.
 */
public long serialize_to_cdr_buffer(byte[] buffer, long length, DataReaderStatus src) {
    return super.serialize_to_cdr_buffer(buffer, length, src);
}
/**
 * Same as above, with an explicit data representation passed through to the base.
 */
public long serialize_to_cdr_buffer(byte[] buffer, long length, DataReaderStatus src, short representation) {
    return super.serialize_to_cdr_buffer(buffer, length, src, representation);
}

/**
 * Writes the key form of a sample, which for this type is the full sample. After choosing the
 * member id format and handling encapsulation, it calls serialize with serialize_encapsulation
 * false.
 */
public void serialize_key(Object endpoint_data,
            Object src, CdrOutputStream dst,
            boolean serialize_encapsulation,
            short final_encapsulation_id,
            boolean serialize_key,
            Object endpoint_plugin_qos){


    int position = 0;
    DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
    if (epd == null) {
        epd = new DefaultEndpointData();
    }
    long maxLength = 0;

    if (!dst.isDirty()) {
        dst.setDirtyBit(true);
        maxLength = epd.get_serialized_max_size();
        if (maxLength > 65535L) {
            dst.useExtendedMemberId = true;
        } else {
            dst.useExtendedMemberId = false;
        }
    }
    // The caller's inBaseClass value is read, but the flag is cleared, so the inner serialize
    // treats itself as outermost and writes a DHeader when the encoding needs one.
    boolean inBaseClass = dst.inBaseClass;
    dst.inBaseClass = false;
    if (serialize_encapsulation) {
        dst.serializeAndSetCdrEncapsulation(final_encapsulation_id,ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        position = dst.resetAlignment();
    } else {
        // Without an encapsulation header, the stream is still given the final id, so later code
        // that reads its encapsulation kind sees this representation.
        dst.setEncapsulationKind(final_encapsulation_id);
    }
    if (serialize_key) {
        DataReaderStatus typedSrc = (DataReaderStatus) src;
        dst.inBaseClass = false;
        // Passes false for encapsulation because any header was already written above.
        serialize(epd,src,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
    }
    if (serialize_encapsulation) {
        dst.restoreAlignment(position);
    }
}

/**
 * Writes the key bytes used for hashing. Under XCDR1 this is the same as serialize_key. Otherwise
 * each member writes its keyhash form in a fixed order, with no member ids, lengths, DHeader or
 * sentinel.
 */
public void serialize_key_for_keyhash(Object endpoint_data,
            Object src, CdrOutputStream dst,
            boolean serialize_encapsulation,
            short final_encapsulation_id,
            boolean serialize_key,
            Object endpoint_plugin_qos){

    int position = 0;
    CdrPrimitiveType.getInstance(final_encapsulation_id);
    short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
        final_encapsulation_id,ExtensibilityKind.MUTABLE_EXTENSIBILITY);
    boolean xcdr1 = (encapsulation_id <= 3) ?true:false;
    DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
    if (epd == null) {
        epd = new DefaultEndpointData();
    }
    // The XCDR1 branch returns right after delegating, so the encapsulation header is not written
    // twice.
    if (xcdr1) {
        serialize_key(epd,src,dst,serialize_encapsulation,final_encapsulation_id,serialize_key,endpoint_plugin_qos);
        return;
    }

    if (serialize_encapsulation) {
        // This path writes the header with the derived id, not with the final id that serialize
        // and serialize_key use.
        dst.serializeAndSetCdrEncapsulation(encapsulation_id);
        position = dst.resetAlignment();

    } else {
        dst.setEncapsulationKind(final_encapsulation_id);
    }
    if  (serialize_key) {
        DataReaderStatus typedSrc = (DataReaderStatus) src;
        dst.inBaseClass = false;
        // This order must match get_serialized_key_for_keyhash_max_size, so that the computed
        // bound follows the same offsets.
        DataReaderProtocolStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.protocol, dst, false,final_encapsulation_id,true,endpoint_plugin_qos);
        SubscriptionMatchedStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.subscription_matched, dst, false,final_encapsulation_id,true,endpoint_plugin_qos);
        DataReaderCacheStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.cache, dst, false,final_encapsulation_id,true,endpoint_plugin_qos);
        LivelinessChangedStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.liveliness_changed, dst, false,final_encapsulation_id,true,endpoint_plugin_qos);
        SampleLostStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.sample_lost, dst, false,final_encapsulation_id,true,endpoint_plugin_qos);
        RequestedDeadlineMissedStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.requested_deadline_missed, dst, false,final_encapsulation_id,true,endpoint_plugin_qos);
        SampleRejectedStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.sample_rejected, dst, false,final_encapsulation_id,true,endpoint_plugin_qos);
        RequestedIncompatibleQosStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.requested_incompatible_qos, dst, false,final_encapsulation_id,true,endpoint_plugin_qos);
    }
    if (serialize_encapsulation) {
        dst.restoreAlignment(position);
    }
}

    /**
     * Reads a sample into dst by walking member headers until the sentinel or the end of the
     * available bytes. Members are matched by id, not by position, so any order on the wire is
     * accepted. Members absent from the stream keep the values that clear() left. Unknown ids are
     * skipped unless they carry the must-understand flag and are missing from the allowed list.
     */
    public Object deserialize_sample(Object endpoint_data,Object dst, CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_sample,
        Object endpoint_plugin_qos) {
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
        // A must-understand list that the caller placed on epd takes priority; otherwise the type
        // code's cached list is used.
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        // The list is cleared on epd at once, so nested deserializers sharing epd do not inherit
        // this struct's list.
        epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;
        if (deserialize_encapsulation) {

            // Reads the encapsulation header and resets alignment so payload offsets start at
            // zero; the saved position is restored before returning.
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }
        if (deserialize_sample) {
            // The representation comes from the stream's encapsulation kind, set either just above
            // or by an outer caller.
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = (encapsulation_id <= 3);
            buffer = src.getBuffer();
            DataReaderStatus typedDst = (DataReaderStatus) dst;
            // dst is cleared first, so a member missing from the stream does not keep values from
            // an earlier sample.
            typedDst.clear();
            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;

            if (!xcdr1) {
                if (!inBaseClass_tmp) {
                    // The DHeader gives the length of the struct body. The read window is narrowed
                    // to end there, and the previous window size is saved so it can be restored
                    // after the loop.
                    DHtmpLength = src.readInt();
                    DHtmpPosition = buffer.currentPosition();
                    DHtmpSize = buffer.getDesBufferSize();
                    buffer.setDesBufferSize((int)(DHtmpPosition + DHtmpLength));
                }
            }

            try{
            // The loop ends on the sentinel id or when no bytes remain in the current window;
            // under a DHeader, that window ends with this struct.
            while (!end && src.available() > 0) {
                memberInfo = src.readMemberInfo(xcdr1);
                tmpPosition = buffer.currentPosition();
                tmpSize = buffer.getDesBufferSize();
                tmpLength = memberInfo.length;
                // Narrows the window to this member's declared length, so a nested reader cannot
                // read past the member.
                buffer.setDesBufferSize((int) (tmpPosition + memberInfo.length));

                switch (memberInfo.memberId) {
                // sentinel: end of the member list
                case 16130:
                    end = true;
                    break;
                // Id 16131 is accepted and ignored; the restore below moves the cursor past its
                // bytes.
                case 16131:
                    break;
                        // Each known id is read into the existing nested object, and the returned
                        // object is stored back, so a nested reader may return a different
                        // instance.
                        case 235787722:
                                typedDst.sample_rejected = (SampleRejectedStatus) SampleRejectedStatusTypeSupport.get_instance().deserialize_sample(epd,typedDst.sample_rejected,src,false,true,endpoint_plugin_qos);
                                break;
                        case 149872201:
                                typedDst.liveliness_changed = (LivelinessChangedStatus) LivelinessChangedStatusTypeSupport.get_instance().deserialize_sample(epd,typedDst.liveliness_changed,src,false,true,endpoint_plugin_qos);
                                break;
                        case 194399085:
                                typedDst.requested_deadline_missed = (RequestedDeadlineMissedStatus) RequestedDeadlineMissedStatusTypeSupport.get_instance().deserialize_sample(epd,typedDst.requested_deadline_missed,src,false,true,endpoint_plugin_qos);
                                break;
                        case 249350761:
                                typedDst.requested_incompatible_qos = (RequestedIncompatibleQosStatus) RequestedIncompatibleQosStatusTypeSupport.get_instance().deserialize_sample(epd,typedDst.requested_incompatible_qos,src,false,true,endpoint_plugin_qos);
                                break;
                        case 152628488:
                                typedDst.sample_lost = (SampleLostStatus) SampleLostStatusTypeSupport.get_instance().deserialize_sample(epd,typedDst.sample_lost,src,false,true,endpoint_plugin_qos);
                                break;
                        case 31833973:
                                typedDst.subscription_matched = (SubscriptionMatchedStatus) SubscriptionMatchedStatusTypeSupport.get_instance().deserialize_sample(epd,typedDst.subscription_matched,src,false,true,endpoint_plugin_qos);
                                break;
                        case 57338383:
                                typedDst.cache = (DataReaderCacheStatus) DataReaderCacheStatusTypeSupport.get_instance().deserialize_sample(epd,typedDst.cache,src,false,true,endpoint_plugin_qos);
                                break;
                        case 9140353:
                                typedDst.protocol = (DataReaderProtocolStatus) DataReaderProtocolStatusTypeSupport.get_instance().deserialize_sample(epd,typedDst.protocol,src,false,true,endpoint_plugin_qos);
                                break;
                    default: {

                        // An unknown id without the must-understand flag falls through to the
                        // restore below and is skipped.
                        if (memberInfo.flagMustUnderstand) {
                            boolean memberMatched = false;

                            if (mustUnderstandMemberIds == null) {
                                memberMatched = false;
                            } else {
                                // binarySearch needs mustUnderstandMemberIds sorted in ascending
                                // order; a negative index means the id is not in the list.
                                int index = Arrays.binarySearch(
                                    mustUnderstandMemberIds, memberInfo.memberId);
                                memberMatched = index >= 0;
                            }
                            // An unknown must-understand member stops the read; the catch for
                            // Exception below rethrows it as a RETCODE_ERROR with the same
                            // message.
                            if (!memberMatched) {
                                throw new RETCODE_ERROR("unknown member ID "
                                    + memberInfo.memberId);
                            }
                        }
                    }

                    } /* end switch */

                // Restores the outer window and moves the cursor to the end of the member as its
                // length declares, whatever the nested reader consumed. The next header is
                // therefore read from the right place; a member at position 40 with length 24
                // leaves the cursor at 64.
                buffer.restore(tmpSize, (int) (tmpPosition + tmpLength));

                } /* end while */
            } catch (IllegalCdrStateException stateEx) {
                // A CDR state error with fewer than 4 bytes left is tolerated, and the sample
                // keeps what was read; with 4 or more bytes left, the error is reported along with
                // the remaining count.
                if (src.available() >= 4) {
                    throw new RETCODE_ERROR(
                        "Error deserializing sample! Remainder: "
                        + src.available() + "\n" +
                        "Exception caused by: " + stateEx.getMessage());
                }
                } catch (Exception ex) {
                    // Any other failure, including a RETCODE_ERROR thrown from the loop, is
                    // rethrown as a RETCODE_ERROR that carries only the original message.
                    throw new RETCODE_ERROR(ex.getMessage());
                }

                // Restores the window saved at the DHeader and places the cursor at the end of the
                // struct body, skipping any trailing bytes that were not read.
                if (!xcdr1) {
                    if (!inBaseClass_tmp) {
                        buffer.restore(DHtmpSize, (int)(DHtmpPosition + DHtmpLength));
                    }
                }
            }
            if (deserialize_encapsulation) {
                src.restoreAlignment(position);
            }
            // Returns the same dst object that was passed in, now filled.
            return dst;
        }
        /**
         * Typed forwarders to the base class for buffer deserialization, text output, text parsing
         * and conversion from DynamicData.
         */
        public void deserialize_from_cdr_buffer(DataReaderStatus dst, byte[] buffer, long length) {
            super.deserialize_from_cdr_buffer(dst, buffer, length);
        }

        public String data_to_string(DataReaderStatus sample, PrintFormatProperty property) {
            return super.data_to_string(sample, property);
        }
        public String data_to_string(DataReaderStatus sample) {
            return super.data_to_string(sample);
        }
        @Override
        public DataReaderStatus data_from_string(String string, PrintFormatKind kind) {
            // The cast assumes the base produces a DataReaderStatus for this type support; any
            // other object raises ClassCastException.
            return (DataReaderStatus) super.data_from_string(string, kind);
        }
        @Override
        public DataReaderStatus data_from_string(String string) {
            return (DataReaderStatus) super.data_from_string(string);
        }
        @Override
        public DataReaderStatus data_from_dynamicdata(DynamicData dynamicData) {
            return (DataReaderStatus) super.data_from_dynamicdata(dynamicData);
        }

    /**
     * Key deserialization reads the whole sample through deserialize_sample, because this type's
     * key form is its full serialized form.
     */
    public Object deserialize_key_sample(Object endpoint_data, Object dst, CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos){


        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        // The list is cleared on epd before deserialize_sample runs, so the inner call finds none
        // there and uses the type code's cached list.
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
            short encapsulation_id = src.getEncapsulationKind();
            CdrBuffer buffer = src.getBuffer();
            DataReaderStatus typedDst = (DataReaderStatus) dst;
            // Passes false for encapsulation because, when requested, it was already read above.
            dst = deserialize_sample(epd,dst,src,false,true,endpoint_plugin_qos);
        }
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return dst;
    }

        /**
         * Moves src past one serialized sample without storing anything. Outside XCDR1 at the
         * outermost level, it jumps by the DHeader length. Otherwise it walks member headers as
         * deserialize_sample does, calling each member's skip.
         */
        public void skip(Object endpoint_data,CdrInputStream src,
            boolean skip_encapsulation,boolean skip_sample,Object endpoint_plugin_qos){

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
            // The must-understand list follows the same epd-then-type-code rule as
            // deserialize_sample and is cleared on epd in the same way.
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
                short encapsulation_id = src.getEncapsulationKind();
                boolean xcdr1 = (encapsulation_id <= 3);
                buffer = src.getBuffer();
                int DHtmpPosition = 0;
                long DHtmpLength = 0;

                // The DHeader holds the whole body length, so the cursor moves straight to its
                // end; alignment is restored here because this branch returns before the common
                // restore at the bottom.
                if (!xcdr1 && !inBaseClass_tmp) {
                    DHtmpLength = src.readInt();
                    DHtmpPosition = buffer.currentPosition();
                    buffer.setCurrentPosition((int) (DHtmpPosition + DHtmpLength));
                    if (skip_encapsulation) {
                        src.restoreAlignment(position);

                    }
                    return;
                }

                try{
                // In the XCDR1 or nested case, members are walked one at a time until the sentinel
                // or until the window is empty.
                while (!end && src.available() > 0) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    // Each member's window is narrowed to its declared length before the nested
                    // skip runs.
                    buffer.setDesBufferSize((int) (tmpPosition + memberInfo.length));

                    switch (memberInfo.memberId) {
                    // sentinel: end of the member list
                    case 16130:
                        end = true;
                        break;
                    case 16131:
                        break;
                            case 235787722:
                                    SampleRejectedStatusTypeSupport.get_instance().skip(epd,src,false,true,endpoint_plugin_qos);
                                    break;
                            case 149872201:
                                    LivelinessChangedStatusTypeSupport.get_instance().skip(epd,src,false,true,endpoint_plugin_qos);
                                    break;
                            case 194399085:
                                    RequestedDeadlineMissedStatusTypeSupport.get_instance().skip(epd,src,false,true,endpoint_plugin_qos);
                                    break;
                            case 249350761:
                                    RequestedIncompatibleQosStatusTypeSupport.get_instance().skip(epd,src,false,true,endpoint_plugin_qos);
                                    break;
                            case 152628488:
                                    SampleLostStatusTypeSupport.get_instance().skip(epd,src,false,true,endpoint_plugin_qos);
                                    break;
                            case 31833973:
                                    SubscriptionMatchedStatusTypeSupport.get_instance().skip(epd,src,false,true,endpoint_plugin_qos);
                                    break;
                            case 57338383:
                                    DataReaderCacheStatusTypeSupport.get_instance().skip(epd,src,false,true,endpoint_plugin_qos);
                                    break;
                            case 9140353:
                                    DataReaderProtocolStatusTypeSupport.get_instance().skip(epd,src,false,true,endpoint_plugin_qos);
                                    break;
                        default: {

                            // Same must-understand rule as deserialize_sample: an unknown flagged
                            // id that is missing from the sorted list throws.
                            if (memberInfo.flagMustUnderstand) {
                                boolean memberMatched = false;

                                if (mustUnderstandMemberIds == null) {
                                    memberMatched = false;
                                } else {
                                    int index = Arrays.binarySearch(
                                        mustUnderstandMemberIds, memberInfo.memberId);
                                    memberMatched = index >= 0;
                                }
                                if (!memberMatched) {
                                    throw new RETCODE_ERROR("unknown member ID "
                                        + memberInfo.memberId);
                                }
                            }
                        }

                        } /* end switch */
                    // Moves to the end of the member by its declared length, so skipping does not
                    // depend on how much the nested skip consumed.
                    buffer.restore(tmpSize, (int) (tmpPosition + tmpLength));

                    } /* end while */
                } catch (IllegalCdrStateException stateEx) {
                    // With 4 or more bytes still available, the error is rethrown as an
                    // IllegalCdrStateException with the remaining count; unlike
                    // deserialize_sample, other exception types are not caught here.
                    if (src.available() >= 4) {
                        throw new IllegalCdrStateException(
                            "Error skipping sample! Remainder:" + src.available() + "\n" +
                            "Exception caused by: " + stateEx.getMessage());
                    }
                }
            }
            if (skip_encapsulation) {
                src.restoreAlignment(position);
            }
        }

    /**
     * Gets a key from a serialized sample by reading the full sample into sample, following the
     * same steps as deserialize_key_sample.
     */
    public Object serialized_sample_to_key(Object endpoint_data, Object sample, CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos){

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
            short encapsulation_id = src.getEncapsulationKind();
            CdrBuffer buffer = src.getBuffer();
            DataReaderStatus typedDst = (DataReaderStatus) sample;
            // The result is stored back into sample, which is what the method returns.
            sample = deserialize_sample(epd,sample,src,false,true,endpoint_plugin_qos);
        }
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return sample;
    }

/**
 * Sets the participant's compliance mask from the global Compliance value before the base class
 * handles the attachment.
 */
@Override
public Object on_participant_attached(
    Object registration_data,
    TypeSupportParticipantInfo participant_info,
    boolean top_level_registration,
    Object container_plugin_context,
    TypeCode type_code) {
    participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());
    return super.on_participant_attached(
    registration_data,
    participant_info,
    top_level_registration,
    container_plugin_context,
    type_code);

}
/**
 * Forwards to the base class with no extra handling.
 */
@Override
public void on_participant_detached(
    Object participant_data){
    super.on_participant_detached(
    participant_data);
}

    /**
     * Forwards endpoint attachment to the base class unchanged.
     */
    @Override
    public Object on_endpoint_attached(
        Object participantData,
        TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration,
        Object container_plugin_context){
        return super.on_endpoint_attached(
        participantData,
        endpoint_info,
        top_level_registration ,
        container_plugin_context);
    }

    /**
     * Forwards endpoint detachment to the base class unchanged.
     */
    @Override
    public void on_endpoint_detached(Object endpoint_data){
        super.on_endpoint_detached(endpoint_data);
    }



    /**
     * Returns null; this type support builds no typed DataWriter of its own.
     */
    protected com.lornevex.dds.publication.DataWriter create_datawriter(long native_writer, DataWriterListener listener, int mask) {
        return null;
    }
    /**
     * Returns null; this type support builds no typed DataReader of its own.
     */
    protected com.lornevex.dds.subscription.DataReader create_datareader(long native_reader, DataReaderListener listener, int mask) {
        return null;
    }

    /**
     * Constructor used for the singleton, with key support turned off.
     */
    protected DataReaderStatusTypeSupport(){
        super(TYPE_NAME, false, DataReaderStatusTypeCode.VALUE, DataReaderStatus.class, TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

    /**
     * Lets the caller choose whether key support is enabled; the other arguments match the default
     * constructor.
     */
    protected DataReaderStatusTypeSupport(boolean enableKeySupport){
        super(TYPE_NAME, enableKeySupport, DataReaderStatusTypeCode.VALUE, DataReaderStatus.class, TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }
}
