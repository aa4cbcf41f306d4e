package com.lornevex.dds.monitor.system;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lornevex.dds.monitor.MonitorCore;
import com.lornevex.dds.monitor.test.MainProcess;
import com.lornevex.dds.monitor.test.TestDataPublisher;
import com.lornevex.dds.monitor.util.DdsInterfaceBean;
import com.lornevex.dds.topic.BuiltinTopicKey_t;

import java.util.Set;
import java.util.TreeSet;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Job 2's "Domain &gt; Auto-join active domains": with domain 0 joined, an application that starts on
 * another domain makes the monitor join that domain on its own.
 */
class AutoJoinActiveDomainsTest {

    private static final int DOMAIN = 81;

    @Test
    void applicationOnAnotherDomainIsJoinedFromDomainZero() throws Exception {
        // Started here rather than in @BeforeAll; wire still runs once per JVM, so other test
        // classes share the same core.
        MonitorCore.start();
        SystemEntities entities = SystemEntities.getInstance();
        // The preference and the domains joined so far are kept, so the finally block can restore
        // both.
        boolean before = entities.isAutoJoiningActiveDomains();
        Set<Integer> joinedBefore = new TreeSet<>(DdsInterfaceBean.getInstance().getCurrentDomainIds());
        try {
            // as the menu item does, on the EDT
            SwingUtilities.invokeAndWait(() -> entities.setAutoJoiningActiveDomains(true));
            MonitorCore.joinDomain(0);
            // Try-with-resources stops the publisher before the finally block leaves the domains.
            try (MainProcess publisher = MainProcess.start(TestDataPublisher.class,
                    String.valueOf(DOMAIN))) {
                assertTrue(MonitorCore.await(() -> entities.getJoinedDomains().contains(DOMAIN)),
                    "domain " + DOMAIN + " joined on its own; publisher: " + publisher.output());
                // The writer is matched to the publisher's process id, so writers of the same
                // topic from other processes do not pass.
                assertTrue(MonitorCore.await(() -> entities.getAllEntities().stream().anyMatch(
                    e -> e instanceof DataWriterModel w && "Example TestData".equals(w.getTopicName())
                        && isOfProcess(w, publisher.pid()))), "the publisher's writer discovered");
            }
        } finally {
            // domain 0, DOMAIN and any other domain that a participant of this JVM made it join
            for (int domain : new TreeSet<>(DdsInterfaceBean.getInstance().getCurrentDomainIds())) {
                if (!joinedBefore.contains(domain)) {
                    MonitorCore.leaveDomain(domain);
                }
            }
            SwingUtilities.invokeAndWait(() -> entities.setAutoJoiningActiveDomains(before));
        }
    }

    /** Whether a ProcessModel of that process id is among the entity's ancestors. */
    private static boolean isOfProcess(SystemEntityModel entity, long pid) {
        for (BuiltinTopicKey_t key : entity.getParents()) {
            SystemEntityModel parent = SystemEntities.getInstance().getEntity(key);
            // A parent key with no known entity is skipped rather than followed.
            if ((parent instanceof ProcessModel p && p.getProcessId() == pid)
                    || (parent != null && isOfProcess(parent, pid))) {
                return true;
            }
        }
        return false;
    }
}
