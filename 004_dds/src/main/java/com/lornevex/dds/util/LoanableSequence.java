package com.lornevex.dds.util;

import com.lornevex.dds.infrastructure.ObjectHolder;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.util.Collection;

public class LoanableSequence
extends AbstractSequence
{
    //------------------------------------------------------------------
    // DDS Sequence Implementation
    //------------------------------------------------------------------

    /**
    * Sentinel for a sequence that is not loaned.
    */
    protected static final int LOAN_LENGTH_NO_LOAN_SENTINEL = -1;

    //------------------------------------------------------------------
    // Properties
    //------------------------------------------------------------------

    /**
    Generated serial version UID--supported for subclasses.
    */
    private final static long serialVersionUID = -4602153131338436740L;
    
    /**
    True when the native interface class is not available.
    */
    private final static boolean _standalone;
    static {
        // Stays null when the class is absent, which is what marks the standalone case below.
        Class nativeInterfaceClass = null;
        try {
            // Reflection keeps this class loadable without a compile-time link to the native
            // interface.
            nativeInterfaceClass =
                Class.forName("com.lornevex.dds.util.NativeInterface");
            // Load the native libraries through the native interface, if present
            Object instance = null;
            // Static method, so the target passed to invoke is null; the singleton is then used
            // for the instance call.
            instance =
                nativeInterfaceClass.getMethod("getInstance",null).
                invoke(null,null);
            Method method =
                nativeInterfaceClass.getMethod("loadNativeLibraries",null);
            method.invoke(instance,null);
        } catch (ClassNotFoundException cnfe) {
        } catch (Exception e) {
            throw (new RuntimeException(e.toString()));
        }
        // Computed once per class loader; loan() refuses to work when true.
        _standalone = (nativeInterfaceClass == null) ? true : false;
    }

    /** Pointer to native data buffer; 0 when the sequence is not loaned.*/
    private transient long _loanedNativeElems = 0;

    /** Length of the loaned native buffer.*/
    private transient int _loanLength = LOAN_LENGTH_NO_LOAN_SENTINEL;

    //------------------------------------------------------------------
    // LoanableSequence Methods
    //------------------------------------------------------------------

    /**
    * This constructor creates a new sequence of the requested type. 
    *
    * @param type class of elements to hold in this sequence
    */
    public LoanableSequence( Class type) {
        this(type, 0);
    }

    /**
    * This constructor creates a new sequence of the requested type with
    * the given maximum.
    *
    * @param type class of elements to hold in this sequence
    * @param maximum set the maximum number of elements for this sequence
    */
    public LoanableSequence( Class type, int maximum)
    {
        super( type);

        // All owned storage is delegated; this object only adds the loan state on top.
        _ownedJavaElems = new ArraySequence( type, maximum);
    }

    /**
    * This constructor creates a new sequence of the requested type
    * populated from the requested {@link java.util.Collection}.
    *
    * @param type class of elements to hold in this sequence
    * @param col {@link java.util.Collection} of elements to populate sequence
    */
    public LoanableSequence( Class type, Collection col)
    {
        super( type);
        
        _ownedJavaElems = new ArraySequence( type, col);
    }
    
    /**
    * @return false if the sequence was "loaned"; true if the sequence is local
    */
    public final boolean hasOwnership() {
        // A zero pointer is the only marker of ownership, so loaning a buffer of address 0 would
        // look unloaned.
        return (_loanedNativeElems == 0);
    }
    
    /**
    * Loans a native buffer to this sequence so it can be read without
    * copying it into Java space.
    *
    * @param buff pointer to a reserved sequence
    * @param len of the sequence
    * @exception UnsupportedOperationException if running standalone, if the
    *            sequence is already loaned or if it is not empty
    */
    public void loan(long buff, int len) {
        if (_standalone) {
            throw new UnsupportedOperationException(
              "loaning not supported in the standalone package"
            );
        }
        // Rejects a second loan before the first is undone, so a buffer pointer is never silently
        // overwritten.
        checkLoan();

        // Owned elements are kept but hidden while on loan; requiring emptiness keeps them from
        // reappearing unexpectedly after unloan.
        if (!isEmpty()) {
            throw(new UnsupportedOperationException(
                        "clear existing elements before loaning"));
        }
        
        _loanedNativeElems = buff;
        _loanLength = len;
    }

    /**
    * Undoes a loan operation, returning to the owned Java elements.
    *
    * @throws UnsupportedOperationException if a loan is not in place.
    */
    public void unloan() {
        if (hasOwnership()) {
            throw(new UnsupportedOperationException( "no existing loan"));
        }
        // Both fields are reset together; size() and getMaximum() read _loanLength only while
        // _loanedNativeElems is nonzero.
        _loanedNativeElems = 0;
        _loanLength = LOAN_LENGTH_NO_LOAN_SENTINEL;
    }

    /**
    * See note on {@link #loan}.
    *
    * @return pointer to the loaned native array; 0 if no native array
    */
    public final long getNativeElements() {
        return  _loanedNativeElems;
    }

    /**
    * See note on {@link #loan}.
    *
    * @return if a loan is present, then the length of the loan sequence;
    *         if no loan established, the sentinel, {@link #LOAN_LENGTH_NO_LOAN_SENTINEL}
    */
    public final long getNativeLength() {
        return _loanLength;
    }

    /**
    * Returns the holder of the sample at the given position of a native
    * array.
    *
    * @param nativeArray  is presumed to be an array of pointers
    * @param index position
    * @return holder of the value in the array
    */
    public static native Object getSampleHolder(long nativeArray, int index); 

    /**
    * Returns the sample at the given position of a native array.
    *
    * @param nativeArray  is presumed to be an array of pointers
    * @param index position
    * @return the value in the array, or null if there is no holder
    */
    public static Object getSample(long nativeArray, int index) {
        Object result = null;
        // The native call is assumed to return an ObjectHolder or null; any other type throws
        // ClassCastException.
        ObjectHolder h = (ObjectHolder) getSampleHolder(nativeArray,index);
        if (h != null) result = h.value;
        return result;
    }

    //------------------------------------------------------------------
    // Sequence Methods
    //------------------------------------------------------------------

    public int getMaximum() {
        // A loaned buffer is fixed in size, so its maximum equals its length.
        if (!hasOwnership()) return _loanLength;
        return _ownedJavaElems.getMaximum();
    }

    /**
    * This call sets the maximum size of the sequence.
    *
    * @param newMax maximum number of elements for this sequence
    * @exception UnsupportedOperationException if the sequence is on loan
    */
    public void setMaximum(int newMax)
    {
        checkLoan();
        super.setMaximum(newMax);
    }

    /**
    * Note that this does throw UnsupportedOperationException if the the
    * sequence is on loan.
    *
    * @return previous value at index
    */
    public Object set( int index, Object element) {
        checkLoan();
        return _ownedJavaElems.set(index, element);
    }

    /**
    * This also works if in a loaned state.
    *
    * @throws IndexOutOfBoundsException if the index out of range
    *        (index < 0 || index >= loaned length) while on loan
    */
    public Object get( int index) {
        if (hasOwnership())
            return _ownedJavaElems.get( index);
        // The native side receives no bounds check of its own, so the index is checked against the
        // loan length first.
        checkLoanedArrayIndex(index);
        return getNative(_loanedNativeElems, index); 
    }

    public int size() {
        if (!hasOwnership()) return _loanLength;
        return _ownedJavaElems.size();
    }
    
    //------------------------------------------------------------------
    // ArrayList Methods
    //------------------------------------------------------------------
    
    /**
    * Reads an element from the loaned native buffer.
    */
    protected Object getNative ( long nativeElements, int index ) {
        return getSample(nativeElements,index);
    }

    /**
    * Reallocate sequence buffer to given size. 
    */
    protected void reallocate( int newMax)
    {
        checkLoan();
        _ownedJavaElems.setMaximum(newMax);
    }

    /**
    * This method will always try to call clear for a full range removal.
    */
    protected void removeRange(int fromIndex, int toIndex) {
        checkLoan();
        // A full-range removal, e.g. removeRange(0, 5) on 5 elements, clears the delegate in one
        // step instead of element by element.
        if (fromIndex == 0 && toIndex == size())
            _ownedJavaElems.clear();
        else
            super.removeRange(fromIndex,toIndex);
    }
    
    /** Appends a null element. */
    void incrementSize() { 
        checkLoan();
        _ownedJavaElems.add(null); 
    }

    void decrementSize() { 
        checkLoan();
        // On an empty sequence the index is -1 and the delegate's remove throws.
        _ownedJavaElems.remove(_ownedJavaElems.size()-1); 
    }

    //------------------------------------------------------------------
    // Private Methods
    //------------------------------------------------------------------

    /*
     * Rejects modification of a loaned sequence.
     */
    private void checkLoan() {
        if (!hasOwnership())
            throw(new UnsupportedOperationException(
            "modifying loaned array not allowed"));
    }

    /*
     * Range check of an index into the loaned native array.
     *
     * @param index range check on array
     * @exception IndexOutOfBoundsException if index is negative or not
     *            below the loaned length
     */
    private void checkLoanedArrayIndex(int index) {
        if (index < 0)
            throw(new IndexOutOfBoundsException ("index cannot be < 0"));
        // The message reports getMaximum(), which equals the loan length while on loan.
        if (index >= getNativeLength())
            throw(new IndexOutOfBoundsException("Index: "+index+
                                        " Loaned array size: "+getMaximum()));
    }

    //------------------------------------------------------------------
    // Serializable
    //------------------------------------------------------------------

    /**
     * Write out default object state.
     *
     * @param out non-null stream to write into
     * @exception IOException error dealing with stream
     */
    private void writeObject( ObjectOutputStream out)
    throws IOException
    {
        out.defaultWriteObject();
    }

    /**
     * Read in default object state.  A deserialized sequence is never on
     * loan.
     *
     * @param in non-null stream to read from
     * @exception IOException error dealing with stream
     * @exception ClassNotFoundException remote implementation not found
     */
    private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
    {
        // Native fields are transient and would read back as 0 and 0; the length must be restored
        // to the sentinel explicitly.
        in.defaultReadObject();

        this._loanedNativeElems = 0;
        this._loanLength = LOAN_LENGTH_NO_LOAN_SENTINEL;
    }

    //------------------------------------------------------------------
    // Java Sequence
    //------------------------------------------------------------------

    /**
     * A delegate object to deal with the responsibility of maintaining a
     * list of Java objects and of implementing the dynamic array behavior
     * of the sequence.
     */
    private final ArraySequence _ownedJavaElems;
}
