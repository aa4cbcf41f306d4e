package com.lornevex.tools.dds.utils;

import com.lornevex.dds.infrastructure.CoherentSetInfo_t;
import com.lornevex.dds.infrastructure.GUID_t;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.SequenceNumber_t;
import com.lornevex.dds.infrastructure.Time_t;
import com.lornevex.dds.subscription.SampleInfo;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Utility class for externalizing Connext objects.
 */
public class ExternalizableUtils {

	/**
	 * Static-only utility; never instantiated.
	 */
	private ExternalizableUtils() {
		// no-op
	}

	/**
	 * Writes the elements of the passed {@code SampleInfo} to the passed
	 * {@code DataOutput}.
	 * 
	 * @param dout
	 *            {@code DataOutput} instance to externalize to.
	 * @param info
	 *            {@code SampleInfo} instance to externalize.
	 * @throws IOException
	 */
	public static void writeExternal(final DataOutput dout, final SampleInfo info) throws IOException {
		// The order of writes defines the stream format. readExternal must read the same fields in
		// the same order and at the same widths, otherwise every later field is read out of
		// alignment.
		dout.writeInt(info.sample_state);
		dout.writeInt(info.view_state);
		dout.writeInt(info.instance_state);
		writeExternal(dout, info.source_timestamp);
		writeExternal(dout, info.instance_handle);
		writeExternal(dout, info.publication_handle);
		dout.writeInt(info.disposed_generation_count);
		dout.writeInt(info.no_writers_generation_count);
		dout.writeInt(info.sample_rank);
		dout.writeInt(info.generation_rank);
		dout.writeInt(info.absolute_generation_rank);
		// Written as a single byte, 1 for true and 0 for false; readExternal matches it with
		// readByte.
		dout.write(info.valid_data ? 1 : 0);
		writeExternal(dout, info.reception_timestamp);
		writeExternal(dout, info.publication_sequence_number);
		writeExternal(dout, info.reception_sequence_number);
		writeExternal(dout, info.publication_virtual_guid);
		writeExternal(dout, info.publication_virtual_sequence_number);
		writeExternal(dout, info.original_publication_virtual_guid);
		writeExternal(dout, info.original_publication_virtual_sequence_number);
		writeExternal(dout, info.related_original_publication_virtual_guid);
		writeExternal(dout, info.related_original_publication_virtual_sequence_number);
		dout.writeInt(info.flag);
		writeExternal(dout, info.source_guid);
		writeExternal(dout, info.related_source_guid);
		writeExternal(dout, info.related_subscription_guid);
		// A null value is written as a single false flag, so readExternal can give back null.
		writeExternal(dout, info.coherent_set_info);
	}

	/**
	 * Reads details into the passed {@code SampleInfo}, from the passed
	 * {@code DataInput}.
	 * 
	 * @param din
	 *            {@code DataInput} source to update from.
	 * @param info
	 *            {@code SampleInfo} instance to update.
	 * @throws IOException
	 */
	public static void readExternal(final DataInput din, final SampleInfo info) throws IOException {
		info.sample_state = din.readInt();
		info.view_state = din.readInt();
		info.instance_state = din.readInt();
		readExternal(din, info.source_timestamp);
		readExternal(din, info.instance_handle);
		readExternal(din, info.publication_handle);
		info.disposed_generation_count = din.readInt();
		info.no_writers_generation_count = din.readInt();
		info.sample_rank = din.readInt();
		info.generation_rank = din.readInt();
		info.absolute_generation_rank = din.readInt();
		// Any byte other than 1 is read back as false.
		info.valid_data = din.readByte() == 1 ? true : false;
		readExternal(din, info.reception_timestamp);
		readExternal(din, info.publication_sequence_number);
		readExternal(din, info.reception_sequence_number);
		readExternal(din, info.publication_virtual_guid);
		readExternal(din, info.publication_virtual_sequence_number);
		readExternal(din, info.original_publication_virtual_guid);
		readExternal(din, info.original_publication_virtual_sequence_number);
		readExternal(din, info.related_original_publication_virtual_guid);
		readExternal(din, info.related_original_publication_virtual_sequence_number);
		info.flag = din.readInt();
		readExternal(din, info.source_guid);
		readExternal(din, info.related_source_guid);
		readExternal(din, info.related_subscription_guid);
		// Replaces the field with a new object or null, unlike the other fields, which are filled
		// in place.
		info.coherent_set_info = readExternalCoherentSet(din);
	}

	/**
	 * Writes the underlying byte sequence of the passed
	 * {@code InstanceHandle_t} to the passed {@code DataOutput}.
	 * 
	 * @param dout
	 *            {@code DataOutput} to write to.
	 * @param handle
	 *            {@code InstanceHandle_t} to externalize.
	 * @throws IOException
	 */
	public static void writeExternal(final DataOutput dout, final InstanceHandle_t handle) throws IOException {
		// No length is written. The reader relies on its own handle already holding an array of
		// the same size, because readFully fills exactly that many bytes.
		dout.write(handle.get_valuesI());
	}

	/**
	 * Reads the underlying byte sequence of the passed
	 * {@code InstanceHandle_t} from the passed {@code DataInput}.
	 * 
	 * @param din
	 *            {@code DataInput} source.
	 * @param handle
	 *            {@code InstanceHandle_t} to write into.
	 * @throws IOException
	 */
	public static void readExternal(final DataInput din, final InstanceHandle_t handle) throws IOException {
		// Fills the array returned by get_valuesI in place. It throws EOFException if the stream
		// ends before that many bytes are read.
		din.readFully(handle.get_valuesI());
	}

	/**
	 * Writes the {@code low} and {@code high} components of the passed
	 * sequence number to the passed {@code DataOutput}.
	 * 
	 * @param dout
	 *            {@code DataOutput} to write to.
	 * @param seqNum
	 *            {@code SequenceNumber_t} to externalize.
	 * @throws IOException
	 */
	public static void writeExternal(final DataOutput dout, final SequenceNumber_t seqNum) throws IOException {
		// low goes first as 8 bytes, then high as 4 bytes; readExternal reads them back in that
		// order.
		dout.writeLong(seqNum.low);
		dout.writeInt(seqNum.high);
	}

	/**
	 * Reads the {@code low} and {@code high} components of the passed sequence
	 * number from the passed {@code DataInput}.
	 * 
	 * @param din
	 *            {@code DataInput} source.
	 * @param seqNum
	 *            {@code SequenceNumber_t} instance to update.
	 * @throws IOException
	 */
	public static void readExternal(final DataInput din, final SequenceNumber_t seqNum) throws IOException {
		seqNum.low = din.readLong();
		seqNum.high = din.readInt();
	}

	/**
	 * Writes the {@code sec} and {@code nanosec} components of the passed
	 * {@code Time_t} instance to the passed {@code DataOutput}.
	 * 
	 * @param dout
	 *            {@code DataOutput} to write to.
	 * @param time
	 *            {@code Time_t} instance to externalize.
	 * @throws IOException
	 */
	public static void writeExternal(final DataOutput dout, final Time_t time) throws IOException {
		// sec is written as 8 bytes and nanosec as 4, giving 12 bytes per timestamp.
		dout.writeLong(time.sec);
		dout.writeInt(time.nanosec);
	}

	/**
	 * Reads the {@code sec} and {@code nanosec} components of the passed
	 * {@code Time_t} instance from the passed {@code DataInput}.
	 * 
	 * @param din
	 *            {@code DataInput} source.
	 * @param time
	 *            {@code Time_t} instance to update.
	 * @throws IOException
	 */
	public static void readExternal(final DataInput din, final Time_t time) throws IOException {
		time.sec = din.readLong();
		time.nanosec = din.readInt();
	}

	/**
	 * Writes a byte array representation of the passed {@code GUID_t} to the
	 * passed {@code DataOutput}.
	 * 
	 * @param dout
	 *            {@code DataOutput} to write to.
	 * @param guid
	 *            {@code GUID_t} instance to externalize.
	 * @throws IOException
	 */
	public static void writeExternal(final DataOutput dout, final GUID_t guid) throws IOException {
		// Writes the raw bytes without a length, so the reader's guid.value must be the same size.
		dout.write(guid.value);
	}

	/**
	 * Reads the byte array representation of the passed {@code GUID_t} from
	 * the passed {@code DataInput}.
	 * 
	 * @param din
	 *            {@code DataInput} source.
	 * @param guid
	 *            {@code GUID_t} instance to update.
	 * @throws IOException
	 */
	public static void readExternal(final DataInput din, final GUID_t guid) throws IOException {
		din.readFully(guid.value);
	}

	/**
	 * Writes the component parts of the passed {@code CoherentSetInfo_t} to the
	 * passed {@code DataOutput}.
	 * 
	 * @param dout
	 *            {@code DataOutput} to write to.
	 * @param info
	 *            {@code CoherentSetInfo_t} instance to externalize.
	 * @throws IOException
	 */
	public static void writeExternal(final DataOutput dout, final CoherentSetInfo_t info) throws IOException {
		if (info == null) {
			// A one-byte presence flag comes before the optional body; the reader checks it first.
			dout.writeBoolean(false);
		} else {
			dout.writeBoolean(true);
			writeExternal(dout, info.group_guid);
			writeExternal(dout, info.coherent_set_sequence_number);
			writeExternal(dout, info.group_coherent_set_sequence_number);
			dout.writeBoolean(info.incomplete_coherent_set);
		}
	}

	/**
	 * Reads the component parts of a {@code CoherentSetInfo_t} from the passed
	 * {@code DataInput}.
	 * 
	 * @param din
	 *            {@code DataInput} source.
	 * @return Newly constructed {@code CoherentSetInfo_t}, or {@code null}.
	 * @throws IOException
	 */
	public static CoherentSetInfo_t readExternalCoherentSet(final DataInput din) throws IOException {
		CoherentSetInfo_t info = null;
		//
		// First boolean read is to determine whether to return null, or to read
		// the object.
		if (din.readBoolean()) {
			// Built fresh instead of reused, so the nested guid and sequence-number objects come
			// from its constructor and are filled in place.
			info = new CoherentSetInfo_t();
			readExternal(din, info.group_guid);
			readExternal(din, info.coherent_set_sequence_number);
			readExternal(din, info.group_coherent_set_sequence_number);
			info.incomplete_coherent_set = din.readBoolean();
		}
		return info;
	}

}
