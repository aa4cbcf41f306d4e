/*
 * Defines the "NETIO" ModuleLogger; its submodule and instrumentation bitmaps are read and set by
 * native methods, and its constructor registers it in ModuleLogger's list.
 */
package com.lornevex.ndds.config;

final class NetIoModuleLogger extends ModuleLogger {
    static final long serialVersionUID = 4894826995885784609L;

    @Override
    public native int getSubmoduleBitmap();
    
    @Override
    public native int getInstrumentationBitmap();
    
    @Override
    public native void setBitmaps(int submodule_bitmap, int instrumentation_bitmap);

    NetIoModuleLogger(int ordinal) {
        super("NETIO", ordinal);
        
    }

}
