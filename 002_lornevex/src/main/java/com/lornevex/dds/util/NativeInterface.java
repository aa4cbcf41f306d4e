package com.lornevex.dds.util;

import com.lornevex.dds.infrastructure.PackageReflectionUtil;

import java.io.ObjectStreamException;

/**
 * Singleton that provides access to the methods implemented in the
 * native code.
 *
 */
public final class NativeInterface {

    private static final String NDDS_LIB_NAME = "nddsjava";
    private static final String NDDSC_LIB_NAME = "nddsc";
    private static final String NDDSCORE_LIB_NAME = "nddscore";
    
    /**
     * Static, so it covers every caller. Changes to it happen only under the singleton's lock.
     */
    private static boolean _allLibsLoaded = false;
    private static final String DEBUG_PROPERTY_NAME = "com.lornevex.debug";
    private static final String DEBUG_CLASS_NAME = "DebugToken";
    
    private Boolean _isDebug = null;
    private static final NativeInterface _instance = new NativeInterface();
    
    
    public static NativeInterface getInstance() {
        return _instance;
    }
    
    /**
     * The libraries load in dependency order: core, then C, then the Java bindings. The flag is
     * set only when every load succeeds, so after a failure the next call tries again.
     */
    public synchronized void loadNativeLibraries() {
        if (!_allLibsLoaded) {
            Architecture arch = getArchitecture();
            if (arch == Architecture.VXWORKS) {
                // On VxWorks the native interface is initialized directly
                // instead of loading shared libraries.
                initNativeInterface();
            } else {            
                loadNativeLibrary(NDDSCORE_LIB_NAME);
                loadNativeLibrary(NDDSC_LIB_NAME);
                loadNativeLibrary(NDDS_LIB_NAME);
            }
            _allLibsLoaded = true;
        }
    }
 
    /**
     * Loads a native library. Tries the debug library first when debug
     * mode is on, the non-debug library first otherwise, and falls back
     * to the other variant.
     * 
     * @param libName Base name of the library to load (platform-specific
     * library prefixes, suffixes are not added by API).
     */
    public synchronized void loadNativeLibrary(String libName) {
        // The debug variant is the base name with 'd' appended. For example, "nddsc" becomes
        // "nddscd".
        final String debugLibName = libName+'d';
        final String[] libPrefs;
        if (isDebug()) {
        	libPrefs = new String[] {
        		debugLibName,
        		libName
        	};
        } else {
        	libPrefs = new String[] {
        		libName,
        		debugLibName
        	};
        }
        
    	UnsatisfiedLinkError firstLinkError = null;
    	for (int i=0;i<libPrefs.length;++i) {
    		try {
    			System.loadLibrary(libPrefs[i]);
    			return;
    		} catch (UnsatisfiedLinkError ule) {
    			// The first error is kept and rethrown if no variant loads, so it reports on the
    			// preferred library.
    			if (firstLinkError == null) {
    				firstLinkError = ule;
    			}
    		}
    	}
    	
    	if (firstLinkError != null) {
	        // System.mapLibraryName() gives the platform file name, for example "libnddsc.so" on
	        // Linux or "nddsc.dll" on Windows.
	        String fullLibName = System.mapLibraryName(libPrefs[0]);
	        Architecture arch = getArchitecture();
	
	        System.err.println
	            ("The library "+fullLibName+" could not be loaded by "+arch.name()+".");
	        if ((arch == Architecture.SOLARIS) || 
        		(arch == Architecture.LINUX) || 
        		(arch == Architecture.LYNX)) {
	            System.err.println
	                ("Make sure that the library is in your LD_LIBRARY_PATH environment variable.");
	        } else if (arch == Architecture.WINDOWS) {
	            System.err.println
	                ("Make sure that the library is in your Path environment variable.");
	        }
	        throw firstLinkError;
    	}
    }
    
    public boolean isNativeByteOrderLittleEndian() {
        loadNativeLibraries();
        return isNativeByteOrderLittleEndianInternal();
    }
    
    private native boolean isNativeByteOrderLittleEndianInternal();
    
    private native static boolean initNativeInterface();
    
    /**
     * Converts a big-endian (network order) int to host order. For example, 0x11223344 becomes
     * 0x44332211 on a little-endian host. Calling this may load the native libraries.
     */
    public int networkToHost(int bytes) {
        int value = bytes;
        if (isNativeByteOrderLittleEndian()) {
            //must byteswap the value
            int topByte =              (bytes >>> 24);
            int secondByte =           (bytes >>> 8) & 0x0000FF00;
            int thirdByte =            (bytes << 8)  & 0x00FF0000;
            int bottomByte =           (bytes << 24) & 0xFF000000;
            value = bottomByte | thirdByte | secondByte | topByte;
        }
        return value;
        
    }
    
    private Architecture _architecture = null;
    /**
     * The result is computed once and cached. An Android vendor is checked first, because its
     * os.name would otherwise match "linux".
     */
    public Architecture getArchitecture() {
        if (_architecture == null) {
            String vendorName = System.getProperty("java.vendor").toLowerCase();
            if (vendorName != null && vendorName.indexOf("android") >= 0) {
                _architecture = Architecture.ANDROID;
            } else {
                String archName = System.getProperty("os.name").toLowerCase();
                // Matching is by substring, and the order of the tests matters. Any os.name that
                // contains "win" is classed as Windows.
                if (archName.indexOf("win") >= 0) {
                    _architecture = Architecture.WINDOWS;
                } else if (archName.indexOf("sun") >= 0) {
                    _architecture = Architecture.SOLARIS;
                } else if (archName.indexOf("linux") >= 0) {
                    _architecture = Architecture.LINUX;
                } else if (archName.indexOf("lynx") >= 0) {
                    _architecture = Architecture.LYNX;
                } else if (archName.indexOf("vxworks") >= 0) {
                    _architecture = Architecture.VXWORKS;
                } else {
                    _architecture = Architecture.OTHER;
                }
            }
        }
        return _architecture; 
    }
    
    /**
     * Hidden constructor.  Prevents people from instantiating this class.
     */
    private NativeInterface() {
    }
    
    private boolean isDebug() {
        if (_isDebug == null) {
            boolean debug = false;
            String property = System.getProperty(DEBUG_PROPERTY_NAME);
            if (property != null) {
                // An explicit property wins over the token class. Any value other than "true"
                // (ignoring case) means non-debug.
                debug = Boolean.valueOf(property);
            } else {
                debug = debugTokenExists();
            }
            _isDebug = debug;
        }
        return _isDebug;
    }
    
    /**
     * Look for the existence of the debug token to determine if the debug
     * or non-debug native libaries should be used.
     * @return true if the debug native libraries should be used and false
     * if the non-debug native libraries should be used.
     */
    private static boolean debugTokenExists() {
        StringBuffer className = new StringBuffer(128);
        // The token's class name is built at runtime from this package's name.
        className.append(PackageReflectionUtil.getPackageNameFromClass(
                NativeInterface.class));
        className.append('.').append(DEBUG_CLASS_NAME);
        boolean tokenClassExists = false;
        try {
            Class.forName(className.toString());
            tokenClassExists = true;
        } catch(ClassNotFoundException doesntExist) {
            tokenClassExists = false;
        }
        return tokenClassExists;        
    }
    
    /**
     * Operating system the application is running on.
     * Final to prevent subclassing.
     */
    public static final class Architecture extends Enum {
        private static final long serialVersionUID = 1199799835817653239L;

        public static final Architecture WINDOWS = new Architecture(0, "Windows");
        public static final Architecture SOLARIS = new Architecture(1, "Solaris");
        public static final Architecture LINUX   = new Architecture(2, "Linux");
        public static final Architecture LYNX    = new Architecture(3, "Lynx");
        public static final Architecture VXWORKS = new Architecture(4, "VxWorks");
        public static final Architecture ANDROID = new Architecture(5, "Android");
        public static final Architecture OTHER   = new Architecture(100, "your operating system");
        
        /**
         * Provides access to the enums based on their int value.
         * 
         * @param ord the ordinal value of the desired enum  
         * @return the enum of the specified ordinal value
         */
        static Architecture valueOf(int ord) {
            return (Architecture) findByOrdinal(Architecture.class, ord);
        }
        
        /**
         * Hidden constructor.  Prevents outsiders from creating instances
         * of this inner class.
         */
        private Architecture(int ordinal, String name) {
            super(name, ordinal);
        }
        
        /**
         * Needed for serialization.
         * @return the instance designated by the ordinal
         * @throws ObjectStreamException
         */
        protected Object readResolve() throws ObjectStreamException {
            // Maps a deserialized copy back to the shared constant, so comparisons with == stay
            // valid.
            return valueOf(_ordinal);
        }
    }
    
}
