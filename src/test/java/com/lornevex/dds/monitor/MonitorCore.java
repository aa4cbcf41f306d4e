package com.lornevex.dds.monitor;

import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.system.SystemEntitiesDataReaderListener;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.system.SystemTypeManager;
import com.lornevex.dds.monitor.system.TransportConsistencyChecker;
import com.lornevex.dds.monitor.system.TypeConsistencyChecker;
import com.lornevex.dds.monitor.ui.UITimer;
import com.lornevex.dds.monitor.ui.distlog.DistributedLoggerModel;
import com.lornevex.dds.monitor.ui.distlog.ModelManager;
import com.lornevex.dds.monitor.util.Connections;
import com.lornevex.dds.monitor.util.DdsInterfaceBean;
import com.lornevex.dds.monitor.util.LoggingUtils;
import com.lornevex.dds.monitor.util.Verbosity;

import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

/**
 * Builds the monitor's core the way DdsMonitorManager.main does, with the default options and
 * without main's license step and window; once per JVM, since its parts are singletons.
 */
public final class MonitorCore {

    private static boolean started;

    private MonitorCore() {
    }

    /** Wires the core (once) and starts the timers that drive discovery and aggregation. */
    public static synchronized void start() {
        if (started) {
            return;
        }
        if (wiredByMonitorFixture()) {
            // the UI tests' fixture built the same core (with main's default options) already
            UITimer.getInstance().startTimers();
            started = true;
            return;
        }
        if (System.getProperty("java.util.prefs.userRoot") == null) {
            try {
                // the user preferences (auto-join) start from their defaults in each test JVM
                System.setProperty("java.util.prefs.userRoot",
                    java.nio.file.Files.createTempDirectory("monitor-prefs").toString());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        LoggingUtils.setupLog4j();
        SystemEntitiesDataReaderListener.setUseThreadPool(false);
        SystemEntities.useSwingPropertyChangeSupport = true;
        SystemEntityModel.useSwingPropertyChangeSupport = true;
        SystemEntities.aggregationPeriod = 5000;
        SystemEntities.entityStatisticsMaxQueueSize = 12;
        SystemEntities.entityStatusMaxQueueSize = 12;
        SystemEntities.pruneChildlessEntitiesPeriod = 3000;

        DdsInterfaceBean.getInstance();
        ModelManager.useSwingPropertyChangeSupport = true;
        DistributedLoggerModel.useSwingPropertyChangeSupport = true;
        ModelManager.getInstance();
        DdsInterfaceBean.getInstance().setDdsVerbosity(Verbosity.WARNING_DDS_AND_TOOL);
        DdsInterfaceBean.getInstance().addDdsEntityLifecycleListener(SystemEntities.getInstance());
        SystemEntities.getInstance().setSystemTypeManager(new SystemTypeManager());
        SystemEntities.getInstance().createSystemStateCalculator();
        SystemEntities.getInstance().getSystemStateCalculator().setIgnoreTypeConflicts(false);
        TypeConsistencyChecker.getInstance().setIgnoringTypeConflicts(false);
        TransportConsistencyChecker.getInstance();
        Connections.getInstance().setRefreshPeriod(5 * 1000);
        UITimer.getInstance().startTimers();
        started = true;
    }

    /**
     * Joins a domain the way Domain &gt; Join Domain does (JoinDomain.joinDomain, on the EDT): a
     * participant of DdsInterfaceBean, whose creation makes SystemEntities join the domain.
     */
    public static void joinDomain(int domainId) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            if (!DdsInterfaceBean.getInstance().getCurrentDomainIds().contains(domainId)) {
                DdsInterfaceBean.getInstance().findOrMakeDomainParticipant(domainId);
            }
        });
    }

    /** Leaves a domain the way Domain &gt; Leave Domain does (LeaveDomain, on the EDT). */
    public static void leaveDomain(int domainId) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            if (DdsInterfaceBean.getInstance().getCurrentDomainIds().contains(domainId)) {
                SystemEntities.getInstance().leaveDomain(domainId);
            }
        });
    }

    /** Whether com.lornevex.dds.monitor.ui.MonitorFixture (the UI tests' helper) built the core. */
    private static boolean wiredByMonitorFixture() {
        try {
            return (Boolean) Class.forName("com.lornevex.dds.monitor.ui.MonitorFixture")
                .getMethod("isCoreWired").invoke(null);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /**
     * Waits up to ten seconds for the condition, checked on the EDT (where the monitor changes its
     * model); returns whether it came true.
     */
    public static boolean await(BooleanSupplier condition) throws Exception {
        for (long end = System.nanoTime() + 10_000_000_000L; ; Thread.sleep(50)) {
            boolean[] met = new boolean[1];
            SwingUtilities.invokeAndWait(() -> met[0] = condition.getAsBoolean());
            if (met[0] || System.nanoTime() > end) {
                return met[0];
            }
        }
    }
}
