/*
 * Implements the type plugin for the DDS::Monitoring::ApplicationPeriodic struct, a single shared
 * instance that the base TypeSupportImpl calls to create, copy, size, serialize, deserialize and
 * skip samples. The struct is encoded as a mutable type with 34 nullable members, IDs 0 to 33.
 * Each member is written only when non-null, the body is framed by a DHEADER in XCDR2, and an
 * XCDR1 body ends with a sentinel parameter. Nested members are handed to the PercentStat,
 * FloatStat and ProcessMemoryUtilization plugins with the same DefaultEndpointData, whose base
 * alignment the size methods move as they walk the members. The sizing methods, serialize and the
 * three reading methods must agree on member order, IDs and header arguments, so a change to one
 * member has to be made in all of them.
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
 * Data type-specific subclass of <code>{@link com.lornevex.dds.topic.TypeSupportImpl}</code> that
 * manages the plugin functions for data type DDS::Monitoring::ApplicationPeriodic.
 *
 */

public class ApplicationPeriodicTypeSupport
extends TypeSupportImpl {

/* ----------------------------------------------------------------- */
// Static Members
/* ----------------------------------------------------------------- */
    
    private static final java.lang.String TYPE_NAME = "DDS::Monitoring::ApplicationPeriodic";

    /**
     * Version array passed to the base constructor together with the type name, type code and
     * class, and not read anywhere else in this class. It must stay declared above _singleton:
     * static fields are initialized in textual order, so this array has to exist before the
     * singleton's constructor runs.
     */
    private static final char[] PLUGIN_VERSION = new char[]{
        2,
        0, 0, 0
    };

    /**
     * <p>This operation returns the most derived type name of the data type managed by this plugin.
     *
     * @see com.lornevex.dds.topic.TypeSupport#get_type_nameI
     */
    public static String get_type_name() {
        // Static entry point that forwards to the shared instance's inherited get_type_nameI, so
        // callers get the name without fetching the singleton themselves.
        return _singleton.get_type_nameI();
    }

    /**
     * <p>This operation registers with the passed in <code>{@link com.lornevex.dds.domain.DomainParticipant}</code>
     * this data type under the specified type name.
     *
     * @see com.lornevex.dds.topic.TypeSupport#register_typeI
     * @param participant the participant in which to register this type
     * @param type_name   the name under which to register this type
     */
    public static void register_type(
        DomainParticipant participant, String type_name) {

        // Forwards to the singleton, so every participant registration of this type shares the
        // same plugin object. The registered name comes from the caller, not from TYPE_NAME.
        _singleton.register_typeI(participant, type_name);

    }

    /**
     * <p>This operation unregisters from the passed in
     * <code>{@link com.lornevex.dds.domain.DomainParticipant}</code> this data type under the
     * specified type name.
     *
     * @see com.lornevex.dds.topic.TypeSupport#register_typeI
     * @param participant the participant in which to register this type
     * @param type_name   the name under which to unregister this type
     */
    public static void unregister_type(
        DomainParticipant participant, String type_name) {

        // Mirror of register_type that forwards to the singleton with the caller's name. It should
        // be given the same name that was used to register the type.
        _singleton.unregister_typeI(participant, type_name);

    }

    /**
     * <p>This operation returns the singleton object of this class.
     *
     * @return the singleton instance
     */
    public static ApplicationPeriodicTypeSupport get_instance() {
        // Returns the instance created during class initialization. Every static helper in this
        // class goes through this one object, so no call constructs a plugin of its own.
        return _singleton;
    }

    /**
     * <p>This is a convenience method for the same operation with _'s in the name.
     *
     * @see #get_instance
     */
    public static ApplicationPeriodicTypeSupport getInstance() {
        // CamelCase alias for get_instance; both return the same object.
        return get_instance();
    }

    /**
     * <p>This operation returns the type code for the data type of this plugin.
     *
     * @see com.lornevex.dds.topic.TypeSupport#getTypeCode
     * @return the type code
     */
    public static TypeCode getTypeCode() {
        // Returns the same VALUE handed to the base constructor, so the static accessor and the
        // type code the instance was built with are one object.
        return ApplicationPeriodicTypeCode.VALUE;
    }

    /**
     * Prints the contents of a DDS::Monitoring::ApplicationPeriodic instance in the format specified by property.
     * @param src the sample to print
     * @param property the property to print the contents of the sample
     * @return the printed sample
     */
    public String data_to_string(ApplicationPeriodic src, PrintFormatProperty property) {
        // Typed overload that narrows the accepted argument to ApplicationPeriodic and leaves all
        // formatting to the base implementation.
        return super.data_to_string(src, property);
    }

    /**
     * Prints the contents of a DDS::Monitoring::ApplicationPeriodic instance in the default format.
     * @param src the sample to print
     * @return the sample string
     */
    public String data_to_string(ApplicationPeriodic src) {
        // Default-format variant with the same delegation as the overload that takes a
        // PrintFormatProperty.
        return super.data_to_string(src);
    }
    
    /**
     * Parses the given string in the given format and constructs an ApplicationPeriodic from it.
     * 
     * @param str the string to parse
     * @param format the format of the string
     * 
     * @return the parsed ApplicationPeriodic
     */
    @Override
    public ApplicationPeriodic data_from_string(String str, PrintFormatKind format) {
        // The base parser builds the sample and the cast narrows its result. If the base returns
        // an object of any other class, the cast throws ClassCastException.
        return (ApplicationPeriodic) super.data_from_string(str, format);
    }
    
    /**
     * Parses the given string and constructs an ApplicationPeriodic from it.
     * 
     * @param str the string to parse
     * 
     * @return the parsed ApplicationPeriodic
     */
    @Override
    public ApplicationPeriodic data_from_string(String str) {
        // Same narrowing as the overload that takes a format, here for the base class's default
        // format.
        return (ApplicationPeriodic) super.data_from_string(str);
    }
    
    /**
     * Constructs an ApplicationPeriodic from the given DynamicData.
     * 
     * @param dynamicData the DynamicData to use to construct the ApplicationPeriodic
     * 
     * @return the constructed ApplicationPeriodic
     */
    @Override
    public ApplicationPeriodic data_from_dynamicdata(DynamicData dynamicData) {
        // Narrows the base conversion's result to ApplicationPeriodic. The mapping of DynamicData
        // fields onto the sample is not done in this class.
        return (ApplicationPeriodic) super.data_from_dynamicdata(dynamicData);
    }    

    
/* ----------------------------------------------------------------- */
// Instance Members
/* ----------------------------------------------------------------- */

    /**
     * <p>This operation creates a new instance of a data type corresponding to this
     * plugin.
     *
     * @see com.lornevex.dds.topic.TypeSupport#create_dataI
     * @return the new data
     */
    @Override
    public Object create_data() {
        // The public creation path goes through ApplicationPeriodic.create().
        // _create_data_internal below instead uses the constructor followed by the initialization
        // hook.
        return ApplicationPeriodic.create();
    }

    /**
     * <p>This operation creates a new dynamically allocated instance of the data type
     * for this plugin.
     *
     * @see com.lornevex.dds.topic.TypeSupport#_create_data_internalI
     * @return the new instance
     */
    @Override
    public Object _create_data_internal() {
        // Internal creation builds the sample with the plain constructor and passes it through
        // _initialize_data_internal. Setup placed in that hook therefore applies to every
        // internally created sample, including each element that _create_data_internal_seq fills.
        ApplicationPeriodic typedData = new ApplicationPeriodic();
        _initialize_data_internal(typedData);
        return typedData;
    }

    /**
     * <p>This operation initializes the fields of a data type corresponding to this
     * plugin.
     *
     * @param typedData the instance to initialize
     */
    public void _initialize_data_internal(ApplicationPeriodic typedData) {
        
    }

    /**
     * <p>This operation dynamically allocates a sequence and populates each element
     * with a newly allocated sequence instance.
     *
     * @see com.lornevex.dds.topic.TypeSupport#create_dataI
     */
    public Object _create_data_internal_seq(int size) {
        // Allocates a sequence with room for size elements. size serves both as the capacity and
        // as the loop bound, so it is expected to be zero or more; zero yields an empty sequence
        // with no elements created.
        ApplicationPeriodicSeq typedData = new ApplicationPeriodicSeq(size);
        // Object reuse is switched on for size elements before any slot is set, so it is already
        // in effect while the loop populates the sequence.
        typedData.setObjectReuseMemoryManagement(size);
        for (int i = 0; i < size; ++i) {
            // The length is grown one step ahead of each set so that index i is always inside the
            // current length. For size 3 the length goes 1, 2, 3 as slots 0, 1 and 2 are filled.
            typedData.incrementSize();
            // Each slot receives its own new sample from the singleton's internal factory, so no
            // two slots share an object.
            typedData.set(i, get_instance()._create_data_internal());
        }
        // Resets the logical length to zero after filling. The caller receives an empty sequence
        // of capacity size whose slots were populated while reuse was enabled.
        typedData.clear();
        return typedData;
    }

    /**
     * <p>This operation destroys a data type corresponding to this plugin.
     *
     * @see com.lornevex.dds.topic.TypeSupport#delete_dataI
     * @param a_data the data to delete
     */
    @Override
    public void destroy_data(Object a_data) {

    }

    /**
     * <p>This operation creates a new key instance of a data type corresponding to this
     * plugin.
     *
     * @see com.lornevex.dds.topic.TypeSupport#create_keyI
     * @return the new data
     */
    @Override
    public Object create_key() {
        // A key is a complete ApplicationPeriodic because, as serialize_key and
        // deserialize_key_sample show, this type's key representation is the whole sample rather
        // than a subset of fields.
        return new ApplicationPeriodic();
    }

    /**
     * <p>This operation destroys a key of a data type corresponding to this
     * plugin.
     *
     * @see com.lornevex.dds.topic.TypeSupport#delete_keyI
     * @param a_key the data to delete
     */
    @Override
    public void destroy_key(Object a_key) {

    }

    /**
     * <p>This operation returns the class corresponding to the data type of this
     * plugin.
     *
     * @see com.lornevex.dds.topic.TypeSupport#get_type
     * @return the class
     */
    @Override
    public Class<?> get_type() {
        // Returns the fully qualified sample class, the same class passed to the base constructor.
        return com.lornevex.dds.tools.monitoring.DDS.Monitoring.ApplicationPeriodic.class;
    }

    /**
     * <p>This operation copies an instance of a data type managed by this plugin.
     *
     * @see com.lornevex.dds.topic.TypeSupport#copy_dataI
     * @param dstData the destination
     * @param srcData the source
     * @return dstData
     */
    @Override
    public Object copy_data(Object dstData, Object srcData) {
        // Both arguments are cast without a check, so an argument that is not an
        // ApplicationPeriodic fails with ClassCastException before any field is copied.
        ApplicationPeriodic dstTypedData = (ApplicationPeriodic)dstData;
        ApplicationPeriodic srcTypedData = (ApplicationPeriodic)srcData;
        // The destination is modified in place, and the result is whatever copy_from returns.
        return dstTypedData.copy_from(srcTypedData);
    }

    /**
     * <p>Returns the maximum size of a sample of the data type in a serialized form
     * according to the encapsulation indicated by the supplied parameters and starting
     * at the indicated position.
     *
     * @see com.lornevex.dds.topic.TypeSupport#get_serialized_sample_max_sizeI
     * @param endpoint_data
     * @param include_encapsulation whether or not to include the encapsulation header
     * @param final_encapsulation_id the encapsulation
     * @param currentAlignment the starting alignment
     *
     * @return the size of the serialized sample in bytes
     */
    @Override
    public long get_serialized_sample_max_size(
            Object endpoint_data, 
            boolean include_encapsulation, 
            short final_encapsulation_id, 
            long currentAlignment) {
        // Picks the primitive size rules for the final encapsulation ID. Every size step below,
        // including the member header sizes, is computed through this object.
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        // Maps the final ID to the encapsulation of a mutable-extensibility struct. Every sizing,
        // serialize and read method in this class assumes that extensibility.
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        // This class treats mapped encapsulation IDs 0 through 3 as XCDR1, which uses parameter
        // headers and an end sentinel. Any higher ID is treated as XCDR2, which uses a DHEADER and
        // per-member EMHEADERs.
        boolean xcdr1 = (encapsulation_id <= 3);

        // A null endpoint_data is replaced by a fresh DefaultEndpointData. Base-alignment changes
        // then land on that local object and are not visible to the caller.
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        // origAlignment is the offset the returned size is measured from.
        long origAlignment = currentAlignment;
        // encapsulation_size starts at the current offset so that the header's own length can be
        // obtained by subtraction after the two shorts are added.
        long encapsulation_size = currentAlignment;

        // The encapsulation ID is validated only when the header is counted. An unsupported ID
        // raises RETCODE_ERROR before any size is computed.
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            // Counts the two shorts of the encapsulation header at the caller's offset. From
            // offset 0 that is 2 + 2 = 4 bytes.
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            // Subtracting the starting offset leaves only the header's length; starting at offset
            // 0 this gives 4 - 0 = 4.
            encapsulation_size = encapsulation_size - currentAlignment;
            // The body is measured from offset 0. This matches serialize, which calls
            // resetAlignment right after writing the encapsulation, so member padding is counted
            // from the end of the header.
            currentAlignment = 0;
            // Zeroing origAlignment makes the final subtraction return body plus header instead of
            // the distance from the caller's offset.
            origAlignment = 0;
            if (xcdr1) {
                // In XCDR1 the endpoint data's base alignment is set to this new zero, so the
                // epd.getAlignment calls below work from the start of the body.
                epd.setBaseAlignment(currentAlignment);
            }
        }

        //DHEADER
        if (!xcdr1) {
            // An XCDR2 body starts with a four-byte length word, counted here with any alignment
            // padding at the current offset. serialize writes this word as a placeholder and
            // backpatches it once the body is complete.
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        // Emheader for Member Id 0
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        // In XCDR1 the base alignment is moved to the end of each member header before that
        // member's value is sized. The same step repeats before every member below, so a value's
        // padding depends on where its own header ended.
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        // Members 0 through 2 are PercentStat values. Their maximum comes from that type's plugin
        // at the current offset without an encapsulation header, and the byte count it returns is
        // added to the running offset.
        currentAlignment += 
            PercentStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 1
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            PercentStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 2
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            PercentStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 3
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 0);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        // Member 3 is a single byte. Its header call passes 0 as the last argument instead of the
        // 5 used for nested structs, and the byte is sized at the alignment epd reports for the
        // current offset.
        currentAlignment += _cdrPrimitiveType.getByteMaxSizeSerialized(epd.getAlignment(currentAlignment));

        // Emheader for Member Id 4
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        // Members 4 through 15 are FloatStat values. Each adds the header's maximum and then the
        // nested plugin's maximum, so every member is counted whether or not a given sample sets
        // it.
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 5
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 6
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 7
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 8
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 9
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 10
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 11
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 12
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 13
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 14
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 15
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 16
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 2);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        // Member 16 is an int. Its header uses 2 as the last argument, and the value is sized as
        // an int at the alignment epd reports, including any padding needed to reach that
        // alignment.
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        // Emheader for Member Id 17
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        // Members 17 through 19 repeat the PercentStat pattern of members 0 through 2 for the
        // process_utilization fields.
        currentAlignment += 
            PercentStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 18
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            PercentStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 19
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            PercentStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 20
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        // Member 20 is the only ProcessMemoryUtilization member; its maximum comes from that
        // type's plugin.
        currentAlignment += 
            ProcessMemoryUtilizationTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 21
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        // Members 21 through 32 repeat the FloatStat pattern of members 4 through 15.
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 22
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 23
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 24
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 25
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 26
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 27
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 28
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 29
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 30
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 31
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 32
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 5);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Emheader for Member Id 33
        currentAlignment += CdrHeader.getHeaderMaxSize(currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, 2);
        if (xcdr1) {
            epd.setBaseAlignment(currentAlignment);
        }
        // Member 33, the last, is an int sized like member 16. The members counted here must cover
        // every member serialize can write, IDs 0 through 33.
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // XCDR1 ONLY
        if (xcdr1) {
            // XCDR1 adds padding to a four-byte boundary plus 12 bytes after the last member for
            // the closing sentinel that serialize writes. The minimum and per-sample sizes add 4
            // for the same tail.
            currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment, 4) + 12;
        }


        // The header length is added back only after the body has been measured from 0. Starting
        // from offset 0 with a body of B bytes, the result is B + 4.
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        // Without an encapsulation, the result is the growth from the caller's offset, so any
        // padding needed at that offset is included. For example, starting at 8 and ending at 40
        // returns 32.
        return currentAlignment - origAlignment;
    }

    /**
     * <p>Returns the minimum size of a sample of the data type in a serialized form
     * according to the encapsulation indicated by the supplied parameters and starting
     * at the indicated position.
     *
     * @see com.lornevex.dds.topic.TypeSupport#get_serialized_sample_min_sizeI
     * @param endpoint_data
     * @param include_encapsulation whether or not to include the encapsulation header
     * @param final_encapsulation_id the encapsulation
     * @param currentAlignment the starting alignment
     *
     * @return the size of the serialized sample in bytes
     */
    @Override
    public long get_serialized_sample_min_size(
            Object endpoint_data, 
            boolean include_encapsulation, 
            short final_encapsulation_id, 
            long currentAlignment) {
        // Uses the same primitive rules and XCDR1 test as the maximum. The minimum differs only in
        // counting no members, because any member may be null and a null member is not written.
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3);

        // Handles null endpoint data the same way as the other sizing methods, by using a fresh
        // local instance.
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        // The encapsulation step is identical to the maximum: validate the ID, count two shorts,
        // then restart the body at offset 0.
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size = encapsulation_size - currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        //DHEADER
        if (!xcdr1) {
            // With every member absent, an XCDR2 body is just its DHEADER. From offset 0 the
            // minimum is 4 bytes without encapsulation, or 8 with it.
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }
        // XCDR1 ONLY
        if (xcdr1) {
            // An empty XCDR1 body still carries the closing sentinel, counted as padding to four
            // bytes plus 4. From offset 0 that is 0 + 4 = 4.
            currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment, 4) + 4;
        }


        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        // Returns the growth from the measurement origin, as the maximum does.
        return currentAlignment - origAlignment;
    }

    /**
     * <p>Returns the size of a sample of the data type in a serialized form
     * according to the encapsulation indicated by the supplied parameters and starting
     * at the indicated position.
     *
     * @see com.lornevex.dds.topic.TypeSupport#get_serialized_sample_sizeI
     * @param endpoint_data
     * @param include_encapsulation whether or not to include the encapsulation header
     * @param final_encapsulation_id the encapsulation
     * @param currentAlignment the starting alignment
     * @param sample the sample to be serialized
     *
     * @return the size of the serialized sample in bytes
     */
    @Override
    public long get_serialized_sample_size(
            Object endpoint_data, 
            boolean include_encapsulation, 
            short final_encapsulation_id, 
            long currentAlignment, 
            Object sample) {
        // Computes the size of one given sample by walking the members in ID order and counting
        // only the non-null ones. This mirrors serialize, which writes members under the same null
        // checks.
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3);

        // The sample is cast without a check, so a null sample fails at the first member test.
        ApplicationPeriodic typedSrc = (ApplicationPeriodic)sample;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        // Encapsulation handling matches the other sizing methods: the body is measured from 0 and
        // the header length is added at the end.
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size = encapsulation_size - currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        //DHEADER
        if (!xcdr1) {
            // In XCDR2 the DHEADER is counted even when no member is set. serialize likewise
            // writes it for every call that is not made as a base class.
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        }

        // Each present member first adds its header through getHeaderSizeAndAlign, which receives
        // epd as well as the offset. It then adds the nested plugin's exact size for that value at
        // the new offset.
        if (typedSrc.host_utilization_cpu_percent != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                PercentStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.host_utilization_cpu_percent);
        }

        if (typedSrc.host_utilization_cpu_percent_1 != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                PercentStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.host_utilization_cpu_percent_1);
        }

        if (typedSrc.host_utilization_cpu_percent_2 != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                PercentStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.host_utilization_cpu_percent_2);
        }

        if (typedSrc.host_utilization_used_memory_percent != null) {
            // Member 3 passes false and 0 where nested members pass true and 5, and its value
            // counts as one byte at the alignment epd reports. A null Byte adds nothing.
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, false, 0);
            currentAlignment += _cdrPrimitiveType.getByteMaxSizeSerialized(epd.getAlignment(currentAlignment));
        }

        if (typedSrc.host_utilization_network_usage_in_net_pkts != null) {
            // Members 4 through 15 each add a FloatStat's exact size only when set. A sample with
            // just one of them set pays for one header and one FloatStat.
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                FloatStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.host_utilization_network_usage_in_net_pkts);
        }

        if (typedSrc.host_utilization_network_usage_in_net_pkts_1 != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                FloatStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.host_utilization_network_usage_in_net_pkts_1);
        }

        if (typedSrc.host_utilization_network_usage_in_net_pkts_2 != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                FloatStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.host_utilization_network_usage_in_net_pkts_2);
        }

        if (typedSrc.host_utilization_network_usage_in_net_bytes != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                FloatStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.host_utilization_network_usage_in_net_bytes);
        }

        if (typedSrc.host_utilization_network_usage_in_net_bytes_1 != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                FloatStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.host_utilization_network_usage_in_net_bytes_1);
        }

        if (typedSrc.host_utilization_network_usage_in_net_bytes_2 != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                FloatStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.host_utilization_network_usage_in_net_bytes_2);
        }

        if (typedSrc.host_utilization_network_usage_out_net_pkts != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                FloatStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.host_utilization_network_usage_out_net_pkts);
        }

        if (typedSrc.host_utilization_network_usage_out_net_pkts_1 != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                FloatStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.host_utilization_network_usage_out_net_pkts_1);
        }

        if (typedSrc.host_utilization_network_usage_out_net_pkts_2 != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                FloatStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.host_utilization_network_usage_out_net_pkts_2);
        }

        if (typedSrc.host_utilization_network_usage_out_net_bytes != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                FloatStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.host_utilization_network_usage_out_net_bytes);
        }

        if (typedSrc.host_utilization_network_usage_out_net_bytes_1 != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                FloatStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.host_utilization_network_usage_out_net_bytes_1);
        }

        if (typedSrc.host_utilization_network_usage_out_net_bytes_2 != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                FloatStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.host_utilization_network_usage_out_net_bytes_2);
        }

        if (typedSrc.host_utilization_uptime_sec != null) {
            // Member 16, host_utilization_uptime_sec, uses header arguments false and 2, followed
            // by an int at the alignment epd reports.
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, false, 2);
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        }

        if (typedSrc.process_utilization_cpu_percent != null) {
            // From ID 17 the process_utilization fields follow the same pattern as the
            // host_utilization fields, using IDs 17 through 33.
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                PercentStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.process_utilization_cpu_percent);
        }

        if (typedSrc.process_utilization_cpu_percent_1 != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                PercentStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.process_utilization_cpu_percent_1);
        }

        if (typedSrc.process_utilization_cpu_percent_2 != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                PercentStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.process_utilization_cpu_percent_2);
        }

        if (typedSrc.process_utilization_memory_usage != null) {
            // Member 20, process_utilization_memory_usage, is sized by the
            // ProcessMemoryUtilization plugin.
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                ProcessMemoryUtilizationTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.process_utilization_memory_usage);
        }

        if (typedSrc.process_utilization_network_usage_in_net_pkts != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                FloatStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.process_utilization_network_usage_in_net_pkts);
        }

        if (typedSrc.process_utilization_network_usage_in_net_pkts_1 != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                FloatStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.process_utilization_network_usage_in_net_pkts_1);
        }

        if (typedSrc.process_utilization_network_usage_in_net_pkts_2 != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                FloatStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.process_utilization_network_usage_in_net_pkts_2);
        }

        if (typedSrc.process_utilization_network_usage_in_net_bytes != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                FloatStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.process_utilization_network_usage_in_net_bytes);
        }

        if (typedSrc.process_utilization_network_usage_in_net_bytes_1 != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                FloatStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.process_utilization_network_usage_in_net_bytes_1);
        }

        if (typedSrc.process_utilization_network_usage_in_net_bytes_2 != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                FloatStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.process_utilization_network_usage_in_net_bytes_2);
        }

        if (typedSrc.process_utilization_network_usage_out_net_pkts != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                FloatStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.process_utilization_network_usage_out_net_pkts);
        }

        if (typedSrc.process_utilization_network_usage_out_net_pkts_1 != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                FloatStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.process_utilization_network_usage_out_net_pkts_1);
        }

        if (typedSrc.process_utilization_network_usage_out_net_pkts_2 != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                FloatStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.process_utilization_network_usage_out_net_pkts_2);
        }

        if (typedSrc.process_utilization_network_usage_out_net_bytes != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                FloatStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.process_utilization_network_usage_out_net_bytes);
        }

        if (typedSrc.process_utilization_network_usage_out_net_bytes_1 != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                FloatStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.process_utilization_network_usage_out_net_bytes_1);
        }

        if (typedSrc.process_utilization_network_usage_out_net_bytes_2 != null) {
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, true, 5);
            currentAlignment += 
                FloatStatTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc.process_utilization_network_usage_out_net_bytes_2);
        }

        if (typedSrc.process_utilization_uptime_sec != null) {
            // Member 33, process_utilization_uptime_sec, is sized the same way as member 16.
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1, ExtensibilityKind.MUTABLE_EXTENSIBILITY, true, false, 2);
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        }

        // XCDR1 ONLY
        if (xcdr1) {
            // The XCDR1 sentinel is padded relative to epd's base rather than the raw offset, and
            // then 4 bytes are added. For a base-relative offset of 10 that adds 2 + 4 = 6.
            currentAlignment += _cdrPrimitiveType.getPadSize(epd.getAlignment(currentAlignment), 4) + 4;
            // The base alignment is then moved to the end of the sample, so the endpoint data
            // handed on to later calls reflects where this struct finished.
            epd.setBaseAlignment(currentAlignment);
        }


        // As in the other sizing methods, the header length is added last and the growth from the
        // origin is returned.
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        return currentAlignment - origAlignment;
    }

    /**
     * <p>Returns the size of the key of a data type in a serialized form
     * according to the encapsulation indicated by the supplied parameters and starting
     * at the indicated position.
     *
     * @see com.lornevex.dds.topic.TypeSupport#get_serialized_key_max_sizeI
     * @param endpoint_data 
     * @param include_encapsulation whether or not to include the encapsulation header
     * @param final_encapsulation_id the encapsulation
     * @param currentAlignment the starting alignment
     *
     * @return the size of the serialized key in bytes
     */
    @Override
    public long get_serialized_key_max_size(
            Object endpoint_data, 
            boolean include_encapsulation, 
            short final_encapsulation_id, 
            long currentAlignment) {
        // The key's maximum size equals the full sample's maximum, because serialize_key writes
        // the whole sample.
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3);

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        // The encapsulation is counted once, here. The sample maximum below is requested with
        // include_encapsulation false so that the header is not counted twice.
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size = encapsulation_size - currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        // Sizes the body with get_serialized_sample_max_size at the body's starting offset. The
        // caller's endpoint data is passed along so its base-alignment updates carry through.
        currentAlignment += get_serialized_sample_max_size(epd, false, final_encapsulation_id, currentAlignment);

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        // Uses the same origin handling as the other sizing methods: from offset 0 with
        // encapsulation, the result is the sample maximum plus 4.
        return currentAlignment - origAlignment;
    }

    /**
     * <p>Returns the maximum size of the key for key hash in a serialized form according
     * to the encapsulation indicated by the supplied parameters and starting
     * at the indicated position.
     *
     * @see com.lornevex.dds.topic.TypeSupport#get_serialized_key_for_keyhash_max_sizeI
     * @param endpoint_data
     * @param include_encapsulation whether or not to include the encapsulation header
     * @param final_encapsulation_id the encapsulation
     * @param currentAlignment the starting alignment
     *
     * @return the size of the serialized key for key hash in bytes
     */
    @Override
    public long get_serialized_key_for_keyhash_max_size(
            Object endpoint_data, 
            boolean include_encapsulation, 
            short final_encapsulation_id, 
            long currentAlignment) {
        // Sizes the form written by serialize_key_for_keyhash. In XCDR2 that form is every
        // member's key-hash encoding placed back to back, with no DHEADER and no member headers.
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3);

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        // XCDR1 key hashing reuses the ordinary key. Its size therefore comes from
        // get_serialized_key_max_size, which is the whole sample's maximum.
        if (xcdr1) {
            return get_serialized_key_max_size(epd, include_encapsulation, final_encapsulation_id, currentAlignment);
        }
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        // The XCDR2 encapsulation is validated and counted as in the other sizing methods. Unlike
        // the XCDR1 paths, epd's base alignment is not changed here.
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size = encapsulation_size - currentAlignment;
            currentAlignment = 0;
            // Each of the 34 members is then counted in ID order: nested members through their
            // plugin's key-hash maximum, member 3 as a byte, and members 16 and 33 as ints at
            // epd's alignment. There are no null checks, because the key-hash form writes every
            // member.
            origAlignment = 0;
        }


        // Member Id 0
        currentAlignment += 
            PercentStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 1
        currentAlignment += 
            PercentStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 2
        currentAlignment += 
            PercentStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 3
        currentAlignment += _cdrPrimitiveType.getByteMaxSizeSerialized(epd.getAlignment(currentAlignment));

        // Member Id 4
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 5
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 6
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 7
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 8
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 9
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 10
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 11
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 12
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 13
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 14
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 15
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 16
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));

        // Member Id 17
        currentAlignment += 
            PercentStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 18
        currentAlignment += 
            PercentStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 19
        currentAlignment += 
            PercentStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 20
        currentAlignment += 
            ProcessMemoryUtilizationTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 21
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 22
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 23
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 24
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 25
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 26
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 27
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 28
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 29
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 30
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 31
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 32
        currentAlignment += 
            FloatStatTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        // Member Id 33
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));


        // The header length is added after the members, which were measured from offset 0.
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        // Returns the distance from the origin, which is 0 when the header was counted.
        return currentAlignment - origAlignment;
    }

    /**
     * <p>This operation serializes an instance of a type managed by this plugin
     * according to the encapsulation indicated by the supplied parameters and writes
     * the serialized sample into the passed output buffer.
     *
     * @see com.lornevex.dds.topic.TypeSupport#serializeI
     * @param endpoint_data
     * @param src the sample to serialize
     * @param dst the destination
     * @param serialize_encapsulation whether to write the encapsulation header
     * @param final_encapsulation_id the encapsulation
     * @param serialize_sample whether to write the sample
     * @param endpoint_plugin_qos
     */
    @Override
    public void serialize(
            Object endpoint_data, 
            Object src, 
            CdrOutputStream dst, 
            boolean serialize_encapsulation, 
            short final_encapsulation_id, 
            boolean serialize_sample, 
            Object endpoint_plugin_qos) {
        // position keeps the alignment state returned by resetAlignment, so it can be restored
        // after the sample and the stream's alignment is left as the caller had it.
        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        int memberLengthPosition = 0;
        long maxLength = 0;
        // Only the first writer on a fresh stream chooses the member-ID form. It marks the stream
        // dirty and selects extended IDs when epd's maximum serialized size exceeds 65535, so
        // 70000 gives extended IDs and 4096 does not. Nested serialize calls see the dirty bit and
        // keep that choice.
        if (!dst.isDirty()) {
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            if (maxLength > 65535) {
                dst.useExtendedMemberId = true;
            } else {
              dst.useExtendedMemberId = false;
            }
        }
        // A value of -1 means no DHEADER was reserved, which is the case for XCDR1 or for a call
        // made as a base class.
        int dheaderPosition = -1;
        boolean inBaseClass_tmp = false;
        // The caller's inBaseClass flag is saved and then cleared, so nested members are
        // serialized as standalone structs. The saved value decides whether this call writes a
        // DHEADER or an XCDR1 sentinel.
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass = false;
        if (serialize_encapsulation) {
            // Writes the encapsulation header for a mutable struct and resets alignment, so member
            // padding is measured from the start of the body, as the sizing methods assume.
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }

        if (serialize_sample) {
            // Final encapsulation IDs 0 through 3 select XCDR1 framing for the body.
            boolean xcdr1 = (final_encapsulation_id <= 3);
            // DHEADER
            if (!inBaseClass_tmp && !xcdr1) {
                // Reserves the DHEADER and keeps its position. Its length is filled in by
                // setDHeader after all members have been written.
                dheaderPosition = dst.writeDHeader();
            }
            // The sample is cast without a check, so a null src fails at the first member test.
            ApplicationPeriodic typedSrc = (ApplicationPeriodic) src;

            // Each member is written only when its field is non-null, so a reader can receive any
            // subset of IDs 0 through 33. deserialize_sample accepts them in any order through its
            // switch.
            if (typedSrc.host_utilization_cpu_percent != null) {
                // writeMemberId emits the header for ID 0 and returns the position of its length
                // field. The length cannot be known until the nested value has been written.
                memberLengthPosition = dst.writeMemberId(xcdr1, 0, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                // The nested PercentStat is written into the same stream with no encapsulation and
                // the same final ID. It therefore shares this stream's encoding, dirty bit and
                // member-ID form.
                PercentStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.host_utilization_cpu_percent, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                // Backpatches the member length at the saved position now that the end of the
                // value is known. The compliance flag decides whether the recorded length includes
                // padding.
                dst.writeMemberLength(xcdr1, memberLengthPosition, 0, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // Members 1 and 2 repeat the pattern with their own IDs. The ID given to writeMemberId
            // and writeMemberLength must be the same, and it must match the case label in
            // deserialize_sample and skip.
            if (typedSrc.host_utilization_cpu_percent_1 != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 1, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                PercentStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.host_utilization_cpu_percent_1, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 1, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.host_utilization_cpu_percent_2 != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 2, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                PercentStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.host_utilization_cpu_percent_2, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 2, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.host_utilization_used_memory_percent != null) {
                // Member 3 always uses the non-extended header form with argument 0, whatever
                // useExtendedMemberId says. The Byte is unboxed and written as a single byte.
                memberLengthPosition = dst.writeMemberId(xcdr1, 3, false, false, 0, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                dst.writeByte(typedSrc.host_utilization_used_memory_percent.byteValue());
                dst.writeMemberLength(xcdr1, memberLengthPosition, 3, 0, false, 0, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // Members 4 through 15 write FloatStat values with the same sequence used for members
            // 0 through 2: header, nested serialize, then length backpatch.
            if (typedSrc.host_utilization_network_usage_in_net_pkts != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 4, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.host_utilization_network_usage_in_net_pkts, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 4, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.host_utilization_network_usage_in_net_pkts_1 != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 5, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.host_utilization_network_usage_in_net_pkts_1, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 5, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.host_utilization_network_usage_in_net_pkts_2 != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 6, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.host_utilization_network_usage_in_net_pkts_2, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 6, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.host_utilization_network_usage_in_net_bytes != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 7, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.host_utilization_network_usage_in_net_bytes, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 7, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.host_utilization_network_usage_in_net_bytes_1 != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 8, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.host_utilization_network_usage_in_net_bytes_1, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 8, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.host_utilization_network_usage_in_net_bytes_2 != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 9, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.host_utilization_network_usage_in_net_bytes_2, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 9, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.host_utilization_network_usage_out_net_pkts != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 10, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.host_utilization_network_usage_out_net_pkts, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 10, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.host_utilization_network_usage_out_net_pkts_1 != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 11, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.host_utilization_network_usage_out_net_pkts_1, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 11, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.host_utilization_network_usage_out_net_pkts_2 != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 12, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.host_utilization_network_usage_out_net_pkts_2, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 12, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.host_utilization_network_usage_out_net_bytes != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 13, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.host_utilization_network_usage_out_net_bytes, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 13, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.host_utilization_network_usage_out_net_bytes_1 != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 14, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.host_utilization_network_usage_out_net_bytes_1, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 14, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.host_utilization_network_usage_out_net_bytes_2 != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 15, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.host_utilization_network_usage_out_net_bytes_2, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 15, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.host_utilization_uptime_sec != null) {
                // Member 16 also uses the non-extended form, with argument 2, and writes its
                // Integer unboxed as a four-byte int.
                memberLengthPosition = dst.writeMemberId(xcdr1, 16, false, false, 2, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                dst.writeInt(typedSrc.host_utilization_uptime_sec);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 16, 0, false, 2, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // From ID 17 the process_utilization fields are written in the same order and form as
            // the host_utilization fields.
            if (typedSrc.process_utilization_cpu_percent != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 17, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                PercentStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.process_utilization_cpu_percent, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 17, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.process_utilization_cpu_percent_1 != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 18, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                PercentStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.process_utilization_cpu_percent_1, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 18, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.process_utilization_cpu_percent_2 != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 19, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                PercentStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.process_utilization_cpu_percent_2, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 19, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // Member 20 is serialized by the ProcessMemoryUtilization plugin.
            if (typedSrc.process_utilization_memory_usage != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 20, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                ProcessMemoryUtilizationTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.process_utilization_memory_usage, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 20, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.process_utilization_network_usage_in_net_pkts != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 21, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.process_utilization_network_usage_in_net_pkts, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 21, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.process_utilization_network_usage_in_net_pkts_1 != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 22, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.process_utilization_network_usage_in_net_pkts_1, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 22, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.process_utilization_network_usage_in_net_pkts_2 != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 23, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.process_utilization_network_usage_in_net_pkts_2, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 23, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.process_utilization_network_usage_in_net_bytes != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 24, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.process_utilization_network_usage_in_net_bytes, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 24, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.process_utilization_network_usage_in_net_bytes_1 != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 25, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.process_utilization_network_usage_in_net_bytes_1, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 25, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.process_utilization_network_usage_in_net_bytes_2 != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 26, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.process_utilization_network_usage_in_net_bytes_2, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 26, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.process_utilization_network_usage_out_net_pkts != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 27, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.process_utilization_network_usage_out_net_pkts, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 27, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.process_utilization_network_usage_out_net_pkts_1 != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 28, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.process_utilization_network_usage_out_net_pkts_1, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 28, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.process_utilization_network_usage_out_net_pkts_2 != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 29, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.process_utilization_network_usage_out_net_pkts_2, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 29, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.process_utilization_network_usage_out_net_bytes != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 30, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.process_utilization_network_usage_out_net_bytes, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 30, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.process_utilization_network_usage_out_net_bytes_1 != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 31, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.process_utilization_network_usage_out_net_bytes_1, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 31, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.process_utilization_network_usage_out_net_bytes_2 != null) {
                memberLengthPosition = dst.writeMemberId(xcdr1, 32, false, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                FloatStatTypeSupport.get_instance().serialize(
                    epd,
                    typedSrc.process_utilization_network_usage_out_net_bytes_2, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 32, 0, dst.useExtendedMemberId, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            if (typedSrc.process_utilization_uptime_sec != null) {
                // Member 33 is written the same way as member 16.
                memberLengthPosition = dst.writeMemberId(xcdr1, 33, false, false, 2, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                dst.writeInt(typedSrc.process_utilization_uptime_sec);
                dst.writeMemberLength(xcdr1, memberLengthPosition, 33, 0, false, 2, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
            }

            // XCDR1 has no DHEADER, so a top-level struct ends its parameter list with ID 16130,
            // marked must-understand, and its length is set without any value written.
            // deserialize_sample and skip stop reading when they meet this ID.
            if (xcdr1) {
                // A struct serialized as a base class is not terminated here; only calls made with
                // inBaseClass false write the sentinel.
                if (!inBaseClass_tmp) {
                    boolean mustUnderstand = true;
                    memberLengthPosition = dst.writeMemberId(true, 16130, mustUnderstand, false, 0, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                    dst.writeMemberLength(memberLengthPosition, false);
                }
                // Restore the previous base-class flag
                dst.inBaseClass = inBaseClass_tmp;
            }
            // Fills in the reserved DHEADER now that the end of the body is known, then resets the
            // marker.
            if (!xcdr1 && dheaderPosition != -1) { // Fill in the DHEADER written above
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }
        }
        
        if (serialize_encapsulation) {
            // Restores the alignment state saved after the encapsulation, so writes that follow
            // this sample are aligned as the caller expects.
            dst.restoreAlignment(position);
        }
    }

    /**
     * <p>Serializes an instance of the data type to a byte array.
     *
     * @see com.lornevex.dds.topic.TypeSupport#serialize_to_cdr_bufferI
     * @param buffer the destination
     * @param length the maximum length
     * @param src the data to serialize
     * @return the new offset in the buffer
     */
    public long serialize_to_cdr_buffer(
        byte[] buffer, 
        long length, 
        ApplicationPeriodic src) {
        
        return super.serialize_to_cdr_buffer(buffer, length, src);

    }

    /**
     * <p>Serializes an instance of the data type to a byte array according
     * to the encapsulation indicated by 'representation'.
     *
     * @see com.lornevex.dds.topic.TypeSupport#serialize_to_cdr_bufferI
     * @param buffer the destination
     * @param length the maximum length
     * @param src the data to serialize
     * @param representation the representation
     * @return the new offset in the buffer
     */
    public long serialize_to_cdr_buffer(
        byte[] buffer, 
        long length, 
        ApplicationPeriodic src, 
        short representation) {
        
        return super.serialize_to_cdr_buffer(buffer, length, src, representation);

    }

    /**
     * <p>This operation serializes the key of an instance of a type managed by this plugin
     * according to the encapsulation indicated by the supplied parameters and writes
     * the serialized key into the passed output buffer.
     *
     * @see com.lornevex.dds.topic.TypeSupport#serialize_keyI
     * @param endpoint_data
     * @param src the sample
     * @param dst the destination
     * @param serialize_encapsulation whether to write the encapsulation header
     * @param final_encapsulation_id the encapsulation
     * @param serialize_key whether to serialize the key
     * @param endpoint_plugin_qos
     */
    public void serialize_key(
            Object endpoint_data, 
            Object src, 
            CdrOutputStream dst, 
            boolean serialize_encapsulation, 
            short final_encapsulation_id, 
            boolean serialize_key, 
            Object endpoint_plugin_qos) {
        // Writes the key form of a sample, which for this type is the complete sample as produced
        // by serialize.
        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long maxLength = 0;
        // Makes the same one-time member-ID choice as serialize. If serialize_key runs first on a
        // fresh stream, the delegated serialize call sees the dirty bit and does not choose again.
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
        // With an encapsulation header, alignment restarts at the body. Without one, the stream is
        // still given the encapsulation kind, so serialize and the nested plugins apply the
        // matching rules.
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }
        if (serialize_key) {
            
            ApplicationPeriodic typedSrc = (ApplicationPeriodic) src;
            // inBaseClass is forced to false right before delegating, so serialize treats the key
            // as a top-level struct and writes its DHEADER or XCDR1 sentinel.
            dst.inBaseClass = false;
            // Delegates with serialize_encapsulation false, because any header was already written
            // above.
            serialize(epd, src, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
        }
        if (serialize_encapsulation) {
            // Restores the alignment state saved when the encapsulation header was written.
            dst.restoreAlignment(position);
        }
    }

    /**
     * <p>This operation serializes the key of an instance of a type managed by this plugin
     * for computing the key hash, according to the encapsulation indicated by the supplied
     * parameters, and writes the serialized key into the passed output buffer.
     *
     * @see com.lornevex.dds.topic.TypeSupport#serialize_keyI
     * @param endpoint_data
     * @param src the sample
     * @param dst the destination
     * @param serialize_encapsulation whether to write the encapsulation header
     * @param final_encapsulation_id the encapsulation
     * @param serialize_key whether to serialize the key
     * @param endpoint_plugin_qos
     */
    public void serialize_key_for_keyhash(
            Object endpoint_data, 
            Object src, 
            CdrOutputStream dst, 
            boolean serialize_encapsulation, 
            short final_encapsulation_id, 
            boolean serialize_key, 
            Object endpoint_plugin_qos) {
        // Produces the bytes used to compute a key hash. XCDR1 reuses serialize_key, while XCDR2
        // writes every member in ID order with no DHEADER, member IDs or lengths, matching
        // get_serialized_key_for_keyhash_max_size.
        int position = 0;
        CdrPrimitiveType.getInstance(final_encapsulation_id);
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = (encapsulation_id <= 3);

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        // XCDR1 takes the full serialize_key path, including that method's own encapsulation
        // handling.
        if (xcdr1) {
            serialize_key(epd, src, dst, serialize_encapsulation, final_encapsulation_id, serialize_key, endpoint_plugin_qos);
        } else {
            if (serialize_encapsulation) {
                // The XCDR2 encapsulation header is written from the mapped encapsulation_id, and
                // alignment restarts after it.
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                position = dst.resetAlignment();
            } else {
                dst.setEncapsulationKind(final_encapsulation_id);
            }

            if (serialize_key) {
                ApplicationPeriodic typedSrc = (ApplicationPeriodic) src;
                // inBaseClass is cleared before the members are written. Unlike serialize, this
                // path does not save or restore the caller's value.
                dst.inBaseClass = false;
                // Each nested member writes its own key-hash form into the same stream and
                // encoding, with no member header around it.
                PercentStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.host_utilization_cpu_percent, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                PercentStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.host_utilization_cpu_percent_1, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                PercentStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.host_utilization_cpu_percent_2, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                // Member 3 is written as a raw byte in its place in the sequence, between members
                // 2 and 4.
                dst.writeByte(typedSrc.host_utilization_used_memory_percent.byteValue());

                FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.host_utilization_network_usage_in_net_pkts, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.host_utilization_network_usage_in_net_pkts_1, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.host_utilization_network_usage_in_net_pkts_2, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.host_utilization_network_usage_in_net_bytes, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.host_utilization_network_usage_in_net_bytes_1, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.host_utilization_network_usage_in_net_bytes_2, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.host_utilization_network_usage_out_net_pkts, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.host_utilization_network_usage_out_net_pkts_1, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.host_utilization_network_usage_out_net_pkts_2, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.host_utilization_network_usage_out_net_bytes, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.host_utilization_network_usage_out_net_bytes_1, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.host_utilization_network_usage_out_net_bytes_2, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                // Member 16 is written as a raw int, keeping the members in ID order.
                dst.writeInt(typedSrc.host_utilization_uptime_sec);

                PercentStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.process_utilization_cpu_percent, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                PercentStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.process_utilization_cpu_percent_1, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                PercentStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.process_utilization_cpu_percent_2, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                // Member 20 is written in the ProcessMemoryUtilization plugin's key-hash form.
                ProcessMemoryUtilizationTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.process_utilization_memory_usage, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.process_utilization_network_usage_in_net_pkts, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.process_utilization_network_usage_in_net_pkts_1, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.process_utilization_network_usage_in_net_pkts_2, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.process_utilization_network_usage_in_net_bytes, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.process_utilization_network_usage_in_net_bytes_1, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.process_utilization_network_usage_in_net_bytes_2, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.process_utilization_network_usage_out_net_pkts, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.process_utilization_network_usage_out_net_pkts_1, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.process_utilization_network_usage_out_net_pkts_2, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.process_utilization_network_usage_out_net_bytes, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.process_utilization_network_usage_out_net_bytes_1, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                FloatStatTypeSupport.get_instance().serialize_key_for_keyhash(
                    epd,
                    typedSrc.process_utilization_network_usage_out_net_bytes_2, 
                    dst, 
                    false, 
                    final_encapsulation_id,
                    true,
                    endpoint_plugin_qos);

                // Member 33 is the last item in the sequence; no end marker follows in this form.
                dst.writeInt(typedSrc.process_utilization_uptime_sec);

            }
            // Alignment is restored only on the XCDR2 path, because on the XCDR1 path
            // serialize_key restores its own.
            if (serialize_encapsulation) {
                dst.restoreAlignment(position);
            }
        }
    }

    /**
     * <p>This operation deserializes an instance of the data type from the given input
     * stream.
     *
     * @see com.lornevex.dds.topic.TypeSupport#deserialize_sampleI
     * @param endpoint_data
     * @param dst the destination
     * @param src the source
     * @param deserialize_encapsulation whether to read the encapsulation header
     * @param deserialize_sample whether to read the sample
     * @param endpoint_plugin_qos
     *
     * @return the deserialized instance
     */
    public Object deserialize_sample(
            Object endpoint_data, 
            Object dst, 
            CdrInputStream src, 
            boolean deserialize_encapsulation, 
            boolean deserialize_sample, 
            Object endpoint_plugin_qos) {
        // Reads a mutable struct whose members may arrive in any order and any subset. Each member
        // header gives an ID and a length, the matching case reads the value, and the buffer is
        // then moved to the end of the member.
        int position = 0;
        CdrMemberInfo memberInfo = null;
        boolean end = false;
        // tmpPosition, tmpSize and tmpLength hold the current member's start, the outer read limit
        // and the member's length for the restore after each case.
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength = 0;
        CdrBuffer buffer = null;
        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        // A must-understand ID list set on the endpoint data is used for this call only. Without
        // one, the type code's cached list is used.
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        // Clearing the endpoint's list straight away keeps it from applying to later reads. This
        // includes the nested deserialize calls below, which then find no list on the endpoint
        // data.
        epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass_tmp = false;
        // The caller's inBaseClass flag is kept to decide whether a DHEADER is expected, and
        // cleared so nested reads treat themselves as standalone.
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;
        if (deserialize_encapsulation) {
            // Reads the encapsulation header, which sets the encapsulation kind the stream reports
            // below, then restarts alignment at the body.
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }
        if (deserialize_sample) {

            // The encoding comes from the stream, not from a parameter. A caller that skips the
            // encapsulation header must therefore have set the kind beforehand.
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = (encapsulation_id <= 3);
            buffer = src.getBuffer();
            ApplicationPeriodic typedDst = (ApplicationPeriodic) dst;
            // Clears the destination first, so fields absent from this stream are left as clear()
            // sets them rather than keeping values from an earlier sample.
            typedDst.clear();

            // The DH variables keep the outer read limit and the body bounds for the restore after
            // the loop. They stay 0 when no DHEADER is read.
            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;
            // DHEADER
            if (!xcdr1 && !inBaseClass_tmp) {
                // Reads the XCDR2 length word and narrows the readable window to end at the body's
                // end, so available() reaches zero there. A DHEADER of 40 read at position 12
                // limits reading to 52.
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
                buffer.setDesBufferSize((int) (DHtmpPosition + DHtmpLength));
            }

            try {
                // The loop stops at the XCDR1 sentinel or when the window is used up, whichever
                // comes first. An empty XCDR2 body exits at once.
                while ((!end) && (src.available() > 0)) {
                    // Reads one member header. The current position and read limit are saved
                    // before the window is narrowed to the member's length, so a nested read
                    // cannot run past the member.
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int) (tmpPosition + memberInfo.length));
                    switch (memberInfo.memberId) {
                        case 0:  {
                            // A null nested field is created before reading so the nested plugin
                            // has an object to fill; an existing object is reused.
                            if (typedDst.host_utilization_cpu_percent == null) {
                                typedDst.host_utilization_cpu_percent = (PercentStat) PercentStat.create();
                            }
                            // The nested plugin's return value is stored back, so the field holds
                            // whatever object the plugin returns.
                            typedDst.host_utilization_cpu_percent = (PercentStat) 
                            PercentStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.host_utilization_cpu_percent,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 1:  {
                            if (typedDst.host_utilization_cpu_percent_1 == null) {
                                typedDst.host_utilization_cpu_percent_1 = (PercentStat) PercentStat.create();
                            }
                            typedDst.host_utilization_cpu_percent_1 = (PercentStat) 
                            PercentStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.host_utilization_cpu_percent_1,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 2:  {
                            if (typedDst.host_utilization_cpu_percent_2 == null) {
                                typedDst.host_utilization_cpu_percent_2 = (PercentStat) PercentStat.create();
                            }
                            typedDst.host_utilization_cpu_percent_2 = (PercentStat) 
                            PercentStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.host_utilization_cpu_percent_2,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 3:  {
                            // Member 3 reads one byte and autoboxes it into the Byte field.
                            typedDst.host_utilization_used_memory_percent = src.readByte();
                             break;
                        }
                        case 4:  {
                            // Members 4 through 15 follow the same create-if-null, read and assign
                            // sequence with FloatStat.
                            if (typedDst.host_utilization_network_usage_in_net_pkts == null) {
                                typedDst.host_utilization_network_usage_in_net_pkts = (FloatStat) FloatStat.create();
                            }
                            typedDst.host_utilization_network_usage_in_net_pkts = (FloatStat) 
                            FloatStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.host_utilization_network_usage_in_net_pkts,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 5:  {
                            if (typedDst.host_utilization_network_usage_in_net_pkts_1 == null) {
                                typedDst.host_utilization_network_usage_in_net_pkts_1 = (FloatStat) FloatStat.create();
                            }
                            typedDst.host_utilization_network_usage_in_net_pkts_1 = (FloatStat) 
                            FloatStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.host_utilization_network_usage_in_net_pkts_1,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 6:  {
                            if (typedDst.host_utilization_network_usage_in_net_pkts_2 == null) {
                                typedDst.host_utilization_network_usage_in_net_pkts_2 = (FloatStat) FloatStat.create();
                            }
                            typedDst.host_utilization_network_usage_in_net_pkts_2 = (FloatStat) 
                            FloatStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.host_utilization_network_usage_in_net_pkts_2,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 7:  {
                            if (typedDst.host_utilization_network_usage_in_net_bytes == null) {
                                typedDst.host_utilization_network_usage_in_net_bytes = (FloatStat) FloatStat.create();
                            }
                            typedDst.host_utilization_network_usage_in_net_bytes = (FloatStat) 
                            FloatStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.host_utilization_network_usage_in_net_bytes,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 8:  {
                            if (typedDst.host_utilization_network_usage_in_net_bytes_1 == null) {
                                typedDst.host_utilization_network_usage_in_net_bytes_1 = (FloatStat) FloatStat.create();
                            }
                            typedDst.host_utilization_network_usage_in_net_bytes_1 = (FloatStat) 
                            FloatStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.host_utilization_network_usage_in_net_bytes_1,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 9:  {
                            if (typedDst.host_utilization_network_usage_in_net_bytes_2 == null) {
                                typedDst.host_utilization_network_usage_in_net_bytes_2 = (FloatStat) FloatStat.create();
                            }
                            typedDst.host_utilization_network_usage_in_net_bytes_2 = (FloatStat) 
                            FloatStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.host_utilization_network_usage_in_net_bytes_2,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 10:  {
                            if (typedDst.host_utilization_network_usage_out_net_pkts == null) {
                                typedDst.host_utilization_network_usage_out_net_pkts = (FloatStat) FloatStat.create();
                            }
                            typedDst.host_utilization_network_usage_out_net_pkts = (FloatStat) 
                            FloatStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.host_utilization_network_usage_out_net_pkts,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 11:  {
                            if (typedDst.host_utilization_network_usage_out_net_pkts_1 == null) {
                                typedDst.host_utilization_network_usage_out_net_pkts_1 = (FloatStat) FloatStat.create();
                            }
                            typedDst.host_utilization_network_usage_out_net_pkts_1 = (FloatStat) 
                            FloatStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.host_utilization_network_usage_out_net_pkts_1,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 12:  {
                            if (typedDst.host_utilization_network_usage_out_net_pkts_2 == null) {
                                typedDst.host_utilization_network_usage_out_net_pkts_2 = (FloatStat) FloatStat.create();
                            }
                            typedDst.host_utilization_network_usage_out_net_pkts_2 = (FloatStat) 
                            FloatStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.host_utilization_network_usage_out_net_pkts_2,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 13:  {
                            if (typedDst.host_utilization_network_usage_out_net_bytes == null) {
                                typedDst.host_utilization_network_usage_out_net_bytes = (FloatStat) FloatStat.create();
                            }
                            typedDst.host_utilization_network_usage_out_net_bytes = (FloatStat) 
                            FloatStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.host_utilization_network_usage_out_net_bytes,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 14:  {
                            if (typedDst.host_utilization_network_usage_out_net_bytes_1 == null) {
                                typedDst.host_utilization_network_usage_out_net_bytes_1 = (FloatStat) FloatStat.create();
                            }
                            typedDst.host_utilization_network_usage_out_net_bytes_1 = (FloatStat) 
                            FloatStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.host_utilization_network_usage_out_net_bytes_1,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 15:  {
                            if (typedDst.host_utilization_network_usage_out_net_bytes_2 == null) {
                                typedDst.host_utilization_network_usage_out_net_bytes_2 = (FloatStat) FloatStat.create();
                            }
                            typedDst.host_utilization_network_usage_out_net_bytes_2 = (FloatStat) 
                            FloatStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.host_utilization_network_usage_out_net_bytes_2,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 16:  {
                            // Member 16 reads an int into the Integer field.
                            typedDst.host_utilization_uptime_sec = src.readInt();
                             break;
                        }
                        case 17:  {
                            // IDs 17 through 33 map to the process_utilization fields in the order
                            // serialize writes them.
                            if (typedDst.process_utilization_cpu_percent == null) {
                                typedDst.process_utilization_cpu_percent = (PercentStat) PercentStat.create();
                            }
                            typedDst.process_utilization_cpu_percent = (PercentStat) 
                            PercentStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.process_utilization_cpu_percent,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 18:  {
                            if (typedDst.process_utilization_cpu_percent_1 == null) {
                                typedDst.process_utilization_cpu_percent_1 = (PercentStat) PercentStat.create();
                            }
                            typedDst.process_utilization_cpu_percent_1 = (PercentStat) 
                            PercentStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.process_utilization_cpu_percent_1,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 19:  {
                            if (typedDst.process_utilization_cpu_percent_2 == null) {
                                typedDst.process_utilization_cpu_percent_2 = (PercentStat) PercentStat.create();
                            }
                            typedDst.process_utilization_cpu_percent_2 = (PercentStat) 
                            PercentStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.process_utilization_cpu_percent_2,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 20:  {
                            // Member 20 is read by the ProcessMemoryUtilization plugin.
                            if (typedDst.process_utilization_memory_usage == null) {
                                typedDst.process_utilization_memory_usage = (ProcessMemoryUtilization) ProcessMemoryUtilization.create();
                            }
                            typedDst.process_utilization_memory_usage = (ProcessMemoryUtilization) 
                            ProcessMemoryUtilizationTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.process_utilization_memory_usage,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 21:  {
                            if (typedDst.process_utilization_network_usage_in_net_pkts == null) {
                                typedDst.process_utilization_network_usage_in_net_pkts = (FloatStat) FloatStat.create();
                            }
                            typedDst.process_utilization_network_usage_in_net_pkts = (FloatStat) 
                            FloatStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.process_utilization_network_usage_in_net_pkts,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 22:  {
                            if (typedDst.process_utilization_network_usage_in_net_pkts_1 == null) {
                                typedDst.process_utilization_network_usage_in_net_pkts_1 = (FloatStat) FloatStat.create();
                            }
                            typedDst.process_utilization_network_usage_in_net_pkts_1 = (FloatStat) 
                            FloatStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.process_utilization_network_usage_in_net_pkts_1,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 23:  {
                            if (typedDst.process_utilization_network_usage_in_net_pkts_2 == null) {
                                typedDst.process_utilization_network_usage_in_net_pkts_2 = (FloatStat) FloatStat.create();
                            }
                            typedDst.process_utilization_network_usage_in_net_pkts_2 = (FloatStat) 
                            FloatStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.process_utilization_network_usage_in_net_pkts_2,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 24:  {
                            if (typedDst.process_utilization_network_usage_in_net_bytes == null) {
                                typedDst.process_utilization_network_usage_in_net_bytes = (FloatStat) FloatStat.create();
                            }
                            typedDst.process_utilization_network_usage_in_net_bytes = (FloatStat) 
                            FloatStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.process_utilization_network_usage_in_net_bytes,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 25:  {
                            if (typedDst.process_utilization_network_usage_in_net_bytes_1 == null) {
                                typedDst.process_utilization_network_usage_in_net_bytes_1 = (FloatStat) FloatStat.create();
                            }
                            typedDst.process_utilization_network_usage_in_net_bytes_1 = (FloatStat) 
                            FloatStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.process_utilization_network_usage_in_net_bytes_1,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 26:  {
                            if (typedDst.process_utilization_network_usage_in_net_bytes_2 == null) {
                                typedDst.process_utilization_network_usage_in_net_bytes_2 = (FloatStat) FloatStat.create();
                            }
                            typedDst.process_utilization_network_usage_in_net_bytes_2 = (FloatStat) 
                            FloatStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.process_utilization_network_usage_in_net_bytes_2,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 27:  {
                            if (typedDst.process_utilization_network_usage_out_net_pkts == null) {
                                typedDst.process_utilization_network_usage_out_net_pkts = (FloatStat) FloatStat.create();
                            }
                            typedDst.process_utilization_network_usage_out_net_pkts = (FloatStat) 
                            FloatStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.process_utilization_network_usage_out_net_pkts,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 28:  {
                            if (typedDst.process_utilization_network_usage_out_net_pkts_1 == null) {
                                typedDst.process_utilization_network_usage_out_net_pkts_1 = (FloatStat) FloatStat.create();
                            }
                            typedDst.process_utilization_network_usage_out_net_pkts_1 = (FloatStat) 
                            FloatStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.process_utilization_network_usage_out_net_pkts_1,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 29:  {
                            if (typedDst.process_utilization_network_usage_out_net_pkts_2 == null) {
                                typedDst.process_utilization_network_usage_out_net_pkts_2 = (FloatStat) FloatStat.create();
                            }
                            typedDst.process_utilization_network_usage_out_net_pkts_2 = (FloatStat) 
                            FloatStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.process_utilization_network_usage_out_net_pkts_2,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 30:  {
                            if (typedDst.process_utilization_network_usage_out_net_bytes == null) {
                                typedDst.process_utilization_network_usage_out_net_bytes = (FloatStat) FloatStat.create();
                            }
                            typedDst.process_utilization_network_usage_out_net_bytes = (FloatStat) 
                            FloatStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.process_utilization_network_usage_out_net_bytes,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 31:  {
                            if (typedDst.process_utilization_network_usage_out_net_bytes_1 == null) {
                                typedDst.process_utilization_network_usage_out_net_bytes_1 = (FloatStat) FloatStat.create();
                            }
                            typedDst.process_utilization_network_usage_out_net_bytes_1 = (FloatStat) 
                            FloatStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.process_utilization_network_usage_out_net_bytes_1,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 32:  {
                            if (typedDst.process_utilization_network_usage_out_net_bytes_2 == null) {
                                typedDst.process_utilization_network_usage_out_net_bytes_2 = (FloatStat) FloatStat.create();
                            }
                            typedDst.process_utilization_network_usage_out_net_bytes_2 = (FloatStat) 
                            FloatStatTypeSupport.get_instance().
                                deserialize_sample(epd,typedDst.process_utilization_network_usage_out_net_bytes_2,src,false,true,endpoint_plugin_qos);
                             break;
                        }
                        case 33:  {
                            // Member 33 is read the same way as member 16.
                            typedDst.process_utilization_uptime_sec = src.readInt();
                             break;
                        }
                        // The XCDR1 sentinel written by serialize ends the loop even if bytes
                        // remain in the window.
                        case 16130: {
                            end = true;
                            break;
                        }
                        // ID 16131 is accepted, and its bytes are passed over by the buffer
                        // restore after the switch.
                        case 16131: {
                            // Ignored member ID
                            break;
                        }
                        // Unknown IDs without the must-understand flag are skipped by their
                        // length, so a reader accepts members it does not know.
                        default:  {
                            if (memberInfo.flagMustUnderstand) {
                                // binarySearch requires mustUnderstandMemberIds to be sorted in
                                // ascending order. A flagged ID found in the list is tolerated;
                                // any other flagged unknown ID stops the read with RETCODE_ERROR.
                                boolean memberMatched = ((mustUnderstandMemberIds == null) ? false : 
                                        Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0);

                                if (!memberMatched) {
                                    throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                                }
                            }
                            break;
                        }          
                    }
                    // Restores the limit saved before the member and jumps to the member's
                    // declared end, so the number of bytes a case consumed does not matter. A
                    // member at position 20 with length 8 resumes at 28.
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }
            } catch (IllegalCdrStateException stateEx) {
                // A CDR state error with fewer than four bytes left is absorbed, and the sample is
                // returned as read so far. With four or more bytes left it becomes a RETCODE_ERROR
                // that reports the remainder.
                if (src.available() >= 4 ) {
                    throw new RETCODE_ERROR(
                    "Error deserializing sample! Remainder: " +
                    src.available() +
                    "\nException caused by: " +
                    stateEx.getMessage());
                }
            } catch (Exception ex) {
                // Any other Exception is rethrown as a RETCODE_ERROR that carries only its
                // message, so the original exception type is not kept.
                throw new RETCODE_ERROR(ex.getMessage());
            }
            // After the members, the outer limit saved for the DHEADER is restored and the
            // position moves to the end of the body, so trailing bytes inside the body are passed
            // over.
            if (!xcdr1 && !inBaseClass_tmp) {
                buffer.restore(DHtmpSize, (int)(DHtmpPosition + DHtmpLength));
            }
        }

        if (deserialize_encapsulation) {
            // Restores the caller's alignment state saved after the encapsulation header.
            src.restoreAlignment(position);
        }
        // Returns the same dst object that was passed in, now filled.
        return dst;
    }


    /**
     * <p>Deserializes a byte array into its corresponding object.
     *
     * @see com.lornevex.dds.topic.TypeSupport#deserialize_from_cdr_bufferI
     * @param dst the destination
     * @param buffer the source buffer
     * @param length the length of buffer to read
     */
    public void deserialize_from_cdr_buffer(
        ApplicationPeriodic dst,
        byte [] buffer,
        long length) {
        
        // Typed overload; the byte-array handling belongs to the base class.
        super.deserialize_from_cdr_buffer(dst, buffer, length);

    }

    /**
     * <p>This operation deserializes the key of an instance of a type managed by this plugin
     * according to the encapsulation indicated by the supplied parameters, reading it
     * from the passed CDR stream into the destination.
     *
     * @see com.lornevex.dds.topic.TypeSupport#deserialize_key_sampleI
     * @param endpoint_data
     * @param dst the destination
     * @param src the source
     * @param deserialize_encapsulation whether to read the encapsulation header
     * @param deserialize_key whether to read the key
     * @param endpoint_plugin_qos
     *
     * @return the destination
     */
    public Object deserialize_key_sample(
            Object endpoint_data,
            Object dst, 
            CdrInputStream src, 
            boolean deserialize_encapsulation, 
            boolean deserialize_key, 
            Object endpoint_plugin_qos) {
        // Reads a key by deserializing the whole sample, the inverse of serialize_key's
        // full-sample form.
        int position = 0;
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        // The endpoint's must-understand list is read and cleared here, before delegating.
        // deserialize_sample then finds no list on the endpoint data and reads the type code's
        // cached list.
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass = false;
        // The encapsulation is read here, so the delegated call reads only the body.
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }
        if (deserialize_key) {

            src.getEncapsulationKind();
            src.getBuffer();
            ApplicationPeriodic typedDst = (ApplicationPeriodic) dst;
            // Delegates with deserialize_encapsulation false; the sample reader clears dst before
            // filling it.
            deserialize_sample(epd, dst, src,  false, true , endpoint_plugin_qos);
        }
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        // Returns the same dst object, filled with the full sample.
        return dst;
    }

    /**
     * <p>This operation skips an instance of the data type from the given input
     * stream.
     *
     * @see com.lornevex.dds.topic.TypeSupport#skipI
     * @param endpoint_data
     * @param src the source
     * @param skip_encapsulation whether to read the encapsulation header
     * @param skip_sample whether to read the sample
     * @param endpoint_plugin_qos
     *
     */
    public void skip(
            Object endpoint_data, 
            CdrInputStream src, 
            boolean skip_encapsulation, 
            boolean skip_sample, 
            Object endpoint_plugin_qos) {
        // Advances the stream past one sample without building it, using the same member walk as
        // deserialize_sample.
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
        // Consumes the endpoint's one-shot must-understand list in the same way deserialize_sample
        // does.
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;
        if (skip_encapsulation) {
            // The encapsulation header is skipped rather than read into a value, and alignment
            // restarts at the body.
            src.skipEncapsulation();
            position = src.resetAlignment();
        }
        if (skip_sample) {

            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = (encapsulation_id <= 3);
            buffer = src.getBuffer();

            // DHtmpPosition and DHtmpLength locate the end of an XCDR2 body so the whole body can
            // be jumped over.
            int DHtmpPosition = 0;
            long DHtmpLength = 0;
            // DHEADER: skip the whole member block at once
            if (!xcdr1 && !inBaseClass_tmp) {
                // In XCDR2 a top-level struct is passed over in one jump using its DHEADER. A
                // length of 40 read at position 12 moves the position to 52 without reading any
                // member.
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                buffer.setCurrentPosition((int)(DHtmpPosition + DHtmpLength));
                // This early return has to restore alignment itself, because it bypasses the
                // restore at the end of the method.
                if (skip_encapsulation) {
                    src.restoreAlignment(position);
                }
                return;
            }

            // For XCDR1, or a struct read as a base class, no length word for this struct is read,
            // so the members are walked one by one.
            try {
                while ((!end) && (src.available() > 0)) {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition = buffer.currentPosition();
                    tmpSize = buffer.getDesBufferSize();
                    tmpLength = memberInfo.length;
                    buffer.setDesBufferSize((int) (tmpPosition + memberInfo.length));
                    switch (memberInfo.memberId) {
                        case 0:  {
                            // Nested members call their plugin's skip, and primitive members use
                            // skipByte or skipInt. The buffer restore after the switch then places
                            // the stream at the member's end in every case.
                            PercentStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 1:  {
                            PercentStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 2:  {
                            PercentStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 3:  {
                            src.skipByte();
                             break;
                        }
                        case 4:  {
                            FloatStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 5:  {
                            FloatStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 6:  {
                            FloatStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 7:  {
                            FloatStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 8:  {
                            FloatStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 9:  {
                            FloatStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 10:  {
                            FloatStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 11:  {
                            FloatStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 12:  {
                            FloatStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 13:  {
                            FloatStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 14:  {
                            FloatStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 15:  {
                            FloatStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 16:  {
                            src.skipInt();
                             break;
                        }
                        case 17:  {
                            PercentStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 18:  {
                            PercentStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 19:  {
                            PercentStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 20:  {
                            ProcessMemoryUtilizationTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 21:  {
                            FloatStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 22:  {
                            FloatStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 23:  {
                            FloatStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 24:  {
                            FloatStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 25:  {
                            FloatStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 26:  {
                            FloatStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 27:  {
                            FloatStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 28:  {
                            FloatStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 29:  {
                            FloatStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 30:  {
                            FloatStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 31:  {
                            FloatStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 32:  {
                            FloatStatTypeSupport.get_instance().skip(epd,src,false,true, endpoint_plugin_qos);
                             break;
                        }
                        case 33:  {
                            src.skipInt();
                             break;
                        }
                        // The XCDR1 sentinel ends the walk, as it does in deserialize_sample.
                        case 16130: {
                            end = true;
                            break;
                        }
                        case 16131: {
                            // Ignored member ID
                            break;
                        }
                        // Unknown members follow the same must-understand rule as in
                        // deserialize_sample, including the requirement that the ID list be
                        // sorted.
                        default:  {
                            if (memberInfo.flagMustUnderstand) {
                                boolean memberMatched = ((mustUnderstandMemberIds == null) ? false : 
                                        Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0);

                                if (!memberMatched) {
                                    throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                                }
                            }
                            break;
                        }          
                    }
                    // Restores the outer limit and jumps to the declared end of the member, as the
                    // sample reader does.
                    buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
                }
            } catch (IllegalCdrStateException stateEx) {
                // Unlike deserialize_sample, a state error with four or more bytes left is
                // rethrown as IllegalCdrStateException. Other exceptions propagate unchanged,
                // because there is no general catch here.
                if (src.available() >= 4 ) {
                    throw new IllegalCdrStateException(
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

    /**
     * <p>This operation deserializes a serialized sample from the passed CDR stream
     * into the key of that sample, according to the encapsulation indicated by the
     * supplied parameters.
     *
     * @see com.lornevex.dds.topic.TypeSupport#serialized_sample_to_keyI
     * @param endpoint_data
     * @param sample the sample
     * @param src the source
     * @param deserialize_encapsulation whether to read the encapsulation header
     * @param deserialize_key whether to read the key
     * @param endpoint_plugin_qos
     *
     * @return the sample
     */
    public Object serialized_sample_to_key(
            Object endpoint_data, 
            Object sample, 
            CdrInputStream src, 
            boolean deserialize_encapsulation, 
            boolean deserialize_key, 
            Object endpoint_plugin_qos) {
        // Extracts the key from a serialized sample. Since the key is the whole sample, this fills
        // sample by deserializing all of it.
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
        // The encapsulation is read here, so the delegated call below is made with
        // deserialize_encapsulation false.
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }
        if (deserialize_key) {

            src.getEncapsulationKind();
            src.getBuffer();
            ApplicationPeriodic typedDst = (ApplicationPeriodic) sample;
            // The object passed in is filled and then returned.
            deserialize_sample(epd, sample, src,  false, true , endpoint_plugin_qos);
        }
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return sample;
    }

    /**
     * Attaches the plugin to a participant after updating the participant's compliance settings.
     */
    @Override
    public Object on_participant_attached(
            Object registration_data,
            TypeSupportParticipantInfo participant_info,
            boolean top_level_registration,
            Object container_plugin_context,
            TypeCode type_code) {
        // Copies the process-wide XTypes compliance mask into the participant info before the base
        // class attaches, so the base attachment sees the current global mask.
        participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(registration_data, participant_info, top_level_registration, container_plugin_context, type_code);
    }

    /**
     * This detach hook and the endpoint hooks below add nothing to the base behavior; they only
     * forward their arguments.
     */
    @Override
    public void on_participant_detached(Object participant_data) {
        super.on_participant_detached(participant_data);
    }

    @Override
    public Object on_endpoint_attached(
            Object participantData,
            TypeSupportEndpointInfo endpoint_info,
            boolean top_level_registration, 
            Object container_plugin_context) {
        return super.on_endpoint_attached(participantData, endpoint_info, top_level_registration, container_plugin_context);
    }

    @Override
    public void on_endpoint_detached(Object endpointData) {
        super.on_endpoint_detached(endpointData);
    }

    protected com.lornevex.dds.publication.DataWriter create_datawriter(long dataWriterReference, DataWriterListener listener, int mask ) {
        return null;
    }

    protected com.lornevex.dds.subscription.DataReader create_datareader(long dataReaderReference, DataReaderListener listener, int mask) {
        return null;
    }

/* ----------------------------------------------------------------- */
// Constructors
/* ----------------------------------------------------------------- */
    
    /**
     * <p>Constructs a typesupport for data type DDS::Monitoring::ApplicationPeriodic.
     */
    protected ApplicationPeriodicTypeSupport() {
        // Builds the plugin with key support disabled, the struct's type code and class, and
        // PLUGIN_VERSION. It runs during class initialization, after PLUGIN_VERSION has been set,
        // because that field is declared earlier.
        super(
            ApplicationPeriodicTypeSupport.TYPE_NAME,
            false,
            ApplicationPeriodicTypeCode.VALUE,
            ApplicationPeriodic.class,
            TypeSupportType.TST_STRUCT,
            PLUGIN_VERSION
        ); 
    }

    /**
     * Variant that lets a subclass choose whether key support is enabled; everything else matches
     * the no-argument constructor.
     */
    protected ApplicationPeriodicTypeSupport(boolean enableKeySupport) {
        super(
            ApplicationPeriodicTypeSupport.TYPE_NAME,
            enableKeySupport,
            ApplicationPeriodicTypeCode.VALUE,
            ApplicationPeriodic.class,
            TypeSupportType.TST_STRUCT,
            PLUGIN_VERSION
        ); 
    }
    
/* ----------------------------------------------------------------- */
// Class Variables
/* ----------------------------------------------------------------- */
    
    private static final ApplicationPeriodicTypeSupport _singleton = 
        new ApplicationPeriodicTypeSupport();

}
