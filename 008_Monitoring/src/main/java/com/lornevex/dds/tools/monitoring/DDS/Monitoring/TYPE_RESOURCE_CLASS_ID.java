/*
 * Holds the int constant VALUE used as a resource class identifier.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TYPE_RESOURCE_CLASS_ID {

    public static final int VALUE = 46964057;

}
