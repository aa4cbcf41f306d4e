/*
 * Holds one snapshot of a data reader's protocol statistics as forty public members: thirty-six
 * 64-bit counters, one 32-bit count and three nested SequenceNumber_t values. Instances come from
 * create() or the copy constructor. They are reset in place with clear() and filled from another
 * instance with copy_from(), which calls into the sequence-number objects this instance already
 * holds. equals and hashCode walk every member in declaration order, and toString renders one
 * member a line. The type code class repeats the same member order, so clear, equals, hashCode,
 * copy_from, toString and that class must change together.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Value type of DDS::Monitoring::DataReaderProtocolStatus.
 */
public class DataReaderProtocolStatus implements Copyable, Serializable {

    /**
     * Fixed serialization version; changing it makes Java serialization refuse instances written
     * under the previous value.
     */
    private static final long serialVersionUID = 212783196L;

    /**
     * Every field from here through rejected_sample_count_change comes as a value plus a matching
     * _change field. No method here relates the two, so each one is kept, copied and compared as a
     * separate number. Starting at zero matches what clear() sets and the zero default that the
     * type code declares for these members.
     */
    public long received_sample_count = 0L;

    public long received_sample_count_change = 0L;

    public long received_sample_bytes = 0L;

    public long received_sample_bytes_change = 0L;

    public long duplicate_sample_count = 0L;

    public long duplicate_sample_count_change = 0L;

    public long duplicate_sample_bytes = 0L;

    public long duplicate_sample_bytes_change = 0L;

    public long filtered_sample_count = 0L;

    public long filtered_sample_count_change = 0L;

    public long filtered_sample_bytes = 0L;

    public long filtered_sample_bytes_change = 0L;

    public long received_heartbeat_count = 0L;

    public long received_heartbeat_count_change = 0L;

    public long received_heartbeat_bytes = 0L;

    public long received_heartbeat_bytes_change = 0L;

    public long sent_ack_count = 0L;

    public long sent_ack_count_change = 0L;

    public long sent_ack_bytes = 0L;

    public long sent_ack_bytes_change = 0L;

    public long sent_nack_count = 0L;

    public long sent_nack_count_change = 0L;

    public long sent_nack_bytes = 0L;

    public long sent_nack_bytes_change = 0L;

    public long received_gap_count = 0L;

    public long received_gap_count_change = 0L;

    public long received_gap_bytes = 0L;

    public long received_gap_bytes_change = 0L;

    public long rejected_sample_count = 0L;

    public long rejected_sample_count_change = 0L;

    /**
     * The three sequence-number members are created by the field initializers so that clear,
     * copy_from, equals, hashCode and toString have an object to call into. copy_from writes into
     * these existing objects instead of taking the source's. The cast is needed because create()
     * is declared to return Object.
     */
    public SequenceNumber_t first_available_sample_sequence_number = (SequenceNumber_t) SequenceNumber_t.create();

    public SequenceNumber_t last_available_sample_sequence_number = (SequenceNumber_t) SequenceNumber_t.create();

    public SequenceNumber_t last_committed_sample_sequence_number = (SequenceNumber_t) SequenceNumber_t.create();

    /**
     * The only 32-bit member; it pairs with the TC_LONG entry in the type code, and hashCode adds
     * it directly without a narrowing cast.
     */
    public int uncommitted_sample_count = 0;

    /**
     * The six counters from here on follow the sequence numbers and, unlike the earlier ones, have
     * no _change partner.
     */
    public long out_of_range_rejected_sample_count = 0L;

    public long received_fragment_count = 0L;

    public long dropped_fragment_count = 0L;

    public long reassembled_sample_count = 0L;

    public long sent_nack_fragment_count = 0L;

    public long sent_nack_fragment_bytes = 0L;

    /**
     * Relies on the field initializers alone; create() calls clear() on top of this.
     */
    public DataReaderProtocolStatus() {

    }

    /**
     * Copy constructor.
     *
     * @param other the DataReaderProtocolStatus to copy
     */
    public DataReaderProtocolStatus(DataReaderProtocolStatus other) {

        // Runs the field initializers first so that the three nested objects exist before
        // copy_from writes into them; a null other throws NullPointerException on the first field
        // read inside copy_from.
        this();
        copy_from(other);
    }

    /**
     * Allocates a new DataReaderProtocolStatus with every member at its initial value.
     */
    public static Object create() {

        // Built through the constructor and then clear(), so the nested sequence numbers are also
        // reset through their own clear().
        DataReaderProtocolStatus self;
        self = new DataReaderProtocolStatus();
        self.clear();
        // Declared as Object, so callers cast the result, as the SequenceNumber_t field
        // initializers above do with their own create().
        return self;
    }

    /**
     * Puts every member back to its initial value, so that an object can be reused
     * instead of allocating a new one.
     */
    public void clear() {

        // Primitives go straight back to zero; no member depends on another, so the order of these
        // assignments doesn't matter.
        received_sample_count = 0L;
        received_sample_count_change = 0L;
        received_sample_bytes = 0L;
        received_sample_bytes_change = 0L;
        duplicate_sample_count = 0L;
        duplicate_sample_count_change = 0L;
        duplicate_sample_bytes = 0L;
        duplicate_sample_bytes_change = 0L;
        filtered_sample_count = 0L;
        filtered_sample_count_change = 0L;
        filtered_sample_bytes = 0L;
        filtered_sample_bytes_change = 0L;
        received_heartbeat_count = 0L;
        received_heartbeat_count_change = 0L;
        received_heartbeat_bytes = 0L;
        received_heartbeat_bytes_change = 0L;
        sent_ack_count = 0L;
        sent_ack_count_change = 0L;
        sent_ack_bytes = 0L;
        sent_ack_bytes_change = 0L;
        sent_nack_count = 0L;
        sent_nack_count_change = 0L;
        sent_nack_bytes = 0L;
        sent_nack_bytes_change = 0L;
        received_gap_count = 0L;
        received_gap_count_change = 0L;
        received_gap_bytes = 0L;
        received_gap_bytes_change = 0L;
        rejected_sample_count = 0L;
        rejected_sample_count_change = 0L;
        // Nested objects are cleared in place rather than replaced, so any other reference to them
        // sees the reset. The null checks let clear() finish even if a caller has set one of these
        // public fields to null.
        if (first_available_sample_sequence_number != null) {
            first_available_sample_sequence_number.clear();
        }
        if (last_available_sample_sequence_number != null) {
            last_available_sample_sequence_number.clear();
        }
        if (last_committed_sample_sequence_number != null) {
            last_committed_sample_sequence_number.clear();
        }
        // The int member resets to 0 and the six trailing counters to 0L, which leaves all forty
        // members covered.
        uncommitted_sample_count = 0;
        out_of_range_rejected_sample_count = 0L;
        received_fragment_count = 0L;
        dropped_fragment_count = 0L;
        reassembled_sample_count = 0L;
        sent_nack_fragment_count = 0L;
        sent_nack_fragment_bytes = 0L;
    }

    @Override
    public boolean equals(Object o) {

        // A null argument gives false instead of throwing.
        if (o == null) {
            return false;
        }

        // Requires the exact same class, not instanceof, so an instance of a subclass never equals
        // a plain DataReaderProtocolStatus in either direction, which keeps equals symmetric.
        if (getClass() != o.getClass()) {
            return false;
        }

        DataReaderProtocolStatus otherObj = (DataReaderProtocolStatus) o;

        // Members are checked in declaration order, and the first difference returns false;
        // primitive members use ==.
        if (received_sample_count != otherObj.received_sample_count) {
            return false;
        }
        if (received_sample_count_change != otherObj.received_sample_count_change) {
            return false;
        }
        if (received_sample_bytes != otherObj.received_sample_bytes) {
            return false;
        }
        if (received_sample_bytes_change != otherObj.received_sample_bytes_change) {
            return false;
        }
        if (duplicate_sample_count != otherObj.duplicate_sample_count) {
            return false;
        }
        if (duplicate_sample_count_change != otherObj.duplicate_sample_count_change) {
            return false;
        }
        if (duplicate_sample_bytes != otherObj.duplicate_sample_bytes) {
            return false;
        }
        if (duplicate_sample_bytes_change != otherObj.duplicate_sample_bytes_change) {
            return false;
        }
        if (filtered_sample_count != otherObj.filtered_sample_count) {
            return false;
        }
        if (filtered_sample_count_change != otherObj.filtered_sample_count_change) {
            return false;
        }
        if (filtered_sample_bytes != otherObj.filtered_sample_bytes) {
            return false;
        }
        if (filtered_sample_bytes_change != otherObj.filtered_sample_bytes_change) {
            return false;
        }
        if (received_heartbeat_count != otherObj.received_heartbeat_count) {
            return false;
        }
        if (received_heartbeat_count_change != otherObj.received_heartbeat_count_change) {
            return false;
        }
        if (received_heartbeat_bytes != otherObj.received_heartbeat_bytes) {
            return false;
        }
        if (received_heartbeat_bytes_change != otherObj.received_heartbeat_bytes_change) {
            return false;
        }
        if (sent_ack_count != otherObj.sent_ack_count) {
            return false;
        }
        if (sent_ack_count_change != otherObj.sent_ack_count_change) {
            return false;
        }
        if (sent_ack_bytes != otherObj.sent_ack_bytes) {
            return false;
        }
        if (sent_ack_bytes_change != otherObj.sent_ack_bytes_change) {
            return false;
        }
        if (sent_nack_count != otherObj.sent_nack_count) {
            return false;
        }
        if (sent_nack_count_change != otherObj.sent_nack_count_change) {
            return false;
        }
        if (sent_nack_bytes != otherObj.sent_nack_bytes) {
            return false;
        }
        if (sent_nack_bytes_change != otherObj.sent_nack_bytes_change) {
            return false;
        }
        if (received_gap_count != otherObj.received_gap_count) {
            return false;
        }
        if (received_gap_count_change != otherObj.received_gap_count_change) {
            return false;
        }
        if (received_gap_bytes != otherObj.received_gap_bytes) {
            return false;
        }
        if (received_gap_bytes_change != otherObj.received_gap_bytes_change) {
            return false;
        }
        if (rejected_sample_count != otherObj.rejected_sample_count) {
            return false;
        }
        if (rejected_sample_count_change != otherObj.rejected_sample_count_change) {
            return false;
        }
        // Nested sequence numbers are compared with their own equals. This needs the field on this
        // object to be non-null, since calling equals on null throws NullPointerException; a null
        // field on the other object is passed to that equals as is.
        if (!first_available_sample_sequence_number.equals(otherObj.first_available_sample_sequence_number)) {
            return false;
        }
        if (!last_available_sample_sequence_number.equals(otherObj.last_available_sample_sequence_number)) {
            return false;
        }
        if (!last_committed_sample_sequence_number.equals(otherObj.last_committed_sample_sequence_number)) {
            return false;
        }
        // The int member and the six trailing counters are checked after the nested objects;
        // reaching the end means all forty members matched.
        if (uncommitted_sample_count != otherObj.uncommitted_sample_count) {
            return false;
        }
        if (out_of_range_rejected_sample_count != otherObj.out_of_range_rejected_sample_count) {
            return false;
        }
        if (received_fragment_count != otherObj.received_fragment_count) {
            return false;
        }
        if (dropped_fragment_count != otherObj.dropped_fragment_count) {
            return false;
        }
        if (reassembled_sample_count != otherObj.reassembled_sample_count) {
            return false;
        }
        if (sent_nack_fragment_count != otherObj.sent_nack_fragment_count) {
            return false;
        }
        if (sent_nack_fragment_bytes != otherObj.sent_nack_fragment_bytes) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds every member into the result with the multiplier 31, in the same order and over
        // the same members as equals, so objects that compare equal produce equal hashes.
        int __result = 1;
        // Casting a long to int keeps only its low 32 bits. A count of 4294967301 (2^32 + 5)
        // therefore contributes 5, the same as a count of 5, so such values collide while equal
        // objects still hash alike. Overflow of __result wraps silently.
        __result = 31 * __result + (int) received_sample_count;
        __result = 31 * __result + (int) received_sample_count_change;
        __result = 31 * __result + (int) received_sample_bytes;
        __result = 31 * __result + (int) received_sample_bytes_change;
        __result = 31 * __result + (int) duplicate_sample_count;
        __result = 31 * __result + (int) duplicate_sample_count_change;
        __result = 31 * __result + (int) duplicate_sample_bytes;
        __result = 31 * __result + (int) duplicate_sample_bytes_change;
        __result = 31 * __result + (int) filtered_sample_count;
        __result = 31 * __result + (int) filtered_sample_count_change;
        __result = 31 * __result + (int) filtered_sample_bytes;
        __result = 31 * __result + (int) filtered_sample_bytes_change;
        __result = 31 * __result + (int) received_heartbeat_count;
        __result = 31 * __result + (int) received_heartbeat_count_change;
        __result = 31 * __result + (int) received_heartbeat_bytes;
        __result = 31 * __result + (int) received_heartbeat_bytes_change;
        __result = 31 * __result + (int) sent_ack_count;
        __result = 31 * __result + (int) sent_ack_count_change;
        __result = 31 * __result + (int) sent_ack_bytes;
        __result = 31 * __result + (int) sent_ack_bytes_change;
        __result = 31 * __result + (int) sent_nack_count;
        __result = 31 * __result + (int) sent_nack_count_change;
        __result = 31 * __result + (int) sent_nack_bytes;
        __result = 31 * __result + (int) sent_nack_bytes_change;
        __result = 31 * __result + (int) received_gap_count;
        __result = 31 * __result + (int) received_gap_count_change;
        __result = 31 * __result + (int) received_gap_bytes;
        __result = 31 * __result + (int) received_gap_bytes_change;
        __result = 31 * __result + (int) rejected_sample_count;
        __result = 31 * __result + (int) rejected_sample_count_change;
        // Delegates to the nested SequenceNumber_t hashCode; this field must be non-null here,
        // just as in equals.
        __result = 31 * __result + first_available_sample_sequence_number.hashCode();
        __result = 31 * __result + last_available_sample_sequence_number.hashCode();
        __result = 31 * __result + last_committed_sample_sequence_number.hashCode();
        // Already an int, so it is added without a cast and loses no bits.
        __result = 31 * __result + uncommitted_sample_count;
        __result = 31 * __result + (int) out_of_range_rejected_sample_count;
        __result = 31 * __result + (int) received_fragment_count;
        __result = 31 * __result + (int) dropped_fragment_count;
        __result = 31 * __result + (int) reassembled_sample_count;
        __result = 31 * __result + (int) sent_nack_fragment_count;
        __result = 31 * __result + (int) sent_nack_fragment_bytes;
        return __result;
    }

    /**
     * Copies every member of <code>src</code>, which must be a DataReaderProtocolStatus, into this object.
     *
     * @param src object to be copied
     * @return this object
     */
    @Override
    public Object copy_from(Object src) {

        // The cast throws ClassCastException if src isn't a DataReaderProtocolStatus. A null src
        // passes the cast and then throws NullPointerException on the first field read, before
        // anything is written.
        DataReaderProtocolStatus typedSrc = (DataReaderProtocolStatus) src;
        DataReaderProtocolStatus typedDst = this;

        // Primitives are copied by value, so later changes to src don't reach this object.
        typedDst.received_sample_count = typedSrc.received_sample_count;
        typedDst.received_sample_count_change = typedSrc.received_sample_count_change;
        typedDst.received_sample_bytes = typedSrc.received_sample_bytes;
        typedDst.received_sample_bytes_change = typedSrc.received_sample_bytes_change;
        typedDst.duplicate_sample_count = typedSrc.duplicate_sample_count;
        typedDst.duplicate_sample_count_change = typedSrc.duplicate_sample_count_change;
        typedDst.duplicate_sample_bytes = typedSrc.duplicate_sample_bytes;
        typedDst.duplicate_sample_bytes_change = typedSrc.duplicate_sample_bytes_change;
        typedDst.filtered_sample_count = typedSrc.filtered_sample_count;
        typedDst.filtered_sample_count_change = typedSrc.filtered_sample_count_change;
        typedDst.filtered_sample_bytes = typedSrc.filtered_sample_bytes;
        typedDst.filtered_sample_bytes_change = typedSrc.filtered_sample_bytes_change;
        typedDst.received_heartbeat_count = typedSrc.received_heartbeat_count;
        typedDst.received_heartbeat_count_change = typedSrc.received_heartbeat_count_change;
        typedDst.received_heartbeat_bytes = typedSrc.received_heartbeat_bytes;
        typedDst.received_heartbeat_bytes_change = typedSrc.received_heartbeat_bytes_change;
        typedDst.sent_ack_count = typedSrc.sent_ack_count;
        typedDst.sent_ack_count_change = typedSrc.sent_ack_count_change;
        typedDst.sent_ack_bytes = typedSrc.sent_ack_bytes;
        typedDst.sent_ack_bytes_change = typedSrc.sent_ack_bytes_change;
        typedDst.sent_nack_count = typedSrc.sent_nack_count;
        typedDst.sent_nack_count_change = typedSrc.sent_nack_count_change;
        typedDst.sent_nack_bytes = typedSrc.sent_nack_bytes;
        typedDst.sent_nack_bytes_change = typedSrc.sent_nack_bytes_change;
        typedDst.received_gap_count = typedSrc.received_gap_count;
        typedDst.received_gap_count_change = typedSrc.received_gap_count_change;
        typedDst.received_gap_bytes = typedSrc.received_gap_bytes;
        typedDst.received_gap_bytes_change = typedSrc.received_gap_bytes_change;
        typedDst.rejected_sample_count = typedSrc.rejected_sample_count;
        typedDst.rejected_sample_count_change = typedSrc.rejected_sample_count_change;
        // Each nested member is copied by calling copy_from on this object's own sequence number
        // and storing the returned object back. The field on this object must therefore be
        // non-null, which the initializers provide unless a caller has set it to null.
        typedDst.first_available_sample_sequence_number = (SequenceNumber_t) typedDst.first_available_sample_sequence_number.copy_from(typedSrc.first_available_sample_sequence_number);
        typedDst.last_available_sample_sequence_number = (SequenceNumber_t) typedDst.last_available_sample_sequence_number.copy_from(typedSrc.last_available_sample_sequence_number);
        typedDst.last_committed_sample_sequence_number = (SequenceNumber_t) typedDst.last_committed_sample_sequence_number.copy_from(typedSrc.last_committed_sample_sequence_number);
        // The int member and the six trailing counters copy by value like the first thirty.
        typedDst.uncommitted_sample_count = typedSrc.uncommitted_sample_count;
        typedDst.out_of_range_rejected_sample_count = typedSrc.out_of_range_rejected_sample_count;
        typedDst.received_fragment_count = typedSrc.received_fragment_count;
        typedDst.dropped_fragment_count = typedSrc.dropped_fragment_count;
        typedDst.reassembled_sample_count = typedSrc.reassembled_sample_count;
        typedDst.sent_nack_fragment_count = typedSrc.sent_nack_fragment_count;
        typedDst.sent_nack_fragment_bytes = typedSrc.sent_nack_fragment_bytes;

        // Returning this lets a caller use the result directly or cast it, the way the nested
        // copies above cast theirs.
        return this;
    }

    @Override
    public String toString() {
        // Passes an empty heading, which is not null. The output therefore starts with a line
        // holding only ":" at indent level 0, followed by each member at level 1.
        return toString("", 0);
    }

    /**
     * Printable form of this DataReaderProtocolStatus, one member a line.
     *
     * @param desc heading line; null leaves it out
     * @param indent indentation level of the heading
     * @return printable string representation
     */
    public String toString(String desc, int indent) {
        // A fresh buffer on each call, so the returned string is built only from the field values
        // at call time.
        StringBuffer strBuffer = new StringBuffer();

        // Only a null desc drops the heading line; an empty desc still prints ":" on a line of its
        // own.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // Members sit one indent level deeper than the heading, each as "name: value" followed by
        // a newline, in declaration order.
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("received_sample_count: ").append(received_sample_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("received_sample_count_change: ").append(received_sample_count_change).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("received_sample_bytes: ").append(received_sample_bytes).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("received_sample_bytes_change: ").append(received_sample_bytes_change).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("duplicate_sample_count: ").append(duplicate_sample_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("duplicate_sample_count_change: ").append(duplicate_sample_count_change).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("duplicate_sample_bytes: ").append(duplicate_sample_bytes).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("duplicate_sample_bytes_change: ").append(duplicate_sample_bytes_change).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("filtered_sample_count: ").append(filtered_sample_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("filtered_sample_count_change: ").append(filtered_sample_count_change).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("filtered_sample_bytes: ").append(filtered_sample_bytes).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("filtered_sample_bytes_change: ").append(filtered_sample_bytes_change).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("received_heartbeat_count: ").append(received_heartbeat_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("received_heartbeat_count_change: ").append(received_heartbeat_count_change).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("received_heartbeat_bytes: ").append(received_heartbeat_bytes).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("received_heartbeat_bytes_change: ").append(received_heartbeat_bytes_change).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("sent_ack_count: ").append(sent_ack_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("sent_ack_count_change: ").append(sent_ack_count_change).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("sent_ack_bytes: ").append(sent_ack_bytes).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("sent_ack_bytes_change: ").append(sent_ack_bytes_change).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("sent_nack_count: ").append(sent_nack_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("sent_nack_count_change: ").append(sent_nack_count_change).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("sent_nack_bytes: ").append(sent_nack_bytes).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("sent_nack_bytes_change: ").append(sent_nack_bytes_change).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("received_gap_count: ").append(received_gap_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("received_gap_count_change: ").append(received_gap_count_change).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("received_gap_bytes: ").append(received_gap_bytes).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("received_gap_bytes_change: ").append(received_gap_bytes_change).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("rejected_sample_count: ").append(rejected_sample_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("rejected_sample_count_change: ").append(rejected_sample_count_change).append("\n");
        // Each nested sequence number formats itself through its own toString(desc, indent), with
        // its member name as the heading at the members' level. How its own lines are laid out is
        // decided by SequenceNumber_t.
        strBuffer.append(first_available_sample_sequence_number.toString("first_available_sample_sequence_number ", indent + 1));
        strBuffer.append(last_available_sample_sequence_number.toString("last_available_sample_sequence_number ", indent + 1));
        strBuffer.append(last_committed_sample_sequence_number.toString("last_committed_sample_sequence_number ", indent + 1));
        // The remaining seven members return to the "name: value" form one level under the
        // heading.
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("uncommitted_sample_count: ").append(uncommitted_sample_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("out_of_range_rejected_sample_count: ").append(out_of_range_rejected_sample_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("received_fragment_count: ").append(received_fragment_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("dropped_fragment_count: ").append(dropped_fragment_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("reassembled_sample_count: ").append(reassembled_sample_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("sent_nack_fragment_count: ").append(sent_nack_fragment_count).append("\n");
        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("sent_nack_fragment_bytes: ").append(sent_nack_fragment_bytes).append("\n");

        // No trailing newline is added beyond the one that ends the last member line.
        return strBuffer.toString();
    }

}
