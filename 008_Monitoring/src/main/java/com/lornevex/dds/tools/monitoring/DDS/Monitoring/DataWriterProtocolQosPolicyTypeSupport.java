/*
 * Provides CDR serialization, size calculation and registration for DataWriterProtocolQosPolicy
 * samples, treated as an extensible struct of eleven members: a GUID, an int, seven booleans and
 * two further nested structs. Static entry points forward to one eagerly built singleton. The size
 * methods, serialize, deserialize_sample and skip all walk the members in one shared order,
 * handing the nested structs to the GUID_t, RtpsReliableWriterProtocol_t and SequenceNumber_t type
 * supports with the same endpoint data. The key-for-keyhash pair uses a different order of its
 * own. Under XCDR2 the member block is framed by a DHeader, whose length the reader uses to bound
 * or skip the block.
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
import com.lornevex.dds.topic.TypeSupportEndpointInfo;
import com.lornevex.dds.topic.TypeSupportImpl;
import com.lornevex.dds.topic.TypeSupportParticipantInfo;
import com.lornevex.dds.topic.TypeSupportType;
import com.lornevex.dds.typecode.ExtensibilityKind;
import com.lornevex.dds.typecode.TypeCode;
import com.lornevex.ndds.config.Compliance;

/**
* Type support (CDR serialization and registration) for DataWriterProtocolQosPolicy.
*/
public class DataWriterProtocolQosPolicyTypeSupport
    extends
        TypeSupportImpl {

        // -----------------------------------------------------------------------
        // Public Methods
        // -----------------------------------------------------------------------

        private static final String TYPE_NAME = "DDS::Monitoring::DataWriterProtocolQosPolicy";

        /**
        * Get the name of the type associated with this TypeSupport class.
        * @return the name of the type bound to this TypeSupport.
        */
        public static String get_type_name() {
            // Reads the name through the singleton, which was constructed with TYPE_NAME, so this
            // static form and the instance form report the same name.
            return _singleton.get_type_nameI();
        }

        /**
        * Registers the data type with the domain participant.
        *
        * @param participant The domain participant.
        * @param type_name The name of the type to register.
        */
        public static void register_type(
            DomainParticipant participant,
            String type_name) {

            // Registration goes through the shared singleton, so every participant registers the
            // same type support object; type_name is passed on unchanged.
            _singleton.register_typeI(participant, type_name);
        }

        /**
        * Unregisters the data type from the domain participant.
        *
        * @param participant The domain participant.
        * @param type_name The name of the type to unregister.
        */
        public static void unregister_type(
            DomainParticipant participant,
            String type_name) {

            // Unregistration also uses the singleton, so it must be given the name used when the
            // type was registered with that participant.
            _singleton.unregister_typeI(participant, type_name);
        }

        /**
         * Returns the instance assigned during static initialization, so it is non-null once the
         * class has loaded; getInstance below is an alias that returns the same object.
         */
        public static DataWriterProtocolQosPolicyTypeSupport get_instance() {
            return DataWriterProtocolQosPolicyTypeSupport._singleton;
        }

        public static DataWriterProtocolQosPolicyTypeSupport getInstance() {
            return get_instance();
        }

        public static TypeCode getTypeCode() {
            // The same static type code is handed to the constructor, so the static and instance
            // views of the type agree.
            return DataWriterProtocolQosPolicyTypeCode.VALUE;
        }

        public Object create_data() {
            // Builds through DataWriterProtocolQosPolicy.create(), while _create_data_internal
            // below constructs the object directly and fills its nested members itself.
            return DataWriterProtocolQosPolicy.create();
        }

        public Object _create_data_internal() {

            // Nested struct fields are filled before the object is returned, so deserialize_sample
            // can later hand existing nested objects to the nested type supports as read targets.
            DataWriterProtocolQosPolicy data = new DataWriterProtocolQosPolicy();
            _initialize_data_internal(data);
            return data;
        }

        public void _initialize_data_internal(DataWriterProtocolQosPolicy data) {

            // Each nested member is made by its own type support's _create_data_internal, so its
            // own nested members are initialized too; the casts rely on each of those methods
            // returning its matching type.
            data.virtual_guid = (GUID_t)GUID_tTypeSupport.get_instance()._create_data_internal();
            data.rtps_reliable_writer = (RtpsReliableWriterProtocol_t)RtpsReliableWriterProtocol_tTypeSupport.get_instance()._create_data_internal();
            data.initial_virtual_sequence_number = (SequenceNumber_t)SequenceNumber_tTypeSupport.get_instance()._create_data_internal();
        }

        public Object _create_data_internal_seq(int size) {
            // The sequence is built with capacity size and object reuse set for that many elements
            // before the loop fills it.
            DataWriterProtocolQosPolicySeq data = new DataWriterProtocolQosPolicySeq(size);
            data.setObjectReuseMemoryManagement(size);
            // incrementSize grows the length by one before set(i, ...), so index i is always
            // within the length; with size 3 the loop runs for i = 0, 1 and 2 and places three
            // fresh samples.
            for(int i = 0; i < size; ++i) {
                data.incrementSize();
                data.set(i, get_instance()._create_data_internal());
            }
            // clear() is applied only after every slot up to size has been given an element by the
            // loop above.
            data.clear();
            return data;
        }

        public void destroy_data(Object data) {

        }

        public Object create_key() {
            // A key is a plain new DataWriterProtocolQosPolicy; unlike _create_data_internal this
            // does not run _initialize_data_internal, so nested members are whatever the class
            // constructor leaves.
            return new DataWriterProtocolQosPolicy();
        }

        public void destroy_key(Object key) {

        }

        public Class<?> get_type() {
            return DataWriterProtocolQosPolicy.class;
        }

        public Object copy_data(Object destination, Object source) {

            // Both casts throw ClassCastException if either argument is another type; the result
            // is whatever copy_from returns for the destination.
            DataWriterProtocolQosPolicy typedDst = (DataWriterProtocolQosPolicy)destination;
            DataWriterProtocolQosPolicy typedSrc = (DataWriterProtocolQosPolicy)source;

            return (Object)typedDst.copy_from(typedSrc);
        }

        public long get_serialized_sample_max_size(
            Object endpoint_data, 
            boolean include_encapsulation,
            short final_encapsulation_id,
            long current_alignment) {

            // The primitive sizer is chosen from the final encapsulation id, so sizes and padding
            // match the wire format the bound is computed for.
            CdrPrimitiveType _cdrPrimitiveType =
                CdrPrimitiveType.getInstance(final_encapsulation_id);

            // The final id is mapped to the encapsulation used for an extensible type; this
            // derived id, not the final one, decides which rules apply below.
            short encapsulation_id =
                CdrEncapsulation.getEncapsulationFromFinal(
                    final_encapsulation_id,
                    ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

            // Ids up to 3 set xcdr1: no DHeader is counted, and when an encapsulation header is
            // included the endpoint data's base alignment is reset to zero.
            boolean xcdr1 = (encapsulation_id <= 3);

            DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

            // A missing endpoint data object is replaced by a fresh default one, so nested size
            // calls and getAlignment have an object to use on every path.
            if (epd == null) {
                epd = new DefaultEndpointData();
            }

            long initial_alignment = current_alignment;
            // encapsulation_size starts at current_alignment so the two shorts of the
            // encapsulation header are sized with any padding, then current_alignment is
            // subtracted to keep only the header's own length; with current_alignment 0 and 2-byte
            // shorts this gives 4.
            long encapsulation_size = current_alignment;
            if (include_encapsulation) {
                if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)){            
                    throw new RETCODE_ERROR("Unsupported encapsulation");
                }
                encapsulation_size += (long) _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
                encapsulation_size += (long) _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
                encapsulation_size -= current_alignment;

                // After the header, sizes are counted from a fresh origin of zero, matching
                // serialize, which resets the stream alignment right after writing the
                // encapsulation.
                current_alignment = 0;
                initial_alignment = 0;
                if(xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }
            } 

            // For XCDR2 a 4-byte DHeader precedes the members, matching the writeDHeader call in
            // serialize.
            if (!xcdr1) {
                current_alignment += (long) _cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment);
            }
            // Members are counted in the exact order serialize writes them; nested types compute
            // their sizes from the running alignment, so reordering a line here without reordering
            // serialize gives a wrong bound.
            current_alignment += GUID_tTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, current_alignment);
            // The int is rtps_object_id, followed by five booleans from push_on_write to
            // propagate_app_ack_with_no_response; each primitive is sized at the offset
            // epd.getAlignment returns for the running count.
            current_alignment += (long) _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(current_alignment));
            current_alignment += (long) _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(current_alignment));
            current_alignment += (long) _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(current_alignment));
            current_alignment += (long) _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(current_alignment));
            current_alignment += (long) _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(current_alignment));
            current_alignment += (long) _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(current_alignment));
            current_alignment += RtpsReliableWriterProtocol_tTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, final_encapsulation_id, current_alignment);
            // The two trailing booleans are vendor_specific_entity and meta_entity, written after
            // both nested structs.
            current_alignment += (long) _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(current_alignment));
            current_alignment += (long) _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(current_alignment));

            // The header size is added back only when it was counted, and the result is the growth
            // from initial_alignment; with include_encapsulation false and current_alignment 10,
            // only the bytes added after offset 10 are returned.
            if (include_encapsulation) {
                current_alignment += encapsulation_size;
            }

            return current_alignment - initial_alignment;

        }

        public long get_serialized_sample_min_size(
            Object endpoint_data, 
            boolean include_encapsulation,
            short final_encapsulation_id,
            long current_alignment) {

            CdrPrimitiveType _cdrPrimitiveType =
                CdrPrimitiveType.getInstance(final_encapsulation_id);

            short encapsulation_id =
                CdrEncapsulation.getEncapsulationFromFinal(
                    final_encapsulation_id,
                    ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

            boolean xcdr1 = (encapsulation_id <= 3);

            DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

            if (epd == null) {
                epd = new DefaultEndpointData();
            }

            long initial_alignment = current_alignment;
            long encapsulation_size = current_alignment;
            // The encapsulation header is counted and the origin reset exactly as in the max-size
            // method, so both bounds start from the same point.
            if (include_encapsulation) {
                if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)){            
                    throw new RETCODE_ERROR("Unsupported encapsulation");
                }
                encapsulation_size += (long) _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
                encapsulation_size += (long) _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
                encapsulation_size -= current_alignment;

                current_alignment = 0;
                initial_alignment = 0;
                if(xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }
            } 

            if (!xcdr1) {
                current_alignment += (long) _cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment);
            }
            // Same walk as the max-size method, but the nested type supports are asked for their
            // minimum sizes; the int and boolean members have fixed sizes and are counted with the
            // same calls as there.
            current_alignment += GUID_tTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment += (long) _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(current_alignment));
            current_alignment += (long) _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(current_alignment));
            current_alignment += (long) _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(current_alignment));
            current_alignment += (long) _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(current_alignment));
            current_alignment += (long) _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(current_alignment));
            current_alignment += (long) _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(current_alignment));
            current_alignment += RtpsReliableWriterProtocol_tTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment += (long) _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(current_alignment));
            current_alignment += (long) _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(current_alignment));

            if (include_encapsulation) {
                current_alignment += encapsulation_size;
            }

            return current_alignment - initial_alignment;

        }

        public long get_serialized_sample_size(
            Object endpoint_data, 
            boolean include_encapsulation,
            short final_encapsulation_id,
            long current_alignment,
            Object sample) {

            CdrPrimitiveType _cdrPrimitiveType =
                CdrPrimitiveType.getInstance(final_encapsulation_id);

            short encapsulation_id =
                CdrEncapsulation.getEncapsulationFromFinal(
                    final_encapsulation_id,
                    ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

            boolean xcdr1 = (encapsulation_id <= 3);

            // The sample is cast up front because the nested members' sizes can depend on their
            // values, which are passed to the nested type supports below.
            DataWriterProtocolQosPolicy typedSrc = (DataWriterProtocolQosPolicy)sample;

            DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

            if (epd == null) {
                epd = new DefaultEndpointData();
            }

            long initial_alignment = current_alignment;
            long encapsulation_size = current_alignment;
            if (include_encapsulation) {
                if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)){            
                    throw new RETCODE_ERROR("Unsupported encapsulation");
                }
                encapsulation_size += (long) _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
                encapsulation_size += (long) _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
                encapsulation_size -= current_alignment;

                current_alignment = 0;
                initial_alignment = 0;
                if(xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }
            } 

            if (!xcdr1) {
                current_alignment += (long) _cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment);
            }
            // Only the three nested members read the sample; the int and booleans are fixed-size
            // and counted the same way as in the max-size method.
            current_alignment += GUID_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.virtual_guid);
            current_alignment += (long) _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(current_alignment));
            current_alignment += (long) _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(current_alignment));
            current_alignment += (long) _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(current_alignment));
            current_alignment += (long) _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(current_alignment));
            current_alignment += (long) _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(current_alignment));
            current_alignment += (long) _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(current_alignment));
            current_alignment += RtpsReliableWriterProtocol_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.rtps_reliable_writer);
            current_alignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, final_encapsulation_id, current_alignment, typedSrc.initial_virtual_sequence_number);
            current_alignment += (long) _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(current_alignment));
            current_alignment += (long) _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(current_alignment));

            if (include_encapsulation) {
                current_alignment += encapsulation_size;
            }

            return current_alignment - initial_alignment;

        }

        public long get_serialized_key_max_size(
            Object endpoint_data, 
            boolean include_encapsulation,
            short final_encapsulation_id,
            long current_alignment) {

            CdrPrimitiveType _cdrPrimitiveType =
                CdrPrimitiveType.getInstance(final_encapsulation_id);

            short encapsulation_id =
                CdrEncapsulation.getEncapsulationFromFinal(
                    final_encapsulation_id,
                    ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

            boolean xcdr1 = (encapsulation_id <= 3);

            DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

            if (epd == null) {
                epd = new DefaultEndpointData();
            }

            long initial_alignment = current_alignment;
            long encapsulation_size = current_alignment;
            // The key's own encapsulation header is counted here, so the sample bound below is
            // asked for without a second header.
            if (include_encapsulation) {
                if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)){            
                    throw new RETCODE_ERROR("Unsupported encapsulation");
                }
                encapsulation_size += (long) _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
                encapsulation_size += (long) _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
                encapsulation_size -= current_alignment;

                current_alignment = 0;
                initial_alignment = 0;
                if(xcdr1) {
                    epd.setBaseAlignment(current_alignment);
                }
            } 

            // The key is the whole sample, as serialize_key shows, so its bound is the sample
            // bound computed at the alignment left after this method's header handling.
            current_alignment += get_serialized_sample_max_size(epd, false, final_encapsulation_id, current_alignment);

            if (include_encapsulation) {
                current_alignment += encapsulation_size;
            }

            return current_alignment - initial_alignment;

        }

        public long get_serialized_key_for_keyhash_max_size(
            Object endpoint_data, 
            boolean include_encapsulation,
            short final_encapsulation_id,
            long current_alignment) {

            CdrPrimitiveType _cdrPrimitiveType =
                CdrPrimitiveType.getInstance(final_encapsulation_id);

            short encapsulation_id =
                CdrEncapsulation.getEncapsulationFromFinal(
                    final_encapsulation_id,
                    ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

            boolean xcdr1 = (encapsulation_id <= 3);

            DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;

            if (epd == null) {
                epd = new DefaultEndpointData();
            }

            // Under XCDR1 the keyhash form is the ordinary key form, so the key bound is returned
            // directly and nothing below runs.
            if (xcdr1) {
                return get_serialized_key_max_size(
                    epd, 
                    include_encapsulation,
                    final_encapsulation_id,
                    current_alignment);
            }

            long initial_alignment = current_alignment;
            long encapsulation_size = current_alignment;
            // On the XCDR2 path the base alignment is never reset and no DHeader is counted,
            // because serialize_key_for_keyhash writes its members without one.
            if (include_encapsulation) {
                if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)){            
                    throw new RETCODE_ERROR("Unsupported encapsulation");
                }
                encapsulation_size += (long) _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
                encapsulation_size += (long) _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
                encapsulation_size -= current_alignment;

                current_alignment = 0;
                initial_alignment = 0;
            } 

            // Counted in the order serialize_key_for_keyhash writes: disable_positive_acks,
            // push_on_write, vendor_specific_entity, meta_entity, rtps_object_id, the sequence
            // number, propagate_app_ack_with_no_response, the reliable-writer struct,
            // serialize_key_with_dispose, the GUID and disable_inline_keyhash.
            current_alignment += (long) _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(current_alignment));
            current_alignment += (long) _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(current_alignment));
            current_alignment += (long) _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(current_alignment));
            current_alignment += (long) _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(current_alignment));
            current_alignment += (long) _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(current_alignment));
            // Nested types are sized with their own keyhash forms, matching the nested
            // serialize_key_for_keyhash calls.
            current_alignment += SequenceNumber_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment += (long) _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(current_alignment));
            current_alignment += RtpsReliableWriterProtocol_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment += (long) _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(current_alignment));
            current_alignment += GUID_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, final_encapsulation_id, current_alignment);
            current_alignment += (long) _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(current_alignment));

            if (include_encapsulation) {
                current_alignment += encapsulation_size;
            }

            return current_alignment - initial_alignment;

        }

        public void serialize(
            Object endpoint_data, 
            Object src, 
            CdrOutputStream dst,
            boolean serialize_encapsulation,
            short final_encapsulation_id,
            boolean serialize_sample, 
            Object endpoint_plugin_qos) {

            // position holds the stream alignment saved by resetAlignment so it can be restored at
            // the end when an encapsulation header was written.
            int position = 0;

            DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
            if (epd == null) {
                epd = new DefaultEndpointData();
            }
            int dheaderPosition=-1;
            boolean inBaseClass_tmp = false;

            // The caller's inBaseClass flag is saved and cleared so nested serialize calls see
            // false; the saved value decides whether this level writes its own DHeader.
            inBaseClass_tmp = dst.inBaseClass;
            dst.inBaseClass = false;

            if (serialize_encapsulation) {

                // Writes the encapsulation header for an extensible type and restarts alignment
                // after it, so member padding is computed from the start of the data.
                dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
                position = dst.resetAlignment();

            }

            if (serialize_sample) {

                // Ids up to 3 write no DHeader; larger ids write one unless this struct is being
                // written as a base class.
                boolean xcdr1 = (final_encapsulation_id <= 3);

                if(!inBaseClass_tmp && !xcdr1) {
                    // writeDHeader returns the header's position, so the block length can be
                    // filled in once all members have been written.
                    dheaderPosition = dst.writeDHeader();
                }
                DataWriterProtocolQosPolicy typedSrc = (DataWriterProtocolQosPolicy)src;
                // Members are written in declaration order; the size methods, deserialize_sample
                // and skip follow this same order, so any change here must be repeated in each of
                // them.
                GUID_tTypeSupport.get_instance().serialize(epd, typedSrc.virtual_guid,dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                // rtps_object_id goes first among the primitives, then five booleans in the order
                // deserialize_sample reads them back.
                dst.writeInt(typedSrc.rtps_object_id);
                dst.writeBoolean(typedSrc.push_on_write);
                dst.writeBoolean(typedSrc.disable_positive_acks);
                dst.writeBoolean(typedSrc.disable_inline_keyhash);
                dst.writeBoolean(typedSrc.serialize_key_with_dispose);
                dst.writeBoolean(typedSrc.propagate_app_ack_with_no_response);
                // Nested structs are written with serialize_encapsulation false, so only the top
                // level emits an encapsulation header.
                RtpsReliableWriterProtocol_tTypeSupport.get_instance().serialize(epd, typedSrc.rtps_reliable_writer,dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                SequenceNumber_tTypeSupport.get_instance().serialize(epd, typedSrc.initial_virtual_sequence_number,dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeBoolean(typedSrc.vendor_specific_entity);
                dst.writeBoolean(typedSrc.meta_entity);
                // setDHeader fills in the block length at the saved position; resetting
                // dheaderPosition to -1 marks the header as done.
                if(!xcdr1 && dheaderPosition != -1) {
                    dst.setDHeader(dheaderPosition);
                    dheaderPosition=-1;
                }
            }

            if (serialize_encapsulation) {
                // Returns the stream to the alignment it had before the encapsulation header reset
                // it.
                dst.restoreAlignment(position);
            }

        }

        public long serialize_to_cdr_buffer(
            byte[] buffer,
            long length,
            DataWriterProtocolQosPolicy src) {

            // Typed overload that forwards to the TypeSupportImpl implementation unchanged.
            return super.serialize_to_cdr_buffer(buffer,length,src);
        }

        public long serialize_to_cdr_buffer(
            byte[] buffer,
            long length,
            DataWriterProtocolQosPolicy src,short representation) {

            // Same as the overload above, with an explicit representation passed through.
            return super.serialize_to_cdr_buffer(buffer,length,src,representation);
        }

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
            // The flag is cleared before any write, so the serialize call below sees false and,
            // under XCDR2, writes its own DHeader.
            boolean inBaseClass = dst.inBaseClass;
            dst.inBaseClass = false;
            if (serialize_encapsulation) {
                dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
                position = dst.resetAlignment();                   
            } else {
                // Without a header the stream is still told the encapsulation kind, so the writes
                // below use the rules for that id.
                dst.setEncapsulationKind(final_encapsulation_id);
            }

            if (serialize_key) {

                DataWriterProtocolQosPolicy typedSrc = (DataWriterProtocolQosPolicy)src;
                dst.inBaseClass = false;
                // The key form is the full sample: serialize is called with
                // serialize_encapsulation false, so no second header is written.
                serialize(epd, src, dst, false, final_encapsulation_id, true, endpoint_plugin_qos);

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

            int position = 0;

            CdrPrimitiveType.getInstance(final_encapsulation_id);

            // The final id is mapped to the extensible-type encapsulation, and this derived id
            // chooses between the two paths below.
            short encapsulation_id =
                CdrEncapsulation.getEncapsulationFromFinal(
                    final_encapsulation_id,
                    ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);

            boolean xcdr1 = (encapsulation_id <= 3);

            DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
            if (epd == null) {
                epd = new DefaultEndpointData();
            }
            // Under XCDR1 the keyhash form falls back to the ordinary key form, which is the whole
            // sample, and returns early.
            if (xcdr1) {
                serialize_key(
                    epd, 
                    src, 
                    dst,
                    serialize_encapsulation,
                    final_encapsulation_id,
                    serialize_key, 
                    endpoint_plugin_qos);
                return;
            }

            if (serialize_encapsulation) {
                // On the XCDR2 path the header is written from the derived encapsulation id.
                dst.serializeAndSetCdrEncapsulation(encapsulation_id);
                position = dst.resetAlignment();                   
            } else {
                dst.setEncapsulationKind(final_encapsulation_id);
            }

            if (serialize_key) {

                DataWriterProtocolQosPolicy typedSrc = (DataWriterProtocolQosPolicy)src;
                dst.inBaseClass = false;
                // Members go out without a DHeader, in the order
                // get_serialized_key_for_keyhash_max_size counts them; changing the order here
                // changes the bytes produced, so both methods must change together.
                dst.writeBoolean(typedSrc.disable_positive_acks);
                dst.writeBoolean(typedSrc.push_on_write);
                dst.writeBoolean(typedSrc.vendor_specific_entity);
                dst.writeBoolean(typedSrc.meta_entity);
                dst.writeInt(typedSrc.rtps_object_id);
                // Nested members use their own keyhash serialization, matching the nested keyhash
                // size calls.
                SequenceNumber_tTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.initial_virtual_sequence_number,dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeBoolean(typedSrc.propagate_app_ack_with_no_response);
                RtpsReliableWriterProtocol_tTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.rtps_reliable_writer,dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeBoolean(typedSrc.serialize_key_with_dispose);
                GUID_tTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.virtual_guid,dst, false, final_encapsulation_id, true, endpoint_plugin_qos);
                dst.writeBoolean(typedSrc.disable_inline_keyhash);
            }

            if (serialize_encapsulation) {
                dst.restoreAlignment(position);
            }

        }

        public Object deserialize_sample(
            Object endpoint_data, 
            Object dst, 
            CdrInputStream src,
            boolean deserialize_encapsulation,  
            boolean deserialize_sample,
            Object endpoint_plugin_qos) {

            // position holds the alignment saved by resetAlignment, restored at the end when a
            // header was read.
            int position = 0;
            CdrBuffer buffer = null;
            DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
            if (epd == null) {
                epd = new DefaultEndpointData();
            }
            boolean inBaseClass_tmp=false;

            // The caller's inBaseClass flag is saved and cleared so nested reads see false; the
            // saved value decides whether a DHeader is expected here.
            inBaseClass_tmp = src.inBaseClass;
            src.inBaseClass=false;

            if (deserialize_encapsulation) {

                // Reads the encapsulation header and sets the stream's kind from it, so
                // getEncapsulationKind below returns the received id.
                src.deserializeAndSetCdrEncapsulation();
                position = src.resetAlignment();

            }

            if (deserialize_sample) {

                // The kind comes from the stream, either from the header just read or from an
                // earlier call by the caller.
                short encapsulation_id = src.getEncapsulationKind();

                boolean xcdr1 = (encapsulation_id <= 3);

                if(!xcdr1) {
                    // The raw buffer is needed only for XCDR2, to bound and later restore the
                    // DHeader-framed block.
                    buffer = src.getBuffer();
                }
                DataWriterProtocolQosPolicy typedDst=(DataWriterProtocolQosPolicy)dst;
                // clear() is applied before reading, so members left unread because the data ran
                // short keep whatever clear() leaves rather than values from an earlier sample.
                typedDst.clear();
                int DHtmpPosition=0;
                int DHtmpSize=0;
                long DHtmpLength=0;
                // The DHeader length limits the readable buffer to this block: if the position
                // after the header is 8 and the length is 40, the readable size becomes 48, so
                // nested reads cannot run past the block.
                if (!xcdr1 && !inBaseClass_tmp) {
                    DHtmpLength = (long)src.readInt();
                    DHtmpPosition = buffer.currentPosition();
                    DHtmpSize = buffer.getDesBufferSize();
                    buffer.setDesBufferSize((int)(DHtmpPosition+DHtmpLength));
                }

                try {

                    // Nested members are read into the objects already held by typedDst, and each
                    // returned object is stored back.
                    typedDst.virtual_guid = (GUID_t)GUID_tTypeSupport.get_instance().deserialize_sample(epd, typedDst.virtual_guid, src, false, true, endpoint_plugin_qos);
                    typedDst.rtps_object_id=src.readInt();
                    typedDst.push_on_write=src.readBoolean();
                    typedDst.disable_positive_acks=src.readBoolean();
                    typedDst.disable_inline_keyhash=src.readBoolean();
                    typedDst.serialize_key_with_dispose=src.readBoolean();
                    typedDst.propagate_app_ack_with_no_response=src.readBoolean();
                    typedDst.rtps_reliable_writer = (RtpsReliableWriterProtocol_t)RtpsReliableWriterProtocol_tTypeSupport.get_instance().deserialize_sample(epd, typedDst.rtps_reliable_writer, src, false, true, endpoint_plugin_qos);
                    typedDst.initial_virtual_sequence_number = (SequenceNumber_t)SequenceNumber_tTypeSupport.get_instance().deserialize_sample(epd, typedDst.initial_virtual_sequence_number, src, false, true, endpoint_plugin_qos);
                    typedDst.vendor_specific_entity=src.readBoolean();
                    typedDst.meta_entity=src.readBoolean();

                } catch (IllegalCdrStateException stateEx) {
                    // When the data runs out, fewer than four remaining bytes are accepted without
                    // error and the unread members keep their cleared values; four or more
                    // remaining bytes are reported as an error with the remainder count.
                    if( src.available()>=4) {
                        throw new RETCODE_ERROR("Error deserializing sample! " +
                            "Remainder: " + src.available() + 
                            "\nException caused by: " + stateEx.getMessage());
                    }
                } catch(Exception ex) {
                    // Any other exception is wrapped in RETCODE_ERROR, keeping only its message.
                    throw new RETCODE_ERROR(ex.getMessage());
                }
                if (!xcdr1 && !inBaseClass_tmp) {
                    // restore puts back the saved readable size and moves to the block end, 48 in
                    // the example above, so bytes left in the block after the known members are
                    // skipped.
                    buffer.restore(DHtmpSize,(int)(DHtmpPosition+DHtmpLength));
                }
            }

            if (deserialize_encapsulation) {
                src.restoreAlignment(position);
            }

            // dst is the caller's object filled in place, returned for convenience.
            return dst;
        }

        public void deserialize_from_cdr_buffer(DataWriterProtocolQosPolicy dst,byte[] buffer,long length) {
            // Forwards to the base class; the typed parameter restricts callers to this sample
            // type.
            super.deserialize_from_cdr_buffer(dst,buffer,length);
        }

        public String data_to_string(
            DataWriterProtocolQosPolicy sample, PrintFormatProperty property)
        {
            // Formats through the base class with the given print properties.
            return super.data_to_string(sample,property);
        }

        public String data_to_string(
            DataWriterProtocolQosPolicy sample)
        {
            return super.data_to_string(sample);
        }
        @Override
        public DataWriterProtocolQosPolicy data_from_string(String string, PrintFormatKind kind) {
            // Casts the base result, so a string parsed for another type fails with
            // ClassCastException here.
            return (DataWriterProtocolQosPolicy) super.data_from_string(string, kind);
        }
        @Override
        public DataWriterProtocolQosPolicy data_from_string(String string) {
            return (DataWriterProtocolQosPolicy) super.data_from_string(string);
        }
        @Override
        public DataWriterProtocolQosPolicy data_from_dynamicdata(DynamicData dynamicData) {
            // Same cast as above, applied to a sample built from dynamic data.
            return (DataWriterProtocolQosPolicy) super.data_from_dynamicdata(dynamicData);
        }

        public Object deserialize_key_sample(
            Object endpoint_data, 
            Object dst, 
            CdrInputStream src,
            boolean deserialize_encapsulation,
            boolean deserialize_key, 
            Object endpoint_plugin_qos) {

            int position = 0;

            DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
            if (epd == null) {
                epd = new DefaultEndpointData();
            }
            // The flag is cleared before deserialize_sample runs, so under XCDR2 the DHeader is
            // read there.
            boolean inBaseClass = src.inBaseClass;
            src.inBaseClass = false;

            if (deserialize_encapsulation) {
                // Reads the key's encapsulation header once, so deserialize_sample below is called
                // without one.
                src.deserializeAndSetCdrEncapsulation();
                position = src.resetAlignment();
            }

            if (deserialize_key) {

                short encapsulation_id = src.getEncapsulationKind();

                boolean xcdr1 = (encapsulation_id <= 3);

                if(!xcdr1) {
                    src.getBuffer();
                }

                DataWriterProtocolQosPolicy typedDst=(DataWriterProtocolQosPolicy)dst;
                // As with serialize_key, the key is the full sample, so this delegates to
                // deserialize_sample and fills dst in place.
                deserialize_sample(epd, dst, src, false, true, endpoint_plugin_qos);

            }
            if (deserialize_encapsulation) {
                src.restoreAlignment(position);
            }
            return dst;
        }

        public void skip(
            Object endpoint_data, 
            CdrInputStream src,
            boolean skip_encapsulation,  
            boolean skip_sample,
            Object endpoint_plugin_qos) {

            int position = 0;
            CdrBuffer buffer = null;
            DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
            if (epd == null) {
                epd = new DefaultEndpointData();
            }
            boolean inBaseClass_tmp = false;
            // The saved flag decides whether a DHeader frames this block, as in
            // deserialize_sample.
            inBaseClass_tmp = src.inBaseClass;
            src.inBaseClass = false;

            if (skip_encapsulation) {
                // skipEncapsulation moves past the header, and resetAlignment restarts padding
                // from the data start as in deserialize_sample.
                src.skipEncapsulation();
                position = src.resetAlignment();
            }

            if (skip_sample) {

                short encapsulation_id = src.getEncapsulationKind();

                boolean xcdr1 = (encapsulation_id <= 3);

                if(!xcdr1) {
                    buffer = src.getBuffer();
                }

                int DHtmpPosition=0;
                long DHtmpLength=0;
                // XCDR2: the DHeader gives the member block length, so jump past it
                if (!xcdr1 && !inBaseClass_tmp) {
                    // Example: a length of 40 read with the position then at 8 moves the cursor to
                    // 48 without reading any member; alignment is restored here because this path
                    // returns before the common restore.
                    DHtmpLength = (long)src.readInt();
                    DHtmpPosition = buffer.currentPosition();
                    buffer.setCurrentPosition((int)(DHtmpPosition+DHtmpLength));
                    if (skip_encapsulation) {
                        src.restoreAlignment(position);
                    }
                    return;
                }

                try {

                    // XCDR1 has no length to jump by, so each member is skipped in serialize
                    // order, nested types through their own skip.
                    GUID_tTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                    src.skipInt();
                    src.skipBoolean();
                    src.skipBoolean();
                    src.skipBoolean();
                    src.skipBoolean();
                    src.skipBoolean();
                    RtpsReliableWriterProtocol_tTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                    SequenceNumber_tTypeSupport.get_instance().skip(epd, src, false, true, endpoint_plugin_qos);
                    src.skipBoolean();
                    src.skipBoolean();

                } catch (IllegalCdrStateException stateEx) {

                    // Fewer than four remaining bytes are tolerated as in deserialize_sample;
                    // otherwise the error is rethrown as IllegalCdrStateException with the
                    // remainder count.
                    if( src.available()>=4) {
                        throw new IllegalCdrStateException("Error skipping sample! " +
                            "Remainder:" + src.available() + 
                            "\nException caused by: " + stateEx.getMessage());
                    }
                }
            }

            if (skip_encapsulation) {
                src.restoreAlignment(position);
            }

        }

        public Object serialized_sample_to_key(
            Object endpoint_data, 
            Object sample, 
            CdrInputStream src,
            boolean deserialize_encapsulation,  
            boolean deserialize_key, 
            Object endpoint_plugin_qos) {

            int position = 0;

            DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
            if (epd == null) {
                epd = new DefaultEndpointData();
            }
            boolean inBaseClass = src.inBaseClass;
            src.inBaseClass = false;

            if (deserialize_encapsulation) {
                // The header is read once here, so deserialize_sample is called without
                // encapsulation.
                src.deserializeAndSetCdrEncapsulation();                
                position = src.resetAlignment();
            }

            if (deserialize_key) {

                short encapsulation_id = src.getEncapsulationKind();

                boolean xcdr1 = (encapsulation_id <= 3);

                if(!xcdr1) {
                    src.getBuffer();
                }

                DataWriterProtocolQosPolicy typedDst=(DataWriterProtocolQosPolicy)sample;
                // Since the key is the whole sample, turning a serialized sample into a key is a
                // full deserialize into the given object, which is also returned.
                deserialize_sample(epd, sample, src, false, true, endpoint_plugin_qos);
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
            // The global XTypes compliance mask is copied into the participant info before the
            // base class handles the attachment.
            participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());
            return super.on_participant_attached(
                registration_data, 
                participant_info, 
                top_level_registration, 
                container_plugin_context,
                type_code);
        }

        @Override
        public void on_participant_detached(
            Object participant_data){
            // This detach hook and the endpoint hooks below add nothing to the base behaviour and
            // only forward their arguments.
            super.on_participant_detached(participant_data);
        }

        @Override
        public Object on_endpoint_attached(
            Object participantData,
            TypeSupportEndpointInfo endpoint_info,
            boolean top_level_registration, 
            Object container_plugin_context){
            return super.on_endpoint_attached(
                participantData, 
                endpoint_info, 
                top_level_registration, 
                container_plugin_context);
        }

        @Override
        public void on_endpoint_detached(
            Object endpoint_data) {
            super.on_endpoint_detached(endpoint_data);
        }

        protected com.lornevex.dds.publication.DataWriter create_datawriter(
            long native_writer, DataWriterListener listener, int mask) {
            return null;
        }

        protected com.lornevex.dds.subscription.DataReader create_datareader(
            long native_reader, DataReaderListener listener, int mask) {
            return null;
        }

        // --- Constructors: ---------------------------------------------------

        protected DataWriterProtocolQosPolicyTypeSupport() {

            // Key support is off in this constructor, which the singleton uses; the type code and
            // sample class passed here match getTypeCode and get_type.
            super(  TYPE_NAME, 
                false, 
                DataWriterProtocolQosPolicyTypeCode.VALUE,
                DataWriterProtocolQosPolicy.class, 
                TypeSupportType.TST_STRUCT, 
                PLUGIN_VERSION);
        }

        protected DataWriterProtocolQosPolicyTypeSupport(boolean enableKeySupport) {

            // Same registration data as the default constructor, with key support chosen by the
            // caller.
            super(  TYPE_NAME, 
                enableKeySupport, 
                DataWriterProtocolQosPolicyTypeCode.VALUE,
                DataWriterProtocolQosPolicy.class, 
                TypeSupportType.TST_STRUCT, 
                PLUGIN_VERSION);
        }

        // -----------------------------------------------------------------------
        // Fields
        // -----------------------------------------------------------------------

        private static final char[] PLUGIN_VERSION = new char[] {0x0002,0x0000,0x0000,0x0000};
        /**
         * Created during static initialization after PLUGIN_VERSION, which the constructor reads;
         * placing this field above PLUGIN_VERSION would pass null to the base constructor.
         * TYPE_NAME is a compile-time constant, so its position does not matter.
         */
        private static final DataWriterProtocolQosPolicyTypeSupport _singleton = 
        new DataWriterProtocolQosPolicyTypeSupport();

    }
