package com.lornevex.connext.requestreply;

import com.lornevex.connext.infrastructure.CloseableFinalizer;
import com.lornevex.connext.infrastructure.Sample;
import com.lornevex.connext.infrastructure.WriteSample;
import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.infrastructure.Duration_t;
import com.lornevex.dds.infrastructure.GUID_t;
import com.lornevex.dds.infrastructure.RETCODE_BAD_PARAMETER;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.infrastructure.ResourceLimitsQosPolicy;
import com.lornevex.dds.infrastructure.SampleIdentity_t;
import com.lornevex.dds.infrastructure.SequenceNumber_t;
import com.lornevex.dds.infrastructure.WaitSet;
import com.lornevex.dds.publication.DataWriter;
import com.lornevex.dds.publication.DataWriterQos;
import com.lornevex.dds.subscription.DataReader;
import com.lornevex.dds.subscription.InstanceStateKind;
import com.lornevex.dds.subscription.ReadCondition;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.subscription.SampleStateKind;
import com.lornevex.dds.subscription.ViewStateKind;
import com.lornevex.dds.topic.Topic;
import com.lornevex.dds.topic.TopicDescription;
import com.lornevex.dds.topic.TypeSupport;

import java.util.List;

/**
 * This class represents the <b><i>requester</i></b> of a request-reply service.
 * It encapsulates the DataWriter and DataReader classes used for sending
 * requests and receiving replies, respectively.
 * 
 * <p>
 * Replies are only received for requests written by this requester: the reply
 * reader is content-filtered on the virtual GUID of the request writer.
 * 
 * @param <TReq> The request data type.
 * @param <TRep> The reply data type.
 * 
 * @see RequesterParams
 */
public final class Requester<TReq, TRep> extends CloseableFinalizer {
	private static final String CORRELATION_INDEX_NAME = "RequestReplyIndex";
	private static final String ROLE_NAME = "Requester";

	private GenericSender<TReq> sender;
	private GenericReceiver<TRep> receiver;
	/**
	 * Each calling thread gets its own WaitSet. Concurrent waitForReplies calls therefore attach
	 * their conditions to separate WaitSets and do not wake each other.
	 */
	private ThreadLocal<WaitSet> threadWaitSet = new ThreadLocal<WaitSet>() {
		@Override
		protected WaitSet initialValue() {
			return new WaitSet();
		}
	};

	/**
	 * Creates an instance of the Requester class.
	 * 
	 * @param params The parameter object used to configure the service.
	 */
	public Requester(RequesterParams params) {
		/*
		 * Create the request writer. Get the virtual guid associated with this
		 * endpoint and use it to configure the reader for content-filtering.
		 */
		this.sender = new GenericSender<TReq>(params, new RequesterWriterTopicBuilder(), ROLE_NAME);
		// The sender must be created before the receiver. Its writer's virtual GUID is what the
		// reply filter is built from, so swapping these steps would leave the filter with no GUID.
		DataWriter sendRequestWriter = this.getRequestDataWriter();

		assert sendRequestWriter != null;

		DataWriterQos writerQos = new DataWriterQos();
		// get_qos fills writerQos in place; the protocol.virtual_guid read below comes from this
		// call.
		sendRequestWriter.get_qos(writerQos);

		this.receiver = new GenericReceiver<TRep>(params, new RequesterReaderTopicBuilder(
				writerQos.protocol.virtual_guid), null, ROLE_NAME);

		/* Register a correlation index for correlating request/reply samples */
		DataReader reader = this.receiver.getReader().getDataReader();
		// The index has to exist before any correlation condition is created. Every
		// create_indexcondition call names it through CORRELATION_INDEX_NAME.
		reader.create_correlation_index(CORRELATION_INDEX_NAME);
	}

	/**
	 * Creates an instance of the Requester class based on the provided input
	 * parameters.
	 * 
	 * @param participant The <b><i>requester</i></b>'s
	 *            DomainParticipant.
	 * @param serviceName The name assigned to the service this
	 *            <b><i>requester</i></b> belongs to.
	 * @param requestType The data type associated with the request sample.
	 * @param replyType The data type associated with the reply sample.
	 */
	public Requester(DomainParticipant participant, String serviceName, TypeSupport requestType,
			TypeSupport replyType) {
		// This delegates so that both constructors share one creation order: writer first, then
		// the filtered reader, then the correlation index.
		this(new RequesterParams(participant, requestType, replyType).setServiceName(serviceName));
	}

	/**
	 * Closes the reply receiver and the request sender.
	 */
	public void close() {
		// Setting each field to null makes a second close do nothing. The receiver is closed
		// before the sender. After close, every other method dereferences a null field and throws
		// NullPointerException.
		if (this.receiver != null) {
			this.receiver.close();
			this.receiver = null;
		}

		if (this.sender != null) {
			this.sender.close();
			this.sender = null;
		}
	}

	/**
	 * Sends a request with the given data.
	 * 
	 * @param data The request data to send.
	 */
	public void sendRequest(TReq data) {
		this.sender.sendSample(data);
	}

	/**
	 * Sends a request. The sample identity of the write parameters contained in
	 * the sample is overwritten with <code>AUTO_SAMPLE_IDENTITY</code> before
	 * the sample is written.
	 * 
	 * @param sample Container with the request data and write parameters to
	 *            send.
	 */
	public void sendRequest(WriteSample<TReq> sample) {
		// The caller's identity is discarded, so the writer assigns a fresh identity on each
		// write. A WriteSample can therefore be reused without sending a stale identity.
		sample.getInfo().replace_auto = true;
		sample.getInfo().identity.copy_from(SampleIdentity_t.AUTO_SAMPLE_IDENTITY);

		this.sender.sendSample(sample.getData(), sample.getInfo());
	}

	/**
	 * Receives a reply to a request, waiting up to the given timeout.
	 * 
	 * @param sample Container that will hold the data received from the
	 *            <b><i>replier</i></b>.
	 * @param timeout Time to wait for a reply to appear.
	 * @return true if a valid sample was returned, false otherwise.
	 */
	public boolean receiveReply(Sample<TRep> sample, Duration_t timeout) {
		return this.receiver.receiveSample(sample, timeout);
	}

	/**
	 * Receives replies to requests, waiting up to the given timeout for at
	 * least one reply.
	 * 
	 * @param replies Initial list of {@link Sample Samples} that will hold the
	 *            replies received from the <b><i>replier</i></b>.
	 * @param maxReplies Maximum number of replies to receive.
	 * @param timeout Time to wait for replies to appear.
	 */
	public List<Sample<TRep>> receiveReplies(
		List<Sample<TRep>> replies,
		int maxReplies,
		Duration_t timeout) 
	{
		// A minimum of 1 means the call returns as soon as a single reply is available or the
		// timeout expires.
		return this.receiveReplies(replies, 1, maxReplies, timeout);
	}

	/**
	 * Receives replies to requests, waiting up to the given timeout for at
	 * least <i>minReplies</i> replies.
	 * 
	 * @param replies Initial list of {@link Sample Sample} that will hold the
	 *            replies received from the <b><i>replier</i></b>.
	 * @param minReplies Minimum number of samples to return within timeout.
	 * @param maxReplies Maximum number of replies to receive.
	 * @param timeout Max time to wait for <i>minReplies</i> to appear.
	 */
	public List<Sample<TRep>> receiveReplies(
		List<Sample<TRep>> replies,
		int minReplies,
		int maxReplies,
		Duration_t timeout) 
	{
		return this.receiver.receiveSamples(replies, minReplies, maxReplies, timeout);
	}

	/**
	 * Receives replies to requests, waiting up to the given timeout for at
	 * least one reply. The number of replies returned is not limited.
	 * 
	 * @param timeout Maximum time to wait for a reply to appear.
	 * @return The {@link Sample.Iterator Iterator} used to access the retrieved samples.
	 * 
	 * @see Sample.Iterator
	 * @see Sample
	 */
	public Sample.Iterator<TRep> receiveReplies(Duration_t timeout) {
		/* -1: no limit on the number of replies */
		return this.receiveReplies(1, ResourceLimitsQosPolicy.LENGTH_UNLIMITED, timeout);
	}

	/**
	 * Receives replies to requests, waiting up to the given timeout for at
	 * least <i>minReplies</i> replies.
	 * 
	 * @param minReplies Minimum number of replies to return within timeout.
	 * @param maxReplies Maximum number of replies to retrieve.
	 * @param timeout Maximum time to wait for <i>minReplies</i> to appear.
	 * @return The {@link Sample.Iterator Iterator} used to access the retrieved samples.
	 * 
	 * @see Sample.Iterator
	 * @see Sample
	 */
	public Sample.Iterator<TRep> receiveReplies(int minReplies, int maxReplies, Duration_t timeout) {
		return this.receiver.receiveSamples(minReplies, maxReplies, timeout);
	}

	/**
	 * Takes the next available reply without waiting.
	 * 
	 * @param sample Container that will hold the data received from the
	 *            <b><i>replier</i></b>.
	 * @return true if a valid sample was returned, false otherwise.
	 */
	public boolean takeReply(Sample<TRep> sample) {
		return this.receiver.getSample(sample, false);
	}

	/**
	 * Takes all replies currently available, without waiting.
	 * 
	 * @return The {@link Sample.Iterator Iterator} used to access the retrieved samples.
	 */
	public Sample.Iterator<TRep> takeReplies() {
		// A maxSamples of -1 means no limit on the number of replies returned.
		return this.receiver.take(ResourceLimitsQosPolicy.LENGTH_UNLIMITED, false);
	}

	/**
	 * Takes up to <i>maxSamples</i> replies currently available, without
	 * waiting.
	 *  
	 * @param maxSamples Maximum number of replies to retrieve.
	 * 
	 * @return The {@link Sample.Iterator Iterator} used to access the retrieved samples.
	 * 
	 * @see Sample.Iterator
	 * @see Sample
	 */
	public Sample.Iterator<TRep> takeReplies(int maxSamples) {
		return this.receiver.take(maxSamples, false);
	}

	/**
	 * Takes up to <i>maxSamples</i> replies currently available into the given
	 * list.
	 *  
	 * @param samples Initial list of samples to populate.
	 * @param maxSamples Maximum number of replies to retrieve.
	 * 
	 * @return The specified <i>samples</i> container populated with the samples taken.
	 */
	public List<Sample<TRep>> takeReplies(List<Sample<TRep>> samples, int maxSamples) {
		return this.receiver.take(samples, maxSamples, false);
	}

	/**
	 * Takes the next reply associated with the given
	 * <code>requestIdentity</code>.
	 * 
	 * @param sample Container that will hold the data received from the
	 *            <b><i>replier</i></b>.
	 * @param requestIdentity The identity assigned to the corresponding
	 *            request.
	 * @return true if a matching reply was found, false otherwise.
	 */
	public boolean takeReply(Sample<TRep> sample, SampleIdentity_t requestIdentity) {
		// The condition matches only on the request's sequence number, not its writer GUID. That
		// is enough because the reply topic is already filtered to this requester's writer. The
		// condition is created on every call and deleted in the finally block even if the take
		// throws, so conditions do not pile up on the reader.
		ReadCondition takeCondition = this.createCorrelationCondition(
			SampleStateKind.ANY_SAMPLE_STATE, requestIdentity.sequence_number);

		try {
			return this.receiver.getSample(sample, takeCondition, false);

		} finally {
			this.deleteCorrelationCondition(takeCondition);
		}
	}

	/**
	 * Takes the replies associated with the given
	 * <code>requestIdentity</code>.
	 * 
	 * @param requestIdentity The identity assigned to the corresponding
	 *            request.
	 */
	public Sample.Iterator<TRep> takeReplies(SampleIdentity_t requestIdentity) {
		// A maxSamples of -1 means no limit.
		return this.takeReplies(ResourceLimitsQosPolicy.LENGTH_UNLIMITED, requestIdentity);
	}

	/**
	 * Takes up to <i>maxSamples</i> replies associated with the given
	 * <code>requestIdentity</code>.
	 * 
	 * @param maxSamples Maximum number of samples to retrieve.
	 * @param requestIdentity The identity assigned to the corresponding
	 *            request.
	 */
	public Sample.Iterator<TRep> takeReplies(int maxSamples, SampleIdentity_t requestIdentity) {
		// The condition lasts only for this call and is deleted in the finally block after the
		// take returns or throws.
		ReadCondition takeCondition = this.createCorrelationCondition(
			SampleStateKind.ANY_SAMPLE_STATE, requestIdentity.sequence_number);

		try {
			return this.receiver.take(maxSamples, takeCondition, false);

		} finally {
			this.deleteCorrelationCondition(takeCondition);
		}
	}
	
	/**
	 * Takes up to <i>maxSamples</i> replies associated with the given
	 * <code>requestIdentity</code> into the given list.
	 * 
	 * @param samples Initial list of samples to populate.
	 * @param maxSamples Maximum number of samples to retrieve.
	 * @param requestIdentity The identity assigned to the corresponding
	 *            request.
	 * 
	 * @return The specified <i>samples</i> container populated with the samples taken.
	 */
	public List<Sample<TRep>> takeReplies(
			List<Sample<TRep>> samples, 
			int maxSamples, 
			SampleIdentity_t requestIdentity) 
	{
	   // Same pattern as the other correlated reads: create a per-call condition, then delete it
	   // in the finally block.
	   ReadCondition takeCondition = this.createCorrelationCondition(
         SampleStateKind.ANY_SAMPLE_STATE, requestIdentity.sequence_number);

      try {
         return this.receiver.take(samples, maxSamples, takeCondition, false);

      } finally {
         this.deleteCorrelationCondition(takeCondition);
      }
	}

	/**
	 * Reads the next available reply without waiting and without removing it.
	 * 
	 * @param sample Container that will hold the data received from the
	 *            <b><i>replier</i></b>.
	 * @return true if a valid sample was returned, false otherwise.
	 */
	public boolean readReply(Sample<TRep> sample) {
		// Passing true reads the reply and leaves it in the reader, whereas takeReply passes false
		// to remove it.
		return this.receiver.getSample(sample, true);
	}

	/**
	 * Reads all replies currently available, without waiting and without
	 * removing them.
	 * 
	 * @return The {@link Sample.Iterator Iterator} used to access the retrieved samples.
	 * 
	 * @see Sample.Iterator
	 * @see Sample
	 */
	public Sample.Iterator<TRep> readReplies() {
		// The receiver's take is called with true here, which makes it read without removing: the
		// replies stay available for later takes.
		return this.receiver.take(ResourceLimitsQosPolicy.LENGTH_UNLIMITED, true);
	}

	/**
	 * Reads up to <i>maxSamples</i> replies currently available, without
	 * waiting and without removing them.
	 * 
	 * @param maxSamples Maximum number of replies to retrieve.
	 * 
	 * @return The {@link Sample.Iterator Iterator} used to access the retrieved samples.
	 * 
	 * @see Sample.Iterator
	 * @see Sample
	 */
	public Sample.Iterator<TRep> readReplies(int maxSamples) {
		return this.receiver.take(maxSamples, true);
	}
	
	/**
	 * Reads up to <i>maxSamples</i> replies currently available into the given
	 * list.
	 *  
	 * @param samples Initial list of samples to populate.
	 * @param maxSamples Maximum number of replies to retrieve.
	 * 
	 * @return The specified <i>samples</i> container populated with the samples read.
	 */
	public List<Sample<TRep>> readReplies(List<Sample<TRep>> samples, int maxSamples) {
		return this.receiver.take(samples, maxSamples, true);
	}

	/**
	 * Reads the next reply associated with the given
	 * <code>requestIdentity</code>.
	 * 
	 * @param sample Container that will hold the data received from the
	 *            <b><i>replier</i></b>.
	 * @param requestIdentity The identity assigned to the corresponding
	 *            request.
	 * @return true if a matching reply was found, false otherwise.
	 */
	public boolean readReply(Sample<TRep> sample, SampleIdentity_t requestIdentity) {
		// The condition is scoped to this call and deleted in the finally block even though the
		// sample is only read.
		ReadCondition takeCondition = this.createCorrelationCondition(
			SampleStateKind.ANY_SAMPLE_STATE, requestIdentity.sequence_number);

		try {
			return this.receiver.getSample(sample, takeCondition, true);

		} finally {
			this.deleteCorrelationCondition(takeCondition);
		}
	}

	/**
	 * Reads the replies associated with the given
	 * <code>requestIdentity</code>.
	 * 
	 * @param requestIdentity The identity assigned to the corresponding
	 *            request.
	 */
	public Sample.Iterator<TRep> readReplies(SampleIdentity_t requestIdentity) {
		// A maxSamples of -1 means no limit.
		return this.readReplies(ResourceLimitsQosPolicy.LENGTH_UNLIMITED, requestIdentity);
	}

	/**
	 * Reads up to <i>maxSamples</i> replies associated with the given
	 * <code>requestIdentity</code>.
	 * 
	 * @param maxSamples Maximum number of samples to retrieve.
	 * @param requestIdentity The identity assigned to the corresponding
	 *            request.
	 */
	public Sample.Iterator<TRep> readReplies(int maxSamples, SampleIdentity_t requestIdentity) {
		// The condition is scoped to this call and deleted in the finally block.
		ReadCondition takeCondition = this.createCorrelationCondition(
			SampleStateKind.ANY_SAMPLE_STATE, requestIdentity.sequence_number);

		try {
			return this.receiver.take(maxSamples, takeCondition, true);

		} finally {
			this.deleteCorrelationCondition(takeCondition);
		}
	}
	
	/**
	 * Reads up to <i>maxSamples</i> replies associated with the given
	 * <code>requestIdentity</code> into the given list.
	 * 
	 * @param samples Initial list of samples to populate.
	 * @param maxSamples Maximum number of samples to retrieve.
	 * @param requestIdentity The identity assigned to the corresponding
	 *            request. 
	 *            
	 * @return The specified <i>samples</i> container populated with the samples read.
	 */
	public List<Sample<TRep>> readReplies(
			List<Sample<TRep>> samples, 
			int maxSamples, 
			SampleIdentity_t requestIdentity) 
	{
      // The condition is scoped to this call and deleted in the finally block.
      ReadCondition takeCondition = this.createCorrelationCondition(
         SampleStateKind.ANY_SAMPLE_STATE, requestIdentity.sequence_number);

      try {
         return this.receiver.take(samples, maxSamples, takeCondition, true);

      } finally {
         this.deleteCorrelationCondition(takeCondition);
      }
   }

	/**
	 * Allows the <b><i>requester</i></b> to wait up to the specified
	 * <em>timeout </em> for replies to become available.
	 * 
	 * This method is equivalent to calling
	 * {@link #waitForReplies(int, Duration_t)} with a <i>minReplies</i>
	 * value of 1.
	 * 
	 * @param timeout The maximum amount of time to wait for the replies to be
	 *            received.
	 * 
	 * @return true if a reply is received within the max wait time, false
	 *         otherwise.
	 */
	public boolean waitForReplies(Duration_t timeout) {
		return this.waitForReplies(1, timeout);
	}

	/**
	 * Allows the <b><i>requester</i></b> to wait up to the specified
	 * <em>timeout </em> for the requested number of replies to become available.
	 * 
	 * @param minReplies Minimum number of replies to wait for.
	 * @param timeout The maximum amount of time to wait for the replies to be
	 *            received.
	 * 
	 * @return true if replies to the <b><i>requester</i></b> are
	 *         available. false if timeout occurs before receiving at least
	 *         <i>minReplies</i> replies.
	 */
	public boolean waitForReplies(int minReplies, Duration_t timeout) {
		return this.receiver.waitForAnySample(minReplies, timeout);
	}

	/**
	 * Allows the Requester to wait up to the specified <em>timeout </em> for
	 * the requested number of replies associated with a specific request
	 * identity to become available.
	 * 
	 * @param minReplies Minimum number of replies to receive.
	 * @param timeout The maximum amount of time to wait for the replies to be
	 *            received.
	 * @param requestIdentity The identity assigned to the corresponding
	 *            request.
	 * 
	 * @return true if the requested replies are received within the max wait
	 *         time. false if timeout occurs before receiving at least
	 *         <i>minReplies</i> replies.
	 */
	public boolean waitForReplies(
		int minReplies, Duration_t timeout, SampleIdentity_t requestIdentity) 
	{
		// Both start as null so the finally block deletes only the conditions that were actually
		// created. If the second creation throws, the first condition is still deleted.
		ReadCondition requestCondition = null;
		ReadCondition correlationCondition = null;

		try {
			/*
			 * Condition on the not-read replies to the given request; it is
			 * attached to this thread's WaitSet
			 */
			requestCondition = this.createCorrelationCondition(
				SampleStateKind.NOT_READ_SAMPLE_STATE, requestIdentity.sequence_number);

			/*
			 * Condition on all replies to the given request, passed to the
			 * receiver
			 */
			correlationCondition = this.createCorrelationCondition(
				SampleStateKind.ANY_SAMPLE_STATE, requestIdentity.sequence_number);

			WaitSet waitSet = this.threadWaitSet.get();

			// The WaitSet wakes on the not-read condition, while the receiver counts replies
			// through the condition covering all sample states. Both are deleted in the finally
			// block when the wait ends, whatever the outcome.
			waitSet.attach_condition(requestCondition);

			return this.receiver.waitForSamples(
				minReplies, timeout, waitSet, correlationCondition, requestCondition);

		} finally {
			if (requestCondition != null) {
				this.deleteCorrelationCondition(requestCondition);
			}
			if (correlationCondition != null) {
				this.deleteCorrelationCondition(correlationCondition);
			}
		}
	}

	/**
	 * Returns the request DataWriter used to send requests.
	 */
	public DataWriter getRequestDataWriter() {
		// This returns null after close, because the sender field has been cleared.
		return this.sender.getWriter();
	}

	/**
	 * Returns the reply DataReader used to receive replies.
	 */
	public DataReader getReplyDataReader() {
		return this.receiver.getReader().getDataReader();
	}

	/**
	 * Create a WriteSample for use with this Requester.
	 * 
	 * @return a WriteSample for use with this Requester.
	 */
	public WriteSample<TReq> createRequestSample() {
		return this.sender.createWriteSample();
	}

	/**
	 * Create a WriteSample for use with this Requester.
	 * 
	 * @param data the data to send
	 * @return a WriteSample for use with this Requester.
	 */
	public WriteSample<TReq> createRequestSample(TReq data) {
		return this.sender.createWriteSample(data);
	}

	/**
	 * Create a Sample for use with this Requester.
	 * 
	 * @return a Sample for use with this Requester.
	 */
	public Sample<TRep> createReplySample() {
		return this.receiver.createReadSample();
	}
	
	/**
	 * Create a Sample for use with this Requester.
	 * 
	 * @param data the reply data the sample holds
	 * @return a Sample for use with this Requester.
	 */
	public Sample<TRep> createReplySample(TRep data) {
		return this.receiver.createReadSample(data);
	}

	/**
	 * Creates an index condition on the correlation index that selects replies whose related
	 * sequence number equals the given one. The mask argument sets the sample-state filter. The
	 * caller owns the returned condition and must delete it with deleteCorrelationCondition.
	 */
	private ReadCondition createCorrelationCondition(
		int mask, SequenceNumber_t correlationSequenceNumber) 
	{
		/* Sentinel sequence numbers cannot identify a request */
		if (correlationSequenceNumber.equals(SequenceNumber_t.AUTO_SEQUENCE_NUMBER) ||
			correlationSequenceNumber.equals(SequenceNumber_t.SEQUENCE_NUMBER_MAX) ||
			correlationSequenceNumber.equals(SequenceNumber_t.SEQUENCE_NUMBER_ZERO) ||
			correlationSequenceNumber.equals(SequenceNumber_t.SEQUENCE_NUMBER_UNKNOWN))
		{
			// The sentinel values are rejected before anything is created on the reader, so a bad
			// identity leaves no condition behind.
			throw new RETCODE_BAD_PARAMETER("Invalid correlation sequence number");
		}

		SampleInfo correlationInfo = new SampleInfo();

		/* Match replies whose related sequence number is the request's */
		correlationInfo.related_original_publication_virtual_sequence_number
			.copy_from(correlationSequenceNumber);

		DataReader dataReader = this.receiver.getReader().getDataReader();

		// The instance and view masks are fixed to the same value used by the all-replies
		// conditions, so only the sample-state mask differs between callers.
		final int viewMask = ViewStateKind.ANY_VIEW_STATE;
		final int instanceMask = InstanceStateKind.ANY_INSTANCE_STATE;
		ReadCondition condition = dataReader.create_indexcondition(
			mask, viewMask, instanceMask, CORRELATION_INDEX_NAME, correlationInfo);
		assert condition.get_sample_state_mask() == mask;

		if (condition == null) {
			throw new RETCODE_ERROR("Error creating query condition");
		}

		return condition;
	}

	/**
	 * The condition belongs to the reply reader, so it must be deleted through that reader.
	 */
	private void deleteCorrelationCondition(ReadCondition condition) {
		DataReader dataReader = this.receiver.getReader().getDataReader();
		dataReader.delete_readcondition(condition);
	}

	/**
	 * Builds the reply topic as a content-filtered topic keyed on one request writer's virtual
	 * GUID. It is constructed with that GUID, so it can only be used after the request writer
	 * exists.
	 */
	private static class RequesterReaderTopicBuilder extends TopicBuilder {
		/**
		 * The GUID_t size, used to size the StringBuilders that hold the
		 * GUID in hexadecimal form.
		 */
		final public static int GUID_SIZE = 16;

		/**
		 * The name of the field used for content filtering.
		 */
		final public static String CORRELATION_FIELD_NAME = "@related_sample_identity."
				+ "writer_guid.value";

		private GUID_t writerCorrelation; 

		public RequesterReaderTopicBuilder (GUID_t writerCorrelation) {
			this.writerCorrelation = writerCorrelation;
		}
		
		public TopicDescription createTopic(EntityParams params, String typeName) {
			DomainParticipant domainParticipant = params.getParticipant();

			/*
			 * The reply topic is filtered on the virtual guid of this
			 * requester's request writer, so only replies to this requester's
			 * own requests are received.
			 */

			String replyTopicName = null;

			// An explicit reply topic name in the params takes precedence over the name derived
			// from the service name.
			if (params.getReplyTopicName() != null) {
				replyTopicName = params.getReplyTopicName();
			} else {
				replyTopicName = TopicBuilder.createReplyTopicNameFromServiceName(params
						.getServiceName());
			}

			/* Create the topic filter */
			String topicFilterName = createContentFilteredTopicName(replyTopicName,
					this.writerCorrelation);
			// For a GUID whose bytes are all 0x01, the expression reads
			// "@related_sample_identity.writer_guid.value = &hex(0101...01)" with 32 digits.
			String contentFilteredExpression = createContentFilteredExpression(this.writerCorrelation); 
			TopicDescription topic = this.getOrCreateTopic(domainParticipant, replyTopicName,
					typeName, false);

			// The filtered topic name contains the writer GUID, so two requesters on one
			// participant that share a reply topic get distinct filtered topics. Each one sees
			// only replies addressed to its own writer.
			return domainParticipant.create_contentfilteredtopic(
					topicFilterName, (Topic)topic, contentFilteredExpression, null);
		}
		
		private String createContentFilteredTopicName(
				String replyTopicName, GUID_t replyCorrelation) 
		{
			// The capacity is a starting size only: the name plus "_" plus the GUID digits. The
			// builder grows if this is too small.
			StringBuilder sb = new StringBuilder(replyTopicName.length() + GUID_SIZE + 2);

			/* Use the request writer's GUID to name the filtered reply topic */
			sb.append(replyTopicName);
			sb.append("_");
			this.appendGuid(sb, replyCorrelation);

			return sb.toString();
		}

		private String createContentFilteredExpression(
				GUID_t replyCorrelation) 
		{
			// The "3 + 6" covers the nine fixed characters " = &hex(" and ")". The capacity is
			// only a starting size, because StringBuilder grows as needed, so the text built does
			// not depend on it.
			StringBuilder sb = new StringBuilder(CORRELATION_FIELD_NAME.length()
					+ GUID_SIZE + 3 + 6);

			sb.append(CORRELATION_FIELD_NAME);
			sb.append(" = &hex(");
			this.appendGuid(sb, replyCorrelation);
			sb.append(")");

			return sb.toString();
		}

		/**
		 * Writes the 16 GUID bytes as 32 uppercase hex digits, two per byte, most significant byte
		 * first, with no separators.
		 */
		private final void appendGuid(StringBuilder sb, GUID_t guid) {
			int data;
			String hexString;

			for (int index = 0; index < GUID_SIZE; ++index) {
				/* Unsigned byte */
				data = guid.value[index];
				if (data < 0) {
					// Java bytes are signed, so a byte of 0xFF reads as -1. Adding 256 turns it
					// back into 255; without it, toHexString would return "ffffffff" and the
					// expression would be wrong.
					data += 256;
				}

				/* One digit hex number */
				hexString = Integer.toHexString(data);
				if (hexString.length() == 1) {
					// A byte below 16 gives a single digit, so 10 becomes "a" and is padded to
					// "0a". Every byte then takes exactly two characters, which keeps the digits
					// of neighbouring bytes from running together.
					hexString = "0" + hexString;
				}

				assert hexString.length() == 2;

				// Uppercase keeps the filtered topic name identical for the same GUID on every
				// call. That matters because the name is built from these digits.
				sb.append(hexString.toUpperCase());
			}
		}
	}

	/**
	 * Builds the plain, unfiltered request topic. The explicit request topic name is used if set;
	 * otherwise the name is derived from the service name.
	 */
	private static class RequesterWriterTopicBuilder extends TopicBuilder {
		public RequesterWriterTopicBuilder() {
			super();
		}

		/**
		 * Returns the request Topic.
		 */
		@Override
		public Topic createTopic(EntityParams params, String typeName) {
			String requestTopicName = null;

			/* Use the request topic name given in the params, if any */
			if (params.getRequestTopicName() != null) {
				requestTopicName = params.getRequestTopicName();
			} else {
				requestTopicName = TopicBuilder.createRequestTopicNameFromServiceName(params
						.getServiceName());
			}

			TopicDescription topic = this.getOrCreateTopic(params.getParticipant(), requestTopicName,
					typeName, false);

			return (Topic)topic;
		}
	}
}
