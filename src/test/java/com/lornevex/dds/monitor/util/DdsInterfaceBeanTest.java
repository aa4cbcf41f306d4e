package com.lornevex.dds.monitor.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lornevex.dds.domain.DomainParticipant;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.monitor.MonitorCore;
import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.test.TestDataDataReader;
import com.lornevex.dds.subscription.DataReader;

import java.util.concurrent.Callable;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The rules of DdsInterfaceBean that joining a domain rests on: which domain ids are valid, one
 * participant per domain, and how a type name finds its type support.
 */
class DdsInterfaceBeanTest {

    /**
     * The domain this class joins; leave() leaves it after all tests, however they end.
     */
    private static final int DOMAIN = 6;

    @BeforeAll
    static void startMonitor() {
        MonitorCore.start();
    }

    @AfterAll
    static void leave() throws Exception {
        MonitorCore.leaveDomain(DOMAIN);
    }

    /**
     * Runs the call on the Swing event thread and waits for it. A checked exception thrown there
     * is rethrown here, so assertThrows sees it. One-element arrays carry the result out because
     * the lambda can only capture effectively final variables.
     */
    private static <T> T onEdt(Callable<T> call) throws Exception {
        Object[] result = new Object[1];
        Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = call.call();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        if (failure[0] != null) {
            throw failure[0];
        }
        @SuppressWarnings("unchecked")
        T t = (T) result[0];
        return t;
    }

    @Test
    void aNegativeDomainIdIsRejectedBeforeAnyParticipantIsMade() throws Exception {
        DdsInterfaceBean bean = DdsInterfaceBean.getInstance();
        assertTrue(DdsInterfaceBean.isValidDomainID(0));
        // -1 is refused with RETCODE_ERROR and is not added to the current domain ids.
        assertThrows(RETCODE_ERROR.class, () -> onEdt(() -> bean.findOrMakeDomainParticipant(-1)));
        assertFalse(bean.getCurrentDomainIds().contains(-1));
        // joinDomain(-1) returns without throwing and adds -1 to no joined domain.
        onEdt(() -> {
            SystemEntities.getInstance().joinDomain(-1);
            return null;
        });
        assertFalse(SystemEntities.getInstance().getJoinedDomains().contains(-1));
    }

    @Test
    void aDomainHasOneParticipantAndATypeNameFindsItsTypeSupport() throws Exception {
        DdsInterfaceBean bean = DdsInterfaceBean.getInstance();
        DomainParticipant participant = onEdt(() -> bean.findOrMakeDomainParticipant(DOMAIN));
        // the participant map is keyed by the domain alone
        assertSame(participant, onEdt(() -> bean.findOrMakeDomainParticipant(DOMAIN,
            "OtherQosLibrary", "OtherQosProfile")));
        // Making the participant also marks the domain as joined in SystemEntities.
        assertTrue(SystemEntities.getInstance().getJoinedDomains().contains(DOMAIN));

        // "test::TestData" on a topic mapped to the prefix "com.lornevex.dds.monitor" is
        // com.lornevex.dds.monitor.test.TestDataTypeSupport
        bean.mapPackagePrefixForTopic("prefixed data", "com.lornevex.dds.monitor");
        DataReader reader = onEdt(() -> bean.findOrMakeDataReader(DOMAIN, "prefixed data",
            "test::TestData"));
        assertInstanceOf(TestDataDataReader.class, reader);
        // The same domain, topic and type return the reader already made.
        assertSame(reader, onEdt(() -> bean.findOrMakeDataReader(DOMAIN, "prefixed data",
            "test::TestData")));
        // a type name with no type support: no topic can be made, the reader fails
        assertThrows(RETCODE_ERROR.class, () -> onEdt(() -> bean.findOrMakeDataReader(DOMAIN,
            "unknown", "no::such::Type")));

        // After leaving, the domain id is gone from the current ids.
        MonitorCore.leaveDomain(DOMAIN);
        assertFalse(bean.getCurrentDomainIds().contains(DOMAIN));
        // leaving again: a domain without participant counts as left
        assertTrue(bean.leaveDomain(DOMAIN));
    }
}
