/* Stand-in for the middleware's Java binding (com.lornevex.ndds.config.LoggerDeviceImpl): not the
 * middleware. It holds an installed LoggerDevice under a handle that the native logger stand-in
 * keeps, and hands it the messages that the native logger calls back with. */
package com.lornevex.ndds.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Native-side peer of a {@link LoggerDevice} while it is installed in the {@link Logger}.
 */
class LoggerDeviceImpl {

    private static final Map<Long, LoggerDeviceImpl> _devices =
        new HashMap<Long, LoggerDeviceImpl>();
    private static long _nextHandle = 1;

    private final LoggerDevice _device;
    private final long _handle;

    LoggerDeviceImpl(LoggerDevice device) {
        _device = device;
        synchronized (_devices) {
            _handle = _nextHandle++;
            _devices.put(_handle, this);
        }
    }

    /**
     * @return the handle that the native logger is given for this device (never 0)
     */
    long get_native_device() {
        return _handle;
    }

    /**
     * Forgets the handle and closes the device; the native logger no longer holds it.
     */
    void destroy() {
        synchronized (_devices) {
            _devices.remove(_handle);
        }
        _device.close();
    }

    /**
     * Called by the native logger for each message that passes its verbosity.
     *
     * @param native_device the handle given by {@link #get_native_device()}
     * @param level a {@link LogLevel} value
     * @param facility a {@link LogFacility} value
     */
    static void write_messageI(long native_device, String text, int level, int facility) {
        LoggerDeviceImpl impl;
        synchronized (_devices) {
            impl = _devices.get(native_device);
        }
        if (impl == null) {
            return;
        }
        LogMessage message = new LogMessage();
        message.text = text;
        message.level = LogLevel.valueOf(level);
        message.facility = LogFacility.valueOf(facility);
        long now = System.currentTimeMillis();
        message.timestamp.sec = (int) (now / 1000);
        message.timestamp.nanosec = (int) (now % 1000) * 1000000;
        impl._device.write(message);
    }
}
