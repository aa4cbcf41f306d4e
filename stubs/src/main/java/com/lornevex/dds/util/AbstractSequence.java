/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.util;

import java.io.Serializable;
import java.util.AbstractList;

/**
 * Base of the binding's sequences. Subclasses keep the elements; this class builds insertion and
 * removal on their get/set and their incrementSize/decrementSize, so a subclass only grows or
 * shrinks its length by one at the end.
 */
public abstract class AbstractSequence extends AbstractList implements Sequence, Serializable {

    private static final long serialVersionUID = 1L;

    private final Class _elementType;

    protected AbstractSequence(Class elementType) {
        if (elementType == null) {
            throw new IllegalArgumentException("null element type");
        }
        _elementType = elementType;
    }

    /**
     * Returns the class of the elements this sequence holds.
     */
    public final Class getElementType() {
        return _elementType;
    }

    public abstract int getMaximum();

    /**
     * Drops the elements beyond new_max, then lets the subclass resize its storage.
     */
    public void setMaximum(int new_max) {
        if (new_max < 0) {
            throw new IllegalArgumentException("negative maximum: " + new_max);
        }
        if (new_max < size()) {
            removeRange(new_max, size());
        }
        reallocate(new_max);
    }

    /**
     * Resizes the storage of the subclass to hold new_max elements.
     */
    protected abstract void reallocate(int new_max);

    /**
     * Appends one slot at the end (its value is the subclass's empty value).
     */
    protected abstract void incrementSize();

    /**
     * Removes the last slot.
     */
    protected abstract void decrementSize();

    public void add(int index, Object element) {
        checkBounds(index, true);
        int size = size();
        if (size == getMaximum()) {
            setMaximum(Math.max(size + 1, size * 2));
        }
        incrementSize();
        for (int i = size; i > index; i--) {
            set(i, get(i - 1));
        }
        set(index, element);
        modCount++;
    }

    public Object remove(int index) {
        checkBounds(index, false);
        int size = size();
        Object removed = get(index);
        for (int i = index; i < size - 1; i++) {
            set(i, get(i + 1));
        }
        decrementSize();
        modCount++;
        return removed;
    }

    protected void removeRange(int fromIndex, int toIndex) {
        int size = size();
        int count = toIndex - fromIndex;
        if (fromIndex < 0 || toIndex > size || count < 0) {
            throw new IndexOutOfBoundsException("Range: " + fromIndex + ".." + toIndex
                    + ", Size: " + size);
        }
        for (int i = toIndex; i < size; i++) {
            set(i - count, get(i));
        }
        for (int i = 0; i < count; i++) {
            decrementSize();
        }
        modCount++;
    }

    /**
     * Throws IndexOutOfBoundsException unless index is an element's index, or also the size when
     * forAdd (an insertion point).
     */
    protected final void checkBounds(int index, boolean forAdd) {
        int size = size();
        if (index < 0 || index > size || (index == size && !forAdd)) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size);
        }
    }

    /**
     * Throws ClassCastException when element is neither null nor of the element type.
     */
    protected final void checkElementType(Object element) {
        if (element != null && !_elementType.isInstance(element)) {
            throw new ClassCastException(element.getClass().getName() + " is not a "
                    + _elementType.getName());
        }
    }
}
