/* Stand-in for the monitoring library's generated types: not the monitoring library. */
package rti.dds.monitoring;

import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.Time_t;
import com.lornevex.dds.infrastructure.WriteParams_t;
import com.lornevex.dds.publication.DataWriterImpl;
import com.lornevex.dds.publication.DataWriterListener;
import com.lornevex.dds.topic.TypeSupportImpl;

/**
 * Typed writer for TopicDescription that passes each call unchanged to the matching untyped DataWriterImpl
 * method.
 */
public class TopicDescriptionDataWriter extends DataWriterImpl {

    public InstanceHandle_t register_instance(
        TopicDescription instance_data) {

        return register_instance_untyped(instance_data);
    }

    public InstanceHandle_t register_instance_w_timestamp(
        TopicDescription instance_data,
        Time_t source_timestamp) {

        return register_instance_w_timestamp_untyped(
            instance_data, source_timestamp);
    }

    public InstanceHandle_t register_instance_w_params(
        TopicDescription instance_data,
        WriteParams_t params) {

        return register_instance_w_params_untyped(instance_data, params);
    }

    public void unregister_instance(
        TopicDescription instance_data,
        InstanceHandle_t handle) {

        unregister_instance_untyped(instance_data, handle);
    }

    public void unregister_instance_w_timestamp(
        TopicDescription instance_data,
        InstanceHandle_t handle,
        Time_t source_timestamp) {

        unregister_instance_w_timestamp_untyped(
            instance_data, handle, source_timestamp);
    }

    public void unregister_instance_w_params(
        TopicDescription instance_data,
        WriteParams_t params) {

        unregister_instance_w_params_untyped(instance_data, params);
    }

    /**
     * The handle may be HANDLE_NIL, in which case the instance is found from the sample's key.
     */
    public void write(
        TopicDescription instance_data,
        InstanceHandle_t handle) {

        write_untyped(instance_data, handle);
    }

    public void write_w_timestamp(
        TopicDescription instance_data,
        InstanceHandle_t handle,
        Time_t source_timestamp) {

        write_w_timestamp_untyped(instance_data, handle, source_timestamp);
    }

    public void write_w_params(
        TopicDescription instance_data,
        WriteParams_t params) {

        write_w_params_untyped(instance_data, params);
    }

    public void dispose(
        TopicDescription instance_data,
        InstanceHandle_t instance_handle) {

        dispose_untyped(instance_data, instance_handle);
    }

    public void dispose_w_timestamp(
        TopicDescription instance_data,
        InstanceHandle_t instance_handle,
        Time_t source_timestamp) {

        dispose_w_timestamp_untyped(
            instance_data, instance_handle, source_timestamp);
    }

    public void dispose_w_params(
        TopicDescription instance_data,
        WriteParams_t params) {

        dispose_w_params_untyped(instance_data, params);
    }

    public void get_key_value(
        TopicDescription key_holder,
        InstanceHandle_t handle) {

        get_key_value_untyped(key_holder, handle);
    }

    public InstanceHandle_t lookup_instance(TopicDescription key_holder) {

        return lookup_instance_untyped(key_holder);
    }

    /**
     * Package-private; instances come from publisher.create_datawriter and are then cast to this
     * type.
     */
    TopicDescriptionDataWriter(
        long me,
        DataWriterListener listener,
        int mask,
        TypeSupportImpl typeSupport) {

        super(me, listener, mask, typeSupport);
    }
}
