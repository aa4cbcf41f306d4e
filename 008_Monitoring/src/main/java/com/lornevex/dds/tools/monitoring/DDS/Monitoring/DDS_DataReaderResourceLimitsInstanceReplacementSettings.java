/*
 * Holds three instance-removal settings as one mutable value that can be reset, compared, hashed,
 * deep-copied and printed as indented text. Each field starts at
 * DataReaderInstanceRemovalKind.valueOf(0), and clear() puts all three back there. copy_from fills
 * this object field by field through each field's own copy_from, and the copy constructor relies
 * on it. equals, hashCode and toString visit the fields in the same fixed order: alive, disposed,
 * no-writers.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class DDS_DataReaderResourceLimitsInstanceReplacementSettings implements Copyable, Serializable{

    /**
     * Fixed stream version for Java serialization; changing it makes streams written under the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 169303140L;

    /**
     * Each field must stay non-null, because equals, hashCode, copy_from and toString call methods
     * on it without checking.
     */
    public DataReaderInstanceRemovalKind alive_instance_removal= DataReaderInstanceRemovalKind.valueOf(0); 
    public DataReaderInstanceRemovalKind disposed_instance_removal= DataReaderInstanceRemovalKind.valueOf(0); 
    public DataReaderInstanceRemovalKind no_writers_instance_removal= DataReaderInstanceRemovalKind.valueOf(0); 

    public DDS_DataReaderResourceLimitsInstanceReplacementSettings() {

    }
    /**
     * Starts from the defaults, then copies every field from other; a null other throws
     * NullPointerException inside copy_from when its fields are read.
     */
    public DDS_DataReaderResourceLimitsInstanceReplacementSettings (DDS_DataReaderResourceLimitsInstanceReplacementSettings other) {
        this();
        copy_from(other);
    }

    /**
     * Returns a new instance typed as Object; the sequence class uses it to fill empty slots
     * before copying into them.
     */
    public static Object create() {
        DDS_DataReaderResourceLimitsInstanceReplacementSettings self;
        self = new  DDS_DataReaderResourceLimitsInstanceReplacementSettings();
        self.clear();
        return self;
    }

    public void clear() {
        alive_instance_removal= DataReaderInstanceRemovalKind.valueOf(0);
        disposed_instance_removal= DataReaderInstanceRemovalKind.valueOf(0);
        no_writers_instance_removal= DataReaderInstanceRemovalKind.valueOf(0);
    }

    /**
     * Equal only when o has exactly the same runtime class and all three fields are equal, so a
     * subclass instance never equals a base-class one.
     */
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }        

        if(getClass() != o.getClass()) {
            return false;
        }

        DDS_DataReaderResourceLimitsInstanceReplacementSettings otherObj = (DDS_DataReaderResourceLimitsInstanceReplacementSettings)o;

        if(!alive_instance_removal.equals(otherObj.alive_instance_removal)) {
            return false;
        }
        if(!disposed_instance_removal.equals(otherObj.disposed_instance_removal)) {
            return false;
        }
        if(!no_writers_instance_removal.equals(otherObj.no_writers_instance_removal)) {
            return false;
        }

        return true;
    }

    /**
     * Standard 31-multiplier fold over the fields in equals order; with field hashes a, b, c the
     * result is ((1*31+a)*31+b)*31+c, computed in int arithmetic that may wrap.
     */
    public int hashCode() {
        int __result = 1;
        __result = __result * 31 + ((Object)alive_instance_removal).hashCode(); 
        __result = __result * 31 + ((Object)disposed_instance_removal).hashCode(); 
        __result = __result * 31 + ((Object)no_writers_instance_removal).hashCode(); 

        return __result;
    }

    /**
     * src must be this type or the cast throws ClassCastException; each field is set to the result
     * of its own copy_from, so the field ends up holding whatever that call returns.
     */
    public Object copy_from(Object src) {

        DDS_DataReaderResourceLimitsInstanceReplacementSettings typedSrc = (DDS_DataReaderResourceLimitsInstanceReplacementSettings) src;
        DDS_DataReaderResourceLimitsInstanceReplacementSettings typedDst = this;

        typedDst.alive_instance_removal= (DataReaderInstanceRemovalKind)typedDst.alive_instance_removal.copy_from(typedSrc.alive_instance_removal);
        typedDst.disposed_instance_removal= (DataReaderInstanceRemovalKind)typedDst.disposed_instance_removal.copy_from(typedSrc.disposed_instance_removal);
        typedDst.no_writers_instance_removal= (DataReaderInstanceRemovalKind)typedDst.no_writers_instance_removal.copy_from(typedSrc.no_writers_instance_removal);

        return this;
    }

    public java.lang.String toString() {
        return toString("", 0);
    }

    /**
     * When desc is non-null it is printed as a header at indent, then each field prints itself one
     * level deeper; toString() calls this with indent 0.
     */
    public java.lang.String toString(
        java.lang.String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();        

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        strBuffer.append(alive_instance_removal.toString("alive_instance_removal ", indent+1));
        strBuffer.append(disposed_instance_removal.toString("disposed_instance_removal ", indent+1));
        strBuffer.append(no_writers_instance_removal.toString("no_writers_instance_removal ", indent+1));

        return strBuffer.toString();
    }

}
