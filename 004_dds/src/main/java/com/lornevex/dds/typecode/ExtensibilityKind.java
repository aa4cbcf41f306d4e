/*
 * Defines the three extensibility kinds as fixed constants with ordinals 0, 1 and 2, built on the
 * shared Enum base class. valueOf maps an ordinal back to its constant through the base class
 * lookup, and readResolve passes deserialized objects through it so they resolve to these same
 * constants.
 */
package com.lornevex.dds.typecode;

/**
 * ExtensibilityKind - DDS enum
 *    
 */

public final class ExtensibilityKind extends com.lornevex.dds.util.Enum {

    //--------------------------------------------------------------
    // Enum Values
    //--------------------------------------------------------------
   
    public static final ExtensibilityKind FINAL_EXTENSIBILITY =
        new ExtensibilityKind("FINAL_EXTENSIBILITY", 0); 
    public static final ExtensibilityKind EXTENSIBLE_EXTENSIBILITY =
        new ExtensibilityKind("EXTENSIBLE_EXTENSIBILITY", 1); 
    public static final ExtensibilityKind MUTABLE_EXTENSIBILITY =
        new ExtensibilityKind("MUTABLE_EXTENSIBILITY", 2); 

    //--------------------------------------------------------------
    // Methods 
    //--------------------------------------------------------------

    /**
     * Converts ordinal to an enum constant.
     * 
     * @param ordinal
     * @return ExtensibilityKind
     */
    static ExtensibilityKind valueOf(int ordinal) {
        // The class object is looked up once and kept in extensibilityKindClass before it is
        // handed to findByOrdinal.
        return (ExtensibilityKind)findByOrdinal(extensibilityKindClass == null ? (extensibilityKindClass = classForName("com.lornevex.dds.typecode.ExtensibilityKind")) : extensibilityKindClass, ordinal);
    }

    //------------------------------------------------------------------
    // Non-public
    //------------------------------------------------------------------

    protected java.lang.Object readResolve() throws java.io.ObjectStreamException {
        // Returning the existing constant keeps identity comparisons such as == working after Java
        // deserialization.
        return valueOf(_ordinal);
    }

    private ExtensibilityKind(String name, int ordinal) {
        super(name, ordinal);
    }

     static Class extensibilityKindClass; // cached class lookup

     /**
      * Wraps ClassNotFoundException in the unchecked NoClassDefFoundError so that valueOf needs no
      * throws clause.
      */
     static Class classForName(String typename) {
        try {
            return java.lang.Class.forName(typename);
        }
        catch (java.lang.ClassNotFoundException e) {
            throw (java.lang.NoClassDefFoundError)  
            new java.lang.NoClassDefFoundError().initCause(e);
        }
    }
    
}
