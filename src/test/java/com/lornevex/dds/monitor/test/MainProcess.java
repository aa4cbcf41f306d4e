package com.lornevex.dds.monitor.test;

import com.lornevex.dds.domain.DomainHub;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A program's main run as its users run it, in its own JVM with this JVM's class path, natives and
 * hub port base; its standard output and error are collected for the tests to wait on.
 */
public final class MainProcess implements AutoCloseable {

    /** Bound of every wait in the tests that use this class. */
    public static final long TIMEOUT_MS = 15_000;

    private final Process process;

    /**
     * StringBuffer, because the reader thread appends while the test thread reads.
     */
    private final StringBuffer output = new StringBuffer();

    private MainProcess(Process process) {
        this.process = process;
        Thread reader = new Thread(() -> {
            byte[] buffer = new byte[8192];
            try (InputStream in = process.getInputStream()) {
                for (int n; (n = in.read(buffer)) >= 0; ) {
                    output.append(new String(buffer, 0, n));
                }
            } catch (IOException e) {
                // the process ended
            }
        }, "output of " + process.pid());
        // Daemon, so a program still running never keeps this JVM alive.
        reader.setDaemon(true);
        reader.start();
    }

    /** Starts {@code main} with the arguments, on this JVM's hub port base. */
    public static MainProcess start(Class<?> main, String... args) throws IOException {
        return start(portBase(), List.of(), main, args);
    }

    /** Starts {@code main} with the arguments, on the given hub port base and extra JVM options. */
    public static MainProcess start(int portBase, List<String> jvmOptions, Class<?> main,
            String... args) throws IOException {
        // The same java binary, class path, native path and port base, so the program's
        // participants meet this JVM's.
        List<String> command = new ArrayList<String>(List.of(
            System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-cp", System.getProperty("java.class.path"),
            "-Djava.library.path=" + System.getProperty("java.library.path"),
            "--enable-native-access=ALL-UNNAMED",
            "-D" + DomainHub.PORT_BASE_PROPERTY + "=" + portBase));
        // Placed before the main class name, so they apply to the JVM and are not passed to the
        // program.
        command.addAll(jvmOptions);
        command.add(main.getName());
        command.addAll(Arrays.asList(args));
        // Error output is merged into the one collected stream, so it is read as well and appears
        // in output().
        return new MainProcess(new ProcessBuilder(command).redirectErrorStream(true).start());
    }

    /** The hub port base of this JVM's participants. */
    public static int portBase() {
        // The default base applies when the property is not set.
        return Integer.getInteger(DomainHub.PORT_BASE_PROPERTY, DomainHub.DEFAULT_PORT_BASE);
    }

    public long pid() {
        return process.pid();
    }

    /** What the program has printed so far, with its line ends as \n. */
    public String output() {
        // On a platform whose separator is "\r\n", "a\r\nb" becomes "a\nb", so tests can match on
        // "\n".
        return output.toString().replace(System.lineSeparator(), "\n");
    }

    /** Waits up to {@link #TIMEOUT_MS} for the text in the output; returns whether it came. */
    public boolean await(String text) throws InterruptedException {
        for (long end = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(TIMEOUT_MS);
                System.nanoTime() < end; Thread.sleep(50)) {
            if (output().contains(text)) {
                return true;
            }
        }
        // A last check, so text printed during the final sleep still counts.
        return output().contains(text);
    }

    /** Waits up to {@link #TIMEOUT_MS} for the program to end; returns its exit code. */
    public int exitCode() throws InterruptedException {
        if (!process.waitFor(TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
            throw new IllegalStateException("still running: " + output());
        }
        return process.exitValue();
    }

    /** Stops the program (as Ctrl-C does) and waits for it to end. */
    @Override
    public void close() throws InterruptedException {
        // A plain destroy first, so the program's shutdown hooks can run; a forced kill only after
        // the timeout.
        process.destroy();
        if (!process.waitFor(TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
            process.destroyForcibly().waitFor();
        }
    }
}
