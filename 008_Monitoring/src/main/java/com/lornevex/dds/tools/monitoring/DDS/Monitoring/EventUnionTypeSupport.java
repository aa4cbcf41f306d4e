/*
 * Adapts a union type, selected by the int discriminator `_d`, to a CDR type-support framework: it
 * allocates samples, bounds and measures their serialized size, and writes, reads or skips them on
 * CDR streams. Each operation handles the union's own framing: an optional encapsulation header,
 * an XCDR2 length header (DHeader), and the discriminator. It then hands the one selected branch
 * to that branch type's type-support singleton, with the header flag false. The static entry
 * points all route through one private instance built at class load. Shared state lives in the
 * stream's `inBaseClass` flag and the endpoint data's base alignment; the size methods snapshot
 * and restore that alignment around each branch.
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
 * Each static method forwards to `_singleton`. The instance methods are the callbacks the
 * superclass framework invokes for sizing, serialization and lifecycle.
 */
public class EventUnionTypeSupport extends TypeSupportImpl
{
  /**
   * Registered type name, handed to the superclass constructor and returned by get_type_name
   * through the singleton.
   */
  private static final String TYPE_NAME = "DDS::Monitoring::EventUnion";
  /**
   * Four-element version array passed unchanged to the superclass constructor; nothing in this
   * class reads it.
   */
  private static final char[] PLUGIN_VERSION = { 0x02,0x00,0x00,0x00 };

  public static String get_type_name()
  {
    // Delegates to the singleton so the name matches the one given to the constructor.
    return _singleton.get_type_nameI();
  }

  public static void register_type(
    DomainParticipant participant,
    String typeName)
  {
    // Registration is done by the superclass on the singleton; typeName is forwarded unchanged.
    _singleton.register_typeI(participant, typeName);
  }

  public static void unregister_type(
    DomainParticipant participant,
    String typeName)
  {
    // Mirror of register_type, also delegated to the singleton.
    _singleton.unregister_typeI(participant, typeName);
  }

  public static EventUnionTypeSupport get_instance()
  {
    // Returns the shared instance; no new instance is made per call.
    return _singleton;
  }

  public static EventUnionTypeSupport getInstance()
  {
    // Alternate spelling of get_instance returning the same object.
    return get_instance();
  }

  public static TypeCode getTypeCode()
  {
    // The same type code object the constructors pass to the superclass.
    return EventUnionTypeCode.VALUE;
  }

  /**
  *  <p>This operation creates an instance of <code>EventUnion</code>.
  */
  public Object create_data()
  {
    // Goes through EventUnion.create() rather than _create_data_internal below.
    return EventUnion.create();
  }

  /**
  *  <p>This operation creates an instance of <code>EventUnion</code>.
  */
  public Object _create_data_internal()
  {
    EventUnion typedData = null;

    // A fresh union is built and then every branch member is filled, so any discriminator chosen
    // later finds a non-null member to serialize or to use as a deserialization target.
    typedData = new EventUnion();
    // Without this call the branch members stay as the EventUnion constructor leaves them.
    // serialize and deserialize_sample pass those members straight to the branch type supports.
    _initialize_data_internal(typedData);

    return typedData;
  }

  /**
  *  <p>The operation initializes a specified instance of <code>EventUnion</code>.
  */
  public void _initialize_data_internal(
    EventUnion sample)
  {
    // All eight branch members are allocated, not just the active one. Each comes from its own
    // type support's _create_data_internal, so nested members are filled the same way.
    sample.type = (RegisteredTypeEvent)
      RegisteredTypeEventTypeSupport.get_instance()._create_data_internal();
    sample.topic = (TopicEvent)
      TopicEventTypeSupport.get_instance()._create_data_internal();
    sample.data_writer = (DataWriterEvent)
      DataWriterEventTypeSupport.get_instance()._create_data_internal();
    sample.publisher = (PublisherEvent)
      PublisherEventTypeSupport.get_instance()._create_data_internal();
    sample.data_reader = (DataReaderEvent)
      DataReaderEventTypeSupport.get_instance()._create_data_internal();
    sample.subscriber = (SubscriberEvent)
      SubscriberEventTypeSupport.get_instance()._create_data_internal();
    sample.domain_participant = (ParticipantEvent)
      ParticipantEventTypeSupport.get_instance()._create_data_internal();
    sample.application = (ApplicationEvent)
      ApplicationEventTypeSupport.get_instance()._create_data_internal();

  }

  /**
  *  <p>The operation can be used to create a sequence of <code>EventUnion</code>.
  *  @return A sequence of <code>EventUnion</code> with each element pointing to
  *  a valid <code>EventUnion</code>.
  */
  public Object _create_data_internal_seq(int length)
  {
    EventUnionSeq sequence = null;

    // The sequence is built with `length` as its size argument and set up to reuse element
    // objects.
    sequence = new EventUnionSeq(length);
    sequence.setObjectReuseMemoryManagement(length);
    // incrementSize runs before set so index i is inside the current size when the element is
    // stored. With length zero the loop does nothing.
    for (int i = 0; i < length; i++) {
      sequence.incrementSize();
      // Each slot gets a fully initialized union from the singleton, not a bare constructor
      // result.
      sequence.set(i, EventUnionTypeSupport.get_instance()._create_data_internal());
    }

    // clear resets the sequence size to zero after filling, so the caller receives an empty
    // sequence whose slots were already populated.
    sequence.clear();
    return sequence;
  }

  /**
  *  <p>This operation destroys an instance of <code>EventUnion</code>
  *  previously allocated by the <code>create_data</code> operation.
  */
  public void destroy_data(
    Object data0)
  {

  }

  /**
  *  <p>This operation can be used to create an instance of the Key type associated
  *  with <code>EventUnion</code>.
  */
  public Object create_key()
  {
    // Unlike _create_data_internal, this does not call _initialize_data_internal, so branch
    // members are left as the constructor sets them.
    return new EventUnion();
  }

  /**
  *  <p>This operation destroys a key as created by the create_key operation.
  */
  public void destroy_key(
    Object key0)
  {

  }

  public Class<?> get_type()
  {
    // Class object matching the one passed to the superclass constructor.
    return EventUnion.class;
  }

  /**
  *  <p>This operation can be used to copy an instance of <code>EventUnion</code>.The
  *  source and destination objects must be pre-allocated.
  *  @return a reference to the destination object.
  */
  public Object copy_data(
    Object obj_dst,
    Object obj_src)
  {
    // Both casts throw ClassCastException if either argument is not an EventUnion.
    EventUnion typedObj_dst = (EventUnion)obj_dst;
    EventUnion typedObj_src = (EventUnion)obj_src;
    // The return value is whatever copy_from returns for the destination.
    return typedObj_dst.copy_from(typedObj_src);
  }

  /**
  *  <p>This operation is used to retrieve the maximum (over all possible values
  *  of <code>EventUnion</code>) serialized size for a sample of
  *  <code>EventUnion</code>.
  */
  public long get_serialized_sample_max_size(
    Object endpoint_data,
    boolean include_encapsulation,
    short final_encapsulation_id,
    long current_alignment)
  {

    // The primitive-size helper and the mapped encapsulation id both come from
    // final_encapsulation_id. Ids 0 to 3 are treated as XCDR1 and all larger ids as XCDR2.
    CdrPrimitiveType cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
    short encapsulation_id = (short)CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
    boolean xcdr1 = (encapsulation_id <= 3);

    DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
    // A null endpoint data is replaced by a fresh default object, so the base-alignment calls
    // below never see null.
    if (epd == null) epd = new DefaultEndpointData();

    long initial_alignment      = current_alignment;
    // encapsulation_size starts at the current offset so the two short sizes below are aligned
    // from there. Subtracting current_alignment afterwards leaves only the header's own bytes.
    long encapsulation_size     = current_alignment;

    if (include_encapsulation) {

      // The unsupported-encapsulation check happens only when a header is included; without a
      // header the id is used as is.
      if(!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)){
        throw new RETCODE_ERROR("Unsupported encapsulation");
      }
      // Two shorts make up the encapsulation header. From offset 0 each adds 2 bytes, giving
      // encapsulation_size 4 after the subtraction.
      encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
      encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

      encapsulation_size -= current_alignment;
      // The body is measured from offset zero after the header. That matches serialize, which
      // calls resetAlignment right after writing the header.
      current_alignment = 0;
      initial_alignment = 0;

      if (xcdr1)
      {
        // Under XCDR1 the endpoint data's base alignment is reset too, so nested alignment is
        // computed from the start of the body.
        epd.setBaseAlignment(current_alignment);
      }

    }

    // maxSize and minSize elsewhere hold end positions, not branch sizes. Every branch starts from
    // the same snapshot, so the largest end position marks the largest branch.
    long maxSize = 0;
    long maxBaseAlignment = 0;

    long previousAlignment = 0;
    long previousBaseAlignment = 0;

    if (!xcdr1)
    {
      // Reserves room for the XCDR2 DHeader, a 4-byte length. Serialize writes it whenever it is
      // not in a base class and the format is XCDR2.
      current_alignment += cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment);
    }

    // Adds the discriminator int, aligned through the endpoint data. Starting at 0 under XCDR2:
    // DHeader to 4, discriminator to 8.
    current_alignment += cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(current_alignment));
    // The snapshot taken after the discriminator is the start point for every branch measurement
    // below.
    previousAlignment = current_alignment;
    previousBaseAlignment = epd.getBaseAlignment();

    current_alignment = previousAlignment;
    epd.setBaseAlignment(previousBaseAlignment);

    // Each branch is measured from the snapshot with the header flag false, since this method
    // already counted the header.
    current_alignment += RegisteredTypeEventTypeSupport.get_instance().get_serialized_sample_max_size(
      epd,false,
      final_encapsulation_id,
      current_alignment);

    // Only a strictly larger end position replaces the maximum. The base alignment recorded is the
    // one that branch's measurement left in epd.
    if (current_alignment > maxSize) {
        maxSize = current_alignment;
        maxBaseAlignment = epd.getBaseAlignment();
    }

    // Restoring both offset and base alignment before the next branch keeps one branch's
    // measurement from shifting the next.
    current_alignment = previousAlignment;
    epd.setBaseAlignment(previousBaseAlignment);

    current_alignment += TopicEventTypeSupport.get_instance().get_serialized_sample_max_size(
      epd,false,
      final_encapsulation_id,
      current_alignment);

    if (current_alignment > maxSize) {
        maxSize = current_alignment;
        maxBaseAlignment = epd.getBaseAlignment();
    }

    current_alignment = previousAlignment;
    epd.setBaseAlignment(previousBaseAlignment);

    current_alignment += DataWriterEventTypeSupport.get_instance().get_serialized_sample_max_size(
      epd,false,
      final_encapsulation_id,
      current_alignment);

    if (current_alignment > maxSize) {
        maxSize = current_alignment;
        maxBaseAlignment = epd.getBaseAlignment();
    }

    current_alignment = previousAlignment;
    epd.setBaseAlignment(previousBaseAlignment);

    current_alignment += PublisherEventTypeSupport.get_instance().get_serialized_sample_max_size(
      epd,false,
      final_encapsulation_id,
      current_alignment);

    if (current_alignment > maxSize) {
        maxSize = current_alignment;
        maxBaseAlignment = epd.getBaseAlignment();
    }

    current_alignment = previousAlignment;
    epd.setBaseAlignment(previousBaseAlignment);

    current_alignment += DataReaderEventTypeSupport.get_instance().get_serialized_sample_max_size(
      epd,false,
      final_encapsulation_id,
      current_alignment);

    if (current_alignment > maxSize) {
        maxSize = current_alignment;
        maxBaseAlignment = epd.getBaseAlignment();
    }

    current_alignment = previousAlignment;
    epd.setBaseAlignment(previousBaseAlignment);

    current_alignment += SubscriberEventTypeSupport.get_instance().get_serialized_sample_max_size(
      epd,false,
      final_encapsulation_id,
      current_alignment);

    if (current_alignment > maxSize) {
        maxSize = current_alignment;
        maxBaseAlignment = epd.getBaseAlignment();
    }

    current_alignment = previousAlignment;
    epd.setBaseAlignment(previousBaseAlignment);

    current_alignment += ParticipantEventTypeSupport.get_instance().get_serialized_sample_max_size(
      epd,false,
      final_encapsulation_id,
      current_alignment);

    if (current_alignment > maxSize) {
        maxSize = current_alignment;
        maxBaseAlignment = epd.getBaseAlignment();
    }

    current_alignment = previousAlignment;
    epd.setBaseAlignment(previousBaseAlignment);

    current_alignment += ApplicationEventTypeSupport.get_instance().get_serialized_sample_max_size(
      epd,false,
      final_encapsulation_id,
      current_alignment);

    if (current_alignment > maxSize) {
        maxSize = current_alignment;
        maxBaseAlignment = epd.getBaseAlignment();
    }

    // The result ends where the largest branch ends. epd keeps that branch's base alignment for
    // any caller that continues measuring after this union.
    current_alignment = maxSize;
    epd.setBaseAlignment(maxBaseAlignment);

    if (include_encapsulation) {
      // The header bytes are added back at the end. Example: header 4, largest branch ending at 28
      // gives 32, minus initial_alignment 0 gives 32.
      current_alignment += encapsulation_size;
    }

    // Without a header the caller's starting offset is subtracted, so the result is the size added
    // from that offset, including padding.
    return current_alignment - initial_alignment;

  }

  /**
  *  <p>This operation is used to retrieve the minimum serialized size for a sample
  *  of <code>EventUnion</code>.
  */
  public long get_serialized_sample_min_size(
    Object endpoint_data,
    boolean include_encapsulation,
    short final_encapsulation_id,
    long current_alignment)
  {
    // Same framing as get_serialized_sample_max_size; only the branch selection picks the smallest
    // end position.
    CdrPrimitiveType cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
    short encapsulation_id = (short)CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
    boolean xcdr1 = (encapsulation_id <= 3);
    DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
    if (epd == null) epd = new DefaultEndpointData();

    long initial_alignment      = current_alignment;
    long encapsulation_size     = current_alignment;

    if (include_encapsulation) {

    if(!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)){
        throw new RETCODE_ERROR("Unsupported encapsulation");
      }
      encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
      encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

      encapsulation_size -= current_alignment;
      current_alignment = 0;
      initial_alignment = 0;

      if (xcdr1)
      {
        epd.setBaseAlignment(current_alignment);
      }

    }

    // Starting at the largest positive int means the first branch's end position always replaces
    // it.
    long minSize = 0x7fffffff;
    long minBaseAlignment = 0;

    long previousAlignment = 0;
    long previousBaseAlignment = 0;

    if (!xcdr1)
    {
      // The DHeader and discriminator are counted in the minimum too, because serialize writes
      // them for every XCDR2 sample regardless of branch.
      current_alignment += cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment);
    }

    current_alignment += cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(current_alignment));
    previousAlignment = current_alignment;
    previousBaseAlignment = epd.getBaseAlignment();

    current_alignment = previousAlignment;
    epd.setBaseAlignment(previousBaseAlignment);

    current_alignment += RegisteredTypeEventTypeSupport.get_instance().get_serialized_sample_min_size(
      epd,false,
      final_encapsulation_id,
      current_alignment);

    // Only a strictly smaller end position replaces the minimum, so on ties the earlier branch's
    // base alignment is kept.
    if (current_alignment < minSize) {
        minSize = current_alignment;
        minBaseAlignment = epd.getBaseAlignment();
    }

    current_alignment = previousAlignment;
    epd.setBaseAlignment(previousBaseAlignment);

    current_alignment += TopicEventTypeSupport.get_instance().get_serialized_sample_min_size(
      epd,false,
      final_encapsulation_id,
      current_alignment);

    if (current_alignment < minSize) {
        minSize = current_alignment;
        minBaseAlignment = epd.getBaseAlignment();
    }

    current_alignment = previousAlignment;
    epd.setBaseAlignment(previousBaseAlignment);

    current_alignment += DataWriterEventTypeSupport.get_instance().get_serialized_sample_min_size(
      epd,false,
      final_encapsulation_id,
      current_alignment);

    if (current_alignment < minSize) {
        minSize = current_alignment;
        minBaseAlignment = epd.getBaseAlignment();
    }

    current_alignment = previousAlignment;
    epd.setBaseAlignment(previousBaseAlignment);

    current_alignment += PublisherEventTypeSupport.get_instance().get_serialized_sample_min_size(
      epd,false,
      final_encapsulation_id,
      current_alignment);

    if (current_alignment < minSize) {
        minSize = current_alignment;
        minBaseAlignment = epd.getBaseAlignment();
    }

    current_alignment = previousAlignment;
    epd.setBaseAlignment(previousBaseAlignment);

    current_alignment += DataReaderEventTypeSupport.get_instance().get_serialized_sample_min_size(
      epd,false,
      final_encapsulation_id,
      current_alignment);

    if (current_alignment < minSize) {
        minSize = current_alignment;
        minBaseAlignment = epd.getBaseAlignment();
    }

    current_alignment = previousAlignment;
    epd.setBaseAlignment(previousBaseAlignment);

    current_alignment += SubscriberEventTypeSupport.get_instance().get_serialized_sample_min_size(
      epd,false,
      final_encapsulation_id,
      current_alignment);

    if (current_alignment < minSize) {
        minSize = current_alignment;
        minBaseAlignment = epd.getBaseAlignment();
    }

    current_alignment = previousAlignment;
    epd.setBaseAlignment(previousBaseAlignment);

    current_alignment += ParticipantEventTypeSupport.get_instance().get_serialized_sample_min_size(
      epd,false,
      final_encapsulation_id,
      current_alignment);

    if (current_alignment < minSize) {
        minSize = current_alignment;
        minBaseAlignment = epd.getBaseAlignment();
    }

    current_alignment = previousAlignment;
    epd.setBaseAlignment(previousBaseAlignment);

    current_alignment += ApplicationEventTypeSupport.get_instance().get_serialized_sample_min_size(
      epd,false,
      final_encapsulation_id,
      current_alignment);

    if (current_alignment < minSize) {
        minSize = current_alignment;
        minBaseAlignment = epd.getBaseAlignment();
    }

    // The smallest branch's end position and base alignment become the result, with the header
    // added below when requested.
    current_alignment = minSize;
    epd.setBaseAlignment(minBaseAlignment);

    if (include_encapsulation) {
      current_alignment += encapsulation_size;
    }

    return current_alignment - initial_alignment;

  }

  /**
  *  <p>This operation is used to retrieve the serialized size for a sample of
  *  <code>EventUnion</code>
  */
  public long get_serialized_sample_size(
    Object endpoint_data,
    boolean include_encapsulation,
    short final_encapsulation_id,
    long current_alignment,
    Object instance)
  {
    // The cast throws ClassCastException if instance is not an EventUnion.
    EventUnion typedObj_src = (EventUnion) instance;
    CdrPrimitiveType cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
    short encapsulation_id = (short)CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
    boolean xcdr1 = (encapsulation_id <= 3);
    DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
    if (epd == null) epd = new DefaultEndpointData();

    long initial_alignment      = current_alignment;
    long encapsulation_size     = current_alignment;

    if (include_encapsulation) {

    if(!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)){
        throw new RETCODE_ERROR("Unsupported encapsulation");
      }
      encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
      encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

      encapsulation_size -= current_alignment;
      current_alignment = 0;
      initial_alignment = 0;

      if (xcdr1)
      {
        epd.setBaseAlignment(current_alignment);
      }

    }

    if (!xcdr1)
    {
      current_alignment += cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment);
    }

    // The discriminator is counted even when it matches no branch. In that case the result is the
    // header, DHeader and discriminator only.
    current_alignment += cdrPrimitiveType.getIntMaxSizeSerialized(epd.getAlignment(current_alignment));

    // The checks are independent ifs, but the discriminator constants differ, so at most one
    // branch adds its size.
    if (typedObj_src._d == 46964057) {
      current_alignment += RegisteredTypeEventTypeSupport.get_instance().get_serialized_sample_size(
      epd,false,
      final_encapsulation_id,
      current_alignment,
      typedObj_src.type);
    }
    if (typedObj_src._d == 208182173) {
      // Each branch is sized from the current offset, after the discriminator, with the header
      // flag false.
      current_alignment += TopicEventTypeSupport.get_instance().get_serialized_sample_size(
      epd,false,
      final_encapsulation_id,
      current_alignment,
      typedObj_src.topic);
    }
    if (typedObj_src._d == 142415660) {
      current_alignment += DataWriterEventTypeSupport.get_instance().get_serialized_sample_size(
      epd,false,
      final_encapsulation_id,
      current_alignment,
      typedObj_src.data_writer);
    }
    if (typedObj_src._d == 116239698) {
      current_alignment += PublisherEventTypeSupport.get_instance().get_serialized_sample_size(
      epd,false,
      final_encapsulation_id,
      current_alignment,
      typedObj_src.publisher);
    }
    if (typedObj_src._d == 179666769) {
      current_alignment += DataReaderEventTypeSupport.get_instance().get_serialized_sample_size(
      epd,false,
      final_encapsulation_id,
      current_alignment,
      typedObj_src.data_reader);
    }
    if (typedObj_src._d == 94988179) {
      current_alignment += SubscriberEventTypeSupport.get_instance().get_serialized_sample_size(
      epd,false,
      final_encapsulation_id,
      current_alignment,
      typedObj_src.subscriber);
    }
    if (typedObj_src._d == 99258059) {
      current_alignment += ParticipantEventTypeSupport.get_instance().get_serialized_sample_size(
      epd,false,
      final_encapsulation_id,
      current_alignment,
      typedObj_src.domain_participant);
    }
    if (typedObj_src._d == 265647670) {
      current_alignment += ApplicationEventTypeSupport.get_instance().get_serialized_sample_size(
      epd,false,
      final_encapsulation_id,
      current_alignment,
      typedObj_src.application);
    }
    // The header length is added after the body, mirroring the max and min methods.
    if (include_encapsulation) {
      current_alignment += encapsulation_size;
    }

    return current_alignment - initial_alignment;

  }

  /**
  *  <p>This operation is used to retrieve the maximum (over all instances) serialized
  *  size of the key for an instance of <code>EventUnion</code>.
  */
  public long get_serialized_key_max_size(
    Object endpoint_data,
    boolean include_encapsulation,
    short final_encapsulation_id,
    long current_alignment)
  {

    CdrPrimitiveType cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
    short encapsulation_id = (short)CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
    boolean xcdr1 = (encapsulation_id <= 3);
    DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
    if (epd == null) epd = new DefaultEndpointData();

    long initial_alignment      = current_alignment;
    long encapsulation_size     = current_alignment;

    if (include_encapsulation) {

      if(!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)){
        throw new RETCODE_ERROR("Unsupported encapsulation");
      }
      encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
      encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

      encapsulation_size -= current_alignment;
      current_alignment = 0;
      initial_alignment = 0;

      if (xcdr1)
      {
        epd.setBaseAlignment(current_alignment);
      }

    }

    // The key bound is the whole sample's maximum, because serialize_key writes the full union
    // through serialize.
    current_alignment += get_serialized_sample_max_size(
      epd,false,
      final_encapsulation_id,
      current_alignment);

    if (include_encapsulation) {
      current_alignment += encapsulation_size;
    }

    return current_alignment - initial_alignment;

  }

  /**
  *  <p>This operation is used to retrieve the maximum (over all instances) serialized
  *  size of the key for an instance of <code>EventUnion</code> used for the
  *  key hash.
  */
  public long get_serialized_key_for_keyhash_max_size(
    Object endpoint_data,
    boolean include_encapsulation,
    short final_encapsulation_id,
    long current_alignment)
  {

    CdrPrimitiveType cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
    short encapsulation_id = (short)CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
    boolean xcdr1 = (encapsulation_id <= 3);
    DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
    if (epd == null) epd = new DefaultEndpointData();

    // Under XCDR1 the keyhash form equals the plain key form. Under XCDR2 the keyhash form has no
    // DHeader, holds the discriminator and is bounded by adding every branch's keyhash maximum together.
    if (xcdr1)
    {
      // The delegated call handles the encapsulation header itself, so none is computed here.
      return get_serialized_key_max_size(epd, include_encapsulation,
                                         final_encapsulation_id,current_alignment);
    } else {

      long initial_alignment      = current_alignment;
      long encapsulation_size     = current_alignment;

      // Unlike the other size methods, this header block does not reset the endpoint data's base
      // alignment.
      if (include_encapsulation) {

      if(!CdrEncapsulation.isValidEncapsulationKind(encapsulation_id)){
        throw new RETCODE_ERROR("Unsupported encapsulation");
      }
      encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);
      encapsulation_size += cdrPrimitiveType.getShortMaxSizeSerialized(encapsulation_size);

        encapsulation_size -= current_alignment;
        current_alignment = 0;
        initial_alignment = 0;

      }

      // The discriminator is always written before the selected branch's keyhash fields.
      current_alignment += cdrPrimitiveType.getIntMaxSizeSerialized(current_alignment);

      // Each branch's keyhash maximum is measured from where the previous branch ended, so padding
      // between them is included in the sum.
      current_alignment += RegisteredTypeEventTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd,false,
        final_encapsulation_id,
        current_alignment);

      current_alignment += TopicEventTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd,false,
        final_encapsulation_id,
        current_alignment);

      current_alignment += DataWriterEventTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd,false,
        final_encapsulation_id,
        current_alignment);

      current_alignment += PublisherEventTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd,false,
        final_encapsulation_id,
        current_alignment);

      current_alignment += DataReaderEventTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd,false,
        final_encapsulation_id,
        current_alignment);

      current_alignment += SubscriberEventTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd,false,
        final_encapsulation_id,
        current_alignment);

      current_alignment += ParticipantEventTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd,false,
        final_encapsulation_id,
        current_alignment);

      current_alignment += ApplicationEventTypeSupport.get_instance().get_serialized_key_for_keyhash_max_size(
        epd,false,
        final_encapsulation_id,
        current_alignment);

      if (include_encapsulation) {
        current_alignment += encapsulation_size;
      }

      // Example without a header starting at 0: discriminator 4, then the running total of all
      // eight branches, returned minus 0.
      return current_alignment - initial_alignment;

    }
  }

  /**
  *  <p>This operation can be used to serialize an instance of <code>EventUnion</code>
  *  for a given encapsulation kind.
  */
  public void serialize(
    Object endpoint_data,
    Object obj_src,
    CdrOutputStream dst,
    boolean serialize_encapsulation,
    short final_encapsulation_id,
    boolean serialize_sample,
    Object endpoint_plugin_qos)
  {
     int position = 0;
    DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
    if (epd == null) epd = new DefaultEndpointData();

    int dheaderPosition = -1;

    boolean inBaseClass_tmp = false;

    // The caller's inBaseClass value decides below whether this union writes its own DHeader. The
    // stream flag is then cleared so nested branch serializers start outside a base class.
    inBaseClass_tmp = dst.inBaseClass;
    dst.inBaseClass = false;

    if (serialize_encapsulation ) {

      // The header is written with extensible extensibility. resetAlignment returns a position
      // restored at the end, so the body aligns from after the header.
      dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
       position = dst.resetAlignment();
    }

    if (serialize_sample) {

      // Here XCDR1 is decided from final_encapsulation_id directly, with ids 0 to 3 counted as
      // XCDR1.
      boolean xcdr1 = (final_encapsulation_id <= 3);
      if (!inBaseClass_tmp && !xcdr1) {
        // writeDHeader returns where the length placeholder sits. setDHeader fills it once the
        // branch has been written.
        dheaderPosition = dst.writeDHeader();
      }

      EventUnion typedObj_src = (EventUnion)obj_src;
      // The discriminator is written before any branch. If no branch matches, only the
      // discriminator follows the DHeader.
      dst.writeInt(typedObj_src._d);
      if (typedObj_src._d == 46964057) {
         // Branch serializers get serialize_encapsulation false and serialize_sample true, so they
         // write only their body into the same stream.
         RegisteredTypeEventTypeSupport.get_instance().serialize(epd,typedObj_src.type,dst,false, final_encapsulation_id, true,
         endpoint_plugin_qos);
      } else
      if (typedObj_src._d == 208182173) {
         TopicEventTypeSupport.get_instance().serialize(epd,typedObj_src.topic,dst,false, final_encapsulation_id, true,
         endpoint_plugin_qos);
      } else
      if (typedObj_src._d == 142415660) {
         DataWriterEventTypeSupport.get_instance().serialize(epd,typedObj_src.data_writer,dst,false, final_encapsulation_id, true,
         endpoint_plugin_qos);
      } else
      if (typedObj_src._d == 116239698) {
         PublisherEventTypeSupport.get_instance().serialize(epd,typedObj_src.publisher,dst,false, final_encapsulation_id, true,
         endpoint_plugin_qos);
      } else
      if (typedObj_src._d == 179666769) {
         DataReaderEventTypeSupport.get_instance().serialize(epd,typedObj_src.data_reader,dst,false, final_encapsulation_id, true,
         endpoint_plugin_qos);
      } else
      if (typedObj_src._d == 94988179) {
         SubscriberEventTypeSupport.get_instance().serialize(epd,typedObj_src.subscriber,dst,false, final_encapsulation_id, true,
         endpoint_plugin_qos);
      } else
      if (typedObj_src._d == 99258059) {
         ParticipantEventTypeSupport.get_instance().serialize(epd,typedObj_src.domain_participant,dst,false, final_encapsulation_id, true,
         endpoint_plugin_qos);
      } else
      if (typedObj_src._d == 265647670) {
         ApplicationEventTypeSupport.get_instance().serialize(epd,typedObj_src.application,dst,false, final_encapsulation_id, true,
         endpoint_plugin_qos);
      }

      // The DHeader is filled only if one was written here. The position is then reset to -1.
      if (!xcdr1 && dheaderPosition != -1) {
        dst.setDHeader(dheaderPosition);
        dheaderPosition = -1;
      }
    }
    if (serialize_encapsulation) {
      // Puts back the alignment origin saved when the header was written, so the caller continues
      // with its own alignment.
      dst.restoreAlignment(position);
    }

  }

  public long serialize_to_cdr_buffer(
    byte[] buffer,
    long length,
    EventUnion sample)
  {
    // Typed overload forwarding to the superclass; the returned value is the superclass result.
    return super.serialize_to_cdr_buffer(buffer, length, sample);
  }

  public long serialize_to_cdr_buffer(
    byte[] buffer,
    long length,
    EventUnion sample,
    short encapsulation)
  {
    // Same as above with an explicit encapsulation id.
    return super.serialize_to_cdr_buffer(buffer, length, sample, encapsulation);
  }

  /**
  *  <p>This operation can be used to serialize a key for an instance of <code>EventUnion</code>.
  */
  public void serialize_key(
    Object endpoint_data,
    Object obj_src,
    CdrOutputStream dst,
    boolean serialize_encapsulation,
    short final_encapsulation_id,
    boolean serialize_key,
    Object endpoint_plugin_qos)
  {
    int position = 0;
    DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
    if (epd == null) epd = new DefaultEndpointData();

    boolean inBaseClass = dst.inBaseClass;
    dst.inBaseClass = false;

    if(serialize_encapsulation) {
      dst.serializeAndSetCdrEncapsulation(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
      position = dst.resetAlignment();
    } else {
      // Without a header, the stream still needs the encapsulation kind set, since nested
      // serialization reads it from the stream.
      dst.setEncapsulationKind(final_encapsulation_id);
    }

    if (serialize_key) {

      EventUnion typedObj_src = (EventUnion) obj_src;

      dst.inBaseClass = false;
      // The key is the whole union: serialize writes the DHeader under XCDR2, then the
      // discriminator and the active branch. The header flag is false because this method handles
      // any header.
      serialize(epd,obj_src,dst,false, final_encapsulation_id, true,endpoint_plugin_qos);
    }

    if (serialize_encapsulation) {
      dst.restoreAlignment(position);
    }

  }

  public void serialize_key_for_keyhash(
    Object endpoint_data,
    Object obj_src,
    CdrOutputStream dst,
    boolean serialize_encapsulation,
    short final_encapsulation_id,
    boolean serialize_key,
    Object endpoint_plugin_qos)
  {
    int position = 0;

    CdrPrimitiveType cdrPrimitiveType = CdrPrimitiveType.getInstance(final_encapsulation_id);
    short encapsulation_id = (short)CdrEncapsulation.getEncapsulationFromFinal(final_encapsulation_id, ExtensibilityKind.EXTENSIBLE_EXTENSIBILITY);
    boolean xcdr1 = (encapsulation_id <= 3);
    DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
    if (epd == null) epd = new DefaultEndpointData();

    if (xcdr1)
    {
      // Under XCDR1 the keyhash form is produced by serialize_key, including its header handling.
      serialize_key(epd, obj_src, dst, serialize_encapsulation,
                    final_encapsulation_id,serialize_key, endpoint_plugin_qos);
    } else {

      if (serialize_encapsulation) {
        // This single-argument header call takes the mapped encapsulation_id, whereas
        // serialize_key passes the final id and an extensibility kind.
        dst.serializeAndSetCdrEncapsulation(encapsulation_id);
        position = dst.resetAlignment();
      } else {
        dst.setEncapsulationKind(final_encapsulation_id);
      }

      if (serialize_key) {

        EventUnion typedObj_src = (EventUnion)obj_src;

        dst.inBaseClass = false;

        // No DHeader is written before the discriminator here, matching
        // get_serialized_key_for_keyhash_max_size, which counts none under XCDR2.
        dst.writeInt(typedObj_src._d);
        if (typedObj_src._d == 46964057) {
           // Branches write their own keyhash form, not their full sample, and receive no
           // encapsulation header.
           RegisteredTypeEventTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedObj_src.type,dst,false, final_encapsulation_id, true,
           endpoint_plugin_qos);
        } else
        if (typedObj_src._d == 208182173) {
           TopicEventTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedObj_src.topic,dst,false, final_encapsulation_id, true,
           endpoint_plugin_qos);
        } else
        if (typedObj_src._d == 142415660) {
           DataWriterEventTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedObj_src.data_writer,dst,false, final_encapsulation_id, true,
           endpoint_plugin_qos);
        } else
        if (typedObj_src._d == 116239698) {
           PublisherEventTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedObj_src.publisher,dst,false, final_encapsulation_id, true,
           endpoint_plugin_qos);
        } else
        if (typedObj_src._d == 179666769) {
           DataReaderEventTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedObj_src.data_reader,dst,false, final_encapsulation_id, true,
           endpoint_plugin_qos);
        } else
        if (typedObj_src._d == 94988179) {
           SubscriberEventTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedObj_src.subscriber,dst,false, final_encapsulation_id, true,
           endpoint_plugin_qos);
        } else
        if (typedObj_src._d == 99258059) {
           ParticipantEventTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedObj_src.domain_participant,dst,false, final_encapsulation_id, true,
           endpoint_plugin_qos);
        } else
        if (typedObj_src._d == 265647670) {
           ApplicationEventTypeSupport.get_instance().serialize_key_for_keyhash(epd,typedObj_src.application,dst,false, final_encapsulation_id, true,
           endpoint_plugin_qos);
        }
      }

      if (serialize_encapsulation) {
        dst.restoreAlignment(position);
      }

    }
  }

  /**
  *  <p>This operation can be used to deserialize an instance of <code>EventUnion</code>.
  */
  public Object deserialize_sample(
    Object endpoint_data,
    Object obj_dst,
    CdrInputStream src,
    boolean deserialize_encapsulation,
    boolean deserialize_sample,
    Object endpoint_plugin_qos)
  {
     int position = 0;
    CdrBuffer buffer = null;

    DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
    if (epd == null) epd = new DefaultEndpointData();

    boolean inBaseClass_tmp = false;

    // The caller's inBaseClass decides whether a DHeader is read; the flag is cleared for nested
    // branch reads.
    inBaseClass_tmp = src.inBaseClass;
    src.inBaseClass = false;

    if(deserialize_encapsulation ) {
      // Reading the header sets the stream's encapsulation kind, which getEncapsulationKind
      // reports below. Without a header the kind already set on the stream is used.
      src.deserializeAndSetCdrEncapsulation();
      position = src.resetAlignment();

    }

    if (deserialize_sample) {

      short encapsulation_id = src.getEncapsulationKind();
      boolean xcdr1 = (encapsulation_id <= 3);

      if (!xcdr1)
      {
        // The buffer is needed only for DHeader bookkeeping, which happens only under XCDR2.
        buffer = src.getBuffer();
      }

      EventUnion typedObj_dst = (EventUnion) obj_dst;
      int DHtmpPosition = 0;
      int DHtmpSize = 0;
      long DHtmpLength = 0;
      if (!xcdr1 && !inBaseClass_tmp) {
        // The DHeader length is read, the position after it and the current read limit are saved,
        // and the limit is narrowed to the end of this union. Example: length 12 read with
        // position 40 sets the limit to 52.
        DHtmpLength = src.readInt();
        DHtmpPosition = buffer.currentPosition();
        DHtmpSize = buffer.getDesBufferSize();
        buffer.setDesBufferSize((int)(DHtmpPosition + DHtmpLength));
      }

      try{
        // The discriminator is stored before the branch is read, so after an unknown value `_d`
        // still holds what was on the wire unless clear changes it.
        typedObj_dst._d = src.readInt();
        if (typedObj_dst._d == 46964057) {
           // Each branch deserializer is given the existing member as its target, and the member
           // is replaced by what it returns.
           typedObj_dst.type = (RegisteredTypeEvent) RegisteredTypeEventTypeSupport.get_instance().deserialize_sample(
           epd,typedObj_dst.type,src,false, true,
           endpoint_plugin_qos);
        } else
        if (typedObj_dst._d == 208182173) {
           typedObj_dst.topic = (TopicEvent) TopicEventTypeSupport.get_instance().deserialize_sample(
           epd,typedObj_dst.topic,src,false, true,
           endpoint_plugin_qos);
        } else
        if (typedObj_dst._d == 142415660) {
           typedObj_dst.data_writer = (DataWriterEvent) DataWriterEventTypeSupport.get_instance().deserialize_sample(
           epd,typedObj_dst.data_writer,src,false, true,
           endpoint_plugin_qos);
        } else
        if (typedObj_dst._d == 116239698) {
           typedObj_dst.publisher = (PublisherEvent) PublisherEventTypeSupport.get_instance().deserialize_sample(
           epd,typedObj_dst.publisher,src,false, true,
           endpoint_plugin_qos);
        } else
        if (typedObj_dst._d == 179666769) {
           typedObj_dst.data_reader = (DataReaderEvent) DataReaderEventTypeSupport.get_instance().deserialize_sample(
           epd,typedObj_dst.data_reader,src,false, true,
           endpoint_plugin_qos);
        } else
        if (typedObj_dst._d == 94988179) {
           typedObj_dst.subscriber = (SubscriberEvent) SubscriberEventTypeSupport.get_instance().deserialize_sample(
           epd,typedObj_dst.subscriber,src,false, true,
           endpoint_plugin_qos);
        } else
        if (typedObj_dst._d == 99258059) {
           typedObj_dst.domain_participant = (ParticipantEvent) ParticipantEventTypeSupport.get_instance().deserialize_sample(
           epd,typedObj_dst.domain_participant,src,false, true,
           endpoint_plugin_qos);
        } else
        if (typedObj_dst._d == 265647670) {
           typedObj_dst.application = (ApplicationEvent) ApplicationEventTypeSupport.get_instance().deserialize_sample(
           epd,typedObj_dst.application,src,false, true,
           endpoint_plugin_qos);
        } else
        if (!xcdr1 && src.available() > 0) {
          // Unknown discriminator: the assignability property decides whether to reset or reject
          if ( epd.getSampleAssignabilityProperty() == null ||  epd.getSampleAssignabilityProperty().acceptUnknownUnionDiscriminator == SampleAssignabilityProperty.ACCEPT_UNKNOWN_DISCRIMINATOR_AND_SELECT_DEFAULT )
          {
            ((EventUnion) obj_dst).clear();
          } else {
            // For any assignability setting other than the two handled here, the unknown
            // discriminator is left in place and nothing is thrown.
            if (epd.getSampleAssignabilityProperty().acceptUnknownUnionDiscriminator == SampleAssignabilityProperty.REJECT_UNKNOWN_DISCRIMINATOR)
            {
              // This exception is caught by the general catch below and rethrown as RETCODE_ERROR
              // carrying this message.
              throw new IllegalArgumentException("Deserialization error. Unknown union discriminator value " + typedObj_dst._d);
            }
          }
        }
      } catch(IllegalCdrStateException e) {
        // With fewer than 4 bytes left the error is dropped, and the partly filled sample is
        // returned as if read normally.
        if (src.available() >= 4){
            //Can only throw the exception if there is more data to read from the buffer.
            throw new RETCODE_ERROR("Error deserializing sample! Remainder: "+src.available()+"\nException caused by: "+e.getMessage());
        }
      } catch(Exception e){
        // Any other exception, including the unknown-discriminator rejection, is wrapped in
        // RETCODE_ERROR with only its message kept.
        throw new RETCODE_ERROR(e.getMessage());
      }

      if (!xcdr1 && !inBaseClass_tmp)  {
        // Restores the saved read limit and moves the position to the end of the union given by
        // the DHeader. Any bytes the branch did not consume are passed over; in the example the
        // position becomes 52.
        buffer.restore(DHtmpSize, (int)(DHtmpPosition + DHtmpLength));
      }

    }
    if (deserialize_encapsulation ) {
      // Puts back the alignment origin that was reset after reading the header.
      src.restoreAlignment(position);
    }

    // The same object passed in is returned, now filled.
    return obj_dst;

  }

  /**
  *  <p>This operation can be used to deserialize an instance of <code>EventUnion</code>.
  */
  public void deserialize_from_cdr_buffer(
    EventUnion sample,
    byte[] buffer,
    long length)
  {
    // Typed wrapper; all work is done by the superclass.
    super.deserialize_from_cdr_buffer(sample,buffer,length);
  }

  /**
  *  <p>This operation can be used to print an instance of <code>EventUnion</code>
  *  to a string given a print format property.
  *  @param sample the specified data value. 
  *  @param prop The PrintFormatProperty to be use
  */
  public String data_to_string(
    EventUnion sample,
    PrintFormatProperty prop)
  {
    // Typed wrapper around the superclass formatter.
    return super.data_to_string(sample,prop);
  }

  /**
  *  <p>This operation can be used to print an instance of <code>EventUnion</code>
  *  to a string given the default format property.
  *  @param sample the specified data value. 
  */
  public String data_to_string(
    EventUnion sample)
  {
    // Uses the superclass's default print format.
    return super.data_to_string(sample);
  }

  @Override
  public EventUnion data_from_string(
    String string,
    PrintFormatKind format_kind) {
    // The superclass result is cast, so anything other than an EventUnion would throw
    // ClassCastException.
    return (EventUnion) super.data_from_string(string,format_kind);
  }

  @Override
  public EventUnion data_from_string(
    String string) {
    // Same cast as above, using the superclass's default format.
    return (EventUnion) super.data_from_string(string);
  }

  @Override
  public EventUnion data_from_dynamicdata(
    DynamicData dd) {
    // Converts through the superclass and casts the result.
    return (EventUnion) super.data_from_dynamicdata(dd);
  }

  /**
  *  <p>This operation can be used to deserialize a key for an instance of <code>EventUnion</code>
  *  .
  */
  public Object deserialize_key_sample(
    Object endpoint_data,
    Object key,
    CdrInputStream src,
    boolean deserialize_encapsulation,
    boolean deserialize_key,
    Object endpoint_plugin_qos)
  {
     int position = 0;

    DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
    if (epd == null) epd = new DefaultEndpointData();

    boolean inBaseClass = src.inBaseClass;
    // The caller's inBaseClass value is saved in a local and the stream flag is cleared before
    // reading.
    src.inBaseClass = false;

    if(deserialize_encapsulation ) {
      src.deserializeAndSetCdrEncapsulation();
      position = src.resetAlignment();

    }

    if (deserialize_key) {

      short encapsulation_id = src.getEncapsulationKind();
      boolean xcdr1 = (encapsulation_id <= 3);

      if (!xcdr1)
      {
        CdrBuffer buffer = src.getBuffer();
      }

      EventUnion typedObj_src = (EventUnion)key;
      // The key is read as a full sample, matching serialize_key, which writes the whole union.
      // The header is false because it was read above.
      deserialize_sample(epd,key ,src,false, true,endpoint_plugin_qos);
    }
    if (deserialize_encapsulation ) {
      src.restoreAlignment(position);
    }

    // Returns the key object that was passed in.
    return key;

  }

  public void skip(
    Object endpoint_data,
    CdrInputStream src,
    boolean skip_encapsulation,
    boolean skip_sample,
    Object endpoint_plugin_qos)
  {
    int position = 0;
    CdrBuffer buffer = null;

    DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
    if (epd == null) epd = new DefaultEndpointData();

    boolean inBaseClass_tmp = false;

    inBaseClass_tmp = src.inBaseClass;
    src.inBaseClass = false;

    if (skip_encapsulation ) {
      // The header is skipped rather than parsed, and alignment restarts after it as in
      // deserialize_sample.
      src.skipEncapsulation();
      position = src.resetAlignment();
    }

    if (skip_sample)
    {

      short encapsulation_id = src.getEncapsulationKind();
      boolean xcdr1 = (encapsulation_id <= 3);

      if (!xcdr1)
      {
        // The buffer is fetched only under XCDR2, where the DHeader jump needs it.
        buffer = src.getBuffer();
      }

      int DHtmpPosition = 0;
      long DHtmpLength = 0;
      if (!xcdr1 && !inBaseClass_tmp) {
        // The DHeader gives the sample length, so the whole sample can be jumped over
        DHtmpLength = src.readInt();
        DHtmpPosition = buffer.currentPosition();
        // Example: length 12 read with position 40 moves the read position to 52.
        buffer.setCurrentPosition((int)(DHtmpPosition + DHtmpLength));
        if (skip_encapsulation) {
          // This early return bypasses the restore at the end of the method, so the alignment
          // origin is restored here.
          src.restoreAlignment(position);
        }
        return;
      }

      try{
        // Under XCDR1 there is no length to jump over, so the discriminator is read and the
        // matching branch skips its own body.
        int disc = src.readInt();
        if (disc == 46964057) {
          RegisteredTypeEventTypeSupport.get_instance().skip(
          epd,src,false, true,
          endpoint_plugin_qos);
        } else
        if (disc == 208182173) {
          TopicEventTypeSupport.get_instance().skip(
          epd,src,false, true,
          endpoint_plugin_qos);
        } else
        if (disc == 142415660) {
          DataWriterEventTypeSupport.get_instance().skip(
          epd,src,false, true,
          endpoint_plugin_qos);
        } else
        if (disc == 116239698) {
          PublisherEventTypeSupport.get_instance().skip(
          epd,src,false, true,
          endpoint_plugin_qos);
        } else
        if (disc == 179666769) {
          DataReaderEventTypeSupport.get_instance().skip(
          epd,src,false, true,
          endpoint_plugin_qos);
        } else
        if (disc == 94988179) {
          SubscriberEventTypeSupport.get_instance().skip(
          epd,src,false, true,
          endpoint_plugin_qos);
        } else
        if (disc == 99258059) {
          ParticipantEventTypeSupport.get_instance().skip(
          epd,src,false, true,
          endpoint_plugin_qos);
        } else
        if (disc == 265647670) {
          // An unmatched discriminator skips nothing beyond the discriminator itself.
          ApplicationEventTypeSupport.get_instance().skip(
          epd,src,false, true,
          endpoint_plugin_qos);
        }
      } catch(IllegalCdrStateException e) {
        // Only IllegalCdrStateException is caught here. With fewer than 4 bytes left it is
        // dropped; otherwise it is rethrown with the remaining byte count.
        if (src.available() >= 4){
            //Can only throw the exception if there is more data to read from the buffer.
            throw new IllegalCdrStateException("Error skipping sample! Remainder:"+src.available()+"\nException caused by: "+e.getMessage());
        }
      }
    }
    if (skip_encapsulation) {
      src.restoreAlignment(position);
    }

  }

  public Object serialized_sample_to_key(
    Object endpoint_data,
    Object key,
    CdrInputStream src,
    boolean deserialize_encapsulation,
    boolean deserialize_key,
    Object endpoint_plugin_qos)
  {
     int position = 0;

    DefaultEndpointData epd = (DefaultEndpointData) endpoint_data;
    if (epd == null) epd = new DefaultEndpointData();

    boolean inBaseClass = src.inBaseClass;
    // Same setup as deserialize_key_sample: the caller's inBaseClass value is saved in a local and
    // the stream flag cleared.
    src.inBaseClass = false;

    if(deserialize_encapsulation ) {
      src.deserializeAndSetCdrEncapsulation();
      position = src.resetAlignment();
    }

    if (deserialize_key) {

      short encapsulation_id = src.getEncapsulationKind();
      boolean xcdr1 = (encapsulation_id <= 3);

      if (!xcdr1)
      {
        CdrBuffer buffer = src.getBuffer();
      }

      EventUnion typedObj_src = (EventUnion)key;
      // Turning a serialized sample into a key is a full sample read into the key object, since
      // the key is the whole union.
      deserialize_sample(epd,key ,src,false, true,endpoint_plugin_qos);
    }

    if (deserialize_encapsulation ) {
      src.restoreAlignment(position);
    }

    return key;

  }

  @Override
  public Object on_participant_attached(
      Object containerPluginContext,
      TypeSupportParticipantInfo participant_info,
      boolean top_level_registration,
      Object container_plugin_context,
      TypeCode type_code) {

      // The participant's XTypes compliance mask is set from the global compliance setting before
      // the superclass attaches the participant.
      participant_info.xtypes_compliance_mask.set(
      Compliance.get_xtypes_mask().get());

      return super.on_participant_attached(
      containerPluginContext,
      participant_info,
      top_level_registration,
      container_plugin_context,
      type_code);

  }

  @Override
  public void on_participant_detached(Object container_plugin_context) {

      // No per-participant state is held here, so detaching is left to the superclass.
      super.on_participant_detached(
      container_plugin_context);

  }

  @Override
  public Object on_endpoint_attached(
      Object container_plugin_context,
      TypeSupportEndpointInfo endpoint_info,
      boolean top_level_registration,
      Object container_plugin_registration_data) {

      // Endpoint attach is delegated unchanged to the superclass.
      return super.on_endpoint_attached(
      container_plugin_context,
      endpoint_info,
      top_level_registration,
      container_plugin_registration_data);

  }

  @Override
  public void on_endpoint_detached(Object endpoint_plugin_container) {

      // Endpoint detach is delegated unchanged to the superclass.
      super.on_endpoint_detached(
      endpoint_plugin_container);

  }

  protected EventUnionTypeSupport()
  {
    // Keys are disabled in this constructor, which is the one used for _singleton. The type is
    // registered with the union kind.
    super(TYPE_NAME, false, EventUnionTypeCode.VALUE,
      EventUnion.class,
      TypeSupportType.TST_UNION, PLUGIN_VERSION);
  }  

  protected EventUnionTypeSupport(boolean enableKeySupport)
  {
    // Same as the default constructor, except the caller chooses whether keys are enabled.
    super(TYPE_NAME, enableKeySupport, EventUnionTypeCode.VALUE,
      EventUnion.class,
      TypeSupportType.TST_UNION, PLUGIN_VERSION);
  }

  protected com.lornevex.dds.publication.DataWriter create_datawriter(
    long RTIdds_native_writer,
    DataWriterListener listener ,
    int mask ) {
    return null;
  }
  protected com.lornevex.dds.subscription.DataReader create_datareader(
    long RTIdds_native_reader,
    DataReaderListener listener ,
    int mask ) {
    return null;
  }

  /**
   * Static fields initialize in textual order. Keeping this declaration last ensures
   * PLUGIN_VERSION, which is not a compile-time constant, is already set when the constructor
   * reads it.
   */
  private static final EventUnionTypeSupport _singleton = new EventUnionTypeSupport();
}
