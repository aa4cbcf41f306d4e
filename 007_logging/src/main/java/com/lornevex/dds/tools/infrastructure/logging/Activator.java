package com.lornevex.dds.tools.infrastructure.logging;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Bundle activator of the logging plug-in: the tools' logging is set up when the bundle starts.
 * Its class loader is the one that holds the logging configuration resource.
 */
public class Activator implements BundleActivator {

    @Override
    public void start(BundleContext context) throws Exception {
        // Getting the instance is all that is needed, because making it sets up logging. Nothing
        // is undone at stop.
        LoggingManager.getInstance();
    }

    @Override
    public void stop(BundleContext context) throws Exception {
        // Do nothing
    }
}
