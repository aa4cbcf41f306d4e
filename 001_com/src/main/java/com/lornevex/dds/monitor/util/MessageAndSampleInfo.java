/*
 * Pairs a received message with the source timestamp and publication sequence number taken from
 * its SampleInfo, and serializes all three through Externalizable.
 */
package com.lornevex.dds.monitor.util;

import com.lornevex.dds.infrastructure.SequenceNumber_t;
import com.lornevex.dds.infrastructure.Time_t;
import com.lornevex.dds.subscription.SampleInfo;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class MessageAndSampleInfo<M> implements Externalizable {

	private static final long serialVersionUID = -7458695367890419254L;

	public M message;
	
	public Time_t source_timestamp;
	
	public SequenceNumber_t publication_sequence_number;
	
	/**
	 * Externalizable deserialization needs this public no-argument constructor before readExternal
	 * runs, so the fields start with the no-SampleInfo defaults.
	 */
	public MessageAndSampleInfo() {
		this(null,null);
	}

	public MessageAndSampleInfo(M message, SampleInfo sampleInfo) {
		this.message = message;
		
		// With no SampleInfo, Time_t(-1,-1) and SEQUENCE_NUMBER_UNKNOWN stay as markers; otherwise
		// the values are copied into objects this instance owns, rather than shared with the
		// SampleInfo.
		this.source_timestamp = new Time_t(-1,-1);
		this.publication_sequence_number = new SequenceNumber_t();
		if (sampleInfo != null) {
			this.source_timestamp.sec = sampleInfo.source_timestamp.sec;
			this.source_timestamp.nanosec =sampleInfo.source_timestamp.nanosec;
			this.publication_sequence_number.copy_from(sampleInfo.publication_sequence_number);
		} else {
			this.publication_sequence_number.copy_from(SequenceNumber_t.SEQUENCE_NUMBER_UNKNOWN);
		}
	}



	@SuppressWarnings("unchecked")
	@Override
	public void readExternal(ObjectInput oi) throws IOException, ClassNotFoundException {
		message = (M)oi.readObject();
		
		// Must read in the same order writeExternal writes: message, then sequence number, then
		// timestamp.
		ExternalizableUtils.readSequenceNumber_tExternal(oi, publication_sequence_number);
		ExternalizableUtils.readTime_tExternal(oi, source_timestamp);
	}

	@Override
	public void writeExternal(ObjectOutput oo) throws IOException {
		oo.writeObject(message);
		
		ExternalizableUtils.writeSequenceNumber_tExternal(oo, publication_sequence_number);
		ExternalizableUtils.writeTime_tExternal(oo, source_timestamp);
	}
	
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		
		// The sequence number is left out of the text.
		buffer.append(message).append("\n");
		buffer.append(source_timestamp).append("\n");
		return buffer.toString();
	}
	
}
