package com.lornevex.dds.monitor.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.lornevex.dds.infrastructure.RETCODE_ERROR;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * A TestData sample through the CDR of its type support, as TestDataPublisher sends it and
 * TestDataSubscriber reads it.
 */
class TestDataTypeSupportTest {

    /**
     * Sizes the buffer first: with a null buffer and length 0 the call returns the needed length,
     * and the second call must fill exactly that many bytes.
     */
    private static byte[] serialize(TestData sample) {
        TestDataTypeSupport typeSupport = TestDataTypeSupport.get_instance();
        long length = typeSupport.serialize_to_cdr_buffer(null, 0, sample);
        byte[] buffer = new byte[(int) length];
        assertEquals(length, typeSupport.serialize_to_cdr_buffer(buffer, length, sample));
        return buffer;
    }

    @Test
    void aSampleComesBackEqualFromItsCdrBuffer() {
        TestData sent = new TestData();
        sent.data = 2.718;

        // Carries the same header and double that TestDataPublisher sends.
        byte[] buffer = serialize(sent);
        TestData received = new TestData();
        TestDataTypeSupport.get_instance().deserialize_from_cdr_buffer(received, buffer,
                                                                      buffer.length);

        // Equality here rests on TestData's own equals over its data field.
        assertEquals(sent, received);
    }

    @Test
    void aTruncatedSampleIsAnErrorOnlyWhenFourBytesOrMoreAreLeft() {
        TestData sent = new TestData();
        sent.data = 1.5;
        byte[] buffer = serialize(sent);

        // encapsulation header and half of the double: 4 bytes left unread
        byte[] half = Arrays.copyOf(buffer, buffer.length - 4);
        assertThrows(RETCODE_ERROR.class, () -> TestDataTypeSupport.get_instance()
            .deserialize_from_cdr_buffer(new TestData(), half, half.length));

        // fewer than 4 bytes left: the sample ends early and keeps its cleared value
        byte[] stub = Arrays.copyOf(buffer, buffer.length - 5);
        TestData received = new TestData();
        // A non-zero start value, so the 0.0 below shows that deserializing cleared the sample
        // rather than leaving it untouched.
        received.data = 9;
        TestDataTypeSupport.get_instance().deserialize_from_cdr_buffer(received, stub, stub.length);
        assertEquals(0.0, received.data);
    }
}
