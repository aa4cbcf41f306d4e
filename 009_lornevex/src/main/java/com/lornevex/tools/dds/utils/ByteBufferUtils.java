/*
 * Writes a DDS SampleInfo field by field into a java.nio ByteBuffer and reads it back, through
 * pairs of store and restore overloads for Time_t, InstanceHandle_t, SequenceNumber_t and GUID_t.
 * The two SampleInfo methods visit the same fields in the same order, so data written by store can
 * only be read correctly while that order holds on both sides. getSampleInfoMaxSerializedSize adds
 * one byte count per field in that same order, so callers can size a buffer before storing. Every
 * method is static and shares no mutable state, and each call moves the buffer's position past the
 * bytes it writes or reads.
 */
package com.lornevex.tools.dds.utils;

import com.lornevex.dds.infrastructure.GUID_t;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.SequenceNumber_t;
import com.lornevex.dds.infrastructure.Time_t;
import com.lornevex.dds.subscription.SampleInfo;

import java.nio.ByteBuffer;

public class ByteBufferUtils
{
    /**
     * Measured once at class load from the byte array of a new GUID_t, which is exactly what
     * store(ByteBuffer, GUID_t) writes.
     */
    public static final long GUID_T_SIZE        = new GUID_t().value.length;
    public static final long TIME_T_SIZE        = 16;
    /**
     * Taken from the byte array of a new handle from InstanceHandleUtils.create(), the same kind
     * of array that store(ByteBuffer, InstanceHandle_t) writes whole.
     */
    public static final long INSTANCE_HANDLE_T_SIZE = InstanceHandleUtils.create().get_values_as_byte_arrayI().length;
    /**
     * Matches store(ByteBuffer, SequenceNumber_t): an 8-byte long for low followed by a 4-byte int
     * for high.
     */
    public static final long SEQUENCE_NUMBER_T_SIZE = 12;
    
    
    private ByteBufferUtils() {}
    
    
    /**
     * Returns the max size of the SampleInfo structure if the
     * sample info is used with {@link ByteBufferUtils#store(ByteBuffer, SampleInfo)}.
     * 
     * @return the maximum size of SampleInfo in bytes.
     */
    public static long getSampleInfoMaxSerializedSize()
    {
        // Each term corresponds to one write in store(ByteBuffer, SampleInfo), in the same order.
        // If a field is added to store, a matching term is needed here, or buffers sized from this
        // value can overflow.
        long maxByteSize = 0;
        
        maxByteSize += 4;                                      // sample_state;
        maxByteSize += 4;                                      // view_state;
        maxByteSize += 4;                                      // instance_state;
        maxByteSize += TIME_T_SIZE;                            // source_timestamp
        maxByteSize += INSTANCE_HANDLE_T_SIZE;                 // instance_handle;
        maxByteSize += INSTANCE_HANDLE_T_SIZE;                 // publication_handle;
        maxByteSize += 4;                                      // disposed_generation_count;
        maxByteSize += 4;                                      // no_writers_generation_count;
        maxByteSize += 4;                                      // sample_rank;
        maxByteSize += 4;                                      // generation_rank;
        maxByteSize += 4;                                      // absolute_generation_rank;
        maxByteSize += 1;                                      // valid_data
        maxByteSize += TIME_T_SIZE;                            // reception_timestamp
        maxByteSize += SEQUENCE_NUMBER_T_SIZE;                 // publication_sequence_number
        maxByteSize += SEQUENCE_NUMBER_T_SIZE;                 // reception_sequence_number
        
        // Extended fields
        maxByteSize += GUID_T_SIZE;                            // publication_virtual_guid
        // Term for publication_virtual_sequence_number, which is stored right after its GUID.
        maxByteSize += SEQUENCE_NUMBER_T_SIZE;
        maxByteSize += GUID_T_SIZE;                            // original_publication_virtual_guid
        // Term for original_publication_virtual_sequence_number, which follows its GUID.
        maxByteSize += SEQUENCE_NUMBER_T_SIZE;
        maxByteSize += GUID_T_SIZE;                            // related_original_publication_virtual_guid
        maxByteSize += SEQUENCE_NUMBER_T_SIZE;                 // related_original_publication_virtual_sequence_number
        maxByteSize += 4;                                      // flag;
        maxByteSize += GUID_T_SIZE;                            // source_guid
        maxByteSize += GUID_T_SIZE;                            // related_source_guid
        maxByteSize += GUID_T_SIZE;                            // related_subscription_guid
            
        
        // Worked total: nine 4-byte ints (36), plus 1 byte for valid_data, two timestamps (32) and
        // five sequence numbers (60), give 129. The result is therefore 129 + 2 ×
        // INSTANCE_HANDLE_T_SIZE + 6 × GUID_T_SIZE.
        return maxByteSize;
    }
    
    
    /**
     * Copy the contents of a SampleInfo into the ByteBuffer.
     *  
     * @param buffer to write serialized sampleinfo.  Must have
     * sufficient capacity.  {@link ByteBufferUtils#getSampleInfoMaxSerializedSize()}
     * calculates the maximum size of a serialized SampleInfo.
     *         
     * @param sampleInfo
     */
    public static void store(ByteBuffer buffer, SampleInfo sampleInfo)
    {
        // Each relative put advances the position, so a BufferOverflowException partway through
        // leaves the earlier fields already written. Callers size the buffer with
        // getSampleInfoMaxSerializedSize first.
        buffer.putInt(sampleInfo.sample_state);
        buffer.putInt(sampleInfo.view_state);
        buffer.putInt(sampleInfo.instance_state);
        ByteBufferUtils.store(buffer, sampleInfo.source_timestamp);
        ByteBufferUtils.store(buffer, sampleInfo.instance_handle);
        ByteBufferUtils.store(buffer, sampleInfo.publication_handle);
        buffer.putInt(sampleInfo.disposed_generation_count);
        buffer.putInt(sampleInfo.no_writers_generation_count);
        buffer.putInt(sampleInfo.sample_rank);
        buffer.putInt(sampleInfo.generation_rank);
        buffer.putInt(sampleInfo.absolute_generation_rank);
        // ByteBuffer has no boolean put, so valid_data becomes one byte: 1 for true, 0 for false.
        buffer.put(sampleInfo.valid_data ? (byte) 1 : (byte) 0);
        ByteBufferUtils.store(buffer, sampleInfo.reception_timestamp);
        ByteBufferUtils.store(buffer, sampleInfo.publication_sequence_number);
        ByteBufferUtils.store(buffer, sampleInfo.reception_sequence_number);
        
        // Extended fields
        ByteBufferUtils.store(buffer, sampleInfo.publication_virtual_guid);
        ByteBufferUtils.store(buffer, sampleInfo.publication_virtual_sequence_number);
        ByteBufferUtils.store(buffer, sampleInfo.original_publication_virtual_guid);
        ByteBufferUtils.store(buffer, sampleInfo.original_publication_virtual_sequence_number);
        ByteBufferUtils.store(buffer, sampleInfo.related_original_publication_virtual_guid);
        ByteBufferUtils.store(buffer, sampleInfo.related_original_publication_virtual_sequence_number);
        buffer.putInt(sampleInfo.flag);
        ByteBufferUtils.store(buffer, sampleInfo.source_guid);
        ByteBufferUtils.store(buffer, sampleInfo.related_source_guid);
        ByteBufferUtils.store(buffer, sampleInfo.related_subscription_guid);
        
    }
    

    /**
     * Restores the sampleinfo from the ByteBuffer. The ByteBuffer
     * is assumed to be already in read mode.
     * 
     * @param buffer
     * @param sampleInfo must not be null.
     */
    public static void restore(ByteBuffer buffer, SampleInfo sampleInfo)
    {
        // Reads start at the current position, in exactly the order store wrote them. Timestamps,
        // sequence numbers and GUIDs are written into the objects that sampleInfo already holds,
        // so those fields must not be null.
        sampleInfo.sample_state = buffer.getInt();
        sampleInfo.view_state = buffer.getInt();
        sampleInfo.instance_state = buffer.getInt();
        ByteBufferUtils.restore(buffer, sampleInfo.source_timestamp);
        ByteBufferUtils.restore(buffer, sampleInfo.instance_handle);
        ByteBufferUtils.restore(buffer, sampleInfo.publication_handle);
        sampleInfo.disposed_generation_count = buffer.getInt();
        sampleInfo.no_writers_generation_count = buffer.getInt();
        sampleInfo.sample_rank = buffer.getInt();
        sampleInfo.generation_rank = buffer.getInt();
        sampleInfo.absolute_generation_rank = buffer.getInt();
        // Only a byte equal to 1 gives true; 0 or any other value gives false.
        sampleInfo.valid_data = buffer.get() == 1;
        ByteBufferUtils.restore(buffer, sampleInfo.reception_timestamp);
        ByteBufferUtils.restore(buffer, sampleInfo.publication_sequence_number);
        ByteBufferUtils.restore(buffer, sampleInfo.reception_sequence_number);
        
        // Extended fields
        ByteBufferUtils.restore(buffer, sampleInfo.publication_virtual_guid);
        ByteBufferUtils.restore(buffer, sampleInfo.publication_virtual_sequence_number);
        ByteBufferUtils.restore(buffer, sampleInfo.original_publication_virtual_guid);
        ByteBufferUtils.restore(buffer, sampleInfo.original_publication_virtual_sequence_number);
        ByteBufferUtils.restore(buffer, sampleInfo.related_original_publication_virtual_guid);
        ByteBufferUtils.restore(buffer, sampleInfo.related_original_publication_virtual_sequence_number);
        sampleInfo.flag = buffer.getInt();
        ByteBufferUtils.restore(buffer, sampleInfo.source_guid);
        ByteBufferUtils.restore(buffer, sampleInfo.related_source_guid);
        ByteBufferUtils.restore(buffer, sampleInfo.related_subscription_guid);
    }

    
    public static void store(ByteBuffer buffer, Time_t time)
    {
        // Writes 12 bytes in the buffer's current byte order: sec as an 8-byte long, then nanosec
        // as a 4-byte int.
        buffer.putLong(time.sec);
        buffer.putInt(time.nanosec);
    }
    
    public static void restore(ByteBuffer buffer, Time_t time)
    {
        // sec must be read before nanosec to mirror store(ByteBuffer, Time_t).
        time.sec = buffer.getLong();
        time.nanosec = buffer.getInt();
    }
    
    
    public static void store(ByteBuffer buffer, InstanceHandle_t instanceHandle) 
    {
        // Writes the handle's whole byte array with no length prefix, so the reader must know the
        // size in advance.
        buffer.put(instanceHandle.get_values_as_byte_arrayI());        
    }

    public static void restore(ByteBuffer buffer, InstanceHandle_t instanceHandle) 
    {
        // Reads get_lengthI() bytes from the current position. If fewer bytes remain, it throws
        // BufferUnderflowException.
        buffer.get(instanceHandle.get_values_as_byte_arrayI(), 0, instanceHandle.get_lengthI());
    }
    
    
    public static void store(ByteBuffer buffer, SequenceNumber_t seqNum)
    {
        buffer.putLong(seqNum.low);
        buffer.putInt(seqNum.high);
    }
    
    public static void restore(ByteBuffer buffer, SequenceNumber_t seqNum)
    {
        // Uses the same low-then-high order as store. Swapping the two reads would shift every
        // later field of a restored SampleInfo.
        seqNum.low = buffer.getLong();
        seqNum.high = buffer.getInt();
    }
    
    public static void store(ByteBuffer buffer, GUID_t guid)
    {
        // Writes guid.value as raw bytes, GUID_T_SIZE of them, with no prefix.
        buffer.put(guid.value);
    }
    
    public static void restore(ByteBuffer buffer, GUID_t guid)
    {
        // Reads exactly guid.value.length bytes into the GUID's existing array.
        buffer.get(guid.value, 0, guid.value.length);
    }
}
