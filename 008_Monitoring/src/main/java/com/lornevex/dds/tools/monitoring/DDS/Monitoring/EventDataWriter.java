package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.WriteParams_t;
import com.lornevex.dds.publication.DataWriterImpl;
import com.lornevex.dds.publication.DataWriterListener;
import com.lornevex.dds.topic.TypeSupportImpl;

/**
 * Typed facade over DataWriterImpl for Event; every method forwards to the untyped method of the
 * same name.
 */
public class EventDataWriter extends 
DataWriterImpl
{
    /**
     * Performs the registration of an instance
     * <p>
     * See {@link com.lornevex.dds.publication.DataWriterInterface#register_instance_untyped}
     */
    public com.lornevex.dds.infrastructure.InstanceHandle_t register_instance(
        Event instance_data)
    {
        // The handle returned here can be passed to write, unregister and dispose to name the
        // instance.
        return register_instance_untyped(instance_data);
    }

    /**
     * Performs the registration of an instance
     * <p>
     * See {@link com.lornevex.dds.publication.DataWriterInterface#register_instance_w_timestamp_untyped}
     */
    public com.lornevex.dds.infrastructure.InstanceHandle_t
    register_instance_w_timestamp(
        Event instance_data,
        com.lornevex.dds.infrastructure.Time_t source_timestamp)
    {
        // Same registration, stamped with the caller's source time instead of the current time.
        return register_instance_w_timestamp_untyped(
            instance_data, 
            source_timestamp);
    }

    /**
     * Performs the registration of an instance
     * <p>
     * See {@link com.lornevex.dds.publication.DataWriterInterface#register_instance_w_params_untyped}
     */
    public com.lornevex.dds.infrastructure.InstanceHandle_t
    register_instance_w_params(Event instance_data,
        WriteParams_t params)
    {
        // The params object carries the extra per-call options, such as timestamp or handle.
        return register_instance_w_params_untyped(instance_data, params);
    }        

    /**
     * Removes the registration of an DDS instance
     * <p>
     * See {@link com.lornevex.dds.publication.DataWriterInterface#unregister_instance_untyped}
     */
    public void unregister_instance(
        Event instance_data,
        com.lornevex.dds.infrastructure.InstanceHandle_t handle)
    {
        // Either instance_data or handle can name the instance.
        unregister_instance_untyped(instance_data, handle);
    }

    /**
     * Removes the registration of an DDS instance
     * <p>
     * See {@link com.lornevex.dds.publication.DataWriterInterface#unregister_instance_w_timestamp_untyped}
     */    
    public void unregister_instance_w_timestamp(
        Event instance_data,
        com.lornevex.dds.infrastructure.InstanceHandle_t handle,
        com.lornevex.dds.infrastructure.Time_t source_timestamp)
    {
        // Unregistration stamped with the caller's source time.
        unregister_instance_w_timestamp_untyped(instance_data, handle, source_timestamp);
    }    

    /**
     * Removes the registration of an DDS instance
     * <p>
     * See {@link com.lornevex.dds.publication.DataWriterInterface#unregister_instance_w_params_untyped}
     */
    public void unregister_instance_w_params(Event instance_data,
    WriteParams_t params)
    {
        // Unregistration whose options all come from params.
        unregister_instance_w_params_untyped(instance_data, params);
    }

    /**
     * Modifies the value of a Data instance
     * <p>
     * See {@link com.lornevex.dds.publication.DataWriterInterface#write_untyped}
     */
    public void write(
        Event instance_data,
        com.lornevex.dds.infrastructure.InstanceHandle_t handle)
    {
        // A handle from register_instance names the instance directly; otherwise the key fields of
        // instance_data are used.
        write_untyped(instance_data, handle);
    }


    /**
     * Modifies the value of a Data instance
     * <p>
     * See {@link com.lornevex.dds.publication.DataWriterInterface#write_w_timestamp_untyped}
     */   
    public void write_w_timestamp(
        Event instance_data,
        com.lornevex.dds.infrastructure.InstanceHandle_t handle,
        com.lornevex.dds.infrastructure.Time_t source_timestamp)
    {
        // Write stamped with the caller's source time, which readers see in their SampleInfo.
        write_w_timestamp_untyped(
            instance_data, 
            handle, 
            source_timestamp);
    }    

    /**
     * Modifies the value of a Data instance
     * <p>
     * See {@link com.lornevex.dds.publication.DataWriterInterface#write_w_params_untyped}
     */
    public void write_w_params(Event instance_data,
    WriteParams_t params)
    {
        // Write whose timestamp, handle and other options come from params.
        write_w_params_untyped(instance_data, params);
    }


    /**
     * Requests the middleware to delete the DDS instance
     * <p>
     * See {@link com.lornevex.dds.publication.DataWriterInterface#dispose_untyped}
     */
    public void dispose(
        Event instance_data,
        com.lornevex.dds.infrastructure.InstanceHandle_t instance_handle)
    {
        // Marks the instance as deleted; only the key fields of instance_data are needed.
        dispose_untyped(instance_data, instance_handle);
    }


    /**
     * Requests the middleware to delete the DDS instance
     * <p>
     * See {@link com.lornevex.dds.publication.DataWriterInterface#dispose_w_timestamp_untyped}
     */
    public void dispose_w_timestamp(
        Event instance_data,
        com.lornevex.dds.infrastructure.InstanceHandle_t instance_handle,
        com.lornevex.dds.infrastructure.Time_t source_timestamp)
    {
        // Dispose stamped with the caller's source time.
        dispose_w_timestamp_untyped(
            instance_data, 
            instance_handle, 
            source_timestamp);
    }    

    /**
     * Dispose whose options come from params.
     */
    public void dispose_w_params(Event instance_data,
    WriteParams_t params)
    {
        dispose_w_params_untyped(instance_data, params);
    }

    /**
     * Retrieve the instance key that corresponds to an instance handle.
     * <p>
     * See {@link com.lornevex.dds.publication.DataWriterInterface#get_key_value_untyped}
     */ 
    public void get_key_value(
        Event key_holder, 
        com.lornevex.dds.infrastructure.InstanceHandle_t handle)
    {
        // Fills only the key fields of key_holder for the instance behind handle.
        get_key_value_untyped(key_holder, handle); 
    }
        
    /**
     * Retrieve the instance handle that corresponds to an instance key.
     * <p>
     * See {@link com.lornevex.dds.publication.DataWriterInterface#lookup_instance_untyped}
     */ 
    public com.lornevex.dds.infrastructure.InstanceHandle_t lookup_instance(
        Event key_holder)
    {
        // Only the key fields of key_holder take part in the lookup.
        return lookup_instance_untyped(key_holder);
    }

    // --- Constructors: -----------------------------------------------------

    EventDataWriter(
        long native_writer,
        DataWriterListener listener,
        int mask,
        TypeSupportImpl type)
    {
        // Package-private; wraps an existing native writer handle.
        super(native_writer, listener, mask, type);
    }


}
