package com.lornevex.dds.util;

import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
<p>
This class models the Java 5 Enum class.
<p>
Construction of enumerates must be done with great care.
Enumerated types that either (1) are incorrectly constructed or
(2) extend {@code Enum} without identification of their nested
members as constants or (3) extend {@code Enum} without providing
a serial version id, will result in incorrect behavior.
Identification of enumerates is only done through static
initializers and is outwith the scope of the compiler at this
time.
</p>
*/
public abstract class Enum
implements Comparable, Copyable, Serializable {
    private static final long serialVersionUID = 1829967262568682708L;

    /**
     * Field to store constant used to derive a unique value for the enumerate.
     * Equality, ordering and hashing are based on this value.
     */
    protected int _ordinal;
    
    /**
     * Field to store unique label for this particular enumerate.  This value
     * is not serialized.
     */
    private final transient String _name;

    /**
     * Initial capacity of the per-class map and of each list of enumerates.
     */
    private static final int ESTIMATED_ENUM_TYPE_COUNT = 30;

    /**
     * Mapping class objects to a list of the enumerated objects belonging
     * to that class.  Used to resolve enumerates by name or by ordinal.
     */
    private final static HashMap _classToEnumerates =
    new HashMap(ESTIMATED_ENUM_TYPE_COUNT);

    //------------------------------------------------------------------
    // Public Methods
    //------------------------------------------------------------------

    /**
     * Return the ordinal value of this enum constant.
     * @return value of the unique ordinal number of this enum constant.
     */
    public final int ordinal() {
        return _ordinal;
    }

    //------------------------------------------------------------------
    // Copyable interface methods
    //------------------------------------------------------------------

    /**
    * Enumerates are immutable, so no contents are copied; the source object
    * is returned as is.
    * @param src object to copy into target
    * @return src
    * @exception ClassCastException if src is not null and not of this class
    */
    public Object copy_from(Object src)
    {
        // A null source passes the check and null is returned, so copying from null yields null
        // rather than an exception.
        if (src != null && this.getClass() != src.getClass()) {
            throw new ClassCastException(src.getClass() + " is not equal  to " +
                                         this.getClass());
        }
        // No new instance is made; identity of enumerates is kept because each constant is
        // registered once in its constructor.
        return src;
    }

    /**
     * Return the name of this enum constant, exactly as declared in its enum
     * declaration.
     *
     * @return name of this enumeration constant
     */
    public final String name() {
        return _name;
    }

    /**
     * Compares this Enum with the specified object for order.  Returns a
     * negative integer, zero, or a positive integer as this Enum is less than,
     * equal to, or greater than the specified Enum.
     * <p>
     * The natural order implemented by this method is the order of the
     * ordinal values.
     *
     * @param o the object to be compared.
     * @return a negative integer, zero, or a positive integer as this Enum
     * is less than, equal to, or greater than the specified object.
     * @throws ClassCastException if the specified object is not an Enum
     */
    public int compareTo(Object o) {
        // The difference of two ordinals can overflow for values far apart, so the sign is only
        // reliable while ordinals stay within a modest range; a non-Enum argument throws
        // ClassCastException from the cast.
        return _ordinal - ((Enum) o)._ordinal;
    }

    /**
     * Returns the name of this enum constant, as contained in the declaration.
     *
     * @return the name of this enum constant
     */
    public final String toString() {
        return _name;
    }

    /**
     * Returns true if the specified object is an enum constant of the same
     * class with the same ordinal.
     */
    public final boolean equals(Object other) {
        if (other == null)
            return false;
        // Exact class comparison, not instanceof, so constants of different subclasses never
        // compare equal even with the same ordinal.
        if (getClass() != other.getClass())
            return false;
        if (_ordinal != ((Enum)other)._ordinal)
            return false;
        return true;
    }

    /**
     * Returns a hash code for this enum constant.
     * @return a hash code for this enum constant.
     */
    public final int hashCode() {
        // Consistent with equals, which also uses only the ordinal; two constants of one class
        // sharing an ordinal would be indistinguishable here.
        return _ordinal;
    }

    //------------------------------------------------------------------
    // Protected Methods
    //------------------------------------------------------------------

    /**
     * This method mimics the Java 5 valueOf implementation and looks up
     * an enumerate of the given class by its name.
     *
     * @param t non-null reference to the class for which we are to search
     * @param name non-null reference for name for which we are to search
     * @return reference to the matching enumerate, or null if not found
     * @exception IllegalStateException enum type is not known
     */
    public static Enum valueOf(Class t, String name) {
        return findByName(t, name);
    }

    /**
     * This lookup (find) method uses the enumeration type and an ordinal to
     * search for a valid enumerated type.
     *
     * @param t non-null reference to class for which we search
     * @param ordinal unique ordinal value to correlate with enum type
     * @return null if not found, reference to enum constant if found
     * @exception IllegalStateException enum type is not known
     */
    protected static Enum findByOrdinal(Class t, int ordinal) {
        Enum result = null;
        // Every access to the shared registry holds its lock, because constructors of different
        // enum classes may run on different threads during class initialization.
        synchronized (_classToEnumerates) {
            List values = (List) _classToEnumerates.get(t);
            // A class whose static constants have not yet been constructed has no list, so lookups
            // before its initialization fail here instead of returning null.
            if (values == null) 
                throw(new IllegalStateException( 
                        t + " failed to load internal list of enumerates; " +
                        "cannot resolve by ordinal"));

            // search for ordinal, or quit when found
            for (int i = 0; result == null && i < values.size(); i++) {
                Enum e = (Enum)values.get(i);
                if (e.ordinal() == ordinal)
                    result = (Enum)values.get(i);
            }
        }
        return result;
    }

    /**
     * This lookup (find) method uses the enumeration type and a unique name
     * to search for a valid enumerated type.  The search is linear.
     *
     * @param t non-null reference to class for which we search
     * @param name non-null reference to string with which to search for
     * @return null if not found, reference to enum constant if found
     * @exception IllegalStateException enum type is not known
     */
    protected static Enum findByName(Class t, String name) {
        Enum result = null;
        synchronized (_classToEnumerates) {
            List values = (List) _classToEnumerates.get(t);
            if (values == null) 
                throw(new IllegalStateException( 
                        t + " failed to load internal list of enumerates; " +
                        "cannot resolve by name"));

            // search for name, or quit when found
            for (int i = 0; result == null && i < values.size(); i++) {
                Enum e = (Enum) values.get(i);
                if (e.name().equals(name))
                    result = (Enum)values.get(i);
            }
        }
        return result;
    }

    /**
     * Returns an iterator over an unmodifiable view of the enumerates of
     * the given type.
     *
     * @param t non-null reference to enumerated type to query for values
     * @return iterator over the enumerates of type t
     * @exception IllegalStateException enum type is not known
     */
    protected static Iterator values(Class t)
    {
        Iterator result = null;
        synchronized (_classToEnumerates) {
            List values = (List) _classToEnumerates.get(t);
            if (values == null) 
                throw(new IllegalStateException( 
                        t + " failed to load internal list of enumerates; " +
                        "cannot provide values"));
            // The iterator reads the live list after the lock is released, so a constant
            // registered while iterating can cause ConcurrentModificationException.
            result = Collections.unmodifiableList(values).iterator();
        }
        return result;
    }

    /**
     * Creates an enumerate and registers it in the list of enumerates of
     * its class.
     *
     * @param name name of the enumerate
     * @param ordinal value of enumerate
     */
    protected Enum(String name, int ordinal) {
        // Fields are set before registration so lookups by ordinal or name never see a half-built
        // constant.
        this._ordinal = ordinal;
        this._name = name;

        synchronized (_classToEnumerates) {
            // getClass() is the concrete subclass, so each enum type gets its own list; every
            // construction appends, including duplicates.
            List values = (List) _classToEnumerates.get(getClass());
            if (values == null) {
                values = new ArrayList(ESTIMATED_ENUM_TYPE_COUNT);
                _classToEnumerates.put(getClass(), values);
            }
            values.add(this);
        }
    }

    /**
     * Prevent implementing class from using {@code Object.clone}.
     *
     * @exception CloneNotSupportedException always
     */
    protected final Object clone()
    throws CloneNotSupportedException
    {
        // Cloning would create a second instance outside the registry and break identity
        // comparison.
        throw new CloneNotSupportedException("Enums can't be cloned");
    }
}
