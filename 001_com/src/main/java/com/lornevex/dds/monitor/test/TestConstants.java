/*
 * Names the QoS library and profile that the publisher and subscriber load.
 */
package com.lornevex.dds.monitor.test;

public interface TestConstants {

	static final String QOS_LIBRARY = "TestDataTypes_Library";
	static final String QOS_PROFILE = "TestDataTypes_Profile";
}
