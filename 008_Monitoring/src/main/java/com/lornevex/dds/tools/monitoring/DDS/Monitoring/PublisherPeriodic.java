/*
 * Holds a struct whose only content is an int placeholder, __empty_dummy. The methods follow the
 * same create, clear, equals, hashCode, copy_from and toString pattern as PublisherEvent. Because
 * the single member is a primitive, copying is a plain assignment and no null checks are needed.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class  PublisherPeriodic   implements Copyable, Serializable{

    /**
     * Defaults to 0, the same value clear restores.
     */
    public int __empty_dummy = 0;

    public PublisherPeriodic() {

    }
    /**
     * A null argument throws NullPointerException inside copy_from.
     */
    public PublisherPeriodic (PublisherPeriodic other) {

        this();
        copy_from(other);
    }

    public static Object create() {

        PublisherPeriodic self;
        self = new  PublisherPeriodic();
        self.clear();

        return self;

    }

    public void clear() {
        __empty_dummy = 0;
    }
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if(getClass() != o.getClass()) {
            return false;
        }

        PublisherPeriodic otherObj = (PublisherPeriodic)o;

        if(__empty_dummy!=otherObj.__empty_dummy) {
            return false;
        }

        return true;
    }

    /* 
     * Redefinition of the default hashCode method.
     * Ensure that 2 equals objects have the same hashCode  
    */
    public int hashCode() {
        int __result=0;
        __result=1;
        // With the value 0 the hash is 31 * 1 + 0 = 31; in general it is 31 plus the value.
        __result=(31 * __result) + ((int) __empty_dummy);

        return __result;
    }

    /**
     * A src that is not a PublisherPeriodic throws ClassCastException. The method returns this for
     * chaining.
     */
    public Object copy_from(Object src) {


        PublisherPeriodic typedSrc = (PublisherPeriodic) src;
        PublisherPeriodic typedDst = this;

        typedDst.__empty_dummy = typedSrc.__empty_dummy;

        return this;
    }


    @Override
    public String toString(){
        return toString("", 0);
    }

    /**
     * A null desc skips the header; otherwise the output has the header plus one line such as
     * "__empty_dummy: 0" at indent + 1.
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("__empty_dummy: ").append(__empty_dummy).append("\n");

        return strBuffer.toString();
    }

    private static final long serialVersionUID = -1600288109L;

}
