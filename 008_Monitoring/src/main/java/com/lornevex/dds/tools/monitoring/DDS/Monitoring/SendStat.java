package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;

/**
 * User data type for com.lornevex.dds.tools.monitoring.DDS.Monitoring.SendStat.
 * <p>
 * Inside an IDL type declaration, it would look like this:
 * <pre>
 * struct DDS::Monitoring::SendStat {
 *     FloatStat samples_per_s; //@unit(#/s)
 *     FloatStat bytes_per_s; //@unit(B/s)
 * };
 * </pre>
 *
 */
public class SendStat 
implements com.lornevex.dds.infrastructure.Copyable, 
java.io.Serializable {

    
    // -----------------------------------------------------------------------
    // User data (IDL struct) members
    // -----------------------------------------------------------------------

    private static final long serialVersionUID = 1237458834L;
    /**
     * Both members are created eagerly, so equals, hashCode, copy_from and toString dereference
     * them without null checks.
     */
    public FloatStat samples_per_s= (FloatStat) FloatStat.create();
    public FloatStat bytes_per_s= (FloatStat) FloatStat.create();
        
    // -----------------------------------------------------------------------
    // Constructor
    // -----------------------------------------------------------------------

    /**
    * Creates a new SendStat instance.
    */
    public SendStat() {}

    /**
    * Creates a copy of an existing SendStat instance.
    */
    public SendStat(SendStat other) {
        this();
        // Copying from a null argument fails with a NullPointerException inside copy_from.
        copy_from(other);
    }

    public static Object create() {
        SendStat self;
        self = new  SendStat();
        // Resets the members to their defaults after construction so that create() returns a
        // cleared instance.
        self.clear();

        return self;

    }

    public void clear() {

        if (samples_per_s != null) {
            samples_per_s.clear();
        }
        if (bytes_per_s != null) {
            bytes_per_s.clear();
        }

    }

    // -----------------------------------------------------------------------
    // Public Instance Functions
    // -----------------------------------------------------------------------
    
    /**
     * Calculates equality.  This function compares the members in order and
     * stops comparing (and returns false) upon the first difference.
     *
     * @param o The object to compare to this.
     * @return    `true` - `this` is equal to `o`<p>
     *         `false` - otherwise
     */
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }
        // An exact class match is required, so a subclass instance never equals a SendStat.
        if (getClass() != o.getClass()) {
            return false;
        }

        SendStat otherObj = (SendStat)o;

        if(!samples_per_s.equals(otherObj.samples_per_s)) {
            return false;
        }
        if(!bytes_per_s.equals(otherObj.bytes_per_s)) {
            return false;
        }

        return true;
    }

    /**
    * Calculates the hash code from the members, consistent with equals.
    *
    * @return The hash code.
    */
    public int hashCode() {
        // Standard 31-multiplier hash over the same members in the same order as equals, keeping
        // the two consistent.
        int result = 1;

        result = 31 * result + samples_per_s.hashCode();
        result = 31 * result + bytes_per_s.hashCode();

        return result;
    }
    /**
    * Copies all field values from an existing SendStat object.
    *
    * @param src - The SendStat object to be copied
    * @return this
    */
    public Object copy_from(Object src) {
        // Copies into the existing member objects, so references to them held elsewhere see the
        // new values.
        SendStat typedSrc = (SendStat) src;
        SendStat typedDst = this;

        // Assigning the result back keeps the field correct even if copy_from returns a different
        // object.
        typedDst.samples_per_s = (FloatStat) typedDst.samples_per_s.copy_from(typedSrc.samples_per_s);
        typedDst.bytes_per_s = (FloatStat) typedDst.bytes_per_s.copy_from(typedSrc.bytes_per_s);

        return this;

    }

    public String toString() { return toString("",0); }

    /**
    * Prints a SendStat object.
    *
    * @param desc The description printed before the members, or null for none.
    * @param indent The indent level.
    */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        // A null description omits the header line, but the members are still printed one level
        // deeper.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        strBuffer.append(samples_per_s.toString("samples_per_s ", indent+1));
        strBuffer.append(bytes_per_s.toString("bytes_per_s ", indent+1));

        return strBuffer.toString();
    }

}
