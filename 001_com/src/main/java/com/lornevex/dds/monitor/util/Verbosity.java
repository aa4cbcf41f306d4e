package com.lornevex.dds.monitor.util;

/**
 * Enumeration representing the type of messages to be printed to the log and console.
 */
public enum Verbosity {
    /**
     * Constants run from least to most output; code comparing ordinals depends on this order.
     */
    SILENT,
    ERROR,
    WARNING_TOOL_ONLY,
    WARNING_DDS_AND_TOOL,
    INFORMATION_TOOL_ONLY,
    TRACING_TOOL_ONLY,
    TRACING_DDS_AND_TOOL;
}
