package com.lornevex.ndds.config;

import java.io.File;
import java.io.IOException;

/**
 * The Logger is a singleton class that controls how messages are logged to the standard
 * output and to files.
 *
 * <p>
 * The available verbosities are the following:
 *
 * <ul>
 * <li>NDDS_CONFIG_LOG_VERBOSITY_SILENT (turn off all logging)
 * <li>NDDS_CONFIG_LOG_VERBOSITY_ERROR (only log error messages)
 * <li>NDDS_CONFIG_LOG_VERBOSITY_WARNING (log warnings and errors messages)
 * <li>NDDS_CONFIG_LOG_VERBOSITY_STATUS_LOCAL
 * log local status events.
 * <li>NDDS_CONFIG_LOG_VERBOSITY_STATUS_REMOTE
 * log remote status events.
 * <li>NDDS_CONFIG_LOG_VERBOSITY_STATUS_ALL
 * log status events from local and remote sources.
 * </ul>
 *  */
public final class Logger  {
    
    /**
     * The name of the {@code Logger} property that sets the log verbosity level.
     * 
     * <p>This property must be set to a string that exactly matches one of
     * the values in {@link LogVerbosity}.
     *
     */
    private static final String VERBOSITY_PROPERTY_NAME =
        "com.lornevex.ndds.config.Logger.verbosity";
    
    /**
     * The name of the {@code Logger} property that sets the output file.
     *
     */
    private static final String FILE_PROPERTY_NAME =
        "com.lornevex.ndds.config.Logger.file";
    
    /**
     * This is assigned once, after the native libraries load. A zero native handle makes class
     * initialization fail with IllegalArgumentException.
     */
    private static final Logger _singleton;
    
    static {
        // The native libraries must be loaded before NDDS_Config_Logger_get_instance is called, or
        // that native call cannot link.
        com.lornevex.dds.util.NativeInterface.getInstance().loadNativeLibraries();
        _singleton = new Logger(NDDS_Config_Logger_get_instance());
    }
    
    /**
     * These exceptions are shared, preallocated instances. fillInStackTrace is called before each
     * throw so the trace shows the current caller, but concurrent failures share one object.
     */
    private static final IOException CANT_OPEN_FILE =
        new IOException("unable to open file");
    private static final IOException CANT_INSTALL_DEVICE =
        new IOException("unable to install device");
    
    /**
     * Get the singleton Logger.
     *
     * @return The Logger singleton.
     */
    public static Logger get_instance() {
        return _singleton;
    }
    
    /**
     * Initialize the logger verbosity and file from system properties.
     *
     * <p>
     *
     * This method must be called in order to have log verbosity and output file
     * properties to take effect.This method should be called early in application
     * startup, before any DDS types or {@code DomainParticipant}s are created.
     *
     * <p>
     * If a log property is not set as a system property, it will not affected by this
     * method.
     *
     * <p>
     * The following table shows the system properties that this method will look for.
     *
     * <table border="1" cellspacing="0" cellpadding="5" summary="">
     *   <tr>
     *     <th scope="col">Property Name</th>
     *     <th scope="col">Mapped Method Call</th>
     *   </tr>
     *   <tr>
     *     <td>{@link #VERBOSITY_PROPERTY_NAME}</td>
     *     <td>{@link #set_verbosity(LogVerbosity verbosity) setVerbosity}(LogVerbosity.valueOf(&lt;value&gt;))</td>
     *   </tr>
     *   <tr>
     *     <td>{@link #FILE_PROPERTY_NAME}</td>
     *     <td>{@link #set_output_file(java.io.File out)}</td>
     *   </tr>
     *
     * </table>
     *
     */
    public void initialize_from_system_properties()
        throws IllegalArgumentException {
        // Settings are applied in order: verbosity, then the output file, then each module. A bad
        // verbosity throws before the file or the modules are touched.
        String verbosityStr =
            System.getProperty(VERBOSITY_PROPERTY_NAME);
        // An unset or empty property leaves the current verbosity unchanged.
        if(verbosityStr != null && verbosityStr.length() > 0) {
            LogVerbosity verbosity =
                LogVerbosity.valueOf(verbosityStr);
            if(verbosity == null) {
                throw new IllegalArgumentException("unknown verbosity: " + verbosityStr);
            }
            set_verbosity(verbosity);
        }
        
        String fileStr = System.getProperty(FILE_PROPERTY_NAME);
        // An unset or empty property leaves the current output file unchanged.
        if (fileStr != null && fileStr.length() > 0) {
            File file = new File(fileStr);
            try {
                set_output_file(file);
            } catch (IOException iox) {
               // The IOException is rethrown unchecked, keeping the original as the cause, so this
               // method declares only IllegalArgumentException.
               RuntimeException ex =
                    new IllegalArgumentException(iox.getMessage());
                ex.initCause(iox);
                throw ex;
            }
        }
        
        // Module settings are applied last, after the global verbosity and output file.
        ModuleLogger.initialize_all_from_system_properties();
    }
    
    
    /**
     * Get the current log verbosity.
     *
     * <p>If the log verbosity is set using
     * {@link #set_verbosity set_verbosity()},
     * this method will return that value.
     *
     *
     * @return
     * The log verbosity
     */
    public LogVerbosity get_verbosity()
        
    {
        int nativeVerbosity =
            NDDS_Config_Logger_get_verbosity(_nativeLogger);
        // May return null if native reports a value that is not one of the LogVerbosity masks.
        return LogVerbosity.valueOf(
            nativeVerbosity);
    }
    
    /**
     * Get the current log verbosity for a specific category.
     *
     * <p>If the log verbosity for a category is set using
     * {@link #set_verbosity_by_category set_verbosity_by_category()},
     * this method will return that value.
     *
     * @param category
     * A log category
     *
     * @return
     * The log verbosity
     */
    public LogVerbosity get_verbosity_by_category(
        LogCategory category)
        
        {
			int nativeVerbosity =
				NDDS_Config_Logger_get_verbosity_by_category(_nativeLogger,
																   category.ordinal());
			return LogVerbosity.valueOf(
				nativeVerbosity);
		}
    
    /**
     * Set the log verbosity.
     *
     * <p>If the verbosity is set to <code>NDDS_CONFIG_LOG_VERBOSITY_SILENT</code>, logging
     * is turned off.
     *
     * @param verbosity
     * The log verbosity. See {@link LogVerbosity} for valid values.
     *
     */
    public void set_verbosity(
        LogVerbosity verbosity) {
        // The mask ordinal, not a list position, is passed to native.
        NDDS_Config_Logger_set_verbosity(_nativeLogger,
											   verbosity.ordinal());
        
    }
    
    /**
     * Set the log verbosity for a specific category.
     *
     * @param category
     * A log category
     *
     * @param verbosity
     * One of the log verbosity levels
     *
     */
    public void set_verbosity_by_category(
        LogCategory category,
        LogVerbosity verbosity){
        NDDS_Config_Logger_set_verbosity_by_category(_nativeLogger,
																category.ordinal(),
																verbosity.ordinal());
        
    }
    
    /**
     * Get the output file.
     *
     * @see #set_output_file(java.io.File)
     *
     * @return The output file, or {@code null}
     */
    public File get_output_file() {
        // This is the last file that was set successfully, not queried from native. It stays stale
        // if the output is changed by set_output_file_set.
        return _out;
    }
    
    
    /**
     * Set the output file.
     *
     * <p>
     * If <code> out</code> is a valid filename, the process will use that filename to open a file
     * to write the log messages to.
     *
     * <p>
     * This call will fail only if the file could not be opened.
     *
     * @param out the file to use as a log output device, or {@code null}
     *
     * @exception IOException
     * if the file can't be created
     *
     */
    public void set_output_file(File out)
        throws IOException {
        // A null file passes a null path to native.
        String path = (out == null) ? null : out.getPath();
        boolean setPath =
            NDDS_Config_Logger_set_output_file(_nativeLogger, path);
        if(!setPath) {
            CANT_OPEN_FILE.fillInStackTrace();
            throw CANT_OPEN_FILE;
        }
        // The recorded file is updated only after native accepts it. On failure the previous value
        // is kept.
        _out = out;
    }
    
    /**
     * Set the output file using a set of files.
     *
     * <p>
     * This call will fail only if the file could not be opened.
     *
     * @param file_prefix
     * The prefix of the file to open (for example, "mylog-").
     *
     * @param file_suffix
     * The suffix of the file to open (for example, ".log").
     *
     * @param max_capacity
     * The maximum size per file.
     *
     * @param max_files
     * The maximum number of files.
     *
     * @exception IOException
     * if the file can't be created
     */
    public void set_output_file_set(
        String file_prefix,
        String file_suffix,
        int max_capacity,
        int max_files)
        throws IOException {
        // _out is not updated here, so get_output_file keeps reporting the last single file.
        if (! NDDS_Config_Logger_set_output_file_set(
        		_nativeLogger, file_prefix, file_suffix, max_capacity, max_files)) {
            CANT_OPEN_FILE.fillInStackTrace();
            throw CANT_OPEN_FILE;
        }
    }
    
    

	/**
	 * Get the {@link LoggerDevice} that will be receiving logging messages.
	 *
	 * @see #set_output_device(LoggerDevice device)
	 *
	 * @return The Device, or <code> null</code>
	 *
	 */
    public LoggerDevice get_output_device() {
        return _device;
    }
    
    /* A copy of the reference passed to set_output_device() */
	private LoggerDevice _device = null;
    
    /**
     * Set (install) a {@link LoggerDevice} to log messages to an
     * applicationspecific device.
     *
     * The device will receive messages from the Logger.
     *
     * <p> This call will fail only if the device could not be installed
     * successfully.
     *
     * @param device
     * The device to receive logging messages, or <code> null</code>.
     *
     * @exception IOException
     * If the device can't be installed.
     *
     */
    public void set_output_device(LoggerDevice device)
        throws IOException {
        // Zero is the native handle passed when no device is installed.
        long nativeDevice = 0;
        // The old wrapper is kept so it can be destroyed only after the new device is installed.
        LoggerDeviceImpl _oldDeviceImpl = _deviceImpl;
		
		if (device != null) {
			_deviceImpl = new LoggerDeviceImpl(device);
			nativeDevice = _deviceImpl.get_native_device();
		} else {
			_deviceImpl = null;
		}

		// If installation fails, the new wrapper has already replaced _deviceImpl and the old one
		// is not destroyed.
		if (!NDDS_Config_Logger_set_output_device(_nativeLogger, nativeDevice)) {
			CANT_INSTALL_DEVICE.fillInStackTrace();
			throw CANT_INSTALL_DEVICE;
		}
                
        // The old wrapper is destroyed only after native has switched to the new device, so native
        // never holds a destroyed device.
        if (_oldDeviceImpl != null) {
            _oldDeviceImpl.destroy();
        }
        
        // The Java-side device is recorded last, so it changes only when installation succeeds.
        _device = device;
    }
    
    /**
     * Get the log print format.
     *
     * @return The current log print format.
     *
     */
    public LogPrintFormat get_print_format()
        
    {
        int nativePrintFormat =
            NDDS_Config_Logger_get_print_format(_nativeLogger);
        // May return null if native reports a mask that is not one of the predefined
        // LogPrintFormat constants.
        return LogPrintFormat.valueOf(
            nativePrintFormat);
    }
    
    /**
     * Set the log print format for a specific log level.
     *
     * @param print_format
     * The log print format
     *
     * @param log_level
     * The log level
     *
     * @return
     * True if successful, otherwise false
     *
     */
    public boolean set_print_format_by_log_level(
        LogPrintFormat print_format,
        LogLevel log_level)
        
        {
			// Returns native's success flag. It does not throw on failure.
			return NDDS_Config_Logger_set_print_format_by_log_level(_nativeLogger,
																	  print_format.ordinal(),
																	  log_level.ordinal());
		}
    
    /**
     * Get the log print format  for a specific log level.
     *
     * @param log_level
     * The log level
     *
     * @return
     * The log print format
     *
     */
    public LogPrintFormat get_print_format_by_log_level(
        LogLevel log_level)
    {
        int nativePrintFormat =
            NDDS_Config_Logger_get_print_format_by_log_level(_nativeLogger,
                                                                  log_level.ordinal());
        // May return null for a mask that is not one of the predefined formats.
        return LogPrintFormat.valueOf(
            nativePrintFormat);
    }
    
    /**
     * Set the log print format (for all levels).
     *
     * @param print_format
     * The log print format
     *
     * @return
     * True if successful, otherwise false
     *
     */
    public boolean set_print_format(
        LogPrintFormat print_format)
        
        {
			// Returns native's success flag. It does not throw on failure.
			return NDDS_Config_Logger_set_print_format(_nativeLogger,
														 print_format.ordinal());
		}
    
    /**
     * Log a message with EMERGENCY level (<em>level=0</em>).
     *
     * <p>
     * The message will be logged if the verbosity is not
     * <code> NDDS_CONFIG_LOG_VERBOSITY_SILENT</code>.
     *
     * <p>
     * The syslog level with the next lower priority is ALERT (<em>level=1</em>).
     *
     * @param msg
     * A message
     *
     */
    public void emergency(String msg) {
        NDDS_Config_Logger_emergency(_nativeLogger, msg);
    }
    
    /**
     * Log a message with ALERT level (<em>level=1</em>).
     *
     * <p>
     * The message will be logged if the verbosity is not
     * NDDS_CONFIG_LOG_VERBOSITY_SILENT.
     *
     * <p>
     * The syslog level with the next lower priority is CRITICAL (<em>level=2</em>).
     *
     * @param msg
     * A message
     *
     */
    public void alert(String msg) {
        NDDS_Config_Logger_alert(_nativeLogger, msg);
    }
    /**
     * Log a message with CRITICAL level (<em>level=2</em>).
     *
     * <p>
     * The message will be logged if the verbosity is not
     * NDDS_CONFIG_LOG_VERBOSITY_SILENT.
     *
     * <p>
     * The syslog level with the next lower priority is ERROR (<em>level=3</em>).
     *
     * @param msg
     * A message
     *
     */
    public void critical(String msg) {
        NDDS_Config_Logger_critical(_nativeLogger, msg);
    }
    
    /**
     * Log a message with ERROR level (<em>level=3</em>).
     *
     * <p>
     * The message will be logged if the verbosity is not
     * NDDS_CONFIG_LOG_VERBOSITY_SILENT.
     *
     * <p>
     * The syslog level with the next lower priority is WARNING (<em>level=4</em>).
     *
     * @param msg
     * A message
     *
     */
    public void error(String msg) {
        NDDS_Config_Logger_error(_nativeLogger, msg);
    }

    /**
     * Log a message with WARNING level (<em>level=4</em>).
     *
     * <p>
     * The message will be logged if the verbosity is not
     * NDDS_CONFIG_LOG_VERBOSITY_SILENT.
     *
     * <p>
     * The syslog level with the next lower priority is NOTICE
     * (<em>level=5</em>).
     *
     * @param msg
     * A message
     *
     */
    public void warning(String msg) {
        NDDS_Config_Logger_warning(_nativeLogger, msg);
    }
    
    /**
     * Log a message with NOTICE level (<em>level=5</em>).
     *
     * <p>
     * The message will be logged if the verbosity is not
     * NDDS_CONFIG_LOG_VERBOSITY_SILENT.
     *
     * <p>
     * The syslog level with the next lower priority is INFORMATIONAL
     * (<em>level=6</em>).
     *
     * @param msg
     * A message
     *
     */
    public void notice(String msg) {
        NDDS_Config_Logger_notice(_nativeLogger, msg);
    }
    
    /**
     * Log a message with INFORMATIONAL level (<em>level=6</em>).
     *
     * <p>
     * The message will be logged only if the verbosity is
     * NDDS_CONFIG_LOG_VERBOSITY_STATUS_ALL.
     *
     * <p>
     * The syslog level with the next lower priority is DEBUG (<em>level=7</em>).
     *
     * @param msg
     * A message
     *
     */
    public void informational(String msg) {
        NDDS_Config_Logger_informational(_nativeLogger, msg);
    }
    
    /**
     * Log a message with DEBUG level (<em>level=7</em>).
     *
     * <p>
     * The message will be logged only if the verbosity is
     * NDDS_CONFIG_LOG_VERBOSITY_STATUS_ALL.
     *
     * @param msg
     * A message
     *
     */
    public void debug(String msg) {
        NDDS_Config_Logger_debug(_nativeLogger, msg);
    }
    
    // ------------------------------------------------------------------------
    
    // FOR INTERNAL USE ONLY
    private Logger(long native_logger) {
        // A zero handle is rejected so that every native call receives a valid logger.
        if (native_logger == 0) {
            throw new IllegalArgumentException("NULL native logger");
        }
        _nativeLogger = native_logger;
    }
    
    
    /**
     * The native handle is fixed for the life of the singleton.
     */
    private final long _nativeLogger;
    
    /**
     * This wrapper keeps the native device alive while it is installed.
     */
    private LoggerDeviceImpl _deviceImpl = null;
    
    private File _out = null;
    
    // -- NATIVE METHODS ----------------------------------------------------
    
    // It requires: none
    // It returns: native NDDS_Config_Logger*
    private static native long NDDS_Config_Logger_get_instance();
    
    // It requires: native_logger is a NDDS_Config_Logger*
    private static native int NDDS_Config_Logger_get_verbosity(long native_logger);
    
    // It requires: native_logger is a NDDS_Config_Logger*
    // It requires: category is a NDDS_Config_LogCategory
    private static native int NDDS_Config_Logger_get_verbosity_by_category(
        long native_logger,
        int category);
    
    // It requires: native_logger is a NDDS_Config_Logger*
    // It requires: verbosity is a NDDS_Config_LogVerbosity
    private static native void NDDS_Config_Logger_set_verbosity(
        long native_logger,
        int verbosity);
    
    // It requires: native_logger is a NDDS_Config_Logger*
    // It requires: category is a NDDS_Config_LogCategory
    // It requires: verbosity is a NDDS_Config_LogVerbosity
    private static native void NDDS_Config_Logger_set_verbosity_by_category
        (
        long native_logger,
        int category,
        int verbosity);
    
    // It requires: native_logger is a NDDS_Config_Logger*
    private static native boolean NDDS_Config_Logger_set_output_file(
        long native_logger, String path);
    
    // It requires: native_logger is a NDDS_Config_Logger*
    private static native boolean NDDS_Config_Logger_set_output_file_set(
        long native_logger,
        String file_prefix, String file_suffix,
        int max_capacity, int max_files);
    
    // It requires: native_logger is a NDDS_Config_Logger*
    private static native boolean NDDS_Config_Logger_set_output_device(
        long native_logger, long device);
    
    // It requires: native_logger is a NDDS_Config_Logger*
    private static native int NDDS_Config_Logger_get_print_format(
        long native_logger);
    
    // It requires: native_logger is a NDDS_Config_Logger*
    // It requires: print_format is a NDDS_Config_LogPrintFormat
    private static native boolean NDDS_Config_Logger_set_print_format(
        long native_logger,
        int print_format);
    
    // It requires: native_logger is a NDDS_Config_Logger*
    // It requires: log_level is a NDDS_Config_LogLevel
    private static native int NDDS_Config_Logger_get_print_format_by_log_level(
        long native_logger,
        int log_level);
    
    // It requires: native_logger is a NDDS_Config_Logger*
    // It requires: print_format is a NDDS_Config_LogPrintFormat
    // It requires: log_level is a NDDS_Config_LogLevel
    private static native boolean NDDS_Config_Logger_set_print_format_by_log_level(
        long native_logger,
        int print_format,
        int log_level);
    
    // It requires: native_logger is a NDDS_Config_Logger*
    private static native void NDDS_Config_Logger_emergency(
        long native_logger,
        String msg);
    
    // It requires: native_logger is a NDDS_Config_Logger*
    private static native void NDDS_Config_Logger_alert(
        long native_logger,
        String msg);
    
    // It requires: native_logger is a NDDS_Config_Logger*
    private static native void NDDS_Config_Logger_critical(
        long native_logger,
        String msg);
    
    // It requires: native_logger is a NDDS_Config_Logger*
    private static native void NDDS_Config_Logger_error(
        long native_logger,
        String msg);
    
    // It requires: native_logger is a NDDS_Config_Logger*
    private static native void NDDS_Config_Logger_warning(
        long native_logger,
        String msg);
    
    // It requires: native_logger is a NDDS_Config_Logger*
    private static native void NDDS_Config_Logger_notice(
        long native_logger,
        String msg);
    
    // It requires: native_logger is a NDDS_Config_Logger*
    private static native void NDDS_Config_Logger_informational(
        long native_logger,
        String msg);
    
    // It requires: native_logger is a NDDS_Config_Logger*
    private static native void NDDS_Config_Logger_debug(
        long native_logger,
        String msg);
    
    // ---------------------------------------------------------------------
}
