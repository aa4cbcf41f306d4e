/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.util;

import java.lang.reflect.Array;

/**
 * Base of the sequences of a primitive type (ByteSeq, IntSeq, ...): the elements live in an array
 * of that primitive type; get/set box and unbox them.
 */
public abstract class AbstractPrimitiveSequence extends AbstractSequence {

    private static final long serialVersionUID = 1L;

    private final Class _primitiveType;

    /** The primitive array, e.g. an int[] for an IntSeq. */
    protected Object _array;

    protected int _size = 0;

    /**
     * @param wrapperType the boxed element type, e.g. Integer.class
     * @param primitiveType the primitive type, e.g. int.class
     * @param maximum initial capacity
     */
    protected AbstractPrimitiveSequence(Class wrapperType, Class primitiveType, int maximum) {
        super(wrapperType);
        _primitiveType = primitiveType;
        _array = Array.newInstance(primitiveType, Math.max(maximum, 0));
    }

    public Object get(int index) {
        checkBounds(index, false);
        return Array.get(_array, index);
    }

    public Object set(int index, Object element) {
        checkBounds(index, false);
        if (element == null) {
            throw new NullPointerException("a primitive sequence cannot hold null");
        }
        checkElementType(element);
        Object old = Array.get(_array, index);
        Array.set(_array, index, element);
        return old;
    }

    public int size() {
        return _size;
    }

    public int getMaximum() {
        return Array.getLength(_array);
    }

    protected void reallocate(int new_max) {
        Object grown = Array.newInstance(_primitiveType, Math.max(new_max, _size));
        System.arraycopy(_array, 0, grown, 0, _size);
        _array = grown;
    }

    /**
     * Appends a zero element.
     */
    protected void incrementSize() {
        if (_size == getMaximum()) {
            reallocate(Math.max(_size + 1, _size * 2));
        }
        _size++;
        Object zero = Array.get(Array.newInstance(_primitiveType, 1), 0);
        Array.set(_array, _size - 1, zero);
    }

    protected void decrementSize() {
        if (_size > 0) {
            _size--;
        }
    }

    public void clear() {
        _size = 0;
        modCount++;
    }

    /**
     * Makes this sequence a copy of src (a sequence of the same element type).
     */
    public Object copy_from(Object src) {
        AbstractPrimitiveSequence typedSrc = (AbstractPrimitiveSequence) src;
        if (typedSrc.getElementType() != getElementType()) {
            throw new ClassCastException(src.getClass().getName());
        }
        clear();
        appendArray(typedSrc._array, 0, typedSrc._size);
        return this;
    }

    /**
     * Appends length elements of the primitive array values, starting at offset.
     */
    protected final void appendArray(Object values, int offset, int length) {
        if (_size + length > getMaximum()) {
            reallocate(_size + length);
        }
        System.arraycopy(values, offset, _array, _size, length);
        _size += length;
        modCount++;
    }

    /**
     * Copies the elements into array when it is big enough, otherwise into a new array of the
     * primitive type, and returns the array used.
     */
    protected final Object copyToArray(Object array) {
        if (array == null || Array.getLength(array) < _size) {
            array = Array.newInstance(_primitiveType, _size);
        }
        System.arraycopy(_array, 0, array, 0, _size);
        return array;
    }
}
