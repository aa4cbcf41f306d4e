/*
 * Holds one GUID_t and provides value equality, hashing, deep copy and indented text for it, each
 * delegating to the guid.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

public class DeleteResourceUpdate   
implements Copyable, java.io.Serializable {

    public DeleteResourceUpdate() {

    }
    public DeleteResourceUpdate (DeleteResourceUpdate other) {

        this();
        copy_from(other);
    }

    /**
     * Returns a new instance with its guid reset by clear. The declared return type is Object, so
     * callers must cast.
     */
    public static Object create() {

        DeleteResourceUpdate self;
        self = new  DeleteResourceUpdate();
        self.clear();
        return self;       
    }   

    public void clear() {
        if (this.guid != null) {
            this.guid.clear();
        }

    }

    /**
     * Because of the getClass comparison, an object of any other class is unequal even if it holds
     * an equal guid.
     */
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if(getClass() != o.getClass()) {           
            return false;
        }

        DeleteResourceUpdate otherObj = (DeleteResourceUpdate)o;

        if(!this.guid.equals(otherObj.guid)) {
            return false;
        }         
        return true;
    }    

    public int hashCode() {

        int __result = 1;

        // __result starts at 1, so the result is 31 plus the guid's hash; a guid hash of 5 gives
        // 36.
        __result = 31 *__result + (int)this.guid.hashCode();

        return __result;
    }    

    public Object copy_from(Object src) {

        DeleteResourceUpdate typedSrc = (DeleteResourceUpdate) src;
        DeleteResourceUpdate typedDst = this;

        // The guid reference is replaced by whatever guid.copy_from returns, which reuses the
        // existing GUID_t.
        typedDst.guid = (GUID_t) this.guid.copy_from(typedSrc.guid);

        return this;
    }    

    public String toString(){
        return  toString("", 0);
    }

    public String toString(String desc , int indent) {
        StringBuffer strBuffer = new StringBuffer();

        // toString() passes an empty desc, so it still prints a line holding just ":" before the
        // guid at indent 1.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        strBuffer.append(guid.toString("guid ", indent+1));

        return strBuffer.toString();

    }    
    /**
     * GUID of the resource this update refers to.
     */
    public GUID_t guid = (GUID_t) GUID_t.create();

    private static final long serialVersionUID = -564037601L;

}
