/*
 * Serializes, deserializes, skips and sizes samples of a DDS monitoring structure with about
 * twenty members, and plugs that structure into the DDS type-support framework through a single
 * shared instance. Every path walks the members in one fixed order: six ints, a nested
 * replacement-kind value, two booleans, six ints, a nested allocation-settings value, a boolean
 * and an int. Under XCDR2, the serialize, deserialize and skip paths treat a 4-byte DHeader length
 * as bracketing the sample. The XCDR2 key-hash path writes and sizes the same members in a
 * different order and without a DHeader. The size, serialize, deserialize and skip methods must
 * all keep the same member order.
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
 * Type support class for data type <code>DDS::Monitoring::DataWriterResourceLimitsQosPolicy</code>.
 *
 * This class provides type specific methods for manipulating
 * data of type <code>DDS::Monitoring::DataWriterResourceLimitsQosPolicy</code>, such as methods for 
 * serializing and deserializing data to and from the
 * wire, as well as creating sequences of
 * <code>DDS::Monitoring::DataWriterResourceLimitsQosPolicy</code>.
 */
@SuppressWarnings("unchecked")
public class DataWriterResourceLimitsQosPolicyTypeSupport extends TypeSupportImpl {
    /**
     * Registered name of the structure, handed to the superclass constructor and used by the
     * nested-type references in the type code.
     */
    private static final String TYPE_NAME =
        "DDS::Monitoring::DataWriterResourceLimitsQosPolicy";
    /**
     * Four-component version passed unchanged to the superclass constructor; nothing in this class
     * reads its parts.
     */
    private static final char[] PLUGIN_VERSION =
        new char[] {2, 0, 0, 0};

    /**
     * Built once when the class loads; every static method below forwards to this instance, so
     * registration and lookups share one object.
     */
    private static final DataWriterResourceLimitsQosPolicyTypeSupport _singleton = new DataWriterResourceLimitsQosPolicyTypeSupport();

    /**
     * Gets the name of this type.
     *
     * @return the name of this type.
     */
    public static String get_type_name() { return _singleton.get_type_nameI(); }

    /**
     * Registers this type with the given <code>DomainParticipant</code>.
     *
     * @param  participant  The domain participant
     * @param  type_name    The type name under which the type should be
     *                      registered.
     */
    public static void register_type(
            DomainParticipant participant,
            String type_name) {
        // Registers the shared instance under the caller's type_name, which may differ from
        // TYPE_NAME.
        _singleton.register_typeI(participant, type_name);
    }

    /**
     * Unregisters this type from the given <code>DomainParticipant</code>.
     *
     * @param  participant  The domain participant
     * @param  type_name    The type name of the data type that must be
     *                      unregistered.
     */
    public static void unregister_type(
            DomainParticipant participant,
            String type_name) {
        // Unregisters the shared instance by the same name used when registering.
        _singleton.unregister_typeI(participant, type_name);
    }

    /**
     * Gets the singleton instance of this class
     *
     * @return the singleton instance of this class
     */
    public static DataWriterResourceLimitsQosPolicyTypeSupport get_instance() {
        // Always the instance created at class load; the protected constructors are the only way
        // to get another.
        return _singleton;
    }

    /**
     * Alias for get_instance().
     * @see #get_instance
     */
    public static DataWriterResourceLimitsQosPolicyTypeSupport getInstance() {
        // Same object as get_instance returns.
        return get_instance();
    }

    /**
     * Return the TypeCode for DataWriterResourceLimitsQosPolicy.
     *
     * @return the TypeCode
     */
    public static TypeCode getTypeCode() {
        // Static type code also passed to the superclass constructor, so both describe the same
        // layout.
        return DataWriterResourceLimitsQosPolicyTypeCode.VALUE;
    }


    /**
     * Creates a new instance of the corresponding data type.
     */
    public Object create_data() {
        // Uses the data class's own static factory, not the constructor-plus-initialize path of
        // _create_data_internal.
        return (DataWriterResourceLimitsQosPolicy)DataWriterResourceLimitsQosPolicy.create();
    }

    /**
     * Creates a new instance of the corresponding data type and initializes
     * its nested members.
     */
    public Object _create_data_internal() {
        // Constructed bare first; the nested members are filled in on the next line.
        DataWriterResourceLimitsQosPolicy data = new DataWriterResourceLimitsQosPolicy();
        // Gives both nested members instances from their own type supports, so they are non-null
        // before serialize, size or deserialize hands them to those type supports.
        _initialize_data_internal(data);
        return (Object)data;
    }

    /**
     * Initializes the nested members of the given instance of the
     * corresponding data type.
     */
    public void _initialize_data_internal(DataWriterResourceLimitsQosPolicy data) {
        ((DataWriterResourceLimitsQosPolicy) data).instance_replacement = (DataWriterResourceLimitsInstanceReplacementKind) DataWriterResourceLimitsInstanceReplacementKindTypeSupport.get_instance()._create_data_internal();
        ((DataWriterResourceLimitsQosPolicy) data).writer_loaned_sample_allocation = (AllocationSettings_t) AllocationSettings_tTypeSupport.get_instance()._create_data_internal();
    }

    /**
     * Creates multiple new instances of the corresponding data type.
     *
     * @return a sequence of instances of DataWriterResourceLimitsQosPolicy.
     */
    public Object _create_data_internal_seq(int size) {
        // The constructor argument sets the initial capacity; the loop below fills every slot.
        DataWriterResourceLimitsQosPolicySeq data = new DataWriterResourceLimitsQosPolicySeq(size);
        // Marks the sequence for object reuse over size elements, so the instances created below
        // are kept after the sequence is emptied.
        data.setObjectReuseMemoryManagement(size);
        for (int i = 0; i < size; i++) {
            // Grows the length by one before set, so index i is always inside the current length
            // when it is written.
            data.incrementSize();
            // Each element goes through _create_data_internal, so its nested members are
            // initialized too.
            data.set(i,
                (DataWriterResourceLimitsQosPolicy)
                get_instance()._create_data_internal());
        }
        // the elements stay allocated for reuse; the sequence itself
        // starts out with length zero
        data.clear();
        // The caller gets a sequence of length zero with size preallocated elements behind it; for
        // size 0 the loop never runs.
        return data;
    }

    /**
     * Destroys the given data type instance.
     *
     * Currently, this method does nothing.
     *
     * @param data The instance to be deleted
     */
    public void destroy_data(Object data) {
    }


    /**
     * Creates a new instance of the corresponding data type key.
     *
     * @return The newly created instance of the data type key
     */
    public Object create_key() {
        // Uses the bare constructor, so _initialize_data_internal is not applied to the key object
        // here.
        return new DataWriterResourceLimitsQosPolicy();
    }

    /**
     * Destroys the given instance of the corresponding data type key.
     *
     * Currently, this method does nothing.
     *
     * @param key The instance of the data type key to be deleted
     */
    public void destroy_key(Object key) {
    }


  /**
   * Returns the <code>Class</code> of the corresponding data type.
   *
   * @return the <code>Class</code> of the corresponding data type
   */
  public Class<?> get_type() {
      // The class the framework checks samples against; it matches the class given to the
      // constructors.
      return DataWriterResourceLimitsQosPolicy.class;
  }

  /**
   * Copies the data from src to dst.
   *
   * Both arguments must be instances of
   * <code>DDS::Monitoring::DataWriterResourceLimitsQosPolicy</code>.
   *
   * @param dst Destination data
   * @param src Source data
   * @return the result of copying src into dst.
   */
  public Object copy_data(Object dst,Object src)  {
      // Both casts throw ClassCastException for any other type before copy_from is reached.
      DataWriterResourceLimitsQosPolicy typedDst = (DataWriterResourceLimitsQosPolicy)dst;
      DataWriterResourceLimitsQosPolicy typedSrc = (DataWriterResourceLimitsQosPolicy)src;
      // Returns whatever copy_from returns, with the copy done member by member by the data class.
      return typedDst.copy_from(typedSrc);
  }

  // -----------------------------------------------------------------------
  // Serialized size methods

                
  /**
   * This method computes the sample maximum size.
   * 
   * @param endpoint_data DefaultEndpointData with an Alignment instance to calculate the current position.
   * @param include_encapsulation whether the encapsulation header is included in the size
   * @param encapsulation_kind the final encapsulation id
   * @param currentAlignment the current alignment
   * @return the maximum serialized size of a sample
   */
    public long get_serialized_sample_max_size(Object endpoint_data,boolean include_encapsulation, 
                                           short encapsulation_kind,
                                           long currentAlignment) {                                                                                
    
        // Supplies the per-primitive size helpers for this encapsulation kind; every size below is
        // a padding-plus-width result from this object.
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(encapsulation_kind);
        // Converts the final encapsulation kind into an encapsulation id, treating this type as
        // extensible.
        short encapsulation_id =  CdrEncapsulation.getEncapsulationFromFinal(encapsulation_kind, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        // Ids at or below 3 count as XCDR1, which has no DHeader; everything else counts as XCDR2.
        boolean xcdr1 = encapsulation_id <= 3;
        
        // A null endpoint_data is replaced by a fresh default, so callers may pass null and still
        // get alignment tracking.
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        // Kept so the return value is the growth from the caller's starting position, not an
        // absolute offset.
        long origAlignment = currentAlignment;
        // Accumulates only the encapsulation header's size, starting from the caller's offset.
        long encapsulation_size = currentAlignment;
        if (include_encapsulation){
           
            // The encapsulation id is validated only when a header is to be counted; without one,
            // an unsupported kind goes unchecked here.
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            // Two shorts make up the encapsulation header; from offset 0 with two-byte shorts this
            // adds 2 and then 2, giving 4.
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            // Subtracting the start leaves just the header bytes, for example 4 for a call that
            // began at 0.
            encapsulation_size -= currentAlignment;
            // After a header, the body's alignment counts from zero, and origAlignment follows so
            // the header-inclusive total is returned.
            currentAlignment = 0;
            origAlignment = 0;
            if (xcdr1)
                epd.setBaseAlignment(currentAlignment);
        }
        
        // XCDR2 adds a DHeader
        if (!xcdr1)
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
        // epd.getAlignment maps the running offset to the position used for padding, so each int's
        // size includes any padding needed before it.
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // Adds the nested enum-like member's maximum, computed at the current offset without its
        // own header; include_encapsulation is false because any header is counted once, here.
        currentAlignment += DataWriterResourceLimitsInstanceReplacementKindTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, encapsulation_kind, currentAlignment);
        // The booleans sit between the two nested members, and their padding depends on where the
        // nested member ended.
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // Adds the nested allocation settings' maximum at the offset reached so far, again without
        // a header.
        currentAlignment += AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_max_size(epd, false, encapsulation_kind, currentAlignment);
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // Last member; the sum now covers the DHeader (XCDR2) plus every member in serialize
        // order.
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        

        // Header bytes are added at the end because the body was measured from zero.
        if (include_encapsulation){
            currentAlignment += encapsulation_size;
        }

        // For example, under XCDR2 with no header starting at 0 and no padding, the DHeader and
        // first six ints alone contribute 4 + 24 = 28 bytes before the nested member.
        return currentAlignment - origAlignment;
    }
                            /**
    * This method computes the sample minimum size.
    * 
    * @param endpoint_data DefaultEndpointData with an Alignment instance to calculate the current position.
    * @param include_encapsulation whether the encapsulation header is included in the size
    * @param encapsulation_kind the final encapsulation id
    * @param currentAlignment the current alignment
    * @return the minimum serialized size of a sample
    */
    
    public long get_serialized_sample_min_size(Object endpoint_data,boolean include_encapsulation, 
            short encapsulation_kind,
            long currentAlignment) {                                                                                
    
            // Same setup as the maximum computation; the minimum differs only where the nested
            // type supports report a smaller minimum.
            CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(encapsulation_kind);
            short encapsulation_id =  CdrEncapsulation.getEncapsulationFromFinal(encapsulation_kind, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            boolean xcdr1 = encapsulation_id <= 3;
            
            DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
            if (epd == null) {
            epd = new DefaultEndpointData();
            }
            
            long origAlignment = currentAlignment;
            long encapsulation_size = currentAlignment;
            if (include_encapsulation){
               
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
            
            // XCDR2 adds a DHeader
            if (!xcdr1)
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
            // The primitive members use the same max-size helpers as in the maximum path, so any
            // gap between minimum and maximum comes from the two nested calls.
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
            // Asks the nested kind's type support for its minimum at the current offset, with no
            // header.
            currentAlignment += DataWriterResourceLimitsInstanceReplacementKindTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, encapsulation_kind, currentAlignment);
            currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
            currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
            // Minimum of the nested allocation settings, measured from the offset the preceding
            // booleans and ints left.
            currentAlignment += AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_min_size(epd, false, encapsulation_kind, currentAlignment);
            currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
            
            if (include_encapsulation){
            currentAlignment += encapsulation_size;
            }
            
            // Header-inclusive when a header was counted, because origAlignment was reset to zero
            // with the body.
            return currentAlignment - origAlignment;
    }

                            /**
    * This method computes the serialized size of the given sample.
    * 
    * @param endpoint_data DefaultEndpointData with an Alignment instance to calculate the current position.
    * @param include_encapsulation whether the encapsulation header is included in the size
    * @param encapsulation_kind the final encapsulation id
    * @param currentAlignment the current alignment
    * @param data The sample to be analyzed
    * @return the serialized size of the sample
    */
    
    public long get_serialized_sample_size(Object endpoint_data,boolean include_encapsulation, 
            short encapsulation_kind,
            long currentAlignment,
            Object data) {                                                                                
    
            // Sizes an actual sample by walking the same member sequence as the max and min
            // methods, so all three stay in step with serialize.
            CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(encapsulation_kind);
            short encapsulation_id =  CdrEncapsulation.getEncapsulationFromFinal(encapsulation_kind, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            boolean xcdr1 = encapsulation_id <= 3;
            
            // Throws ClassCastException if data is not this structure; a null data fails only when
            // a nested member is read.
            DataWriterResourceLimitsQosPolicy typedSrc = (DataWriterResourceLimitsQosPolicy)data;
            
            DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
            if (epd == null) {
            epd = new DefaultEndpointData();
            }
            
            long origAlignment = currentAlignment;
            long encapsulation_size = currentAlignment;
            if (include_encapsulation){
               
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
            
            // XCDR2 adds a DHeader
            if (!xcdr1)
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(currentAlignment);
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
            // Passes the sample's own nested value, so this part of the size reflects the actual
            // content rather than a bound.
            currentAlignment += DataWriterResourceLimitsInstanceReplacementKindTypeSupport.get_instance().get_serialized_sample_size(epd, false, encapsulation_kind, currentAlignment, (DataWriterResourceLimitsInstanceReplacementKind)typedSrc.instance_replacement);
            currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
            currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
            // Same for the nested allocation settings, measured at the offset reached after the
            // preceding ints.
            currentAlignment += AllocationSettings_tTypeSupport.get_instance().get_serialized_sample_size(epd, false, encapsulation_kind, currentAlignment, (AllocationSettings_t)typedSrc.writer_loaned_sample_allocation);
            currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
            currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
            
            if (include_encapsulation){
            currentAlignment += encapsulation_size;
            }
            
            // Growth from the caller's offset, or header plus body when include_encapsulation is
            // true.
            return currentAlignment - origAlignment;
    }

     /**
     * This method computes the key maximum size.
     * 
     * @param endpoint_data DefaultEndpointData with an Alignment instance to calculate the current position.
     * @param include_encapsulation whether the encapsulation header is included in the size
     * @param encapsulation_kind the final encapsulation id
     * @param currentAlignment the current alignment
     * @return the maximum serialized size of a key
     */

    public long get_serialized_key_max_size(Object endpoint_data, boolean include_encapsulation, 
                                        short encapsulation_kind,
                                        long currentAlignment)                                                                                
    {

        // The key here is the whole sample, so this method adds only the optional header around
        // the sample maximum.
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(encapsulation_kind);
        short encapsulation_id =  CdrEncapsulation.getEncapsulationFromFinal(encapsulation_kind, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;                                          
    
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        // Zeroed below when a header is counted, so the result then includes the header.
        long origAlignment = currentAlignment;
        long encapsulation_size=currentAlignment;
        if (include_encapsulation){
            
            // As in the sample methods, the id is validated only when a header is counted.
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
       
        // Calls the sample maximum with include_encapsulation false so the header is not counted
        // twice.
        currentAlignment += get_serialized_sample_max_size(epd, false, encapsulation_kind, currentAlignment);
        
        if (include_encapsulation){
            currentAlignment += encapsulation_size;
        }
        
        // Equals the sample maximum when no header is requested.
        return currentAlignment - origAlignment;
    }
                      
    // For XCDR2 the key hash uses its own member order and no DHeader
    public long get_serialized_key_for_keyhash_max_size(Object endpoint_data,boolean include_encapsulation, 
                                               short encapsulation_kind,
                                               long currentAlignment)                                                                                
    {

        // The XCDR2 key-hash stream has no DHeader and a different member order, so it gets its
        // own walk below.
        CdrPrimitiveType _cdrPrimitiveType = CdrPrimitiveType.getInstance(encapsulation_kind);
        short encapsulation_id =  CdrEncapsulation.getEncapsulationFromFinal(encapsulation_kind, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
        boolean xcdr1 = encapsulation_id <= 3;
        
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }
        
        // XCDR1 key hashes use the ordinary key layout, so the ordinary key maximum applies
        // unchanged.
        if (xcdr1){
            return get_serialized_key_max_size(epd, include_encapsulation, encapsulation_kind, currentAlignment);
        }
        
        // From here on only XCDR2 is handled; unlike the other size methods, setBaseAlignment is
        // not called after a header.
        long origAlignment = currentAlignment;
        long encapsulation_size=currentAlignment;
        if (include_encapsulation){
        
            if (!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)) {
                throw new RETCODE_ERROR("Unsupported encapsulation");
            }
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size += _cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
            encapsulation_size -= currentAlignment;
            currentAlignment = 0;
            origAlignment = 0;
        }

        // Sizes members in serialize_key_for_keyhash's order: max_virtual_writers, then two
        // booleans, then four ints, and so on, with no leading DHeader.
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // The nested kind's own key-hash maximum, placed after the fourth int in key-hash order.
        currentAlignment += DataWriterResourceLimitsInstanceReplacementKindTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, encapsulation_kind, currentAlignment);
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getBooleanMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        // Nested allocation settings at their key-hash position, second to last.
        currentAlignment += AllocationSettings_tTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(epd, false, encapsulation_kind, currentAlignment);
        // The trailing int in key-hash order is max_active_topic_queries.
        currentAlignment += _cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(currentAlignment));
        
        if (include_encapsulation){
            currentAlignment += encapsulation_size;
        }
        // Header-inclusive when include_encapsulation is true, otherwise the growth from the
        // starting offset.
        return currentAlignment - origAlignment;
        
    }

  // -----------------------------------------------------------------------
  // Serialization methods

    public void serialize(Object endpoint_data,
            Object data,
            CdrOutputStream dst,
            boolean serialize_encapsulation,            
            short encapsulation_kind,
            boolean serialize_sample, 
            Object endPointPluginQos) {
        
        // Stream position captured after the header is written and handed back to restoreAlignment
        // at the end.
        int position = 0;
        // Stays -1 unless a DHeader slot is reserved, which is what the back-patch check relies
        // on.
        int dheaderPosition =-1;
        // A null endpoint_data gets a fresh default, as in the size methods.
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
           epd = new DefaultEndpointData();
        }

        // write out the header
        
        boolean inBaseClass_tmp = false;
        // Remembers whether the caller is writing this as a base class; that decides whether a
        // DHeader is written.
        inBaseClass_tmp = dst.inBaseClass;
        // Cleared before the nested serialize calls, so they see this structure as the enclosing
        // type rather than a base class.
        dst.inBaseClass = false;

        if (serialize_encapsulation) {
            // Writes the encapsulation header for the extensible kind and makes it the stream's
            // current encoding.
            dst.serializeAndSetCdrEncapsulation(encapsulation_kind,ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
            // Restarts alignment after the header so member padding counts from the body start.
            position = dst.resetAlignment();
        }    


          
        // Tests the raw kind against 3, whereas the size methods first convert it with
        // getEncapsulationFromFinal.
        boolean xcdr1 = encapsulation_kind <= 3; // PL_CDR and 1 BYTE CDR
        // ---------------------------------------------------------------------
        // Dheader will only be serialized if this is not in a base class and the encoding is not XCDR1.
        // ---------------------------------------------------------------------
        

        if (serialize_sample) {

            // Reserves a DHeader slot only for a top-level or member XCDR2 write; its length is
            // filled in after the members.
            if (!inBaseClass_tmp && !xcdr1)
                dheaderPosition = dst.writeDHeader();
            
            // Throws ClassCastException if data is another type; this happens only when
            // serialize_sample is true.
            DataWriterResourceLimitsQosPolicy typedSrc = (DataWriterResourceLimitsQosPolicy) data;
            // Member order from here must match deserialize_sample, skip and the three size
            // methods.
            dst.writeInt(typedSrc.initial_concurrent_blocking_threads);
            dst.writeInt(typedSrc.max_concurrent_blocking_threads);
            dst.writeInt(typedSrc.max_remote_reader_filters);
            dst.writeInt(typedSrc.initial_batches);
            dst.writeInt(typedSrc.max_batches);
            dst.writeInt(typedSrc.cookie_max_length);
            // Delegates the nested kind with no header and serialize_sample true; dst.inBaseClass
            // is still false here, as set above.
            DataWriterResourceLimitsInstanceReplacementKindTypeSupport.get_instance().serialize(epd, typedSrc.instance_replacement, dst, false, encapsulation_kind,true,endPointPluginQos);
            dst.writeBoolean(typedSrc.replace_empty_instances);
            dst.writeBoolean(typedSrc.autoregister_instances);
            dst.writeInt(typedSrc.initial_virtual_writers);
            dst.writeInt(typedSrc.max_virtual_writers);
            dst.writeInt(typedSrc.max_remote_readers);
            dst.writeInt(typedSrc.max_app_ack_remote_readers);
            dst.writeInt(typedSrc.initial_active_topic_queries);
            dst.writeInt(typedSrc.max_active_topic_queries);
            // Nested allocation settings written at the same position the size and read paths
            // expect.
            AllocationSettings_tTypeSupport.get_instance().serialize(epd, typedSrc.writer_loaned_sample_allocation, dst, false, encapsulation_kind,true,endPointPluginQos);
            dst.writeBoolean(typedSrc.initialize_writer_loaned_sample);
            dst.writeInt(typedSrc.initial_remote_readers);       
            // Back-patches the reserved DHeader with the byte length written since it, then resets
            // the marker.
            if (!xcdr1 && dheaderPosition != -1) {
                dst.setDHeader(dheaderPosition);
                dheaderPosition = -1;
            }     
        }
        // Restores the alignment saved after the header only if this call wrote the header.
        if (serialize_encapsulation) {
            dst.restoreAlignment(position);
        }
    }
    
    public long serialize_to_cdr_buffer(byte[] buffer, long length,
                                DataWriterResourceLimitsQosPolicy sample) {
        // Typed overload that passes the sample to the superclass buffer serializer with its
        // default encapsulation.
        return super.serialize_to_cdr_buffer(buffer, length, (Object)sample);
    }
    
    public long serialize_to_cdr_buffer(byte[] buffer, long length,
            DataWriterResourceLimitsQosPolicy sample, short encapsulation_kind) {
        // Same as above but with the caller's encapsulation kind.
        return super.serialize_to_cdr_buffer(buffer, length, 
            (Object)sample, encapsulation_kind);
    }
    
    // The whole sample is serialized as the key.
     public void serialize_key(Object endpoint_data, Object data, CdrOutputStream dst, boolean serialize_encapsulation, short encapsulation_kind, boolean serialize_key, Object endPointPluginQos) {
    	 
         // Holds the post-header alignment position when this call writes the header.
         int position = 0;
         
         DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
         if (epd == null) {
            epd = new DefaultEndpointData();
         }

         boolean inBaseClass = dst.inBaseClass;
         // serialize reads this flag, so clearing it gives the key a DHeader under XCDR2, just
         // like a top-level sample.
         dst.inBaseClass = false;
         if (serialize_encapsulation) {
             // Same extensible-kind header the sample serializer would write.
             dst.serializeAndSetCdrEncapsulation(encapsulation_kind,ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
             position = dst.resetAlignment();
           
         } 
         else {
           
             // With no header written, the stream is still told which encoding the key uses.
             dst.setEncapsulationKind(encapsulation_kind);
         }
         
         if (serialize_key) {
             DataWriterResourceLimitsQosPolicy policy = (DataWriterResourceLimitsQosPolicy) data;
            
             dst.inBaseClass = false;
             // The header, if any, was already written above, so serialize is told not to write
             // another and to write the full sample.
             serialize(epd, data, dst, false, encapsulation_kind, true, endPointPluginQos);
         }
         
         if (serialize_encapsulation) {
        
             // Pairs with the resetAlignment taken when the header was written.
             dst.restoreAlignment(position);
         }
      
     }
     
     public void serialize_key_for_keyhash(Object endpoint_data,Object src, CdrOutputStream dst,
             boolean serialize_encapsulation, 
             short encapsulation_kind,
             boolean serialize_key, 
             Object endPointPluginQos) {
         
     // Used only when an XCDR2 header is written here.
     int position = 0;
     CdrPrimitiveType.getInstance(encapsulation_kind);
     // Maps the final kind to an id with extensible extensibility, as the size methods do.
     short encapsulation_id =  CdrEncapsulation.getEncapsulationFromFinal(encapsulation_kind, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
     boolean xcdr1 = encapsulation_id <= 3;
    
     DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
     if (epd == null) {
     epd = new DefaultEndpointData();
     }
     
     // Under XCDR1 the key hash is the ordinary key, which is the full sample with a header if
     // requested.
     if (xcdr1){
     serialize_key(epd, src, dst,serialize_encapsulation,encapsulation_kind,serialize_key,endPointPluginQos);
     
     return;
     }
     
     if (serialize_encapsulation) {
     // Writes the header from the converted id, not from encapsulation_kind plus extensibility as
     // serialize does.
     dst.serializeAndSetCdrEncapsulation(encapsulation_id);
     position = dst.resetAlignment();
     
     } else {
     // Without a header, the stream is still given the final kind.
     dst.setEncapsulationKind(encapsulation_kind);
     }

     if (serialize_key){
     // Only cast when serialize_key is true; a wrong type throws ClassCastException here.
     DataWriterResourceLimitsQosPolicy typedSrc = (DataWriterResourceLimitsQosPolicy) src;
     dst.inBaseClass = false;
     // Key-hash order starts here with no DHeader; get_serialized_key_for_keyhash_max_size sizes
     // members in exactly this order.
     dst.writeInt(typedSrc.max_virtual_writers);
     dst.writeBoolean(typedSrc.initialize_writer_loaned_sample);
     dst.writeBoolean(typedSrc.autoregister_instances);
     dst.writeInt(typedSrc.max_remote_reader_filters);
     dst.writeInt(typedSrc.max_concurrent_blocking_threads);
     dst.writeInt(typedSrc.max_remote_readers);
     dst.writeInt(typedSrc.max_batches);
     // The nested kind contributes its own key-hash form, placed after max_batches.
     DataWriterResourceLimitsInstanceReplacementKindTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.instance_replacement, dst, false, encapsulation_kind,true,endPointPluginQos);
     dst.writeInt(typedSrc.initial_remote_readers);
     dst.writeBoolean(typedSrc.replace_empty_instances);
     dst.writeInt(typedSrc.initial_batches);
     dst.writeInt(typedSrc.cookie_max_length);
     dst.writeInt(typedSrc.max_app_ack_remote_readers);
     dst.writeInt(typedSrc.initial_concurrent_blocking_threads);
     dst.writeInt(typedSrc.initial_virtual_writers);
     dst.writeInt(typedSrc.initial_active_topic_queries);
     // Nested allocation settings in key-hash form, followed by the final int.
     AllocationSettings_tTypeSupport.get_instance().serialize_key_for_keyhash(epd, typedSrc.writer_loaned_sample_allocation, dst, false, encapsulation_kind,true,endPointPluginQos);
     dst.writeInt(typedSrc.max_active_topic_queries);

     }

     // Restores alignment only if this call wrote the header.
     if (serialize_encapsulation) {
     dst.restoreAlignment(position);
     }

     }
    
  // -----------------------------------------------------------------------
  // Deserialization methods
  
          /**
    * This method reads a serialized sample from the src buffer into dst.
    * 
    * @param endpoint_data DefaultEndpointData with an Alignment instance to calculate the current position.
    * @param dst <code>Object</code> to de-serialize the sample into; must not be null.
    * @param src CDR Buffer with the serialized instance.
    * @param deserialize_encapsulation if true the encapsulation header is read first.
    * @param deserialize_sample if true the serialized sample is stored in "dst" parameter.
    */

   public Object deserialize_sample(Object endpoint_data, Object dst, 
                         CdrInputStream src,
                         boolean deserialize_encapsulation,
                         boolean deserialize_sample, 
                         Object endPointPluginQos) {

       // Post-header alignment position, restored at the end when this call reads the header.
       int position = 0;
       short encapsulation_id = 0;
       // Fetched only for XCDR2, where the DHeader bounds are applied to it.
       CdrBuffer buffer = null;

       DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
       if (epd == null) {
           epd = new DefaultEndpointData();
       }        

       // Read in the header information
       boolean inBaseClass_tmp = false;
       // A caller reading this as a base class sets this flag; in that case no DHeader is
       // expected.
       inBaseClass_tmp = src.inBaseClass;
       // Cleared so nested deserialize calls expect their own framing.
       src.inBaseClass = false;
       if (deserialize_encapsulation) {
           // Reads the header and sets the stream's encoding, which getEncapsulationKind returns
           // below.
           src.deserializeAndSetCdrEncapsulation();
           position = src.resetAlignment();            
       }            

       if (deserialize_sample) {
           // Taken from the stream, so when no header is read here it must already have been set
           // by the caller.
           encapsulation_id =  src.getEncapsulationKind();
           boolean xcdr1 = encapsulation_id <= 3; // PL_CDR and 1 BYTE CDR  

           if(!xcdr1)
              buffer = src.getBuffer();
          
           // dst must be this structure and non-null; otherwise the cast or clear() throws before
           // any read.
           DataWriterResourceLimitsQosPolicy typedDst = (DataWriterResourceLimitsQosPolicy) dst;
    
           // Resets the destination first, so members not reached before a tolerated early end
           // keep the values clear() leaves.
           typedDst.clear();

           int DHtmpPosition = 0;
           int DHtmpSize = 0;
           long DHtmpLength = 0;
           
           if (!xcdr1 && !inBaseClass_tmp) {
              // Reads the DHeader byte length that covers the body after it.
              DHtmpLength = src.readInt();
              DHtmpPosition = buffer.currentPosition();
              DHtmpSize = buffer.getDesBufferSize();
              // Limits the readable region to this sample; for example, a length of 60 read when
              // the position becomes 104 sets the limit to 164.
              buffer.setDesBufferSize((int)(DHtmpPosition + DHtmpLength));
           }
           try {            
               // Member reads follow serialize's order exactly; a mismatch shifts every later
               // field.
               typedDst.initial_concurrent_blocking_threads = src
               .readInt();
               typedDst.max_concurrent_blocking_threads = src.readInt();
               typedDst.max_remote_reader_filters = src.readInt();
               typedDst.initial_batches = src.readInt();
               typedDst.max_batches = src.readInt();
               typedDst.cookie_max_length = src.readInt();

               // Passes the existing nested value as the destination and stores whatever the
               // nested type support returns.
               typedDst.instance_replacement = 
               (DataWriterResourceLimitsInstanceReplacementKind) DataWriterResourceLimitsInstanceReplacementKindTypeSupport
               .get_instance()
               .deserialize_sample(epd, (DataWriterResourceLimitsInstanceReplacementKind)typedDst.instance_replacement,src, false,true,endPointPluginQos);
               typedDst.replace_empty_instances = src
               .readBoolean();
               typedDst.autoregister_instances = src
               .readBoolean();
               typedDst.initial_virtual_writers = src.readInt();
               typedDst.max_virtual_writers = src.readInt();
               typedDst.max_remote_readers = src.readInt();
               typedDst.max_app_ack_remote_readers = src
               .readInt();
               typedDst.initial_active_topic_queries = src
               .readInt();
               typedDst.max_active_topic_queries = src
               .readInt();

               // Nested allocation settings read in place the same way, then reassigned from the
               // return value.
               typedDst.writer_loaned_sample_allocation = 
               (AllocationSettings_t) AllocationSettings_tTypeSupport
               .get_instance()
               .deserialize_sample(epd, (AllocationSettings_t)typedDst.writer_loaned_sample_allocation,src, false,true,endPointPluginQos);
               typedDst.initialize_writer_loaned_sample = src.readBoolean();
               typedDst.initial_remote_readers = src.readInt();
              
           }        
           catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {
               // A failed read with fewer than 4 bytes left is swallowed, so a sample that ends
               // early is accepted with the remaining members as cleared; with 4 or more bytes
               // left, the failure becomes RETCODE_ERROR.
               if(src.available() >= 4)
               {
                   throw new RETCODE_ERROR("Error deserializing sample! Remainder: " + src.available() + "\nException caused by: "+ stateEx.getMessage());
               }
           }
           catch (Exception ex){
               // Any other exception is rethrown as RETCODE_ERROR carrying only the original
               // message.
               throw new RETCODE_ERROR(ex.getMessage());
           }   
           
           if (!xcdr1 && !inBaseClass_tmp) {
               // Puts back the original buffer limit and moves to the end of the DHeader region;
               // in the example above, position 164, past any bytes the members did not consume.
               buffer.restore(DHtmpSize, (int)(DHtmpPosition + DHtmpLength));
           }
       }
       if (deserialize_encapsulation) {
           // Undoes the alignment reset made after this call's header read.
           src.restoreAlignment(position);
       }            
       // Returns the same object passed as dst, now filled.
       return (Object)dst;
   }

    public void deserialize_from_cdr_buffer(DataWriterResourceLimitsQosPolicy sample, 
                                            byte[] buffer, long length) {
        // Typed overload that lets the superclass parse a whole buffer into sample.
        super.deserialize_from_cdr_buffer(sample, buffer, length);
    }

    /**
     * Converts a data instance of this data type to a string.
     *
     * @param data The data instance to be printed
     * @param property The format property
     */
    public String data_to_string(DataWriterResourceLimitsQosPolicy data, PrintFormatProperty property)  {
        // Typed overload passing the format property to the superclass printer.
        return super.data_to_string((Object)data, property);
    }

    /**
     * Converts a data instance of this data type to a string.
     *
     * @param data The data instance to be printed
     */
    public String data_to_string(DataWriterResourceLimitsQosPolicy data)  {
        // Prints with the superclass default format.
        return super.data_to_string((Object)data);
    }

    /**
     * Creates a data instance of this data type from a string.
     *
     * @param data The string to be parsed
     * @param kind The format of the string
     */
    @Override
    public DataWriterResourceLimitsQosPolicy data_from_string(String data,PrintFormatKind kind) {
        // Parses through the superclass and casts, so the result is always this structure or an
        // exception.
        return (DataWriterResourceLimitsQosPolicy) super.data_from_string(data,kind);
    }
    /**
     * Creates a data instance of this data type from a string.
     *
     * @param data The string to be parsed
     */
    @Override
    public DataWriterResourceLimitsQosPolicy data_from_string(String data) {
        // Same as above with the superclass default format.
        return (DataWriterResourceLimitsQosPolicy) super.data_from_string(data);
    }
    @Override
    public DataWriterResourceLimitsQosPolicy data_from_dynamicdata(DynamicData dynamicData) {
        // Converts through the superclass and narrows the result to this structure.
        return (DataWriterResourceLimitsQosPolicy)super.data_from_dynamicdata(dynamicData);
    }

            
    public Object deserialize_key_sample(Object endpoint_data, Object dst, 
                                                                       CdrInputStream src,
                                                                       boolean deserialize_encapsulation,
                                                                       boolean deserialize_key, 
                                                                       Object endPointPluginQos) {
    
        // Post-header alignment position when this call reads the header.
        int position = 0;
    
        
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }        

        boolean inBaseClass = src.inBaseClass;
        // Cleared so the nested read below expects a DHeader under XCDR2.
        src.inBaseClass = false;
        if (deserialize_encapsulation) {
           
            // Reads the header and sets the stream's encoding for the sample read.
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
           
        }
   
        if (deserialize_key) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3; // PL_CDR and 1_CDR
            if (!xcdr1)
               src.getBuffer();
            
            DataWriterResourceLimitsQosPolicy policy = (DataWriterResourceLimitsQosPolicy) dst;
          
            // The key is the full sample, so it is read with deserialize_sample, passing false
            // because any header was consumed above.
            deserialize_sample(epd, dst, src, false, true,endPointPluginQos);
         
        }
        if (deserialize_encapsulation) {
            // Restores only if this call read the header.
            src.restoreAlignment(position);
        }
        
        // Returns the same dst object it filled.
        return dst;
    }

  /**
  * This method skips the serialized sample stored in the src buffer.
  * 
  * @param endpoint_data DefaultEndpointData with an Alignment instance to calculate the current position.
  * @param src CDR Buffer with the serialized instance.
  * @param skip_encapsulation if true the encapsulation header is skipped first.
  * @param skip_sample if true the serialized sample is skipped.
  */

  public void skip(
                  Object endpoint_data,
                  CdrInputStream src,
                  boolean skip_encapsulation,
                  boolean skip_sample,
                  Object endPointPluginQos) {

    // Post-header alignment position, restored on both exit paths.
    int position = 0;
    short encapsulation_id = 0;
    // Fetched only for XCDR2, where the DHeader length is used to jump.
    CdrBuffer buffer = null;

  DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
   if (epd == null) {
       epd = new DefaultEndpointData();
   }        

   // Read in the header information
   boolean inBaseClass_tmp = false;
   inBaseClass_tmp = src.inBaseClass;
   // Cleared so nested skips handle their own framing.
   src.inBaseClass = false;
   if (skip_encapsulation) {
       // Moves past the header without decoding the sample, then restarts alignment after it.
       src.skipEncapsulation();
       position = src.resetAlignment();            
   }      

   if (skip_sample) {
       // Reads the encoding from the stream, set by skipEncapsulation above or earlier by the
       // caller.
       encapsulation_id =  src.getEncapsulationKind();
       boolean xcdr1 = encapsulation_id <= 3; // PL_CDR and 1 BYTE CDR  

       if(!xcdr1)
          buffer = src.getBuffer();
      
       int DHtmpPosition = 0;
       long DHtmpLength = 0;
       
       // with a DHeader the whole sample is skipped at once
       if (!xcdr1 && !inBaseClass_tmp) {
          // The DHeader gives the body length, so no member needs to be visited.
          DHtmpLength = src.readInt();
          DHtmpPosition = buffer.currentPosition();
          // Jumps straight to the end; for example, a length of 60 read when the position becomes
          // 104 moves to 164.
          buffer.setCurrentPosition((int)(DHtmpPosition + DHtmpLength));
          // The early return bypasses the restore at the end of the method, so alignment is
          // restored here.
          if (skip_encapsulation) {
             src.restoreAlignment(position);
          }
         
          return;
       }
       try {
           // The member-by-member path, for XCDR1 or a base-class read, must skip in serialize's
           // order.
           src.skipInt(); //initial_concurrent_blocking_threads
           src.skipInt(); //max_concurrent_blocking_threads
           src.skipInt(); //max_remote_reader_filters
           src.skipInt(); //initial_batches 
           src.skipInt(); //max_batches
           src.skipInt(); //cookie_max_length

           // Delegates to the nested type support, since its size is not a fixed primitive.
           DataWriterResourceLimitsInstanceReplacementKindTypeSupport
           .get_instance()
           .skip(epd, src, false,true,endPointPluginQos);

           src.skipBoolean(); // DataWriterResourceLimitsQosPolicy.replace_empty_instances;
           src.skipBoolean(); //DataWriterResourceLimitsQosPolicy.autoregister_instances;
           src.skipInt(); //DataWriterResourceLimitsQosPolicy.initial_virtual_writers ;
           src.skipInt(); //DataWriterResourceLimitsQosPolicy.max_virtual_writers ;
           src.skipInt(); //DataWriterResourceLimitsQosPolicy.max_remote_readers ;
           src.skipInt(); //DataWriterResourceLimitsQosPolicy.max_app_ack_remote_readers ;
           src.skipInt(); //DataWriterResourceLimitsQosPolicy.initial_active_topic_queries ;
           src.skipInt(); //DataWriterResourceLimitsQosPolicy.max_active_topic_queries ;

           // Nested allocation settings skipped by their own type support.
           AllocationSettings_tTypeSupport
           .get_instance()
           .skip(epd, src,false, true,endPointPluginQos);
           
           src.skipBoolean(); //DataWriterResourceLimitsQosPolicy.initialize_writer_loaned_sample ;
           src.skipInt(); //DataWriterResourceLimitsQosPolicy.initial_remote_readers ;
          
       }        
       catch (com.lornevex.dds.cdr.IllegalCdrStateException stateEx) {
           // As in deserialize_sample, running out with fewer than 4 bytes left is tolerated;
           // otherwise the failure is rethrown as IllegalCdrStateException.
           if(src.available() >= 4)
           {
               throw new IllegalCdrStateException("Error skipping sample! Remainder:" + src.available() + "\nException caused by: "+ stateEx.getMessage());
           }
       }
       
   }
   if (skip_encapsulation) {
       // Restores only if this call skipped the header.
       src.restoreAlignment(position);
   }
}

   /**
    * This method extracts the key sample stored in the buffer into the given sample.
    * 
    * @param endpoint_data DefaultEndpointData with an Alignment instance to calculate the current position.
    * @param src CDR Buffer with the serialized instance.
    * @param deserialize_encapsulation if true the encapsulation header is read first.
    * @param deserialize_key if true the serialized key is stored in "sample" parameter.
    */
                                
    public Object serialized_sample_to_key ( Object endpoint_data, Object sample, 
                                         CdrInputStream src,
                                         boolean deserialize_encapsulation,
                                         boolean deserialize_key,
                                         Object endPointPluginQos) {
    
        // Post-header alignment position when this call reads the header.
        int position = 0;
     
        DefaultEndpointData epd = (DefaultEndpointData)endpoint_data;
        if (epd == null) {
            epd = new DefaultEndpointData();
        }        

        boolean inBaseClass = src.inBaseClass;
        // Cleared so the sample read expects its own DHeader under XCDR2.
        src.inBaseClass = false;
        if (deserialize_encapsulation) {
            // Reads the header and sets the stream's encoding for the read below.
            src.deserializeAndSetCdrEncapsulation();
            position = src.resetAlignment();
        }
        if (deserialize_key) {
            short encapsulation_id = src.getEncapsulationKind();
            boolean xcdr1 = encapsulation_id <= 3; // PL_CDR and 1_CDR
            
            if (!xcdr1)
               src.getBuffer();
                  
            DataWriterResourceLimitsQosPolicy policy = (DataWriterResourceLimitsQosPolicy) sample;
          
            // With the whole sample as key, extracting the key means reading the full sample into
            // the given object.
            deserialize_sample(epd, sample, src, false, true,endPointPluginQos);

        }
        if (deserialize_encapsulation) {
            // Undoes the alignment reset from this call's header read.
            src.restoreAlignment(position);
        }

   // Returns the same object passed in as sample.
   return sample;
     
        
    }

  // -----------------------------------------------------------------------
  // Plugin lifecycle methods
  
    	
    // Applies the configured XTypes compliance mask to the participant
    @Override    
    public Object on_participant_attached(
        Object registration_data,
        TypeSupportParticipantInfo participant_info,
        boolean top_level_registration,
        Object container_plugin_context,
        TypeCode type_code) {

    // Copied before the superclass call, so the attach logic runs with the configured mask already
    // in participant_info.
    participant_info.xtypes_compliance_mask.set(Compliance.get_xtypes_mask().get());
    // Returns whatever participant data the superclass produces.
    return super.on_participant_attached(
        registration_data,
        participant_info,
        top_level_registration,
                container_plugin_context,
        type_code);
    }
    
    /**
     * Delegates directly to the superclass with no extra cleanup.
     */
    @Override
    public void on_participant_detached(Object participant_data) {
        super.on_participant_detached(participant_data);
    }        

    /**
     * Endpoint attach is passed through unchanged; any DefaultEndpointData this class receives
     * later would come from the framework, not from here.
     */
    @Override
    public Object on_endpoint_attached(
       Object participantData, 
       TypeSupportEndpointInfo endpoint_info, 
       boolean top_level_registration, 
       Object container_plugin_context) {

    return super.on_endpoint_attached(participantData, 
                                      endpoint_info, 
                                      top_level_registration,
                                      container_plugin_context);

    }
    
    /**
     * Delegates directly to the superclass.
     */
    @Override
    public void on_endpoint_detached(Object endpoint_data) {
        super.on_endpoint_detached(endpoint_data);
    }
    
    /**
     * Returns null and ignores native_writer, listener and mask.
     */
    protected com.lornevex.dds.publication.DataWriter create_datawriter(
                long native_writer,
                DataWriterListener listener,
                int mask) {
        return null;

    }

    /**
     * Returns null and ignores native_reader, listener and mask.
     */
    protected com.lornevex.dds.subscription.DataReader create_datareader(
                long native_reader,
                DataReaderListener listener,
                int mask) {

        return null;
    }  
   
    /**
     * Used for the singleton; passes false for the key-support flag along with the name, type
     * code, data class, struct kind and version.
     */
    protected DataWriterResourceLimitsQosPolicyTypeSupport() {
        super(TYPE_NAME,
              false,
              DataWriterResourceLimitsQosPolicyTypeCode.VALUE,
              DataWriterResourceLimitsQosPolicy.class,
              TypeSupportType.TST_STRUCT,
              PLUGIN_VERSION);
    }

    protected DataWriterResourceLimitsQosPolicyTypeSupport(boolean enableKeySupport) {
        // Same registration as the other constructor, with key support chosen by the caller.
        super(TYPE_NAME,
              enableKeySupport,
              DataWriterResourceLimitsQosPolicyTypeCode.VALUE,
              DataWriterResourceLimitsQosPolicy.class,
              TypeSupportType.TST_STRUCT,
              PLUGIN_VERSION);
    }

}
