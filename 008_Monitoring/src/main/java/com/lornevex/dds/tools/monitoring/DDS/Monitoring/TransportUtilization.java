/*
 * Holds four FloatStat statistics for inbound and outbound packets and bytes as a copyable,
 * serializable value. create() hands out a cleared instance, and the copy constructor and
 * copy_from copy each nested FloatStat through that type's own copy_from. equals, hashCode,
 * copy_from and toString walk the four fields in one fixed order and dereference them without null
 * checks. Only clear skips null fields.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class TransportUtilization implements Copyable, Serializable {

    private static final long serialVersionUID = 715053971L;

    public  FloatStat in_net_pkts = (FloatStat)FloatStat.create();

    public  FloatStat in_net_bytes = (FloatStat)FloatStat.create();

    public  FloatStat out_net_pkts = (FloatStat)FloatStat.create();

    public  FloatStat out_net_bytes = (FloatStat)FloatStat.create();

    public TransportUtilization() {

    }

    /**
     * Runs this() first so the fields hold fresh FloatStat objects for copy_from to write into. A
     * null argument makes copy_from throw NullPointerException.
     */
    public TransportUtilization(TransportUtilization other) {

        this();
        copy_from(other);
    }

    public static Object create() {

        TransportUtilization self;
        self = new  TransportUtilization();
        self.clear();        
        return self;

    }

    public void clear() {

        if (in_net_pkts != null) {
            in_net_pkts.clear();
        }
        if (in_net_bytes != null) {
            in_net_bytes.clear();
        }
        if (out_net_pkts != null) {
            out_net_pkts.clear();
        }
        if (out_net_bytes != null) {
            out_net_bytes.clear();
        }
    }

    /**
     * Uses getClass rather than instanceof, so an instance never equals a subclass instance. The
     * nested stats are compared by their own equals.
     */
    public boolean equals(Object o) {

        if(o == null) {
            return false;
        }

        if(getClass() != o.getClass()) {
            return false;
        }

        TransportUtilization otherObj = (TransportUtilization)o;

        if(!in_net_pkts.equals(otherObj.in_net_pkts)) {
            return false;
        }
        if(!in_net_bytes.equals(otherObj.in_net_bytes)) {
            return false;
        }
        if(!out_net_pkts.equals(otherObj.out_net_pkts)) {
            return false;
        }
        if(!out_net_bytes.equals(otherObj.out_net_bytes)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the four hashes in the same order that equals compares them. With hashes a, b, c, d
     * the result is ((((31 + a) * 31 + b) * 31 + c) * 31 + d), wrapping silently on int overflow.
     */
    public int hashCode() {

        int __result = 1;
        __result = 31 * __result + in_net_pkts.hashCode();
        __result = 31 * __result + in_net_bytes.hashCode();
        __result = 31 * __result + out_net_pkts.hashCode();
        __result = 31 * __result + out_net_bytes.hashCode();

        return __result;
    }

    /**
     * Casts src, so an argument that is not a TransportUtilization throws ClassCastException. Each
     * field is reassigned to whatever FloatStat.copy_from returns, and this is returned for
     * chaining.
     */
    public Object copy_from(Object src) {

        TransportUtilization typedSrc = (TransportUtilization) src;
        TransportUtilization typedDst = this;
        
        typedDst.in_net_pkts = (FloatStat)typedDst.in_net_pkts.copy_from(typedSrc.in_net_pkts);
        typedDst.in_net_bytes = (FloatStat)typedDst.in_net_bytes.copy_from(typedSrc.in_net_bytes);
        typedDst.out_net_pkts = (FloatStat)typedDst.out_net_pkts.copy_from(typedSrc.out_net_pkts);
        typedDst.out_net_bytes = (FloatStat)typedDst.out_net_bytes.copy_from(typedSrc.out_net_bytes);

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
        strBuffer.append(in_net_pkts.toString("in_net_pkts ", indent+1));
        strBuffer.append(in_net_bytes.toString("in_net_bytes ", indent+1));
        strBuffer.append(out_net_pkts.toString("out_net_pkts ", indent+1));
        strBuffer.append(out_net_bytes.toString("out_net_bytes ", indent+1));

        return strBuffer.toString();
    }

}
