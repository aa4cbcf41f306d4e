/*
 * Carries a reporting period together with process statistics and serializes them as two ints
 * followed by one object.
 */
package com.lornevex.dds.monitor.util;

import com.lornevex.dds.tools.monitoring.DDS.Monitoring.Duration_t;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import rti.dds.monitoring.ProcessStatistics;

public class ProcessStatisticsMessage implements Externalizable {

	private static final long serialVersionUID = -7184534079071817479L;
	
	public Duration_t period;
	public ProcessStatistics processStatistics;
	
	public ProcessStatisticsMessage() {
		// Both fields are created up front because readExternal fills period's fields in place,
		// whereas processStatistics is replaced by the object it reads.
		period = (Duration_t) Duration_t.create();
		processStatistics = (ProcessStatistics) ProcessStatistics.create();
	}
	

	@Override
	public void readExternal(ObjectInput oi) throws IOException,
			ClassNotFoundException {
		// Must read sec, then nanosec, then the statistics object, exactly as writeExternal writes
		// them.
		period.sec = oi.readInt();
		period.nanosec = oi.readInt();
		
		processStatistics = (ProcessStatistics)oi.readObject();
	}

	@Override
	public void writeExternal(ObjectOutput oo) throws IOException {
		oo.writeInt(period.sec);
		oo.writeInt(period.nanosec);
		
		oo.writeObject(processStatistics);
	}

}
