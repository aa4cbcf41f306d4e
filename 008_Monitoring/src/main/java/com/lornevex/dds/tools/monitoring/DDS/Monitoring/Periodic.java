/*
 * Pairs a GUID_t, resource_guid, with a PeriodicUnion, value, and gives the pair value semantics.
 * clear, copy_from, equals, hashCode and toString each delegate to both members in that order.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class Periodic implements Copyable, Serializable{

    private static final long serialVersionUID = -1397923834L;


    /**
     * Both members are created eagerly. If either is set to null, equals, hashCode, copy_from and
     * toString throw NullPointerException, while clear skips it.
     */
    public GUID_t   resource_guid = (GUID_t) GUID_t.create();


    public PeriodicUnion  value = (PeriodicUnion) PeriodicUnion.create();




    public Periodic() {

    }
    public Periodic(Periodic other) {

        this();
        // Copies other into the eagerly created members; a null other throws NullPointerException.
        copy_from(other);
    }


    public static Object create() {

        Periodic self;
        self = new Periodic();
        // clear resets the member objects in place rather than replacing them.
        self.clear();

        return self;
    }


    public void clear() {


        if(resource_guid != null) {
            resource_guid.clear();
        }

        if(value != null) {
            value.clear();
        }
    }


    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if(getClass() != o.getClass()) {
            return false;
        }

        Periodic otherObj = (Periodic)o;


        // Member equality depends on GUID_t.equals and PeriodicUnion.equals, so those define when
        // two Periodic objects match.
        if(!resource_guid.equals(otherObj.resource_guid)) {
            return false;
        }


        if(!value.equals(otherObj.value)) {
            return false;
        }

        return true;
    }


    public int hashCode() {

        int __result = 1;

        __result = 31 * __result + resource_guid.hashCode();

        __result = 31 * __result + value.hashCode();

        return __result;
    }


    public Object copy_from(Object src) {

        Periodic typedSrc = (Periodic) src;
        Periodic typedDst = this;

        // Copies into the existing members and reassigns each one from the object its copy_from
        // returns.
        typedDst.resource_guid = (GUID_t) typedDst.resource_guid.copy_from(typedSrc.resource_guid);
        typedDst.value = (PeriodicUnion) (Object)typedDst.value.copy_from(typedSrc.value);

        return this;
    }

    public String toString(){
        return toString("", 0);
    }


    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();


        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // Each member prints its own heading one level deeper; no separator is added between them.
        strBuffer.append(resource_guid.toString("resource_guid ", indent+1));

        strBuffer.append(value.toString("value ", indent+1));


        return strBuffer.toString();
    }

}
