/*
 * Provides the serialization plugin for a union whose discriminator is a ResourceUpdateKind enum
 * and whose three branches are a NewResourceUpdate, a DeleteResourceUpdate and a
 * ChangeResourceUpdate. One eagerly built instance serves every static entry point and handles
 * sample creation, copying, CDR size bounds, serialization, deserialization, skipping and key
 * handling. Each branch is delegated to that branch type's own support singleton, and the
 * discriminator is delegated to the ResourceUpdateKind support. The methods share two pieces of
 * state: the base alignment held in DefaultEndpointData, which the size methods save and restore
 * around each branch, and the inBaseClass flag on the CDR streams, which decides whether an XCDR2
 * DHeader is written or read. Sizes are returned relative to the alignment passed in, with any
 * encapsulation header added once at the top level.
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
 * Registers with the superclass as a union type (TST_UNION) and treats the whole sample as its
 * key, so key and sample paths share one encoding.
 */
public class ResourceUpdateTypeSupport extends TypeSupportImpl
{
    /**
     * Type name handed to the superclass by both constructors and returned by get_type_name
     * through the singleton.
     */
    private static final String TYPE_NAME = "DDS::Monitoring::ResourceUpdate";
    /**
     * Passed unchanged to the superclass constructor as the plugin version.
     */
    private static final char[] PLUGIN_VERSION = new char[] {2,0,0,0};

    /**
     * Built in the static initializer below, so it exists before any static method runs; the
     * protected constructors keep callers from making others.
     */
    private static final ResourceUpdateTypeSupport _singleton;
    static {
        _singleton = new ResourceUpdateTypeSupport();
    }


    /**
     * Answers from the singleton's superclass state, which holds the TYPE_NAME given at
     * construction.
     */
    public static String get_type_name()
    {
        return _singleton.get_type_nameI();
    }

    /**
     * Registration is handled by the superclass on the singleton; type_name is passed through as
     * given.
     */
    public static void register_type(
        DomainParticipant participant, String type_name)
    {
        _singleton.register_typeI(participant, type_name);

    }

    /**
     * Counterpart of register_type; the participant and name are handed to the superclass on the
     * singleton.
     */
    public static void unregister_type(
        DomainParticipant participant, String type_name)
    {
        _singleton.unregister_typeI(participant, type_name);
    }

    public static ResourceUpdateTypeSupport get_instance()
    {
        return _singleton;
    }

    /**
     * Alias of get_instance, so both spellings return the same object.
     */
    public static ResourceUpdateTypeSupport getInstance()
    {
        return get_instance();
    }

    /**
     * The same TypeCode value that both constructors pass to the superclass.
     */
    public static TypeCode getTypeCode()
    {
        return ResourceUpdateTypeCode.VALUE;
    }

 

    /**
     * Goes through ResourceUpdate.create() rather than _create_data_internal below, so it may
     * initialize the sample differently.
     */
    public Object create_data()
    {
        return com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceUpdate.create();
    }

    /**
     * Creates an empty union and gives it a branch object for every case before returning it.
     */
    public Object _create_data_internal()
    {
        ResourceUpdate data = new ResourceUpdate();
        _initialize_data_internal(data);
        return data;
    }
    /**
     * Every branch gets a fresh object whatever the discriminator, because deserialize_sample
     * reads into the existing branch member and the size and serialize paths read the chosen
     * member without a null check.
     */
    public void _initialize_data_internal(ResourceUpdate data)
    {

        // These are union members
        data.new_resource=(com.lornevex.dds.tools.monitoring.DDS.Monitoring.NewResourceUpdate) com.lornevex.dds.tools.monitoring.DDS.Monitoring.NewResourceUpdateTypeSupport.get_instance()._create_data_internal();

        // Built through the branch support's own _create_data_internal so nested members are
        // filled the same way.
        data.delete_resource=(com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeleteResourceUpdate) com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeleteResourceUpdateTypeSupport.get_instance()._create_data_internal();

        data.change_resource=(com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChangeResourceUpdate) com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChangeResourceUpdateTypeSupport.get_instance()._create_data_internal();
    }

    /**
     * Builds a sequence whose backing storage already holds size fully initialized samples.
     */
    public Object _create_data_internal_seq(int size)
    {
        ResourceUpdateSeq data = new ResourceUpdateSeq(size);
        // Declares the storage for object reuse with capacity size, so the objects placed below
        // can be handed out again later.
        data.setObjectReuseMemoryManagement(size);
        // The length is grown by one before each set, so set(i) always addresses an existing slot;
        // with size 0 the loop does nothing.
        for(int i=0; i<size; i++) {
            data.incrementSize();
            data.set(i, get_instance()._create_data_internal());
        }
        // Resets the sequence after filling so it is returned with the prefilled objects but no
        // logical elements.
        data.clear();
        return data;
    }


    /**
     * Does nothing; samples are plain Java objects left to the garbage collector.
     */
    public void destroy_data(Object data)
    {    }

    /**
     * Unlike _create_data_internal, the branch members are not prefilled here.
     */
    public Object create_key()
    {
        return new ResourceUpdate();
    }

    public void destroy_key(Object key)
    {    }

    public Class<?> get_type()
    {
        return ResourceUpdate.class;
    }

    /**
     * Both arguments must be ResourceUpdate, otherwise the casts throw ClassCastException; the
     * result is whatever copy_from returns.
     */
    public Object copy_data(Object destination, Object source)
    {
        ResourceUpdate  typedDst = (ResourceUpdate) destination;
        ResourceUpdate  typedSrc = (ResourceUpdate) source;
        return typedDst.copy_from(typedSrc);
    }




    /**
     * Computes the largest size any sample can take: optional encapsulation header, an XCDR2
     * DHeader, the discriminator, then the biggest of the three branches measured from the same
     * offset.
     */
    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long  currentAlignment)
    {
        // Supplies primitive sizes with the padding rules of the chosen encoding.
        CdrPrimitiveType cdrPrimitiveType =
            CdrPrimitiveType.getInstance(final_encapsulation_id);

        // Maps the requested final encapsulation to the concrete one for an extensible type.
        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id,ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        // Encapsulation ids 0 to 3 are treated as XCDR1 here; anything higher takes the XCDR2
        // paths below.
        boolean xcdr1=(encapsulation_id<=3);

        DefaultEndpointData epd=(DefaultEndpointData)endpoint_data;
        // A missing endpoint data object is replaced so the base-alignment bookkeeping below
        // always has somewhere to live.
        if (epd==null) {epd = new DefaultEndpointData(); }

        // Starts at the caller's offset so the subtraction after the two shorts yields the header
        // size alone.
        long encapsulation_size=0;
        long origAlignment = currentAlignment;
        encapsulation_size=currentAlignment;

        // The header is two shorts; from offset 0 each adds 2, so encapsulation_size becomes 4.
        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            currentAlignment += cdrPrimitiveType.getShortMaxSizeSerialized(currentAlignment);  // options
            currentAlignment += cdrPrimitiveType.getShortMaxSizeSerialized(currentAlignment);  // options
            encapsulation_size =currentAlignment-encapsulation_size;

            // The body is measured from a fresh origin after the header, and origAlignment is
            // zeroed so the returned total covers header plus body.
            origAlignment=0;
            currentAlignment=0; // alignment calculate a parientes of CDR encapsulation
            // In XCDR1 the base alignment is reset too, so nested types align relative to the
            // start of the body.
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        // Zero is a valid starting maximum because every branch size adds a non-negative amount.
        long maxAlignment = 0;
        long maxBaseAlignment = 0;
        long previousAlignment = 0;
        long previousBaseAlignment = 0;        

        // 1. Discriminator
        if (!xcdr1) {
            // An XCDR2 union is prefixed by a 4-byte length (DHeader), counted before the
            // discriminator.
            currentAlignment += cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment); // to include dheader in XCDR2
        }
        
        // The discriminator is sized by the enum's support with no encapsulation of its own.
        currentAlignment +=com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceUpdateKindTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id, currentAlignment);


        // Evaluate each case
        previousAlignment = currentAlignment;
        // Offset and base alignment after the discriminator are saved so each branch is measured
        // from the same starting state.
        previousBaseAlignment = epd.getBaseAlignment();

        // case
        currentAlignment = previousAlignment;
        // Restoring before each case keeps padding chosen for one branch from leaking into the
        // next.
        epd.setBaseAlignment(previousBaseAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.NewResourceUpdateTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);
        // Keeps the branch that ends furthest; e.g. with the discriminator ending at 8 and
        // branches adding 20, 12 and 40, maxAlignment ends at 48.
        if (currentAlignment > maxAlignment) {
            maxAlignment = currentAlignment;
            // The base alignment of the winning branch is kept so the caller continues from the
            // state that matches the returned size.
            maxBaseAlignment = epd.getBaseAlignment();
        }

        // case
        currentAlignment = previousAlignment;
        epd.setBaseAlignment(previousBaseAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeleteResourceUpdateTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);
        if (currentAlignment > maxAlignment) {
            maxAlignment = currentAlignment;
            maxBaseAlignment = epd.getBaseAlignment();
        }

        // case
        currentAlignment = previousAlignment;
        epd.setBaseAlignment(previousBaseAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChangeResourceUpdateTypeSupport.get_instance().get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);
        if (currentAlignment > maxAlignment) {
            maxAlignment = currentAlignment;
            maxBaseAlignment = epd.getBaseAlignment();
        }

        
        // return to top-level
        currentAlignment = maxAlignment;
        epd.setBaseAlignment(maxBaseAlignment);

        // The header size was measured apart from the body, so it is added back only once here.
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        // Do not include alignment, it is calculated at parent level

        return currentAlignment-origAlignment;
    }

    
    /**
     * Mirrors the maximum computation but keeps the smallest branch, giving a lower bound on any
     * sample's size.
     */
    public long get_serialized_sample_min_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long   currentAlignment)
    {
        CdrPrimitiveType cdrPrimitiveType =
            CdrPrimitiveType.getInstance(final_encapsulation_id);

        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id,ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1=(encapsulation_id<=3);

        DefaultEndpointData epd=(DefaultEndpointData) endpoint_data;
        if (epd==null) {epd = new DefaultEndpointData(); }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            // The header is sized with the same two shorts as in the maximum case.
            currentAlignment += cdrPrimitiveType.getShortMaxSizeSerialized(currentAlignment); // options
            currentAlignment += cdrPrimitiveType.getShortMaxSizeSerialized(currentAlignment); // options
            encapsulation_size =currentAlignment-encapsulation_size;

            origAlignment=0;
            currentAlignment=0; // alignment calculate a parientes of CDR encapsulation
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        // Starts at the largest int value so the first branch always replaces it.
        long minAlignment = 0x7fffffff;
        long minBaseAlignment = 0;
        long previousAlignment = 0;
        long previousBaseAlignment = 0;

        // 1. Discriminator
        if (!xcdr1) {
            // The XCDR2 DHeader is counted in the minimum as well, since it is present whenever
            // XCDR2 is used.
            currentAlignment += cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment); // to include dheader in XCDR2
        }
        
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceUpdateKindTypeSupport.get_instance().get_serialized_sample_min_size(epd,false,final_encapsulation_id,currentAlignment);

        // Evaluate each case
        previousAlignment = currentAlignment;
        // Saved so each case starts from the post-discriminator state, just as in the maximum
        // method.
        previousBaseAlignment = epd.getBaseAlignment();

        // case
        currentAlignment = previousAlignment;
        epd.setBaseAlignment(previousBaseAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.NewResourceUpdateTypeSupport.get_instance().get_serialized_sample_min_size(epd,false,final_encapsulation_id,currentAlignment);
        // Keeps the smallest end offset; e.g. branches adding 20, 12 and 40 after offset 8 leave
        // minAlignment at 20.
        if (currentAlignment < minAlignment) {
            minAlignment = currentAlignment;
            minBaseAlignment = epd.getBaseAlignment();
        }

        // case
        currentAlignment = previousAlignment;
        epd.setBaseAlignment(previousBaseAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeleteResourceUpdateTypeSupport.get_instance().get_serialized_sample_min_size(epd,false,final_encapsulation_id,currentAlignment);
        if (currentAlignment < minAlignment) {
            minAlignment = currentAlignment;
            minBaseAlignment = epd.getBaseAlignment();
        }

        // case
        currentAlignment = previousAlignment;
        epd.setBaseAlignment(previousBaseAlignment);

        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChangeResourceUpdateTypeSupport.get_instance().get_serialized_sample_min_size(epd,false,final_encapsulation_id,currentAlignment);
        if (currentAlignment < minAlignment) {
            minAlignment = currentAlignment;
            minBaseAlignment = epd.getBaseAlignment();
        }

        // return to top-level
        currentAlignment = minAlignment;
        epd.setBaseAlignment(minBaseAlignment);

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        // Do not include alignment, it is calculated at parent level

        return currentAlignment-origAlignment;
    }



    /**
     * Computes the exact size of one sample: header, XCDR2 DHeader, discriminator, and only the
     * member the discriminator selects.
     */
    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long   currentAlignment,
        Object sample)
    {
        CdrPrimitiveType cdrPrimitiveType =
            CdrPrimitiveType.getInstance(final_encapsulation_id);

        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id,ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1=(encapsulation_id<=3);

        // The sample must be a ResourceUpdate, otherwise the cast throws.
        ResourceUpdate typedSrc = (ResourceUpdate) sample;
        DefaultEndpointData epd=(DefaultEndpointData)endpoint_data;
        if (epd==null) {epd = new DefaultEndpointData(); }

        long origAlignment = currentAlignment;
        long encapsulation_size =currentAlignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            currentAlignment += cdrPrimitiveType.getShortMaxSizeSerialized(currentAlignment);  // options
            currentAlignment += cdrPrimitiveType.getShortMaxSizeSerialized(currentAlignment);  // options
            encapsulation_size =currentAlignment-encapsulation_size;

            origAlignment=0;
            // As in the bound methods, the body is measured from zero after the header.
            currentAlignment=0; // alignment calculate a parientes of CDR encapsulation
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }

        }



        // Discriminatior
        if (!xcdr1) {
            currentAlignment += cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment); // to include dheader in XCDR2
        }
        // The actual discriminator value is passed to the enum support to size it.
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceUpdateKindTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id,currentAlignment,typedSrc._d);

        // Only serialized the selected case sample
        if (typedSrc._d == com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceUpdateKind.RESOURCE_UPDATE_CREATION_KIND) {
            currentAlignment +=com.lornevex.dds.tools.monitoring.DDS.Monitoring.NewResourceUpdateTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id, currentAlignment,typedSrc.new_resource);
        } else if (typedSrc._d == com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceUpdateKind.RESOURCE_UPDATE_DELETION_KIND) {
            currentAlignment +=com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeleteResourceUpdateTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id, currentAlignment,typedSrc.delete_resource);
        } else if (typedSrc._d == com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceUpdateKind.RESOURCE_UPDATE_CHANGE_KIND) {
            currentAlignment +=com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChangeResourceUpdateTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id, currentAlignment,typedSrc.change_resource);
        } 

        // The header is added once at the end, so the result is header plus body when
        // include_encapsulation is set.
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        // Do not include alignment, it is calculated at parent level

        return currentAlignment-origAlignment;
    }
    


    /**
     * Since the whole sample is the key, the key bound is the sample's maximum with the header
     * handled here.
     */
    public long get_serialized_key_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long   currentAlignment)
    {
        CdrPrimitiveType cdrPrimitiveType =
            CdrPrimitiveType.getInstance(final_encapsulation_id);

        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id,ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1=(encapsulation_id<=3);

        DefaultEndpointData epd=(DefaultEndpointData)endpoint_data;
        if (epd==null) {epd = new DefaultEndpointData(); }

        long encapsulation_size=0;
        long origAlignment = currentAlignment;
        encapsulation_size=currentAlignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            currentAlignment += cdrPrimitiveType.getShortMaxSizeSerialized(currentAlignment);  // options
            currentAlignment += cdrPrimitiveType.getShortMaxSizeSerialized(currentAlignment);  // options
            encapsulation_size =currentAlignment-encapsulation_size;

            origAlignment=0;
            currentAlignment=0; // alignment calculate a parientes of CDR encapsulation
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
        }

        // The whole sample is used as the key
        currentAlignment += get_serialized_sample_max_size(epd,false,final_encapsulation_id,currentAlignment);

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment-origAlignment;
    }

    /**
     * For XCDR1 the keyhash form equals the serialized key, so the key maximum is reused; XCDR2
     * sums the keyhash bounds of the three branch types.
     */
    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long   currentAlignment)
    {
        CdrPrimitiveType cdrPrimitiveType =
            CdrPrimitiveType.getInstance(final_encapsulation_id);

        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id,ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1=(encapsulation_id<=3);

        DefaultEndpointData epd=(DefaultEndpointData) endpoint_data;
        if (epd==null) {epd = new DefaultEndpointData(); }

        // This shortcut returns before any header sizing below, which applies only to XCDR2.
        if (xcdr1) { // get_serialized_key_for_keyhash_max_size==get_serialized_key_max_size
            return get_serialized_key_max_size(epd,include_encapsulation,final_encapsulation_id,currentAlignment);
        }

        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            currentAlignment += cdrPrimitiveType.getShortMaxSizeSerialized(currentAlignment); // options
            currentAlignment += cdrPrimitiveType.getShortMaxSizeSerialized(currentAlignment); // options
            encapsulation_size =currentAlignment-encapsulation_size;

            origAlignment=0;
            // The body is measured from zero after the header, with origAlignment zeroed so the
            // header is included in the result.
            currentAlignment=0; // alignment calculate a parientes of CDR encapsulation
        }

        // XCDR2 
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChangeResourceUpdateTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.NewResourceUpdateTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);
        currentAlignment += com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeleteResourceUpdateTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd,false,final_encapsulation_id,currentAlignment);

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return currentAlignment-origAlignment;
    }

    /**
     * Writes the optional encapsulation header, then an XCDR2 DHeader when not inside a base
     * class, the discriminator, and the one branch it selects.
     */
    public void serialize(
        Object endpoint_data,
        Object src,
        CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_sample,
        Object endpoint_plugin_qos)
    {
        // Receives the alignment state saved by resetAlignment and is handed back to
        // restoreAlignment at the end.
        int position = 0;
        
        DefaultEndpointData epd=(DefaultEndpointData) endpoint_data;
        if (epd==null) {epd = new DefaultEndpointData(); }

        boolean inBaseClassTmp=false;
        

        int dheaderPosition=-1;
        
        // The caller's inBaseClass flag is captured before being cleared, so nested branch
        // serializers see false while this call still knows its own context.
        inBaseClassTmp=dst.inBaseClass;
        dst.inBaseClass=false;
                

        if (serialize_encapsulation) {
            // Writes the header for an extensible type; resetAlignment then starts body alignment
            // at zero.
            dst.serializeAndSetCdrEncapsulation(
                final_encapsulation_id,ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }

        if (serialize_sample) {

            // Here the final encapsulation id itself is compared with 3, without the extensibility
            // mapping used in the size methods.
            boolean xcdr1=(final_encapsulation_id<=3);

            if (!inBaseClassTmp&&!xcdr1) {
                // Reserves room for the length and keeps its position so it can be filled once the
                // body's size is known.
                dheaderPosition=dst.writeDHeader();
            }

            ResourceUpdate typedSrc=(ResourceUpdate)src;

            // The discriminator always goes first so a reader can choose the branch before reading
            // it.
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceUpdateKindTypeSupport.get_instance().serialize(epd,typedSrc._d,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);

            // Serialized Member corresponding with the discriminator value 

            if (typedSrc._d == com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceUpdateKind.RESOURCE_UPDATE_CREATION_KIND) {
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.NewResourceUpdateTypeSupport.get_instance().serialize(epd,typedSrc.new_resource,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
            }
            else if (typedSrc._d == com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceUpdateKind.RESOURCE_UPDATE_DELETION_KIND) {
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeleteResourceUpdateTypeSupport.get_instance().serialize(epd,typedSrc.delete_resource,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
            }
            else if (typedSrc._d == com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceUpdateKind.RESOURCE_UPDATE_CHANGE_KIND) {
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChangeResourceUpdateTypeSupport.get_instance().serialize(epd,typedSrc.change_resource,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
            }

          
            if (!xcdr1) {
                    // Writes the real length into the reserved DHeader now that the body is
                    // complete, and marks it done with -1.
                    if (!inBaseClassTmp&&dheaderPosition!=-1) {
                        dst.setDHeader(dheaderPosition);
                        dheaderPosition=-1; 
                    } 
            }

        }

        // Returns the stream to the alignment state saved before the header.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

    /**
     * Typed overload that hands the buffer, its length and the sample straight to the superclass.
     */
    public long serialize_to_cdr_buffer(
        byte[] buffer, long length, ResourceUpdate src)
    {
        return super.serialize_to_cdr_buffer(buffer, length, src );
    }

    /**
     * As above, with the data representation forwarded as well.
     */
    public long serialize_to_cdr_buffer(
        byte[] buffer, long length, ResourceUpdate src, short representation)
    {
        return super.serialize_to_cdr_buffer(buffer, length, src , representation);
    }



    /**
     * The key is the whole sample, so this writes an optional header and then reuses serialize for
     * the body.
     */
    public void serialize_key(
        Object endpoint_data, 
        Object src,
        CdrOutputStream dst, 
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos)
    {
        int position = 0;
        DefaultEndpointData epd=(DefaultEndpointData) endpoint_data;
        if (epd==null) {epd = new DefaultEndpointData(); }

        // The caller's flag is read and the stream flag cleared before any header is written.
        boolean inBaseClass=dst.inBaseClass;
        dst.inBaseClass=false;

        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(
                final_encapsulation_id,
                ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            // Without a header the stream is still told the encapsulation kind, so nested code
            // picks the right encoding.
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {

            ResourceUpdate update=(ResourceUpdate)src;
            dst.inBaseClass=false;
            // Called with serialize_encapsulation false because any header was already written
            // above.
            serialize(epd,src,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);

            

        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

    /**
     * Writes the form used to compute the key hash: identical to serialize_key in XCDR1, and a
     * DHeader-free discriminator plus branch keyhash forms in XCDR2.
     */
    public void serialize_key_for_keyhash(
        Object endpoint_data, 
        Object src,
        CdrOutputStream dst, 
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_key,
        Object endpoint_plugin_qos)
    {

        int position = 0;
        CdrPrimitiveType cdrPrimitiveType =
            CdrPrimitiveType.getInstance(final_encapsulation_id);

        short encapsulation_id = CdrEncapsulation.getEncapsulationFromFinal(
                final_encapsulation_id,ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1=(encapsulation_id<=3);

        DefaultEndpointData epd=(DefaultEndpointData)endpoint_data;
        if (epd==null) {epd = new DefaultEndpointData(); }

        // XCDR1 hands off entirely, including header handling.
        if (xcdr1) { // in XCDR1 the keyhash key is the serialized key
            serialize_key(epd,src,dst,serialize_encapsulation,final_encapsulation_id,serialize_key,endpoint_plugin_qos);
        } else {

            if (serialize_encapsulation) {
                // Uses the overload taking only the mapped encapsulation id, unlike serialize.
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                position = dst.resetAlignment();
            } else {
                dst.setEncapsulationKind(final_encapsulation_id);
            }

            if (serialize_key) {

                ResourceUpdate typedSrc=(ResourceUpdate)src;

                // No DHeader is written on this path, so the discriminator follows the header
                // directly.
                dst.inBaseClass=false;

                // Serialize Discriminator 
                com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceUpdateKindTypeSupport.get_instance().serialize(epd,typedSrc._d,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);



                // The selected branch contributes its own keyhash form; an unmatched discriminator
                // leaves only the discriminator written.
                if (typedSrc._d == com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceUpdateKind.RESOURCE_UPDATE_CREATION_KIND) {

                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.NewResourceUpdateTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.new_resource,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
                }
                else if (typedSrc._d ==  com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceUpdateKind.RESOURCE_UPDATE_DELETION_KIND) {

                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeleteResourceUpdateTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.delete_resource,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
                }
                else if (typedSrc._d ==  com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceUpdateKind.RESOURCE_UPDATE_CHANGE_KIND) {

                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChangeResourceUpdateTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.change_resource,dst,false,final_encapsulation_id,true,endpoint_plugin_qos);
                }


            }

            // Restores the alignment saved when the header was written.
            if (serialize_encapsulation) {
                dst.restoreAlignment(position);
            }
        }
    }



    /**
     * Reads an optional header, then for XCDR2 outside a base class a DHeader that bounds the
     * union, the discriminator, and the selected branch into dst, which it returns.
     */
    public Object deserialize_sample(
        Object endpoint_data, 
        Object dst,
        CdrInputStream src, 
        boolean deserialize_encapsulation,
        boolean deserialize_sample,
        Object endpoint_plugin_qos)
    {
        int position = 0;
        CdrBuffer buffer = null;
        DefaultEndpointData epd=(DefaultEndpointData) endpoint_data;
        if (epd==null) {epd = new DefaultEndpointData(); }

        boolean inBaseClassTmp=false;
        
        // The caller's inBaseClass flag decides below whether a DHeader is expected; nested reads
        // see false.
        inBaseClassTmp=src.inBaseClass;
        src.inBaseClass=false;
                
        if (deserialize_encapsulation) {
            // Reads the header and records its encapsulation kind on the stream, which
            // getEncapsulationKind below relies on.
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_sample) {

            // Taken from the stream, so when deserialize_encapsulation is false the caller must
            // have set the kind beforehand.
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1=(encapsulation_id<=3);

            if (!xcdr1) {
                // The raw buffer is needed only to bound and later restore the XCDR2 union extent.
                buffer = src.getBuffer();
            }

            ResourceUpdate typedDst = (ResourceUpdate) dst;


            int dhTmpPosition=0;
            int dhTmpSize=0;
            long dhTmpLength=0;
            if (!xcdr1) {
                if (!inBaseClassTmp) {

                    // The DHeader gives the union's byte length after itself.
                    dhTmpLength = src.readInt();

                    dhTmpPosition=buffer.currentPosition();
                    dhTmpSize=buffer.getDesBufferSize();                
                    // Caps reading at the union's end; e.g. a DHeader of 16 read with the position
                    // at 100 sets the limit to 116.
                    buffer.setDesBufferSize((int)(dhTmpPosition+dhTmpLength));
                }
            }


            try {

                // The discriminator is read as an int ordinal and mapped to the enum; a null
                // result is treated below as an unknown value.
                int ordinal=src.readInt();
                typedDst._d=com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceUpdateKind.valueOf(ordinal);
                // An unknown ordinal is rejected only when an assignability property exists and
                // disallows unknown enum values; the exception is caught below and rethrown as
                // RETCODE_ERROR.
                if (((typedDst._d == null))&&(epd.getSampleAssignabilityProperty()!=null)&&!epd.getSampleAssignabilityProperty().acceptUnknownEnumValue) {
                    throw new IllegalArgumentException(
                        "invalid enumerator "+ordinal);
                }


                if (typedDst._d == com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceUpdateKind.RESOURCE_UPDATE_CREATION_KIND) {
                    // Reads into the existing branch object created by _initialize_data_internal
                    // and stores what the branch support returns.
                    typedDst.new_resource=(com.lornevex.dds.tools.monitoring.DDS.Monitoring.NewResourceUpdate) com.lornevex.dds.tools.monitoring.DDS.Monitoring.NewResourceUpdateTypeSupport.get_instance().deserialize_sample(epd,typedDst.new_resource,src,false,true,endpoint_plugin_qos);
                }
                else if (typedDst._d == com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceUpdateKind.RESOURCE_UPDATE_DELETION_KIND) {
                    typedDst.delete_resource=(com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeleteResourceUpdate) com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeleteResourceUpdateTypeSupport.get_instance().deserialize_sample(epd,typedDst.delete_resource,src,false,true,endpoint_plugin_qos);
                }
                else if (typedDst._d == com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceUpdateKind.RESOURCE_UPDATE_CHANGE_KIND) {
                    typedDst.change_resource=(com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChangeResourceUpdate) com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChangeResourceUpdateTypeSupport.get_instance().deserialize_sample(epd,typedDst.change_resource,src,false,true,endpoint_plugin_qos);
                } else { // discriminator value out of range
                    // for XCDR2 attempt unknown union discriminator only if
                    // there are remaining bytes in the buffer
                    // if not assume that the union has an implicit default
                    if (!xcdr1 && src.available() > 0) {

                        // No property, a select-default policy, or an accept policy with an
                        // unknown discriminator all clear the sample.
                        if ( (epd.getSampleAssignabilityProperty()==null) ||
                                epd.getSampleAssignabilityProperty().acceptUnknownUnionDiscriminator==SampleAssignabilityProperty.ACCEPT_UNKNOWN_DISCRIMINATOR_AND_SELECT_DEFAULT
                                ||
                                (epd.getSampleAssignabilityProperty().acceptUnknownUnionDiscriminator==SampleAssignabilityProperty.ACCEPT_UNKNOWN_DISCRIMINATOR  
                                 &&
                                 typedDst._d==null)) {

                            ((ResourceUpdate) dst).clear(); 
                        } else if ( epd.getSampleAssignabilityProperty().acceptUnknownUnionDiscriminator==SampleAssignabilityProperty.REJECT_UNKNOWN_DISCRIMINATOR) {
                            // A reject policy raises an error that the generic catch turns into
                            // RETCODE_ERROR.
                            throw new IllegalArgumentException(
                                "Deserialization error. Unknown union discriminator value " + ordinal);
                        }
                    } else {
                        // A null discriminator with nothing left to read is accepted as a union
                        // with no selected member.
                        if (typedDst._d==null) {
                            // no selected member, this is a valid case
                            // (e.g. default case without selected member)
                            ((ResourceUpdate) dst).clear(); 
                        }
                    }
                }

            } catch(IllegalCdrStateException stateEx) {

                // Running out of data is tolerated when fewer than 4 bytes remain; e.g. with 2
                // left the partly read sample is returned, with 8 left this throws.
                if (src.available()>=4) { // TBD decide how many remaining bytes we should consider as error
                    throw new RETCODE_ERROR("Error deserializing sample!"+
                        " Remainder: " + src.available() +
                        "\nException caused by: "+stateEx.getMessage());
                }

            }
            catch (Exception ex) {
                // Only the message of the original exception is kept in the RETCODE_ERROR.
                throw new RETCODE_ERROR(ex.getMessage());
            }

            // Hands back the saved buffer limit together with the union's end offset
            // dhTmpPosition+dhTmpLength.
            if (!xcdr1) {
                if (!inBaseClassTmp) {
                    buffer.restore(
                        dhTmpSize, 
                        (int)(dhTmpPosition+dhTmpLength));
                }
            }
        }

        // Undoes the resetAlignment done after reading the header.
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return dst;
    }


    /**
     * Typed overload that lets the superclass fill dst from the raw bytes.
     */
    public void deserialize_from_cdr_buffer(
        ResourceUpdate dst, byte[] buffer, long length)
    {
        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }


    /**
     * Formatting is done by the superclass using the supplied print property.
     */
    public String data_to_string(ResourceUpdate sample, PrintFormatProperty property)
    {
        return super.data_to_string(sample, property);
    }

    public String data_to_string(ResourceUpdate sample)
    {
        return super.data_to_string(sample);
    }

    /**
     * The superclass parses the text and the result is cast to ResourceUpdate.
     */
    public ResourceUpdate data_from_string(String string, PrintFormatKind kind)
    {
        return (ResourceUpdate)super.data_from_string(string, kind);
    }


    public ResourceUpdate data_from_string(String string)
    {
        return (ResourceUpdate)super.data_from_string(string);
    }


    /**
     * The superclass performs the conversion and the result is cast to ResourceUpdate.
     */
    public ResourceUpdate data_from_dynamicdata(DynamicData dynamicData)
    {
        return (ResourceUpdate)super.data_from_dynamicdata(dynamicData);
    }


    /**
     * The key is the whole sample, so this reads the optional header here and reuses
     * deserialize_sample for the body.
     */
    public Object deserialize_key_sample(
        Object endpoint_data, 
        Object dst,
        CdrInputStream src, 
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos)
    {


        int position = 0;
        DefaultEndpointData epd=(DefaultEndpointData) endpoint_data;
        if (epd==null) {epd = new DefaultEndpointData(); }

        // The stream flag is cleared before reading, matching serialize_key on the writing side.
        boolean inBaseClass=src.inBaseClass;
        src.inBaseClass=false;

        if (deserialize_encapsulation) {
            // Reads the header so the nested call can take the encapsulation kind from the stream.
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {

            // The kind is read from the stream, so it must have been set by the header above or by
            // the caller.
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1=(encapsulation_id<=3);
            CdrBuffer buffer=null;
            if (!xcdr1) {
                buffer = src.getBuffer();
            }

            ResourceUpdate update=(ResourceUpdate)dst;

            // The whole sample is deserialized as the key
            deserialize_sample(epd,dst,src,false,true,endpoint_plugin_qos);
            }

            // Restores alignment only when this call consumed the header.
            if (deserialize_encapsulation) {
                src.restoreAlignment(position);
            }
            return dst;
        }



        /**
         * Advances the stream past one serialized union without building an object.
         */
        public void skip(   Object endpoint_data, 
        CdrInputStream src, 
        boolean skip_encapsulation, 
        boolean skip_sample,
        Object endpoint_plugin_qos)
    {


        int position = 0;
        CdrBuffer buffer=null;
        DefaultEndpointData epd=(DefaultEndpointData) endpoint_data;
        if (epd==null) {epd = new DefaultEndpointData(); }

        boolean inBaseClassTmp=false;
                

        // As in deserialize_sample, the caller's flag decides whether a DHeader precedes the
        // union.
        inBaseClassTmp=src.inBaseClass;
        src.inBaseClass=false;
        if (skip_encapsulation) {            
            // Moves past the header rather than decoding it into state.
            src.skipEncapsulation();
            position = src.resetAlignment();
        }

        if (skip_sample) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1=(encapsulation_id<=3);

            com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceUpdateKind disc=null;

            if (!xcdr1) {
                buffer = src.getBuffer();
            }

            int dhTmpPosition=0;
            long dhTmpLength=0;
            if (!xcdr1) {
                // With a DHeader the branches need not be parsed; e.g. position 40 and length 24
                // move the buffer to 64.
                if (!inBaseClassTmp) {

                    // the DHeader gives the length, so the whole union is jumped over
                    dhTmpLength = src.readInt();

                    dhTmpPosition=buffer.currentPosition();
                    buffer.setCurrentPosition((int)(dhTmpPosition+dhTmpLength));
                    if (skip_encapsulation) {                        
                        // The early return below skips the restore at the end of the method, so it
                        // is done here.
                        src.restoreAlignment(position);
                    }
                    return;
                }
            }            

            try {


                // Without a DHeader the discriminator must be decoded to know which branch to
                // skip.
                disc = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceUpdateKind)com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceUpdateKindTypeSupport.get_instance().deserialize_sample(epd,disc,src,false,true,endpoint_plugin_qos);

                // Only the selected branch is skipped; an unmatched discriminator leaves the
                // stream right after it.
                if (disc == com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceUpdateKind.RESOURCE_UPDATE_CREATION_KIND) {
                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.NewResourceUpdateTypeSupport.get_instance().skip(epd,src,false,true,endpoint_plugin_qos);
                }
                else if (disc == com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceUpdateKind.RESOURCE_UPDATE_DELETION_KIND) {
                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.DeleteResourceUpdateTypeSupport.get_instance().skip(epd,src,false,true,endpoint_plugin_qos);
                }
                else if (disc == com.lornevex.dds.tools.monitoring.DDS.Monitoring.ResourceUpdateKind.RESOURCE_UPDATE_CHANGE_KIND) {
                    com.lornevex.dds.tools.monitoring.DDS.Monitoring.ChangeResourceUpdateTypeSupport.get_instance().skip(epd,src,false,true,endpoint_plugin_qos);
                }
            } catch(IllegalCdrStateException stateEx) {

                // Same tolerance as deserialize_sample: fewer than 4 remaining bytes are ignored,
                // otherwise the state error is rethrown with the remainder count.
                if (src.available()>=4) { // TBD decide how many remaining bytes we should consider as error
                    throw new IllegalCdrStateException("Error skipping sample!"+
                        " Remainder:" + src.available() +
                        "\nException caused by: "+stateEx.getMessage());
                }

            }

        }

        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }
    }


    /**
     * Extracts the key from serialized data into the given sample; as the key is the whole sample,
     * the body is fully deserialized.
     */
    public Object serialized_sample_to_key(
        Object endpoint_data,
        Object sample,
        CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos)
    {
        int position = 0;
        DefaultEndpointData epd=(DefaultEndpointData) endpoint_data;
        if (epd==null) {epd = new DefaultEndpointData(); }

        boolean inBaseClass=src.inBaseClass;
        src.inBaseClass=false;
        // Any header is read here, so the nested call is told not to read one.
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {


            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1=(encapsulation_id<=3);
            CdrBuffer buffer=null;

            if (!xcdr1) {
               buffer = src.getBuffer();
            }

            ResourceUpdate update=(ResourceUpdate) sample;

            // The whole sample is deserialized as the key
            deserialize_sample(epd,sample,src,false,true,endpoint_plugin_qos);
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return sample;
    }


/**
 * Copies the global XTypes compliance mask into the participant info before the superclass
 * attaches the participant.
 */
public Object on_participant_attached(
            Object registration_data,
            TypeSupportParticipantInfo participant_info,
            boolean top_level_registration,
            Object container_plugin_context,
            TypeCode type_code)
{
    
    participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());
    return super.on_participant_attached(registration_data, participant_info,top_level_registration, container_plugin_context, type_code);
    
}

/**
 * Detaching is left wholly to the superclass.
 */
public void on_participant_detached(Object participant_data)
{
    super.on_participant_detached(participant_data);
}

/**
 * Endpoint attachment is left to the superclass; its result becomes the endpoint data passed to
 * the methods above.
 */
public Object on_endpoint_attached(
            Object participantData,
            TypeSupportEndpointInfo endpoint_info,
            boolean top_level_registration,
            Object container_plugin_context)
{
    return super.on_endpoint_attached(participantData, endpoint_info,top_level_registration, container_plugin_context);
}

public void on_endpoint_detached(Object endpoint_data)
{ 
    super.on_endpoint_detached(endpoint_data);
}

    protected com.lornevex.dds.publication.DataWriter create_datawriter(
        long native_writer, DataWriterListener listener, int mask)
{ return null;}
    protected com.lornevex.dds.subscription.DataReader create_datareader(
            long native_reader, DataReaderListener listener, int mask)
{ return null;}

/**
 * Used for the singleton, with key support off.
 */
protected ResourceUpdateTypeSupport() {
        super(TYPE_NAME, false, ResourceUpdateTypeCode.VALUE,
                ResourceUpdate.class, TypeSupportType.TST_UNION, PLUGIN_VERSION);
}

/**
 * Lets a subclass choose whether key support is enabled; everything else matches the default
 * constructor.
 */
protected ResourceUpdateTypeSupport(boolean enableKeySupport) {
        super(TYPE_NAME, enableKeySupport, ResourceUpdateTypeCode.VALUE,
              ResourceUpdate.class, TypeSupportType.TST_UNION, PLUGIN_VERSION);
}

}
