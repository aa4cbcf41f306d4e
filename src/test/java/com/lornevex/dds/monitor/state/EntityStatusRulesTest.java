/*
 * Builds writer, reader and participant models directly from hand-filled builtin topic data, gives
 * them statistics, description and conflict data, then runs a calculator and checks the resulting
 * state and the reasons' field names in order. The first three tests each use a fresh
 * DefaultEntityStatusCalculator on a status they seed themselves. The last test instead uses the
 * SystemStateCalculator that MonitorCore.wire creates on SystemEntities, and runs on the EDT. All
 * models share one key counter, so each test's models have distinct keys.
 */
package com.lornevex.dds.monitor.state;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lornevex.dds.infrastructure.ReliabilityQosPolicyKind;
import com.lornevex.dds.monitor.MonitorCore;
import com.lornevex.dds.monitor.datamodels.EntityState;
import com.lornevex.dds.monitor.datamodels.EntityStateReason;
import com.lornevex.dds.monitor.datamodels.EntityStatus;
import com.lornevex.dds.monitor.system.DataReaderModel;
import com.lornevex.dds.monitor.system.DataWriterModel;
import com.lornevex.dds.monitor.system.DomainParticipantModel;
import com.lornevex.dds.monitor.system.SystemEntities;
import com.lornevex.dds.monitor.system.SystemEntityModel;
import com.lornevex.dds.monitor.system.TransportConflictKind;
import com.lornevex.dds.monitor.util.BuiltinTopicKeyUtils;
import com.lornevex.dds.publication.builtin.PublicationBuiltinTopicData;
import com.lornevex.dds.subscription.SampleInfo;
import com.lornevex.dds.subscription.builtin.SubscriptionBuiltinTopicData;
import com.lornevex.dds.topic.BuiltinTopicKey_t;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import rti.dds.monitoring.DataReaderEntityStatistics;
import rti.dds.monitoring.DataWriterDescription;
import rti.dds.monitoring.DataWriterEntityStatistics;

/**
 * The rules of DefaultEntityStatusCalculator and SystemStateCalculator that turn a writer's or
 * reader's statistics, description and type conflicts into its entity status.
 */
class EntityStatusRulesTest {

    /**
     * Static, so the numbering carries on across tests and no two models built here ever share a
     * key.
     */
    private static final AtomicInteger nextKey = new AtomicInteger(1);

    @BeforeAll
    static void startMonitor() {
        // Wires the singletons once per JVM; the last test needs the SystemStateCalculator that
        // wiring creates.
        MonitorCore.start();
    }

    /**
     * The first three words are fixed, so keys differ only in the fourth: the counter shifted left
     * by eight bits, with the kind in the low byte. Counter 3 with kind 0x07 gives 0x307.
     */
    private static BuiltinTopicKey_t newKey(int kind) {
        BuiltinTopicKey_t key = new BuiltinTopicKey_t();
        key.value[0] = 0x0A000001;
        key.value[1] = 777;
        key.value[2] = 3;
        key.value[3] = (nextKey.getAndIncrement() << 8) | kind;
        return key;
    }

    /**
     * The reliability flag matters only to the push_on_write rule, where best effort turns it into
     * a reported problem.
     */
    private static DataWriterModel writer(boolean reliable) {
        PublicationBuiltinTopicData data = new PublicationBuiltinTopicData();
        data.key.copy_from(newKey(0x02));
        data.topic_name = "rules";
        data.type_name = "RulesType";
        data.reliability.kind = reliable ? ReliabilityQosPolicyKind.RELIABLE_RELIABILITY_QOS
            : ReliabilityQosPolicyKind.BEST_EFFORT_RELIABILITY_QOS;
        return new DataWriterModel(data, new SampleInfo(), 9);
    }

    /**
     * Reliability is not set here; only the reader's statistics and type conflicts are tested.
     */
    private static DataReaderModel reader() {
        SubscriptionBuiltinTopicData data = new SubscriptionBuiltinTopicData();
        data.key.copy_from(newKey(0x07));
        data.topic_name = "rules";
        data.type_name = "RulesType";
        return new DataReaderModel(data, new SampleInfo(), 9);
    }

    /** The model's statistics sample, its change fields taken against the model's last one. */
    private static void statistics(SystemEntityModel model, Object statistics) {
        model.handleEntityStatisticsChanged(statistics, new SampleInfo());
    }

    /**
     * Only the key and period are filled; each test sets the counters it needs before handing the
     * sample over.
     */
    private static DataWriterEntityStatistics writerStatistics(DataWriterModel model) {
        DataWriterEntityStatistics s = new DataWriterEntityStatistics();
        s.datawriter_key.copy_from(BuiltinTopicKeyUtils.toMonitoringKey(model.getKey()));
        s.period.sec = 1;
        return s;
    }

    private static EntityStatus status(DefaultEntityStatusCalculator calculator,
            SystemEntityModel model) {
        // Starting at NORMAL means any other state in the result was raised by the calculator.
        EntityStatus status = new EntityStatus();
        status.state = EntityState.NORMAL;
        // Any model that is not a writer is cast to a reader, so passing a participant here would
        // throw ClassCastException.
        if (model instanceof DataWriterModel) {
            calculator.calculateStatus((DataWriterModel) model, status);
        } else {
            calculator.calculateStatus((DataReaderModel) model, status);
        }
        return status;
    }

    /**
     * Order is kept, so the list assertions also check the order in which the calculator reports
     * reasons.
     */
    private static List<String> fields(EntityStatus status) {
        return status.getReasons().stream().map((EntityStateReason r) -> r.field)
            .collect(Collectors.toList());
    }

    @Test
    void writerStatisticsAndConfigurationGiveWarningsAndErrors() {
        DefaultEntityStatusCalculator calculator = new DefaultEntityStatusCalculator();

        // The first sample of a fresh model is enough: its totals (1 and 2) come out as nonzero
        // changes.
        DataWriterModel missing = writer(true);
        DataWriterEntityStatistics s = writerStatistics(missing);
        s.offered_deadline_missed_status.status.total_count = 1;
        s.liveliness_lost_status.status.total_count = 2;
        statistics(missing, s);
        EntityStatus warning = status(calculator, missing);
        assertEquals(EntityState.WARNING, warning.state);
        // Liveliness is listed before the deadline, although the deadline count was set first.
        assertEquals(List.of("liveliness_lost_status.status.total_count_change",
            "offered_deadline_missed_status.status.total_count_change"), fields(warning));

        // an incompatible QoS is an error, and the warnings are not looked at then
        DataWriterModel incompatible = writer(true);
        s = writerStatistics(incompatible);
        s.offered_incompatible_qos_status.status.total_count = 1;
        // A missed deadline is set as well, to show that it is left out of the error's reasons.
        s.offered_deadline_missed_status.status.total_count = 1;
        statistics(incompatible, s);
        EntityStatus error = status(calculator, incompatible);
        assertEquals(EntityState.ERROR, error.state);
        assertEquals(List.of("offered_incompatible_qos_status.status.total_count_change"),
            fields(error));

        // push_on_write off: fine when reliable, an error with best effort
        DataWriterDescription description = new DataWriterDescription();
        description.qos.protocol.push_on_write = false;
        DataWriterModel reliable = writer(true);
        reliable.handleDescriptionChanged(description, new SampleInfo());
        // Reliable with push_on_write off yields no reason at all, so the state stays NORMAL.
        assertEquals(EntityState.NORMAL, status(calculator, reliable).state);
        DataWriterModel bestEffort = writer(false);
        bestEffort.handleDescriptionChanged(new DataWriterDescription(description), new SampleInfo());
        // Only the reason's field is checked here, not the state it raised the status to.
        assertEquals(List.of("protocol.push_on_write"), fields(status(calculator, bestEffort)));
    }

    @Test
    void readerStatisticsAndTypeConflictsGiveWarningsAndErrors() {
        DefaultEntityStatusCalculator calculator = new DefaultEntityStatusCalculator();

        DataReaderModel losing = reader();
        DataReaderEntityStatistics s = new DataReaderEntityStatistics();
        s.datareader_key.copy_from(BuiltinTopicKeyUtils.toMonitoringKey(losing.getKey()));
        s.period.sec = 1;
        // A total of 3 lost samples, the first sample of this model, counts as a change and yields
        // a warning.
        s.sample_lost_status.status.total_count = 3;
        statistics(losing, s);
        EntityStatus warning = status(calculator, losing);
        assertEquals(EntityState.WARNING, warning.state);
        assertEquals(List.of("sample_lost_status.status.total_count_change"), fields(warning));

        DataReaderModel incompatible = reader();
        s = new DataReaderEntityStatistics();
        s.datareader_key.copy_from(BuiltinTopicKeyUtils.toMonitoringKey(incompatible.getKey()));
        s.period.sec = 1;
        s.requested_incompatible_qos_status.status.total_count = 1;
        // Lost samples are set too, and the error keeps them out of the reasons.
        s.sample_lost_status.status.total_count = 3;
        statistics(incompatible, s);
        EntityStatus error = status(calculator, incompatible);
        assertEquals(EntityState.ERROR, error.state);
        assertEquals(List.of("requested_incompatible_qos_status.status.total_count_change"),
            fields(error));

        // a type conflict is an error, unless type conflicts are ignored (-ignoreTypeConflicts)
        DataReaderModel conflicting = reader();
        // The conflict is recorded against a key made the way writer() makes its keys; no model
        // for that key exists.
        conflicting.addTypeConflict(newKey(0x02));
        assertEquals(List.of("type_code"), fields(status(calculator, conflicting)));
        // The flag is set on this test's own calculator, so it does not reach the shared
        // SystemStateCalculator.
        calculator.setIgnoreTypeConflicts(true);
        assertEquals(EntityState.NORMAL, status(calculator, conflicting).state);
    }

    @Test
    void aTransportConflictDoesNotLowerAnError() {
        // a host, process or domain folds each of its participants into its own status, which
        // may be at ERROR already
        DomainParticipantModel participant = new DomainParticipantModel(newKey(0xc1), 9);
        // The participant is given a conflict whose other key is its own, which is enough for the
        // calculator to report it.
        participant.addTransportConflict(newKey(0xc1), TransportConflictKind.UDPv6);
        EntityStatus status = new EntityStatus();
        // Seeding ERROR stands for an enclosing entity whose status is already at its worst before
        // this participant is folded in.
        status.state = EntityState.ERROR;
        new DefaultEntityStatusCalculator().calculateStatus(participant, status);
        assertEquals(EntityState.ERROR, status.state);
        // The reason is still added, carrying its own WARNING state while the overall state stays
        // ERROR.
        assertEquals(List.of("transport"), fields(status));
        assertEquals(EntityState.WARNING, status.getReasons().get(0).state);
    }

    @Test
    void aProblemStaysWhenTheNextPeriodBringsNoNewOne() throws Exception {
        // Its ignore-type-conflicts setting comes from the options given to MonitorCore.wire.
        SystemStateCalculator calculator = SystemEntities.getInstance().getSystemStateCalculator();
        DataWriterModel model = writer(true);
        DataWriterEntityStatistics s = writerStatistics(model);
        s.offered_deadline_missed_status.status.total_count = 1;

        // invokeAndWait rethrows a failed assertion from the EDT as an InvocationTargetException,
        // so the test still fails.
        javax.swing.SwingUtilities.invokeAndWait(() -> {
            statistics(model, s);
            // This calculator writes into the model's own entity status instead of a status handed
            // to it.
            calculator.calculateStatus(model);
            assertEquals(EntityState.WARNING, model.getEntityStatus().state);

            // the next period brings no new missed deadline: the warning stays, with its reason
            statistics(model, new DataWriterEntityStatistics(s));
            assertEquals(0, model.getDataWriterStatistics().message
                .offered_deadline_missed_status.status.total_count_change);
            calculator.calculateStatus(model);
            assertEquals(EntityState.WARNING, model.getEntityStatus().state);
            assertEquals(List.of("offered_deadline_missed_status.status.total_count_change"),
                fields(model.getEntityStatus()));
        });
    }
}
