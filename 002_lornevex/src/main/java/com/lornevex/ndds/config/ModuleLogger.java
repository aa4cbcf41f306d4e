/*
 * Keeps a fixed set of per-module logger constants, each a subclass whose submodule bitmap and
 * instrumentation bitmap are read and set natively. Each constructor call appends the new constant
 * to a shared list; values() exposes that list read-only and valueOf searches it by ordinal. At
 * startup, initialize_all_from_system_properties walks the list so that each constant reads its
 * mask properties and passes the parsed masks to setBitmaps.
 */
package com.lornevex.ndds.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class ModuleLogger extends com.lornevex.dds.util.Enum {
    static final long serialVersionUID = -638734989167498444L;
	
	private static final String PROPERTY_NAME_PREFIX = "com.lornevex.ndds.config.ModuleLogger.";
	private static final String SUBMODULE_MASK_PROPERTY_NAME_SUFFIX =
	    ".submoduleMask";
	private static final String INSTRUMENTATION_MASK_PROPERTY_NAME_SUFFIX =
	    ".instrumentationMask";
	
    private final static List<ModuleLogger> _constants;
    private final static List<ModuleLogger> _unmodifiableConstants;
    static {
        // Native libraries load before any subclass native bitmap method can run; this block sits
        // above the constants because static initializers run in textual order and each
        // constructor adds to _constants.
        com.lornevex.dds.util.NativeInterface.getInstance().loadNativeLibraries();
        _constants = new ArrayList<ModuleLogger>(12);
        _unmodifiableConstants = Collections.unmodifiableList(_constants);
    }
	
    public static final ModuleLogger CDR = new CdrModuleLogger(0);
	
    public static final ModuleLogger CLOCK = new ClockModuleLogger(1);
        
    public static final ModuleLogger COMMEND = new CommEndModuleLogger(2);
        
    public static final ModuleLogger CORE_VERSION = new CoreVersionModuleLogger(3);
        
	public static final DdsModuleLogger DDS = new DdsModuleLogger(4);
        
    public static final ModuleLogger DISCOVERY = new DiscoveryModuleLogger(5);
        
    public static final ModuleLogger EVENT = new EventModuleLogger(6);
        
    public static final ModuleLogger MIG = new MigModuleLogger(7);
        
    public static final ModuleLogger NETIO = new NetIoModuleLogger(8);
        
    public static final ModuleLogger OSAPI = new OsApiModuleLogger(9);
        
    public static final ModuleLogger PRESENTATION = new PresentationModuleLogger(10);
        
    public static final ModuleLogger REDA = new RedaModuleLogger(11);
        
    public static final ModuleLogger TRANSPORT = new TransportModuleLogger(12);
    
    /**
     * The iterator covers an unmodifiable view, so remove() throws; constants come in construction
     * order, CDR through TRANSPORT.
     */
    public static final Iterator<ModuleLogger> values() {
    	return _unmodifiableConstants.iterator();
    }
	
	/**
	 * Property names are the prefix, then name(), then a suffix; nothing is set unless the
	 * instrumentation property is non-empty.
	 */
	public final void initialize_from_system_properties() {
		StringBuffer propNameBuf = new StringBuffer(
		    PROPERTY_NAME_PREFIX.length() + 10);
		propNameBuf.append(PROPERTY_NAME_PREFIX).append(name());
		// Saving this length lets setLength cut the buffer back to prefix plus name so the second
		// suffix can reuse it.
		int propNameLen = propNameBuf.length();
		
		propNameBuf.append(INSTRUMENTATION_MASK_PROPERTY_NAME_SUFFIX);
		String instrMaskPropName = propNameBuf.toString();
		String instrMaskStr = System.getProperty(instrMaskPropName);		
		if (instrMaskStr != null && instrMaskStr.length() > 0) {
			int instrMask = LogBitmap.parse(instrMaskStr, true);
			
		    propNameBuf.setLength(propNameLen);
		    propNameBuf.append(SUBMODULE_MASK_PROPERTY_NAME_SUFFIX);
		    String submoduleMaskPropName = propNameBuf.toString();
		    String submoduleMaskStr = System.getProperty(submoduleMaskPropName);
		    // If only the instrumentation mask is given, the submodule mask defaults to 0xFF, the
		    // low eight bits set.
		    int submoduleMask = 0xFF;
		    if (submoduleMaskStr != null && submoduleMaskStr.length() > 0) {
		    	submoduleMask =
		    	    LogBitmap.parse(submoduleMaskStr, false);
		    }
		    
		    setBitmaps(submoduleMask, instrMask);
		}		
	}
	
    public abstract int getSubmoduleBitmap();
    
    public abstract int getInstrumentationBitmap();
    
    public abstract void setBitmaps(int submodule_bitmap, int instrumentation_bitmap);

    ModuleLogger(String name, int ordinal) {
        super(name, ordinal);
    	// Registration runs inside each constant's construction, so the list order matches the
    	// declaration order above.
    	_constants.add(this);
    }

    /**
     * Linear search over registered constants; an unknown ordinal throws IllegalArgumentException
     * instead of returning null, so valueOf(13) fails because ordinals run 0 to 12.
     */
    static ModuleLogger valueOf(int ord) {
        ModuleLogger result = null;
        
        for (int i = 0; i < _constants.size() && result == null; ++i) {
            ModuleLogger current = _constants.get(i);
            if (current._ordinal == ord) {
                result = current;
            }
        }
        if (result == null) {
            throw new IllegalArgumentException(
                "unknown ModuleLogger value: " + ord);
        }
        return result;
    }

    /**
     * Maps a deserialized copy back to the registered constant with the same ordinal, keeping one
     * instance per module.
     */
    protected Object readResolve()
        throws java.io.ObjectStreamException {

        return valueOf(_ordinal);
    }

	/**
	 * Logger.initialize_from_system_properties calls this after it applies the verbosity and file
	 * properties.
	 */
	static void initialize_all_from_system_properties() {
        Iterator<ModuleLogger> it = ModuleLogger.values();
        while (it.hasNext()) {
        	it.next().initialize_from_system_properties();
        }
	}
}
