package com.lornevex.dds.util;

import com.lornevex.dds.infrastructure.ObjectHolder;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.util.Collection;

/**
 * Instances of this class either own their elements or represent a loan
 * of an array in native memory.
 * <p>
 * Collection methods that attempt to change the contents of a loaned sequence
 * will throw an <code>UnsupportedOperationException</code>.
 */
public class LoanableSequence extends AbstractSequence {

    /**
     * Value of _loanLength whenever no loan is in place; any loan length is >= 0.
     */
    protected static final int LOAN_LENGTH_NO_LOAN_SENTINEL = -1;
    
    private static final long serialVersionUID = -4602153131338436740L;
    
    private static final boolean _standalone;
    
    private final ArraySequence _ownedJavaElems;
    
    // non-zero if the array is on loan
    private transient long _loanedNativeElems = 0L;

    // if the sequence has a loan, this is initialized to the array length in
    // the presence of a loan, will be >= 0
    private transient int _loanLength = LOAN_LENGTH_NO_LOAN_SENTINEL;
    
    static {
        // The native interface is looked up by reflection so that this class still loads when that
        // class is not on the classpath. In that case the sequence runs standalone and loaning is
        // refused.
        Class<?> nativeInterfaceClass = null;
        try {
            nativeInterfaceClass = Class.forName(
                    "com.lornevex.dds.util.NativeInterface");
            Method getInstanceMethod = nativeInterfaceClass.getMethod("getInstance");
            Object nativeInterfaceInstance = getInstanceMethod.invoke(null);
            Method loadNativeLibrariesMethod = nativeInterfaceClass.
                    getMethod("loadNativeLibraries");
            loadNativeLibrariesMethod.invoke(nativeInterfaceInstance);
        } catch (ClassNotFoundException cnfe) {
            nativeInterfaceClass = null;
        } catch (Exception e) {
            // A failure other than a missing class, such as a native library that cannot load, is
            // fatal for this class.
            throw new RuntimeException(e.toString());
        }
        _standalone = nativeInterfaceClass == null;
    }

    /**
     * Global switch checked only by setObjectReuseMemoryManagement(); sequences already in reuse
     * mode stay in it after it is turned off.
     */
    private static boolean _enableObjectReuse = true;
    public static void setEnableObjectReuse(boolean reuse) {
        _enableObjectReuse = reuse;
    }

    public static boolean getEnableObjectReuse() {
        return _enableObjectReuse;
    }
    
    private transient boolean _reuseObjects = false;
    
    private transient int _logicalSize = 0;
        
    /**
     * Creates an empty <code>LoanableSequence</code>.
     * @param elementType class of the elements to be stored in the collection
     */
    public LoanableSequence(Class elementType) {
        this(elementType, 0);
    }

    /**
     * Creates an empty <code>LoanableSequence</code>  with
     * the specified size of internal buffer for storing elements.
     * @param elementType class of the elements to be stored in the collection
     * @param maximum initial size of the internal buffer
     */
    public LoanableSequence(Class elementType, int maximum) {
        super(elementType);
        this._ownedJavaElems = new ArraySequence(elementType, maximum);            
    }

    /**
     * Constructs a <code>LoanableSequence</code> containing the
     * elements of the specified <code>s</code>.  If the collection <code>s</code>
     * contains elements that are not of class <code>elementType</code>
     * then <code>ClassCastException</code> will be thrown.
     *
     * @param elementType class of the elements to be stored in the collection
     * @param s collection whose elements will be placed in this collection
     */
    public LoanableSequence(Class elementType, Collection s) {
        super(elementType);
        this._ownedJavaElems = new ArraySequence(elementType, s);
    }
    
    /**
     * Turns on reuse mode: the backing array is filled with sequenceMax null slots, and size()
     * then reports _logicalSize, which starts at 0. The order matters. setMaximum() and the fill
     * must happen before _reuseObjects is set, because both refuse to run in reuse mode. For
     * example, sequenceMax 4 gives 4 physical slots and a logical size of 0. Calling this a second
     * time throws.
     */
    public void setObjectReuseMemoryManagement(int sequenceMax) {
        if (!_enableObjectReuse) {
            throw new UnsupportedOperationException(
            "Object Reuse Memory is not enabled");
        }
        checkUnsupportedWithReuseObjectMemoryManagement();
        if (size() > 0) {
            throw new UnsupportedOperationException(
                "unsupported with sequences that already contain elements");
        }
        setMaximum(sequenceMax);
        
        /* Fill the sequence with as many null slots
         * as the max 
         */
        fillWithNull();
        _reuseObjects = true;
    }
    
    public boolean getObjectReuseMemoryManagement() {
        return _reuseObjects;
    }
    
    public boolean add(Object o) {
        checkLoan();
        checkUnsupportedWithReuseObjectMemoryManagement();
        return super.add(o);
    }
    
    public void add(int index, Object element) {
        checkLoan();
        checkUnsupportedWithReuseObjectMemoryManagement();
        super.add(index, element);
    }

    public void clear() {
        // In reuse mode only the logical size is reset, so the slot objects remain for reuse.
        // Calling clear() on a loaned sequence with no elements changes nothing.
        if (_reuseObjects) {
            _logicalSize = 0;
        } else {
            super.clear();
        }
    }
    
    /** 
     * Returns true if this <code>LoanableSequence</code> does not currently
     * represent a loan, and instead owns its own data.
     * 
     * @return true if this sequence owns its data, false if it represents
     * a loan
     */
    public final boolean hasOwnership() {
        return _loanedNativeElems == 0L;
    }
    
    /**
     * The sequence must own its data and be empty. nativeElements should be non-zero, because a
     * zero value is read by hasOwnership() as "no loan".
     */
    public void loan(long nativeElements, int nativeLength) {
        if (_standalone) {
            throw new UnsupportedOperationException(
                "loaning not supported in the standalone package");
        }
        checkLoan();
        if (!isEmpty()) {
            throw new UnsupportedOperationException(
                    "clear existing elements before loaning");
        }
        
        _loanedNativeElems = nativeElements;
        _loanLength = nativeLength;
    }
    
    public void unloan() {
        if (hasOwnership()) {
            throw new UnsupportedOperationException("no existing loan");
        }
        _loanedNativeElems = 0L;
        _loanLength = LOAN_LENGTH_NO_LOAN_SENTINEL;
    }

    public final long getNativeElements() {
        return _loanedNativeElems;
    }
    
    public final long getNativeLength() {
        return _loanLength;
    }
    
    public static native Object getSampleHolder(long nativeArray, int index);
    
    public static Object getSample(long nativeArray, int index) {
        ObjectHolder holder = 
            (ObjectHolder) getSampleHolder(nativeArray, index);
        // A null holder is passed back as null.
        return (holder != null) ? holder.value : holder;
    }
    
    /**
     * During a loan, the maximum and the size both equal the loaned length.
     */
    public int getMaximum() {
        if (!hasOwnership()) {
            return _loanLength;
        } else {
            return _ownedJavaElems.getMaximum();
        }
    }
    
    public void setMaximum(int new_max) {
        checkLoan();
        checkUnsupportedWithReuseObjectMemoryManagement();
        super.setMaximum(new_max);
    }
    
    /**
     * In reuse mode the index must be below the logical size, even though physical slots past it
     * exist.
     */
    public Object set(int index, Object element) {
        checkLoan();
        if (_reuseObjects) {
            checkValidLogicalIndex(index);
        }
        return _ownedJavaElems.set(index, element);
    }

    public Object get(int index) {
        if (!hasOwnership()) {
            checkLoanedArrayIndex(index);
            // Elements of a loaned array are read straight from native memory on each call and are
            // not cached.
            return getNative(_loanedNativeElems, index);
        } else {
            if (_reuseObjects) {
                checkValidLogicalIndex(index);
            }
            return _ownedJavaElems.get(index);
        }
    }

    public int size() {
        if (!hasOwnership()) {
            return _loanLength;
        } else {
            return _reuseObjects? _logicalSize : _ownedJavaElems.size();
        }
    }
    
    protected Object getNative(long nativeArray, int index) {
        return getSample(nativeArray, index);
    }

    protected void reallocate(int max) {
        checkLoan();
        checkUnsupportedWithReuseObjectMemoryManagement();
        _ownedJavaElems.setMaximum(max);
    }
    
    protected void removeRange(int fromIndex, int toIndex) {
        checkLoan();
        checkUnsupportedWithReuseObjectMemoryManagement();
        // Removing the whole range clears the backing array directly rather than taking the slower
        // general path.
        if ((fromIndex == 0) && (toIndex == size())) {
            _ownedJavaElems.clear();
        } else {
            super.removeRange(fromIndex, toIndex);
        }
    }

    /**
     * In reuse mode the size grows within the preallocated slots and stops at the maximum.
     * Otherwise a null element is appended.
     */
    public void incrementSize() {
        checkLoan();
        if (_reuseObjects) {
            if (_logicalSize == getMaximum()) {
                throw new IndexOutOfBoundsException(
                    "cannot increment size beyond the maximum with " +
                    "Reuse Object memory management");
            }
            _logicalSize++;
        } else {
            _ownedJavaElems.add(null);
        }        
    }
    
    /**
     * Shrinking an empty sequence is a no-op. In reuse mode the last slot keeps its object so it
     * can be reused.
     */
    public void decrementSize() {
        checkLoan();
        if (size() > 0) {
            if (_reuseObjects) {
                _logicalSize--;
            } else {
                _ownedJavaElems.remove(_ownedJavaElems.size() - 1);
            }
        }        
    }
    
    private void checkLoan() {
        if (!hasOwnership()) {
            throw new UnsupportedOperationException(
                "modifying loaned array not allowed");
        }
    }

    private void checkLoanedArrayIndex(int index) {
        if (index < 0) {
            throw new IndexOutOfBoundsException(
                "index cannot be < 0");
        } else if (index >= getNativeLength()) {
            throw new IndexOutOfBoundsException(
                "Index: " + index + 
                " Loaned array size: " + getNativeLength());            
        }
    }
    
    /**
     * getMaximum() is read again on each pass of the loop. This works because add() stays within
     * the capacity that setMaximum() already set.
     */
    private void fillWithNull() {
        for (int i = 0; i < getMaximum(); i++) {
            _ownedJavaElems.add(null);
        }
    }
    
    private void checkValidLogicalIndex(int index) {
        if (index >= 0 && index < _logicalSize) return;
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: " +
                                            this.size());
    }
    
    private void checkUnsupportedWithReuseObjectMemoryManagement() {
        if (_reuseObjects) {
            throw new UnsupportedOperationException(
                "unsupported with Reuse Object memory management");
        }
    }
    
    /**
     * Save the state of the <tt>LoanableSequence</tt> instance to a stream
     * (that is, serialize it).
     *
     * @serialData Emits the non-transient fields using default serialization.
     */
    private void writeObject(ObjectOutputStream s)
            throws IOException {
        // Write out the non-transient fields
        s.defaultWriteObject();        
    }

    /**
     * Reconstitute the <tt>LoanableSequence</tt> instance from a stream
     * (that is, deserialize it).
     */
    private void readObject(ObjectInputStream s)
            throws IOException, ClassNotFoundException {
        // Read in the non-transient fields
        s.defaultReadObject();
        
        // loaned arrays are not serializable
        _loanedNativeElems = 0L;
        // The loan fields are transient, so they are reset here to mark the restored sequence as
        // owning its data.
        _loanLength = LOAN_LENGTH_NO_LOAN_SENTINEL;
    }
    
}
