/*
 * Runs a TestData subscriber and a TestData publisher as separate processes on one domain. It
 * checks that the publisher's first sample reaches the subscriber by waiting for lines of text in
 * each process's output. Each failed wait reports the output of the process it waited on.
 */
package com.lornevex.dds.monitor.test;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Job 13: TestDataPublisher and TestDataSubscriber, each in its own process as their README
 * commands start them, on one domain.
 */
class TestDataPublisherSubscriberTest {

    private static final String DOMAIN = "61";

    @Test
    void subscriberReceivesWhatPublisherWrites() throws Exception {
        try (MainProcess subscriber = MainProcess.start(TestDataSubscriber.class, DOMAIN, "0")) {
            // The subscriber must report it is up before the publisher starts, which lets the
            // check below expect the very first sample, count 0.
            assertTrue(subscriber.await("TestData subscriber sleeping"), subscriber.output());
            try (MainProcess publisher = MainProcess.start(TestDataPublisher.class, DOMAIN, "0")) {
                assertTrue(publisher.await("Writing TestData, count 0"), publisher.output());
                assertTrue(subscriber.await("Received:\n   data: 0.0"), subscriber.output());
                assertTrue(subscriber.await("created the writer"), subscriber.output());
            }
        }
    }
}
