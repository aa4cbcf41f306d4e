package com.lornevex.dds.monitor;

import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.system.SystemEntitiesDataReaderListener;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.system.SystemTypeManager;
import com.lornevex.dds.monitor.system.TransportConsistencyChecker;
import com.lornevex.dds.monitor.system.TypeConsistencyChecker;
import com.lornevex.dds.monitor.ui.MonitorFixture;
import com.lornevex.dds.monitor.ui.UITimer;
import com.lornevex.dds.monitor.ui.distlog.DistributedLoggerModel;
import com.lornevex.dds.monitor.ui.distlog.ModelManager;
import com.lornevex.dds.monitor.util.Connections;
import com.lornevex.dds.monitor.util.DdsInterfaceBean;
import com.lornevex.dds.monitor.util.LoggingUtils;
import com.lornevex.dds.monitor.util.Verbosity;

import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

import static com.lornevex.dds.monitor.ui.MonitorFixture.optionValue;

/**
 * Builds the monitor's core the way DdsMonitorManager.main does, without main's license step;
 * once per JVM, since its parts are singletons. The UI tests' MonitorFixture builds it through
 * {@link #wire} too, before the window.
 */
public final class MonitorCore {

    /**
     * Set only as the last step of wire, so a wiring that throws part-way leaves it false and the
     * next call tries again.
     */
    private static boolean wired;

    private MonitorCore() {
    }

    /** Wires the core (once) with main's default options and starts the timers. */
    public static void start() {
        LoggingUtils.setupLog4j();
        try {
            // With no arguments this gives main's default options, the same set main would parse
            // from an empty command line.
            wire(MonitorFixture.parseOptions());
        } catch (Exception e) {
            // Wrapped in an unchecked exception so that a JUnit @BeforeAll can call start without
            // declaring throws.
            throw new IllegalStateException("the monitor's core did not start", e);
        }
        // Runs on every call to start, including the calls where wire returned at once.
        UITimer.getInstance().startTimers();
    }

    /**
     * Builds the core singletons from main's options, in main's order, once per JVM: a second
     * lifecycle listener would see every event twice. The user preferences (auto-join) start
     * from their defaults in each test JVM.
     */
    public static synchronized void wire(Object options) throws Exception {
        if (wired) {
            return;
        }
        // Each test JVM gets fresh user preferences in a temp directory, set before any singleton
        // is built; a userRoot given on the command line is kept.
        if (System.getProperty("java.util.prefs.userRoot") == null) {
            System.setProperty("java.util.prefs.userRoot",
                Files.createTempDirectory("monitor-prefs").toString());
        }
        final boolean ignoreTypeConflicts = optionValue(options, "ignoreTypeConflicts").asBoolean();
        SystemEntitiesDataReaderListener.setUseThreadPool(
            optionValue(options, "spawnReadThreads").asBoolean());
        // These flags are set before getInstance first creates the singletons below.
        SystemEntities.useSwingPropertyChangeSupport = true;
        SystemEntityModel.useSwingPropertyChangeSupport = true;
        // The option is in seconds and the field in milliseconds: 5 gives 5000.
        SystemEntities.aggregationPeriod = optionValue(options, "aggregationPeriodSeconds").asInt() * 1000;
        SystemEntities.entityStatisticsMaxQueueSize = optionValue(options, "historyDepth").asInt();
        SystemEntities.entityStatusMaxQueueSize =
            optionValue(options, "notificationHistoryDepth").asInt();
        SystemEntities.pruneChildlessEntitiesPeriod =
            1000 * optionValue(options, "pruneDeadObjectsPeriodSeconds").asInt();

        DdsInterfaceBean.getInstance();
        ModelManager.useSwingPropertyChangeSupport = true;
        DistributedLoggerModel.useSwingPropertyChangeSupport = true;
        ModelManager.getInstance();
        DdsInterfaceBean.getInstance().setDdsVerbosity(
            Verbosity.values()[optionValue(options, "verbosity").asInt()]);
        // This registration is why wiring happens once: a second one would deliver each lifecycle
        // event to SystemEntities twice.
        DdsInterfaceBean.getInstance().addDdsEntityLifecycleListener(SystemEntities.getInstance());
        SystemEntities.getInstance().setSystemTypeManager(new SystemTypeManager());
        SystemEntities.getInstance().createSystemStateCalculator();
        // Both the state calculator and the type checker take the same option, so they agree on
        // whether type conflicts count.
        SystemEntities.getInstance().getSystemStateCalculator().setIgnoreTypeConflicts(ignoreTypeConflicts);
        TypeConsistencyChecker.getInstance().setIgnoringTypeConflicts(ignoreTypeConflicts);
        TransportConsistencyChecker.getInstance();
        Connections.getInstance().setRefreshPeriod(
            optionValue(options, "matchRefreshPeriodSeconds").asInt() * 1000);
        wired = true;
    }

    /**
     * Joins a domain the way Domain &gt; Join Domain does (JoinDomain.joinDomain, on the EDT): a
     * participant of DdsInterfaceBean, whose creation makes SystemEntities join the domain.
     */
    public static void joinDomain(int domainId) throws Exception {
        // invokeAndWait throws if called on the EDT, so these helpers must be called from another
        // thread.
        SwingUtilities.invokeAndWait(() -> {
            // Joining a domain that is already joined does nothing.
            if (!DdsInterfaceBean.getInstance().getCurrentDomainIds().contains(domainId)) {
                DdsInterfaceBean.getInstance().findOrMakeDomainParticipant(domainId);
            }
        });
    }

    /** Leaves a domain the way Domain &gt; Leave Domain does (LeaveDomain, on the EDT). */
    public static void leaveDomain(int domainId) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // Leaving a domain that is not joined does nothing.
            if (DdsInterfaceBean.getInstance().getCurrentDomainIds().contains(domainId)) {
                SystemEntities.getInstance().leaveDomain(domainId);
            }
        });
    }

    /**
     * Waits up to ten seconds for the condition, checked on the EDT (where the monitor changes its
     * model); returns whether it came true.
     */
    public static boolean await(BooleanSupplier condition) throws Exception {
        // The deadline is ten seconds (10_000_000_000 ns), with a check every 50 ms. The check
        // that runs after the deadline still decides the result.
        for (long end = System.nanoTime() + 10_000_000_000L; ; Thread.sleep(50)) {
            // A one-element array, because the lambda cannot assign a local variable.
            boolean[] met = new boolean[1];
            SwingUtilities.invokeAndWait(() -> met[0] = condition.getAsBoolean());
            if (met[0] || System.nanoTime() > end) {
                return met[0];
            }
        }
    }
}
