package com.lornevex.ndds.config;

/**
 * A module logger for the COMMEND module.
 * 
 * <p>Should be used internally only.
 * @see com.lornevex.ndds.config.Logger
 */
final class CommEndModuleLogger extends ModuleLogger {

	static final long serialVersionUID = 1697554044912345590L;

	/**
	 * Passes the module name "COMMEND" and the ordinal to the base logger, which identify this
	 * module.
	 */
	CommEndModuleLogger(int ordinal) {
		super("COMMEND", ordinal);
	}
	
	/**
	 * The submodule and instrumentation bitmaps are read and written in native code; this class
	 * keeps no copy of them.
	 */
	public native int getSubmoduleBitmap();
	public native int getInstrumentationBitmap();
	public native void setBitmaps(int submoduleMask, int instrumentationMask);	
}
