/*
 * Type support for a mutable struct whose only wire member is an int, `__empty_dummy`, under
 * member id 0. A single shared instance does all the work, and the static methods delegate to it.
 * The size methods mirror the layout that `serialize` writes, and `deserialize_sample` and `skip`
 * walk the same layout. For XCDR2 a DHeader length comes before the members. For top-level XCDR1
 * the list ends with a member id 16130 entry. Key operations reuse the full sample path, except
 * the XCDR2 keyhash path, which uses only the bare int. Every method replaces a null endpoint data
 * with a fresh `DefaultEndpointData`, which carries the base alignment and the must-understand ids
 * between steps.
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
 * This class provides the support for the IDL type DDS::Monitoring::SubscriberPeriodic. It provides the
 * operations for registering the type with the middleware.
 */
public class SubscriberPeriodicTypeSupport extends TypeSupportImpl
{
    /**
     * Passed to both constructors as the name under which the superclass registers the type.
     */
    private static final String TYPE_NAME =
        "DDS::Monitoring::SubscriberPeriodic";
    /**
     * Handed unchanged to the superclass constructor together with the type name and type code.
     */
    private static final char [] PLUGIN_VERSION = new char []
    {
        0x0002, 0, 0, 0
    };

    /**
     * Static entry point that forwards to the singleton, as do `register_type` and
     * `unregister_type` below.
     */
    public static String get_type_name() {
        return _singleton.get_type_nameI();
    }

    public static void register_type(
        DomainParticipant participant, String type_name) {
        _singleton.register_typeI(participant, type_name);
    }

    public static void unregister_type(
        DomainParticipant participant, String type_name) {
        _singleton.unregister_typeI(participant, type_name);
    }

    public static SubscriberPeriodicTypeSupport get_instance() {
        return _singleton;
    }

    /**
     * Alias of `get_instance`, so both spellings return the same object.
     */
    public static SubscriberPeriodicTypeSupport getInstance() {
        return get_instance();
    }

    /**
     * Returns the same type code constant that both constructors pass to the superclass.
     */
    public static TypeCode getTypeCode() {
        return SubscriberPeriodicTypeCode.VALUE;
    }

    /**
     * Builds the sample through the type's own factory, unlike `_create_data_internal`, which uses
     * the constructor and then the initialize hook.
     */
    public Object create_data() {
        return SubscriberPeriodic.create();
    }

    public Object _create_data_internal() {
        final SubscriberPeriodic data =
            new SubscriberPeriodic();
        _initialize_data_internal(data);
        return data;
    }
    /**
     * Has an empty body, so `_create_data_internal` returns the newly constructed object as it is.
     */
    public void _initialize_data_internal(SubscriberPeriodic data) {

    }

    /**
     * Fills a sequence with ready samples. Each loop pass grows the size by one before calling
     * `set(i, ...)`, so the index is always within the current size. For a size of 3 it creates
     * three samples through `_create_data_internal` and then calls `clear` before returning the
     * sequence.
     */
    public Object _create_data_internal_seq(int size) {
        SubscriberPeriodicSeq data =
            new SubscriberPeriodicSeq(size);
        data.setObjectReuseMemoryManagement(size);
        for (int i = 0 ; i < size ; ++i) {
            data.incrementSize();
            data.set(i, SubscriberPeriodicTypeSupport.get_instance()._create_data_internal());
        }
        data.clear();
        return data;
    }

    public void destroy_data(Object data) {
    }

    public Object create_key() {
        return new SubscriberPeriodic();
    }

    public void destroy_key(Object key) {
    }

    public java.lang.Class<?> get_type() {
        return SubscriberPeriodic.class;
    }

    /**
     * Both arguments must be `SubscriberPeriodic`, or the casts throw `ClassCastException`. The
     * result is whatever `copy_from` returns for the destination.
     */
    public Object copy_data(Object destination, Object source) {
        SubscriberPeriodic typedDst = (SubscriberPeriodic) destination;
        SubscriberPeriodic typedSrc = (SubscriberPeriodic) source;
        return typedDst.copy_from(typedSrc);
    }

    /**
     * Created when the class loads, through the no-argument constructor, so key support is off for
     * this shared instance.
     */
    private static final SubscriberPeriodicTypeSupport _singleton =
        new SubscriberPeriodicTypeSupport();

protected com.lornevex.dds.publication.DataWriter create_datawriter(long dds_data_writer,
    DataWriterListener listener,
    int mask){
        return null;
    }

protected com.lornevex.dds.subscription.DataReader create_datareader(long dds_data_reader,
    DataReaderListener listener,
    int mask){
        return null;
    }
/**
 * Passes false for key support. Otherwise it matches the other constructor, which lets a subclass
 * choose.
 */
protected SubscriberPeriodicTypeSupport(){

        super(TYPE_NAME, false, SubscriberPeriodicTypeCode.VALUE,SubscriberPeriodic.class, TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }

protected SubscriberPeriodicTypeSupport(boolean enableKeySupport){

        super(TYPE_NAME, enableKeySupport, SubscriberPeriodicTypeCode.VALUE,SubscriberPeriodic.class, TypeSupportType.TST_STRUCT, PLUGIN_VERSION);
    }


    /**
     * Returns an upper bound on the bytes `serialize` writes for one sample, counted from
     * `current_alignment`, or from 0 once an encapsulation header is included. It follows the same
     * steps as the writer: optional encapsulation, the XCDR2 DHeader, the member header and int
     * for id 0, and the XCDR1 trailing bytes. `get_serialized_key_max_size` calls it for the key
     * bound.
     */
    public long get_serialized_sample_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment) {

    // The primitive type object for the final encapsulation id supplies the sizes and padding
    // rules used by every step below.
    final CdrPrimitiveType cdrPrimitiveType = 
      (CdrPrimitiveType) CdrPrimitiveType.getInstance(final_encapsulation_id);
        // Converts the final id into the encapsulation kind that applies to a mutable type, which
        // is what the XCDR1 test and the validity check use.
        final short encapsulation_id =
            CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY
            );

          // encapsulation ids up to 3 are XCDRv1
          final boolean xcdr1 = (encapsulation_id <= 3);

          // A fresh endpoint data lets the alignment bookkeeping run, but the caller does not see
          // the base alignment it records.
          DefaultEndpointData epd =
            (DefaultEndpointData) endpoint_data;
          if (epd == null) {
              epd = new DefaultEndpointData();
          }

        // `encapsulation_size` starts at `current_alignment` and has that value subtracted back
        // later, so it ends up holding only the header bytes, including any padding before them.
        long encapsulation_size = current_alignment;
        long origin = current_alignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            // Two shorts make up the encapsulation header. Starting at 0, each is 2 bytes, so
            // `encapsulation_size` becomes 4.
            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

            // After the header the body is measured from offset 0, and `origin` moves to 0 as
            // well, so the returned value is the body plus the header bytes.
            encapsulation_size -= current_alignment;
            current_alignment = 0;
            origin = 0;

            if(xcdr1){
                epd.setBaseAlignment(current_alignment);
            }
        }

        // Reserves the 4-byte DHeader that `serialize` writes in front of the members for XCDR2.
        if (!xcdr1) {
            current_alignment += cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment);
        }

        // Maximum size of the member header written for member id 0.
        current_alignment += CdrHeader.getHeaderMaxSize(
          current_alignment,
          cdrPrimitiveType,
          xcdr1,
          ExtensibilityKind.MUTABLE_EXTENSIBILITY,
          false,
          2);

          // Moves the base alignment to the end of the header, so `epd.getAlignment` measures the
          // int's offset from there.
          if (xcdr1){
            epd.setBaseAlignment(current_alignment);
        }
        // The int member, padded according to the alignment computed from the base.
        current_alignment += cdrPrimitiveType.getIntMaxSizeSerialized(
            epd.getAlignment(current_alignment));
            
        // For XCDR1 the bound pads to a 4-byte boundary and then adds a fixed 12 bytes, where the
        // minimum adds only 4.
        if(xcdr1){
        
            current_alignment += cdrPrimitiveType.getPadSize(current_alignment,4);
            current_alignment += 12;
        }
        if (include_encapsulation) {
            current_alignment += encapsulation_size;
        }
        // With origin 0 and an encapsulation of 4 bytes, the result is the body bytes plus those
        // 4.
        return current_alignment - origin;
    }

    /**
     * Same walk as the maximum but uses the minimum member header size. The XCDR1 tail adds 4
     * bytes instead of 12. The int still uses its fixed serialized size.
     */
    public long get_serialized_sample_min_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long  current_alignment) {

    final CdrPrimitiveType cdrPrimitiveType = 
      (CdrPrimitiveType) CdrPrimitiveType.getInstance(final_encapsulation_id);
        final short encapsulation_id =
            CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY
            );

          final boolean xcdr1 = (encapsulation_id <= 3);

          DefaultEndpointData epd =
            (DefaultEndpointData) endpoint_data;
          if (epd == null) {
              epd = new DefaultEndpointData();
          }

        long encapsulation_size = current_alignment;
        long origin = current_alignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= current_alignment;
            current_alignment = 0;
            origin = 0;

            if(xcdr1){
                epd.setBaseAlignment(current_alignment);
            }
        }

        if (!xcdr1) {
            current_alignment += cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment);
        }

        current_alignment += CdrHeader.getHeaderMinSize(
          current_alignment,
          cdrPrimitiveType,
          xcdr1,
          ExtensibilityKind.MUTABLE_EXTENSIBILITY,
          false,
          false,
          2);        
        // The base alignment is set after the header, as in the maximum, so the int is aligned
        // relative to the member's start.
        if(xcdr1){
            epd.setBaseAlignment(current_alignment);
        }
        
         current_alignment += cdrPrimitiveType.getIntMaxSizeSerialized(
            epd.getAlignment(current_alignment));
         if(xcdr1){
         
             current_alignment += cdrPrimitiveType.getPadSize(current_alignment,4);
             current_alignment += 4;
         }    
        if (include_encapsulation) {
            current_alignment += encapsulation_size;
        }
        return current_alignment - origin;
    }

    /**
     * Exact size for one sample. The only member is a fixed-size int, so the result does not
     * depend on the sample's value. The member header is measured by `getHeaderSizeAndAlign`,
     * which also receives `epd`. The XCDR1 pad is computed from `epd.getAlignment` rather than
     * from the raw offset.
     */
    public long get_serialized_sample_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long  current_alignment,
        Object sample) {

    final CdrPrimitiveType cdrPrimitiveType = 
      (CdrPrimitiveType) CdrPrimitiveType.getInstance(final_encapsulation_id);
        final short encapsulation_id =
            CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY
            );

      final boolean xcdr1 = (encapsulation_id <= 3);

      final SubscriberPeriodic typedSrc = (SubscriberPeriodic) sample;
      DefaultEndpointData epd =
        (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        long encapsulation_size = current_alignment;
        long origin = current_alignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= current_alignment;
            current_alignment = 0;
            origin = 0;

            if(xcdr1){
                epd.setBaseAlignment(current_alignment);
            }
        }

        if (!xcdr1) {
            current_alignment += cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment);
        }

        current_alignment += CdrHeader.getHeaderSizeAndAlign(
          epd,
          current_alignment,
          cdrPrimitiveType,
          xcdr1,
          ExtensibilityKind.MUTABLE_EXTENSIBILITY,
          false,
          false,
          2);          
        // The int for member id 0, aligned against the base alignment recorded by the header step.
        current_alignment += cdrPrimitiveType.getIntMaxSizeSerialized(
            epd.getAlignment(current_alignment));
        if(xcdr1){
            current_alignment += cdrPrimitiveType.getPadSize(epd.getAlignment(current_alignment),4);
            current_alignment += 4;
            // Leaves the base alignment at the end of the XCDR1 tail for whoever measures next
            // with the same endpoint data.
            epd.setBaseAlignment(current_alignment);
        }
        if (include_encapsulation) {
            current_alignment += encapsulation_size;
        }
        return current_alignment - origin;
    }

    /**
     * The key is written as the whole sample (see `serialize_key`), so the bound is the sample
     * maximum plus an optional encapsulation header.
     */
    public long get_serialized_key_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment) {
      final CdrPrimitiveType cdrPrimitiveType = 
      (CdrPrimitiveType) CdrPrimitiveType.getInstance(final_encapsulation_id);

        final short encapsulation_id =
            CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY
            );

          final boolean xcdr1 = (encapsulation_id <= 3);

          DefaultEndpointData epd =
            (DefaultEndpointData) endpoint_data;
          if (epd == null) {
              epd = new DefaultEndpointData();
          }

        long encapsulation_size = current_alignment;
        long origin = current_alignment;

        if (include_encapsulation) {
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }

            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

            encapsulation_size -= current_alignment;
            current_alignment = 0;
            origin = 0;
            if(xcdr1){
                epd.setBaseAlignment(current_alignment);
            }
        }

        // Passes false for encapsulation so the header measured above is not counted a second
        // time.
        current_alignment += get_serialized_sample_max_size(
            epd,
            false,
            final_encapsulation_id,
            current_alignment);

        if (include_encapsulation) {
            current_alignment += encapsulation_size;
        }

        return current_alignment - origin;
    }
    /**
     * For XCDR1 the keyhash form is the ordinary key, so the key maximum is reused. For XCDR2 only
     * the bare int is counted, with no DHeader or member header, matching
     * `serialize_key_for_keyhash`.
     */
    public long get_serialized_key_for_keyhash_max_size(
        Object endpoint_data,
        boolean include_encapsulation,
        short final_encapsulation_id,
        long current_alignment) {
        final CdrPrimitiveType cdrPrimitiveType = 
      (CdrPrimitiveType) CdrPrimitiveType.getInstance(final_encapsulation_id);

        final short encapsulation_id =
            CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY
            );

        final boolean xcdr1 = (encapsulation_id <= 3);

        DefaultEndpointData epd =
            (DefaultEndpointData) endpoint_data;
          if (epd == null) {
              epd = new DefaultEndpointData();
          }
          if(xcdr1){
              return get_serialized_key_max_size(
                epd,
                include_encapsulation,
                final_encapsulation_id,
                current_alignment);
          }
            
            long origin = current_alignment;
            long encapsulation_size = current_alignment;

            // The same encapsulation handling as the other size methods, except that no base
            // alignment is recorded on this XCDR2-only path.
            if (include_encapsulation) {
                if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                    throw new RETCODE_ERROR("Unsupported encapsulation");
                }

                encapsulation_size += (cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size));
                encapsulation_size += (cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size));

                encapsulation_size -= current_alignment;
                current_alignment = 0;
                origin = 0;
            }

            {

                    // Only the int is measured, aligned from the endpoint's base alignment.
                    current_alignment += cdrPrimitiveType.getIntMaxSizeSerialized(
                        epd.getAlignment(current_alignment));
            }

            if (include_encapsulation) {
                current_alignment += encapsulation_size;
            }

            return current_alignment - origin;        
    }

  /**
   * Writes one sample as a parameter list. It does an optional encapsulation header, then a
   * DHeader for XCDR2 at top level, then member id 0 with its int and a patched length. For
   * top-level XCDR1 it then writes the closing member id 16130 entry, and finally it back-patches
   * the DHeader. `serialize_key` and the XCDR1 keyhash path call this method too.
   */
  public void serialize(
        Object endpoint_data,
        Object src,
        CdrOutputStream dst,
        boolean serialize_encapsulation,
        short encapsulation_id,
        boolean serialize_sample,
        Object endpoint_plugin_qos) {
        // Holds the alignment saved by `resetAlignment`, which is restored once the sample is
        // written.
        int position = 0;
        DefaultEndpointData epd =
                (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
            int memberLengthPosition = 0;
            long maxLength = 0;

            // Only the first writer to touch a clean stream chooses the member id width, from the
            // endpoint's maximum serialized size. For example, 70000 selects extended ids and
            // 65535 does not. Nested calls find the stream dirty and keep that choice.
            if (!dst.isDirty()) {
                dst.setDirtyBit(true);
                maxLength = epd.get_serialized_max_size();
                if (maxLength > 65535) {
                    dst.useExtendedMemberId = true;
                } else {
                    dst.useExtendedMemberId = false;
                }
            }
            // A value of -1 means no DHeader was reserved, so nothing is patched at the end.
            int dheaderPosition = -1;
            boolean inBaseClass_tmp = false;
            // Whether this struct is being written as a base class is read before the flag is
            // cleared. The saved value is written back only on the XCDR1 path.
            inBaseClass_tmp = dst.inBaseClass;
            dst.inBaseClass = false;

            if (serialize_encapsulation) {
                dst.serializeAndSetCdrEncapsulation(
                    encapsulation_id,
                    ExtensibilityKind.MUTABLE_EXTENSIBILITY
                    );
                // Body alignment restarts after the encapsulation header. The returned position is
                // restored at the end of the method.
                position = dst.resetAlignment();
            }

            if (serialize_sample) {
            final boolean xcdr1 = (encapsulation_id <= 3);
                // A nested base-class write omits the DHeader, so the length covers the outermost
                // struct only.
                if(!inBaseClass_tmp){
                    if(!xcdr1){
                        dheaderPosition = dst.writeDHeader();
                    }
                }
                final SubscriberPeriodic typedSrc = (SubscriberPeriodic) src;

                // empty dummy
                memberLengthPosition = dst.writeMemberId(
                      xcdr1, 0, false, false, 2,
                      epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                dst.writeInt(typedSrc.__empty_dummy);
                dst.writeMemberLength(
                    xcdr1, memberLengthPosition, 0, 0, false, 2,
                    epd.getXTypesComplianceMask().is_parameter_length_with_padding_enabled());
                
                // The closing entry with member id 16130 and the must-understand flag is what
                // stops the read loops in `deserialize_sample` and `skip`. Base-class writes omit
                // it so only the outer struct closes the list.
                if(xcdr1){
                    if(!inBaseClass_tmp){
                    final boolean mustUnderstand = true;
                        memberLengthPosition = dst.writeMemberId(true,16130,mustUnderstand,false,0,
                                                  epd.getXTypesComplianceMask().is_java_key_hash_750_enabled());
                        dst.writeMemberLength(memberLengthPosition,false);
                    }
                    dst.inBaseClass=inBaseClass_tmp;
                }
                
                // Patches the reserved DHeader with the number of bytes written since it was
                // reserved.
                if(!xcdr1){
                   if (dheaderPosition != -1) {
                        dst.setDHeader(dheaderPosition);
                        dheaderPosition = -1;
                    }
                }
            }

            if (serialize_encapsulation) {
                dst.restoreAlignment(position);
            }
    }

    /**
     * Typed overload that passes straight to the superclass, as the next overload does with an
     * explicit representation.
     */
    public long serialize_to_cdr_buffer(
        byte[] buffer, long length, SubscriberPeriodic src)
    {
        return super.serialize_to_cdr_buffer(buffer, length, src);
    }

    public long serialize_to_cdr_buffer(
        byte[] buffer, long length, SubscriberPeriodic src,
        short representation)
    {
        return super.serialize_to_cdr_buffer(
            buffer, length, src, representation);
    }
    /**
     * Writes the key, which is the full sample. It handles the encapsulation here and then calls
     * `serialize` with encapsulation off. When no header is written, it records the encapsulation
     * kind on the stream instead.
     */
    public void serialize_key(
            Object endpoint_data,
            Object src,
            CdrOutputStream dst,
            boolean serialize_encapsulation,
            short encapsulation_id,
            boolean serialize_key,
            Object endpoint_plugin_qos) {

        int position = 0;

        DefaultEndpointData epd =
            (DefaultEndpointData) endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        long maxLength = 0;
        // The same first-writer rule as in `serialize`. By the time `serialize` runs, the stream
        // is already dirty, so the choice made here stands.
        if (!dst.isDirty()) {
            dst.setDirtyBit(true);
            maxLength = epd.get_serialized_max_size();
            if (maxLength > 65535) {
                dst.useExtendedMemberId = true;
            } else {
                dst.useExtendedMemberId = false;
            }
        }
        final boolean inBaseClass = dst.inBaseClass;
        dst.inBaseClass = false;
        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(encapsulation_id, ExtensibilityKind.MUTABLE_EXTENSIBILITY);
            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(encapsulation_id);
        }

        if (serialize_key) {
            final SubscriberPeriodic typedSrc = (SubscriberPeriodic) src;

                    dst.inBaseClass = false;
                    // Passes false for encapsulation because the header, if any, was already
                    // written above.
                    serialize(epd,src,dst,false,encapsulation_id,true,endpoint_plugin_qos);
        }

        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }

    }

    /**
     * Writes the form of the key used for key hashing. XCDR1 delegates to `serialize_key` with the
     * final id. XCDR2 writes the bare int with no DHeader, member header or closing entry, as
     * `get_serialized_key_for_keyhash_max_size` assumes.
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
        CdrPrimitiveType cdrPrimitiveType = 
      (CdrPrimitiveType) CdrPrimitiveType.getInstance(final_encapsulation_id);
        final short encapsulation_id =
            CdrEncapsulation.getEncapsulationFromFinal(
            final_encapsulation_id,
            ExtensibilityKind.MUTABLE_EXTENSIBILITY
        );

        final boolean xcdr1 = (encapsulation_id <= 3);
        DefaultEndpointData epd =
            (DefaultEndpointData) endpoint_data;

        if (epd == null) {
            epd = new DefaultEndpointData();
        }

        // Passes the final id rather than the converted one, because `serialize_key` converts
        // nothing itself.
        if(xcdr1){
            serialize_key(epd, src, dst, serialize_encapsulation, final_encapsulation_id, serialize_key, endpoint_plugin_qos);
            return;
        }

        if (serialize_encapsulation) {
            dst.serializeAndSetCdrEncapsulation(encapsulation_id);
            position = dst.resetAlignment();
        } else {
            dst.setEncapsulationKind(final_encapsulation_id);
        }
        if (serialize_key) {
            final SubscriberPeriodic typedSrc = (SubscriberPeriodic) src;

                dst.inBaseClass = false;

                            // Only the int's value goes into the keyhash stream.
                            dst.writeInt(typedSrc.__empty_dummy);
        }

        if (serialize_encapsulation) {
                dst.restoreAlignment(position);
        }
    }
    /**
     * Reads a parameter list into `dst`. It reads each member's id and length, confines the buffer
     * to that member, handles id 0, stops at id 16130, and skips other ids unless they are flagged
     * must-understand and are not listed. After each member the buffer jumps to the member's
     * declared end, so a case that reads fewer bytes cannot misalign the next member.
     */
    public Object deserialize_sample(Object endpoint_data, Object dst, CdrInputStream src, boolean deserialize_encapsulation, boolean deserialize_sample, Object endpoint_plugin_qos)
    {
        int position = 0;       
        CdrMemberInfo memberInfo=null;
        boolean end = false;        
        int tmpPosition=0;        
        int tmpSize=0;
        long tmpLength=0; 
        CdrBuffer buffer = null;         
        DefaultEndpointData epd =
            (DefaultEndpointData) endpoint_data;
        if (epd == null) {
           epd = new DefaultEndpointData();
        } 
        // Ids stored on the endpoint take priority over the type code's cached list. They are then
        // cleared, so an override applies only to this one call.
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        boolean memberMatched = false;
       
        boolean inBaseClass_tmp = false;
        inBaseClass_tmp = src.inBaseClass;
        src.inBaseClass = false;

        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_sample) {
            // The kind comes from the stream, set either by `deserializeAndSetCdrEncapsulation`
            // above or by the caller, so both encodings go through one path.
            short encapsulation_id = src.getEncapsulationKind();
            final boolean xcdr1 = (encapsulation_id <= 3);
            buffer = src.getBuffer();
            final SubscriberPeriodic typedDst = (SubscriberPeriodic) dst;
            // The sample is cleared first, so a stream that lacks member 0 does not leave an
            // earlier value in place.
            typedDst.clear();           
            int DHtmpPosition=0;
            int DHtmpSize=0;
            long DHtmpLength=0; 
            // For top-level XCDR2 the DHeader length limits the buffer to the struct's end. For
            // example, a position of 8 and a length of 8 cap reading at 16. The saved size is
            // restored after the loop.
            if(!xcdr1){
                if(!inBaseClass_tmp){
                    DHtmpLength = src.readInt();
                    DHtmpPosition = buffer.currentPosition();
                    DHtmpSize = buffer.getDesBufferSize();
                    buffer.setDesBufferSize((int)(DHtmpPosition +DHtmpLength));
                }
            }
            try
            {
                // The loop ends at the closing id or when no bytes remain in the current limit.
                while ((!end) && (src.available() > 0))
                {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition=buffer.currentPosition();
                    tmpSize=buffer.getDesBufferSize();
                    tmpLength=memberInfo.length;
                    // Limits reading to this member. A member at 12 with a length of 4 can read
                    // only up to 16.
                    buffer.setDesBufferSize((int)(tmpPosition +memberInfo.length));
                    switch (memberInfo.memberId)
                    {
                        case 0:// empty dummy
                        {
                            typedDst.__empty_dummy = src.readInt();
                        }
                        break;
                        case 16130:
                        {
                            end=true;
                        }
                        break;
                        // Member id 16131 reads nothing. The restore after the switch skips over
                        // its bytes.
                        case 16131:
                        {
                        }
                        break;
                            // Unknown members are skipped silently unless flagged must-understand.
                            // In that case the id must appear in the list, which `binarySearch`
                            // requires to be sorted ascending, or the read fails with "unknown
                            // member ID".
                            default:
                            {                             
                                if (memberInfo.flagMustUnderstand)
                                {
                                    memberMatched = false;
                                    if (mustUnderstandMemberIds == null)
                                    {
                                        memberMatched = false;
                                    } else {
                                        memberMatched= (java.util.Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0);
                                    }

                                    if (!memberMatched)
                                    {
                                        throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                                    }
                                }
                
                            }
                            break;
                    }// end of switch
                    // Restores the outer limit and moves to the member's declared end, for example
                    // 12 plus 4 gives 16.
                    buffer.restore(tmpSize, (int)(tmpPosition +tmpLength));//reset position and size
                }//end of while
            }    
            catch (IllegalCdrStateException stateEx) {
                // Running out of data with fewer than 4 bytes left ends the read quietly. With 4
                // or more bytes left it is reported as an error that includes the remainder.
                if (src.available() >= 4) {
                          throw new RETCODE_ERROR("Error deserializing sample! Remainder: "
                                  + src.available() + "\nException caused by: "
                                  + stateEx.getMessage());
                 }
            } catch (Exception ex) {
                // Any other exception, including the unknown-member error thrown inside the loop,
                // is rethrown as `RETCODE_ERROR` carrying only its message.
                throw new RETCODE_ERROR(ex.getMessage());
            }                     
            if(!xcdr1){
                if(!inBaseClass_tmp){
                    // Moves past the whole struct and restores the limit saved before the DHeader,
                    // so trailing unknown bytes inside it are skipped.
                    buffer.restore(DHtmpSize, (int)(DHtmpPosition +DHtmpLength));
                }
            }
        }// end of deserialize sample

        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }
   
    public void deserialize_from_cdr_buffer(
        SubscriberPeriodic dst, byte[] buffer, long size)
    {
        super.deserialize_from_cdr_buffer(dst, buffer, size);
    }

    public String data_to_string(SubscriberPeriodic sample,
                                 PrintFormatProperty property)
    {
        return super.data_to_string(sample, property);
    }

    public String data_to_string(SubscriberPeriodic sample)
    {
        return super.data_to_string(sample);
    }

    /**
     * Narrows the superclass result to the concrete type, as the overloads around it do.
     */
    @Override
    public SubscriberPeriodic data_from_string(
        String expression, PrintFormatKind kind)
    {
        return (SubscriberPeriodic) super.data_from_string(expression, kind);
    }

    @Override
    public SubscriberPeriodic data_from_string(String expression)
    {
        return (SubscriberPeriodic) super.data_from_string(expression);
    }

    @Override
    public SubscriberPeriodic data_from_dynamicdata(DynamicData dynamicData)
    {
        return (SubscriberPeriodic) super.data_from_dynamicdata(dynamicData);
    }
    /**
     * Keys are full samples, so this reads through `deserialize_sample` into `dst` after handling
     * the encapsulation here. Because the must-understand ids on the endpoint are cleared before
     * the inner call, that call always falls back to the type code's cached list.
     */
    public Object deserialize_key_sample(Object endpoint_data, Object dst, CdrInputStream src, boolean deserialize_encapsulation, boolean deserialize_key, Object endpoint_plugin_qos)
    {
        int position = 0;
        DefaultEndpointData epd =
            (DefaultEndpointData) endpoint_data;
        if (epd == null) {
           epd = new DefaultEndpointData();
        }
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass =src.inBaseClass;
        src.inBaseClass=false;
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
            final short encapsulation_id = src.getEncapsulationKind();
            final CdrBuffer buffer = src.getBuffer();
            final SubscriberPeriodic typedDst =
                (SubscriberPeriodic) dst;

                    // Encapsulation is off here because it was already consumed above.
                    deserialize_sample(epd,dst,src,false,true,endpoint_plugin_qos);

        }
        if (deserialize_encapsulation) {
            src.restoreAlignment(position);
        }

        return dst;
    }

    /**
     * Advances the stream past one sample without storing it. For top-level XCDR2 it jumps past
     * the DHeader length and returns at once. Otherwise it walks the members as
     * `deserialize_sample` does, calling `skipInt` for id 0. Its failure path throws
     * `IllegalCdrStateException` rather than `RETCODE_ERROR`.
     */
    public void skip(
        Object endpoint_data, CdrInputStream src, boolean skip_encapsulation, boolean skip_sample, Object endpoint_plugin_qos)
    {
        int position = 0;
        CdrMemberInfo memberInfo=null;
        boolean end = false;        
        int tmpPosition=0;        
        int tmpSize=0;
        long tmpLength=0; 
        CdrBuffer buffer = null; 
        DefaultEndpointData epd =
            (DefaultEndpointData) endpoint_data;
        if (epd == null) {
           epd = new DefaultEndpointData();
        }
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        boolean memberMatched = false;
        boolean inBaseClass_tmp=false;
        inBaseClass_tmp=src.inBaseClass;
        src.inBaseClass=false;
        if (skip_encapsulation) {
            src.skipEncapsulation();
            position = src.resetAlignment();
        }

        if (skip_sample) {
            short encapsulation_id = src.getEncapsulationKind();
            final boolean xcdr1 = (encapsulation_id <= 3);
            buffer = src.getBuffer();
            int DHtmpPosition=0;
            long DHtmpLength=0; 
            if(!xcdr1){
                if(!inBaseClass_tmp){
                    DHtmpLength = src.readInt();
                    DHtmpPosition = buffer.currentPosition();
                    // Jumps straight to the struct's end. A DHeader length of 8 read at position
                    // 20 moves to 28.
                    buffer.setCurrentPosition((int)(DHtmpPosition +DHtmpLength));
                    // Restores the alignment here because the early return bypasses the restore at
                    // the end of the method.
                    if (skip_encapsulation) {
                        src.restoreAlignment(position);
                    }
                    return ;
                }
            }

        try
            {
                while ((!end) && (src.available() > 0))
                {
                    memberInfo = src.readMemberInfo(xcdr1);
                    tmpPosition=buffer.currentPosition();
                    tmpSize=buffer.getDesBufferSize();
                    tmpLength=memberInfo.length;
                    buffer.setDesBufferSize((int)(tmpPosition +memberInfo.length));
                    switch (memberInfo.memberId)
                    {
                        case 0:// empty dummy
                        {
                            src.skipInt();
                        }
                        break;
                        case 16130:
                        {
                            end=true;
                        }
                        break;
                        case 16131:
                        {
                        }
                        break;
                            default:
                            {                             
                                if (memberInfo.flagMustUnderstand)
                                {
                                    memberMatched = false;
                                    if (mustUnderstandMemberIds == null)
                                    {
                                        memberMatched = false;
                                    } else {
                                        memberMatched= (java.util.Arrays.binarySearch(mustUnderstandMemberIds, memberInfo.memberId) >= 0);
                                    }

                                    if (!memberMatched)
                                    {
                                        throw new RETCODE_ERROR("unknown member ID " + memberInfo.memberId);
                                    }
                                }
                
                            }
                            break;
                    }// end of switch
                    buffer.restore(tmpSize, (int)(tmpPosition +tmpLength));//reset position and size
                }//end of while
            }    
            catch (IllegalCdrStateException stateEx) {
                // As in `deserialize_sample`, fewer than 4 remaining bytes are tolerated. Only
                // larger remainders are reported.
                if (src.available() >= 4) {
                          throw new IllegalCdrStateException("Error skipping sample! Remainder:"
                                  + src.available() + "\nException caused by: "
                                  + stateEx.getMessage());
                 }
            }     
        }// end of skip sample

        if (skip_encapsulation) {
            src.restoreAlignment(position);
        }
    }

    /**
     * Extracts the key from a serialized sample by reading the whole sample into `sample`, the
     * same way `deserialize_key_sample` does, and returns that object.
     */
    public Object serialized_sample_to_key(
        Object endpoint_data, Object sample, CdrInputStream src,
        boolean deserialize_encapsulation, boolean deserialize_key, Object endpoint_plugin_qos)
    {
        int position = 0;
        DefaultEndpointData epd =
            (DefaultEndpointData) endpoint_data;
        if (epd == null) {
           epd = new DefaultEndpointData();
        }
        int[] mustUnderstandMemberIds = epd.getMustUnderstandMemberIds();
        if (mustUnderstandMemberIds == null) {
            mustUnderstandMemberIds = _typeCode.get_cached_must_understand_member_idsI();
        }
        epd.setMustUnderstandMemberIds(null);
        boolean inBaseClass =src.inBaseClass;
        src.inBaseClass=false;
        if (deserialize_encapsulation) {
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }

        if (deserialize_key) {
            final short encapsulation_id = src.getEncapsulationKind();
            final CdrBuffer buffer = src.getBuffer();
            final SubscriberPeriodic typedDst =
                (SubscriberPeriodic) sample;

                // The inner call sees must-understand ids already cleared on the endpoint, so it
                // uses the type code's cached list.
                deserialize_sample(epd,sample,src,false,true,endpoint_plugin_qos);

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
        com.lornevex.dds.typecode.TypeCode type_code){
    
        // Copies the process-wide XTypes compliance mask into the participant info before the
        // superclass handles the attach, so the attach sees the current flags.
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
        Object participant_data) {
    
        super.on_participant_detached(participant_data);
    }     
    
    /**
     * Adds nothing to the superclass endpoint attach, and the detach callbacks likewise only
     * delegate.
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
            top_level_registration,
            container_plugin_context);

    }

    @Override
    public void on_endpoint_detached(
         Object endpoint_data) {
        super.on_endpoint_detached(endpoint_data);
    }
}
