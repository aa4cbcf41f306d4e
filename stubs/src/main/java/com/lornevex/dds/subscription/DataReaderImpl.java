/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.subscription;

import com.lornevex.dds.domain.DomainHub;
import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.builtin.ParticipantBuiltinTopicData;
import com.lornevex.dds.infrastructure.EntityImpl;
import com.lornevex.dds.infrastructure.InstanceHandleSeq;
import com.lornevex.dds.infrastructure.InstanceHandle_t;
import com.lornevex.dds.infrastructure.Listener;
import com.lornevex.dds.infrastructure.NativeStructMixin;
import com.lornevex.dds.infrastructure.RETCODE_BAD_PARAMETER;
import com.lornevex.dds.infrastructure.RETCODE_NO_DATA;
import com.lornevex.dds.infrastructure.RETCODE_PRECONDITION_NOT_MET;
import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.infrastructure.StringSeq;
import com.lornevex.dds.infrastructure.WaitSet;
import com.lornevex.dds.topic.DataReaderDelegate;
import com.lornevex.dds.topic.TopicDescription;
import com.lornevex.dds.topic.TypeSupportImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation of the DataReader interface; generated readers extend it.
 * <p>
 * In this stand-in the reader keeps its samples in Java: the domain's {@link DomainHub}
 * hands each sample to {@link #receive_sampleI}, and read and take copy them out with their
 * {@link SampleInfo}. Instances are told apart by their instance handle and, as with the
 * default (infinite) autopurge delays, stay known after they are no longer alive. With a
 * KEEP_LAST history QoS at most <code>history.depth</code> samples are kept per instance.
 */
public abstract class DataReaderImpl extends EntityImpl implements DataReader {

    /** sample, view and instance states */
    private static final int READ = 1, NOT_READ = 2;
    private static final int NEW = 1, NOT_NEW = 2;
    private static final int ALIVE = 1, NOT_ALIVE_DISPOSED = 2, NOT_ALIVE_NO_WRITERS = 4;

    /** kinds of change handed to {@link #receive_sampleI} */
    public static final int WRITE = 0, DISPOSE = 1, UNREGISTER = 2;

    private static final int ANY = 0xffff;

    private static final class Instance {
        final byte[] handle;
        int instanceState = ALIVE;
        int viewState = NEW;
        int disposedGeneration;
        int noWritersGeneration;
        Object lastData;
        final Set<String> writers = new HashSet<String>();

        Instance(byte[] handle) {
            this.handle = handle;
        }
    }

    private static final class Sample {
        Object data;
        boolean valid;
        Instance instance;
        int sampleState = NOT_READ;
        long sec;
        int nanosec;
        long receptionSec;
        int receptionNanosec;
        byte[] publicationHandle;
        long publicationSequence;
        long receptionSequence;
        int disposedGeneration;
        int noWritersGeneration;
    }

    private final TypeSupportImpl _typeSupport;

    private final DataReaderDelegate _delegate;

    private TopicDescription _topic;

    private final List<Sample> _samples = new ArrayList<Sample>();

    private final Map<String, Instance> _instances = new LinkedHashMap<String, Instance>();

    private final List<ReadCondition> _conditions = new ArrayList<ReadCondition>();

    private final Set<String> _indexes = new HashSet<String>();

    private final Map<String, byte[]> _matchedPublications = new LinkedHashMap<String, byte[]>();

    private final SubscriptionMatchedStatus _subscriptionMatched = new SubscriptionMatchedStatus();

    private final Object _listenerLock = new Object();

    private long _receptionSequence;

    private int _historyDepth = 1;

    private final class DataReaderQosMixin extends NativeStructMixin {
        DataReaderQosMixin() {
            super(DataReaderImpl.this);
        }

        protected long get_scratchpadI(long nativeP) {
            return 0;
        }

        protected int get_native_structI(long nativeP, long scratchpad, Object arg) {
            return 0;
        }

        protected int set_native_structI(long nativeP, long scratchpad, boolean isDefault,
                boolean shouldDelete, Object[] arg) {
            return 0;
        }
    }

    protected DataReaderImpl(long nativeP, DataReaderListener listener, int mask,
            TypeSupportImpl type_support) {
        super(nativeP, new ListenerImpl(listener, mask));
        _typeSupport = type_support;
        _delegate = type_support.create_delegateI();
        initializeQosMixin(new DataReaderQosMixin());
    }

    //--- set up by the subscriber ------------------------------------------------

    /**
     * Sets the topic the reader reads and its QoS; called by the subscriber that creates it.
     */
    public final void initializeI(Subscriber subscriber, TopicDescription topic, DataReaderQos qos) {
        set_parentI(subscriber);
        _topic = topic;
        set_qos(qos);
    }

    public final TypeSupportImpl get_type_supportI() {
        return _typeSupport;
    }

    //--- entity -------------------------------------------------------------------

    public void set_qos(DataReaderQos qos) {
        set_untyped_qos(qos, qos == Subscriber.DATAREADER_QOS_DEFAULT, null);
        DataReaderQos kept = new DataReaderQos();
        get_untyped_qos(kept);
        synchronized (this) {
            // With KEEP_ALL history this stub keeps every sample of an instance (depth -1) and
            // ignores the resource-limit QoS. A DDS reader bounds a KEEP_ALL history by its
            // resource limits.
            _historyDepth = (kept.history.kind == com.lornevex.dds.infrastructure
                .HistoryQosPolicyKind.KEEP_LAST_HISTORY_QOS) ? Math.max(1, kept.history.depth) : -1;
        }
    }

    public void set_listener(DataReaderListener l, int mask) {
        set_untyped_listenerI(l, mask);
    }

    public DataReaderListener get_listener() {
        return (DataReaderListener) get_untyped_listenerI();
    }

    public Subscriber get_subscriber() {
        return is_alive() ? (Subscriber) get_parentI() : null;
    }

    public TopicDescription get_topicdescription() {
        return _topic;
    }

    private DomainParticipant participantI() {
        return ((Subscriber) get_parentI()).get_participant();
    }

    //--- conditions -----------------------------------------------------------------

    public ReadCondition create_readcondition(int sample_states, int view_states,
            int instance_states) {
        check_aliveI();
        return add_conditionI(new ReadCondition(this, sample_states, view_states,
            instance_states));
    }

    public QueryCondition create_querycondition(int sample_states, int view_states,
            int instance_states, String query_expression, StringSeq query_parameters) {
        check_aliveI();
        check_for_null_argumentI(query_expression);
        return (QueryCondition) add_conditionI(new QueryCondition(this, sample_states,
            view_states, instance_states, query_expression, query_parameters));
    }

    /**
     * The stand-in's samples carry no related sample identity, so the condition selects by the
     * state masks only.
     */
    public ReadCondition create_indexcondition(int sample_states, int view_states,
            int instance_states, String index_name, SampleInfo sample_info) {
        check_aliveI();
        synchronized (_indexes) {
            if (!_indexes.contains(index_name)) {
                throw new RETCODE_PRECONDITION_NOT_MET("no index " + index_name);
            }
        }
        return create_readcondition(sample_states, view_states, instance_states);
    }

    public void create_correlation_index(String index_name) {
        check_aliveI();
        check_for_null_argumentI(index_name);
        synchronized (_indexes) {
            _indexes.add(index_name);
        }
    }

    private ReadCondition add_conditionI(ReadCondition condition) {
        synchronized (_conditions) {
            _conditions.add(condition);
        }
        return condition;
    }

    public void delete_readcondition(ReadCondition condition) {
        check_for_null_argumentI(condition);
        synchronized (_conditions) {
            if (!_conditions.remove(condition)) {
                throw new RETCODE_PRECONDITION_NOT_MET("condition of another reader");
            }
        }
        WaitSet.wakeupI();
    }

    public void delete_contained_entities() {
        synchronized (_conditions) {
            _conditions.clear();
        }
    }

    /**
     * @return whether the reader still has conditions
     */
    public final boolean has_conditionsI() {
        synchronized (_conditions) {
            return !_conditions.isEmpty();
        }
    }

    /**
     * @return whether the reader holds a sample that the condition selects
     */
    final synchronized boolean has_sampleI(ReadCondition condition) {
        if (!is_alive()) {
            return false;
        }
        for (Sample s : _samples) {
            if (condition.selectsI(s.sampleState, s.instance.viewState, s.instance.instanceState,
                    s.data, s.valid)) {
                return true;
            }
        }
        return false;
    }

    //--- delivery ---------------------------------------------------------------------

    /**
     * Takes in a change of an instance: a sample (WRITE), a disposal (DISPOSE) or the end of a
     * writer's registration (UNREGISTER), then calls the listener.
     *
     * @param data the sample; for DISPOSE and UNREGISTER the key holder or null
     * @param instance_handle the 16 bytes that tell the instance
     * @param publication_handle the 16 bytes of the writer's handle
     */
    public final void receive_sampleI(Object data, int kind, byte[] instance_handle,
            byte[] publication_handle, long sec, int nanosec, long sequence) {
        if (!is_alive()) {
            return;
        }
        long now = System.currentTimeMillis();
        synchronized (this) {
            String key = hexI(instance_handle);
            String writer = hexI(publication_handle);
            Instance instance = _instances.get(key);
            if (instance == null) {
                instance = new Instance(instance_handle.clone());
                _instances.put(key, instance);
            }
            if (kind == WRITE) {
                if (instance.instanceState != ALIVE) {
                    if (instance.instanceState == NOT_ALIVE_DISPOSED) {
                        instance.disposedGeneration++;
                    } else {
                        instance.noWritersGeneration++;
                    }
                    instance.instanceState = ALIVE;
                    instance.viewState = NEW;
                }
                instance.writers.add(writer);
            } else if (kind == DISPOSE) {
                if (instance.instanceState != ALIVE) {
                    return;
                }
                instance.instanceState = NOT_ALIVE_DISPOSED;
            } else {
                instance.writers.remove(writer);
                if (!instance.writers.isEmpty() || instance.instanceState != ALIVE) {
                    return;
                }
                instance.instanceState = NOT_ALIVE_NO_WRITERS;
            }
            if (data != null) {
                instance.lastData = data;
            }
            Sample s = new Sample();
            s.data = (kind == WRITE) ? data : null;
            s.valid = (kind == WRITE);
            s.instance = instance;
            s.sec = sec;
            s.nanosec = nanosec;
            s.receptionSec = now / 1000;
            s.receptionNanosec = (int) (now % 1000) * 1000000;
            s.publicationHandle = publication_handle.clone();
            s.publicationSequence = sequence;
            s.receptionSequence = ++_receptionSequence;
            s.disposedGeneration = instance.disposedGeneration;
            s.noWritersGeneration = instance.noWritersGeneration;
            _samples.add(s);
            if (_historyDepth > 0) {
                int count = 0;
                for (int i = _samples.size() - 1; i >= 0; i--) {
                    if (_samples.get(i).instance == instance && ++count > _historyDepth) {
                        _samples.remove(i);
                    }
                }
            }
        }
        set_status_changedI(StatusKind.DATA_AVAILABLE_STATUS, true);
        call_data_availableI();
    }

    /**
     * A writer went away: each instance it wrote that has no other writer becomes
     * NOT_ALIVE_NO_WRITERS.
     */
    public final void writer_goneI(byte[] publication_handle) {
        List<byte[]> written = new ArrayList<byte[]>();
        String writer = hexI(publication_handle);
        synchronized (this) {
            for (Instance i : _instances.values()) {
                if (i.writers.contains(writer)) {
                    written.add(i.handle);
                }
            }
        }
        long now = System.currentTimeMillis();
        for (byte[] handle : written) {
            receive_sampleI(null, UNREGISTER, handle, publication_handle, now / 1000,
                (int) (now % 1000) * 1000000, 0);
        }
    }

    private void call_data_availableI() {
        Subscriber subscriber = (Subscriber) get_parentI();
        Listener l = (subscriber == null) ? null
            : subscriber.get_listener_forI(StatusKind.DATA_ON_READERS_STATUS);
        synchronized (_listenerLock) {
            if (l instanceof SubscriberListener) {
                ((SubscriberListener) l).on_data_on_readers(subscriber);
                return;
            }
            l = get_listener_forI(StatusKind.DATA_AVAILABLE_STATUS);
            if (l == null && subscriber != null) {
                l = subscriber.get_listener_forI(StatusKind.DATA_AVAILABLE_STATUS);
                if (l == null) {
                    l = subscriber.get_participant().get_listener_forI(
                        StatusKind.DATA_AVAILABLE_STATUS);
                }
            }
            if (l instanceof DataReaderListener) {
                set_status_changedI(StatusKind.DATA_AVAILABLE_STATUS, false);
                ((DataReaderListener) l).on_data_available(this);
            }
        }
    }

    /**
     * Records that a writer of the reader's topic appeared (matched) or went away, and calls
     * on_subscription_matched.
     */
    public final void publication_matchedI(byte[] publication_handle, boolean matched) {
        SubscriptionMatchedStatus status = new SubscriptionMatchedStatus();
        synchronized (this) {
            String key = hexI(publication_handle);
            if (matched == _matchedPublications.containsKey(key)) {
                return;
            }
            if (matched) {
                _matchedPublications.put(key, publication_handle.clone());
                _subscriptionMatched.total_count++;
                _subscriptionMatched.total_count_change++;
            } else {
                _matchedPublications.remove(key);
            }
            _subscriptionMatched.current_count = _matchedPublications.size();
            _subscriptionMatched.current_count_change += matched ? 1 : -1;
            _subscriptionMatched.current_count_peak = Math.max(
                _subscriptionMatched.current_count_peak, _subscriptionMatched.current_count);
            _subscriptionMatched.last_publication_handle.copy_from(
                new InstanceHandle_t(publication_handle));
            status.copy_from(_subscriptionMatched);
        }
        set_status_changedI(StatusKind.SUBSCRIPTION_MATCHED_STATUS, true);
        Listener l = get_listener_forI(StatusKind.SUBSCRIPTION_MATCHED_STATUS);
        if (l instanceof DataReaderListener) {
            synchronized (_listenerLock) {
                reset_subscription_matchedI();
                ((DataReaderListener) l).on_subscription_matched(this, status);
            }
        }
    }

    private synchronized void reset_subscription_matchedI() {
        _subscriptionMatched.total_count_change = 0;
        _subscriptionMatched.current_count_change = 0;
        set_status_changedI(StatusKind.SUBSCRIPTION_MATCHED_STATUS, false);
    }

    //--- read and take --------------------------------------------------------------

    /**
     * Selects, copies out and (with take) removes samples.
     *
     * @param instance the handle of the only instance to read, or null
     * @param next_instance read the first instance whose handle follows instance
     */
    private void read_or_takeI(List received_data, SampleInfoSeq info_seq, int max_samples,
            InstanceHandle_t instance, boolean next_instance, ReadCondition condition,
            int sample_states, int view_states, int instance_states, boolean take) {
        check_aliveI();
        check_for_null_argumentI(received_data);
        check_for_null_argumentI(info_seq);
        if (condition != null) {
            synchronized (_conditions) {
                if (!_conditions.contains(condition)) {
                    throw new RETCODE_PRECONDITION_NOT_MET("condition of another reader");
                }
            }
        }
        if (instance != null && instance.is_nil() && !next_instance) {
            throw new RETCODE_BAD_PARAMETER("nil instance handle");
        }
        List<Sample> selected = new ArrayList<Sample>();
        List<SampleInfo> infos = new ArrayList<SampleInfo>();
        synchronized (this) {
            String only = null;
            if (instance != null && !(next_instance && instance.is_nil())) {
                String given = hexI(instance.get_valuesI());
                if (next_instance) {
                    for (String k : new java.util.TreeSet<String>(_instances.keySet())) {
                        if (k.compareTo(given) > 0 && has_matchI(k, condition, sample_states,
                                view_states, instance_states)) {
                            only = k;
                            break;
                        }
                    }
                    if (only == null) {
                        throw new RETCODE_NO_DATA("no data");
                    }
                } else {
                    if (!_instances.containsKey(given)) {
                        throw new RETCODE_BAD_PARAMETER("unknown instance");
                    }
                    only = given;
                }
            } else if (next_instance) {
                for (String k : new java.util.TreeSet<String>(_instances.keySet())) {
                    if (has_matchI(k, condition, sample_states, view_states, instance_states)) {
                        only = k;
                        break;
                    }
                }
                if (only == null) {
                    throw new RETCODE_NO_DATA("no data");
                }
            }
            int max = (max_samples < 0) ? Integer.MAX_VALUE : max_samples;
            for (Sample s : _samples) {
                if (selected.size() >= max) {
                    break;
                }
                if (only != null && !only.equals(hexI(s.instance.handle))) {
                    continue;
                }
                if (selectsI(s, condition, sample_states, view_states, instance_states)) {
                    selected.add(s);
                    infos.add(infoI(s));
                }
            }
            for (Sample s : selected) {
                s.sampleState = READ;
                s.instance.viewState = NOT_NEW;
                if (take) {
                    _samples.remove(s);
                }
            }
            set_status_changedI(StatusKind.DATA_AVAILABLE_STATUS, false);
        }
        WaitSet.wakeupI();
        if (selected.isEmpty()) {
            throw new RETCODE_NO_DATA("no data");
        }
        fillI(received_data, info_seq, selected, infos);
    }

    private boolean has_matchI(String instance, ReadCondition condition, int sample_states,
            int view_states, int instance_states) {
        for (Sample s : _samples) {
            if (instance.equals(hexI(s.instance.handle))
                    && selectsI(s, condition, sample_states, view_states, instance_states)) {
                return true;
            }
        }
        return false;
    }

    private static boolean selectsI(Sample s, ReadCondition condition, int sample_states,
            int view_states, int instance_states) {
        if (condition != null) {
            return condition.selectsI(s.sampleState, s.instance.viewState,
                s.instance.instanceState, s.data, s.valid);
        }
        return (s.sampleState & sample_states) != 0 && (s.instance.viewState & view_states) != 0
            && (s.instance.instanceState & instance_states) != 0;
    }

    private SampleInfo infoI(Sample s) {
        SampleInfo info = new SampleInfo();
        info.sample_state = s.sampleState;
        info.view_state = s.instance.viewState;
        info.instance_state = s.instance.instanceState;
        info.source_timestamp.sec = s.sec;
        info.source_timestamp.nanosec = s.nanosec;
        info.reception_timestamp.sec = s.receptionSec;
        info.reception_timestamp.nanosec = s.receptionNanosec;
        info.instance_handle.copy_from(new InstanceHandle_t(s.instance.handle));
        info.publication_handle.copy_from(new InstanceHandle_t(s.publicationHandle));
        info.disposed_generation_count = s.disposedGeneration;
        info.no_writers_generation_count = s.noWritersGeneration;
        info.valid_data = s.valid;
        info.publication_sequence_number.high = (int) (s.publicationSequence >>> 32);
        info.publication_sequence_number.low = s.publicationSequence & 0xffffffffL;
        info.reception_sequence_number.high = (int) (s.receptionSequence >>> 32);
        info.reception_sequence_number.low = s.receptionSequence & 0xffffffffL;
        info.publication_virtual_sequence_number.copy_from(info.publication_sequence_number);
        info.original_publication_virtual_sequence_number.copy_from(
            info.publication_sequence_number);
        System.arraycopy(s.publicationHandle, 0, info.publication_virtual_guid.value, 0, 16);
        System.arraycopy(s.publicationHandle, 0, info.original_publication_virtual_guid.value, 0, 16);
        System.arraycopy(s.publicationHandle, 0, info.source_guid.value, 0, 16);
        return info;
    }

    /**
     * Puts the samples into the caller's sequences. Elements already in the sequences are
     * filled in place; the sequences end up as long as the number of samples.
     */
    @SuppressWarnings("unchecked")
    private void fillI(List received_data, SampleInfoSeq info_seq, List<Sample> selected,
            List<SampleInfo> infos) {
        int n = selected.size();
        for (int i = 0; i < n; i++) {
            Sample s = selected.get(i);
            Object existing = (i < received_data.size()) ? received_data.get(i) : null;
            Object value;
            if (existing != null) {
                value = s.valid ? _delegate.copy_dataI(existing, s.data) : existing;
                if (value == null) {
                    value = existing;
                }
            } else {
                value = s.valid ? s.data : _delegate.create_dataI();
            }
            if (i < received_data.size()) {
                received_data.set(i, value);
            } else {
                received_data.add(value);
            }
            if (i < info_seq.size() && info_seq.get(i) != null) {
                info_seq.get(i).copy_from(infos.get(i));
            } else if (i < info_seq.size()) {
                info_seq.set(i, infos.get(i));
            } else {
                info_seq.add(infos.get(i));
            }
        }
        while (received_data.size() > n) {
            received_data.remove(received_data.size() - 1);
        }
        while (info_seq.size() > n) {
            info_seq.remove(info_seq.size() - 1);
        }
    }

    public final void read_untyped(List received_data, SampleInfoSeq info_seq, int max_samples,
            int sample_states, int view_states, int instance_states) {
        read_or_takeI(received_data, info_seq, max_samples, null, false, null, sample_states,
            view_states, instance_states, false);
    }

    public final void take_untyped(List received_data, SampleInfoSeq info_seq, int max_samples,
            int sample_states, int view_states, int instance_states) {
        read_or_takeI(received_data, info_seq, max_samples, null, false, null, sample_states,
            view_states, instance_states, true);
    }

    public final void read_w_condition_untyped(List received_data, SampleInfoSeq info_seq,
            int max_samples, ReadCondition condition) {
        check_for_null_argumentI(condition);
        read_or_takeI(received_data, info_seq, max_samples, null, false, condition, 0, 0, 0,
            false);
    }

    public final void take_w_condition_untyped(List received_data, SampleInfoSeq info_seq,
            int max_samples, ReadCondition condition) {
        check_for_null_argumentI(condition);
        read_or_takeI(received_data, info_seq, max_samples, null, false, condition, 0, 0, 0,
            true);
    }

    public final void read_instance_untyped(List received_data, SampleInfoSeq info_seq,
            int max_samples, InstanceHandle_t a_handle, int sample_states, int view_states,
            int instance_states) {
        check_for_null_argumentI(a_handle);
        read_or_takeI(received_data, info_seq, max_samples, a_handle, false, null,
            sample_states, view_states, instance_states, false);
    }

    public final void take_instance_untyped(List received_data, SampleInfoSeq info_seq,
            int max_samples, InstanceHandle_t a_handle, int sample_states, int view_states,
            int instance_states) {
        check_for_null_argumentI(a_handle);
        read_or_takeI(received_data, info_seq, max_samples, a_handle, false, null,
            sample_states, view_states, instance_states, true);
    }

    public final void read_instance_w_condition_untyped(List received_data,
            SampleInfoSeq info_seq, int max_samples, InstanceHandle_t a_handle,
            ReadCondition condition) {
        check_for_null_argumentI(a_handle);
        check_for_null_argumentI(condition);
        read_or_takeI(received_data, info_seq, max_samples, a_handle, false, condition, 0, 0, 0,
            false);
    }

    public final void take_instance_w_condition_untyped(List received_data,
            SampleInfoSeq info_seq, int max_samples, InstanceHandle_t a_handle,
            ReadCondition condition) {
        check_for_null_argumentI(a_handle);
        check_for_null_argumentI(condition);
        read_or_takeI(received_data, info_seq, max_samples, a_handle, false, condition, 0, 0, 0,
            true);
    }

    public final void read_next_instance_untyped(List received_data, SampleInfoSeq info_seq,
            int max_samples, InstanceHandle_t a_handle, int sample_states, int view_states,
            int instance_states) {
        read_or_takeI(received_data, info_seq, max_samples,
            (a_handle == null) ? InstanceHandle_t.HANDLE_NIL : a_handle, true, null,
            sample_states, view_states, instance_states, false);
    }

    public final void take_next_instance_untyped(List received_data, SampleInfoSeq info_seq,
            int max_samples, InstanceHandle_t a_handle, int sample_states, int view_states,
            int instance_states) {
        read_or_takeI(received_data, info_seq, max_samples,
            (a_handle == null) ? InstanceHandle_t.HANDLE_NIL : a_handle, true, null,
            sample_states, view_states, instance_states, true);
    }

    public final void read_next_instance_w_condition_untyped(List received_data,
            SampleInfoSeq info_seq, int max_samples, InstanceHandle_t a_handle,
            ReadCondition condition) {
        check_for_null_argumentI(condition);
        read_or_takeI(received_data, info_seq, max_samples,
            (a_handle == null) ? InstanceHandle_t.HANDLE_NIL : a_handle, true, condition, 0, 0,
            0, false);
    }

    public final void take_next_instance_w_condition_untyped(List received_data,
            SampleInfoSeq info_seq, int max_samples, InstanceHandle_t a_handle,
            ReadCondition condition) {
        check_for_null_argumentI(condition);
        read_or_takeI(received_data, info_seq, max_samples,
            (a_handle == null) ? InstanceHandle_t.HANDLE_NIL : a_handle, true, condition, 0, 0,
            0, true);
    }

    /**
     * Copies the next not yet read sample into received_data (when it has valid data) and its
     * information into sample_info.
     */
    public final void read_next_sample_untyped(Object received_data, SampleInfo sample_info) {
        next_sampleI(received_data, sample_info, false);
    }

    public final void take_next_sample_untyped(Object received_data, SampleInfo sample_info) {
        next_sampleI(received_data, sample_info, true);
    }

    private void next_sampleI(Object received_data, SampleInfo sample_info, boolean take) {
        check_for_null_argumentI(received_data);
        check_for_null_argumentI(sample_info);
        List<Object> data = new ArrayList<Object>(1);
        data.add(received_data);
        SampleInfoSeq infos = new SampleInfoSeq(1);
        infos.add(sample_info);
        read_or_takeI(data, infos, 1, null, false, null, NOT_READ, ANY, ANY, take);
    }

    /**
     * The stand-in's loans are the sequences themselves: returning them empties them.
     */
    public final void return_loan_untyped(List received_data, SampleInfoSeq info_seq) {
        check_for_null_argumentI(received_data);
        check_for_null_argumentI(info_seq);
        received_data.clear();
        info_seq.clear();
    }

    /**
     * Copies the last sample of the instance into key_holder.
     */
    public final void get_key_value_untyped(Object key_holder, InstanceHandle_t handle) {
        check_aliveI();
        check_for_null_argumentI(key_holder);
        check_for_null_argumentI(handle);
        Object last;
        synchronized (this) {
            Instance instance = _instances.get(hexI(handle.get_valuesI()));
            if (instance == null || instance.lastData == null) {
                throw new RETCODE_BAD_PARAMETER("unknown instance");
            }
            last = instance.lastData;
        }
        _delegate.copy_dataI(key_holder, last);
    }

    /**
     * @return the handle of the instance of key_holder, or HANDLE_NIL when the reader does not
     *         know it
     */
    public final InstanceHandle_t lookup_instance_untyped(Object key_holder) {
        check_aliveI();
        check_for_null_argumentI(key_holder);
        byte[] handle = DomainHub.instance_handleI(_typeSupport, key_holder);
        synchronized (this) {
            return _instances.containsKey(hexI(handle)) ? new InstanceHandle_t(handle)
                : InstanceHandle_t.HANDLE_NIL;
        }
    }

    //--- matched publications and statuses ----------------------------------------------

    public void get_matched_publications(InstanceHandleSeq publication_handles) {
        check_aliveI();
        check_for_null_argumentI(publication_handles);
        publication_handles.clear();
        synchronized (this) {
            for (byte[] h : _matchedPublications.values()) {
                publication_handles.add(new InstanceHandle_t(h));
            }
        }
    }

    public void get_matched_publication_participant_data(
            ParticipantBuiltinTopicData participant_data, InstanceHandle_t publication_handle) {
        check_aliveI();
        check_for_null_argumentI(participant_data);
        check_for_null_argumentI(publication_handle);
        byte[] key = publication_handle.get_valuesI().clone();
        key[12] = 0;
        key[13] = 0;
        key[14] = 1;
        key[15] = (byte) 0xc1;
        Object data = participantI().get_hubI().get_builtin_dataI(key);
        if (!(data instanceof ParticipantBuiltinTopicData)) {
            throw new RETCODE_BAD_PARAMETER("unknown publication");
        }
        participant_data.copy_from((ParticipantBuiltinTopicData) data);
    }

    /** No sample is rejected: the status stays at zero counts. */
    public void get_sample_rejected_status(SampleRejectedStatus status) {
        check_aliveI();
        check_for_null_argumentI(status);
    }

    /** No sample is lost: the status stays at zero counts. */
    public void get_sample_lost_status(SampleLostStatus status) {
        check_aliveI();
        check_for_null_argumentI(status);
    }

    public void get_datareader_cache_status(DataReaderCacheStatus status) {
        check_aliveI();
        check_for_null_argumentI(status);
        synchronized (this) {
            status.sample_count = _samples.size();
            // The peak here is only the larger of the value the caller passed in and the current
            // count, so a freshly made status gets the current count. The stub keeps no peak of
            // its own, unlike a reader whose peak is the highest count it has held.
            status.sample_count_peak = Math.max(status.sample_count_peak, _samples.size());
        }
    }

    /**
     * Drops the samples and leaves the registry.
     */
    public void on_native_entity_finalized() {
        synchronized (this) {
            _samples.clear();
            _instances.clear();
            _matchedPublications.clear();
        }
        super.on_native_entity_finalized();
        WaitSet.wakeupI();
    }

    static String hexI(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
