/*
 * Presents a native sequence of DataWriters as a Java list. Length and maximum live in native
 * memory and are read or written through native calls, never cached in Java. get turns a stored
 * native pointer back into a DataWriter object. set stores the native pointer of the
 * NativeDataWriter it is given. Growth goes through reallocate, and every length change goes
 * through setSize.
 */
package com.lornevex.dds.publication;

import com.lornevex.dds.util.AbstractNativeSequence;
import com.lornevex.dds.util.Utilities;

import java.util.Collection;

public final class DataWriterSeq extends AbstractNativeSequence {
    /**
     * Loaded on the first construction and then reused. The superclass receives it as the element
     * class.
     */
    static Class nativeDataWriterClass=null;
    public DataWriterSeq() {
        this(0);
    }

    public DataWriterSeq(Collection c) {
        this(c.size());
        addAll(c);
    }

    public DataWriterSeq(int size) 
    {
        // The static createNativeSequence makes the empty native sequence while the arguments to
        // the super call are evaluated, before this object exists.
        super((nativeDataWriterClass!=null)?nativeDataWriterClass:(nativeDataWriterClass=loadClass("com.lornevex.dds.publication.NativeDataWriter")), createNativeSequence(), size);
    }

    public int getMaximum() {
        return DDS_DataWriterSeq_get_maximum(getNativeSequence());
    }

    public Object get(int i) {
      checkBounds(i,false);
      DataWriter o = null;

      // A zero pointer in a slot gives null instead of a DataWriter.
      long pointer = DDS_DataWriterSeq_get(getNativeSequence(), i);
      if (pointer != 0) {
          o = (DataWriter) get_datawriter(pointer);
      }
      return o;
    }

    public Object set(int i, Object o) {

        // Reading the old element first also applies get's bounds check to the index.
        Object replaced = get(i);

        // The element must be a NativeDataWriter, otherwise the cast throws ClassCastException.
        long pointer = 
            ((com.lornevex.dds.publication.NativeDataWriter) o).get_native_pointer();

        long reference = DDS_DataWriterSeq_get_reference(
            getNativeSequence(), 
            i);
        // If the native slot has no reference, INCONSISTENT_STATE is rethrown and nothing is
        // stored.
        if (reference == 0) {
            Utilities.rethrow(INCONSISTENT_STATE);
        }
        DDS_DataWriterSeq_set(reference, pointer);

        return replaced;
    }

    public void clear() {
        setSize(0);
    }

    public int size() {
        return DDS_DataWriterSeq_get_length(getNativeSequence());
    }

    public long getNativeSequence() {
        return super.getNativeSequence();
    }

    protected native void destroyNativeSequence(long seq);

    /**
     * Both increment and decrement go through setSize, so a refused length change is reported the
     * same way in each.
     */
    protected void incrementSize() {
        setSize(size()+1);
    }

    protected void decrementSize() {
        setSize(size()-1);
    }

    protected void reallocate(int newSize) {
        // A zero return means the native maximum could not be changed, and FAILED_ALLOCATION is
        // rethrown.
        int ret = DDS_DataWriterSeq_set_maximum(getNativeSequence(), newSize);
        if (ret == 0) {
            Utilities.rethrow(FAILED_ALLOCATION);
        }
    }

    private static long createNativeSequence() 
    {
        long retval = DDS_new_empty_sequence();
        if (retval == 0) {
            Utilities.rethrow(FAILED_ALLOCATION);
        }
        return retval;
    }    

    private void setSize(int newSize) 
    {
        if (DDS_DataWriterSeq_set_length(getNativeSequence(), newSize) == 0) 
        {
            Utilities.rethrow(INCONSISTENT_STATE);
        }
    }

    //--- native methods ------------------------------------------------------

    private native static long DDS_new_empty_sequence();
    private native static int DDS_DataWriterSeq_get_maximum(
        long seq);
    private native static int DDS_DataWriterSeq_set_maximum(
        long seq, int newSize);
    private native static int DDS_DataWriterSeq_get_length(long seq);
    private native static int DDS_DataWriterSeq_set_length(
        long seq,
        int newSize);
    private native static long DDS_DataWriterSeq_get_reference(
        long seq, int index);
    private native static long DDS_DataWriterSeq_get(long seq, int index);
    private native static void DDS_DataWriterSeq_set(long ref, long pointer);
    private native static Object get_datawriter(long pointer);

    static Class loadClass(String className) {

        Class cls = null;
        try {
            cls = Class.forName(className);

        } catch (ClassNotFoundException ex) {
            // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError and
            // keeps the original exception as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
        return cls;
    }

}
