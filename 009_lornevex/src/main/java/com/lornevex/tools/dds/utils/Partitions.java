package com.lornevex.tools.dds.utils;

import com.lornevex.dds.infrastructure.PartitionQosPolicy;
import com.lornevex.dds.infrastructure.StringSeq;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Encapsulate partition management.
 */
public class Partitions {

    /**
     * The kind of partition.
     */
    public enum Kind {
        /** A partition at the domain participant level. */
        DOMAIN_PARTICIPANT,
        /** A partition at the publisher/subscriber level. */
        PUBLISHER_SUBSCRIBER
    };

    /**
     * Both constants below are mutable, because the Kind-only and Kind-plus-collection
     * constructors pass immutable as false.
     */
    private static final Logger logger = LogManager.getLogger(Partitions.class);

    /**
     * Empty domain participant partitions.
     */
    public static final Partitions EMPTY_PARTICIPANT_PARTITIONS = new Partitions(Kind.DOMAIN_PARTICIPANT);

    /**
     * AdminConsole's default participant partitions.
     */
    public static final Partitions ADMINCONSOLE_DEFAULT_PARTICIPANT_PARTITIONS = new Partitions(Kind.DOMAIN_PARTICIPANT,
            Arrays.asList("", "*"));

    /**
     * Kind is fixed at construction; merges between different kinds are refused.
     */
    private final Kind kind;

    /**
     * When set, every mutator throws UnsupportedOperationException; this includes the
     * addPartitions helpers called by the filling constructors.
     */
    private final boolean immutable;

    /**
     * PartitionQos name values, kept sorted.
     */
    private final SortedSet<String> partitions;

    private final ReadWriteLock lock;

    private final Lock readLock;

    private final Lock writeLock;

    /**
     * Empty, mutable partitions.
     *
     * @param kind
     *            The kind of partitions.
     */
    public Partitions(Kind kind) {
        this(kind, false);
    }

    /**
     * Create empty partitions.
     *
     * @param kind
     *            The kind of partitions.
     * @param immutable
     *            Whether this instance is immutable or not.
     */
    public Partitions(Kind kind, boolean immutable) {
        this.immutable = immutable;

        this.kind = kind;

        // A TreeSet keeps names sorted and drops duplicates, so writeTo emits a stable,
        // deduplicated order. Null names throw NullPointerException.
        partitions = new TreeSet<>();

        lock = new ReentrantReadWriteLock();

        readLock = lock.readLock();
        writeLock = lock.writeLock();
    }

    /**
     * Create mutable partitions holding the partitions of another instance.
     *
     * @param copyFrom
     *            The partitions to copy.
     */
    public Partitions(Partitions copyFrom) {
        this(copyFrom.getKind());

        // The copy is always mutable, whatever the source's flag, and no empty partition is added.
        this.addPartitions(copyFrom.getPartitions());
    }

    /**
     * Create partitions.
     *
     * @param kind
     *            The kind of partitions.
     * @param partitionQos
     *            The qos to read the partitions from.
     */
    public Partitions(Kind kind, PartitionQosPolicy partitionQos) {
        this(kind);

        addPartitions(partitionQos);
        // A QoS with no names, or only pattern names, gains the empty partition "".
        addEmptyPartitionIfNecessary();
    }

    /**
     * Create partitions.
     *
     * @param kind
     *            The kind of partitions.
     * @param partitions
     *            The partition names.
     */
    public Partitions(Kind kind, StringSeq partitions) {
        // This cast assumes StringSeq is a Collection of String; the collection constructor then
        // also adds "" when needed.
        this(kind,
                (Collection<String>) partitions);
    }

    /**
     * Create partitions.
     *
     * @param kind
     *            The kind of partitions.
     * @param partitions
     *            The partition names.
     */
    public Partitions(Kind kind, Collection<String> partitions) {
        this(kind);

        this.addPartitions(partitions);
        this.addEmptyPartitionIfNecessary();
    }

    /**
     * Clear and copy the partitions to the partition qos.
     *
     * @param partitionQos
     *            The qos to write the partitions to.
     *
     * @see PartitionQosPolicy
     */
    public void writeTo(StringSeq partitionQos) {

        try {
            // Only the lock is held while the target sequence is cleared and refilled; the
            // sequence itself is not locked.
            readLock.lock();

            partitionQos.clear();

            for (String partition : partitions) {
                partitionQos.add(partition);
            }
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Add an empty partition to the partitions list if one doesn't exist
     * already. An empty partition will be needed if there are zero
     * partitions or if there are only pattern partitions.
     */
    public void addEmptyPartitionIfNecessary() {

        try {
            writeLock.lock();

            boolean containsLiterals = false;

            // A partition is literal when StringUtils.isPattern is false for it; for example
            // {"a*"} becomes {"", "a*"}, while {"a"} stays unchanged.
            if (partitions.stream().anyMatch(p -> !StringUtils.isPattern(p))) {
                containsLiterals = true;
            }

            if (partitions.isEmpty() || !containsLiterals) {
                // This writes without the immutable check, so it can change an immutable instance.
                partitions.add("");
            }

        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Add partitions from the partition qos.
     *
     * @param partitionQos
     *            The qos to read the partitions from.
     */
    public void addPartitions(PartitionQosPolicy partitionQos) {

        Set<String> p = new HashSet<>();

        for (Object s : partitionQos.name) {
            // Duplicate names collapse here before they are added in one locked step.
            p.add((String) s);
        }

        addPartitions(p);
    }

    /**
     * Add all partitions from the {@code otherPartitions}.
     *
     * @param otherPartitions
     *            The partitions to merge into this object.
     */
    public void addPartitions(Partitions otherPartitions) {
        // A kind mismatch is only logged; nothing is added and nothing is thrown.
        if (kind.equals(otherPartitions.getKind())) {
            addPartitions(otherPartitions.getPartitions());
        } else {
            logger.error("Cannot add partitions from different kinds. Local kind is " + this.kind
                    + " while the parameter is of kind " + otherPartitions.getKind());
        }
    }

    /**
     * Add a single partition.
     *
     * @param partition
     *            The partition name to add.
     */
    public void addPartition(String partition) {
        if (immutable) {
            throw new UnsupportedOperationException("This Partitions object is immutable.");
        }

        try {
            writeLock.lock();

            partitions.add(partition);
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Add partitions from the set.
     *
     * @param partitionsToAdd
     *            The partitions to add.
     */
    private void addPartitions(Collection<String> partitionsToAdd) {
        if (immutable) {
            throw new UnsupportedOperationException("This Partitions object is immutable.");
        }

        try {
            writeLock.lock();

            partitions.addAll(partitionsToAdd);
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Clear the partitions list.
     */
    public void clear() {
        if (immutable) {
            throw new UnsupportedOperationException("This Partitions object is immutable.");
        }

        try {
            writeLock.lock();

            partitions.clear();
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * @return The partitions kind represented by the partitions.
     */
    public Kind getKind() {
        return kind;
    }

    /**
     * @return A copy of the partitions of this object.
     */
    public Set<String> getPartitions() {

        try {
            readLock.lock();

            // A HashSet copy is returned, so callers can iterate without holding the lock, but the
            // copy loses the sorted order.
            return new HashSet<>(partitions);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * @return {@code true} if the partitions list contains patterns,
     *         {@code false} otherwise.
     */
    public boolean containsPatterns() {

        try {
            readLock.lock();

            return partitions.stream().anyMatch(p -> StringUtils.isPattern(p));
        } finally {
            readLock.unlock();
        }
    }

    /**
     * If any partition for this instance matches any partition in
     * {@code otherPartitions} then return {@code true} otherwise return
     * {@code false}.
     *
     * @param otherPartitions
     *            The other partitions to compare with this instance.
     * @return {@code true} if partitions match, {@code false} otherwise.
     */
    public boolean matches(Partitions otherPartitions) {

        try {
            readLock.lock();

            // getPartitions takes the read lock again inside the held one; this relies on the lock
            // being reentrant.
            for (String p1 : getPartitions()) {

                // The other instance's lock is taken and released through its getPartitions, so
                // the two sets are never locked together.
                for (String p2 : otherPartitions.getPartitions()) {

                    // Any single matching pair is enough; empty sets on either side never match.
                    if (StringUtils.matchPattern(p1, p2)) {

                        return true;
                    }
                }
            }
        } finally {
            readLock.unlock();
        }

        return false;
    }

    /**
     * If any instance partition matches the partition argument, return
     * {@code true}.
     *
     * @param otherPartition
     *            The other partition to compare with each partition from this
     *            instance.
     * @return {@code true} if any partition of this instance matches
     *         {@code otherPartition}, {@code false} otherwise.
     */
    public boolean matches(String otherPartition) {

        try {
            readLock.lock();

            for (String p1 : getPartitions()) {

                if (StringUtils.matchPattern(p1, otherPartition)) {

                    return true;
                }
            }
        } finally {
            readLock.unlock();
        }

        return false;
    }

    @Override
    public int hashCode() {

        try {
            readLock.lock();

            // Hash and equality depend on mutable contents, so a mutated instance can be lost
            // inside a HashSet or HashMap.
            return Objects.hash(kind, partitions);
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public boolean equals(Object obj) {

        try {
            readLock.lock();

            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Partitions)) {
                return false;
            }

            Partitions other = (Partitions) obj;

            // Only this instance is locked; the other set is read without its lock. Immutability
            // is ignored in equality.
            return kind == other.kind && Objects.equals(partitions, other.partitions);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * @return A String representation of this object useful for debugging
     *         purposes.
     */
    @Override
    public String toString() {

        try {
            readLock.lock();

            StringBuilder buffer = new StringBuilder();

            Set<String> p = getPartitions();

            buffer.append("Partition count : ").append(p.size());

            buffer.append(" [ ");

            boolean first = true;

            // getPartitions is called twice, so the count and the listed items come from separate
            // copies.
            for (String partition : getPartitions()) {

                if (!first) {
                    buffer.append(", ");
                }
                first = false;

                buffer.append("{ ");
                buffer.append(StringUtils.partitionToString(partition));
                buffer.append(" }");
            }

            buffer.append(" ]");

            return buffer.toString();

        } finally {
            readLock.unlock();
        }
    }

}
