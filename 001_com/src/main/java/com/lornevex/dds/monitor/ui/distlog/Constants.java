package com.lornevex.dds.monitor.ui.distlog;

/**
 * Application and model constants
 * 
 *
 */
public interface Constants {

    /** package prefix */
    String PACKAGE_PREFIX = "com.lornevex.dl";

    /** default qos library */
    String DEFAULT_QOS_LIBRARY = "RtiMonitorQosLibrary";
    /** default qos profile */
    String DEFAULT_QOS_PROFILE = "RtiMonitorQosProfile";

    /** default log message history to store */
    int DEFAULT_LOG_MESSAGE_HISTORY = 50;
}
