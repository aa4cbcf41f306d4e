/*
 * Holds one untyped data sample together with its SampleInfo.
 */
package com.lornevex.dds.monitor.util;

import com.lornevex.dds.subscription.SampleInfo;

public class SampleAndSampleInfo {

	public Object sample;
	public SampleInfo sampleInfo = new SampleInfo();
}
