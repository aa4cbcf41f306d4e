/*
 * Loads the native libraries this package depends on, once per process, and answers platform
 * questions that need them: host architecture, native byte order and network-to-host integer
 * conversion. The single shared instance from getInstance does the loading; loadNativeLibraries
 * picks the libraries from the result of getArchitecture and hands each to loadNativeLibrary.
 * loadNativeLibrary first tries the debug or the release build of each library, depending on
 * isDebug. Architecture is an Enum subclass whose constants are compared by identity throughout,
 * so readResolve keeps deserialized values mapped onto the registered constants.
 */
package com.lornevex.dds.util;

import com.lornevex.dds.infrastructure.PackageReflectionUtil;

import java.io.ObjectStreamException;

final public class NativeInterface {

    private final static String NDDS_LIB_NAME = "nddsjava";
    private final static String NDDSC_LIB_NAME = "nddsc";
    private final static String NDDSCORE_LIB_NAME = "nddscore";

    /**
    Set once the native libraries are loaded.
    */
    private static boolean _allLibsLoaded = false;
    
    private final static String DEBUG_PROPERTY_NAME = "com.lornevex.debug";
    private final static String DEBUG_CLASS_NAME = "DebugToken";

    /**
     * Null until the first isDebug call, then caches its answer for the life of this object.
     */
    private Boolean _isDebug = null;
    private boolean isDebug () {
        if (_isDebug == null) {
            int processed = 0;
            boolean debugFlag = false;
            String debugProperty = System.getProperty(DEBUG_PROPERTY_NAME);
            // An explicit property wins: it is parsed with Boolean.valueOf, so any value other
            // than "true" in any letter case turns debug off, even when a token class is present.
            if (debugProperty != null) {
                debugFlag = Boolean.valueOf(debugProperty).booleanValue();
            } else {
                debugFlag = debugTokenExists();
            }
            _isDebug = new Boolean(debugFlag);
        }
        return _isDebug.booleanValue();
    }

    private static boolean debugTokenExists () {

        StringBuffer b = new StringBuffer(128);
        // Builds the fully qualified name "<this package>.DebugToken"; debug mode is signalled
        // just by that class being on the classpath.
        b.append(PackageReflectionUtil.
          getPackageNameFromClass((_nativeInterfaceClass) == null ? 
            (_nativeInterfaceClass = classForName("com.lornevex.dds.util.NativeInterface")) :
            _nativeInterfaceClass ));
        b.append('.');
        b.append(DEBUG_CLASS_NAME);

        boolean result = false;
        try {
            Class c = Class.forName(b.toString());
            result = true;
        } catch (ClassNotFoundException e) {
            result = false;
        }
        return result;
    }

    /**
    Private constructor suppresses generation of a default constructor.
    */
    private NativeInterface () {}

    /**
    The singleton object to load native libraries.
    */
    private final static NativeInterface _instance = 
        new NativeInterface();

    /**
    The architecture of the computer on which we are running.  Computed
    lazily.
    */
    private Architecture _architecture = null;

    public static NativeInterface getInstance() {
        return _instance;
    }

    /*
     * Load native libraries.
     */
    public synchronized void loadNativeLibraries () {

        // Set only after every load below returns normally, so a failed load leaves the flag false
        // and a later call tries again.
        if (_allLibsLoaded) {
            return;
        }

        Architecture arch = getArchitecture();
        // On VxWorks no library is loaded by name; the native side is set up through
        // initNativeInterface instead.
        if (arch == Architecture.VXWORKS) {
            initNativeInterface();
        } else if (arch == Architecture.ANDROID) {
            // The libraries are loaded core first, then the C layer, then the Java binding, so
            // each one's native dependencies are already present.
            loadNativeLibrary(NativeInterface.NDDSCORE_LIB_NAME);
            loadNativeLibrary(NativeInterface.NDDSC_LIB_NAME);
            loadNativeLibrary(NativeInterface.NDDS_LIB_NAME);
        } else {
            loadNativeLibrary(NativeInterface.NDDS_LIB_NAME);
        }

        _allLibsLoaded = true;
    }

    public synchronized void loadNativeLibrary (final String name) {

        // The debug build shares the base name with a trailing 'd', so "nddsc" becomes "nddscd".
        final String libName = name + 'd';
        // The preferred build is tried first and the other is the fallback, so a debug run still
        // works with only release libraries installed.
        final String[] names = isDebug() ?
            new String [] { libName, name } : new String [] { name, libName };

        int i = 0;
        UnsatisfiedLinkError unsatisifedLinkError = null;
        while (i < names.length) {
            try {
                System.loadLibrary(names[i]);
                return;
            } catch (UnsatisfiedLinkError e) {
                // Only the first failure is kept, so the rethrown error describes the preferred
                // build, matching the name reported from names[0].
                if (unsatisifedLinkError == null) {
                    unsatisifedLinkError = e;
                }
                ++i;
            }
        }

        if (unsatisifedLinkError != null) {

            // Turns the bare name into the platform file name the loader looked for, so the
            // message names the actual file.
            String libname = System.mapLibraryName(names[0]);

            Architecture arch = getArchitecture();

            /* print out the library name that we couldn't load */
            System.err.println("The library " + libname + 
                                " could not be loaded by "+arch.name()+".");

            if (arch==Architecture.SOLARIS ||
                arch==Architecture.LINUX   ||
                arch==Architecture.LYNX) {

                System.err.println("Make sure that the library is in "+
                                   "your LD_LIBRARY_PATH environment "+
                                   "variable.");

            } else if (arch == Architecture.WINDOWS) {
                System.err.println("Make sure that the library is in your "+
                                   "Path environment variable.");
            }

            throw(unsatisifedLinkError);
        }
    }

    /**
    Loads the native libraries if needed and reports the native byte order.
    */
    public boolean isNativeByteOrderLittleEndian () {
        // The native query below needs the libraries, so they are loaded first; after the first
        // successful load this is a quick return.
        loadNativeLibraries();
        return isNativeByteOrderLittleEndianInternal();
    }
    private native boolean isNativeByteOrderLittleEndianInternal ();

    private static native boolean initNativeInterface();

    /**
    Equivalent to ntohl() (network byte order to host byte order). 
    */
    public int networkToHost(int intFromNetwork) { 
        if (isNativeByteOrderLittleEndian()) {
            // On a little-endian host the four bytes are reversed: 0x11223344 becomes 0x44000000 |
            // 0x00330000 | 0x00002200 | 0x00000011 = 0x44332211. The unsigned shifts keep sign
            // bits from filling the high bytes.
            return (intFromNetwork<<24) & 0xFF000000 
                    | (intFromNetwork<<8)  & 0x00FF0000 
                    | (intFromNetwork>>>8) & 0x0000FF00
                    | (intFromNetwork>>>24);
        } else {
            return (intFromNetwork);
        }
    }

    /**
    Determines the architecture from the "java.vendor" and "os.name"
    system properties.
    */
    public Architecture getArchitecture() {

        // Computed once per instance and cached; the checks run in order and the first match wins,
        // with OTHER when nothing matches.
        if (_architecture == null) {
            String platform = System.getProperty("java.vendor").toLowerCase();
            if (platform != null && platform.indexOf("android") >= 0) {
                _architecture = Architecture.ANDROID;
            } else {
                String s = System.getProperty("os.name").toLowerCase();
                if (s.indexOf("win")>=0) {
                    _architecture = Architecture.WINDOWS;
                } else if (s.indexOf("sun")>=0) {
                    _architecture = Architecture.SOLARIS;
                } else if (s.indexOf("linux")>=0) {
                    _architecture = Architecture.LINUX;
                } else if (s.indexOf("lynx")>=0) {
                    _architecture = Architecture.LYNX;
                } else if (s.indexOf("vxworks")>=0) {
                    _architecture = Architecture.VXWORKS;
                } else {
                    _architecture = Architecture.OTHER;
                }
            }
        }
        return _architecture;
    }

    public final static class Architecture extends Enum
    {
        private final static long serialVersionUID = 1199799835817653239L;

        // Enum used to represent our internal native architectures for
        // validation purposes.

        public final static Architecture WINDOWS = new Architecture(0, "Windows");
        public final static Architecture SOLARIS = new Architecture(1, "Solaris");
        public final static Architecture LINUX =   new Architecture(2, "Linux");
        public final static Architecture LYNX =    new Architecture(3, "Lynx");
        public final static Architecture VXWORKS = new Architecture(4, "VxWorks");
        public final static Architecture ANDROID = new Architecture(5, "Android");
        /**
         * Its ordinal lies apart from 0 to 5, and its name is phrased to read naturally in the
         * load failure message.
         */
        public final static Architecture OTHER =   new Architecture(100, "your operating system");

        private Architecture(int ordinal, String name) {
            super( name, ordinal);
        }

        /**
         * Swaps a deserialized copy for the registered constant with the same ordinal, so identity
         * comparisons such as those in getArchitecture still hold and the transient name is
         * available again.
         */
        protected Object readResolve()
        throws ObjectStreamException
        {
            return valueOf(_ordinal);
        }

        /**
         * Resolves the class object lazily and caches it, then searches the constants registered
         * for it by Enum's constructor.
         */
        static Architecture valueOf(int ordinal) {
            return (Architecture)findByOrdinal(
                (_architectureClass == null ? 
                (_architectureClass = classForName("com.lornevex.dds.util.NativeInterface$Architecture")) :
                 _architectureClass), ordinal);
        }
    }

    /*
     * Lazily resolved class references used for lookups.
     */
    static Class _nativeInterfaceClass  = null;
    static Class _architectureClass = null;

    /**
     * Turns a missing class into a NoClassDefFoundError carrying the original cause, and rethrows
     * any error without a checked-exception declaration.
     */
    static Class classForName(String name) {
        try {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException e) {
                throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
            } 
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    @SuppressWarnings( { "unchecked" } )
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      // The cast to T is unchecked, so the original throwable is thrown unchanged whether it is
      // checked or not; the RuntimeException return type only lets callers write "throw
      // sneakyThrow(t)".
      throw (T)t; 
    }
}
