/*
 * Writes and reads DDS infrastructure values field by field on Java object streams. Each read
 * method must consume exactly what its matching write produced, in the same order and with the
 * same widths, since the stream carries no field tags. Readers fill an object the caller already
 * created, so any arrays inside it must already have the size the writer used.
 */
package com.lornevex.dds.monitor.util;

import com.lornevex.dds.infrastructure.Duration_t;
import com.lornevex.dds.infrastructure.GUID_t;
import com.lornevex.dds.infrastructure.Locator_t;
import com.lornevex.dds.infrastructure.SequenceNumber_t;
import com.lornevex.dds.infrastructure.ShortSeq;
import com.lornevex.dds.infrastructure.Time_t;
import com.lornevex.dds.topic.BuiltinTopicKey_t;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Defines a set of utility methods used to read and write data to externalizable objects.
 */
public class ExternalizableUtils {

    /**
     * Writes sec as an eight-byte long, then nanosec as a four-byte int, twelve bytes in all.
     */
    public static void writeTime_tExternal(final ObjectOutput _out, final Time_t _time)
            throws IOException {
        _out.writeLong(_time.sec);
        _out.writeInt(_time.nanosec);
    }

    public static void readTime_tExternal(final ObjectInput _in, final Time_t _time)
            throws IOException {
        _time.sec = _in.readLong();
        _time.nanosec = _in.readInt();
    }

    /**
     * The high part goes first as an int, then the low part as a long; the reader relies on this
     * order.
     */
    public static void writeSequenceNumber_tExternal(final ObjectOutput _out,
            final SequenceNumber_t _sequenceNumber) throws IOException {
        _out.writeInt(_sequenceNumber.high);
        _out.writeLong(_sequenceNumber.low);
    }

    public static void readSequenceNumber_tExternal(final ObjectInput _in,
            final SequenceNumber_t _sequenceNumber) throws IOException {
        _sequenceNumber.high = _in.readInt();
        _sequenceNumber.low = _in.readLong();
    }

    /**
     * No length is written, so the reader takes the byte count from the size of its own value
     * array.
     */
    public static void writeGUID_tExternal(final ObjectOutput _out, final GUID_t _guid)
            throws IOException {
        _out.write(_guid.value);
    }

    public static void readGUID_tExternal(final ObjectInput _in, final GUID_t _guid)
            throws IOException {
        // readFully repeats reads until the array is full; a short count at end of stream is
        // reported as an EOFException, which is an IOException.
        _in.readFully(_guid.value);
    }

    /**
     * Reads one int per slot of the existing array, so the count comes from the target; a
     * four-slot key consumes sixteen bytes.
     */
    public static void readBuiltinTopicKey_tExternal(final ObjectInput _in,
            final BuiltinTopicKey_t _key) throws IOException {
        for (int i = 0; i < _key.value.length; i++) {
            _key.value[i] = _in.readInt();
        }
    }

    public static void writeBuiltinTopicKey_tExternal(final ObjectOutput _out,
            final BuiltinTopicKey_t _key) throws IOException {
        for (final int element : _key.value) {
            _out.writeInt(element);
        }
    }

    /**
     * Unlike Time_t, both fields here are four-byte ints, eight bytes in all.
     */
    public static void readDuration_tExternal(final ObjectInput _in, final Duration_t _duration)
            throws IOException {
        _duration.sec = _in.readInt();
        _duration.nanosec = _in.readInt();
    }

    public static void writeDuration_tExternal(final ObjectOutput _out, final Duration_t _duration)
            throws IOException {
        _out.writeInt(_duration.sec);
        _out.writeInt(_duration.nanosec);
    }

    /**
     * Address and encapsulations arrive as serialized objects that carry their own lengths, hence
     * the ClassNotFoundException.
     */
    public static void readLocator_tExternal(final ObjectInput _in, final Locator_t _locator)
            throws IOException, ClassNotFoundException {
        final byte[] address = (byte[]) _in.readObject();
        // The mismatch throws an unchecked IllegalArgumentException before anything is copied into
        // the locator.
        if (address.length != _locator.address.length) {
            throw new IllegalArgumentException("address lengths do not match");
        }
        System.arraycopy(address, 0, _locator.address, 0, address.length);
        _locator.port = _in.readInt();
        _locator.kind = _in.readInt();
        // Copies into the existing encapsulations object rather than replacing the reference.
        _locator.encapsulations.copy_from((ShortSeq) _in.readObject());
    }

    public static void writeLocator_tExternal(final ObjectOutput _out, final Locator_t _locator)
            throws IOException {
        _out.writeObject(_locator.address);
        _out.writeInt(_locator.port);
        _out.writeInt(_locator.kind);
        _out.writeObject(_locator.encapsulations);
    }

}
