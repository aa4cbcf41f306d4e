/*
 * Gives a typed view of DataWriterImpl for Periodic samples. Each register, unregister, write,
 * dispose and key method takes a Periodic and passes it, with any handle, timestamp or
 * WriteParams_t, unchanged to the matching untyped base-class method. No state or checks are
 * added. The package-private constructor hands the native writer handle, listener, mask and type
 * support to the base.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.WriteParams_t;
import com.lornevex.dds.publication.DataWriterImpl;
import com.lornevex.dds.publication.DataWriterListener;
import com.lornevex.dds.topic.TypeSupportImpl;

public class PeriodicDataWriter extends DataWriterImpl {

    /**
     * Registers the instance whose key is in instance_data and returns a handle that later write,
     * unregister and dispose calls can pass.
     */
    public com.lornevex.dds.infrastructure.InstanceHandle_t  register_instance(Periodic instance_data)
    {
        return register_instance_untyped(instance_data);
    }

    /**
     * The _w_timestamp variants pass an explicit source timestamp; the _w_params variants pass a
     * WriteParams_t instead of a separate handle.
     */
    public com.lornevex.dds.infrastructure.InstanceHandle_t  register_instance_w_timestamp(Periodic instance_data,com.lornevex.dds.infrastructure.Time_t  source_timestamp)
    {
        return register_instance_w_timestamp_untyped(instance_data ,source_timestamp);
    }

    public com.lornevex.dds.infrastructure.InstanceHandle_t  register_instance_w_params(Periodic instance_data,WriteParams_t params)
    {
        return register_instance_w_params_untyped(instance_data ,params);
    }

    /**
     * The handle should identify the same instance as the key in instance_data.
     */
    public void unregister_instance(Periodic instance_data,com.lornevex.dds.infrastructure.InstanceHandle_t  handle)
    {
        unregister_instance_untyped(instance_data ,handle);
    }

    public void unregister_instance_w_timestamp(Periodic instance_data,com.lornevex.dds.infrastructure.InstanceHandle_t  handle,com.lornevex.dds.infrastructure.Time_t  source_timestamp)
    {
        unregister_instance_w_timestamp_untyped(instance_data ,handle ,source_timestamp);
    }

    public void unregister_instance_w_params(Periodic instance_data,WriteParams_t params)
    {
        unregister_instance_w_params_untyped(instance_data ,params);
    }

    /**
     * handle can come from register_instance or lookup_instance for the same key.
     */
    public void write(Periodic instance_data,com.lornevex.dds.infrastructure.InstanceHandle_t  handle)
    {
        write_untyped(instance_data ,handle);
    }

    public void write_w_timestamp(Periodic instance_data,com.lornevex.dds.infrastructure.InstanceHandle_t  handle,com.lornevex.dds.infrastructure.Time_t  source_timestamp)
    {
        write_w_timestamp_untyped(instance_data ,handle ,source_timestamp);
    }

    public void write_w_params(Periodic instance_data,WriteParams_t params)
    {
        write_w_params_untyped(instance_data ,params);
    }

    /**
     * Under the DDS model, this marks the instance with instance_data's key as disposed for
     * readers.
     */
    public void dispose(Periodic instance_data,com.lornevex.dds.infrastructure.InstanceHandle_t  instance_handle)
    {
        dispose_untyped(instance_data ,instance_handle);
    }

    public void dispose_w_timestamp(Periodic instance_data,com.lornevex.dds.infrastructure.InstanceHandle_t  instance_handle,com.lornevex.dds.infrastructure.Time_t  source_timestamp)
    {
        dispose_w_timestamp_untyped(instance_data ,instance_handle ,source_timestamp);
    }

    public void dispose_w_params(Periodic instance_data,WriteParams_t params)
    {
        dispose_w_params_untyped(instance_data ,params);
    }

    /**
     * Fills key_holder with the key of the instance identified by handle.
     */
    public void get_key_value(Periodic key_holder,com.lornevex.dds.infrastructure.InstanceHandle_t  handle)
    {
        get_key_value_untyped(key_holder ,handle);
    }

    public com.lornevex.dds.infrastructure.InstanceHandle_t  lookup_instance(Periodic key_holder)
    {
        // The cast narrows the base-class result to InstanceHandle_t.
        return (com.lornevex.dds.infrastructure.InstanceHandle_t) lookup_instance_untyped(key_holder );
    }

    /**
     * Package-private, so only code in this package can construct a writer.
     */
    PeriodicDataWriter(long native_writer, DataWriterListener listener, int mask,
        TypeSupportImpl type) {
        super(native_writer, listener, mask, type);
    }

}
