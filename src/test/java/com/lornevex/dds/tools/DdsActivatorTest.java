/*
 * Starts an OSGi framework with storage in a temporary folder, runs DdsActivator's start against
 * the framework's bundle context, and then reads the QoS of the process-wide
 * DomainParticipantFactory.
 */
package com.lornevex.dds.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lornevex.dds.domain.DomainParticipantFactory;
import com.lornevex.dds.domain.DomainParticipantFactoryQos;

import java.nio.file.Path;
import java.util.Map;
import java.util.ServiceLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

class DdsActivatorTest {

    @Test
    void startingTheBundleRaisesTheFactoryObjectLimitPerThread(@TempDir Path storage) throws Exception {
        // Uses the first framework implementation found on the class path.
        Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next()
                .newFramework(Map.of(Constants.FRAMEWORK_STORAGE, storage.toString()));
        framework.start();
        try {
            new DdsActivator().start(framework.getBundleContext());
        } finally {
            // The framework is stopped even if start fails; waitForStop waits up to 10 seconds.
            framework.stop();
            framework.waitForStop(10000);
        }
        DomainParticipantFactoryQos qos = new DomainParticipantFactoryQos();
        DomainParticipantFactory.get_instance().get_qos(qos);
        // The limit is read after the framework has stopped, so the activator's change persists on
        // the factory singleton.
        assertEquals(32768, qos.resource_limits.max_objects_per_thread);
    }
}
