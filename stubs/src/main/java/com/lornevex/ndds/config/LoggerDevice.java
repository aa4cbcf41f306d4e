/* Stand-in for the middleware's Java binding (com.lornevex.ndds.config.LoggerDevice): not the
 * middleware. Only the members that the project's files call. */
package com.lornevex.ndds.config;

/**
 * A device that receives the messages of the {@link Logger}, installed with
 * {@link Logger#set_output_device(LoggerDevice)}.
 */
public interface LoggerDevice {

    /**
     * Receives one log message.
     *
     * @param message the message, with its text, level and facility
     */
    public void write(LogMessage message);

    /**
     * Called when the device is uninstalled: a later
     * {@link Logger#set_output_device(LoggerDevice)} replaced it.
     */
    public void close();
}
