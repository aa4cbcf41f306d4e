/*
 * Logs messages for the DDS module through one native call, deriving a submodule bit from the
 * caller's package and prefixing the message with the caller's class and method name. log picks
 * the bit, builds the name in a reused buffer, cuts the message to fit the length budget and
 * passes everything to logNative. logStackTrace renders a Throwable into a reused writer, removes
 * carriage returns and sends the text through log at verbosity 2. Both shared buffers are cleared
 * in finally blocks, so each call starts empty.
 */
package com.lornevex.ndds.config;

import com.lornevex.dds.infrastructure.PackageReflectionUtil;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * A module logger for the DDS module.
 * 
 * <p>This class is not thread safe.
 * 
 * <p>Should be used internally only.
 * @see com.lornevex.ndds.config.Logger
 */
public final class DdsModuleLogger extends ModuleLogger 
{
    static final long serialVersionUID = 7414221768272682572L;
    
    /**
     * Submodule bits passed to logNative; log picks exactly one of them per message.
     */
    private static final int DDS_SUBMODULE_MASK_INFRASTRUCTURE = 0x1;
    private static final int DDS_SUBMODULE_MASK_TOPIC          = 0x2;
    private static final int DDS_SUBMODULE_MASK_PUBLICATION    = 0x4;
    private static final int DDS_SUBMODULE_MASK_SUBSCRIPTION   = 0x8;
    private static final int DDS_SUBMODULE_MASK_DOMAIN         = 0x10;
    private static final int DDS_SUBMODULE_MASK_BUILTIN        = 0x80;
    private static final int NDDS_SUBMODULE_MASK_CONFIG        = 0x100;
    
    /*
     * Upper limit for the method name, separators and message together;
     * longer messages are truncated and end with TRUNCATE_WARNING_SUFFIX.
     */
    private static final int MAX_MESSAGE_LENGTH = 1024;
    private static final String TRUNCATE_WARNING_SUFFIX = "...";
    
    /**
     * Reused for each call's class-and-method name; these buffers are transient, so none of them
     * is part of the serialized form.
     */
    private final transient StringBuffer _methodNameBuf = 
        new StringBuffer(256);
    
    /**
     * Collects the stack-trace text that _exceptionPrintOut writes into it.
     */
    private final transient StringWriter _exceptionStringOut = 
        new StringWriter(256);
    private final transient PrintWriter _exceptionPrintOut =
        new PrintWriter(_exceptionStringOut);
    
    public void log(
        int verbosity,
        Class loggingClass, 
        String loggingMethod,
        String message) 
    {
        // Both are dereferenced below to build the name, so they are rejected before any shared
        // buffer is touched.
        if (loggingClass == null || loggingMethod == null) {
            throw new IllegalArgumentException("null argument");
        }
        
        if (message == null) {
            message = "";
        }
        
        String packageName = PackageReflectionUtil.getPackageNameFromClass(
            loggingClass);
        
        /* 
         * The submodule is approximated by substring checks on the
         * package name rather than by exact package matching.
         */
        int submoduleMask;
        
        // The first matching test wins, so a package containing both .builtin and .topic maps to
        // BUILTIN; the tests are substrings, so .util also matches .utility. For example
        // com.lornevex.dds.subscription maps to 0x8.
        if (packageName.indexOf(".builtin") >= 0) {  
            submoduleMask = DDS_SUBMODULE_MASK_BUILTIN;
        } else if (packageName.indexOf(".infrastructure") >= 0 || 
            packageName.indexOf(".util") >= 0) 
        {
            submoduleMask = DDS_SUBMODULE_MASK_INFRASTRUCTURE;
        } else if (packageName.indexOf(".topic") >= 0 || 
            packageName.indexOf(".cdr") >= 0)
        {
            submoduleMask = DDS_SUBMODULE_MASK_TOPIC;
        } else if (packageName.indexOf(".publication") >= 0) {  
            submoduleMask = DDS_SUBMODULE_MASK_PUBLICATION;
        } else if (packageName.indexOf(".subscription") >= 0) { 
            submoduleMask = DDS_SUBMODULE_MASK_SUBSCRIPTION;
        } else if (packageName.indexOf(".domain") >= 0) {
            submoduleMask = DDS_SUBMODULE_MASK_DOMAIN;
        } else if (packageName.indexOf(".ndds.config") >= 0) { 
            submoduleMask = NDDS_SUBMODULE_MASK_CONFIG;
        } else {
            // Packages that match none of the tests get the same CONFIG bit as .ndds.config.
            submoduleMask = NDDS_SUBMODULE_MASK_CONFIG;
        }
        
        // Strips the package prefix and its dot from the class name, so class com.x.Foo with
        // method bar yields Foo.bar.
        _methodNameBuf.append(loggingClass.getName().substring(
                packageName.length() + 1));
        _methodNameBuf.append('.').append(loggingMethod);
        
        try {
            /* method name length plus room for separators */
            int otherLengh = _methodNameBuf.length() + 4;
            /* 
             * checking the message len before concating everything and then  
             * removing the excess data. Worst case we only allocate the 
             * size of the method name buffer + MAX_MESSAGE_LENGTH.
             */
            if((message.length() + otherLengh) > MAX_MESSAGE_LENGTH) {
                // Example: the name Foo.bar gives otherLengh 11. A 2000-character message exceeds
                // 1024, is cut to 1024 - 11 - 3 = 1010 characters, and with the three-dot suffix
                // becomes 1013, so name plus four plus message equals 1024.
                message = message.substring(0, MAX_MESSAGE_LENGTH - otherLengh 
                    - TRUNCATE_WARNING_SUFFIX.length());
                message += TRUNCATE_WARNING_SUFFIX;
            }
            logNative(verbosity, 
                submoduleMask,
                _methodNameBuf.toString(),
                message);
        } finally {
            // Runs even when logNative throws, so the next call does not append to a stale name.
            _methodNameBuf.setLength(0);
        }
    }

    public void logStackTrace(
        Class loggingClass, 
        String loggingMethod,
        Throwable ex)
    {
        ex.printStackTrace(_exceptionPrintOut);
        // Pushes any buffered output into the StringWriter before its buffer is read.
        _exceptionPrintOut.flush();
        StringBuffer traceBuf = _exceptionStringOut.getBuffer();
        /* strip out CR */
        for (int i = traceBuf.length() - 1; i >=0; --i) {
            // The loop runs from the end, so deleting a character does not shift positions still
            // to be visited; getBuffer returns the writer's live buffer, so this edits it in
            // place.
            if (traceBuf.charAt(i) == '\r') {
                traceBuf.deleteCharAt(i);
            }
        }
        try {
            // Going through log applies the same naming, submodule choice and truncation, so long
            // traces are cut to the same budget.
            this.log(2, 
                loggingClass, loggingMethod, traceBuf.toString());
        } finally {
            // Empties the shared writer even if log throws, so the next trace is not appended to
            // this one.
            _exceptionStringOut.getBuffer().setLength(0);
        }
    }
    
    public native int getSubmoduleBitmap();
    public native int getInstrumentationBitmap();
    public native void setBitmaps(int submoduleMask, int instrumentationMask);

    DdsModuleLogger(int ordinal) {
        super("DDS", ordinal);
    }
    
    /**
     * Static, so it reads no per-instance state; all context arrives in its four arguments.
     */
    private static native void logNative(
        int verbosity,
        int submoduleBitmap,
        String methodName, 
        String message);
}
