/*
 * Supplies the type support for the DataReader monitoring struct: creating samples, sizing them,
 * encoding them to CDR and decoding them back as a mutable type, and taking part in participant
 * and endpoint registration. One shared instance is built when the class loads, and the static
 * entry points forward to it. Each struct-valued member is handled by the type support of its own
 * type, while the two strings are read and written directly. The size, serialize, deserialize and
 * skip paths all use the same member IDs, so they must change together. Under XCDR1 (encapsulation
 * id at most 3) the members form a parameter list closed by a sentinel; later encodings put a
 * DHEADER length in front of the members instead.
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

public class DataReaderTypeSupport extends TypeSupportImpl {

    /**
     * Registered name of the type. Both constructors pass the same literal to the superclass
     * rather than this constant, so a rename must touch all three places.
     */
    private static final String TYPE_NAME = "DDS::Monitoring::DataReader";

    /**
     * Four-part version handed to the superclass constructor along with the type code.
     */
    private static final char[] PLUGIN_VERSION = {
        (char)2,        (char)0,        (char)0,         (char)0
    };

    /**
     * Built during class initialisation, so every static entry point below works on this one
     * instance.
     */
    private static final DataReaderTypeSupport _singleton = new DataReaderTypeSupport();

    /**
     * Returns the name the superclass was constructed with.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    /**
     * Forwards to the singleton. type_name lets a caller register the type under a name other than
     * the built-in one.
     */
    public static void register_type(
        DomainParticipant participant, String type_name) {
        _singleton.register_typeI(participant, type_name);
    }

    /**
     * Mirror of register_type. It must be given the same participant and name that were used to
     * register.
     */
    public static void unregister_type(
        DomainParticipant participant, String type_name) {
        _singleton.unregister_typeI(participant, type_name);
    }

    /**
     * Every call returns the same object, so any state held by the superclass is shared by all
     * users.
     */
    public static DataReaderTypeSupport get_instance() {
        return _singleton;
    }

    /**
     * Same as {@link DataReaderTypeSupport#get_instance()}.
     */
    public static DataReaderTypeSupport getInstance() {
        return get_instance();
    }

    /**
     * Returns the same static type code that the constructors pass to the superclass.
     */
    public static TypeCode getTypeCode() {
        return DataReaderTypeCode.VALUE;
    }

    /**
     * Public factory. It delegates to the sample class's own create() rather than to
     * _create_data_internal below.
     */
    public Object create_data() {
        return DataReader.create();
    }

    /**
     * Gives a sample whose nested struct members are already allocated, so the serialize and
     * deserialize paths can work on them without null checks of their own.
     */
    public Object _create_data_internal() {

        DataReader data = new DataReader();

        /* Create the nested members of the new sample */
        _initialize_data_internal(data);

        return data;
    }

    /**
     * Each struct member receives its own new instance from its type support. The two locator
     * lists are created separately, so they never share one object. topic_name and
     * registered_type_name are not touched here.
     */
    public void _initialize_data_internal(DataReader data) {

            data.dds_guid = (GUID_t) GUID_tTypeSupport.get_instance()
            ._create_data_internal();

            data.status = (DataReaderStatus) DataReaderStatusTypeSupport.
        get_instance()._create_data_internal();

            data.qos = (DataReaderQos) DataReaderQosTypeSupport.
        get_instance()._create_data_internal();

            data.unicast_locators = (LocatorInfoList) LocatorInfoListTypeSupport.
        get_instance()._create_data_internal();

            data.multicast_locators = (LocatorInfoList) LocatorInfoListTypeSupport.
        get_instance()._create_data_internal();

            data.content_filter_property = (ContentFilterProperty_t) ContentFilterProperty_tTypeSupport.
        get_instance()._create_data_internal();

            data.trust_info = (EndpointTrustInfo) EndpointTrustInfoTypeSupport.
        get_instance()._create_data_internal();

    }

    /**
     * Builds a sequence of capacity size filled with fresh samples. Each set(i) comes after
     * incrementSize, so index i is always within the current length. The final clear() means the
     * caller gets back a sequence of length zero. For example, size 3 grows the length to 1, 2 and
     * then 3 while elements 0 to 2 are filled, and is then cleared.
     */
    public Object _create_data_internal_seq(int size) {
        final DataReaderSeq data = new DataReaderSeq(size);
        data.setObjectReuseMemoryManagement(size);
        for(int i = 0; i < size; i++) {
           data.incrementSize();
           data.set(i,get_instance()._create_data_internal());
        }
        data.clear();
        return data;
    }

    /**
     * No per-sample cleanup is done here.
     */
    public void destroy_data(Object data) {
    }

    /**
     * Unlike _create_data_internal, this returns a bare DataReader without its nested members
     * allocated.
     */
    public Object create_key() {
        return new DataReader();
    }

    public void destroy_key(Object key) {
    }

    /**
     * The Java class this type support creates and casts to in every method below.
     */
    public Class<?> get_type() {
        return DataReader.class;
    }

    /**
     * Both arguments are cast to DataReader, so passing any other type throws ClassCastException.
     * The return value is whatever copy_from returns.
     */
    public Object copy_data(
        Object destination, Object source) {

        DataReader typedDst = (DataReader)destination;
        DataReader typedSrc = (DataReader)source;

        return typedDst.copy_from(typedSrc);
    }

    /**
     * No upper bound is computed. Every call throws ArithmeticException, so callers must be ready
     * for that rather than expect a number.
     */
    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {
        throw new ArithmeticException();
    }

    /**
     * Adds up the smallest possible encoding, member by member, starting at offset
     * currentAlignment. It returns the growth rather than the end offset, so the result can be
     * added directly to the caller's running position.
     */
    public long get_serialized_sample_min_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {

        // Picks the helper whose size and padding rules match the requested encapsulation. Every
        // size step below depends on it.
        CdrPrimitiveType _cdrPrimitiveType = 
        CdrPrimitiveType.getInstance(final_encapsulation_id);

        // Maps the final id to the id used for a mutable struct. Ids 3 and below select the XCDR1
        // parameter-list layout.
        short encapsulation_id = 
        CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id , ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        // With no endpoint data, a throwaway default is used. Base alignments set on it are then
        // lost after the call.
        if (epd == null) epd = new DefaultEndpointData();
 
        long origAlignment = currentAlignment;
        // encapsulation_size starts at the caller's offset so that the two header shorts are
        // aligned correctly; the starting offset is subtracted again after them.
        long encapsulation_size = currentAlignment;
            
            if (include_encapsulation) {
                if (! CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                    throw new RETCODE_ERROR("Unsupported encapsulation");
                }
                // Two shorts make up the encapsulation header. From offset 6: 6+2=8, then 8+2=10,
                // then minus 6 gives a 4-byte header.
                encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
                encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
                encapsulation_size -= currentAlignment;
                // The body is aligned from zero after the encapsulation header. origAlignment is
                // reset as well, so the result counts the body plus the header, with nothing from
                // before it.
                currentAlignment = 0;
                origAlignment = 0;
                
                if (xcdr1) {
                    epd.setBaseAlignment(currentAlignment);
                }
                
            }

            // XCDR2 puts a 4-byte DHEADER holding the body length in front of the members.
            if (!xcdr1) {
                currentAlignment += 
                _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
            }

            // Space for the member header in front of each member. XCDR1 and XCDR2 headers differ,
            // so xcdr1 is passed in.
            currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment,_cdrPrimitiveType,xcdr1,ExtensibilityKind.MUTABLE_EXTENSIBILITY,false,true, 4);

            // Under XCDR1 the member's contents are aligned from just after its header. The base
            // is therefore moved before each member is sized.
            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }

            // Nested types are sized without their own encapsulation, continuing at the current
            // offset so their internal padding is correct.
            currentAlignment +=GUID_tTypeSupport.get_instance().get_serialized_sample_min_size(epd,false,final_encapsulation_id , currentAlignment);

            currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment,_cdrPrimitiveType,xcdr1,ExtensibilityKind.MUTABLE_EXTENSIBILITY,false,true, 5);

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }

            currentAlignment +=DataReaderStatusTypeSupport.get_instance().get_serialized_sample_min_size(epd,false,final_encapsulation_id , currentAlignment);

            currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment,_cdrPrimitiveType,xcdr1,ExtensibilityKind.MUTABLE_EXTENSIBILITY,false,true, 5);

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }

             // Each string member is sized at the alignment that epd derives from the running
             // offset, with a length argument of 1.
             currentAlignment += _cdrPrimitiveType.getStringMaxSizeSerialized(epd.getAlignment(currentAlignment), 1);

            currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment,_cdrPrimitiveType,xcdr1,ExtensibilityKind.MUTABLE_EXTENSIBILITY,false,true, 5);

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }

             currentAlignment += _cdrPrimitiveType.getStringMaxSizeSerialized(epd.getAlignment(currentAlignment), 1);

            currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment,_cdrPrimitiveType,xcdr1,ExtensibilityKind.MUTABLE_EXTENSIBILITY,false,true, 5);

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }

            currentAlignment +=DataReaderQosTypeSupport.get_instance().get_serialized_sample_min_size(epd,false,final_encapsulation_id , currentAlignment);

            currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment,_cdrPrimitiveType,xcdr1,ExtensibilityKind.MUTABLE_EXTENSIBILITY,false,true, 5);

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }

            // The unicast and multicast lists are sized by two identical calls, one for each
            // member.
            currentAlignment +=LocatorInfoListTypeSupport.get_instance().get_serialized_sample_min_size(epd,false,final_encapsulation_id , currentAlignment);

            currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment,_cdrPrimitiveType,xcdr1,ExtensibilityKind.MUTABLE_EXTENSIBILITY,false,true, 5);

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }

            currentAlignment +=LocatorInfoListTypeSupport.get_instance().get_serialized_sample_min_size(epd,false,final_encapsulation_id , currentAlignment);

            currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment,_cdrPrimitiveType,xcdr1,ExtensibilityKind.MUTABLE_EXTENSIBILITY,false,true, 5);

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }

            currentAlignment +=ContentFilterProperty_tTypeSupport.get_instance().get_serialized_sample_min_size(epd,false,final_encapsulation_id , currentAlignment);

            currentAlignment += CdrHeader.getHeaderMinSize(currentAlignment,_cdrPrimitiveType,xcdr1,ExtensibilityKind.MUTABLE_EXTENSIBILITY,false,true, 5);

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }

            currentAlignment +=EndpointTrustInfoTypeSupport.get_instance().get_serialized_sample_min_size(epd,false,final_encapsulation_id , currentAlignment);

          // XCDR1 closes the list with a sentinel: padding to a 4-byte boundary plus 4 bytes. At
          // offset 30 that adds 2+4, ending at 36.
          if (xcdr1) {
            currentAlignment += _cdrPrimitiveType.getPadSize(currentAlignment, 4) + 4;
        }
        
        // The header size was kept apart because the offsets above were counted from zero after
        // it.
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }
        
        // Example: with include_encapsulation true and a 40-byte body, origAlignment is 0 and the
        // result is 40+4=44.
        return currentAlignment - origAlignment;
    }

    /**
     * Same walk as the min-size method, but it measures the real contents of sample. It passes epd
     * into the header helper instead of calling setBaseAlignment after each header.
     */
    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment,
        Object sample) {

        CdrPrimitiveType _cdrPrimitiveType = 
        CdrPrimitiveType.getInstance(final_encapsulation_id);

        short encapsulation_id = 
        CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id , ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        // A null sample fails with NullPointerException at the first member access below.
        DataReader typedSrc = (DataReader) sample;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) epd = new DefaultEndpointData();
 
        long origAlignment = currentAlignment;
        long encapsulation_size = currentAlignment;
            
            if (include_encapsulation) {
                if (! CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                    throw new RETCODE_ERROR("Unsupported encapsulation");
                }
                encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
                encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
                encapsulation_size -= currentAlignment;
                currentAlignment = 0;
                origAlignment = 0;
                
                if (xcdr1) {
                    epd.setBaseAlignment(currentAlignment);
                }
                
            }

            if (!xcdr1) {
                currentAlignment += 
                _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
            }

            // The member order here must match serialize, because padding depends on the offset at
            // which each member begins.
            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1 ,ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 4 );

            currentAlignment +=GUID_tTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id , currentAlignment, typedSrc.dds_guid);

            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1 ,ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5 );

            currentAlignment +=DataReaderStatusTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id , currentAlignment, typedSrc.status);

            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1 ,ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5 );

            // Uses the actual topic_name, so the result changes with the string's length.
            currentAlignment += _cdrPrimitiveType.getStringSerializedSize(epd.getAlignment(currentAlignment),typedSrc.topic_name);

            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1 ,ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5 );

            currentAlignment += _cdrPrimitiveType.getStringSerializedSize(epd.getAlignment(currentAlignment),typedSrc.registered_type_name);

            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1 ,ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5 );

            currentAlignment +=DataReaderQosTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id , currentAlignment, typedSrc.qos);

            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1 ,ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5 );

            // The unicast and multicast lists are sized separately from their own contents.
            currentAlignment +=LocatorInfoListTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id , currentAlignment, typedSrc.unicast_locators);

            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1 ,ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5 );

            currentAlignment +=LocatorInfoListTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id , currentAlignment, typedSrc.multicast_locators);

            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1 ,ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5 );

            currentAlignment +=ContentFilterProperty_tTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id , currentAlignment, typedSrc.content_filter_property);

            currentAlignment += CdrHeader.getHeaderSizeAndAlign(epd, currentAlignment, _cdrPrimitiveType, xcdr1 ,ExtensibilityKind.MUTABLE_EXTENSIBILITY, false, true, 5 );

            currentAlignment +=EndpointTrustInfoTypeSupport.get_instance().get_serialized_sample_size(epd,false,final_encapsulation_id , currentAlignment, typedSrc.trust_info);

          // Adds the XCDR1 sentinel at the alignment epd maps to, then moves the base alignment
          // past it.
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
     * Like the sample max size, no key bound is computed; every call throws ArithmeticException.
     */
    public long get_serialized_key_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {
        throw new ArithmeticException();
    }

    /**
     * Also throws ArithmeticException on every call; no bound exists for the key-hash form either.
     */
    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment) {
        throw new ArithmeticException();
    }

    /**
     * Writes the sample as a mutable struct. For each member it writes the member ID with a length
     * placeholder, writes the value, and then fills the length in. Nested struct members are
     * written by their own type support without encapsulation.
     */
    public void serialize(
        Object endpoint_data,
        Object src,
        CdrOutputStream dst,
        boolean serialize_encapsulation,
        short final_encapsulation_id,
        boolean serialize_sample,
        Object endpoint_plugin_qos) {

        int position = 0;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) epd = new DefaultEndpointData();

        int memberLengthPosition = 0;
        
        long maxLength = 0;

        // Only the first writer on a clean stream chooses the member-ID form. Nested calls see the
        // dirty bit and keep that choice. A max size of 70000 selects extended IDs; a max size of
        // 1000 does not.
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
        // The incoming flag decides whether this call writes the DHEADER and the sentinel. It is
        // cleared on the stream so that nested serialize calls treat themselves as the top level
        // of their own struct.
        inBaseClass_tmp = dst.inBaseClass;
        dst.inBaseClass=false;

        // The encapsulation header goes first, and alignment restarts after it. position is kept
        // for the restore at the end.
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id,  ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        }

        if (serialize_sample) {
            boolean xcdr1 = final_encapsulation_id <=3;

            // Only a top-level XCDR2 struct writes a DHEADER. Its slot position is kept so that
            // setDHeader can fill in the length once every member is written.
            if (!inBaseClass_tmp && !xcdr1) {
                dheaderPosition = dst.writeDHeader();
            }

            DataReader typedSrc = (DataReader) src;

            // writeMemberId returns where the length goes. The matching writeMemberLength must use
            // the same ID, and the ID must equal the one in the deserialize and skip switch cases.
            memberLengthPosition = dst.writeMemberId(xcdr1, 87401667, false,true, 4, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                
            GUID_tTypeSupport.get_instance().serialize(epd,typedSrc.dds_guid, dst,false,final_encapsulation_id , true, endpoint_plugin_qos);

            dst.writeMemberLength(xcdr1,memberLengthPosition,87401667, 0,true, 4, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                
            memberLengthPosition = dst.writeMemberId(xcdr1, 71617434, false,true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                
            DataReaderStatusTypeSupport.get_instance().serialize(epd,typedSrc.status, dst,false,final_encapsulation_id , true, endpoint_plugin_qos);

            dst.writeMemberLength(xcdr1,memberLengthPosition,71617434, 0,true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                
            memberLengthPosition = dst.writeMemberId(xcdr1, 86271723, false,true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            
            // The bound Integer.MAX_VALUE places no practical limit on the string's length.
            dst.writeString(typedSrc.topic_name, Integer.MAX_VALUE);

            dst.writeMemberLength(xcdr1,memberLengthPosition,86271723, 0,true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                
            memberLengthPosition = dst.writeMemberId(xcdr1, 190898267, false,true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
            
            dst.writeString(typedSrc.registered_type_name, Integer.MAX_VALUE);

            dst.writeMemberLength(xcdr1,memberLengthPosition,190898267, 0,true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                
            memberLengthPosition = dst.writeMemberId(xcdr1, 249566405, false,true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                
            DataReaderQosTypeSupport.get_instance().serialize(epd,typedSrc.qos, dst,false,final_encapsulation_id , true, endpoint_plugin_qos);

            dst.writeMemberLength(xcdr1,memberLengthPosition,249566405, 0,true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                
            memberLengthPosition = dst.writeMemberId(xcdr1, 27797777, false,true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                
            // Unicast and multicast locators are written as separate members with different IDs
            // but the same type support.
            LocatorInfoListTypeSupport.get_instance().serialize(epd,typedSrc.unicast_locators, dst,false,final_encapsulation_id , true, endpoint_plugin_qos);

            dst.writeMemberLength(xcdr1,memberLengthPosition,27797777, 0,true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                
            memberLengthPosition = dst.writeMemberId(xcdr1, 53514980, false,true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                
            LocatorInfoListTypeSupport.get_instance().serialize(epd,typedSrc.multicast_locators, dst,false,final_encapsulation_id , true, endpoint_plugin_qos);

            dst.writeMemberLength(xcdr1,memberLengthPosition,53514980, 0,true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                
            memberLengthPosition = dst.writeMemberId(xcdr1, 210713767, false,true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                
            ContentFilterProperty_tTypeSupport.get_instance().serialize(epd,typedSrc.content_filter_property, dst,false,final_encapsulation_id , true, endpoint_plugin_qos);

            dst.writeMemberLength(xcdr1,memberLengthPosition,210713767, 0,true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                
            memberLengthPosition = dst.writeMemberId(xcdr1, 85433050, false,true, 5, epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                
            EndpointTrustInfoTypeSupport.get_instance().serialize(epd,typedSrc.trust_info, dst,false,final_encapsulation_id , true, endpoint_plugin_qos);

            dst.writeMemberLength(xcdr1,memberLengthPosition,85433050, 0,true, 5, epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());

            // In XCDR1 only the outermost struct writes the sentinel, and the saved inBaseClass
            // flag is put back for the caller.
            if (xcdr1) {
                    if (!inBaseClass_tmp) {
                        // Terminate the parameter list with the sentinel
                        boolean mustUnderstand_tmp = true;
                        memberLengthPosition = dst.writeMemberId(true,16130, mustUnderstand_tmp, false, 0 , epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                        dst.writeMemberLength(memberLengthPosition,false);
                    }
                    dst.inBaseClass = inBaseClass_tmp;
                }
            
            // Back-patches the DHEADER with the body length, now that every member has been
            // written.
            if (!xcdr1 && dheaderPosition != -1) {
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }
        }

        if(serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    /**
     * Typed overload that forwards to the superclass's generic buffer serialisation.
     */
    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long length, DataReader src)
    {
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }

    /**
     * Same as the overload above, but with an explicit data representation.
     */
    public long serialize_to_cdr_buffer(
        byte[]buffer,
        long length, DataReader src, short representation)
    {
        return super.serialize_to_cdr_buffer(buffer, length, src, representation);
    }

    /**
     * The key form of this type is the whole sample: after the encapsulation is handled, serialize
     * is called with serialize_encapsulation false.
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
        if (epd == null) epd = new DefaultEndpointData();
        
        long maxLength = 0;

        // The same first-writer rule as in serialize picks the member-ID form. The nested
        // serialize call then finds the stream dirty and keeps it.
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
        dst.inBaseClass=false;
        
        // Without a header, the stream still records the encapsulation kind, so that the later
        // writes know which encoding rules apply.
        if(serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id,  ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if(serialize_key) {

            DataReader typedSrc = (DataReader) src;

            dst.inBaseClass=false;
            
            this.serialize(epd,src, dst,false,final_encapsulation_id,true, endpoint_plugin_qos);
        }

        if(serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

    /**
     * Under XCDR1 this is the same as serialize_key. Under XCDR2 the members are written back to
     * back, with no member IDs, lengths or DHEADER.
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
        short encapsulation_id = 
        CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id , ExtensibilityKind.MUTABLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) epd = new DefaultEndpointData();


        if (xcdr1) {
            // The XCDR1 path reuses the full parameter-list encoding, including the sentinel.
            this.serialize_key(epd, src, dst, serialize_encapsulation, final_encapsulation_id, serialize_key, endpoint_plugin_qos);
        } else {
            if (serialize_encapsulation) {
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                position = dst.resetAlignment();
            } else {
                dst.setEncapsulationKind(final_encapsulation_id);
            }

            if (serialize_key) {
                DataReader typedSrc = (DataReader) src;

                dst.inBaseClass=false;
                // The output bytes depend on this fixed member order, which differs from the
                // declaration order used by serialize. Reordering these calls changes the result.
                LocatorInfoListTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.unicast_locators, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                LocatorInfoListTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.multicast_locators, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                DataReaderStatusTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.status, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                EndpointTrustInfoTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.trust_info, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                
                dst.writeString(typedSrc.topic_name, Integer.MAX_VALUE);

                GUID_tTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.dds_guid, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                
                dst.writeString(typedSrc.registered_type_name, Integer.MAX_VALUE);

                ContentFilterProperty_tTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.content_filter_property, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                DataReaderQosTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedSrc.qos, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
            }

            // Restores alignment only when this branch wrote the encapsulation; the XCDR1 branch
            // restores inside serialize_key.
            if(serialize_encapsulation) {
                dst.restoreAlignment(position);
            }

        }

    }

    /**
     * Reads the mutable struct into dst. Each member is read inside a buffer limit set from its
     * length, and the position is then moved to the member's end, so a member that is read short
     * or skipped never shifts the next one. The loop stops at the sentinel or when no bytes
     * remain.
     */
    public Object deserialize_sample(
        Object endpoint_data, 
        Object dst, 
        CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_sample,
        Object endpoint_plugin_qos) {

        int position = 0;
        CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength= 0;
        CdrBuffer buffer = null;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) epd = new DefaultEndpointData();
        
        // An override list in epd is used once and then cleared. Later calls fall back to the list
        // cached on the type code. Arrays.binarySearch below needs the array to be sorted.
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();         
        if (mustUnderstandMemberIds == null)
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass_tmp = false;
        // Saved so that only a top-level struct reads the DHEADER; it is cleared for nested reads.
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass=false;

        if(deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if(deserialize_sample) {
            
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <=3;

            buffer = src.getBuffer();

            DataReader typedDst = (DataReader) dst;
            // dst is reset first, so any member that is absent from the data keeps its cleared
            // value rather than a stale one.
            typedDst.clear();
            
            int DHtmpPosition = 0;
            int DHtmpSize = 0;
            long DHtmpLength = 0;

            if (!xcdr1 && !inBaseClass_tmp) {
                DHtmpLength = src.readInt();
                DHtmpPosition = buffer.currentPosition();
                DHtmpSize = buffer.getDesBufferSize();
                buffer.setDesBufferSize((int)(DHtmpPosition + DHtmpLength));

            }


            try {
	            while (!end && src.available() > 0) {
	               
	                memberInfo = src.readMemberInfo(xcdr1);
	                tmpPosition = buffer.currentPosition();
	                tmpSize = buffer.getDesBufferSize();
	                tmpLength= memberInfo.length;
	                buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));
	        		        		
	        		switch(memberInfo.memberId) {
	    
	                        case 87401667:
	                                   // Nested members are read into the existing instances, and
	                                   // the return value is stored in case a new object was
	                                   // built.
	                                   typedDst.dds_guid = (GUID_t)  GUID_tTypeSupport.get_instance().
	                                       deserialize_sample(epd, typedDst.dds_guid,src, false, true, endpoint_plugin_qos); 
	
	                                 break;
	
	                        case 71617434:
	                                   typedDst.status = (DataReaderStatus)  DataReaderStatusTypeSupport.get_instance().
	                                       deserialize_sample(epd, typedDst.status,src, false, true, endpoint_plugin_qos); 
	
	                                 break;
	
	                        case 86271723:
	                                   typedDst.topic_name =  src.readString();
	
	                                 break;
	
	                        case 190898267:
	                                   typedDst.registered_type_name =  src.readString();
	
	                                 break;
	
	                        case 249566405:
	                                   typedDst.qos = (DataReaderQos)  DataReaderQosTypeSupport.get_instance().
	                                       deserialize_sample(epd, typedDst.qos,src, false, true, endpoint_plugin_qos); 
	
	                                 break;
	
	                        case 27797777:
	                                   typedDst.unicast_locators = (LocatorInfoList)  LocatorInfoListTypeSupport.get_instance().
	                                       deserialize_sample(epd, typedDst.unicast_locators,src, false, true, endpoint_plugin_qos); 
	
	                                 break;
	
	                        case 53514980:
	                                   typedDst.multicast_locators = (LocatorInfoList)  LocatorInfoListTypeSupport.get_instance().
	                                       deserialize_sample(epd, typedDst.multicast_locators,src, false, true, endpoint_plugin_qos); 
	
	                                 break;
	
	                        case 210713767:
	                                   typedDst.content_filter_property = (ContentFilterProperty_t)  ContentFilterProperty_tTypeSupport.get_instance().
	                                       deserialize_sample(epd, typedDst.content_filter_property,src, false, true, endpoint_plugin_qos); 
	
	                                 break;
	
	                        case 85433050:
	                                   typedDst.trust_info = (EndpointTrustInfo)  EndpointTrustInfoTypeSupport.get_instance().
	                                       deserialize_sample(epd, typedDst.trust_info,src, false, true, endpoint_plugin_qos); 
	
	                                 break;

	                   case 16130:
	                   	       //End of the parameter list
	                           end = true;
	                           break;
	                   case 16131:
	                           //skip this parameter
	                           break;
	                   default:
	                           // Unknown members are skipped. They cause an error only when
	                           // flagged must-understand and absent from the allowed list.
	                           if (memberInfo.flagMustUnderstand) { 
	                               boolean memberMatched = 
	                                   mustUnderstandMemberIds == null? false : (Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0);
	                               if (!memberMatched) {
	                                   throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
	                               }
	                           } else {
	                               //skip unknown parameter
	                           }
	                           break;
	        		}
	
	                // This runs for known, unknown and skipped members alike, so a member whose
	                // contents were not fully read still leaves the stream at the next header.
	                buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
	            }

            } catch(IllegalCdrStateException stateEx) {

                // A state error with fewer than 4 bytes left is treated as the end of the data,
                // and the partly filled sample is returned. With 4 or more bytes left, it becomes
                // an error.
                if  (src.available() >= 4) {
                    throw new RETCODE_ERROR("Error deserializing sample! Remainder: " + src.available() + "\nException caused by: "
                                            +stateEx.getMessage());
                }
            } catch(Exception ex) {
                // Any other failure is rethrown as RETCODE_ERROR with only the original message.
                throw new RETCODE_ERROR(ex.getMessage());
            }

            // Restores the limit and position from before the DHEADER, leaving the stream just
            // past this sample.
            if (!xcdr1 && !inBaseClass_tmp) {
                buffer.restore(DHtmpSize, (int)(DHtmpPosition + DHtmpLength));
            }
        }

        if(deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return dst;
    }

    /**
     * Typed forwarding overload; the decoding itself is done by the superclass.
     */
    public void deserialize_from_cdr_buffer(
        DataReader dst,
        byte[] buffer,
        long length)
    {
        super.deserialize_from_cdr_buffer(dst,buffer,length);
    }

    /**
     * Formatting of the sample as text is done entirely by the superclass.
     */
    public String data_to_string(DataReader sample, PrintFormatProperty property) {
        return super.data_to_string(sample, property);
    }

    public String data_to_string(DataReader sample) {
        return super.data_to_string(sample);
    }

    /**
     * @see com.lornevex.dds.topic.TypeSupportImpl#data_from_string
     */
    @Override
    public DataReader data_from_string(String string,  PrintFormatKind kind)  {
        // Narrows the superclass result to DataReader. A result of another type would throw
        // ClassCastException.
        return (DataReader)super.data_from_string(string, kind);
    }

    /**
     * @see com.lornevex.dds.topic.TypeSupportImpl#data_from_string
     */
    @Override
    public DataReader data_from_string(String string) {
        return (DataReader)super.data_from_string(string);
    }    

    /**
     * @see com.lornevex.dds.topic.TypeSupportImpl#data_from_dynamicdata
     */
    @Override
    public DataReader data_from_dynamicdata(DynamicData dynamicData) {
        // Narrows the superclass conversion result to DataReader.
        return (DataReader)super.data_from_dynamicdata(dynamicData);
    }            

    /**
     * Since the key is the whole sample, this decodes a full sample into dst.
     */
    public Object deserialize_key_sample(
        Object endpoint_data,
        Object dst,
        CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos) {

        int position = 0;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) epd = new DefaultEndpointData();
        
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();         
        if (mustUnderstandMemberIds == null)
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        // The override list is cleared here before deserialize_sample runs. The inner call
        // therefore reads null from epd and uses the type code's cached list.
        epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass=false;

        if(deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        } 

        if(deserialize_key) {
            short encapsulation_id = src.getEncapsulationKind();
            
            CdrBuffer buffer = src.getBuffer();
            DataReader typedDst = (DataReader) dst;

            // Encapsulation was already handled above, so the inner call is told not to read it
            // again.
            deserialize_sample(epd, dst, src, false, true, endpoint_plugin_qos);              
        }

        if(deserialize_encapsulation) {
            src.restoreAlignment(position);
        }
        return dst;
    }

    /**
     * Moves the stream past one sample without keeping values. A top-level XCDR2 sample is passed
     * over in one jump using its DHEADER. Otherwise the parameter list is walked member by member,
     * with the same per-member limits as deserialize_sample.
     */
    public void skip(
        Object endpoint_data,
        CdrInputStream src,
        boolean skip_encapsulation,
        boolean skip_sample,
        Object endpoint_plugin_qos) {

        int position = 0;
        CdrMemberInfo memberInfo = null;
        boolean end = false;
        int tmpPosition = 0;
        int tmpSize = 0;
        long tmpLength= 0;
        CdrBuffer buffer = null;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) epd = new DefaultEndpointData();
        
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();         
        if (mustUnderstandMemberIds == null)
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        epd.setMustUnderstandMemberIds(null);

        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass=false;

        if(skip_encapsulation) {
            src.skipEncapsulation();
            position = src.resetAlignment();
        } 

        if (skip_sample) {

            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <=3;
            
            buffer = src.getBuffer();

            int DHtmpPosition = 0;
            long DHtmpLength = 0;

            // The one-jump exit applies only to a top-level XCDR2 struct. A nested XCDR2 struct
            // goes on to the member loop below.
            if (!xcdr1) {
                if  (!inBaseClass_tmp) {
                    // Jump over the whole sample using its DHEADER length
                    DHtmpLength = src.readInt();
                    DHtmpPosition = buffer.currentPosition();
                    buffer.setCurrentPosition((int)(DHtmpPosition + DHtmpLength));

                    // The early return must restore alignment itself, because it skips the restore
                    // at the end of the method.
                    if (skip_encapsulation) {
                        src.restoreAlignment(position);
                    }
                    
                    return;
                }
            }
            
            try {

	            while (!end && src.available() > 0) {
	               
	                memberInfo = src.readMemberInfo(xcdr1);
	                tmpPosition = buffer.currentPosition();
	                tmpSize = buffer.getDesBufferSize();
	                tmpLength= memberInfo.length;
	                buffer.setDesBufferSize((int)(tmpPosition + memberInfo.length));
	        		        		
	        		switch(memberInfo.memberId) {
	    
	                        case 87401667:
	                               // Nested types skip their own members with encapsulation off,
	                               // inside the limit set for this member.
	                               GUID_tTypeSupport.get_instance().skip(epd,src, false, true, endpoint_plugin_qos); 

	                                 break;
	
	                        case 71617434:
	                               DataReaderStatusTypeSupport.get_instance().skip(epd,src, false, true, endpoint_plugin_qos); 

	                                 break;
	
	                        case 86271723:
	                               src.skipString();

	                                 break;
	
	                        case 190898267:
	                               src.skipString();

	                                 break;
	
	                        case 249566405:
	                               DataReaderQosTypeSupport.get_instance().skip(epd,src, false, true, endpoint_plugin_qos); 

	                                 break;
	
	                        case 27797777:
	                               LocatorInfoListTypeSupport.get_instance().skip(epd,src, false, true, endpoint_plugin_qos); 

	                                 break;
	
	                        case 53514980:
	                               LocatorInfoListTypeSupport.get_instance().skip(epd,src, false, true, endpoint_plugin_qos); 

	                                 break;
	
	                        case 210713767:
	                               ContentFilterProperty_tTypeSupport.get_instance().skip(epd,src, false, true, endpoint_plugin_qos); 

	                                 break;
	
	                        case 85433050:
	                               EndpointTrustInfoTypeSupport.get_instance().skip(epd,src, false, true, endpoint_plugin_qos); 

	                                 break;

	                   case 16130:
	                   	       //End of the parameter list
	                           end = true;
	                           break;
	                   case 16131:
	                           //skip this parameter
	                           break;
	                   default:
	                           if (memberInfo.flagMustUnderstand) { 
	                               boolean memberMatched = 
	                                   mustUnderstandMemberIds == null? false : (Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0);
	                               if (!memberMatched) {
	                                   throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
	                               }
	                           } else {
	                               //skip unknown parameter
	                           }
	                           break;
	        		}
	                // As in deserialize_sample, the position always ends at the member's start
	                // plus its length.
	                buffer.restore(tmpSize, (int)(tmpPosition + tmpLength));
	            }
	        } catch(IllegalCdrStateException stateEx) {
	            // Unlike deserialize_sample, a state error with 4 or more bytes left is rethrown
	            // as IllegalCdrStateException, and other exceptions are not caught here.
	            if (src.available() >= 4) {
	                throw new IllegalCdrStateException("Error skipping sample! Remainder:" + src.available() 
	                                        + "\nException caused by: " + stateEx.getMessage() );
	            }
            }
        }
        if(skip_encapsulation) {
            src.restoreAlignment(position);
        }
    }

    /**
     * Turns a serialized sample into a key by decoding the whole sample into sample, because the
     * key form is the full struct.
     */
    public Object serialized_sample_to_key(
        Object endpoint_data,
        Object sample,
        CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos) {

        int position = 0;

        DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
        if (epd == null) epd = new DefaultEndpointData();

        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();         
        if (mustUnderstandMemberIds == null)
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        // As in deserialize_key_sample, clearing the override means the inner deserialize_sample
        // uses the type code's cached list.
        epd.setMustUnderstandMemberIds(null);
         
        boolean inBaseClass = src.inBaseClass;
        src.inBaseClass=false;
        
        if(deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if(deserialize_key) {
            short encapsulation_id = src.getEncapsulationKind();
            CdrBuffer buffer = src.getBuffer();
            
            DataReader typedDst = (DataReader) sample;

            // Encapsulation, if any, was already read above, so it is not read again here.
            deserialize_sample(epd, sample, src, false, true, endpoint_plugin_qos);              
        }

        if(deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return sample;
    }

    /**
     * Copies the mask's value before calling super, so the registration done by the superclass
     * already sees it.
     */
    @Override
    public Object on_participant_attached(
      Object registration_data,
      TypeSupportParticipantInfo participant_info,
      boolean top_level_registration,
      Object container_plugin_context,
      TypeCode type_code) {
        // Use the globally configured XTypes compliance mask
        participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(
          registration_data,
          participant_info,
          top_level_registration,
          container_plugin_context,
          type_code);
    }

    /**
     * Pass-through to the superclass; no state of this class is released here.
     */
    @Override
    public void on_participant_detached(
      Object participant_data) {
        super.on_participant_detached(participant_data);
    }

    /**
     * Pass-through; the endpoint data it returns is what later methods receive as endpoint_data.
     */
    @Override
    public Object on_endpoint_attached(
      Object participantData,
      TypeSupportEndpointInfo endpoint_info,
      boolean top_level_registration,
      Object container_plugin_context) {
        return super.on_endpoint_attached(
          participantData,
          endpoint_info,
          top_level_registration,
          container_plugin_context);
    }  

    /**
     * Pass-through to the superclass.
     */
    @Override
    public void on_endpoint_detached(
      Object endpoint_data) {
        super.on_endpoint_detached(endpoint_data);
    }  

    protected com.lornevex.dds.publication.DataWriter
    create_datawriter(long native_writer,
                      DataWriterListener listener, int mask) {
        return null;
    }

    protected com.lornevex.dds.subscription.DataReader
    create_datareader(long native_reader,
                      DataReaderListener listener, int mask) {
        return null;
    }


    protected DataReaderTypeSupport() {
        super("DDS::Monitoring::DataReader", false, DataReaderTypeCode.VALUE, com.lornevex.dds.subscription.DataReader.class,
        TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
        
    }

    /**
     * Lets a subclass choose key support. Everything else matches the no-argument constructor.
     */
    protected DataReaderTypeSupport(boolean enableKeySupport) {
        super("DDS::Monitoring::DataReader", enableKeySupport, DataReaderTypeCode.VALUE, com.lornevex.dds.subscription.DataReader.class,
        TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
        
    }

}
