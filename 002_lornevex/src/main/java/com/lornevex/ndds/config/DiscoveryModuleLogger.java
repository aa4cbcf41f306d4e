package com.lornevex.ndds.config;

/**
 * A module logger for the DISCOVERY module.
 * 
 * <p>Should be used internally only.
 * @see com.lornevex.ndds.config.Logger
 */
final class DiscoveryModuleLogger extends ModuleLogger {

	static final long serialVersionUID = -4908378865814170113L;

	/**
	 * Passes the module name "DISCOVERY" and the ordinal to the base logger, which identify this
	 * module.
	 */
	DiscoveryModuleLogger(int ordinal) {
		super("DISCOVERY", ordinal);
	}
	
	/**
	 * The submodule and instrumentation bitmaps are read and written in native code; this class
	 * keeps no copy of them.
	 */
	public native int getSubmoduleBitmap();
	public native int getInstrumentationBitmap();
	public native void setBitmaps(int submoduleMask, int instrumentationMask);	
}
