package com.lornevex.tools.dds.utils;

/**
 * Convenience class for holding a domain id and topic name in the same object.
 * <P>
 * 
 * This object can be treated as a simple immutable POJO with two properties,
 * the domain id and the topic name.
 */
public final class DomainPlusTopicName {

	private final int domainId;
	private final String topicName;

	public DomainPlusTopicName(final int domainId, final String topicName) {
		// Checked only when assertions are on. A null topic name otherwise fails later in hashCode
		// or equals with a NullPointerException.
		assert topicName != null : "topicName cannot be null";
		this.domainId = domainId;
		this.topicName = topicName;
	}

	public int getDomainId() {
		return this.domainId;
	}

	public String getTopicName() {
		return this.topicName;
	}

	@Override
	public String toString() {
		return getClass().getName() + " : domainId : " + this.domainId + " : topicName : " + this.topicName;
	}

	@Override
	public int hashCode() {
		// Adding the domain id can make different pairs collide, for example domain 1 with a name
		// whose hash is h and domain 0 with a name whose hash is h+1. That only costs speed,
		// because equals compares both fields.
		return this.domainId + this.topicName.hashCode();
	}

	/*
	 * Equality based on the two elements being equal.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		// Comparing exact classes instead of instanceof keeps equals symmetric. The class is
		// final, so the only effect is rejecting non-matching types.
		if (obj.getClass() != getClass()) {
			return false;
		}
		final DomainPlusTopicName other = (DomainPlusTopicName) obj;
		if (this.domainId == other.domainId && this.topicName.equals(other.topicName)) {
			return true;
		} else {
			return false;
		}
	}
}
