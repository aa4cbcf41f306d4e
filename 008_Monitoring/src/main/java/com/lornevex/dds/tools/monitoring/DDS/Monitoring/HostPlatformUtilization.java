/*
 * Holds one host utilization sample and gives it value semantics: a nested CPU statistic, a memory
 * percentage byte, a nested network statistic and an uptime count. create() and clear() reset
 * every field, and copy_from copies field by field through the nested objects' own copy_from.
 * equals, hashCode and toString all walk the same four fields in the same order. The nested fields
 * are expected to be non-null, since equals, hashCode, copy_from and toString call methods on them
 * directly.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class HostPlatformUtilization implements Copyable,Serializable {
    private static final long serialVersionUID = 1902979612L;

    /**
     * CPU utilization, in percent.
     */
    public PercentStat cpu_percent = (PercentStat) PercentStat.create();

    /**
     * `used_memory_percent` is the percentage of total memory which is
     * currently in use. 
     */
    public byte used_memory_percent = 0;

    /**
     * Network utilization of the host.
     */
    public NetworkUtilization network_usage = (NetworkUtilization) NetworkUtilization
    .create();

    /**
     * The number of seconds the system has been running.
     */
    public int uptime_sec = 0;

    public HostPlatformUtilization() {

    }

    /**
     * The default constructor runs first, so the field initializers have already created the
     * nested objects that copy_from writes into.
     */
    public HostPlatformUtilization(HostPlatformUtilization other) {
        this();
        copy_from(other);
    }

    public static Object create() {

        HostPlatformUtilization self;
        self = new HostPlatformUtilization();
        self.clear();
        return self;

    }

    /**
     * Nested objects are cleared in place rather than replaced. The null checks let clear run even
     * after a nested field has been set to null.
     */
    public void clear() {

        if (cpu_percent != null) {
            cpu_percent.clear();
        }

        used_memory_percent = 0;

        if (network_usage != null) {
            network_usage.clear();
        }

        uptime_sec = 0;

    }

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }

        HostPlatformUtilization otherObj = (HostPlatformUtilization) o;

        if (!cpu_percent.equals(otherObj.cpu_percent)) {
            return false;
        }
        if (used_memory_percent != otherObj.used_memory_percent) {
            return false;
        }
        if (!network_usage.equals(otherObj.network_usage)) {
            return false;
        }
        if (uptime_sec != otherObj.uptime_sec) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int __result = 1;
        __result = 31 * __result + cpu_percent.hashCode();
        // The cast widens the signed byte. A stored bit pattern of 200 in unsigned terms
        // contributes -56 here, which stays consistent with the plain comparison in equals.
        __result = 31 * __result + ((int) used_memory_percent);
        __result = 31 * __result + network_usage.hashCode();
        __result = 31 * __result + uptime_sec;
        return __result;
    }

    public Object copy_from(Object src) {

        HostPlatformUtilization typedSrc = (HostPlatformUtilization) src;
        HostPlatformUtilization typedDst = this;

        // Each nested field takes whatever its own copy_from returns. The source's nested object
        // is never assigned to the field directly.
        typedDst.cpu_percent = (PercentStat) typedDst.cpu_percent
        .copy_from(typedSrc.cpu_percent);
        typedDst.used_memory_percent = typedSrc.used_memory_percent;
        typedDst.network_usage = (NetworkUtilization) typedDst.network_usage
        .copy_from(typedSrc.network_usage);
        typedDst.uptime_sec = typedSrc.uptime_sec;

        return this;
    }

    public String toString() {
        return toString("", 0);
    }

    /**
     * A null desc drops the header line, but the fields are still indented one level deeper.
     * toString() passes an empty desc, so its output starts with a bare ":" line at indent 0.
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        strBuffer.append(cpu_percent.toString("cpu_percent ", indent + 1));

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("used_memory_percent: ").append(used_memory_percent)
        .append("\n");

        strBuffer
        .append(network_usage.toString("network_usage ", indent + 1));

        CdrHelper.printIndent(strBuffer, indent + 1);
        strBuffer.append("uptime_sec: ").append(uptime_sec).append("\n");

        return strBuffer.toString();
    }

}
