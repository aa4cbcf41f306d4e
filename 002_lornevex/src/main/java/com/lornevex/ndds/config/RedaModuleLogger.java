/*
 * Defines the "REDA" ModuleLogger, whose submodule and instrumentation bitmaps native methods read
 * and set; its constructor registers it in ModuleLogger's constant list.
 */
package com.lornevex.ndds.config;

final class RedaModuleLogger extends ModuleLogger {
    static final long serialVersionUID = 2503177978457838963L;

    @Override
    public native int getSubmoduleBitmap();
    
    @Override
    public native int getInstrumentationBitmap();
    
    @Override
    public native void setBitmaps(int submodule_bitmap, int instrumentation_bitmap);

    RedaModuleLogger(int ordinal) {
        super("REDA", ordinal);
        
    }

}
