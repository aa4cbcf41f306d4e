/*
 * Defines the "PRESENTATION" ModuleLogger; its submodule and instrumentation bitmaps are read and
 * set by native methods, and constructing it registers it in ModuleLogger's list.
 */
package com.lornevex.ndds.config;

final class PresentationModuleLogger extends ModuleLogger {
    static final long serialVersionUID = 6694903873817278341L;
    
    @Override
    public native int getSubmoduleBitmap();
    
    @Override
    public native int getInstrumentationBitmap();
    
    @Override
    public native void setBitmaps(int submodule_bitmap, int instrumentation_bitmap);

    PresentationModuleLogger(int ordinal) {
        super("PRESENTATION", ordinal);
    }

}
