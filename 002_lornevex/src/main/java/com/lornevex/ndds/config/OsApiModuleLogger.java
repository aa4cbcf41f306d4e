/*
 * Defines the "OSAPI" ModuleLogger; native methods read and set its submodule and instrumentation
 * bitmaps, and its constructor adds it to ModuleLogger's constant list.
 */
package com.lornevex.ndds.config;

final class OsApiModuleLogger extends ModuleLogger {
    static final long serialVersionUID = 964694534617855635L;

    @Override
    public native int getSubmoduleBitmap();
    
    @Override
    public native int getInstrumentationBitmap();
    
    @Override
    public native void setBitmaps(int submodule_bitmap, int instrumentation_bitmap);

    OsApiModuleLogger(int ordinal) {
        super("OSAPI", ordinal);
        
    }

}
