/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.type.builtin;

import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.Time_t;
import com.lornevex.dds.publication.DataWriterImpl;
import com.lornevex.dds.publication.DataWriterListener;
import com.lornevex.dds.topic.TypeSupportImpl;

/**
 * Writer of the builtin String type.
 */
public class StringDataWriter extends DataWriterImpl {

    /**
     * Publishes a string (the type has no key, so handle is HANDLE_NIL).
     */
    public void write(String instance_data, InstanceHandle_t handle) {
        write_untyped(instance_data, handle);
    }

    /**
     * Like write, but the sample carries the given source timestamp.
     */
    public void write_w_timestamp(String instance_data, InstanceHandle_t handle,
                                  Time_t source_timestamp) {
        write_w_timestamp_untyped(instance_data, handle, source_timestamp);
    }

    /**
     * Built by StringTypeSupport.create_datawriter, never directly.
     */
    StringDataWriter(long me, DataWriterListener listener, int mask,
                     TypeSupportImpl typeSupport) {
        super(me, listener, mask, typeSupport);
    }
}
