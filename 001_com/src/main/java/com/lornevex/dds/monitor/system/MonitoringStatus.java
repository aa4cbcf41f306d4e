package com.lornevex.dds.monitor.system;

/**
 * Declaration order is the ordinal order and should be kept if ordinals are compared or stored.
 */
public enum MonitoringStatus {
    /*
     * Status is only known through the aggregation of child entities.
     */
    MONITORING_SUPPORTED_THROUGH_AGGREGATION,
    /*
     * Monitoring is supported, but no monitoring data has been seen yet.
     */
    MONITORING_SUPPORTED_NO_DATA_AVAILABLE,
    /*
     * Monitoring is supported and monitoring data is available.
     */
    MONITORING_SUPPORTED_DATA_AVAILABLE;
}
