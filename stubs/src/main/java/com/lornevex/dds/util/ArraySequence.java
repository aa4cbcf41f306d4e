/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.util;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * A sequence of objects kept in a Java array.
 */
public class ArraySequence extends AbstractSequence {

    private static final long serialVersionUID = 1L;

    private Object[] _elements;

    private int _size = 0;

    public ArraySequence(Class elementType) {
        this(elementType, 0);
    }

    public ArraySequence(Class elementType, int maximum) {
        super(elementType);
        _elements = new Object[Math.max(maximum, 0)];
    }

    /**
     * Copies the elements of c; each must be null or of the element type.
     */
    public ArraySequence(Class elementType, Collection c) {
        this(elementType, c.size());
        for (Iterator it = c.iterator(); it.hasNext();) {
            add(it.next());
        }
    }

    public Object get(int index) {
        checkBounds(index, false);
        return _elements[index];
    }

    public Object set(int index, Object element) {
        checkBounds(index, false);
        checkElementType(element);
        Object old = _elements[index];
        _elements[index] = element;
        return old;
    }

    public int size() {
        return _size;
    }

    public int getMaximum() {
        return _elements.length;
    }

    protected void reallocate(int new_max) {
        _elements = Arrays.copyOf(_elements, Math.max(new_max, _size));
    }

    protected void incrementSize() {
        if (_size == _elements.length) {
            reallocate(Math.max(_size + 1, _size * 2));
        }
        _elements[_size++] = null;
    }

    protected void decrementSize() {
        if (_size > 0) {
            _elements[--_size] = null;
        }
    }

    public void clear() {
        Arrays.fill(_elements, 0, _size, null);
        _size = 0;
        modCount++;
    }
}
