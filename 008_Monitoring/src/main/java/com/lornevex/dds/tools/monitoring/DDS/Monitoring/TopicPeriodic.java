package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Holds no real data. The single int member gives the struct a body, and every instance compares
 * equal once cleared.
 */
public class TopicPeriodic implements Copyable, Serializable{

    private static final long serialVersionUID = -1336289472L;
    public int __empty_dummy= 0;

    public TopicPeriodic() {

    }
    public TopicPeriodic (TopicPeriodic other) {

        this();
        copy_from(other);
    }

    /**
     * Returns Object so sequence code can call it generically. clear() resets the field to 0 even
     * though the constructor already does.
     */
    public static Object create() {

        TopicPeriodic self;
        self = new  TopicPeriodic();
        self.clear();
        return self;

    }

    public void clear() {

        __empty_dummy = 0;;
    }

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // The exact class is compared, so a subclass instance is never equal to this one, which
        // keeps equals symmetric.
        if(getClass() != o.getClass()) {
            return false;
        }

        TopicPeriodic otherObj = (TopicPeriodic)o;

        if(__empty_dummy != otherObj.__empty_dummy) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int __result = 1;
        // Follows the 31-based pattern. With the field at 0 the hash is 31.
        __result = 31 * __result + __empty_dummy;

        return __result;
    }


    /**
     * This is the implementation of the <code>Copyable</code> interface.
     * This method will perform a deep copy of <code>src</code>
     * 
     * @param src The Object which contains the data to be copied.
     * @return Returns <code>this</code>.
     * @exception NullPointerException If <code>src</code> is null.
     * @exception ClassCastException If <code>src</code> is not the 
     * same type as <code>this</code>.
     * @see com.lornevex.dds.infrastructure.Copyable#copy_from(java.lang.Object)
     */
    public Object copy_from(Object src) {

        // Throws ClassCastException for another type and NullPointerException for null, as the
        // javadoc says.
        TopicPeriodic typedSrc = (TopicPeriodic) src;
        TopicPeriodic typedDst = this;

        typedDst.__empty_dummy = typedSrc.__empty_dummy;  

        return this;
    }

    public String toString(){
        return toString("", 0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();  

        // A null desc leaves out the header line, but the field is still printed one level deeper
        // than indent.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }


        CdrHelper.printIndent(strBuffer, indent + 1);          
        strBuffer.append("__empty_dummy: ").append(__empty_dummy).append("\n");  




        return strBuffer.toString();
    }

}
