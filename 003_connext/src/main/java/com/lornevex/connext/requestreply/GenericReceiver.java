/*
 * Receives samples of one topic type through a DDS DataReader that the constructor creates
 * together with its QoS, two read conditions and a waitset. Callers either wait for a minimum
 * number of samples (waitForSamples) and then take them, or take at once. Samples are returned as
 * copies in a caller-owned list or as a SampleIteratorImpl that holds the loaned sequences until
 * it is closed. Per-thread scratch sequences are shared by the list-based take and by
 * touchSamples. After close the participant field is null and every method that calls
 * throwIfAlreadyClosed fails with IllegalStateException.
 */
package com.lornevex.connext.requestreply;

import com.lornevex.connext.infrastructure.CloseableFinalizer;
import com.lornevex.connext.infrastructure.LoanOwner;
import com.lornevex.connext.infrastructure.Sample;
import com.lornevex.connext.infrastructure.SampleImpl;
import com.lornevex.connext.infrastructure.SampleIteratorImpl;
import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.domain.DomainParticipantFactory;
import com.lornevex.dds.dynamicdata.DynamicDataTypeSupport;
import com.lornevex.dds.infrastructure.ConditionSeq;
import com.lornevex.dds.infrastructure.Duration_t;
import com.lornevex.dds.infrastructure.HistoryQosPolicyKind;
import com.lornevex.dds.infrastructure.RETCODE_BAD_PARAMETER;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.infrastructure.RETCODE_NO_DATA;
import com.lornevex.dds.infrastructure.RETCODE_TIMEOUT;
import com.lornevex.dds.infrastructure.ReliabilityQosPolicyKind;
import com.lornevex.dds.infrastructure.StatusKind;
import com.lornevex.dds.infrastructure.WaitSet;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.DataReaderListener;
import com.lornevex.dds.subscription.DataReaderQos;
import com.lornevex.dds.subscription.InstanceStateKind;
import com.lornevex.dds.subscription.ReadCondition;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.subscription.SampleInfoSeq;
import com.lornevex.dds.subscription.SampleStateKind;
import com.lornevex.dds.subscription.Subscriber;
import com.lornevex.dds.subscription.ViewStateKind;
import com.lornevex.dds.topic.ContentFilteredTopic;
import com.lornevex.dds.topic.TopicDescription;
import com.lornevex.dds.topic.TypeSupportImpl;
import com.lornevex.dds.type.builtin.StringTypeSupport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements LoanOwner so that each SampleIteratorImpl returned by the iterator-based take can
 * hand its loaned sequences back through returnLoan, which forwards them to the reader adapter.
 */
class GenericReceiver<T> extends CloseableFinalizer implements LoanOwner<T> {

    /**
     * Not final because close sets it to null, and throwIfAlreadyClosed uses that null to tell
     * that the receiver is closed.
     */
    private DomainParticipant participant;
    private final Subscriber subscriber;
    private final TopicDescription readerTopic;
    private final TypeSupportImpl readerTypeSupport;

    /**
     * Set in the constructor to a string, dynamic-data or default adapter, chosen by the exact
     * class of the reader type support.
     */
    private final DataReaderAdapter reader;
    private final TypeSupportAdapter<T> readerTypeSupportAdapter;

    private final WaitSet waitset;
    private final ReadCondition notReadSampleCond; // to be used within waitsets
    private final ReadCondition anySampleCond; // to be used by the take() and read() API

    /**
     * Copied from the reader QoS resource limits; validate substitutes it when minCount or
     * maxCount is -1.
     */
    private final int maxSamplesPerRead;

    /**
     * Shared, empty iterator handed out whenever no data is available. Its loan owner ignores
     * returns, so closing it never reaches the reader. Because it has size 0, hasNext is false
     * from the start.
     */
    private final SampleIteratorImpl<T> emptyIterator =
        new SampleIteratorImpl<T>(
                new LoanOwner<T>() {
                    public void returnLoan(
                            List<T> data,
                            SampleInfoSeq info) {
                        //nothing
                    }
                },
                new ArrayList<T>(0),
                new SampleInfoSeq(0));

    // Sequences used to avoid constantly creating/destroying objects
    private ThreadLocal<ConditionSeq> tmpWaitSetCondSeq = new ThreadLocal<ConditionSeq>() {
        @Override
        protected ConditionSeq initialValue() {
            return new ConditionSeq();
        }
    };

    /**
     * Thread-local so that threads calling take or touchSamples at the same time each fill their
     * own sequence.
     */
    private ThreadLocal<SampleInfoSeq> tmpSampleInfoSeq = new ThreadLocal<SampleInfoSeq>() {
        @Override
        protected SampleInfoSeq initialValue() {
            return new SampleInfoSeq();
        }
    };

    /**
     * Assigned in the constructor rather than here because its initial value comes from the reader
     * adapter's createListForReading, which exists only once the DataReader has been created.
     */
    private ThreadLocal<List<T>> tmpDataSeq;


    public GenericReceiver(
            EntityParams endpointAttributes,
            TopicBuilder topicBuilder,
            DataReaderListener listener,
            String defaultSubscriptionRoleName) {

        // Checks the endpoint attributes before any of their values are used.
        endpointAttributes.validate();

        this.participant = endpointAttributes.getParticipant();
        this.subscriber = endpointAttributes.getSubscriber();
        this.readerTypeSupport = (TypeSupportImpl)endpointAttributes.getReaderTypeSupport();

        // The type is registered under its own type name before the topic is built, because
        // createTopic is given that same name.
        getReaderTypeSupport().register_typeI(getParticipant(), readerTypeSupport.get_type_nameI());

        // the reader topic may be a content filtered topic
        this.readerTopic =
            topicBuilder.createTopic(endpointAttributes, getReaderTypeSupport().get_type_nameI());

        DataReader reader = null;

        String relatedTopicName = null;

        // For a content-filtered topic, the QoS is looked up under the name of the related topic,
        // not the filter's own name.
        if (readerTopic instanceof ContentFilteredTopic) {
            ContentFilteredTopic filter = (ContentFilteredTopic)readerTopic;
            relatedTopicName = filter.get_related_topic().get_name();
        } else {
            relatedTopicName = readerTopic.get_name();
        }

        DataReaderQos drQos = getDataReaderQos(endpointAttributes, relatedTopicName);

        this.maxSamplesPerRead = drQos.reader_resource_limits.max_samples_per_read;

        String role_name = drQos.subscription_name.role_name;

        // A missing subscription role name is filled in with the default on the QoS object itself,
        // before the reader is created with it.
        if (role_name == null) {
            drQos.subscription_name.role_name = defaultSubscriptionRoleName;
        }

        // If any step below throws, close deletes whatever conditions and reader already exist
        // before the exception is rethrown.
        try {

            // no listener and an empty status mask (0)
            if (subscriber == null) {
                reader = participant.create_datareader(readerTopic, drQos, null /*listener*/, StatusKind.STATUS_MASK_NONE);
            } else {
                reader = subscriber.create_datareader(readerTopic, drQos, null /*listener*/, StatusKind.STATUS_MASK_NONE);
            }

            if (reader == null) {
                throw new RETCODE_ERROR("Error creating DDS DataReader for topic " + readerTopic.get_name());
            }

            // The comparison is on the exact class, so a subclass of StringTypeSupport takes the
            // default-adapter branch.
            if (getReaderTypeSupport().getClass() == StringTypeSupport.class) {
                this.readerTypeSupportAdapter = (TypeSupportAdapter<T>)new StringTypeSupportAdapter();
                this.reader = new StringDataReaderAdapter(reader);
            } else {
                this.readerTypeSupportAdapter = new DefaultTypeSupportAdapter<T>(getReaderTypeSupport());

                if (getReaderTypeSupport().getClass() == DynamicDataTypeSupport.class) {
                    this.reader = new DynamicDataReaderAdapter(reader, getReaderTypeSupport().get_type());
                } else {
                    this.reader = new DefaultDataReaderAdapter(reader, getReaderTypeSupport().get_type());
                }
            }

            // Each thread's scratch data list is created by the reader adapter with an initial
            // capacity of 10.
            tmpDataSeq = new ThreadLocal<List<T>>() {
                @Override
                protected List<T> initialValue() {
                    return getReader().createListForReading(10);
                }
            };

            this.waitset = new WaitSet();

            // sample state 2 is "not read"; 65535 means any state
            notReadSampleCond = this.reader.getDataReader().create_readcondition(
                    SampleStateKind.NOT_READ_SAMPLE_STATE, ViewStateKind.ANY_VIEW_STATE, InstanceStateKind.ANY_INSTANCE_STATE);

            anySampleCond = this.reader.getDataReader().create_readcondition(
                    SampleStateKind.ANY_SAMPLE_STATE, ViewStateKind.ANY_VIEW_STATE, InstanceStateKind.ANY_INSTANCE_STATE);

            // Only the not-read condition is attached, so the waitset wakes only when unread
            // samples are present; waitForSamples depends on this.
            this.waitset.attach_condition(notReadSampleCond);

            if (listener != null) {
                // Invoke callbacks for the data-available status (1024)
                reader.set_listener(listener, StatusKind.DATA_AVAILABLE_STATUS);
            }
        } catch (RuntimeException e) {
            close();
            throw e;
        }
        finally {
            if (role_name == null) {
                drQos.subscription_name.role_name = role_name;
            }
        }
    }

    /**
     * The deletes run only while participant is set, so a second call skips them and only sets
     * participant to null again. The null checks on the conditions let close run from the
     * constructor's catch block after a partial construction.
     */
    public void close() {
        if (this.participant != null && reader != null) {
            if (notReadSampleCond != null) {
                this.reader.getDataReader().delete_readcondition(notReadSampleCond);
            }
            if (anySampleCond != null) {
                this.reader.getDataReader().delete_readcondition(anySampleCond);
            }

            if (this.subscriber != null) {
                this.subscriber.delete_datareader(this.reader.getDataReader());
            } else {
                this.participant.delete_datareader(this.reader.getDataReader());
            }
        }
        this.participant = null;
    }

    /**
     * The QoS is chosen in this order: an explicit QoS from the attributes, then a named library
     * profile, then the participant default for the topic with the overrides below.
     */
    private DataReaderQos getDataReaderQos(EntityParams endpointAttributes, String topicOrFilterFamilyName) {
        throwIfAlreadyClosed();
        DataReaderQos drQos = new DataReaderQos();

        if (endpointAttributes.getDataReaderQos() == null) {
            if (endpointAttributes.getQosLibraryName() == null) {
                participant.get_default_datareader_qos_w_topic_name(drQos, topicOrFilterFamilyName);

                // Keep-all history, reliable delivery and unlimited max_samples keep samples
                // queued until the receiver takes them.
                drQos.history.kind = HistoryQosPolicyKind.KEEP_ALL_HISTORY_QOS;
                drQos.reliability.kind = ReliabilityQosPolicyKind.RELIABLE_RELIABILITY_QOS;
                drQos.resource_limits.max_samples = -1; // unlimited

                // Set defaults if there is no QoS library
                drQos.reliability.max_blocking_time.sec = 10;	// 10 seconds
                drQos.reliability.max_blocking_time.nanosec = 0;

                drQos.protocol.rtps_reliable_reader.max_heartbeat_response_delay.sec = 0;	// 0 seconds
                drQos.protocol.rtps_reliable_reader.max_heartbeat_response_delay.nanosec = 0;	// 0 nanoseconds

                drQos.protocol.rtps_reliable_reader.min_heartbeat_response_delay.sec = 0;
                drQos.protocol.rtps_reliable_reader.min_heartbeat_response_delay.nanosec = 0;
            } else {
                DomainParticipantFactory.get_instance().get_datareader_qos_from_profile_w_topic_name(
                        drQos, endpointAttributes.getQosLibraryName(),
                        endpointAttributes.getQosProfileName(), topicOrFilterFamilyName);
            }
        } else {
            // The caller's QoS object itself is returned, so the constructor's role-name default
            // is written into that object.
            drQos = endpointAttributes.getDataReaderQos();
        }

        return drQos;
    }

    private void throwIfAlreadyClosed() {
        if (this.participant == null) {
            throw new IllegalStateException("Object is closed");
        }
    }

    /**
     * Delegates to the type support adapter, so the sample holds a data object that matches the
     * reader type.
     */
    public Sample<T> createReadSample() {
        throwIfAlreadyClosed();
        return getReaderTypeSupportAdapter().createSample();
    }

    public Sample<T> createReadSample(T data) {
        throwIfAlreadyClosed();
        return new SampleImpl<T>(data);
    }

    /**
     * Copies the loaned data and info into the caller's sample through the type support adapter;
     * the unchecked cast is limited to this call.
     */
    @SuppressWarnings("unchecked")
    // type erasure in runtime is ok
    private void copyReadSample(SampleImpl<T> sampleToCopy, Object data, SampleInfo info) {
        throwIfAlreadyClosed();
        getReaderTypeSupportAdapter().copySample(sampleToCopy, data, info);
    }

    /**
     * Uses the any-state condition, so samples that were already read are also eligible.
     */
    public boolean getSample(Sample<T> sample, boolean removeFromMiddlewareQueue) {
        return getSample(sample, anySampleCond, removeFromMiddlewareQueue);
    }

    /**
     * valid_data is cleared first so that a caller who gets false does not see stale info. The
     * sample is wrapped in a one-element list, so the list-based take either copies into that same
     * object or clears the list. A result of true therefore means exactly one sample was copied
     * into the caller's object.
     */
    public boolean getSample(Sample<T> sample, ReadCondition cond, boolean removeFromMiddlewareQueue) {
        throwIfAlreadyClosed();
        sample.getInfo().valid_data = false;

        ArrayList<Sample<T>> samples = new ArrayList<Sample<T>>(1);
        samples.add(sample);

        take(samples, 1, cond, removeFromMiddlewareQueue);

        assert samples.isEmpty() || samples.size() == 1;

        return !samples.isEmpty();
    }

    /**
     * Waits until at least one sample is present or maxWait ends, then fetches one sample with the
     * any-state condition.
     */
    public boolean receiveSample(Sample<T> sample, Duration_t maxWait) {
        sample.getInfo().valid_data = false;

        if (!waitForAnySample(1, maxWait)) {
            return false;
        }

        return getSample(sample, false);
    }

    /**
     * After validation, waits until minCount samples are present or the wait times out. On a
     * timeout the caller's list is cleared and returned; otherwise up to maxCount samples are
     * copied into it.
     */
    public List<Sample<T>> receiveSamples(
            List<Sample<T>> samples,
            int minCount,
            int maxCount,
            Duration_t maxWait) {

        validate(minCount, maxCount, maxWait);

        if (!waitForAnySample(minCount, maxWait)) {
            samples.clear();
            return samples;
        }

        return take(samples, maxCount, false);
    }

    /**
     * Same flow as the list variant, but on a timeout it returns the shared empty iterator.
     */
    public Sample.Iterator<T> receiveSamples(
            int minCount,
            int maxCount,
            Duration_t maxWait) {

        validate(minCount, maxCount, maxWait);

        if (!waitForAnySample(minCount, maxWait)) {
            return getEmptyIterator();
        }

        return take(maxCount, false);
    }

    /**
     * Does not wait and skips validation, returning whatever the reader yields for maxCount.
     */
    public Sample.Iterator<T> getSamples(int maxCount) {
        return take(maxCount, false);
    }

    /**
     * Each element already in the list is reused in order, more are created when data remains, and
     * extra trailing elements are removed. For example, with 3 list elements and 5 samples, 3 are
     * overwritten and 2 are appended. With 5 elements and 2 samples, 2 are overwritten and
     * elements 4, 3 and 2 are removed. Existing elements must be SampleImpl instances because of
     * the cast. A null list is allowed and is replaced by a new list.
     */
    public List<Sample<T>> take(
            List<Sample<T>> samples,
            int maxCount,
            ReadCondition cond,
            boolean removeFromMiddlewareQueue) {

        throwIfAlreadyClosed();
        // These are the calling thread's scratch sequences; they are only loaned for the duration
        // of this call.
        List<T> dataSeq = getTmpDataSeq();
        SampleInfoSeq infoSeq = getTmpSampleInfoSeq();


        try {
            if (removeFromMiddlewareQueue) {
                getReader().read(
                        dataSeq,
                        infoSeq,
                        maxCount,
                        cond);
            } else {
                getReader().take(
                        dataSeq,
                        infoSeq,
                        maxCount,
                        cond);
            }
        }
        catch (RETCODE_NO_DATA e) {

            // When there is no data, the same list comes back empty, or a new empty list if none
            // was given.
            if (samples != null) {
                samples.clear();
            } else {
                samples = new ArrayList<Sample<T>>(0);
            }

            return samples;
        }

        if (samples == null) {
            samples = new ArrayList<Sample<T>>(dataSeq.size());
        }

        try {
            // We'll try to re-use the user element with index=i
            Iterator<Sample<T>> reusedIt = samples.iterator();

            // i survives the loop so that the next branch knows how many samples were copied into
            // reused elements.
            int i = 0;
            for (;
                i < dataSeq.size() && reusedIt.hasNext();
                ++i) {

                @SuppressWarnings("unchecked")
                SampleImpl<T> s = (SampleImpl<T>)reusedIt.next();

                T data = dataSeq.get(i);
                SampleInfo info = infoSeq.get(i);

                copyReadSample(s, data, info);
            }

            // Samples left after the reused elements are placed in freshly created samples of the
            // reader type.
            if (i<dataSeq.size()) {
                for (; i< dataSeq.size(); ++i) {

                    SampleImpl<T> s = (SampleImpl<T>)createReadSample();

                    copyReadSample(s, dataSeq.get(i), infoSeq.get(i));
                    samples.add(s);
                }
            } else {
                // Removal runs from the end so that the remaining indices stay valid while the
                // list shrinks.
                for (int last = samples.size() - 1; last >= dataSeq.size(); --last) {
                    samples.remove(last);
                }
            }

            assert samples.size() == dataSeq.size();
            assert samples.size() == infoSeq.size();
        } finally {
            // The loan is returned even if a copy throws, so the scratch sequences can be reused
            // by the next call on this thread.
            returnLoan(dataSeq, infoSeq);
        }
        return samples;
    }

    /**
     * Passes a null condition to the reader adapter instead of one of this receiver's read
     * conditions.
     */
    public List<Sample<T>> take(
            List<Sample<T>> samples,
            int maxCount,
            boolean removeFromMiddlewareQueue) {

        return take(samples, maxCount, null, removeFromMiddlewareQueue);
    }

    /**
     * The sequences are allocated fresh for each call instead of using the thread-local ones,
     * because the returned iterator keeps them until it is closed.
     */
    public Sample.Iterator<T> take(
            int maxCount,
            ReadCondition cond,
            boolean removeFromMiddlewareQueue) {

        throwIfAlreadyClosed();
        // localMaxCount only sets the initial size of the new sequences, capped at 25. For
        // example, -1 or 100 becomes 25, while 10 stays 10.
        int localMaxCount = maxCount;

        // -1 means unlimited
        if (localMaxCount == -1 ||
            localMaxCount > 25) {
            localMaxCount = 25;
        }

        List<T> dataSeq = getReader().createListForReading(localMaxCount);
        SampleInfoSeq infoSeq = new SampleInfoSeq(localMaxCount);

        try {
            if (removeFromMiddlewareQueue) {
                getReader().read(
                        dataSeq,
                        infoSeq,
                        maxCount,
                        cond);
            } else {
                getReader().take(
                        dataSeq,
                        infoSeq,
                        maxCount,
                        cond);
            }
        }
        catch (RETCODE_NO_DATA e) {
            // no data but not fatal
            return getEmptyIterator();
        }

        // The iterator now owns the loan; closing it calls this receiver's returnLoan, which
        // throws if the receiver was closed first.
        return new SampleIteratorImpl<T>(this, dataSeq, infoSeq);
    }

    public Sample.Iterator<T> take(int maxCount, boolean removeFromMiddlewareQueue) {
        return take(maxCount, null, removeFromMiddlewareQueue);
    }

    public void returnLoan(
            List<T> data,
            SampleInfoSeq info) {

        // Throws once the receiver is closed, which includes loans returned by iterators after
        // close.
        throwIfAlreadyClosed();
        getReader().returnLoan(data, info);
    }

    /**
     * Waits with the receiver's own waitset and both of its read conditions.
     */
    public boolean waitForAnySample(int minCount, Duration_t maxWait) {
        return waitForSamples(minCount, maxWait, getAnySampleWaitset(), anySampleCond, notReadSampleCond);
    }

    /**
     * First counts samples already present in any state, up to minCount. Then it waits on the
     * not-read condition, subtracting newly touched samples after each wake-up. For example, with
     * minCount 3 and 1 sample present, 2 remain. If a wake-up then reads 1 new unread sample, 1
     * remains, and the next wake-up finishes the wait.
     */
    public boolean waitForSamples(
            int minCount,
            Duration_t maxWait,
            WaitSet waitset /* might be getAnySampleWaitset() */,
            ReadCondition anySampleCond,
            ReadCondition notReadSampleCond) {

        assert(waitset != null);
        assert(notReadSampleCond != null);
        assert(anySampleCond != null);

        // make sure the conditions provided are of the proper type
        assert(notReadSampleCond.get_sample_state_mask() == SampleStateKind.NOT_READ_SAMPLE_STATE);
        assert(anySampleCond.get_sample_state_mask() == SampleStateKind.ANY_SAMPLE_STATE);

        throwIfAlreadyClosed();

        // The remaining wait is reduced only when more than one sample is still needed. When one
        // remains, the next wait either succeeds or ends in a timeout, so no further time is
        // tracked.
        Duration_t remainingWait = maxWait;

        // -1 means unlimited
        if (minCount == -1) {
            // -1 is treated as no upper bound on how many samples to wait for.
            minCount = Integer.MAX_VALUE;
        }

        int remainingMinCount =
            minCount - this.touchSamples(minCount, anySampleCond);

        assert remainingMinCount>=0;

        // The loop also ends when the remaining wait has been used up.
        while (remainingMinCount > 0 && !remainingWait.is_zero()) {
            try {
                /*
                 * Since the waitset has only one condition, we pick a different
                 * branch if we just waiting the last sample or if there are more
                 * than one sample left to wait for.
                 */
                if (remainingMinCount == 1) {
                    waitset.wait(getTmpWaitSetCondSeq(), remainingWait);
                } else {
                    final long startTime = System.nanoTime();

                    waitset.wait(getTmpWaitSetCondSeq(), remainingWait);

                    final Duration_t elapsedTime = Duration_t.from_nanos(System.nanoTime() - startTime);;

                    remainingWait = remainingWait.subtract(elapsedTime);
                }

            } catch (RETCODE_TIMEOUT e) {
                // A timeout returns false even if some of the required samples have already
                // arrived.
                return false;
            }

            // check that all samples marked as "not read" are touched
            assert this.getTmpWaitSetCondSeq().size() == 1;
            assert this.getTmpWaitSetCondSeq().get(0) == notReadSampleCond;

            // When only one sample is left, a wake-up already proves that an unread sample exists,
            // so the count is lowered without another read.
            if (remainingMinCount > 1) {
                remainingMinCount -= this.touchSamples(remainingMinCount, notReadSampleCond);
            } else {
                remainingMinCount--;
            }
        }

        assert remainingMinCount >= 0;

        return true;
    }

    /*
     * Returns number of samples touched.
     */
    private int touchSamples(int maxCount, ReadCondition cond) {
        List<T> data = this.getTmpDataSeq();
        SampleInfoSeq info = this.getTmpSampleInfoSeq();

        try {
            // Reading changes the state of the returned samples to read, so the not-read condition
            // triggers again only for samples that arrive later.
            reader.read(
                    data,
                    info,
                    maxCount,
                    cond);
        } catch (RETCODE_NO_DATA e) {
            return 0;
        }

        // The size is taken before returnLoan, which hands the sequences back to the reader.
        int count = data.size();

        returnLoan(data, info);

        return count;
    }

    /**
     * The rules checked are maxCount > 0, maxCount >= minCount and a non-zero maxWait, with -1
     * replaced by maxSamplesPerRead for these checks. For example, minCount -1, maxCount 5 and
     * maxSamplesPerRead 32 compare 32 against 5 and raise RETCODE_BAD_PARAMETER.
     */
    private void validate(
            int minCount,
            int maxCount,
            Duration_t maxWait) {

        // normalize once we enter the public API (-1 means unlimited)
        if (maxCount == -1) {
            maxCount = maxSamplesPerRead;
        }

        if (minCount == -1) {
            minCount = maxSamplesPerRead;
        }

        if (maxCount == 0 || maxCount < 0) {
            throw new RETCODE_BAD_PARAMETER("maxCount must be greater than zero");
        }

        if (maxCount < minCount) {
            throw new RETCODE_BAD_PARAMETER("maxCount must be greater or equal than min_count");
        }

        if (maxWait.is_zero()) {
            throw new RETCODE_BAD_PARAMETER("maxWait must be greater than zero");
        }
    }

    public DomainParticipant getParticipant() {
        return participant;
    }

    public TypeSupportImpl getReaderTypeSupport() {
        return readerTypeSupport;
    }

    private TypeSupportAdapter<T> getReaderTypeSupportAdapter() {
        return this.readerTypeSupportAdapter;
    }

    /**
     * Every read, take and loan return that goes through this getter fails once the receiver is
     * closed.
     */
    public DataReaderAdapter getReader() {
        throwIfAlreadyClosed();
        return this.reader;
    }

    private WaitSet getAnySampleWaitset() {
        return waitset;
    }

    private ConditionSeq getTmpWaitSetCondSeq() {
        return tmpWaitSetCondSeq.get();
    }

    private SampleInfoSeq getTmpSampleInfoSeq() {
        return tmpSampleInfoSeq.get();
    }

    private List<T> getTmpDataSeq() {
        return tmpDataSeq.get();
    }

    /**
     * Always returns the same shared instance.
     */
    Sample.Iterator<T> getEmptyIterator() {
        return emptyIterator;
    }


}
