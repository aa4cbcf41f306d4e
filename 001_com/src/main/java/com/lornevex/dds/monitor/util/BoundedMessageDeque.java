package com.lornevex.dds.monitor.util;

import com.lornevex.dds.subscription.SampleInfo;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.List;

/***************************************************
 * A simple class storing messages representing the latest n-samples received.
 * The messages are stored all together in a {@link Deque}.
 *
 */
public class BoundedMessageDeque<M> implements Externalizable {

	private static final long serialVersionUID = -5706116735707205969L;

	/**
	 * Front holds the newest sample, back the oldest.
	 */
	private Deque<MessageAndSampleInfo<M>> deque = null;
	private int maxDepth = -1;

	public BoundedMessageDeque() {
    }

	public BoundedMessageDeque(int maxDepth) {
		// Unlike BoundedDeque, no initial capacity is passed; ArrayDeque grows as needed.
		deque = new ArrayDeque<MessageAndSampleInfo<M>>();
		this.maxDepth = maxDepth;
	}


	public Deque<MessageAndSampleInfo<M>> getDeque() {
		return deque;
	}

	public int size() {
		return deque.size();
	}

	public synchronized MessageAndSampleInfo<M> offer(M message, SampleInfo sampleInfo) {
		MessageAndSampleInfo<M> m = new MessageAndSampleInfo<M>(message, sampleInfo);
		// With maxDepth 0 and an empty deque, removeLast throws NoSuchElementException.
		if(deque.size() >= maxDepth) {
			deque.removeLast();
		}
		deque.offerFirst(m);
		return m;
	}

	public synchronized MessageAndSampleInfo<M> getFirst() {
		MessageAndSampleInfo<M> instance = null;
		if(!deque.isEmpty()) {
			instance = deque.getFirst();
		}
		return instance;
	}

	public boolean isEmpty() {
		return deque.isEmpty();
	}


	/**
	 * Returns a shallow copy of the {@link MessageAndSampleInfo} stored in this
	 * {@link BoundedMessageDeque}, newest first.
	 *
	 * @return A collection of {@link MessageAndSampleInfo} containing the status
	 * 			and data samples received.
	 * 			<br>
	 * 			Later changes to this object are not reflected in the returned list.
	 */
    public synchronized Collection<MessageAndSampleInfo<M>> getUnmodifiableCollection() {
    	// Copied under the lock so callers can iterate without holding it.
    	List<MessageAndSampleInfo<M>> copy = new ArrayList<MessageAndSampleInfo<M>>(deque.size());
    	copy.addAll(deque);
    	return copy;
    }

    /**
     * Does nothing.
     */
	public void dispose() {
	}

    @SuppressWarnings("unchecked")
	@Override
	public synchronized void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		maxDepth = in.readInt();
		// A negative maxDepth read from the stream makes ArrayDeque throw
		// IllegalArgumentException.
		deque = new ArrayDeque<MessageAndSampleInfo<M>>(maxDepth);
		int size = in.readInt();
		for(int i = 0; i < size; ++i) {
			MessageAndSampleInfo<M> m = (MessageAndSampleInfo<M>)in.readObject();
			// offerLast keeps stream order, which was written newest first, so the original order
			// is restored.
			deque.offerLast(m);
		}
	}

	@Override
	public synchronized void writeExternal(ObjectOutput out) throws IOException {
		out.writeInt(maxDepth);
		if(isEmpty()) {
			out.writeInt(0);
		} else {
			MessageAndSampleInfo<M> m = getFirst();
			// Only the newest message is checked; if it is not Serializable, nothing is written
			// and the reader receives an empty deque.
			if(m.message instanceof Serializable) {
				out.writeInt(size());
				for(MessageAndSampleInfo<M> message : deque) {
					out.writeObject(message);
				}
			} else {
				out.writeInt(0);
			}
		}
	}

}
