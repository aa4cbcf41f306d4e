/*
 * Carries a single int field and nothing else. It offers the same create, clear, copy, equals,
 * hashCode and toString set as RegisteredTypeEvent, with each method reduced to reading or writing
 * that one int.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class RegisteredTypePeriodic implements Copyable, Serializable
{

    private static final long serialVersionUID =  -1552965877L;

    /**
     * Defaults to 0 and is reset to 0 by clear(), so create() and the no-argument constructor give
     * equal objects.
     */
    public int __empty_dummy= 0;

    public RegisteredTypePeriodic() {}

    public RegisteredTypePeriodic(RegisteredTypePeriodic other) {
        this();
        copy_from(other);
    }

    public static Object create() {
        RegisteredTypePeriodic self;
        self = new RegisteredTypePeriodic();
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

        RegisteredTypePeriodic otherObj = (RegisteredTypePeriodic)o;

        if(__empty_dummy != otherObj.__empty_dummy) {
            return false;
        }

        return true;
    }

    /**
     * A value of 0 hashes to 31 and a value of 5 to 36. The int arithmetic wraps, so
     * Integer.MAX_VALUE gives a negative hash.
     */
    public int hashCode() {
        int __result = 1;
        __result = 31 * __result + __empty_dummy;
        return __result;
    }

    /**
     * Throws ClassCastException for an argument of any other type and NullPointerException for
     * null. The copy constructor inherits both.
     */
    public Object copy_from(Object src) {
        RegisteredTypePeriodic typedSrc = (RegisteredTypePeriodic) src;
        RegisteredTypePeriodic typedDst = this;

        typedDst.__empty_dummy = typedSrc.__empty_dummy;

        return this;
    }

    public String toString() {
        return toString("", 0);
    }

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

}
