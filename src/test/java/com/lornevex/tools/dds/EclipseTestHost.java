package com.lornevex.tools.dds;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.ServiceLoader;
import java.util.stream.Stream;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.connect.FrameworkUtilHelper;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/**
 * The host's part for the plug-ins under test: an OSGi framework (Equinox) with the Eclipse
 * runtime and preference service started on it, and a workspace (instance area) in a temporary
 * folder. The served Eclipse jars sit on the class path rather than in bundles, so every class is
 * taken to belong to the framework's system bundle (see {@link ClassPathBundles}, named in
 * META-INF/services). Started once per JVM.
 */
public final class EclipseTestHost {

    private static Framework framework;
    private static Path workspace;

    private EclipseTestHost() {
    }

    /**
     * Idempotent and synchronized: only the first call builds and starts the framework, and every
     * call returns the context of that single framework.
     */
    public static synchronized BundleContext start() throws Exception {
        if (framework == null) {
            // The configuration area sits inside the workspace so that stop() deletes both with
            // one walk.
            workspace = Files.createTempDirectory("workspace");
            Map<String, String> configuration = new HashMap<>();
            configuration.put("osgi.instance.area", workspace.toUri().toString());
            configuration.put("osgi.configuration.area", workspace.resolve("configuration").toUri().toString());
            // Takes the first FrameworkFactory that ServiceLoader finds; with none on the class
            // path this throws NoSuchElementException.
            Framework started = ServiceLoader.load(FrameworkFactory.class).iterator().next()
                    .newFramework(configuration);
            started.start();
            // Assigned only after start() succeeds, so a failed start leaves it null and the next
            // call tries again. It is set before the activators run, so FrameworkUtil lookups they
            // make on this thread (the lock is reentrant) already find the system bundle.
            framework = started;
            Runtime.getRuntime().addShutdownHook(new Thread(EclipseTestHost::stop));
            BundleContext context = framework.getBundleContext();
            // The activators of equinox.common, equinox.preferences and core.runtime, in the
            // order the framework starts their bundles.
            new org.eclipse.core.internal.runtime.Activator().start(context);
            new org.eclipse.core.internal.preferences.Activator().start(context);
            new org.eclipse.core.internal.runtime.PlatformActivator().start(context);
        }
        return framework.getBundleContext();
    }

    private static synchronized void stop() {
        try {
            framework.stop();
            framework.waitForStop(10000);
            try (Stream<Path> paths = Files.walk(workspace)) {
                // Reverse order deletes children before their folders; failed deletes are ignored.
                paths.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        } catch (Exception e) {
            // the JVM ends anyway
        }
    }

    /** The instance area (workspace) of the running host. */
    public static synchronized Path workspace() {
        return workspace;
    }

    /** Reads a file of the workspace, e.g. a preference store. */
    public static String read(Path relative) {
        try {
            // Needs start() first, since the workspace is null until then.
            return Files.readString(workspace.resolve(relative));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Maps every class to the system bundle once the host runs. */
    public static final class ClassPathBundles implements FrameworkUtilHelper {
        @Override
        public Optional<Bundle> getBundle(Class<?> classFromBundle) {
            synchronized (EclipseTestHost.class) {
                // Empty until start() has started the framework.
                return Optional.ofNullable(framework);
            }
        }
    }
}
