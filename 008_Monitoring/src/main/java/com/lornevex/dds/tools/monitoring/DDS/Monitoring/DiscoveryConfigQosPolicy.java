/*
 * Holds one discovery configuration as public fields: nested policy and protocol objects, enum
 * kinds, integer counts and thresholds, boolean switches, and one optional string filter. Each
 * nested member is built eagerly by its own type's create factory when the field initializers run,
 * so a freshly constructed object has no null nested members. clear resets the members in place,
 * copy_from copies them one by one into the existing destination objects, and equals, hashCode and
 * toString walk the same members in declaration order. The copy constructor and create both depend
 * on the field initializers having run before they touch the nested members. Nothing here is
 * synchronized, so callers that share one instance across threads must coordinate access
 * themselves.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::DiscoveryConfigQosPolicy.
 * Optional members are null when absent.
 */
public class DiscoveryConfigQosPolicy implements Copyable, Serializable {

    /**
     * Fixed stream identifier for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize. Serializing this object also writes every nested member,
     * which needs those member types to be serializable too.
     */
    private static final long serialVersionUID = 1860073291L;

    /**
     * Every nested member follows this pattern: it starts as a new object from its type's create
     * factory, and the cast shows that the factory returns a wider type than the field. copy_from,
     * equals, hashCode and toString call methods on these members without null checks, so they
     * rely on these initial objects being in place.
     */
    public Duration_t participant_liveliness_lease_duration = (Duration_t) Duration_t.create();

    public Duration_t participant_liveliness_assert_period = (Duration_t) Duration_t.create();

    public Duration_t participant_announcement_period = (Duration_t) Duration_t.create();

    /**
     * Enum members start at the constant that valueOf returns for ordinal code 0, and clear sets
     * them back to that same constant, so a new object and a cleared object agree on every enum
     * member.
     */
    public RemoteParticipantPurgeKind remote_participant_purge_kind = RemoteParticipantPurgeKind.valueOf(0);

    public Duration_t max_liveliness_loss_detection_period = (Duration_t) Duration_t.create();

    /**
     * Integer members start at 0, which is also the value clear restores. hashCode adds them
     * directly, without calling a method on them.
     */
    public int initial_participant_announcements = 0;

    public int new_remote_participant_announcements = 0;

    public Duration_t min_initial_participant_announcement_period = (Duration_t) Duration_t.create();

    public Duration_t max_initial_participant_announcement_period = (Duration_t) Duration_t.create();

    public BuiltinTopicReaderResourceLimits_t participant_reader_resource_limits = (BuiltinTopicReaderResourceLimits_t) BuiltinTopicReaderResourceLimits_t.create();

    public RtpsReliableReaderProtocol_t publication_reader = (RtpsReliableReaderProtocol_t) RtpsReliableReaderProtocol_t.create();

    public BuiltinTopicReaderResourceLimits_t publication_reader_resource_limits = (BuiltinTopicReaderResourceLimits_t) BuiltinTopicReaderResourceLimits_t.create();

    public RtpsReliableReaderProtocol_t subscription_reader = (RtpsReliableReaderProtocol_t) RtpsReliableReaderProtocol_t.create();

    public BuiltinTopicReaderResourceLimits_t subscription_reader_resource_limits = (BuiltinTopicReaderResourceLimits_t) BuiltinTopicReaderResourceLimits_t.create();

    public RtpsReliableWriterProtocol_t publication_writer = (RtpsReliableWriterProtocol_t) RtpsReliableWriterProtocol_t.create();

    public WriterDataLifecycleQosPolicy publication_writer_data_lifecycle = (WriterDataLifecycleQosPolicy) WriterDataLifecycleQosPolicy.create();

    public RtpsReliableWriterProtocol_t subscription_writer = (RtpsReliableWriterProtocol_t) RtpsReliableWriterProtocol_t.create();

    public WriterDataLifecycleQosPolicy subscription_writer_data_lifecycle = (WriterDataLifecycleQosPolicy) WriterDataLifecycleQosPolicy.create();

    public int endpoint_plugin_redundancy_level = 0;

    public int builtin_discovery_plugins = 0;

    public int enabled_builtin_channels = 0;

    public ReliabilityQosPolicyKind participant_message_reader_reliability_kind = ReliabilityQosPolicyKind.valueOf(0);

    public RtpsReliableReaderProtocol_t participant_message_reader = (RtpsReliableReaderProtocol_t) RtpsReliableReaderProtocol_t.create();

    public RtpsReliableWriterProtocol_t participant_message_writer = (RtpsReliableWriterProtocol_t) RtpsReliableWriterProtocol_t.create();

    public PublishModeQosPolicy publication_writer_publish_mode = (PublishModeQosPolicy) PublishModeQosPolicy.create();

    public PublishModeQosPolicy subscription_writer_publish_mode = (PublishModeQosPolicy) PublishModeQosPolicy.create();

    public AsynchronousPublisherQosPolicy asynchronous_publisher = (AsynchronousPublisherQosPolicy) AsynchronousPublisherQosPolicy.create();

    public Duration_t default_domain_announcement_period = (Duration_t) Duration_t.create();

    /**
     * Boolean members start false, the value clear restores. hashCode folds them in as 1 for true
     * and 0 for false.
     */
    public boolean ignore_default_domain_announcements = false;

    public RtpsReliableWriterProtocol_t service_request_writer = (RtpsReliableWriterProtocol_t) RtpsReliableWriterProtocol_t.create();

    public WriterDataLifecycleQosPolicy service_request_writer_data_lifecycle = (WriterDataLifecycleQosPolicy) WriterDataLifecycleQosPolicy.create();

    public PublishModeQosPolicy service_request_writer_publish_mode = (PublishModeQosPolicy) PublishModeQosPolicy.create();

    public RtpsReliableReaderProtocol_t service_request_reader = (RtpsReliableReaderProtocol_t) RtpsReliableReaderProtocol_t.create();

    public Duration_t locator_reachability_assert_period = (Duration_t) Duration_t.create();

    public Duration_t locator_reachability_lease_duration = (Duration_t) Duration_t.create();

    public Duration_t locator_reachability_change_detection_period = (Duration_t) Duration_t.create();

    public RtpsReliableWriterProtocol_t secure_volatile_writer = (RtpsReliableWriterProtocol_t) RtpsReliableWriterProtocol_t.create();

    public PublishModeQosPolicy secure_volatile_writer_publish_mode = (PublishModeQosPolicy) PublishModeQosPolicy.create();

    public RtpsReliableReaderProtocol_t secure_volatile_reader = (RtpsReliableReaderProtocol_t) RtpsReliableReaderProtocol_t.create();

    /**
     * One of the plain int members; it is compared with != in equals, added directly in hashCode
     * and printed on its own line in toString.
     */
    public int endpoint_type_object_lb_serialization_threshold = 0;

    public Duration_t dns_tracker_polling_period = (Duration_t) Duration_t.create();

    public PublishModeQosPolicy participant_configuration_writer_publish_mode = (PublishModeQosPolicy) PublishModeQosPolicy.create();

    public RtpsReliableWriterProtocol_t participant_configuration_writer = (RtpsReliableWriterProtocol_t) RtpsReliableWriterProtocol_t.create();

    public WriterDataLifecycleQosPolicy participant_configuration_writer_data_lifecycle = (WriterDataLifecycleQosPolicy) WriterDataLifecycleQosPolicy.create();

    public RtpsReliableReaderProtocol_t participant_configuration_reader = (RtpsReliableReaderProtocol_t) RtpsReliableReaderProtocol_t.create();

    public BuiltinTopicReaderResourceLimits_t participant_configuration_reader_resource_limits = (BuiltinTopicReaderResourceLimits_t) BuiltinTopicReaderResourceLimits_t.create();

    /**
     * Plain boolean, handled like the other flags: reset to false by clear, copied by value in
     * copy_from, and printed as true or false by toString.
     */
    public boolean sedp_rely_on_spdp_only = false;

    public LatencyBudgetQosPolicy publication_writer_latency_budget = (LatencyBudgetQosPolicy) LatencyBudgetQosPolicy.create();

    public boolean publication_writer_push_on_write = false;

    public LatencyBudgetQosPolicy subscription_writer_latency_budget = (LatencyBudgetQosPolicy) LatencyBudgetQosPolicy.create();

    public boolean subscription_writer_push_on_write = false;

    public RtpsReliableWriterProtocol_t participant_state_writer = (RtpsReliableWriterProtocol_t) RtpsReliableWriterProtocol_t.create();

    public LatencyBudgetQosPolicy participant_state_writer_latency_budget = (LatencyBudgetQosPolicy) LatencyBudgetQosPolicy.create();

    public boolean participant_state_writer_push_on_write = false;

    public PublishModeQosPolicy participant_state_writer_publish_mode = (PublishModeQosPolicy) PublishModeQosPolicy.create();

    public RtpsReliableReaderProtocol_t participant_proxy_reader = (RtpsReliableReaderProtocol_t) RtpsReliableReaderProtocol_t.create();

    public DiscoveryBuiltinReaderFragmentationResourceLimits_t participant_proxy_reader_fragmentation_resource_limits = (DiscoveryBuiltinReaderFragmentationResourceLimits_t) DiscoveryBuiltinReaderFragmentationResourceLimits_t.create();

    /**
     * The only member that is allowed to be null after normal use: it starts null, clear sets it
     * back to null, and equals, hashCode and toString each handle the null case explicitly.
     */
    public String request_types_filter = null;

    /**
     * The body is empty because the field initializers above already give every member its
     * starting value before it runs.
     */
    public DiscoveryConfigQosPolicy() {

    }

    /**
     * Copy constructor.
     *
     * @param other the DiscoveryConfigQosPolicy to copy
     */
    public DiscoveryConfigQosPolicy(DiscoveryConfigQosPolicy other) {

        // Runs the no-argument constructor first so that all nested members exist; copy_from calls
        // copy_from on each of this object's nested members and would fail on a null one.
        this();
        // Copies every member from other; a null other fails inside copy_from when it reads the
        // first nested member, and a nested-member copy keeps this object's nested instances
        // rather than taking other's.
        copy_from(other);
    }

    /**
     * Allocates a new DiscoveryConfigQosPolicy with every member at its initial value.
     */
    public static Object create() {

        // Returns Object rather than the concrete type so it matches the factories used for the
        // nested members above; callers cast the result, as the field initializers do.
        DiscoveryConfigQosPolicy self;
        self = new DiscoveryConfigQosPolicy();
        // Resets the freshly built object, so the returned value is in exactly the state clear
        // leaves, which is the same state the field initializers give for enums, numbers, flags
        // and the filter.
        self.clear();
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        // Each nested member is reset in place through its own clear, and only when it is
        // non-null; a member that was set to null stays null here, because clear never allocates
        // replacements.
        if (participant_liveliness_lease_duration != null) {
            participant_liveliness_lease_duration.clear();
        }
        if (participant_liveliness_assert_period != null) {
            participant_liveliness_assert_period.clear();
        }
        if (participant_announcement_period != null) {
            participant_announcement_period.clear();
        }
        // Enums cannot be cleared in place, so the field is reassigned to the ordinal-0 constant,
        // the same value used by its initializer.
        remote_participant_purge_kind = RemoteParticipantPurgeKind.valueOf(0);
        if (max_liveliness_loss_detection_period != null) {
            max_liveliness_loss_detection_period.clear();
        }
        // Both announcement counts go back to 0, matching their initial values.
        initial_participant_announcements = 0;
        new_remote_participant_announcements = 0;
        if (min_initial_participant_announcement_period != null) {
            min_initial_participant_announcement_period.clear();
        }
        if (max_initial_participant_announcement_period != null) {
            max_initial_participant_announcement_period.clear();
        }
        if (participant_reader_resource_limits != null) {
            participant_reader_resource_limits.clear();
        }
        if (publication_reader != null) {
            publication_reader.clear();
        }
        if (publication_reader_resource_limits != null) {
            publication_reader_resource_limits.clear();
        }
        if (subscription_reader != null) {
            subscription_reader.clear();
        }
        if (subscription_reader_resource_limits != null) {
            subscription_reader_resource_limits.clear();
        }
        if (publication_writer != null) {
            publication_writer.clear();
        }
        if (publication_writer_data_lifecycle != null) {
            publication_writer_data_lifecycle.clear();
        }
        if (subscription_writer != null) {
            subscription_writer.clear();
        }
        if (subscription_writer_data_lifecycle != null) {
            subscription_writer_data_lifecycle.clear();
        }
        // These three integers are reset together; builtin_discovery_plugins and
        // enabled_builtin_channels are plain ints here, so any bit meaning they carry is not
        // interpreted by this class.
        endpoint_plugin_redundancy_level = 0;
        builtin_discovery_plugins = 0;
        enabled_builtin_channels = 0;
        // Second enum member, reset the same way as remote_participant_purge_kind above.
        participant_message_reader_reliability_kind = ReliabilityQosPolicyKind.valueOf(0);
        if (participant_message_reader != null) {
            participant_message_reader.clear();
        }
        if (participant_message_writer != null) {
            participant_message_writer.clear();
        }
        if (publication_writer_publish_mode != null) {
            publication_writer_publish_mode.clear();
        }
        if (subscription_writer_publish_mode != null) {
            subscription_writer_publish_mode.clear();
        }
        if (asynchronous_publisher != null) {
            asynchronous_publisher.clear();
        }
        if (default_domain_announcement_period != null) {
            default_domain_announcement_period.clear();
        }
        // Flags in this method are simply reassigned to false; only object-typed members go
        // through the null-guarded clear calls.
        ignore_default_domain_announcements = false;
        if (service_request_writer != null) {
            service_request_writer.clear();
        }
        if (service_request_writer_data_lifecycle != null) {
            service_request_writer_data_lifecycle.clear();
        }
        if (service_request_writer_publish_mode != null) {
            service_request_writer_publish_mode.clear();
        }
        if (service_request_reader != null) {
            service_request_reader.clear();
        }
        if (locator_reachability_assert_period != null) {
            locator_reachability_assert_period.clear();
        }
        if (locator_reachability_lease_duration != null) {
            locator_reachability_lease_duration.clear();
        }
        if (locator_reachability_change_detection_period != null) {
            locator_reachability_change_detection_period.clear();
        }
        if (secure_volatile_writer != null) {
            secure_volatile_writer.clear();
        }
        if (secure_volatile_writer_publish_mode != null) {
            secure_volatile_writer_publish_mode.clear();
        }
        if (secure_volatile_reader != null) {
            secure_volatile_reader.clear();
        }
        // Integer threshold reset to 0, the same as its initializer.
        endpoint_type_object_lb_serialization_threshold = 0;
        if (dns_tracker_polling_period != null) {
            dns_tracker_polling_period.clear();
        }
        if (participant_configuration_writer_publish_mode != null) {
            participant_configuration_writer_publish_mode.clear();
        }
        if (participant_configuration_writer != null) {
            participant_configuration_writer.clear();
        }
        if (participant_configuration_writer_data_lifecycle != null) {
            participant_configuration_writer_data_lifecycle.clear();
        }
        if (participant_configuration_reader != null) {
            participant_configuration_reader.clear();
        }
        if (participant_configuration_reader_resource_limits != null) {
            participant_configuration_reader_resource_limits.clear();
        }
        // Three of the push and rely flags are reset between the object resets, in the same order
        // as the field declarations, which keeps this method easy to compare with the
        // declarations.
        sedp_rely_on_spdp_only = false;
        if (publication_writer_latency_budget != null) {
            publication_writer_latency_budget.clear();
        }
        publication_writer_push_on_write = false;
        if (subscription_writer_latency_budget != null) {
            subscription_writer_latency_budget.clear();
        }
        subscription_writer_push_on_write = false;
        if (participant_state_writer != null) {
            participant_state_writer.clear();
        }
        if (participant_state_writer_latency_budget != null) {
            participant_state_writer_latency_budget.clear();
        }
        participant_state_writer_push_on_write = false;
        if (participant_state_writer_publish_mode != null) {
            participant_state_writer_publish_mode.clear();
        }
        if (participant_proxy_reader != null) {
            participant_proxy_reader.clear();
        }
        if (participant_proxy_reader_fragmentation_resource_limits != null) {
            participant_proxy_reader_fragmentation_resource_limits.clear();
        }
        // The filter is dropped rather than emptied, so after clear it compares equal only to
        // objects whose filter is also null.
        request_types_filter = null;
    }

    @Override
    public boolean equals(Object o) {

        // A null argument is never equal, as the equals contract requires.
        if (o == null) {
            return false;
        }

        // Uses the exact runtime class rather than instanceof, so an instance of a subclass never
        // equals an instance of this class, even with identical members.
        if (getClass() != o.getClass()) {
            return false;
        }

        // The cast cannot fail here because the class check above has already passed.
        DiscoveryConfigQosPolicy otherObj = (DiscoveryConfigQosPolicy) o;

        // Nested members are compared through their own equals, starting from this object's
        // member, so this object's nested members must be non-null; the first mismatch returns
        // false at once and the members after it are not examined.
        if (!participant_liveliness_lease_duration.equals(otherObj.participant_liveliness_lease_duration)) {
            return false;
        }
        if (!participant_liveliness_assert_period.equals(otherObj.participant_liveliness_assert_period)) {
            return false;
        }
        if (!participant_announcement_period.equals(otherObj.participant_announcement_period)) {
            return false;
        }
        // Enum values compare through equals, which for enums is identity, so two objects match
        // only when both hold the same constant.
        if (!remote_participant_purge_kind.equals(otherObj.remote_participant_purge_kind)) {
            return false;
        }
        if (!max_liveliness_loss_detection_period.equals(otherObj.max_liveliness_loss_detection_period)) {
            return false;
        }
        // Primitive members compare by value with !=; for example an
        // initial_participant_announcements of 5 against 6 returns false right away.
        if (initial_participant_announcements != otherObj.initial_participant_announcements) {
            return false;
        }
        if (new_remote_participant_announcements != otherObj.new_remote_participant_announcements) {
            return false;
        }
        if (!min_initial_participant_announcement_period.equals(otherObj.min_initial_participant_announcement_period)) {
            return false;
        }
        if (!max_initial_participant_announcement_period.equals(otherObj.max_initial_participant_announcement_period)) {
            return false;
        }
        if (!participant_reader_resource_limits.equals(otherObj.participant_reader_resource_limits)) {
            return false;
        }
        if (!publication_reader.equals(otherObj.publication_reader)) {
            return false;
        }
        if (!publication_reader_resource_limits.equals(otherObj.publication_reader_resource_limits)) {
            return false;
        }
        if (!subscription_reader.equals(otherObj.subscription_reader)) {
            return false;
        }
        if (!subscription_reader_resource_limits.equals(otherObj.subscription_reader_resource_limits)) {
            return false;
        }
        if (!publication_writer.equals(otherObj.publication_writer)) {
            return false;
        }
        if (!publication_writer_data_lifecycle.equals(otherObj.publication_writer_data_lifecycle)) {
            return false;
        }
        if (!subscription_writer.equals(otherObj.subscription_writer)) {
            return false;
        }
        if (!subscription_writer_data_lifecycle.equals(otherObj.subscription_writer_data_lifecycle)) {
            return false;
        }
        // These three integers are compared one after another by value; any difference returns
        // false.
        if (endpoint_plugin_redundancy_level != otherObj.endpoint_plugin_redundancy_level) {
            return false;
        }
        if (builtin_discovery_plugins != otherObj.builtin_discovery_plugins) {
            return false;
        }
        if (enabled_builtin_channels != otherObj.enabled_builtin_channels) {
            return false;
        }
        // Second enum comparison, made the same way as the purge kind above.
        if (!participant_message_reader_reliability_kind.equals(otherObj.participant_message_reader_reliability_kind)) {
            return false;
        }
        if (!participant_message_reader.equals(otherObj.participant_message_reader)) {
            return false;
        }
        if (!participant_message_writer.equals(otherObj.participant_message_writer)) {
            return false;
        }
        if (!publication_writer_publish_mode.equals(otherObj.publication_writer_publish_mode)) {
            return false;
        }
        if (!subscription_writer_publish_mode.equals(otherObj.subscription_writer_publish_mode)) {
            return false;
        }
        if (!asynchronous_publisher.equals(otherObj.asynchronous_publisher)) {
            return false;
        }
        if (!default_domain_announcement_period.equals(otherObj.default_domain_announcement_period)) {
            return false;
        }
        // Boolean members are compared directly; true against false returns false.
        if (ignore_default_domain_announcements != otherObj.ignore_default_domain_announcements) {
            return false;
        }
        if (!service_request_writer.equals(otherObj.service_request_writer)) {
            return false;
        }
        if (!service_request_writer_data_lifecycle.equals(otherObj.service_request_writer_data_lifecycle)) {
            return false;
        }
        if (!service_request_writer_publish_mode.equals(otherObj.service_request_writer_publish_mode)) {
            return false;
        }
        if (!service_request_reader.equals(otherObj.service_request_reader)) {
            return false;
        }
        if (!locator_reachability_assert_period.equals(otherObj.locator_reachability_assert_period)) {
            return false;
        }
        if (!locator_reachability_lease_duration.equals(otherObj.locator_reachability_lease_duration)) {
            return false;
        }
        if (!locator_reachability_change_detection_period.equals(otherObj.locator_reachability_change_detection_period)) {
            return false;
        }
        if (!secure_volatile_writer.equals(otherObj.secure_volatile_writer)) {
            return false;
        }
        if (!secure_volatile_writer_publish_mode.equals(otherObj.secure_volatile_writer_publish_mode)) {
            return false;
        }
        if (!secure_volatile_reader.equals(otherObj.secure_volatile_reader)) {
            return false;
        }
        // The threshold is a plain int, so it is compared by value like the counts above.
        if (endpoint_type_object_lb_serialization_threshold != otherObj.endpoint_type_object_lb_serialization_threshold) {
            return false;
        }
        if (!dns_tracker_polling_period.equals(otherObj.dns_tracker_polling_period)) {
            return false;
        }
        if (!participant_configuration_writer_publish_mode.equals(otherObj.participant_configuration_writer_publish_mode)) {
            return false;
        }
        if (!participant_configuration_writer.equals(otherObj.participant_configuration_writer)) {
            return false;
        }
        if (!participant_configuration_writer_data_lifecycle.equals(otherObj.participant_configuration_writer_data_lifecycle)) {
            return false;
        }
        if (!participant_configuration_reader.equals(otherObj.participant_configuration_reader)) {
            return false;
        }
        if (!participant_configuration_reader_resource_limits.equals(otherObj.participant_configuration_reader_resource_limits)) {
            return false;
        }
        // Flags interleaved with the latency budgets are checked in declaration order, so the
        // first differing member, whatever its type, decides the result.
        if (sedp_rely_on_spdp_only != otherObj.sedp_rely_on_spdp_only) {
            return false;
        }
        if (!publication_writer_latency_budget.equals(otherObj.publication_writer_latency_budget)) {
            return false;
        }
        if (publication_writer_push_on_write != otherObj.publication_writer_push_on_write) {
            return false;
        }
        if (!subscription_writer_latency_budget.equals(otherObj.subscription_writer_latency_budget)) {
            return false;
        }
        if (subscription_writer_push_on_write != otherObj.subscription_writer_push_on_write) {
            return false;
        }
        if (!participant_state_writer.equals(otherObj.participant_state_writer)) {
            return false;
        }
        if (!participant_state_writer_latency_budget.equals(otherObj.participant_state_writer_latency_budget)) {
            return false;
        }
        if (participant_state_writer_push_on_write != otherObj.participant_state_writer_push_on_write) {
            return false;
        }
        if (!participant_state_writer_publish_mode.equals(otherObj.participant_state_writer_publish_mode)) {
            return false;
        }
        if (!participant_proxy_reader.equals(otherObj.participant_proxy_reader)) {
            return false;
        }
        if (!participant_proxy_reader_fragmentation_resource_limits.equals(otherObj.participant_proxy_reader_fragmentation_resource_limits)) {
            return false;
        }
        // Rejects a pair where exactly one filter is null; for example "a" against null returns
        // false here, while null against null passes this test.
        if ((request_types_filter == null && otherObj.request_types_filter != null) ||
            (request_types_filter != null && otherObj.request_types_filter == null)) {
            return false;
        }
        // Only reached when both filters are null or both are non-null; with both null the content
        // check is skipped, and with both set the strings must match character for character.
        if (request_types_filter != null && !request_types_filter.equals(otherObj.request_types_filter)) {
            return false;
        }

        // Reached only when every member matched, so two objects built by create and never changed
        // compare equal as long as their nested members do too.
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the members in the same order equals compares them, so
        // objects that equals accepts get the same hash. int overflow wraps silently, which is
        // acceptable for a hash.
        int __result = 1;
        // Each step multiplies the running value by 31 and adds the member's hash; starting from 1
        // with a first member hash h gives 31 + h.
        __result = 31 * __result + participant_liveliness_lease_duration.hashCode();
        __result = 31 * __result + participant_liveliness_assert_period.hashCode();
        __result = 31 * __result + participant_announcement_period.hashCode();
        // The enum's own hashCode is used, so the value is consistent within one run but can
        // differ between runs.
        __result = 31 * __result + remote_participant_purge_kind.hashCode();
        __result = 31 * __result + max_liveliness_loss_detection_period.hashCode();
        // Integers are added as they are, so a count of 0 contributes only the multiplication by
        // 31.
        __result = 31 * __result + initial_participant_announcements;
        __result = 31 * __result + new_remote_participant_announcements;
        __result = 31 * __result + min_initial_participant_announcement_period.hashCode();
        __result = 31 * __result + max_initial_participant_announcement_period.hashCode();
        __result = 31 * __result + participant_reader_resource_limits.hashCode();
        __result = 31 * __result + publication_reader.hashCode();
        __result = 31 * __result + publication_reader_resource_limits.hashCode();
        __result = 31 * __result + subscription_reader.hashCode();
        __result = 31 * __result + subscription_reader_resource_limits.hashCode();
        __result = 31 * __result + publication_writer.hashCode();
        __result = 31 * __result + publication_writer_data_lifecycle.hashCode();
        __result = 31 * __result + subscription_writer.hashCode();
        __result = 31 * __result + subscription_writer_data_lifecycle.hashCode();
        __result = 31 * __result + endpoint_plugin_redundancy_level;
        __result = 31 * __result + builtin_discovery_plugins;
        __result = 31 * __result + enabled_builtin_channels;
        __result = 31 * __result + participant_message_reader_reliability_kind.hashCode();
        __result = 31 * __result + participant_message_reader.hashCode();
        __result = 31 * __result + participant_message_writer.hashCode();
        __result = 31 * __result + publication_writer_publish_mode.hashCode();
        __result = 31 * __result + subscription_writer_publish_mode.hashCode();
        __result = 31 * __result + asynchronous_publisher.hashCode();
        __result = 31 * __result + default_domain_announcement_period.hashCode();
        // A true flag adds 1 and a false flag adds 0 after the multiplication.
        __result = 31 * __result + (ignore_default_domain_announcements ? 1 : 0);
        __result = 31 * __result + service_request_writer.hashCode();
        __result = 31 * __result + service_request_writer_data_lifecycle.hashCode();
        __result = 31 * __result + service_request_writer_publish_mode.hashCode();
        __result = 31 * __result + service_request_reader.hashCode();
        __result = 31 * __result + locator_reachability_assert_period.hashCode();
        __result = 31 * __result + locator_reachability_lease_duration.hashCode();
        __result = 31 * __result + locator_reachability_change_detection_period.hashCode();
        __result = 31 * __result + secure_volatile_writer.hashCode();
        __result = 31 * __result + secure_volatile_writer_publish_mode.hashCode();
        __result = 31 * __result + secure_volatile_reader.hashCode();
        // The int threshold is added directly, like the other integer members.
        __result = 31 * __result + endpoint_type_object_lb_serialization_threshold;
        __result = 31 * __result + dns_tracker_polling_period.hashCode();
        __result = 31 * __result + participant_configuration_writer_publish_mode.hashCode();
        __result = 31 * __result + participant_configuration_writer.hashCode();
        __result = 31 * __result + participant_configuration_writer_data_lifecycle.hashCode();
        __result = 31 * __result + participant_configuration_reader.hashCode();
        __result = 31 * __result + participant_configuration_reader_resource_limits.hashCode();
        // Flags in this tail section are folded in the same 1 or 0 way, interleaved with the
        // nested members in declaration order.
        __result = 31 * __result + (sedp_rely_on_spdp_only ? 1 : 0);
        __result = 31 * __result + publication_writer_latency_budget.hashCode();
        __result = 31 * __result + (publication_writer_push_on_write ? 1 : 0);
        __result = 31 * __result + subscription_writer_latency_budget.hashCode();
        __result = 31 * __result + (subscription_writer_push_on_write ? 1 : 0);
        __result = 31 * __result + participant_state_writer.hashCode();
        __result = 31 * __result + participant_state_writer_latency_budget.hashCode();
        __result = 31 * __result + (participant_state_writer_push_on_write ? 1 : 0);
        __result = 31 * __result + participant_state_writer_publish_mode.hashCode();
        __result = 31 * __result + participant_proxy_reader.hashCode();
        // Last nested member; like the others it must be non-null, since its hashCode is called
        // without a check.
        __result = 31 * __result + participant_proxy_reader_fragmentation_resource_limits.hashCode();
        // A null filter leaves the result untouched, skipping even the multiplication, while a set
        // filter adds one more fold; for a running value r and filter "ab", whose String hash is
        // 97 * 31 + 98 = 3105, the result is 31 * r + 3105. Because equals also separates null
        // from non-null filters, equal objects still get equal hashes.
        if (request_types_filter != null) {
            __result = 31 * __result + request_types_filter.hashCode();
        }
        // Returns the folded value, which depends on every member's hash, so changing any member
        // after the object is stored in a hash-based collection makes it hard to find there.
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a DiscoveryConfigQosPolicy, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // Throws ClassCastException for any other type; a null src passes the cast but fails with
        // NullPointerException on the first member read below.
        DiscoveryConfigQosPolicy typedSrc = (DiscoveryConfigQosPolicy) src;
        // The typedDst alias only names the destination; all writes go to this object.
        DiscoveryConfigQosPolicy typedDst = this;

        // Each nested member is copied by calling copy_from on this object's own nested instance
        // and storing the returned value back, so the destination member must be non-null, and the
        // destination does not take over the source's nested instance.
        typedDst.participant_liveliness_lease_duration = (Duration_t) typedDst.participant_liveliness_lease_duration.copy_from(typedSrc.participant_liveliness_lease_duration);
        typedDst.participant_liveliness_assert_period = (Duration_t) typedDst.participant_liveliness_assert_period.copy_from(typedSrc.participant_liveliness_assert_period);
        typedDst.participant_announcement_period = (Duration_t) typedDst.participant_announcement_period.copy_from(typedSrc.participant_announcement_period);
        // Enum values are copied by reference; sharing is harmless because the constants are
        // singletons.
        typedDst.remote_participant_purge_kind = typedSrc.remote_participant_purge_kind;
        typedDst.max_liveliness_loss_detection_period = (Duration_t) typedDst.max_liveliness_loss_detection_period.copy_from(typedSrc.max_liveliness_loss_detection_period);
        // Primitive members are copied by value.
        typedDst.initial_participant_announcements = typedSrc.initial_participant_announcements;
        typedDst.new_remote_participant_announcements = typedSrc.new_remote_participant_announcements;
        typedDst.min_initial_participant_announcement_period = (Duration_t) typedDst.min_initial_participant_announcement_period.copy_from(typedSrc.min_initial_participant_announcement_period);
        typedDst.max_initial_participant_announcement_period = (Duration_t) typedDst.max_initial_participant_announcement_period.copy_from(typedSrc.max_initial_participant_announcement_period);
        typedDst.participant_reader_resource_limits = (BuiltinTopicReaderResourceLimits_t) typedDst.participant_reader_resource_limits.copy_from(typedSrc.participant_reader_resource_limits);
        typedDst.publication_reader = (RtpsReliableReaderProtocol_t) typedDst.publication_reader.copy_from(typedSrc.publication_reader);
        typedDst.publication_reader_resource_limits = (BuiltinTopicReaderResourceLimits_t) typedDst.publication_reader_resource_limits.copy_from(typedSrc.publication_reader_resource_limits);
        typedDst.subscription_reader = (RtpsReliableReaderProtocol_t) typedDst.subscription_reader.copy_from(typedSrc.subscription_reader);
        typedDst.subscription_reader_resource_limits = (BuiltinTopicReaderResourceLimits_t) typedDst.subscription_reader_resource_limits.copy_from(typedSrc.subscription_reader_resource_limits);
        typedDst.publication_writer = (RtpsReliableWriterProtocol_t) typedDst.publication_writer.copy_from(typedSrc.publication_writer);
        typedDst.publication_writer_data_lifecycle = (WriterDataLifecycleQosPolicy) typedDst.publication_writer_data_lifecycle.copy_from(typedSrc.publication_writer_data_lifecycle);
        typedDst.subscription_writer = (RtpsReliableWriterProtocol_t) typedDst.subscription_writer.copy_from(typedSrc.subscription_writer);
        typedDst.subscription_writer_data_lifecycle = (WriterDataLifecycleQosPolicy) typedDst.subscription_writer_data_lifecycle.copy_from(typedSrc.subscription_writer_data_lifecycle);
        // The three integers are copied straight across, with no range check.
        typedDst.endpoint_plugin_redundancy_level = typedSrc.endpoint_plugin_redundancy_level;
        typedDst.builtin_discovery_plugins = typedSrc.builtin_discovery_plugins;
        typedDst.enabled_builtin_channels = typedSrc.enabled_builtin_channels;
        // Second enum member, shared by reference like the first.
        typedDst.participant_message_reader_reliability_kind = typedSrc.participant_message_reader_reliability_kind;
        typedDst.participant_message_reader = (RtpsReliableReaderProtocol_t) typedDst.participant_message_reader.copy_from(typedSrc.participant_message_reader);
        typedDst.participant_message_writer = (RtpsReliableWriterProtocol_t) typedDst.participant_message_writer.copy_from(typedSrc.participant_message_writer);
        typedDst.publication_writer_publish_mode = (PublishModeQosPolicy) typedDst.publication_writer_publish_mode.copy_from(typedSrc.publication_writer_publish_mode);
        typedDst.subscription_writer_publish_mode = (PublishModeQosPolicy) typedDst.subscription_writer_publish_mode.copy_from(typedSrc.subscription_writer_publish_mode);
        typedDst.asynchronous_publisher = (AsynchronousPublisherQosPolicy) typedDst.asynchronous_publisher.copy_from(typedSrc.asynchronous_publisher);
        typedDst.default_domain_announcement_period = (Duration_t) typedDst.default_domain_announcement_period.copy_from(typedSrc.default_domain_announcement_period);
        // Flags are copied by value between the nested copies, following declaration order.
        typedDst.ignore_default_domain_announcements = typedSrc.ignore_default_domain_announcements;
        typedDst.service_request_writer = (RtpsReliableWriterProtocol_t) typedDst.service_request_writer.copy_from(typedSrc.service_request_writer);
        typedDst.service_request_writer_data_lifecycle = (WriterDataLifecycleQosPolicy) typedDst.service_request_writer_data_lifecycle.copy_from(typedSrc.service_request_writer_data_lifecycle);
        typedDst.service_request_writer_publish_mode = (PublishModeQosPolicy) typedDst.service_request_writer_publish_mode.copy_from(typedSrc.service_request_writer_publish_mode);
        typedDst.service_request_reader = (RtpsReliableReaderProtocol_t) typedDst.service_request_reader.copy_from(typedSrc.service_request_reader);
        typedDst.locator_reachability_assert_period = (Duration_t) typedDst.locator_reachability_assert_period.copy_from(typedSrc.locator_reachability_assert_period);
        typedDst.locator_reachability_lease_duration = (Duration_t) typedDst.locator_reachability_lease_duration.copy_from(typedSrc.locator_reachability_lease_duration);
        typedDst.locator_reachability_change_detection_period = (Duration_t) typedDst.locator_reachability_change_detection_period.copy_from(typedSrc.locator_reachability_change_detection_period);
        typedDst.secure_volatile_writer = (RtpsReliableWriterProtocol_t) typedDst.secure_volatile_writer.copy_from(typedSrc.secure_volatile_writer);
        typedDst.secure_volatile_writer_publish_mode = (PublishModeQosPolicy) typedDst.secure_volatile_writer_publish_mode.copy_from(typedSrc.secure_volatile_writer_publish_mode);
        typedDst.secure_volatile_reader = (RtpsReliableReaderProtocol_t) typedDst.secure_volatile_reader.copy_from(typedSrc.secure_volatile_reader);
        // The threshold is copied by value; zero or negative values pass through unchanged.
        typedDst.endpoint_type_object_lb_serialization_threshold = typedSrc.endpoint_type_object_lb_serialization_threshold;
        typedDst.dns_tracker_polling_period = (Duration_t) typedDst.dns_tracker_polling_period.copy_from(typedSrc.dns_tracker_polling_period);
        typedDst.participant_configuration_writer_publish_mode = (PublishModeQosPolicy) typedDst.participant_configuration_writer_publish_mode.copy_from(typedSrc.participant_configuration_writer_publish_mode);
        typedDst.participant_configuration_writer = (RtpsReliableWriterProtocol_t) typedDst.participant_configuration_writer.copy_from(typedSrc.participant_configuration_writer);
        typedDst.participant_configuration_writer_data_lifecycle = (WriterDataLifecycleQosPolicy) typedDst.participant_configuration_writer_data_lifecycle.copy_from(typedSrc.participant_configuration_writer_data_lifecycle);
        typedDst.participant_configuration_reader = (RtpsReliableReaderProtocol_t) typedDst.participant_configuration_reader.copy_from(typedSrc.participant_configuration_reader);
        typedDst.participant_configuration_reader_resource_limits = (BuiltinTopicReaderResourceLimits_t) typedDst.participant_configuration_reader_resource_limits.copy_from(typedSrc.participant_configuration_reader_resource_limits);
        // Boolean copied by value; the same holds for the push-on-write flags below.
        typedDst.sedp_rely_on_spdp_only = typedSrc.sedp_rely_on_spdp_only;
        typedDst.publication_writer_latency_budget = (LatencyBudgetQosPolicy) typedDst.publication_writer_latency_budget.copy_from(typedSrc.publication_writer_latency_budget);
        typedDst.publication_writer_push_on_write = typedSrc.publication_writer_push_on_write;
        typedDst.subscription_writer_latency_budget = (LatencyBudgetQosPolicy) typedDst.subscription_writer_latency_budget.copy_from(typedSrc.subscription_writer_latency_budget);
        typedDst.subscription_writer_push_on_write = typedSrc.subscription_writer_push_on_write;
        typedDst.participant_state_writer = (RtpsReliableWriterProtocol_t) typedDst.participant_state_writer.copy_from(typedSrc.participant_state_writer);
        typedDst.participant_state_writer_latency_budget = (LatencyBudgetQosPolicy) typedDst.participant_state_writer_latency_budget.copy_from(typedSrc.participant_state_writer_latency_budget);
        typedDst.participant_state_writer_push_on_write = typedSrc.participant_state_writer_push_on_write;
        typedDst.participant_state_writer_publish_mode = (PublishModeQosPolicy) typedDst.participant_state_writer_publish_mode.copy_from(typedSrc.participant_state_writer_publish_mode);
        typedDst.participant_proxy_reader = (RtpsReliableReaderProtocol_t) typedDst.participant_proxy_reader.copy_from(typedSrc.participant_proxy_reader);
        // Last nested copy; it uses the fragmentation limits type's own copy_from, following the
        // same pattern as every other nested member.
        typedDst.participant_proxy_reader_fragmentation_resource_limits = (DiscoveryBuiltinReaderFragmentationResourceLimits_t) typedDst.participant_proxy_reader_fragmentation_resource_limits.copy_from(typedSrc.participant_proxy_reader_fragmentation_resource_limits);
        // The filter reference is shared rather than duplicated; Java strings are immutable, so
        // later changes to either object's filter field cannot affect the other.
        typedDst.request_types_filter = typedSrc.request_types_filter;

        // Returns this object, so a caller can chain or cast the result, as the nested copies
        // above do.
        return this;
    }

    @Override
    public String toString() {
        // Passes an empty heading rather than null, so the output starts with a heading line made
        // of the indentation for level 0 followed by a lone colon, and the members are printed at
        // level 1.
        return toString("", 0);
    }

    /**
     * Printable form of this DiscoveryConfigQosPolicy, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        // Collects all lines in one buffer so the method returns a single string with one member
        // on each line.
        StringBuffer strBuffer = new StringBuffer();

        // A null desc skips the heading line completely; any other value, even an empty one,
        // prints the heading and a colon at the given indent.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // Nested members and enums render themselves through their own two-argument toString,
        // receiving their label with a trailing space and an indent one level deeper; with indent
        // 0, for example, they render at level 1.
        strBuffer.append(participant_liveliness_lease_duration.toString("participant_liveliness_lease_duration ", indent + 1));
        strBuffer.append(participant_liveliness_assert_period.toString("participant_liveliness_assert_period ", indent + 1));
        strBuffer.append(participant_announcement_period.toString("participant_announcement_period ", indent + 1));
        strBuffer.append(remote_participant_purge_kind.toString("remote_participant_purge_kind ", indent + 1));
        strBuffer.append(max_liveliness_loss_detection_period.toString("max_liveliness_loss_detection_period ", indent + 1));
        // Primitive members are written here directly: first the level indent, then "name: value"
        // and a newline; an announcement count of 3 at indent 0 becomes the level-1 indentation
        // followed by "initial_participant_announcements: 3".
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("initial_participant_announcements: ").append(initial_participant_announcements).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("new_remote_participant_announcements: ").append(new_remote_participant_announcements).append("\n");
        strBuffer.append(min_initial_participant_announcement_period.toString("min_initial_participant_announcement_period ", indent + 1));
        strBuffer.append(max_initial_participant_announcement_period.toString("max_initial_participant_announcement_period ", indent + 1));
        strBuffer.append(participant_reader_resource_limits.toString("participant_reader_resource_limits ", indent + 1));
        strBuffer.append(publication_reader.toString("publication_reader ", indent + 1));
        strBuffer.append(publication_reader_resource_limits.toString("publication_reader_resource_limits ", indent + 1));
        strBuffer.append(subscription_reader.toString("subscription_reader ", indent + 1));
        strBuffer.append(subscription_reader_resource_limits.toString("subscription_reader_resource_limits ", indent + 1));
        strBuffer.append(publication_writer.toString("publication_writer ", indent + 1));
        strBuffer.append(publication_writer_data_lifecycle.toString("publication_writer_data_lifecycle ", indent + 1));
        strBuffer.append(subscription_writer.toString("subscription_writer ", indent + 1));
        strBuffer.append(subscription_writer_data_lifecycle.toString("subscription_writer_data_lifecycle ", indent + 1));
        // The three integers are printed in the same name-colon-value form, each on its own
        // indented line.
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("endpoint_plugin_redundancy_level: ").append(endpoint_plugin_redundancy_level).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("builtin_discovery_plugins: ").append(builtin_discovery_plugins).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("enabled_builtin_channels: ").append(enabled_builtin_channels).append("\n");
        // The reliability kind goes through the enum's own labeled toString, like the purge kind
        // above.
        strBuffer.append(participant_message_reader_reliability_kind.toString("participant_message_reader_reliability_kind ", indent + 1));
        strBuffer.append(participant_message_reader.toString("participant_message_reader ", indent + 1));
        strBuffer.append(participant_message_writer.toString("participant_message_writer ", indent + 1));
        strBuffer.append(publication_writer_publish_mode.toString("publication_writer_publish_mode ", indent + 1));
        strBuffer.append(subscription_writer_publish_mode.toString("subscription_writer_publish_mode ", indent + 1));
        strBuffer.append(asynchronous_publisher.toString("asynchronous_publisher ", indent + 1));
        strBuffer.append(default_domain_announcement_period.toString("default_domain_announcement_period ", indent + 1));
        // Booleans print as the words true or false after the label.
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("ignore_default_domain_announcements: ").append(ignore_default_domain_announcements).append("\n");
        strBuffer.append(service_request_writer.toString("service_request_writer ", indent + 1));
        strBuffer.append(service_request_writer_data_lifecycle.toString("service_request_writer_data_lifecycle ", indent + 1));
        strBuffer.append(service_request_writer_publish_mode.toString("service_request_writer_publish_mode ", indent + 1));
        strBuffer.append(service_request_reader.toString("service_request_reader ", indent + 1));
        strBuffer.append(locator_reachability_assert_period.toString("locator_reachability_assert_period ", indent + 1));
        strBuffer.append(locator_reachability_lease_duration.toString("locator_reachability_lease_duration ", indent + 1));
        strBuffer.append(locator_reachability_change_detection_period.toString("locator_reachability_change_detection_period ", indent + 1));
        strBuffer.append(secure_volatile_writer.toString("secure_volatile_writer ", indent + 1));
        strBuffer.append(secure_volatile_writer_publish_mode.toString("secure_volatile_writer_publish_mode ", indent + 1));
        strBuffer.append(secure_volatile_reader.toString("secure_volatile_reader ", indent + 1));
        // The threshold prints as a plain decimal integer, negative values included.
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("endpoint_type_object_lb_serialization_threshold: ").append(endpoint_type_object_lb_serialization_threshold).append("\n");
        strBuffer.append(dns_tracker_polling_period.toString("dns_tracker_polling_period ", indent + 1));
        strBuffer.append(participant_configuration_writer_publish_mode.toString("participant_configuration_writer_publish_mode ", indent + 1));
        strBuffer.append(participant_configuration_writer.toString("participant_configuration_writer ", indent + 1));
        strBuffer.append(participant_configuration_writer_data_lifecycle.toString("participant_configuration_writer_data_lifecycle ", indent + 1));
        strBuffer.append(participant_configuration_reader.toString("participant_configuration_reader ", indent + 1));
        strBuffer.append(participant_configuration_reader_resource_limits.toString("participant_configuration_reader_resource_limits ", indent + 1));
        // Flags interleaved with the nested members keep declaration order, so the printed order
        // matches the order equals and hashCode use.
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("sedp_rely_on_spdp_only: ").append(sedp_rely_on_spdp_only).append("\n");
        strBuffer.append(publication_writer_latency_budget.toString("publication_writer_latency_budget ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("publication_writer_push_on_write: ").append(publication_writer_push_on_write).append("\n");
        strBuffer.append(subscription_writer_latency_budget.toString("subscription_writer_latency_budget ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("subscription_writer_push_on_write: ").append(subscription_writer_push_on_write).append("\n");
        strBuffer.append(participant_state_writer.toString("participant_state_writer ", indent + 1));
        strBuffer.append(participant_state_writer_latency_budget.toString("participant_state_writer_latency_budget ", indent + 1));
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("participant_state_writer_push_on_write: ").append(participant_state_writer_push_on_write).append("\n");
        strBuffer.append(participant_state_writer_publish_mode.toString("participant_state_writer_publish_mode ", indent + 1));
        strBuffer.append(participant_proxy_reader.toString("participant_proxy_reader ", indent + 1));
        strBuffer.append(participant_proxy_reader_fragmentation_resource_limits.toString("participant_proxy_reader_fragmentation_resource_limits ", indent + 1));
        // The filter line is always printed, even when no filter is set.
        CdrHelper.printIndent(strBuffer, indent + 1);
        // StringBuffer.append writes the four characters null for a null String, so an unset
        // filter prints as "request_types_filter: null".
        strBuffer.append("request_types_filter: ").append(request_types_filter).append("\n");

        // Returns the assembled text; every member line ends with a newline, so results from
        // several objects can be joined directly.
        return strBuffer.toString();
    }

}
