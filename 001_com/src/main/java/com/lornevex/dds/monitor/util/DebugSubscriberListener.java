/*
 * Logs DDS subscriber and data-reader status callbacks through log4j, filtered by the printMask
 * bitmask handled by the parent listener. Each callback tests its own status kind's bit and, if it
 * is set, logs the toString of the status or entity. Events that signal trouble use one adjustable
 * level and routine events use another.
 */
package com.lornevex.dds.monitor.util;

import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.LivelinessChangedStatus;
import com.lornevex.dds.subscription.RequestedDeadlineMissedStatus;
import com.lornevex.dds.subscription.RequestedIncompatibleQosStatus;
import com.lornevex.dds.subscription.SampleLostStatus;
import com.lornevex.dds.subscription.SampleRejectedStatus;
import com.lornevex.dds.subscription.Subscriber;
import com.lornevex.dds.subscription.SubscriberListener;
import com.lornevex.dds.subscription.SubscriptionMatchedStatus;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DebugSubscriberListener extends DebugDataReaderListener implements
		SubscriberListener {
	private static final Logger logger = LogManager
			.getLogger(DebugSubscriberListener.class);

	/**
	 * Level for trouble events (missed deadlines, incompatible QoS, rejected or lost samples). It
	 * is WARN unless changed through setProblemLevel.
	 */
	protected Level _problemLevel = Level.WARN;
	/**
	 * Level for routine events (data arrival, liveliness changes, subscription matches). It is
	 * DEBUG by default.
	 */
	protected Level _normalLevel = Level.DEBUG;
	public DebugSubscriberListener() {
		super();
	}
	
	/**
	 * The mask goes to the parent constructor, and its bits choose which callbacks log.
	 */
	public DebugSubscriberListener(int printMask){
		super(printMask);
	}
	@Override
	public void on_data_on_readers(Subscriber subscriber) {
		// The AND keeps only this status kind's bit, so a nonzero result means the mask enables
		// it. For example, a mask with only the data-on-readers bit set logs here but stays silent
		// in every per-reader callback.
		if ((printMask & StatusKind.DATA_ON_READERS_STATUS) > 0) {
			logger.log(_normalLevel,subscriber.toString());
		}
	}

	public void on_requested_deadline_missed(DataReader reader,
			RequestedDeadlineMissedStatus status) {
		if ((printMask & StatusKind.REQUESTED_DEADLINE_MISSED_STATUS) > 0) {
			logger.log(_problemLevel,status.toString());
		}
	}

	public void on_requested_incompatible_qos(DataReader reader,
			RequestedIncompatibleQosStatus status) {
		if ((printMask & StatusKind.REQUESTED_INCOMPATIBLE_QOS_STATUS) > 0) {
			logger.log(_problemLevel,status.toString());
		}
	}

	public void on_sample_rejected(DataReader reader,
			SampleRejectedStatus status) {
		if ((printMask & StatusKind.SAMPLE_REJECTED_STATUS) > 0) {
			logger.log(_problemLevel,status.toString());
		}
	}

	public void on_liveliness_changed(DataReader reader,
			LivelinessChangedStatus status) {
		if ((printMask & StatusKind.LIVELINESS_CHANGED_STATUS) > 0) {
			logger.log(_normalLevel,status.toString());
		}
	}

	/**
	 * Logs the reader itself because this event carries no status object.
	 */
	public void on_data_available(DataReader reader) {
		if ((printMask & StatusKind.DATA_AVAILABLE_STATUS) > 0) {
			logger.log(_normalLevel,reader.toString());
		}
	}

	public void on_sample_lost(DataReader reader, SampleLostStatus status) {
		if ((printMask & StatusKind.SAMPLE_LOST_STATUS) > 0) {
			logger.log(_problemLevel,status.toString());
		}
	}

	public void on_subscription_matched(DataReader reader,
			SubscriptionMatchedStatus status) {
		if ((printMask & StatusKind.SUBSCRIPTION_MATCHED_STATUS) > 0) {
			logger.log(_normalLevel,status.toString());
		}
	}

	public Level getNormalLevel() {
		return _normalLevel;
	}

	public void setNormalLevel(Level level) {
		_normalLevel = level;
	}

	public Level getProblemLevel() {
		return _problemLevel;
	}

	public void setProblemLevel(Level level) {
		_problemLevel = level;
	}
}
