/*
 * Holds a resource class description: a class name and a ResourceTypeIdentifier. It follows the
 * same pattern as Resource. create builds and clears an instance, copy_from overwrites both fields
 * from another ResourceClass, and equals, hashCode and toString read the same two fields.
 * type_id_ser starts non-null and clear keeps the same object, which matters because equals,
 * hashCode, copy_from and toString dereference it without a null check.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class ResourceClass implements com.lornevex.dds.infrastructure.Copyable, java.io.Serializable {

    /* ---------------------------------------------------------------- */
    /* Constructors:                                                    */
    /* ---------------------------------------------------------------- */

    public ResourceClass() {}

    /**
     * Fills the fresh fields from other through copy_from, so other must be a non-null
     * ResourceClass.
     */
    public ResourceClass(ResourceClass other) {
        this();
        copy_from(other);
    }

    /**
     * Returns Object, so callers cast; ResourceClassSeq.copy_from calls this to fill empty slots.
     */
    public static Object create() {
        ResourceClass self = new  ResourceClass();
        self.clear();
        return self;
    }

    /**
     * The name is reset to an empty string, and the type identifier is cleared in place rather
     * than replaced.
     */
    public void clear() {

        class_name= "";
        if(type_id_ser != null){
            type_id_ser.clear();
        }
    }

    /**
     * Equality requires the exact same class, so a subclass instance never equals a ResourceClass.
     */
    @Override
    public boolean equals(Object o) {

        if (o == null) { return false; }

        if(getClass() != o.getClass()) {
            return false;
        }

        ResourceClass otherObj = (ResourceClass)o;
        if(!this.class_name.equals(otherObj.class_name)) {
            return false;
        }
        if(!this.type_id_ser.equals(otherObj.type_id_ser)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the two field hashes, so a name hash h and an identifier hash t give 31*(31*1+h)+t,
     * matching the fields equals compares.
     */
    @Override
    public int hashCode() {
        int __result = 1;
        __result = 31 * __result + this.class_name.hashCode();
        __result = 31 * __result + this.type_id_ser.hashCode();
        return __result;
    }

    /* ---------------------------------------------------------------- */
    /* Copyable Interface                                               */
    /* ---------------------------------------------------------------- */

    @Override
    public Object copy_from(Object src) {

        // A non-ResourceClass source throws ClassCastException.
        ResourceClass typedSrc = (ResourceClass) src;
        ResourceClass typedDst = this;

        typedDst.class_name =  typedSrc.class_name;
        // The identifier's copy_from result is cast and assigned back, so it must return a
        // ResourceTypeIdentifier.
        typedDst.type_id_ser = (ResourceTypeIdentifier)typedDst.type_id_ser.copy_from(typedSrc.type_id_ser);

        return this;
    }

    /* ---------------------------------------------------------------- */
    /* Pretty Printable Interface                                       */
    /* ---------------------------------------------------------------- */

    @Override
    public String toString() {
        return toString("", 0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();            

        // With a null desc the header line and its indent are left out. toString() passes an empty
        // desc, so there the header is a bare colon.
        if (desc != null) {
            com.lornevex.dds.cdr.CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");                                        
        }                    

        com.lornevex.dds.cdr.CdrHelper.printIndent(strBuffer, indent+1); 
        strBuffer.append("class_name: ").append(class_name).append("\n");

        // The identifier prints its own block one level below the header.
        strBuffer.append(type_id_ser.toString("type_id_ser ", indent+1));

        return strBuffer.toString();
    }

    /* ---------------------------------------------------------------- */
    /* DDS Types                                                        */
    /* ---------------------------------------------------------------- */

    public  String class_name = "";

    public  ResourceTypeIdentifier type_id_ser = (ResourceTypeIdentifier)ResourceTypeIdentifier.create();

    private static final long serialVersionUID = 135929977L;

}
