/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.dynamicdata;

/**
 * Settings of a DynamicDataTypeSupport: those of the samples it creates.
 */
public class DynamicDataTypeProperty_t {

    /** The settings of each sample the type support creates. */
    public DynamicDataProperty_t data = new DynamicDataProperty_t();

    public DynamicDataTypeProperty_t() {
    }
}
