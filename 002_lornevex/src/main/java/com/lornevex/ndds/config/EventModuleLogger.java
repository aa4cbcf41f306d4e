package com.lornevex.ndds.config;

/**
 * A module logger for the EVENT module.
 * 
 * <p>Should be used internally only.
 * @see com.lornevex.ndds.config.Logger
 */
final class EventModuleLogger extends ModuleLogger {

	static final long serialVersionUID = 7710406289653853801L;

	/**
	 * Passes the module name "EVENT" and the ordinal to the base logger, which identify this
	 * module.
	 */
	EventModuleLogger(int ordinal) {
		super("EVENT", ordinal);
	}
	
	/**
	 * The submodule and instrumentation bitmaps are read and written in native code; this class
	 * keeps no copy of them.
	 */
	public native int getSubmoduleBitmap();
	public native int getInstrumentationBitmap();
	public native void setBitmaps(int submoduleMask, int instrumentationMask);	
}
