/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.dynamicdata;

/**
 * Settings of a DynamicData sample. The middleware sizes the sample's serialization buffer with
 * them; this stand-in keeps a sample as Java objects, so none applies.
 */
public class DynamicDataProperty_t {

    public DynamicDataProperty_t() {
    }
}
