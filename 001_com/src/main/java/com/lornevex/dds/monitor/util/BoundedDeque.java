package com.lornevex.dds.monitor.util;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;

/***************************************************
 * A simple class wrapping a {@link Deque} that provides a fixed max size.
 * After the max size is reached, the oldest element is removed and the
 * newest is placed on top.
 *
 */
public class BoundedDeque<M> implements Externalizable {

	private static final long serialVersionUID = 3132045362551400450L;

	/**
	 * Stays null after the no-argument constructor until readExternal runs, so offer or clear
	 * before then throws NullPointerException.
	 */
	private Deque<M> deque = null;
	private int maxDepth = -1;

	/**
	 * Externalizable deserialization needs a public no-argument constructor.
	 */
	public BoundedDeque() {//must be public!
    }

	public BoundedDeque(int maxDepth) {
		deque = new ArrayDeque<M>(maxDepth);
		this.maxDepth = maxDepth;
	}


	public Deque<M> getDeque() {
		return deque;
	}

	public void clear() {
		deque.clear();
	}

	public M offer(M m) {
		// Newest elements sit at the front, so the oldest is dropped from the back. With maxDepth
		// 0 and an empty deque, removeLast throws NoSuchElementException.
		if(deque.size() >= maxDepth) {
			deque.removeLast();
		}
		// ArrayDeque rejects null, so offering null throws NullPointerException.
		deque.offerFirst(m);
		return m;
	}

	public M getFirst() {
		M instance = null;
		if(!deque.isEmpty()) {
			instance = deque.getFirst();
		}
		return instance;
	}

	public boolean isEmpty() {
		return deque.isEmpty();
	}


	/**
	 * Elements are added to this deque's existing contents, and this deque's maxDepth applies.
	 */
	public void copy(BoundedDeque<M> other) {
		// copy in oldest to newest order so we can offer() them, and get the
		// correct size if too many elements are in the other one.
		Iterator<M> iterator = other.deque.descendingIterator();
		while(iterator.hasNext()) {
			offer(iterator.next());
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		maxDepth = in.readInt();
		// The deque is restored as written, without checking its size against maxDepth.
		deque = (Deque<M>)in.readObject();
	}

	@Override
	public void writeExternal(ObjectOutput out) throws IOException {
		out.writeInt(maxDepth);
		out.writeObject(deque);
	}


	public Collection<M> getUnmodifiableCollection() {
		return Collections.unmodifiableCollection(deque);
	}

}
