package com.lornevex.ndds.config;

/**
 * A module logger for the CDR module.
 * 
 * <p>Should be used internally only.
 * @see com.lornevex.ndds.config.Logger
 */
final class CdrModuleLogger extends ModuleLogger {

	static final long serialVersionUID = -293468833659303914L;
	
	/**
	 * Passes the module name "CDR" and the ordinal to the base logger, which identify this module.
	 */
	CdrModuleLogger(int ordinal) {
		super("CDR", ordinal);
	}
	
	/**
	 * The submodule and instrumentation bitmaps are read and written in native code; this class
	 * keeps no copy of them.
	 */
	public native int getSubmoduleBitmap();
	public native int getInstrumentationBitmap();
	public native void setBitmaps(int submoduleMask, int instrumentationMask);	
}
