package com.lornevex.dds.publication;

import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicData;
import com.lornevex.dds.infrastructure.DomainEntity;
import com.lornevex.dds.infrastructure.Duration_t;
import com.lornevex.dds.infrastructure.InstanceHandleSeq;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.LocatorSeq;
import com.lornevex.dds.infrastructure.Locator_t;
import com.lornevex.dds.infrastructure.SampleIdentity_t;
import com.lornevex.dds.infrastructure.Time_t;
import com.lornevex.dds.infrastructure.WriteParams_t;
import com.lornevex.dds.subscription.builtin.SubscriptionBuiltinTopicData;
import com.lornevex.dds.topic.Topic;

/**
 * Type-independent DataWriter operations.
*/
public interface DataWriter extends DomainEntity {

    /**
     * Sets the QoS policy values of the DataWriter.
     * 
     * @param qos New QoS values to set to DataWriter
     */
    public void set_qos(DataWriterQos qos);

    /**
     * Configures the DataWriter with the specified QoS profile.
     *
     * @param library_name The name of the QoS library
     *
     * @param profile_name The name of the QoS profile within the
     * library
     */
    public void set_qos_with_profile(String library_name,
                                     String profile_name);

    /**
     * Gets the QoS policy values of the DataWriter.
     * 
     * @param qos Filled with the current DataWriter QoS values
     */
    public void get_qos(DataWriterQos qos);

    /**
     * Sets the listener of the DataWriter.
     * 
     * @param l Listener to associate
     * @param mask Status mask for enabled statuses
     */
    public void set_listener(DataWriterListener l, int mask);

    /**
     * Gets the listener of the DataWriter.
     * 
     * @return The current listener.
     */
    public DataWriterListener get_listener();

    /**
     * Invokes the listener for the statuses selected by mask.
     */
    public void call_listenerT(int mask);

    /**
     * Gets the liveliness lost status.
     * 
     * @param status Status structure. Returned value.
     */
    public void get_liveliness_lost_status(LivelinessLostStatus status);

    /**
     * Gets the offered deadline missed status.
     * 
     * @param status Status structure. Returned value.
     */
    public void get_offered_deadline_missed_status(OfferedDeadlineMissedStatus status);

    /**
     * Gets the offered incompatible QoS status.
     * 
     * @param status Status structure. Returned value.
     */
    public void get_offered_incompatible_qos_status(OfferedIncompatibleQosStatus status);

    /**
     * Gets the publication matched status.
     * 
     * @param status Status structure. Returned value.
     */
    public void get_publication_matched_status(PublicationMatchedStatus status);

    /**
     * Gets the reliable writer cache changed status.
     * 
     * @param status Status structure. Returned value.
     */
    public void get_reliable_writer_cache_changed_status(ReliableWriterCacheChangedStatus status);

    /**
     * Gets the reliable reader activity changed status.
     * 
     * @param status Status structure. Returned value.
     */
    public void get_reliable_reader_activity_changed_status(ReliableReaderActivityChangedStatus status);

    /**
     * Get <code>DataWriterCacheStatus</code>.
     *
     * @param status Status structure. Returned value.
     */
    public void get_datawriter_cache_status(
        DataWriterCacheStatus status);

    /**
     * Get <code>DataWriterProtocolStatus</code>.
     *
     * @param status Status structure. Returned value.
     */
    public void get_datawriter_protocol_status(
        DataWriterProtocolStatus status);

    /**
     * Fills status with the protocol status kept for the single matched subscription identified by
     * subscription_handle.
     */
    public void get_matched_subscription_datawriter_protocol_status(
        DataWriterProtocolStatus status,
        InstanceHandle_t subscription_handle);

    /**
     * Same as the handle-based overload, except the matched subscription is identified by one of
     * its locators.
     */
    public void get_matched_subscription_datawriter_protocol_status_by_locator(
        DataWriterProtocolStatus status,
        Locator_t locator);

    /**
     * These setters store status values delivered to the listener, one for each status that has a
     * getter above.
     */
    public void set_liveliness_lost_statusT(LivelinessLostStatus listener_status);
    public void set_offered_deadline_missed_statusT(OfferedDeadlineMissedStatus listener_status);
    public void set_offered_incompatible_qos_statusT(OfferedIncompatibleQosStatus listener_status);
    public void set_publication_matched_statusT(PublicationMatchedStatus listener_status);
    public void set_reliable_writer_cache_changed_statusT(ReliableWriterCacheChangedStatus listener_status);
    public void set_reliable_reader_activity_changed_statusT(ReliableReaderActivityChangedStatus listener_status);

    /**
     * Fills subscription_locators with the locators of the matched subscriptions.
     */
    public void get_matched_subscription_locators(LocatorSeq subscription_locators);

    /**
     * Fills subscription_handles with the handles of the currently matched subscriptions.
     */
    public void get_matched_subscriptions(InstanceHandleSeq subscription_handles);

    /**
     * Retrieves information on a subscription that is currently associated
     * with the DataWriter.
     * 
     * @param subscription_data Data from the matching DataReader's
     * built-in topic
     * @param subscription_handle The DataReader for which you want to obtain
     * data.
     */
    public void get_matched_subscription_data(SubscriptionBuiltinTopicData subscription_data, 
                                               InstanceHandle_t subscription_handle);

    /**
     * Retrieves the participant data of a matched subscription.
     * 
     * @param participant_data The participant data of the matching DataReader
     * @param subscription_handle The DataReader for which you want to obtain
     * data.
     */
    public void get_matched_subscription_participant_data(ParticipantBuiltinTopicData participant_data, 
                                                          InstanceHandle_t subscription_handle);

    /**
     * Return the topic associated to this DataWriter.
     * 
     * @return Topic associated with this DataWriter
     */
    public Topic get_topic();

    /**
     * Returns the Publisher this DataWriter belongs to.
     */
    public Publisher get_publisher();

    /**
     * Blocks until the written samples are acknowledged or max_wait has elapsed.
     */
    public void wait_for_acknowledgments(Duration_t max_wait);

    /**
     * Waits for the DataWriter to get an acknowledgment for the sample
     * specified by the passed-in <code>SampleIdentity_t</code>.
     * 
     * @param sample_identity The SampleIdentity you wish to wait for.
     * @param max_wait Maximum amount of time to wait for the
     *     acknowledgement
     * 
     * @see #wait_for_acknowledgments
     */
    public void wait_for_sample_acknowledgment(SampleIdentity_t sample_identity, 
                                               Duration_t max_wait);

    /**
     * Tells whether the DataWriter has received an application
     * acknowledgment for the specified <code>SampleIdentity_t</code>.
     * 
     * @param sample_identity desired sample_identity.
     * @return true if the sample has been acknowledged.
     * 
     * @see #wait_for_sample_acknowledgment
     */
    public boolean is_sample_app_acknowledged(SampleIdentity_t sample_identity);

    /**
     * Waits until the DataWriter's samples have been sent in asynchronous
     * publish mode.
     * 
     * @param max_wait Maximum time to wait for asynchronous publishing.
     */
    public void wait_for_asynchronous_publishing(Duration_t max_wait);

    /**
     * Manually asserts the liveliness of this DataWriter.
     */
    public void assert_liveliness();

    /**
     * Sends any samples this DataWriter is still holding.
     */
    public void flush();

    /**
     * Type-independent version of <code>register_instance</code>.
     * 
     * @param instance_data The data type of <code>instance_data</code> must
     * correspond to the DataWriter's associated type.
     * @return Handle of the registered instance.
     * 
     * @see #get_key_value_untyped
     * @see #lookup_instance_untyped 
     * @see #register_instance_w_timestamp_untyped
     */
    public InstanceHandle_t register_instance_untyped(Object instance_data);

    /**
     * Type-independent version of <code>register_instance_w_timestamp</code>.
     * 
     * @param instance_data The data type of <code>instance_data</code> must
     * correspond to the DataWriter's associated type.
     * @param source_timestamp The source timestamp of the registration.
     * @return Handle of the registered instance.
     * 
     * @see #lookup_instance_untyped 
     * @see #register_instance_untyped
     */
    public InstanceHandle_t register_instance_w_timestamp_untyped(Object instance_data, 
                                                                  Time_t source_timestamp);

    /**
     * Type-independent version of <code>register_instance_w_params</code>.
     * 
     * @param instance_data Data representing the instance.
     * @param params Additional parameters of the operation.
     * @return Handle to be used to identify the instance for other data
     * operations.
     * 
     * @see #register_instance_w_timestamp_untyped
     * @see #lookup_instance_untyped
     * @see #register_instance_untyped
     */
    public InstanceHandle_t register_instance_w_params_untyped(
        Object instance_data, WriteParams_t params);

    /**
     * Type-independent version of <code>unregister_instance</code>.
     * 
     * @param instance_data Data type of <code>instance_data</code> that
     * must correspond to the DataWriter's associated Topic.
     * @param instance_handle The instance handle to identify which instance to
     * unregister.
     * @see #unregister_instance_w_params_untyped 
     * @see #unregister_instance_w_timestamp_untyped
     */
    public void unregister_instance_untyped(Object instance_data, 
                                       InstanceHandle_t instance_handle);

    /**
     * Type-independent version of
     * <code>unregister_instance_w_timestamp</code>.
     * 
     * @param instance_data Data type of <code>instance_data</code> that
     * must correspond to the DataWriter's associated Topic.
     * @param instance_handle The instance handle to identify which instance to
     * unregister.
     * @param timestamp The source timestamp for unregistering
     * <code>instance_data</code>.
     * 
     * @see #unregister_instance_untyped
     */
    public void unregister_instance_w_timestamp_untyped(Object instance_data, 
                                                    InstanceHandle_t instance_handle, 
                                                    Time_t timestamp);

    /**
     * Type-independent version of <code>unregister_instance_w_params</code>.
     * 
     * @param instance_data Data type of <code>instance_data</code> that
     * must correspond to the DataWriter's associated Topic.
     * @param params Additional parameters of the operation.
     * 
     * @see #register_instance_w_params_untyped 
     * @see #unregister_instance_untyped
     * @see #unregister_instance_w_timestamp_untyped 
     */
    public void unregister_instance_w_params_untyped(Object instance_data, 
                                                 WriteParams_t params);

    /**
     * Type-independent version of <code>write</code>.
     * 
     * @param instance_data The data type of <code>instance_data</code> must
     * correspond to the DataWriter's associated type.
     * @param handle Handle to identify the corresponding instance.
     * @see #get_key_value_untyped
     * @see #write_w_timestamp_untyped 
     * @see #write_w_params_untyped
     */
    public void write_untyped(Object instance_data, 
                              InstanceHandle_t handle);

    /**
     * Type-independent version of <code>write_w_timestamp</code>.
     * 
     * @param instance_data The data type of <code>instance_data</code> must
     * correspond to the DataWriter's associated type.
     * @param handle Handle to identify the corresponding instance.
     * @param source_timestamp The source timestamp to be set.
     * 
     * @see #write_untyped
     */
    public void write_w_timestamp_untyped(Object instance_data, 
                                          InstanceHandle_t handle, 
                                          Time_t source_timestamp);

    /**
     * Type-independent version of <code>write_w_params</code>.
     * 
     * @param instance_data The data type of <code>instance_data</code> must
     * correspond to the DataWriter's associated type.
     * @param params Additional parameters of the operation, see
     * <code>WriteParams_t</code>.
     * 
     * @see #register_instance_w_params_untyped 
     * @see #write_w_timestamp_untyped
     */
    public void write_w_params_untyped(Object instance_data, 
                                 WriteParams_t params);

    /**
     * Type-independent version of <code>dispose</code>.
     * 
     * @param instance_data The data type of <code>instance_data</code> must
     * correspond to the DataWriter's associated Topic.
     * @param instance_handle Handle to identify the corresponding instance.
     * @see #dispose_w_timestamp_untyped 
     * @see #dispose_w_params_untyped
     */
    public void dispose_untyped(Object instance_data, 
                           InstanceHandle_t instance_handle);

    /**
     * Type-independent version of <code>dispose_w_timestamp</code>.
     * 
     * @param instance_data The data type of <code>instance_data</code> must
     * correspond to the DataWriter's associated Topic.
     * @param handle Handle to identify the corresponding instance.
     * @param source_timestamp The source timestamp to be set.
     * 
     * @see #dispose_untyped
     */
    public void dispose_w_timestamp_untyped(Object instance_data, 
                                        InstanceHandle_t handle, 
                                        Time_t source_timestamp);

    /**
     * Type-independent version of <code>dispose_w_params</code>.
     * 
     * @param instance_data The data type of <code>instance_data</code> must
     * correspond to the DataWriter's associated Topic.
     * @param params Additional parameters of the operation, see
     * <code>WriteParams_t</code>.
     * @see #dispose_w_timestamp_untyped
     */
    public void dispose_w_params_untyped(Object instance_data, 
                                         WriteParams_t params);

    /**
     * Retrieves the key value associated with the instance handle.
     * 
     * @param key_holder Where to store the key values.
     * @param handle Instance whose key is to be retrieved.
     * 
     * @see #lookup_instance_untyped
     */
    public void get_key_value_untyped(Object key_holder, 
                                 InstanceHandle_t handle);

    /**
     * Returns the handle of the instance whose key matches the given
     * instance data.
     * 
     * @param instance_data Data whose key fields identify the instance.
     * @return Handle of the matching instance.
     * 
     * @see #get_key_value_untyped
     */
    public InstanceHandle_t lookup_instance_untyped(Object instance_data);


}
