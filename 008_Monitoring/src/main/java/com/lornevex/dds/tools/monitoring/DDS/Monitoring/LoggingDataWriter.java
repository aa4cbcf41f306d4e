package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.Time_t;
import com.lornevex.dds.infrastructure.WriteParams_t;
import com.lornevex.dds.publication.DataWriterImpl;
import com.lornevex.dds.publication.DataWriterListener;
import com.lornevex.dds.topic.TypeSupportImpl;

/**
 * Logging DataWriter interface.
 * <p>
 */
public class LoggingDataWriter
    extends DataWriterImpl
{
    /** 
     * Register an instance represented by a Logging object.
     */

    public InstanceHandle_t register_instance(Logging instance_data)
    {
        // Each typed method narrows the untyped base call to Logging samples so that a wrong
        // sample type fails at compile time instead of in the base writer.
        return register_instance_untyped(instance_data);
    }

    /** 
     * Register an instance with timestamp represented by a Logging object.
     */

    public InstanceHandle_t register_instance_w_timestamp(Logging instance_data, 
                                                          Time_t source_timestamp)
    {
        // The source timestamp given here is used in place of the writer's current time for this
        // registration.
        return register_instance_w_timestamp_untyped(instance_data, source_timestamp);
    }

    /** 
     * Register an instance represented by a Logging object with WriteParams_t.
     */

    public InstanceHandle_t register_instance_w_params(Logging instance_data, 
                                                              WriteParams_t params)
    {
        // Unlike the plain and timestamp variants, this one takes all options through params, and
        // the base call receives nothing else.
        return register_instance_w_params_untyped(instance_data, params);
    }

    /** 
     * Unregister an instance represented by a Logging object.
     */

    public void unregister_instance(Logging instance_data, 
                                    InstanceHandle_t handle)
    {
        // The handle and the key fields of instance_data both identify the instance; the base call
        // receives both.
        unregister_instance_untyped(instance_data, handle);
    }

    /** 
     * Unregister an instance represented by a Logging object with timestamp.
     */

    public void unregister_instance_w_timestamp(Logging instance_data,
                                                InstanceHandle_t handle,
                                                Time_t source_timestamp)
    {
        unregister_instance_w_timestamp_untyped(instance_data, handle, source_timestamp);
    }

    /** 
     * Unregister an instance represented by a Logging object with WriteParams_t.
     */

    public void unregister_instance_w_params(Logging instance_data,
                                                        WriteParams_t params)
    {
        // No handle argument here, so any instance handle must travel inside params.
        unregister_instance_w_params_untyped(instance_data, params);
    }

    /** 
     * Write instance represented by a Logging object.
     */

    public void write(Logging instance_data, InstanceHandle_t handle)
    {
        // Writes go through the untyped base call, so the sample's runtime type is not rechecked
        // here beyond the Logging signature.
        write_untyped(instance_data, handle);
    }

    /** 
     * Write instance with timestamp represented by a Logging object.
     */

    public void write_w_timestamp(Logging instance_data, InstanceHandle_t handle, 
                                  Time_t source_timestamp)
    {
        write_w_timestamp_untyped(instance_data, handle, source_timestamp);
    }

    /** 
     * Write instance represented by a Logging object with WriteParams_t.
     */

    public void write_w_params(Logging instance_data, 
                                          WriteParams_t params)
    {
        // As with the other _w_params variants, params carries the handle and timestamp options in
        // place of separate arguments.
        write_w_params_untyped(instance_data, params);
    }

    /** 
     * Dispose instance represented by a Logging object.
     */

    public void dispose(Logging instance_data, 
                        InstanceHandle_t instance_handle)
    {
        // Dispose takes the same (sample, handle) pair as write, and the key in instance_data
        // names the instance to dispose.
        dispose_untyped(instance_data, instance_handle);
    }

    /** 
     * Dispose instance with timestamp represented by a Logging object.
     */

    public void dispose_w_timestamp(Logging instance_data,
                                    InstanceHandle_t instance_handle,
                                    Time_t source_timestamp)
    {
        dispose_w_timestamp_untyped(instance_data, instance_handle, source_timestamp);
    }

    /** 
     * Dispose instance represented by a Logging object with WriteParams_t.
     */

    public void dispose_w_params(Logging instance_data, 
                                            WriteParams_t params)
    {
        dispose_w_params_untyped(instance_data, params);
    }

    /** 
     * Get the key value based on the instance_handle.
     */

    public void get_key_value(Logging key_holder, 
                                         InstanceHandle_t handle)
    {
        // Fills key_holder in place instead of returning a new object, so the caller must supply a
        // non-null Logging.
        get_key_value_untyped(key_holder, handle);
    }

    /** 
     * Returns a handle for the instance that matches with the instance's key values.
     */

    public InstanceHandle_t lookup_instance(Logging key_holder)
    {
        // Only the key fields of key_holder take part in the lookup.
        return lookup_instance_untyped(key_holder);
    }

    /**
     * @hide
     * This method is internal to the RTI DDS API.  Do not call it 
     * directly.
     */
    LoggingDataWriter(long native_writer, DataWriterListener listener, int mask, TypeSupportImpl type) {
        // Package-private so that writers are built only inside this package from an existing
        // native writer pointer.
        super(native_writer, listener, mask, type);
    }

}
