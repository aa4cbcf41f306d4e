package com.lornevex.ndds.config;

/**
 * A module logger for the CORE_VERSION module.
 * 
 * <p>Should be used internally only.
 * @see com.lornevex.ndds.config.Logger
 */
final class CoreVersionModuleLogger extends ModuleLogger {

	static final long serialVersionUID = 5059470761796536644L;

	/**
	 * Passes the module name "CORE_VERSION" and the ordinal to the base logger, which identify
	 * this module.
	 */
	CoreVersionModuleLogger(int ordinal) {
		super("CORE_VERSION", ordinal);
	}
	
	/**
	 * The submodule and instrumentation bitmaps are read and written in native code; this class
	 * keeps no copy of them.
	 */
	public native int getSubmoduleBitmap();
	public native int getInstrumentationBitmap();
	public native void setBitmaps(int submoduleMask, int instrumentationMask);	
}
