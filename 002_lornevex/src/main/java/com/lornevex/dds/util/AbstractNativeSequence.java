package com.lornevex.dds.util;

import com.lornevex.dds.infrastructure.RETCODE_ERROR;
import com.lornevex.dds.infrastructure.RETCODE_OUT_OF_RESOURCES;
import com.lornevex.ndds.config.ModuleLogger;

/**
 * Abstract class for holding onto sequences that are held in native memory.
 *
 */
public abstract class AbstractNativeSequence extends AbstractSequence {

    static final long serialVersionUID = 3798733688466050101L;

    /**
     * Runtime Exception to be thrown if the sequence cannot be reallocated
     */
    protected final static RuntimeException FAILED_ALLOCATION = 
            new RETCODE_OUT_OF_RESOURCES("unable to reallocate sequence");

    /**
     * Runtime Exception to be thrown if the state of the sequence becomes
     * inconsistent.
     */
    protected final static RuntimeException INCONSISTENT_STATE = 
            new RETCODE_ERROR("possible concurrent modification");
    
    /**
     * Address of the native sequence; non-zero from construction until destroy() runs, after which
     * it stays zero.
     */
    private long _nativeSequencePtr;

    static { 
        NativeInterface.getInstance().loadNativeLibraries(); 
    }
    
    /**
     * @param elementType the class of the objects that will be stored in
     * this sequence
     * 
     * @param nativeSequencePtr address of the sequence in native memory
     * 
     * @param initialMaximum maximum size of the sequence
     */
    public AbstractNativeSequence(Class elementType, long nativeSequencePtr,
            int initialMaximum) {
        super(elementType);
        // A zero address is rejected here so that later calls such as destroy() can use zero to
        // mean "already released".
        if (nativeSequencePtr == 0) {
            throw new IllegalArgumentException("NULL native pointer");
        }
        this._nativeSequencePtr = nativeSequencePtr;
        // Runs only after the pointer is stored, since sizing the sequence may need the native
        // address.
        setMaximum(initialMaximum);
    }
    
    public final void destroy() {
        if (_nativeSequencePtr != 0L) {
            // release the elements and the native sequence; the zeroed
            // pointer makes later calls no-ops
            setMaximum(0);            
            destroyNativeSequence(_nativeSequencePtr);
            _nativeSequencePtr = 0;
        }
    }

    public abstract Object get(int i);
    
    public abstract Object set(int i, Object obj);
    
    protected long getNativeSequence() {
        return _nativeSequencePtr;
    }
    
    protected abstract void destroyNativeSequence(long ptr);
    
    protected abstract void incrementSize();
    
    protected abstract void decrementSize();
    
    /**
     * Destroys the native sequence when the object is collected; destroy() does nothing if it was
     * already called. Errors are logged and then rethrown.
     */
    protected final void finalize() throws Throwable {
        try {
            destroy();
        } catch (Throwable t) {
            ModuleLogger.DDS.logStackTrace(this.getClass(), "finalize", t);
            throw t;
        }
    }
    
}
