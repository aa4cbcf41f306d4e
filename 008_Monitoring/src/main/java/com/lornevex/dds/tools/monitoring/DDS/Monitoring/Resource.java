/*
 * Holds one monitored resource record: three GUID_t identifiers, an integer class id, a name, two
 * GUID_t sequences and a sequence of integer metric ids. create and the copy constructor are the
 * entry points. clear resets all eight fields in place, and copy_from pulls values from another
 * Resource field by field. equals, hashCode and toString read the same eight fields. Every
 * reference field starts non-null and clear never sets one to null, which matters because equals,
 * hashCode, copy_from and toString dereference the fields without checks.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.IntSeq;

public class Resource implements com.lornevex.dds.infrastructure.Copyable, java.io.Serializable {

    /* ---------------------------------------------------------------- */
    /* Constructors:                                                    */
    /* ---------------------------------------------------------------- */

    public Resource() {}

    /**
     * Starts from the field initializers and then overwrites every field through copy_from, so
     * other must be a non-null Resource.
     */
    public Resource(Resource other) {
        this();
        copy_from(other);
    }

    /**
     * Returns Object, so callers must cast the result. clear then resets the newly initialized
     * fields.
     */
    public static Object create() {
        Resource self = new  Resource();
        self.clear();
        return self;
    }

    /**
     * Null checks cover nested members a caller may have replaced through the public fields, while
     * the int and String fields are assigned directly.
     */
    public void clear() {

        if(guid != null){
            guid.clear();
        }
        if(user_resource_guid != null){
            user_resource_guid.clear();
        }
        class_id= 0;
        name= "";
        if(owner_guid != null){
            owner_guid.clear();
        }
        if(children_guids != null){
            children_guids.clear();
        }
        if(required_guids != null){
            required_guids.clear();
        }
        if(metric_ids != null){
            metric_ids.clear();
        }
    }

    /**
     * The exact class comparison rejects subclasses and unrelated types before the cast.
     */
    @Override
    public boolean equals(Object o) {

        if (o == null) { return false; }

        if(getClass() != o.getClass()) {
            return false;
        }

        Resource otherObj = (Resource)o;
        // Fields are compared in declaration order and the first mismatch returns false. A null
        // field on this object throws NullPointerException instead.
        if(!this.guid.equals(otherObj.guid)) {
            return false;
        }
        if(!this.user_resource_guid.equals(otherObj.user_resource_guid)) {
            return false;
        }
        if(this.class_id != otherObj.class_id) {
            return false;
        }
        if(!this.name.equals(otherObj.name)) {
            return false;
        }
        if(!this.owner_guid.equals(otherObj.owner_guid)) {
            return false;
        }
        if(!this.children_guids.equals(otherObj.children_guids)) {
            return false;
        }
        if(!this.required_guids.equals(otherObj.required_guids)) {
            return false;
        }
        if(!this.metric_ids.equals(otherObj.metric_ids)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same eight fields that equals checks, using the multiply-by-31 scheme, so equal
     * objects get equal hashes. For example, with only the first two field hashes a and b, the
     * running value is 31*(31*1+a)+b.
     */
    @Override
    public int hashCode() {
        int __result = 1;
        __result = 31 * __result + this.guid.hashCode();
        __result = 31 * __result + this.user_resource_guid.hashCode();
        __result = 31 * __result + (int)class_id;
        __result = 31 * __result + this.name.hashCode();
        __result = 31 * __result + this.owner_guid.hashCode();
        __result = 31 * __result + this.children_guids.hashCode();
        __result = 31 * __result + this.required_guids.hashCode();
        __result = 31 * __result + this.metric_ids.hashCode();
        return __result;
    }

    /* ---------------------------------------------------------------- */
    /* Copyable Interface                                               */
    /* ---------------------------------------------------------------- */

    @Override
    public Object copy_from(Object src) {

        // A non-Resource source throws ClassCastException. The GUID_t copy_from results are cast
        // and assigned back, while the three sequence copy_from calls are made on the existing
        // sequences and their results are not assigned.
        Resource typedSrc = (Resource) src;
        Resource typedDst = this;

        typedDst.guid = (GUID_t)typedDst.guid.copy_from(typedSrc.guid);
        typedDst.user_resource_guid = (GUID_t)typedDst.user_resource_guid.copy_from(typedSrc.user_resource_guid);
        typedDst.class_id =  typedSrc.class_id;
        // String is immutable, so sharing the reference gives the same observable result as
        // copying it.
        typedDst.name =  typedSrc.name;
        typedDst.owner_guid = (GUID_t)typedDst.owner_guid.copy_from(typedSrc.owner_guid);
        typedDst.children_guids.copy_from(typedSrc.children_guids);
        typedDst.required_guids.copy_from(typedSrc.required_guids);
        typedDst.metric_ids.copy_from(typedSrc.metric_ids);

        return this;
    }

    /* ---------------------------------------------------------------- */
    /* Pretty Printable Interface                                       */
    /* ---------------------------------------------------------------- */

    @Override
    public String toString() {
        // Passes an empty, non-null description, so the output begins with a line containing only
        // a colon.
        return toString("", 0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();            

        // A null desc skips the header line, so a caller can nest these fields under a heading of
        // its own.
        if (desc != null) {
            com.lornevex.dds.cdr.CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");                                        
        }                    

        // Nested GUID_t values print one indent level below the header.
        strBuffer.append(guid.toString("guid ", indent+1));

        strBuffer.append(user_resource_guid.toString("user_resource_guid ", indent+1));

        com.lornevex.dds.cdr.CdrHelper.printIndent(strBuffer, indent+1); 
        strBuffer.append("class_id: ").append(class_id).append("\n");

        com.lornevex.dds.cdr.CdrHelper.printIndent(strBuffer, indent+1); 
        strBuffer.append("name: ").append(name).append("\n");

        strBuffer.append(owner_guid.toString("owner_guid ", indent+1));

        com.lornevex.dds.cdr.CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("children_guids:\n");                        
        // Each GUID in the sequence prints as its own block labelled with its index, two levels
        // below the header.
        for(int __i = 0; __i < children_guids.size(); ++__i) {
            strBuffer.append(children_guids.get(__i).toString(Integer.toString(__i), indent+2));
        }

        com.lornevex.dds.cdr.CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("required_guids:\n");                        
        for(int __i = 0; __i < required_guids.size(); ++__i) {
            strBuffer.append(required_guids.get(__i).toString(Integer.toString(__i), indent+2));
        }

        com.lornevex.dds.cdr.CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("metric_ids: ");                        
        // Metric ids go on one comma-separated line, so ids 3 and 7 print as "metric_ids: 3, 7".
        for(int __i = 0; __i < metric_ids.size(); ++__i) {
            if(__i != 0) {strBuffer.append(", ");}
            strBuffer.append((Object) metric_ids.get(__i)); 
        }
        strBuffer.append("\n");

        return strBuffer.toString();
    }

    /* ---------------------------------------------------------------- */
    /* DDS Types                                                        */
    /* ---------------------------------------------------------------- */

    public  GUID_t guid = (GUID_t)GUID_t.create();
    public  GUID_t user_resource_guid = (GUID_t)GUID_t.create();

    public  int class_id = 0;

    public  String name = "";

    public  GUID_t owner_guid = (GUID_t)GUID_t.create();

    public  GUID_tSeq children_guids = new  GUID_tSeq(0);

    public  GUID_tSeq required_guids = new  GUID_tSeq(0);

    public  IntSeq metric_ids = new  IntSeq(0);

    /**
     * A fixed serialVersionUID keeps previously serialized forms readable as long as this value
     * stays the same.
     */
    private static final long serialVersionUID = 258779024L;

}
