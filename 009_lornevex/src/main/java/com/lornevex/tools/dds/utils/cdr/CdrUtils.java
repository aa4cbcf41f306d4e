/*
 * Converts DDS SampleInfo records, and the time, instance handle, sequence number, GUID and
 * coherent-set values nested in them, to and from CDR streams. Each composite writer calls the
 * per-type writers in a fixed order, and the matching reader calls the per-type readers in that
 * same order, so data only round-trips while both lists stay aligned. Readers fill objects the
 * caller already owns instead of returning new ones. At class load a default SampleInfo is
 * serialized once to record how many bytes that layout takes.
 */
package com.lornevex.tools.dds.utils.cdr;

import com.lornevex.dds.cdr.CdrBuffer;
import com.lornevex.dds.cdr.CdrInputStream;
import com.lornevex.dds.cdr.CdrOutputStream;
import com.lornevex.dds.infrastructure.CoherentSetInfo_t;
import com.lornevex.dds.infrastructure.GUID_t;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.SequenceNumber_t;
import com.lornevex.dds.infrastructure.Time_t;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.tools.dds.utils.InstanceHandleUtils;
import com.lornevex.tools.dds.utils.SampleInfoUtils;

import java.io.IOException;

import lombok.SneakyThrows;

public class CdrUtils {
    /**
     * Bytes written for the default record from SampleInfoUtils.create(). Each instance handle
     * contributes its own length in bytes, so a SampleInfo whose handles have other lengths writes
     * a different count.
     */
    public static final int SAMPLE_INFO_CDR_SERIALIZED_SIZE = getSampleInfoCdrSerializedSize();

    /**
     * Lombok rethrows any checked exception from closing the stream without a throws clause, which
     * a static field initializer could not declare.
     */
    @SneakyThrows
    private static int getSampleInfoCdrSerializedSize() {
        CdrBuffer cdrBuffer = new CdrBuffer(1024);
        try (CdrOutputStream cdrOutput = new CdrOutputStream(cdrBuffer)) {
            sampleInfoToCdr(SampleInfoUtils.create(), cdrOutput);
        }
        // Read after the try block has closed the stream; the position left by the writes is taken
        // as the serialized size.
        return cdrBuffer.currentPosition();
    }

    /**
     * Writes every field in a fixed sequence; sampleInfoFromCdr reads in exactly this sequence, so
     * adding, removing or reordering a field here needs the same change there.
     */
    public static void sampleInfoToCdr(SampleInfo sampleInfo, CdrOutputStream output) {
        output.writeInt(sampleInfo.sample_state);
        output.writeInt(sampleInfo.view_state);
        output.writeInt(sampleInfo.instance_state);
        time_tToCdr(sampleInfo.source_timestamp, output);
        instanceHandle_tToCdr(sampleInfo.instance_handle, output);
        instanceHandle_tToCdr(sampleInfo.publication_handle, output);
        output.writeInt(sampleInfo.disposed_generation_count);
        output.writeInt(sampleInfo.no_writers_generation_count);
        output.writeInt(sampleInfo.sample_rank);
        output.writeInt(sampleInfo.generation_rank);
        output.writeInt(sampleInfo.absolute_generation_rank);
        output.writeBoolean(sampleInfo.valid_data);
        time_tToCdr(sampleInfo.reception_timestamp, output);
        sequenceNumber_tToCdr(sampleInfo.publication_sequence_number, output);
        sequenceNumber_tToCdr(sampleInfo.reception_sequence_number, output);
        guid_tToCdr(sampleInfo.publication_virtual_guid, output);
        sequenceNumber_tToCdr(sampleInfo.publication_virtual_sequence_number, output);
        guid_tToCdr(sampleInfo.original_publication_virtual_guid, output);
        sequenceNumber_tToCdr(sampleInfo.original_publication_virtual_sequence_number, output);
        guid_tToCdr(sampleInfo.related_original_publication_virtual_guid, output);
        sequenceNumber_tToCdr(sampleInfo.related_original_publication_virtual_sequence_number,
                output);
        output.writeInt(sampleInfo.flag);
        guid_tToCdr(sampleInfo.source_guid, output);
        guid_tToCdr(sampleInfo.related_source_guid, output);
        guid_tToCdr(sampleInfo.related_subscription_guid, output);
        guid_tToCdr(sampleInfo.topic_query_guid, output);
    }

    /**
     * Overwrites each field of the given sampleInfo in place; the nested time, handle, sequence
     * and GUID objects must already be non-null because their readers write into them.
     */
    public static void sampleInfoFromCdr(SampleInfo sampleInfo, CdrInputStream input)
            throws IOException {
        sampleInfo.sample_state = input.readInt();
        sampleInfo.view_state = input.readInt();
        sampleInfo.instance_state = input.readInt();
        time_tFromCdr(sampleInfo.source_timestamp, input);
        instanceHandle_tFromCdr(sampleInfo.instance_handle, input);
        instanceHandle_tFromCdr(sampleInfo.publication_handle, input);
        sampleInfo.disposed_generation_count = input.readInt();
        sampleInfo.no_writers_generation_count = input.readInt();
        sampleInfo.sample_rank = input.readInt();
        sampleInfo.generation_rank = input.readInt();
        sampleInfo.absolute_generation_rank = input.readInt();
        sampleInfo.valid_data = input.readBoolean();
        time_tFromCdr(sampleInfo.reception_timestamp, input);
        sequenceNumber_tFromCdr(sampleInfo.publication_sequence_number, input);
        sequenceNumber_tFromCdr(sampleInfo.reception_sequence_number, input);
        guid_tFromCdr(sampleInfo.publication_virtual_guid, input);
        sequenceNumber_tFromCdr(sampleInfo.publication_virtual_sequence_number, input);
        guid_tFromCdr(sampleInfo.original_publication_virtual_guid, input);
        sequenceNumber_tFromCdr(sampleInfo.original_publication_virtual_sequence_number, input);
        guid_tFromCdr(sampleInfo.related_original_publication_virtual_guid, input);
        sequenceNumber_tFromCdr(
                sampleInfo.related_original_publication_virtual_sequence_number, input);
        sampleInfo.flag = input.readInt();
        guid_tFromCdr(sampleInfo.source_guid, input);
        guid_tFromCdr(sampleInfo.related_source_guid, input);
        guid_tFromCdr(sampleInfo.related_subscription_guid, input);
        guid_tFromCdr(sampleInfo.topic_query_guid, input);
    }

    /**
     * Seconds go out as a long followed by nanoseconds as an int, the order time_tFromCdr reads
     * them back in.
     */
    public static void time_tToCdr(Time_t time, CdrOutputStream output) {
        output.writeLong(time.sec);
        output.writeInt(time.nanosec);
    }

    public static void time_tFromCdr(Time_t time, CdrInputStream input) {
        time.sec = input.readLong();
        time.nanosec = input.readInt();
    }

    /**
     * The layout is validity, then length, then the raw bytes, so a reader learns how many bytes
     * follow before reading them.
     */
    public static void instanceHandle_tToCdr(InstanceHandle_t instanceHandle, CdrOutputStream output) {
        output.writeInt(instanceHandle.get_is_validI());
        output.writeInt(instanceHandle.get_lengthI());
        output.write(instanceHandle.get_values_as_byte_arrayI());
    }

    public static void instanceHandle_tFromCdr(InstanceHandle_t instanceHandle, CdrInputStream input)
            throws IOException {
        int isValid = input.readInt();
        int length = input.readInt();
        byte[] values = null;
        InstanceHandle_t tempInstanceHandle = null;
        boolean isCopyNecessary = false;
        // For example, a handle holding 16 bytes and a stream length of 16 takes the in-place
        // branch, while a stream length of 12 takes the other branch and allocates 12 bytes.
        if (instanceHandle.get_lengthI() == length) {
            /*
             * The lengths match, so read straight into the given handle's bytes without
             * allocating any new memory.
             */
            tempInstanceHandle = instanceHandle;
            values = tempInstanceHandle.get_values_as_byte_arrayI();
        } else {
            /*
             * The lengths differ, so read into a newly allocated handle and copy it into the
             * given one afterwards.
             */
            values = new byte[length];
            tempInstanceHandle = new InstanceHandle_t(values, length);
            isCopyNecessary = true;
        }
        // Fewer bytes than the declared length, such as 5 arriving when 12 are expected, ends in
        // the IOException below.
        int lengthRead = input.read(values);
        if (length != lengthRead) {
            throw new IOException("Failed to read byte values for instance handle; expecting "
                    + length + " bytes but read " + lengthRead);
        }
        // Validity is applied to the handle that received the bytes; in the copy branch that is
        // the temporary one, which is then copied into the caller's handle.
        InstanceHandleUtils.setValidity(tempInstanceHandle, isValid);
        if (isCopyNecessary) {
            instanceHandle.copy_from(tempInstanceHandle);
        }
    }

    /**
     * High part as an int first, then the low part as a long; sequenceNumber_tFromCdr uses the
     * same order.
     */
    public static void sequenceNumber_tToCdr(SequenceNumber_t sequenceNumber, CdrOutputStream output) {
        output.writeInt(sequenceNumber.high);
        output.writeLong(sequenceNumber.low);
    }

    public static void sequenceNumber_tFromCdr(SequenceNumber_t sequenceNumber, CdrInputStream input) {
        sequenceNumber.high = input.readInt();
        sequenceNumber.low = input.readLong();
    }

    /**
     * Only the raw value bytes are written, with no length prefix, so the reader depends on the
     * GUID size being fixed.
     */
    public static void guid_tToCdr(GUID_t guid, CdrOutputStream output) {
        output.write(guid.value);
    }

    public static void guid_tFromCdr(GUID_t guid, CdrInputStream input) throws IOException {
        // Reads into the caller's existing array and requires that exactly as many bytes arrive as
        // GUID_ZERO holds.
        int lengthRead = input.read(guid.value);
        if (lengthRead != GUID_t.GUID_ZERO.value.length) {
            throw new IOException("Failed to read byte values for instance handle; expecting "
                    + GUID_t.GUID_ZERO.value.length + " bytes but read " + lengthRead);
        }
    }

    /**
     * Used on its own, apart from the SampleInfo layout; the order is group GUID, the two sequence
     * numbers, then the incomplete flag, mirrored by coherentSetInfo_tFromCdr.
     */
    public static void coherentSetInfo_tToCdr(CoherentSetInfo_t coherentSetInfo,
            CdrOutputStream output) {
        guid_tToCdr(coherentSetInfo.group_guid, output);
        sequenceNumber_tToCdr(coherentSetInfo.coherent_set_sequence_number, output);
        sequenceNumber_tToCdr(coherentSetInfo.group_coherent_set_sequence_number, output);
        output.writeBoolean(coherentSetInfo.incomplete_coherent_set);
    }

    public static void coherentSetInfo_tFromCdr(CoherentSetInfo_t coherentSetInfo,
            CdrInputStream input) throws IOException {
        guid_tFromCdr(coherentSetInfo.group_guid, input);
        sequenceNumber_tFromCdr(coherentSetInfo.coherent_set_sequence_number, input);
        sequenceNumber_tFromCdr(coherentSetInfo.group_coherent_set_sequence_number, input);
        coherentSetInfo.incomplete_coherent_set = input.readBoolean();
    }
}
