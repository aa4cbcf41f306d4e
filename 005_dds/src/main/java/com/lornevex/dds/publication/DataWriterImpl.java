/*
 * Connects a DDS data writer's Java API to a native implementation through static native methods
 * that each take the writer's native entity pointer. Most operations follow one sequence: check
 * that the writer is alive and the arguments are non-null, fetch a native scratchpad address, push
 * Java input into it, call the native function, pass its return code to
 * RETCODE_ERROR.check_return_codeI, and only then pull results back into the caller's object.
 * Status and QoS structs go through NativeStructMixin inner classes, each pairing a scratchpad
 * getter with native get and set calls, and on_native_entity_finalized cleans up the status
 * mixins. Instance handles cross the boundary as a byte array, a length and a not-nil flag, with
 * null handles replaced by HANDLE_NIL. The register and lookup calls report failure by returning
 * HANDLE_NIL rather than through a return-code check.
 */
package com.lornevex.dds.publication;

import com.lornevex.dds.domain.DomainParticipantFactory;
import com.lornevex.dds.infrastructure.Duration_t;
import com.lornevex.dds.infrastructure.EntityImpl;
import com.lornevex.dds.infrastructure.InstanceHandleSeq;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.LocatorSeq;
import com.lornevex.dds.infrastructure.Locator_t;
import com.lornevex.dds.infrastructure.NativeStructMixin;
import com.lornevex.dds.infrastructure.RETCODE_BAD_PARAMETER;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.infrastructure.Time_t;
import com.lornevex.dds.infrastructure.WriteParams_t;
import com.lornevex.dds.subscription.builtin.SubscriptionBuiltinTopicData;
import com.lornevex.dds.topic.KeyHash_t;
import com.lornevex.dds.topic.Topic;
import com.lornevex.dds.topic.TopicImpl;
import com.lornevex.dds.topic.TypeSupportImpl;
import com.lornevex.dds.util.Utilities;

/**
 * The implementation of the DataWriter interface. End-users do not instantiate
 * instances of this class directly; concrete subclasses extend this base
 * class.
 */
public abstract class DataWriterImpl extends EntityImpl implements DataWriter 
{

    /**
     * Fills the caller's qos object in place rather than returning a new one; the work is
     * delegated to the inherited get_untyped_qos.
     */
    public void get_qos(DataWriterQos qos) {

        get_untyped_qos(qos);
        
    }

    public void set_qos(DataWriterQos qos) 
    {

        // Default detection is by reference identity, so a separately built DataWriterQos whose
        // contents equal the default constant is still treated as an explicit QoS and its plugin
        // data is sent.
        boolean isDefault = (qos == Publisher.DATAWRITER_QOS_DEFAULT);
        // The participant's native entity lock is taken first and the writer's own lock second,
        // and the nested finally blocks release them in reverse order; keeping this order matters
        // if other code takes the same two locks.
        EntityImpl.lock_native_entityI(((EntityImpl)get_publisher().get_participant()).get_native_pointer());
        try {
            lock();
            try {
                // The single shared slot is written while both locks are held, because every
                // set_qos call reuses the same array; for the default QoS it holds null so no
                // type-support plugin data reaches native code.
                _serializeOption[0] = isDefault ? null : qos.type_support.plugin_data;
                // The one-element array is the Object[] that DataWriterQosMixin.set_native_structI
                // reads as arg[0] and forwards to native set_qos alongside isDefault.
                set_untyped_qos(qos, isDefault, _serializeOption);
            } finally {
                unlock();
            }
        } finally {
            // The participant is looked up again through get_publisher here, after the writer lock
            // has already been released in the inner finally.
            EntityImpl.unlock_native_entityI(((EntityImpl)get_publisher().get_participant()).get_native_pointer());
        }

    }

    /**
     * Resolves a library and profile name, loads the matching QoS from the domain participant
     * factory, and applies it through set_qos, so the same locking and native set path are used.
     */
    public void set_qos_with_profile(String library_name, String profile_name)
    {
        // Fails before any publisher lookup if the writer's native entity is already gone, since
        // get_publisher returns null for a dead writer.
        check_aliveI();
        DataWriterQos qos = new DataWriterQos();

        // A null profile makes both names come from the publisher defaults, replacing any library
        // the caller passed; for example ("libA", null) ends up using the publisher's default
        // profile library, not "libA".
        if (profile_name == null) {
            profile_name = get_publisher().get_default_profile();
            library_name = get_publisher().get_default_profile_library();
        }
        // If the publisher has no default profile either, the shared NULL_PROFILE exception is
        // handed to Utilities.rethrow.
        if (profile_name == null) {
            Utilities.rethrow(NULL_PROFILE);
        }

        // A library is still missing only when a profile was given explicitly without one, or the
        // publisher's default profile has no library; the publisher's default library is tried
        // next.
        if (library_name == null) {
            library_name = get_publisher().get_default_library();
        }
        if (library_name == null) {
            Utilities.rethrow(NULL_LIBRARY);
        }

        // The factory fills the freshly created qos object in place from the named profile before
        // it is applied.
        DomainParticipantFactory.get_instance().get_datawriter_qos_from_profile(
                qos, library_name, profile_name);

        set_qos(qos);
    }
    
    /**
     * The listener stored by the base class is returned with a cast; it is expected to be a
     * DataWriterListener because set_listener only stores that type.
     */
    public DataWriterListener get_listener() 
    {

        return (DataWriterListener) get_untyped_listenerI();

    }

    /**
     * Delegates to the base class, which keeps the listener together with the status mask that
     * selects which callbacks fire.
     */
    public void set_listener(DataWriterListener a_listener, int mask)
    {

        set_untyped_listenerI(a_listener, mask);
        
    }

    /**
     * Asks native code to invoke this writer's listener for the status bits set in mask; it checks
     * liveness first because it dereferences the native pointer.
     */
    public void call_listenerT(int mask) {
    	
    	check_aliveI();
    	
    	DDS_DataWriter_call_listener(get_native_pointer(), mask);
    }    
    
    /**
     * Every status getter copies the current native status into the caller's object through its
     * mixin; the mixin chooses the scratchpad and the native getter, so these methods share no
     * code paths with one another.
     */
    public void get_liveliness_lost_status(LivelinessLostStatus status) {
        _livelinessLostStatus.get_untypedI(status);
    }

    /**
     * Every status setter pushes the caller's object to native code through its mixin with
     * isDefault and shouldDelete both false and no extra argument, because status structs have no
     * default form and need no plugin data.
     */
    public void set_liveliness_lost_statusT(LivelinessLostStatus status) {
        _livelinessLostStatus.set_untypedI(status, false, false, null);
    }

    public void get_offered_deadline_missed_status(OfferedDeadlineMissedStatus status) 
    {
        _offeredDeadlineMissesStatus.get_untypedI(status);
    }

    public void set_offered_deadline_missed_statusT(OfferedDeadlineMissedStatus status) 
    {
        _offeredDeadlineMissesStatus.set_untypedI(status, false, false, null);
    }

    public void get_offered_incompatible_qos_status(OfferedIncompatibleQosStatus status) 
    {
        _offeredIncompatibleQosStatus.get_untypedI(status);
    }

    public void set_offered_incompatible_qos_statusT(OfferedIncompatibleQosStatus status) 
    {
        _offeredIncompatibleQosStatus.set_untypedI(status, false, false, null);
    }

    public void get_publication_matched_status(PublicationMatchedStatus status) 
    {
        _publicationMatchedStatus.get_untypedI(status);
    }

    public void set_publication_matched_statusT(PublicationMatchedStatus status) 
    {
        _publicationMatchedStatus.set_untypedI(status, false, false, null);
    }

    public void get_reliable_writer_cache_changed_status(
            ReliableWriterCacheChangedStatus status) 
    {
        _reliableWriterCacheChangedStatus.get_untypedI(status);
    }

    public void set_reliable_writer_cache_changed_statusT(
            ReliableWriterCacheChangedStatus status) 
    {
        _reliableWriterCacheChangedStatus.set_untypedI(status, false, false, null);
    }

    public void get_reliable_reader_activity_changed_status(
            ReliableReaderActivityChangedStatus status) 
    {
        _reliableReaderActivityChangedStatus.get_untypedI(status);
    }

    public void set_reliable_reader_activity_changed_statusT(
            ReliableReaderActivityChangedStatus status) 
    {
        _reliableReaderActivityChangedStatus.set_untypedI(status, false, false, null);
    }

    public void get_datawriter_cache_status(DataWriterCacheStatus status) 
    {
        _dataWriterCacheStatus.get_untypedI(status);
    }

    public void set_datawriter_cache_statusT(DataWriterCacheStatus status) 
    {
        _dataWriterCacheStatus.set_untypedI(status, false, false, null);
    }

    public void get_datawriter_protocol_status(DataWriterProtocolStatus status) 
    {
        _dataWriterProtocolStatus.get_untypedI(status);
    }

    public void set_datawriter_protocol_statusT(DataWriterProtocolStatus status) 
    {
        _dataWriterProtocolStatus.set_untypedI(status, false, false, null);
    }

    /**
     * Reads the protocol status of one matched subscription without going through a mixin: the
     * handle and the output object must both be non-null, even when the handle is nil.
     */
    public void get_matched_subscription_datawriter_protocol_status(
            DataWriterProtocolStatus status, InstanceHandle_t subscription_handle) 
    {
        check_aliveI();
        check_for_null_argumentI(status);
        check_for_null_argumentI(subscription_handle);
        long nativeP = get_native_pointer();
        // This is the same scratchpad the matching mixin returns, so the native call and the pull
        // below must run in this order within one call.
        long scratchpad = get_scratchpad_matched_subscription_datawriter_protocol_statusI(nativeP);
        // The handle is flattened into its byte values, their length and a not-nil flag, since the
        // native side receives no Java handle object.
        RETCODE_ERROR.check_return_codeI(DDS_DataWriter_get_matched_subscription_datawriter_protocol_status(nativeP, scratchpad, subscription_handle.get_valuesI(), 
                subscription_handle.get_lengthI(), !subscription_handle.is_nil()));
        // The caller's status object is filled only after the return code has been checked.
        status.pull_from_nativeI(scratchpad);
    }

    /**
     * Its native get and set hooks do nothing and return 0, because the public get and set methods
     * move data to and from the scratchpad themselves; on_native_entity_finalized still calls
     * cleanup on its instance.
     */
    private final class MatchedSubscriptionDataWriterProtocolStatusMixin extends NativeStructMixin {
        public MatchedSubscriptionDataWriterProtocolStatusMixin() {
            super(DataWriterImpl.this);
        }

        /**
         * Takes the scratchpad for the writer's current native pointer and does not use the
         * nativeP argument.
         */
        protected long get_scratchpadI(long nativeP) {
            return get_scratchpad_matched_subscription_datawriter_protocol_statusI(DataWriterImpl.this.get_native_pointer());
        }

        protected int get_native_structI(
                long nativeP, long scratchpad, Object arg) {
            return 0; // pull out instead
        }

        protected int set_native_structI(
                long nativeP, long scratchpad, boolean isDefault, boolean shouldDelete, Object[] arg) {
            return 0; // calling code will push to scratchpad
        }
    }

    /**
     * The order is the reverse of the getter: the status is pushed into the scratchpad first and
     * the native set call then reads it for the given subscription handle.
     */
    public void set_matched_subscription_datawriter_protocol_statusT(
            DataWriterProtocolStatus status, InstanceHandle_t subscription_handle) 
    {
        check_aliveI();
        check_for_null_argumentI(status);
        check_for_null_argumentI(subscription_handle);
        long nativeP = get_native_pointer();
        long scratchpad = get_scratchpad_matched_subscription_datawriter_protocol_statusI(nativeP);
        status.push_to_nativeI(scratchpad);
        RETCODE_ERROR.check_return_codeI(DDS_DataWriter_set_matched_subscription_datawriter_protocol_statusT(nativeP, scratchpad, subscription_handle.get_valuesI(), 
                subscription_handle.get_lengthI(), !subscription_handle.is_nil()));
    }

    /**
     * Same as the handle-based getter, but the matched subscription is identified by its locator's
     * kind, port and address fields, each passed separately to native code.
     */
    public void get_matched_subscription_datawriter_protocol_status_by_locator(
            DataWriterProtocolStatus status, Locator_t locator) 
    {
        check_aliveI();
        check_for_null_argumentI(status);
        check_for_null_argumentI(locator);
        long nativeP = get_native_pointer();
        // Uses a scratchpad separate from the handle-based variant, paired with the by-locator
        // mixin.
        long scratchpad = get_scratchpad_matched_subscription_datawriter_protocol_status_by_locatorI(nativeP);
        RETCODE_ERROR.check_return_codeI(DDS_DataWriter_get_matched_subscription_datawriter_protocol_status_by_locator(nativeP, scratchpad, 
                locator.kind, locator.port, locator.address));
        status.pull_from_nativeI(scratchpad);
    }

    /**
     * Mirrors the handle-based mixin: its native hooks return 0, and the by-locator get and set
     * methods do the scratchpad transfers themselves.
     */
    private final class MatchedSubscriptionDataWriterProtocolStatusByLocatorMixin extends NativeStructMixin {
        public MatchedSubscriptionDataWriterProtocolStatusByLocatorMixin() {
            super(DataWriterImpl.this);
        }

        protected long get_scratchpadI(long nativeP) {
            return get_scratchpad_matched_subscription_datawriter_protocol_status_by_locatorI(DataWriterImpl.this.get_native_pointer());
        }

        protected int get_native_structI(
                long nativeP, long scratchpad, Object arg) {
            return 0; // pull out instead
        }

        protected int set_native_structI(
                long nativeP, long scratchpad, boolean isDefault, boolean shouldDelete, Object[] arg) {
            return 0; // calling code will push to scratchpad
        }
    }

    /**
     * The status is pushed before the native call so that native code reads the caller's values
     * for the subscription at this locator.
     */
    public void set_matched_subscription_datawriter_protocol_status_by_locatorT(
            DataWriterProtocolStatus status, Locator_t locator) 
    {
        check_aliveI();
        check_for_null_argumentI(status);
        check_for_null_argumentI(locator);
        long nativeP = get_native_pointer();
        long scratchpad = get_scratchpad_matched_subscription_datawriter_protocol_status_by_locatorI(nativeP);
        status.push_to_nativeI(scratchpad);
        RETCODE_ERROR.check_return_codeI(DDS_DataWriter_set_matched_subscription_datawriter_protocol_status_by_locatorT(nativeP, scratchpad, 
                locator.kind, locator.port, locator.address));
    }

    /**
     * Native code fills a scratchpad with the locators of the matched subscriptions, and the
     * caller's LocatorSeq is then filled from it in place.
     */
    public void get_matched_subscription_locators(LocatorSeq subscription_locators) 
    {
        check_aliveI();
        check_for_null_argumentI(subscription_locators);
        long nativeP = get_native_pointer();
        long scratchpad = get_scratchpad_matched_subscription_locatorsI(nativeP);
        RETCODE_ERROR.check_return_codeI(DDS_DataWriter_get_matched_subscription_locators(nativeP, scratchpad));
        subscription_locators.pull_from_nativeI(scratchpad);
    }

    /**
     * Fills the caller's sequence with the handles of the currently matched subscriptions, taken
     * from the scratchpad after the return code check.
     */
    public void get_matched_subscriptions(InstanceHandleSeq subscription_handles) 
    {
        check_aliveI();
        check_for_null_argumentI(subscription_handles);
        long nativeP = get_native_pointer();
        long scratchpad = get_scratchpad_matched_subscriptionsI(nativeP);
        RETCODE_ERROR.check_return_codeI(DDS_DataWriter_get_matched_subscriptions(nativeP, scratchpad));
        subscription_handles.pull_from_nativeI(scratchpad);
    }

    /**
     * Looks up one matched subscription by handle and copies its builtin-topic data into the
     * caller's object; the handle goes to native code as bytes, length and not-nil flag.
     */
    public void get_matched_subscription_data(
            SubscriptionBuiltinTopicData subscription_data, InstanceHandle_t subscription_handle) 
    {
        check_aliveI();
        check_for_null_argumentI(subscription_data);
        check_for_null_argumentI(subscription_handle);
        long nativeP = get_native_pointer();
        long scratchpad = get_scratchpad_subscription_dataI(nativeP);
        RETCODE_ERROR.check_return_codeI(DDS_DataWriter_get_matched_subscription_data(nativeP, scratchpad, subscription_handle.get_valuesI(), 
                subscription_handle.get_lengthI(), !subscription_handle.is_nil()));
        subscription_data.pull_from_nativeI(scratchpad);
    }

    /**
     * Returns null rather than failing when the writer is dead or native code reports no publisher
     * (a zero pointer); otherwise it maps the native pointer back to its existing Java Publisher.
     */
    public Publisher get_publisher() 
    {
        if (!is_alive()) {
            return null;
        }
        Publisher r = null;
        long publisher = DDS_DataWriter_get_publisher(get_native_pointer());
        if (publisher != 0) {
            // PublisherImpl.get_publisherI resolves the native address to the Java publisher
            // object registered for it.
            r = (Publisher) PublisherImpl.get_publisherI(publisher);
        }
        return r;
    }

    /**
     * Same pattern as get_publisher: null for a dead writer or a zero native topic pointer,
     * otherwise the Java Topic found by TopicImpl.get_topicI.
     */
    public Topic get_topic()
    {
        if (!is_alive()) {
            return null;
        }
        Topic t = null;
        long topic = DDS_DataWriter_get_topic(get_native_pointer());
        if (topic != 0) {
            t = (Topic) TopicImpl.get_topicI(topic);
        }
        return t;
    }

    /**
     * The maximum wait is pushed into the shared timeout scratchpad before the native call that
     * blocks on acknowledgments.
     */
    public void wait_for_acknowledgments(Duration_t max_wait)
    {
        check_aliveI();
        check_for_null_argumentI(max_wait);
        long nativeP = get_native_pointer();
        long scratchpad = get_scratchpad_timeoutI(nativeP);
        max_wait.push_to_nativeI(scratchpad);
        RETCODE_ERROR.check_return_codeI(DDS_DataWriter_wait_for_acknowledgments(nativeP, scratchpad));
    }


    /**
     * Uses the same timeout scratchpad as wait_for_acknowledgments, so the duration must be pushed
     * immediately before this native call.
     */
    public void wait_for_asynchronous_publishing(Duration_t max_wait)
    {
        check_aliveI();
        check_for_null_argumentI(max_wait);
        long nativeP = get_native_pointer();
        long scratchpad = get_scratchpad_timeoutI(nativeP);
        max_wait.push_to_nativeI(scratchpad);
        RETCODE_ERROR.check_return_codeI(DDS_DataWriter_wait_for_asynchronous_publishing(nativeP, scratchpad));
    }

    /**
     * Forwards the liveliness assertion to native code and turns a failing return code into the
     * shared error path.
     */
    public void assert_liveliness()
    {
        check_aliveI();
        RETCODE_ERROR.check_return_codeI(DDS_DataWriter_assert_liveliness(get_native_pointer()));
    }
    
    /**
     * Asks native code to flush this writer; a dead writer fails the liveness check before the
     * native pointer is used.
     */
    public void flush() 
    {
        check_aliveI();
        RETCODE_ERROR.check_return_codeI(DDS_DataWriter_flush(get_native_pointer()));
    }

    /**
     * Called once the native writer is finalized: base-class cleanup runs first, then cleanup on
     * each of the ten status mixin fields, including the two matched-subscription mixins whose
     * native hooks do nothing.
     */
    public void on_native_entity_finalized()
    {
        super.cleanup();
        _livelinessLostStatus.cleanup();
        _offeredDeadlineMissesStatus.cleanup();
        _offeredIncompatibleQosStatus.cleanup();
        _publicationMatchedStatus.cleanup();
        _reliableWriterCacheChangedStatus.cleanup();
        _reliableReaderActivityChangedStatus.cleanup();
        _dataWriterCacheStatus.cleanup();
        _dataWriterProtocolStatus.cleanup();
        _matchedSubscriptionDataWriterProtocolStatus.cleanup();
        _matchedSubscriptionDataWriterProtocolStatusByLocator.cleanup();
    }

    /**
     * Returns the writer's KeyHash_t field itself, so every call yields the same object and any
     * change a caller makes is seen by later callers.
     */
    public KeyHash_t get_key_hash()
    {
        return _keyHash;
    }
    
    /**
     * Shared check for unregister and dispose: instance_data may be null only when a non-nil
     * handle is given. For example, a null handle with null data fails, while a valid handle with
     * null data passes.
     */
    private void check_unregister_dispose_preconditionsI(Object instance_data, InstanceHandle_t handle)
    {
        check_aliveI();
        if (handle == null || handle.is_nil()) { 
            check_for_null_argumentI(instance_data);
        }
    }
    
    /**
     * Identifies the instance by data, by handle, or by both; a null handle is replaced by
     * HANDLE_NIL after the precondition check so that the flattened handle fields can always be
     * read.
     */
    public final void unregister_instance_untyped(Object instance_data,
            InstanceHandle_t instance_handle)
    {
        check_unregister_dispose_preconditionsI(instance_data, instance_handle);
        // The precondition check already ran with the original handle, so the substitution here
        // does not change which arguments are required.
        if (instance_handle == null) { 
            instance_handle = InstanceHandle_t.HANDLE_NIL;
        }
        RETCODE_ERROR.check_return_codeI(
            DDS_DataWriter_unregister_instance_untypedI(
                get_native_pointer(), 
                instance_data, 
                instance_handle.get_valuesI(),
                instance_handle.get_lengthI(),
                !instance_handle.is_nil()));
    }

    /**
     * Adds a required source timestamp to the plain unregister; the timestamp is split into its
     * sec and nanosec fields for the native call.
     */
    public final void unregister_instance_w_timestamp_untyped(Object instance_data, 
            InstanceHandle_t instance_handle, Time_t source_timestamp)
    {
        check_unregister_dispose_preconditionsI(instance_data, instance_handle);
        check_for_null_argumentI(source_timestamp);
        if (instance_handle == null) { 
            instance_handle = InstanceHandle_t.HANDLE_NIL;
        }
        RETCODE_ERROR.check_return_codeI( 
            DDS_DataWriter_unregister_instance_w_timestamp_untypedI(
                get_native_pointer(),
                instance_data, 
                instance_handle.get_valuesI(),
                instance_handle.get_lengthI(),
                !instance_handle.is_nil(),
                (int) source_timestamp.sec,
                source_timestamp.nanosec));
    }

    /**
     * The params object itself must be non-null because its handle is read before any check; its
     * source_timestamp must also be non-null.
     */
    public final void unregister_instance_w_params_untyped(Object instance_data,
            WriteParams_t params)
    {
        check_unregister_dispose_preconditionsI(instance_data, params.handle);
        check_for_null_argumentI(params.source_timestamp);
        InstanceHandle_t handle = params.handle;
        if (handle == null) { 
            handle = InstanceHandle_t.HANDLE_NIL;
        }
        // The write parameters' cookie is pushed into the cookie scratchpad, which native code
        // reads along with the handle and timestamp.
        long scratchpad = get_scratchpad_cookieI(get_native_pointer());
        params.cookie.push_to_nativeI(scratchpad);
        RETCODE_ERROR.check_return_codeI( 
            DDS_DataWriter_unregister_instance_w_params_untypedI(
                get_native_pointer(), 
                instance_data, 
                handle.get_valuesI(),
                handle.get_lengthI(),
                !handle.is_nil(),
                (int) params.source_timestamp.sec,
                params.source_timestamp.nanosec,
                scratchpad));
    }
    
    /**
     * Unlike unregister and dispose, writing always requires instance_data even when a handle is
     * given; a null handle becomes HANDLE_NIL before it is flattened.
     */
    public final void write_untyped(Object instance_data, 
            InstanceHandle_t instance_handle)
    {
        check_aliveI();
        check_for_null_argumentI(instance_data);
        if (instance_handle == null) { 
            instance_handle = InstanceHandle_t.HANDLE_NIL;
        }
        RETCODE_ERROR.check_return_codeI(
            DDS_DataWriter_write_untypedI(
                get_native_pointer(),
                instance_data,
                instance_handle.get_valuesI(),
                instance_handle.get_lengthI(),
                !instance_handle.is_nil()));
    }

    /**
     * Same as write_untyped with an added, required source timestamp passed as separate sec and
     * nanosec values.
     */
    public final void write_w_timestamp_untyped(Object instance_data,
            InstanceHandle_t instance_handle, Time_t source_timestamp)
    {
        check_aliveI();
        check_for_null_argumentI(instance_data);
        check_for_null_argumentI(source_timestamp);
        if (instance_handle == null) { 
            instance_handle = InstanceHandle_t.HANDLE_NIL;
        }
        RETCODE_ERROR.check_return_codeI(
            DDS_DataWriter_write_w_timestamp_untypedI(
                get_native_pointer(),
                instance_data,
                instance_handle.get_valuesI(),
                instance_handle.get_lengthI(),
                !instance_handle.is_nil(),
                (int) source_timestamp.sec,
                source_timestamp.nanosec));
    }

    /**
     * Reads handle, cookie and timestamp from params; a null params handle is replaced locally by
     * HANDLE_NIL without changing params itself.
     */
    public final void write_w_params_untyped(Object instance_data, WriteParams_t params)
    {
        check_aliveI();
        check_for_null_argumentI(instance_data);
        check_for_null_argumentI(params.source_timestamp);
        InstanceHandle_t handle = params.handle;
        if (handle == null) {
            handle = InstanceHandle_t.HANDLE_NIL;
        }
        // The cookie scratchpad is shared with the other w_params operations, so the push and the
        // native call must stay together.
        long scratchpad = get_scratchpad_cookieI(get_native_pointer());
        params.cookie.push_to_nativeI(scratchpad);
        RETCODE_ERROR.check_return_codeI( 
            DDS_DataWriter_write_w_params_untypedI(
                get_native_pointer(), 
                instance_data, 
                handle.get_valuesI(),
                handle.get_lengthI(),
                !handle.is_nil(),
                (int) params.source_timestamp.sec,
                params.source_timestamp.nanosec,
                scratchpad));
    }

    /**
     * Uses the shared unregister/dispose precondition, so a non-nil handle allows null
     * instance_data here.
     */
    public final void dispose_untyped(Object instance_data, InstanceHandle_t instance_handle)
    {
        check_unregister_dispose_preconditionsI(instance_data, instance_handle);
        if (instance_handle == null) { 
            instance_handle = InstanceHandle_t.HANDLE_NIL;
        }
        RETCODE_ERROR.check_return_codeI(
            DDS_DataWriter_dispose_untypedI(
                get_native_pointer(),
                instance_data,
                instance_handle.get_valuesI(),
                instance_handle.get_lengthI(),
                !instance_handle.is_nil()));
    }

    /**
     * Unlike dispose_untyped, this variant checks instance_data for null even when a handle is
     * given, and it also requires a timestamp.
     */
    public final void dispose_w_timestamp_untyped(Object instance_data, 
            InstanceHandle_t instance_handle, Time_t source_timestamp)
    {
        check_aliveI();
        check_for_null_argumentI(instance_data);
        check_for_null_argumentI(source_timestamp);
        if (instance_handle == null) { 
            instance_handle = InstanceHandle_t.HANDLE_NIL;
        }
        RETCODE_ERROR.check_return_codeI(
            DDS_DataWriter_dispose_w_timestamp_untypedI(
                get_native_pointer(),
                instance_data,
                instance_handle.get_valuesI(),
                instance_handle.get_lengthI(),
                !instance_handle.is_nil(),
                (int) source_timestamp.sec,
                source_timestamp.nanosec));
    }

    /**
     * Like write_w_params_untyped, but the native call disposes the instance; instance_data and
     * params.source_timestamp must both be non-null.
     */
    public final void dispose_w_params_untyped(Object instance_data, WriteParams_t params)
    {
        check_aliveI();
        check_for_null_argumentI(instance_data);
        check_for_null_argumentI(params.source_timestamp);
        InstanceHandle_t handle = params.handle;
        if (handle == null) {
            handle = InstanceHandle_t.HANDLE_NIL;
        }
        long scratchpad = get_scratchpad_cookieI(get_native_pointer());
        params.cookie.push_to_nativeI(scratchpad);
        RETCODE_ERROR.check_return_codeI( 
            DDS_DataWriter_dispose_w_params_untypedI(
                get_native_pointer(), 
                instance_data, 
                handle.get_valuesI(),
                handle.get_lengthI(),
                !handle.is_nil(),
                (int) params.source_timestamp.sec,
                params.source_timestamp.nanosec,
                scratchpad));
    }

    /**
     * Asks native code to fill key_holder with the key fields of the instance the handle refers
     * to; a nil handle is passed with its not-nil flag false.
     */
    public final void get_key_value_untyped(Object key_holder, InstanceHandle_t handle)
    {
        check_aliveI();
        check_for_null_argumentI(key_holder);
        check_for_null_argumentI(handle);
        RETCODE_ERROR.check_return_codeI(
            DDS_DataWriter_get_key_value_untypedI(
                get_native_pointer(), 
                key_holder, 
                handle.get_valuesI(),
                handle.get_lengthI(),
                !handle.is_nil()));
    }

    /**
     * Returns HANDLE_NIL without calling native code when instance_data is null or the writer is
     * dead, and also when native registration returns false; it never throws for these cases.
     */
    public final InstanceHandle_t register_instance_untyped(Object instance_data)
    {
        InstanceHandle_t r = InstanceHandle_t.HANDLE_NIL;
        if (instance_data != null) {
            if (is_alive()) {
                long native_pointer = get_native_pointer();
                long scratchpad = get_scratchpad_instancehandleI(native_pointer);
                if (DDS_DataWriter_register_instance_untypedI(native_pointer, instance_data, scratchpad)) {
                    // A new handle object is built from HANDLE_NIL before it is filled, so the
                    // shared HANDLE_NIL object is not the one passed to pull_from_nativeI.
                    r = new InstanceHandle_t(r);
                    r.pull_from_nativeI(scratchpad);
                }
            } 
        }
        return r;
    }

    /**
     * Falls back to HANDLE_NIL, with no native call, for null data, a dead writer, or a null or
     * invalid timestamp; for example, a null source_timestamp simply yields HANDLE_NIL.
     */
    public final InstanceHandle_t register_instance_w_timestamp_untyped(Object instance_data, 
            Time_t source_timestamp)
    {
        InstanceHandle_t r = InstanceHandle_t.HANDLE_NIL;
        if (instance_data != null && is_alive()) {
            if (source_timestamp != null && !source_timestamp.is_invalid()) {
                long native_pointer = get_native_pointer();
                long scratchpad = get_scratchpad_instancehandleI(native_pointer);
                if (DDS_DataWriter_register_instance_w_timestamp_untypedI(
                        native_pointer, 
                        instance_data, 
                        scratchpad, 
                        (int) source_timestamp.sec, 
                        source_timestamp.nanosec)) {
                    r = new InstanceHandle_t(r);
                    r.pull_from_nativeI(scratchpad);
                }
            } 
        }
        return r;
    }
            
    /**
     * Same fallbacks as the timestamp variant, taken from params.source_timestamp; params itself
     * must be non-null since it is read with no check.
     */
    public final InstanceHandle_t register_instance_w_params_untyped(Object instance_data, 
            WriteParams_t params)
    {
        InstanceHandle_t r = InstanceHandle_t.HANDLE_NIL;
        if (instance_data != null && is_alive()) {
            if (params.source_timestamp != null && !params.source_timestamp.is_invalid()) {
                long native_pointer = get_native_pointer();
                long scratchpad = get_scratchpad_instancehandleI(native_pointer);
                // Two scratchpads are involved: one receives the new instance handle and the other
                // carries the pushed cookie into the native register call.
                long scratchpad2 = get_scratchpad_cookieI(get_native_pointer());
                params.cookie.push_to_nativeI(scratchpad2);
                if (DDS_DataWriter_register_instance_w_params_untypedI(
                        native_pointer, 
                        instance_data, 
                        scratchpad, 
                        (int) params.source_timestamp.sec, 
                        params.source_timestamp.nanosec,
                        scratchpad2)) {
                    r = new InstanceHandle_t(r);
                    r.pull_from_nativeI(scratchpad);
                }
            } 
        }
        return r;
    }

    /**
     * Looks up an existing instance by its data; HANDLE_NIL means null data, a dead writer, or
     * native code reporting no such instance.
     */
    public final InstanceHandle_t lookup_instance_untyped(Object instance_data)
    {
        InstanceHandle_t r = InstanceHandle_t.HANDLE_NIL;
        if (instance_data != null) {
            if (is_alive()) {
                long native_pointer = get_native_pointer();
                long scratchpad = get_scratchpad_instancehandleI(native_pointer);
                if (DDS_DataWriter_lookup_instance_untypedI(native_pointer, instance_data, scratchpad)) {
                    r = new InstanceHandle_t(r);
                    r.pull_from_nativeI(scratchpad);
                }
            } 
        }
        return r;
    }

    /**
     * Built only by subclasses with an existing native writer pointer.
     */
    protected DataWriterImpl(long nativeP, DataWriterListener l, int mask, TypeSupportImpl type_support)
    {
        // The user's listener and mask are wrapped in a DataWriterListenerImpl bound to the native
        // pointer before the base EntityImpl is constructed.
        super(nativeP, new DataWriterListenerImpl(l, mask, nativeP));
        // Installs the QoS mixin that handles native QoS reads and writes for get_qos and set_qos.
        initializeQosMixin(new DataWriterQosMixin());
    }

    /**
     * These protected final X methods forward directly to the public untyped operations and add no
     * checks of their own; the forwarded method still applies its null and liveness rules.
     */
    protected final void unregister_instance_untypedX(Object instance_data,
            InstanceHandle_t instance_handle)
    {
        unregister_instance_untyped(instance_data, instance_handle);
    }

    protected final void unregister_instance_w_timestamp_untypedX(Object instance_data,
            InstanceHandle_t instance_handle, Time_t source_timestamp)
    {
        unregister_instance_w_timestamp_untyped(instance_data, instance_handle,
                source_timestamp);
    }

    protected final void write_untypedX(Object instance_data, 
            InstanceHandle_t instance_handle)
    {
        write_untyped(instance_data, instance_handle);
    }

    protected final void write_w_timestamp_untypedX(Object instance_data,
            InstanceHandle_t instance_handle, Time_t source_timestamp)
    {
        write_w_timestamp_untyped(instance_data, instance_handle, 
                source_timestamp);
    }

    protected final void dispose_untypedX(Object instance_data, InstanceHandle_t instance_handle)
    {
        dispose_untyped(instance_data, instance_handle);
    }

    protected final void dispose_w_timestamp_untypedX(Object instance_data, 
            InstanceHandle_t instance_handle, Time_t source_timestamp)
    {
        dispose_w_timestamp_untyped(instance_data, instance_handle, 
                source_timestamp);
    }

    protected final void get_key_value_untypedX(Object key_holder, InstanceHandle_t handle)
    {
        get_key_value_untyped(key_holder, handle);
    }

    protected final InstanceHandle_t register_instance_untypedX(Object instance_data)
    {
        return register_instance_untyped(instance_data);
    }

    protected final InstanceHandle_t register_instance_w_timestamp_untypedX(Object instance_data, 
            Time_t source_timestamp)
    {
        return register_instance_w_timestamp_untyped(instance_data, 
                source_timestamp);
    }
            
    protected final InstanceHandle_t lookup_instance_untypedX(Object instance_data)
    {
        return lookup_instance_untyped(instance_data);
    }

    /**
     * Each status field is created with the writer and holds one mixin instance for the writer's
     * lifetime; on_native_entity_finalized cleans it up.
     */
    private final NativeStructMixin _livelinessLostStatus =
        new LivelinessLostStatusMixin();

    /**
     * Pairs the liveliness-lost scratchpad with its native getter and setter; the remaining status
     * mixins follow the same shape with their own native functions.
     */
    private final class LivelinessLostStatusMixin extends NativeStructMixin
    {
        public LivelinessLostStatusMixin() {
            super(DataWriterImpl.this);
        }

        @Override
        protected long get_scratchpadI(long nativeP) {
            return get_scratchpad_liveliness_lost_statusI(nativeP);
        }

        @Override
        protected int get_native_structI(long nativeP, long scratchpad, Object arg) {
            return DDS_DataWriter_get_liveliness_lost_status(nativeP, scratchpad);
        }

        @Override
        protected int set_native_structI(long nativeP, long scratchpad, 
                boolean isDefault, boolean shouldDelete, Object[] arg) {
            return DDS_DataWriter_set_liveliness_lost_status(nativeP, scratchpad);
        }
    }

    private final NativeStructMixin _offeredDeadlineMissesStatus =
        new OfferedDeadlineMissedStatusMixin();

    private final class OfferedDeadlineMissedStatusMixin extends NativeStructMixin
    {
        public OfferedDeadlineMissedStatusMixin() {
            super(DataWriterImpl.this);
        }

        @Override
        protected long get_scratchpadI(long nativeP) {
            return get_scratchpad_offered_deadline_missed_statusI(nativeP);
        }

        @Override
        protected int get_native_structI(long nativeP, long scratchpad, Object arg) {
            return DDS_DataWriter_get_offered_deadline_missed_status(nativeP, scratchpad);
        }

        @Override
        protected int set_native_structI(long nativeP, long scratchpad, 
                boolean isDefault, boolean shouldDelete, Object[] arg) {
            return DDS_DataWriter_set_offered_deadline_missed_status(nativeP, scratchpad);
        }
    }

    private final NativeStructMixin _offeredIncompatibleQosStatus =
        new OfferedIncompatibleQosStatusMixin();

    private final class OfferedIncompatibleQosStatusMixin extends NativeStructMixin
    {
        public OfferedIncompatibleQosStatusMixin() {
            super(DataWriterImpl.this);
        }

        @Override
        protected long get_scratchpadI(long nativeP) {
            return get_scratchpad_offered_incompatible_qos_statusI(nativeP);
        }

        @Override
        protected int get_native_structI(long nativeP, long scratchpad, Object arg) {
            return DDS_DataWriter_get_offered_incompatible_qos_status(nativeP, scratchpad);
        }

        @Override
        protected int set_native_structI(long nativeP, long scratchpad, 
                boolean isDefault, boolean shouldDelete, Object[] arg) {
            return DDS_DataWriter_set_offered_incompatible_qos_status(nativeP, scratchpad);
        }
    }

    private final NativeStructMixin _publicationMatchedStatus =
        new PublicationMatchedStatusMixin();

    private final class PublicationMatchedStatusMixin extends NativeStructMixin
    {
        public PublicationMatchedStatusMixin() {
            super(DataWriterImpl.this);
        }

        @Override
        protected long get_scratchpadI(long nativeP) {
            return get_scratchpad_publication_matched_statusI(nativeP);
        }

        @Override
        protected int get_native_structI(long nativeP, long scratchpad, Object arg) {
            return DDS_DataWriter_get_publication_matched_status(nativeP, scratchpad);
        }

        @Override
        protected int set_native_structI(long nativeP, long scratchpad, 
                boolean isDefault, boolean shouldDelete, Object[] arg) {
            return DDS_DataWriter_set_publication_matched_statusT(nativeP, scratchpad);
        }
    }

    private final NativeStructMixin _reliableWriterCacheChangedStatus =
        new ReliableWriterCacheChangedStatusMixin();

    private final class ReliableWriterCacheChangedStatusMixin extends NativeStructMixin
    {
        public ReliableWriterCacheChangedStatusMixin() {
            super(DataWriterImpl.this);
        }

        @Override
        protected long get_scratchpadI(long nativeP) {
            return get_scratchpad_reliable_writer_cache_changed_statusI(nativeP);
        }

        @Override
        protected int get_native_structI(long nativeP, long scratchpad, Object arg) {
            return DDS_DataWriter_get_reliable_writer_cache_changed_status(nativeP, scratchpad);
        }

        @Override
        protected int set_native_structI(long nativeP, long scratchpad, 
                boolean isDefault, boolean shouldDelete, Object[] arg) {
            return DDS_DataWriter_set_reliable_writer_cache_changed_statusT(nativeP, scratchpad);
        }
    }

    private final NativeStructMixin _reliableReaderActivityChangedStatus =
        new ReliableReaderActivityChangedStatusMixin();

    private final class ReliableReaderActivityChangedStatusMixin extends NativeStructMixin
    {
        public ReliableReaderActivityChangedStatusMixin() {
            super(DataWriterImpl.this);
        }

        @Override
        protected long get_scratchpadI(long nativeP) {
            // Like the other protocol and cache mixins, it resolves the scratchpad from the
            // writer's current pointer and does not use the nativeP argument.
            return get_scratchpad_reliable_reader_activity_changed_statusI(DataWriterImpl.this.get_native_pointer());
        }

        @Override
        protected int get_native_structI(long nativeP, long scratchpad, Object arg) {
            return DDS_DataWriter_get_reliable_reader_activity_changed_status(nativeP, scratchpad);
        }

        @Override
        protected int set_native_structI(long nativeP, long scratchpad, 
                boolean isDefault, boolean shouldDelete, Object[] arg) {
            return DDS_DataWriter_set_reliable_reader_activity_changed_statusT(nativeP, scratchpad);
        }
    }

    private final NativeStructMixin _dataWriterCacheStatus =
        new DataWriterCacheStatusMixin();

    private final class DataWriterCacheStatusMixin extends NativeStructMixin
    {
        public DataWriterCacheStatusMixin() {
            super(DataWriterImpl.this);
        }

        @Override
        protected long get_scratchpadI(long nativeP) {
            return get_scratchpad_datawriter_cache_statusI(DataWriterImpl.this.get_native_pointer());
        }

        @Override
        protected int get_native_structI(long nativeP, long scratchpad, Object arg) {
            return DDS_DataWriter_get_datawriter_cache_status(nativeP, scratchpad);
        }

        @Override
        protected int set_native_structI(long nativeP, long scratchpad, 
                boolean isDefault, boolean shouldDelete, Object[] arg) {
            return DDS_DataWriter_set_datawriter_cache_statusT(nativeP, scratchpad);
        }
    }

    private final NativeStructMixin _dataWriterProtocolStatus =
        new DataWriterProtocolStatusMixin();

    private final class DataWriterProtocolStatusMixin extends NativeStructMixin
    {
        public DataWriterProtocolStatusMixin() {
            super(DataWriterImpl.this);
        }

        @Override
        protected long get_scratchpadI(long nativeP) {
            return get_scratchpad_datawriter_protocol_statusI(DataWriterImpl.this.get_native_pointer());
        }

        @Override
        protected int get_native_structI(long nativeP, long scratchpad, Object arg) {
            return DDS_DataWriter_get_datawriter_protocol_status(nativeP, scratchpad);
        }

        @Override
        protected int set_native_structI(long nativeP, long scratchpad, 
                boolean isDefault, boolean shouldDelete, Object[] arg) {
            return DDS_DataWriter_set_datawriter_protocol_statusT(nativeP, scratchpad);
        }
    }

    /**
     * Held as fields only so that on_native_entity_finalized can call cleanup on them; their
     * native hooks do no transfer.
     */
    private final NativeStructMixin _matchedSubscriptionDataWriterProtocolStatus =
        new MatchedSubscriptionDataWriterProtocolStatusMixin();

    private final NativeStructMixin _matchedSubscriptionDataWriterProtocolStatusByLocator =
        new MatchedSubscriptionDataWriterProtocolStatusByLocatorMixin();

    /**
     * One-slot argument array reused by every set_qos call and written only while both QoS locks
     * are held.
     */
    private final Object[] _serializeOption = new Object[1];

    /**
     * Supplies the scratchpad and native get/set calls used for this writer's QoS; the set call
     * receives the default flag and the plugin data from arg[0].
     */
    private final class DataWriterQosMixin extends NativeStructMixin
    {
        public DataWriterQosMixin() {
            super(DataWriterImpl.this);
        }

        protected long get_scratchpadI(long nativeP) {
            return get_scratchpad_datawriter_qosI(nativeP);
        }

        protected int get_native_structI(
                long nativeP, long scratchpad, Object arg) {
            return DDS_DataWriter_get_qos(nativeP, scratchpad);
        }

        protected int set_native_structI(
                long nativeP, long scratchpad, boolean isDefault, boolean shouldDelete, Object[] arg) {
            // arg must have at least one element; set_qos always supplies _serializeOption, whose
            // slot 0 is null for the default QoS.
            return DDS_DataWriter_set_qos(nativeP, scratchpad, isDefault, arg[0]);
        }
    }

    /**
     * Created once when the class loads, so every failed profile or library lookup passes the same
     * exception instance to Utilities.rethrow.
     */
    private static final RuntimeException NULL_PROFILE = new RETCODE_BAD_PARAMETER("null profile");
    private static final RuntimeException NULL_LIBRARY = new RETCODE_BAD_PARAMETER("null library");
    /**
     * Created once per writer and returned by reference from get_key_hash.
     */
    private final KeyHash_t _keyHash = new KeyHash_t();

    /**
     * Native QoS bridge: the scratchpad getter returns the buffer address, and the get and set
     * calls read or fill it and return a status code.
     */
    private static native long get_scratchpad_datawriter_qosI(long nativeP);
    private static native int DDS_DataWriter_get_qos(long nativeP, long scratchpad);
    private static native int DDS_DataWriter_set_qos(long nativeP, long scratchpad, boolean isDefault, Object plugin_data);

    /**
     * Each status group has a scratchpad getter and native get and set calls whose int result is a
     * return code checked by the mixin machinery.
     */
    private static native long get_scratchpad_liveliness_lost_statusI(long nativeP);
    private static native int DDS_DataWriter_get_liveliness_lost_status(long nativeP, long scratchpad);
    private static native int DDS_DataWriter_set_liveliness_lost_status(long nativeP, long scratchpad);

    private static native long get_scratchpad_offered_deadline_missed_statusI(long nativeP);
    private static native int DDS_DataWriter_get_offered_deadline_missed_status(long nativeP, long scratchpad);
    private static native int DDS_DataWriter_set_offered_deadline_missed_status(long nativeP, long scratchpad);

    private static native long get_scratchpad_offered_incompatible_qos_statusI(long nativeP);
    private static native int DDS_DataWriter_get_offered_incompatible_qos_status(long nativeP, long scratchpad);
    private static native int DDS_DataWriter_set_offered_incompatible_qos_status(long nativeP, long scratchpad);

    private static native long get_scratchpad_publication_matched_statusI(long nativeP);
    private static native int DDS_DataWriter_get_publication_matched_status(long nativeP, long scratchpad);
    private static native int DDS_DataWriter_set_publication_matched_statusT(long nativeP, long scratchpad);

    private static native long get_scratchpad_reliable_writer_cache_changed_statusI(long nativeP);
    private static native int DDS_DataWriter_get_reliable_writer_cache_changed_status(long nativeP, long scratchpad);
    private static native int DDS_DataWriter_set_reliable_writer_cache_changed_statusT(long nativeP, long scratchpad);

    private static native long get_scratchpad_reliable_reader_activity_changed_statusI(long nativeP);
    private static native int DDS_DataWriter_get_reliable_reader_activity_changed_status(long nativeP, long scratchpad);
    private static native int DDS_DataWriter_set_reliable_reader_activity_changed_statusT(long nativeP, long scratchpad);

    private static native long get_scratchpad_datawriter_cache_statusI(long nativeP);
    private static native int DDS_DataWriter_get_datawriter_cache_status(long nativeP, long scratchpad);
    private static native int DDS_DataWriter_set_datawriter_cache_statusT(long nativeP, long scratchpad);

    private static native long get_scratchpad_datawriter_protocol_statusI(long nativeP);
    private static native int DDS_DataWriter_get_datawriter_protocol_status(long nativeP, long scratchpad);
    private static native int DDS_DataWriter_set_datawriter_protocol_statusT(long nativeP, long scratchpad);

    private static native long get_scratchpad_matched_subscription_datawriter_protocol_statusI(long nativeP);
    /**
     * The subscription handle arrives as its byte values, their length and a not-nil flag,
     * matching how the Java callers flatten InstanceHandle_t.
     */
    private static native int DDS_DataWriter_get_matched_subscription_datawriter_protocol_status(long nativeP, long scratchpad, 
            byte[] subscription_handle_values, int subscription_handle_length, boolean subscription_handle_isnotnil);
    private static native int DDS_DataWriter_set_matched_subscription_datawriter_protocol_statusT(long nativeP, long scratchpad, 
            byte[] subscription_handle_values, int subscription_handle_length, boolean subscription_handle_isnotnil);

    private static native long get_scratchpad_matched_subscription_datawriter_protocol_status_by_locatorI(long nativeP);
    /**
     * The locator is passed as its kind, port and address bytes rather than as a Java object.
     */
    private static native int DDS_DataWriter_get_matched_subscription_datawriter_protocol_status_by_locator(long nativeP, long scratchpad, 
            int locator_kind, int locator_port, byte[] locator_address);
    private static native int DDS_DataWriter_set_matched_subscription_datawriter_protocol_status_by_locatorT(long nativeP, long scratchpad, 
            int locator_kind, int locator_port, byte[] locator_address);

    private static native long get_scratchpad_matched_subscription_locatorsI(long nativeP);
    private static native int DDS_DataWriter_get_matched_subscription_locators(long nativeP, long scratchpad);

    /**
     * Scratchpad for the write-parameter cookie, shared by the unregister, write, dispose and
     * register w_params calls.
     */
    private static native long get_scratchpad_cookieI(long nativeP);
    
    /**
     * Register calls return true on success and leave the new handle in the instance-handle
     * scratchpad; the Java side then pulls it out.
     */
    private static native boolean DDS_DataWriter_register_instance_untypedI(
        long nativeP, Object instance_data, long scratchpad);
    private static native boolean DDS_DataWriter_register_instance_w_timestamp_untypedI(
        long nativeP, Object instance_data, long scratchpad, int sec, int nsec);
    private static native boolean DDS_DataWriter_register_instance_w_params_untypedI(
        long nativeP, Object instance_data, long scratchpad, int sec, int nsec, long scratchpad2);

    /**
     * Unregister, dispose and write natives all take the handle as values, length and not-nil
     * flag; the w_params forms add the cookie scratchpad.
     */
    private static native int DDS_DataWriter_unregister_instance_untypedI(long nativeP, Object instance_data, 
            byte[] instance_handle_values, int instance_handle_length, boolean instance_handle_isnotnil);
    private static native int DDS_DataWriter_unregister_instance_w_timestamp_untypedI(long nativeP, 
            Object instance_data, 
            byte[] instance_handle_values, int instance_handle_length, boolean instance_handle_isnotnil, 
            int sec, int nsec);
    private static native int DDS_DataWriter_unregister_instance_w_params_untypedI(long nativeP, Object instance_data, 
            byte[] instance_handle_values, int instance_handle_length, boolean instance_handle_isnotnil, 
            int sec, int nsec, long scratchpad);

    private static native int DDS_DataWriter_dispose_untypedI(long nativeP, Object instance_data, 
            byte[] instance_handle_values, int instance_handle_length, boolean instance_handle_isnotnil);
    private static native int DDS_DataWriter_dispose_w_timestamp_untypedI(long nativeP, Object instance_data, 
            byte[] instance_handle_values, int instance_handle_length, boolean instance_handle_isnotnil, 
            int sec, int nsec);
    private static native int DDS_DataWriter_dispose_w_params_untypedI(long nativeP, Object instance_data, 
            byte[] instance_handle_values, int instance_handle_length, boolean instance_handle_isnotnil, 
            int sec, int nsec, long scratchpad);

    private static native int DDS_DataWriter_write_untypedI(long nativeP, Object instance_data, 
            byte[] instance_handle_values, int instance_handle_length, boolean instance_handle_isnotnil);
    private static native int DDS_DataWriter_write_w_timestamp_untypedI(long nativeP, Object instance_data, 
            byte[] instance_handle_values, int instance_handle_length, boolean instance_handle_isnotnil, 
            int sec, int nsec);
    private static native int DDS_DataWriter_write_w_params_untypedI(long nativeP, Object instance_data, 
            byte[] instance_handle_values, int instance_handle_length, boolean instance_handle_isnotnil, 
            int sec, int nsec, long scratchpad);

    /**
     * Invokes the listener for the given status mask and returns a code the Java caller does not
     * check.
     */
    private static native int DDS_DataWriter_call_listener(long nativeP, int mask);

    /**
     * Returns the native topic address for the writer, or 0 when there is none, which get_topic
     * maps to null.
     */
    private static native long DDS_DataWriter_get_topic(long nativeP);

    /**
     * Returns the native publisher address, or 0, which get_publisher maps to null.
     */
    private static native long DDS_DataWriter_get_publisher(long nativeP);

    private static native int DDS_DataWriter_wait_for_acknowledgments(long nativeP, long scratchpad);

    private static native int DDS_DataWriter_wait_for_asynchronous_publishing(long nativeP, long scratchpad);
    /**
     * Scratchpad holding the maximum wait duration for both wait operations.
     */
    private static native long get_scratchpad_timeoutI(long nativeP);

    private static native int DDS_DataWriter_assert_liveliness(long nativeP);

    private static native int DDS_DataWriter_flush(long nativeP);

    private static native long get_scratchpad_matched_subscriptionsI(long nativeP);
    private static native int DDS_DataWriter_get_matched_subscriptions(long nativeP, long scratchpad);

    private static native long get_scratchpad_subscription_dataI(long nativeP);
    private static native int DDS_DataWriter_get_matched_subscription_data(long nativeP, long scratchpad, 
            byte[] subscription_handle_values, int subscription_handle_length, boolean subscription_handle_isnotnil);

    /**
     * Scratchpad that receives instance handles; register and lookup both read their result from
     * it.
     */
    private static native long get_scratchpad_instancehandleI(long nativeP);
    private static native boolean DDS_DataWriter_lookup_instance_untypedI(long nativeP, Object instance_data, long scratchpad);
    private static native int DDS_DataWriter_get_key_value_untypedI(long nativeP, Object key_holder, 
            byte[] instance_handle_values, int instance_handle_length, boolean instance_handle_isnotnil);

}
