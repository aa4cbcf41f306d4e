/*
 * Holds four FloatStat statistics, for incoming and outgoing packets and bytes, and gives them
 * value behavior: clear, field-by-field equality and hashing, in-place copy and indented text
 * output. Each field starts from FloatStat.create(). copy_from asks each destination field to copy
 * from its source counterpart and stores whatever that call returns.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class NetworkUtilization  implements Copyable, Serializable{

    private static final long serialVersionUID = -571906450L;

    public FloatStat in_net_pkts  = (FloatStat) FloatStat.create();

    public FloatStat in_net_bytes  = (FloatStat) FloatStat.create();

    public FloatStat out_net_pkts  = (FloatStat) FloatStat.create();

    public FloatStat out_net_bytes  = (FloatStat) FloatStat.create();


    public NetworkUtilization() {

    }


    /**
     * Runs the no-argument constructor first so all four fields exist before copy_from writes into
     * them.
     */
    public NetworkUtilization(NetworkUtilization other) {

        this();
        copy_from(other);
    }

    /**
     * Factory that builds an instance and clears it, returning it typed as Object.
     */
    public static Object create() {

        NetworkUtilization self;
        self = new  NetworkUtilization();
        self.clear();

        return self;

    }

    /**
     * Null checks let clear run even if a field was set to null, which leaves that field null.
     */
    public void clear() {

        if(in_net_pkts != null) {
            in_net_pkts.clear();
        }
        if(in_net_bytes != null) {
            in_net_bytes.clear();
        }
        if(out_net_pkts != null) {
            out_net_pkts.clear();
        }
        if(out_net_bytes != null) {
            out_net_bytes.clear();
        }

    }

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        // Equality requires exactly the same runtime class, so a subclass instance never equals a
        // base instance.
        if(getClass() != o.getClass()) {
            return false;
        }

        NetworkUtilization otherObj = (NetworkUtilization)o;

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

    public int hashCode() {

        int __result = 1;
        // Combines the four field hashes in the same order that equals checks them, using 31 as
        // the multiplier and starting from 1.
        __result = 31 * __result + in_net_pkts.hashCode();        __result = 31 * __result + in_net_bytes.hashCode();        __result = 31 * __result + out_net_pkts.hashCode();        __result = 31 * __result + out_net_bytes.hashCode();
        return __result;
    }

    public Object copy_from(Object src) {

        // src must be a NetworkUtilization, or the cast throws ClassCastException. Returning this
        // allows the result to be stored the same way the fields are here.
        NetworkUtilization typedSrc = (NetworkUtilization)src;
        NetworkUtilization typedDst = this;

        typedDst.in_net_pkts = (FloatStat)
        typedDst.in_net_pkts.copy_from(typedSrc.in_net_pkts);

        typedDst.in_net_bytes = (FloatStat)
        typedDst.in_net_bytes.copy_from(typedSrc.in_net_bytes);

        typedDst.out_net_pkts = (FloatStat)
        typedDst.out_net_pkts.copy_from(typedSrc.out_net_pkts);

        typedDst.out_net_bytes = (FloatStat)
        typedDst.out_net_bytes.copy_from(typedSrc.out_net_bytes);
        return this;
    }

    public String toString() {

        return toString("", 0);
    }

    /**
     * A null desc suppresses the indented header line. Each field prints one level deeper, through
     * its own toString with a label.
     */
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
