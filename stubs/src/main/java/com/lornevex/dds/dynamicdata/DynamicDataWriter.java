/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.dynamicdata;

import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.Time_t;
import com.lornevex.dds.infrastructure.WriteParams_t;
import com.lornevex.dds.publication.DataWriterImpl;
import com.lornevex.dds.publication.DataWriterListener;
import com.lornevex.dds.topic.TypeSupportImpl;

/**
 * Writer of DynamicData samples, created for a topic whose type a DynamicDataTypeSupport
 * registered.
 */
public class DynamicDataWriter extends DataWriterImpl {

    /**
     * Registers the instance the sample's key members name.
     */
    public InstanceHandle_t register_instance(
            DynamicData instance_data) {

        return register_instance_untyped(instance_data);
    }

    public InstanceHandle_t register_instance_w_timestamp(
            DynamicData instance_data,Time_t source_timestamp){

        return register_instance_w_timestamp_untyped(
            instance_data, source_timestamp);
    }


    public InstanceHandle_t register_instance_w_params(
            DynamicData instance_data, WriteParams_t params) {

        return register_instance_w_params_untyped(instance_data,params);
    }


    public void unregister_instance(
            DynamicData instance_data,   
        InstanceHandle_t handle) {

        unregister_instance_untyped(instance_data,handle);
    }

    public void unregister_instance_w_timestamp(
            DynamicData instance_data,
        InstanceHandle_t handle, 
        Time_t source_timestamp){

        unregister_instance_w_timestamp_untyped(
            instance_data, handle, source_timestamp);
    }



    public void unregister_instance_w_params(
            DynamicData instance_data,
        WriteParams_t params){

        unregister_instance_w_params_untyped(instance_data, params);
    }

    /**
     * The handle may be HANDLE_NIL, in which case the instance is found from the sample's key.
     */
    public void write(
            DynamicData instance_data, 
        InstanceHandle_t handle) {

        write_untyped(instance_data, handle);
    }

    /**
     * Like write, but the sample carries the given source timestamp.
     */
    public void write_w_timestamp(
            DynamicData instance_data,
        InstanceHandle_t handle,
        Time_t source_timestamp){

        write_w_timestamp_untyped(instance_data, handle, source_timestamp);
    }



    public void write_w_params(
            DynamicData instance_data,
        WriteParams_t params){

        write_w_params_untyped(instance_data, params);
    }


    /**
     * Marks the instance as disposed for the readers that match it.
     */
    public void dispose(
            DynamicData instance_data, 
        InstanceHandle_t instance_handle) {

        dispose_untyped(instance_data, instance_handle);
    }


    public void dispose_w_timestamp(
            DynamicData instance_data, 
        InstanceHandle_t instance_handle,
        Time_t source_timestamp){

        dispose_w_timestamp_untyped(
            instance_data, instance_handle, source_timestamp);
    }


    public void dispose_w_params(
            DynamicData instance_data,
        WriteParams_t params){

        dispose_w_params_untyped(instance_data, params);
    }


    public void get_key_value(
            DynamicData key_holder, 
        InstanceHandle_t handle) {

        get_key_value_untyped(key_holder,handle);
    }

    public InstanceHandle_t lookup_instance(DynamicData key_holder) {

        return lookup_instance_untyped(key_holder);
    }

    /**
     * Built by DynamicDataTypeSupport.create_datawriter; instances come from
     * publisher.create_datawriter and are then cast to this type.
     */
    protected DynamicDataWriter(
            long me, 
            DataWriterListener listener, 
            int mask, 
            TypeSupportImpl typeSupport) {

        super(me, listener, mask, typeSupport);
    }
}
