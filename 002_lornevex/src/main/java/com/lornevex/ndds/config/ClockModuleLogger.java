package com.lornevex.ndds.config;

/**
 * A module logger for the CLOCK module.
 * 
 * <p>Should be used internally only.
 * @see com.lornevex.ndds.config.Logger
 */
final class ClockModuleLogger extends ModuleLogger {

	static final long serialVersionUID = -4010675328449139727L;

	/**
	 * Passes the module name "CLOCK" and the ordinal to the base logger, which identify this
	 * module.
	 */
	ClockModuleLogger(int ordinal) {
		super("CLOCK", ordinal);
	}
	
	/**
	 * The submodule and instrumentation bitmaps are read and written in native code; this class
	 * keeps no copy of them.
	 */
	public native int getSubmoduleBitmap();
	public native int getInstrumentationBitmap();
	public native void setBitmaps(int submoduleMask, int instrumentationMask);	
}
