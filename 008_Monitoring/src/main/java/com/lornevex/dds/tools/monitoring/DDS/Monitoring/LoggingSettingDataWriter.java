/*
 * Gives LoggingSetting samples a typed DataWriter where each public method adds no logic and only
 * hands its arguments, unchanged, to the matching untyped method inherited from DataWriterImpl, so
 * the compiler rejects samples of any other type. Register, unregister, write and dispose each
 * come in three forms: plain, with a Time_t source timestamp, and with WriteParams_t. The
 * constructor is package-private, so only code in this package can build these writers, supplying
 * the native writer handle, listener, status mask and type support.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.Time_t;
import com.lornevex.dds.infrastructure.WriteParams_t;
import com.lornevex.dds.publication.DataWriterImpl;
import com.lornevex.dds.publication.DataWriterListener;
import com.lornevex.dds.topic.TypeSupportImpl;

public class LoggingSettingDataWriter extends DataWriterImpl {
    public InstanceHandle_t register_instance(LoggingSetting instance_data)
    {
        return register_instance_untyped(instance_data);
    }

    public InstanceHandle_t register_instance_w_timestamp(LoggingSetting instance_data,Time_t source_timestamp)
    {
        return register_instance_w_timestamp_untyped(instance_data, source_timestamp);
    }

    public InstanceHandle_t register_instance_w_params(LoggingSetting instance_data, WriteParams_t params)
    {
        return register_instance_w_params_untyped(instance_data, params);
    }

    /**
     * Needs both the sample and the handle, while the w_params form below takes no handle and
     * passes only the sample and params.
     */
    public void unregister_instance(LoggingSetting instance_data,InstanceHandle_t handle)
    {
        unregister_instance_untyped(instance_data, handle);
    }

    public void unregister_instance_w_timestamp(LoggingSetting instance_data,InstanceHandle_t handle,Time_t source_timestamp)
    {
        unregister_instance_w_timestamp_untyped(instance_data, handle, source_timestamp);
    }

    public void unregister_instance_w_params(LoggingSetting instance_data, WriteParams_t params)
    {
        unregister_instance_w_params_untyped(instance_data, params);
    }

    /**
     * The handle goes to write_untyped with the sample, while write_w_params carries only the
     * sample and params.
     */
    public void write(LoggingSetting instance_data, InstanceHandle_t handle)
    {
        write_untyped(
                instance_data, handle);
    }

    public void write_w_timestamp(LoggingSetting instance_data, InstanceHandle_t handle, Time_t source_timestamp)
    {
        write_w_timestamp_untyped(
                instance_data, handle, source_timestamp);
    }

    public void write_w_params(LoggingSetting instance_data, WriteParams_t params)
    {
        write_w_params_untyped(instance_data, params);
    }

    public void dispose(LoggingSetting instance_data,
            InstanceHandle_t instance_handle)
    {
        dispose_untyped(instance_data,instance_handle);
        return;
    }

    public void dispose_w_timestamp(
            LoggingSetting instance_data,
            InstanceHandle_t instance_handle,
            Time_t source_timestamp)
    {
        dispose_w_timestamp_untyped(
                instance_data,instance_handle, source_timestamp);
    }

    public void dispose_w_params(LoggingSetting instance_data, WriteParams_t params)
    {
        dispose_w_params_untyped(instance_data, params);
    }

    /**
     * Returns nothing, so any key data the untyped call produces can only come back through
     * key_holder.
     */
    public void get_key_value(
            LoggingSetting key_holder,
            InstanceHandle_t handle)
    {
        get_key_value_untyped(key_holder, handle);
    }

    public InstanceHandle_t lookup_instance(
            LoggingSetting key_holder)
    {
        return lookup_instance_untyped(key_holder);
    }

    /**
     * All four values go straight to DataWriterImpl, and this class stores none of them.
     */
    LoggingSettingDataWriter(
            long native_writer,
            DataWriterListener listener,
            int mask,
            TypeSupportImpl type)
    {
        super(
                native_writer,
                listener,
                mask,
                type);
    }
}
