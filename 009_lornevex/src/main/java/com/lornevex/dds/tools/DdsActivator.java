/*
 * Raises the per-thread object limit of the shared domain participant factory when the bundle
 * starts. It reads the factory QoS, sets resource_limits.max_objects_per_thread to 32768 and
 * writes the QoS back, at most once per loaded class; stopping the bundle changes nothing.
 */
package com.lornevex.dds.tools;

import com.lornevex.dds.domain.DomainParticipantFactory;
import com.lornevex.dds.domain.DomainParticipantFactoryQos;
import com.lornevex.dds.infrastructure.RETCODE_ERROR;

import org.apache.log4j.Logger;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class DdsActivator implements BundleActivator {

    private static final Logger logger
        = Logger.getLogger(DdsActivator.class);

    private final int MAX_OBJECTS_PER_THREAD = 32768;

    /**
     * Static, so every activator instance of this class shares it, and later start calls skip the
     * update once it is true.
     */
    private static boolean maxObjectPerThreadUpdated = false;

    @Override
    public void start(BundleContext context) throws Exception {
        if (!maxObjectPerThreadUpdated) {
            try {
                DomainParticipantFactoryQos factoryQos
                    = new DomainParticipantFactoryQos();
                // Reading the current values first means set_qos writes the other fields back as
                // read, so only the limit changes.
                DomainParticipantFactory.
                    get_instance().get_qos(factoryQos);
                factoryQos.resource_limits.max_objects_per_thread
                    = MAX_OBJECTS_PER_THREAD;
                DomainParticipantFactory.
                    get_instance().set_qos(factoryQos);
            } catch (RETCODE_ERROR error) {
                logger.error(
                    "trouble setting the domain participant factory QoS..."
                    + "will only be able to join ~10 domains as a result",
                    error);
            } finally {
                // Set in finally so that a failed attempt is not retried on the next start,
                // whether the error was logged or propagated.
                maxObjectPerThreadUpdated = true;
            }
        }
    }

    @Override
    public void stop(BundleContext context) throws Exception {
        // Do nothing
    }
}
