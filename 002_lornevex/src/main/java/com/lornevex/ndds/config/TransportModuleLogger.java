/*
 * Logger for the transport module: the bitmap getter and setter overrides are native, and the
 * package-private constructor passes the fixed name "TRANSPORT" with the given instrumentation to
 * ModuleLogger.
 */
package com.lornevex.ndds.config;

final class TransportModuleLogger extends ModuleLogger {

    static final long serialVersionUID = -5230974427359393059L;

    @Override
    public native int getSubmoduleBitmap();

    @Override
    public native int getInstrumentationBitmap();

    @Override
    public native void setBitmaps(
            int submoduleBitmap,
            int instrumentationBitmap);
    
    /* package */ TransportModuleLogger(int instrumentation) {

        super("TRANSPORT", instrumentation);
    }
}
