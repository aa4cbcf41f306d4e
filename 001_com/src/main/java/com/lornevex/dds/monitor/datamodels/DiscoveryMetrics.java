/*
 * Carries counts of remote participants, writers and readers, each paired with a _change value,
 * plus a period and two matched-status objects, and serializes them by hand through
 * Externalizable. readExternal must read the fields in exactly the order writeExternal writes
 * them: period seconds and nanoseconds, the six counts, then the two status objects.
 */
package com.lornevex.dds.monitor.datamodels;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_t;
import DDSMonitoring.PublicationMatchedStatus;
import DDSMonitoring.SubscriptionMatchedStatus;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * This class is the data object that is passed between the Metric Monitor and
 * all connected visualizations
 */
public class DiscoveryMetrics implements Externalizable {

    /**
     * Checked against the stream's class descriptor on deserialization, so changing it makes
     * previously written data unreadable.
     */
    private static final long serialVersionUID = -6204076995921663380L;

    /**
     * Created by the factory so it is non-null before readExternal assigns its sec and nanosec in
     * place.
     */
    public Duration_t period = (Duration_t) Duration_t.create();
    
    public int remoteParticipantCount = 0;
    public int remoteParticipantCount_change = 0;
    
    public int remoteWriterCount = 0;
    public int remoteWriterCount_change = 0;
    
    public int remoteReaderCount = 0;
    public int remoteReaderCount_change = 0;
    
    public PublicationMatchedStatus publicationMatchedStatus = (PublicationMatchedStatus) PublicationMatchedStatus.create(); 
    public SubscriptionMatchedStatus subscriptionMatchedStatus = (SubscriptionMatchedStatus) SubscriptionMatchedStatus.create();;

	@Override
	public void readExternal(ObjectInput in) throws IOException,
	ClassNotFoundException {
		// Mutates the existing period rather than replacing it. This relies on the field
		// initializer having run in the public no-arg constructor, which Externalizable
		// deserialization calls first.
		this.period.sec = in.readInt();
		this.period.nanosec = in.readInt();

		this.remoteParticipantCount = in.readInt();
		this.remoteParticipantCount_change = in.readInt();
		this.remoteWriterCount = in.readInt();
		this.remoteWriterCount_change = in.readInt();
		this.remoteReaderCount = in.readInt();
		this.remoteReaderCount_change = in.readInt();

		// The status objects go through readObject, so a stream holding another type fails here
		// with ClassCastException.
		this.publicationMatchedStatus = (PublicationMatchedStatus) in.readObject();
		this.subscriptionMatchedStatus = (SubscriptionMatchedStatus) in.readObject();
	}

	@Override
	public void writeExternal(ObjectOutput out) throws IOException {
		// The write order here defines the stream layout, so any change must be mirrored in
		// readExternal.
		out.writeInt(this.period.sec);
		out.writeInt(this.period.nanosec);

		out.writeInt(this.remoteParticipantCount);
		out.writeInt(this.remoteParticipantCount_change);
		out.writeInt(this.remoteWriterCount);
		out.writeInt(this.remoteWriterCount_change);
		out.writeInt(this.remoteReaderCount);
		out.writeInt(this.remoteReaderCount_change);
		
		out.writeObject(this.publicationMatchedStatus);
		out.writeObject(this.subscriptionMatchedStatus);
	}    
    

}
