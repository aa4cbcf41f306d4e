/*
 * Defines the "MIG" ModuleLogger, whose submodule and instrumentation bitmaps are read and set by
 * native methods; constructing it registers it in ModuleLogger's list.
 */
package com.lornevex.ndds.config;

final class MigModuleLogger extends ModuleLogger {
    static final long serialVersionUID = -1353385419300301L;
    
    @Override
    public native int getSubmoduleBitmap();
    
    @Override
    public native int getInstrumentationBitmap();
    
    @Override
    public native void setBitmaps(int submodule_bitmap, int instrumentation_bitmap);

    MigModuleLogger(int ordinal) {
        super("MIG", ordinal);
        
    }
    
}
