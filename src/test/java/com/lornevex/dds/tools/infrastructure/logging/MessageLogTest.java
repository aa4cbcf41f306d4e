/*
 * Appends one event more than MessageLog keeps and checks that listeners see every one of them
 * while the log keeps only the newest.
 */
package com.lornevex.dds.tools.infrastructure.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.impl.Log4jLogEvent;
import org.apache.logging.log4j.message.SimpleMessage;
import org.junit.jupiter.api.Test;

class MessageLogTest {

    @Test
    void listenersReceiveEachLoggedMessageAndTheLogKeepsTheNewest() {
        MessageLog log = MessageLog.createAppender("MessageLog", null, null);
        List<IndexedLoggingEvent> received = new ArrayList<>();
        log.addListener(received::add);
        // The inclusive bound appends MAX_MESSAGE_COUNT + 1 events, one more than the log holds.
        for (int i = 0; i <= MessageLog.MAX_MESSAGE_COUNT; i++) {
            log.append(Log4jLogEvent.newBuilder().setLevel(Level.INFO)
                    .setMessage(new SimpleMessage("message " + i)).build());
        }
        assertEquals(MessageLog.MAX_MESSAGE_COUNT + 1, received.size());
        List<IndexedLoggingEvent> kept = log.getLogMessages();
        assertEquals(MessageLog.MAX_MESSAGE_COUNT, kept.size());
        // The oldest entry, message 0, has been dropped.
        assertEquals("message 1", kept.get(0).loggingEvent.getMessage().getFormattedMessage());
        // Indexes stay with their events, so the first kept entry carries the second event's
        // index.
        assertEquals(received.get(1).index, kept.get(0).index);
    }
}
