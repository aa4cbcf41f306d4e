/*
 * Serializes, deserializes and sizes a VendorId_t as CDR, where the sample body is exactly two
 * bytes taken from its vendorId array, with an optional encapsulation header in front. All
 * operations go through one shared instance built when the class loads, and the static entry
 * points forward to it. The size methods all follow the same pattern: they measure the header,
 * restart alignment at the body, add the two-byte array, then add the header back. The key paths
 * reuse the whole-sample code, so the key and the sample serialize to the same bytes.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrEncapsulation;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.dds.cdr.CdrPrimitiveType;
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
 * Final-extensibility struct support for the type named by TYPE_NAME; every byte it writes or
 * reads belongs to the two-element vendorId array.
 */
public class VendorId_tTypeSupport extends TypeSupportImpl
{

    /**
     * Goes through the shared instance, so the name returned is the one the base class was given
     * in the private constructor.
     */
    public static String get_type_name()
    {
        return _singleton.get_type_nameI();
    }

    public static void register_type(DomainParticipant participant,
                                     String type_name)
    {
        _singleton.register_typeI(participant, type_name);
    }

    public static void unregister_type(DomainParticipant participant,
                                       String type_name)
    {
        _singleton.unregister_typeI(participant, type_name);
    }

    /**
     * Returns the one shared instance; getInstance is an alias for code that expects camel-case
     * names.
     */
    public static VendorId_tTypeSupport get_instance()
    {
        return _singleton;
    }

    public static VendorId_tTypeSupport getInstance()
    {
        return get_instance();
    }

    public static TypeCode getTypeCode()
    {
        return VendorId_tTypeCode.VALUE;
    }

    public Object create_data()
    {
        return VendorId_t.create();
    }

    /**
     * Builds a sample with a plain constructor and runs the per-sample initializer, which does
     * nothing here because the two bytes need no setup.
     */
    public Object _create_data_internal()
    {
        VendorId_t data = new VendorId_t();
        _initialize_data_internal(data);
        return data;
    }

    public void _initialize_data_internal(VendorId_t data)
    {
    }

    /**
     * Creates size fresh samples one by one, raising the length before each set so that index i is
     * valid. clear() then brings the length back to 0, so the caller gets an empty sequence that
     * already holds size element objects. Example: size 3 gives lengths 1, 2, 3 during the loop
     * and 0 on return.
     */
    public Object _create_data_internal_seq(int size)
    {
        VendorId_tSeq data = new VendorId_tSeq( size);
        data.setObjectReuseMemoryManagement( size);
        for (int i=0; i<size; ++i) {
        data.incrementSize();
        data.set(i, get_instance()._create_data_internal());
        }
        data.clear();
        return data;
    }

    public void destroy_data(Object data)
    {
    }

    public Object create_key()
    {
        return new VendorId_t();
    }

    public void destroy_key(Object key)
    {
    }

    public Class<?> get_type()
    {
      return VendorId_t.class;
    }

    /**
     * Both arguments must be VendorId_t, or the casts throw ClassCastException; the result is
     * whatever copy_from on the destination returns.
     */
    public Object copy_data(Object destination, Object source)
    {
        VendorId_t typedDst = (VendorId_t) destination;
        VendorId_t typedSrc = (VendorId_t) source;
        return typedDst.copy_from(typedSrc);
    }

    /**
     * Returns the bytes added starting at currentAlignment, including alignment padding, for one
     * sample, plus the encapsulation header when include_encapsulation is set. The body is a fixed
     * two-byte array, so the maximum does not depend on any data.
     */
    public long get_serialized_sample_max_size(
         Object endpoint_data,
         boolean include_encapsulation,
         short final_encapsulation_id,
         long currentAlignment
        )
    {
        final CdrPrimitiveType _cdrPrimitiveType =
            CdrPrimitiveType.getInstance(final_encapsulation_id);

        final short encapsulation_id =
            CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,
                ExtensibilityKind.FINAL_EXTENSIBILITY);

        // Encapsulation ids 0 to 3 are the XCDR version 1 encodings; a higher id selects XCDR2
        // rules.
        final boolean xcdr1 = (encapsulation_id <= 3);

        long encapsulation_size = currentAlignment;

        // A null endpoint_data is allowed; a fresh DefaultEndpointData stands in so the alignment
        // calls below still work.
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            // The header is two short-sized fields, measured from the current offset so that
            // padding before the header is counted.
            encapsulation_size +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(
                    encapsulation_size);
        
            encapsulation_size +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(
                    encapsulation_size);
                                     
                                                        
            // encapsulation_size started at currentAlignment, so subtracting it leaves just the
            // header bytes. Alignment then restarts at 0 because the body is aligned from the end
            // of the header. Example: from offset 10, encapsulation_size grows from 10 by the two
            // shorts and drops back by 10, leaving the header length alone.
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;

            if (xcdr1) {
                // For XCDR1, later getAlignment calls on epd measure from this restarted zero, not
                // from the caller's original offset.
                epd.setBaseAlignment(currentAlignment);
            }
            
        }

        // Adds the worst-case size of a two-element byte array at the alignment epd reports for
        // the current position.
        currentAlignment += (
            _cdrPrimitiveType.getByteArrayMaxSizeSerialized(epd.getAlignment(
                currentAlignment), 2));

        // The header was measured apart from the body, so it is added only now, after the body has
        // been sized from offset 0.
        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        // Without encapsulation this is the growth from the caller's offset, for example the array
        // size measured from offset 10. With encapsulation origAlignment is 0, so the result is
        // body plus header.
        return (currentAlignment - origAlignment);
    }

    /**
     * Computed exactly like get_serialized_sample_max_size, because the two-byte body has one
     * fixed length and its minimum equals its maximum.
     */
    public long get_serialized_sample_min_size(
        Object endpoint_data,
         boolean include_encapsulation,
         short final_encapsulation_id,
         long currentAlignment
        )
    {
        final CdrPrimitiveType _cdrPrimitiveType =
            CdrPrimitiveType.getInstance(final_encapsulation_id);

        final short encapsulation_id =
            CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,
                ExtensibilityKind.FINAL_EXTENSIBILITY);

        final boolean xcdr1 = (encapsulation_id <= 3);

        long encapsulation_size = currentAlignment;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(
                    encapsulation_size);
        
            encapsulation_size +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(
                    encapsulation_size);
                                     
                                                        
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
            
        }

        currentAlignment += (
            _cdrPrimitiveType.getByteArrayMaxSizeSerialized(epd.getAlignment(
                currentAlignment), 2));

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return (currentAlignment - origAlignment);
    }

    /**
     * The sample is cast but its bytes never change the count: the array always has two elements,
     * so the result matches the maximum for the same arguments.
     */
    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long currentAlignment,
        Object sample)
    {
        final CdrPrimitiveType _cdrPrimitiveType =
            CdrPrimitiveType.getInstance(final_encapsulation_id);

        final short encapsulation_id =
            CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,
                ExtensibilityKind.FINAL_EXTENSIBILITY);

        final boolean xcdr1 = (encapsulation_id <= 3);

        VendorId_t id_t = (VendorId_t)sample;

        long encapsulation_size = currentAlignment;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(
                    encapsulation_size);
        
            encapsulation_size +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(
                    encapsulation_size);
                                     
                                                        
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
            
        }

        currentAlignment += (
            _cdrPrimitiveType.getByteArrayMaxSizeSerialized(epd.getAlignment(
                currentAlignment), 2));

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return (currentAlignment - origAlignment);

    }

    /**
     * All fields form the key, so the key body is sized by calling the sample-maximum method
     * without its own header. The header, if requested, is handled here once.
     */
    public long get_serialized_key_max_size(
        Object endpoint_data,
         boolean include_encapsulation,
         short final_encapsulation_id,
         long currentAlignment
        )
    {
        final CdrPrimitiveType _cdrPrimitiveType =
            CdrPrimitiveType.getInstance(final_encapsulation_id);

        final short encapsulation_id =
            CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,
                ExtensibilityKind.FINAL_EXTENSIBILITY);

        final boolean xcdr1 = (encapsulation_id <= 3);

        long encapsulation_size = currentAlignment;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long origAlignment = currentAlignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(
                    encapsulation_size);
        
            encapsulation_size +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(
                    encapsulation_size);
                                     
                                                        
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;

            if (xcdr1) {
                epd.setBaseAlignment(currentAlignment);
            }
            
        }

        // Passing false keeps the nested call from counting a second header. The returned growth
        // is added to the already-reset currentAlignment.
        currentAlignment +=
        get_serialized_sample_max_size(
            epd,
            false,
            final_encapsulation_id,
            currentAlignment);

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return (currentAlignment - origAlignment);
    }

    /**
     * Sizes the key form used for key hashing. XCDR1 delegates to the ordinary key size. Other
     * encodings repeat the header-then-body pattern inline.
     */
    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data,
         boolean include_encapsulation,
         short final_encapsulation_id,
         long currentAlignment
        )
    {
        final CdrPrimitiveType _cdrPrimitiveType =
            CdrPrimitiveType.getInstance(final_encapsulation_id);

        final short encapsulation_id =
            CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,
                ExtensibilityKind.FINAL_EXTENSIBILITY);

        final boolean xcdr1 = (encapsulation_id <= 3);

        long encapsulation_size = currentAlignment;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // Returns before any header work, so a header is counted only once, by
        // get_serialized_key_max_size.
        if (xcdr1) {
            return get_serialized_key_max_size(
                        epd,
                        include_encapsulation,
                        final_encapsulation_id,
                        currentAlignment);
        }

        long origAlignment = currentAlignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(
                    encapsulation_size);
        
            encapsulation_size +=
                _cdrPrimitiveType.getShortMaxSizeSerialized(
                    encapsulation_size);
                                     
                                                        
            // Unlike the other size methods, no base alignment is recorded here, because this path
            // is reached only for non-XCDR1 ids.
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;

            
        }

        currentAlignment +=
        (_cdrPrimitiveType.getByteArrayMaxSizeSerialized(
            (epd).getAlignment(
                currentAlignment), 2));

        if (include_encapsulation) {
            currentAlignment += encapsulation_size;
        }

        return (currentAlignment - origAlignment);
    }

    /**
     * Writes one sample to dst. When serialize_encapsulation is set, the header comes first and
     * the body is aligned from the header's end. serialize_sample controls whether the two
     * vendorId bytes are written, so a call can emit only a header.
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
        int   position = 0;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (serialize_encapsulation) {
            // Writes the header for final extensibility and makes dst use that encoding for the
            // bytes that follow.
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id,
                ExtensibilityKind.FINAL_EXTENSIBILITY);
            // Keeps the previous alignment origin so it can be restored after the body and nested
            // callers see their own alignment again.
            position = dst.resetAlignment();
        }


        if (serialize_sample) {

            VendorId_t typedSrc = (VendorId_t) src;

            // Writes exactly indexes 0 and 1, so the array must hold at least two elements or an
            // ArrayIndexOutOfBoundsException follows.
            for (int i1__ = 0; i1__ < 2; ++i1__) {
                dst.writeByte(typedSrc.vendorId[i1__]);
            }
        }

        // Restores the alignment origin saved when the header was written; without this, bytes
        // written after this sample would be aligned from the wrong origin.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    public long serialize_to_cdr_buffer(
        byte[] buffer,
        long length,
        VendorId_t src)
    {
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }

    public long serialize_to_cdr_buffer(
      byte[] buffer, long length, VendorId_t src, short representation)
    {
        return super.serialize_to_cdr_buffer(buffer, length, src, representation);
    }

    /**
     * Writes the key form of a sample. Because every field belongs to the key, the body is
     * produced by serialize itself with no second header.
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
        int   position = 0;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(final_encapsulation_id,
                ExtensibilityKind.FINAL_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            // Even with no header written, dst must know the encoding, so the nested serialize and
            // any later writes follow the rules of final_encapsulation_id.
            dst.setEncapsulationKind(final_encapsulation_id);
        }





        if (serialize_key) {

            VendorId_t id_t = (VendorId_t)src;

            // false for the header flag stops the nested call from writing a second header; true
            // makes it write the two bytes.
            serialize(epd, src, dst, false, final_encapsulation_id, true,
            endpoint_plugin_qos);

        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    /**
     * Writes the key in the form used for key hashing. XCDR1 goes through serialize_key unchanged.
     * Other encodings write the header and the two bytes directly here.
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
        final CdrPrimitiveType _cdrPrimitiveType =
              CdrPrimitiveType.getInstance(final_encapsulation_id);

        final short encapsulation_id =
            CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id,
                ExtensibilityKind.FINAL_EXTENSIBILITY);

        final boolean xcdr1 = (encapsulation_id <= 3);

        int   position = 0;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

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
            // This call passes the id already derived for final extensibility, not the final id
            // plus an extensibility kind as serialize does.
            dst.serializeAndSetCdrEncapsulation(encapsulation_id);
            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }

        if (serialize_key) {

            VendorId_t typedSrc = (VendorId_t) src;

            for (int i1__ = 0; i1__ < 2; ++i1__) {
                dst.writeByte(typedSrc.vendorId[i1__]);
            }
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }

    /**
     * Reads a sample into dst and returns the same object. A header, if present, is read first and
     * sets the stream's encoding for the body. dst must already be a VendorId_t with room for two
     * bytes.
     */
    public Object deserialize_sample(
        Object endpoint_data,
        Object dst,
        CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_sample,
        Object endpoint_plugin_qos)
    {
        int   position = 0;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            // Saves the alignment origin so the body is aligned from the end of the header and the
            // caller's origin can be restored afterwards.
            position = src.resetAlignment();
        }

        if (deserialize_sample) {

            final short encapsulation_id = src.getEncapsulationKind();

            VendorId_t typedDst = (VendorId_t) dst;

            // Overwrites indexes 0 and 1 in place, so dst keeps its existing array object.
            for (int i1__ = 0; i1__ < 2; ++i1__) {
                typedDst.vendorId[i1__] = src.readByte();
            }
        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }

    public void deserialize_from_cdr_buffer(
        VendorId_t dst,
        byte[] buffer,
        long length)
    {
        super.deserialize_from_cdr_buffer(dst, buffer, length);
    }     

    public String data_to_string(
        VendorId_t sample,
        PrintFormatProperty property)
    {
        return super.data_to_string(
            sample, property);
    }
        
    public String data_to_string(
        VendorId_t sample)
    {
        return super.data_to_string(
            sample);
    }

    @Override
    public VendorId_t data_from_string(
        String string, PrintFormatKind kind)
    {
        return (VendorId_t) super.data_from_string(string, kind);
    }

    @Override
    public VendorId_t data_from_string(
        String string)
    {
        return (VendorId_t) super.data_from_string(string);
    }
    @Override
    public VendorId_t data_from_dynamicdata(
        DynamicData dynamicData) {

        return (VendorId_t) super.data_from_dynamicdata(dynamicData);
    }
 

    /**
     * The key and the sample share one layout, so the key body is read by deserialize_sample with
     * its header flag off, after any header here has been consumed.
     */
    public Object deserialize_key_sample(
        Object endpoint_data,
        Object dst,
        CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
        Object endpoint_plugin_qos)
    {
        int   position = 0;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }





        if (deserialize_key) {

            final short encapsulation_id = src.getEncapsulationKind();

            VendorId_t id_t = (VendorId_t)dst;

            deserialize_sample(epd, dst, src, false, true, endpoint_plugin_qos);

        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }





        return dst;
    }

    /**
     * Moves src past one serialized sample without building an object: it skips the header if
     * asked, then two single bytes, restoring the alignment origin as the read paths do.
     */
    public void skip(
        Object endpoint_data,
        CdrInputStream src,
         boolean skip_encapsulation,
         boolean skip_sample,
         Object endpoint_plugin_qos)
    {
        int   position = 0;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (skip_encapsulation) {
            src.skipEncapsulation();
            position = src.resetAlignment();
        }

        if (skip_sample) {

            final short encapsulation_id = src.getEncapsulationKind();
            



            for (int i1__ = 0; i1__ < 2; ++i1__) {
                src.skipByte();
            }
        }

        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }

    }

    /**
     * Fills sample with the key taken from a serialized sample. Since the whole struct is the key,
     * this is a full body read into sample, which is also returned.
     */
    public Object serialized_sample_to_key(
        Object endpoint_data,
        Object sample,
        CdrInputStream src,
        boolean deserialize_encapsulation,
        boolean deserialize_key,
         Object endpoint_plugin_qos)
    {
        int   position = 0;

        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }





        if (deserialize_key) {

            final short encapsulation_id = src.getEncapsulationKind();

            VendorId_t id_t = (VendorId_t)sample;

            deserialize_sample(epd, sample, src, false, true, endpoint_plugin_qos);

        }

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }


        return sample;
    }

    /**
     * Copies the global XTypes compliance mask into participant_info before the base class sees
     * it, so registration runs with the process-wide setting.
     */
    @Override
    public Object on_participant_attached(
        Object registration_data,
        TypeSupportParticipantInfo participant_info,
        boolean top_level_registration,
        Object container_plugin_context,
        TypeCode type_code)
    {
        participant_info.xtypes_compliance_mask.set(
          Compliance.get_xtypes_mask().get());
        return super.on_participant_attached(registration_data,
                                             participant_info,
                                             top_level_registration,
                                             container_plugin_context,
                                             type_code);
    }

    @Override
    public void on_participant_detached(Object participant_data)
    {
        super.on_participant_detached(participant_data);
    }

    @Override
    public Object on_endpoint_attached(
        Object participantData,
        TypeSupportEndpointInfo endpoint_info,
        boolean top_level_registration, 
        Object container_plugin_context)
    {
        Object endpoint_data = super.on_endpoint_attached(participantData,
                                                        endpoint_info,
                                                        top_level_registration,
                                                        container_plugin_context);
        return endpoint_data;
    }

    @Override
    public void on_endpoint_detached(Object endpoint_data)
    {
        super.on_endpoint_detached(endpoint_data);

        
    }

    protected com.lornevex.dds.publication.DataWriter create_datawriter(
        long native_writer,
        DataWriterListener listener,
        int mask)
    {
        return null;
    }
    

    
    protected com.lornevex.dds.subscription.DataReader create_datareader(
        long native_reader,
        DataReaderListener listener,
        int mask)
    {
        return null;
    }

    /**
     * Builds the shared instance with key support off. The type code, class and PLUGIN_VERSION
     * passed here are what the base class uses for registration and lookup.
     */
    protected VendorId_tTypeSupport()
    {
        super(TYPE_NAME, false, VendorId_tTypeCode.VALUE,
              VendorId_t.class, TypeSupportType.TST_STRUCT,
              PLUGIN_VERSION);
    }

    /**
     * Same as the default constructor, but lets the caller decide whether key support is on.
     */
    protected VendorId_tTypeSupport(boolean enableKeySupport)
    {
        super(TYPE_NAME, enableKeySupport, VendorId_tTypeCode.VALUE,
              VendorId_t.class, TypeSupportType.TST_STRUCT,
              PLUGIN_VERSION);
    }

    /**
     * Fully scoped type name handed to the base constructor.
     */
    private static final String TYPE_NAME = "DDS::Monitoring::VendorId_t";

    private static final char[] PLUGIN_VERSION = {2, 0, 0, 0};

    /**
     * Created when the class initializes, so all static methods reach an instance that is already
     * built.
     */
    static private final VendorId_tTypeSupport _singleton = 
    new VendorId_tTypeSupport ();

    
}
