/*
 * Groups a process's CPU percentage, memory usage, network usage and uptime in seconds into one
 * mutable value. The constructor builds the nested values through their own create(); after that
 * they are cleared, compared, hashed, copied and printed by delegating to them, while the uptime
 * is handled directly. create() runs the constructor and then clear(), and the copy constructor
 * copies the source into that fresh default state.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class ProcessPlatformUtilization implements Copyable, Serializable   {

    public ProcessPlatformUtilization() {

        cpu_percent   = (PercentStat)PercentStat.create();

        memory_usage   = (ProcessMemoryUtilization)ProcessMemoryUtilization.create();

        network_usage   = (NetworkUtilization)NetworkUtilization.create();

        uptime_sec = 0;
    }

    public ProcessPlatformUtilization (ProcessPlatformUtilization other) {

        this();
        copy_from(other);
    }

    public static Object create() {

        ProcessPlatformUtilization self = null;
        self = new ProcessPlatformUtilization();
        self.clear();
        return self;
    }
    public void clear() {

        // The null checks let clear() run even when a public nested field has been set to null;
        // such a field stays null.
        if(cpu_percent!= null) {
            cpu_percent.clear();
        }

        if(memory_usage!= null) {
            memory_usage.clear();
        }

        if(network_usage!= null) {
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

        ProcessPlatformUtilization otherObj = (ProcessPlatformUtilization)o;

        // Nested fields are compared with their own equals, so a null nested field on this side
        // throws NullPointerException instead of returning false.
        if(!cpu_percent.equals(otherObj.cpu_percent)) {
            return false;
        }
        if(!memory_usage.equals(otherObj.memory_usage)) {
            return false;
        }
        if(!network_usage.equals(otherObj.network_usage)) {
            return false;
        }
        if(uptime_sec != otherObj.uptime_sec) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        final int PRIME = 31;
        int __result = 1;

        // This uses the same fold with a multiplier of 31 as the other value types, with each
        // nested object's hashCode standing in for its fields; uptime_sec is already an int, so
        // its cast changes nothing.
        __result = PRIME * __result +cpu_percent.hashCode();
        __result = PRIME * __result +memory_usage.hashCode();
        __result = PRIME * __result +network_usage.hashCode();
        __result = PRIME * __result + (int)uptime_sec;
        return __result;
    }

    public Object copy_from(Object src) {

        ProcessPlatformUtilization typedSrc = (ProcessPlatformUtilization) src;
        ProcessPlatformUtilization typedDst = this;

        // Each nested object this instance already holds has copy_from called on it with the
        // source's matching object, and what each call returns is stored back; a null nested field
        // on this side throws NullPointerException.
        typedDst.cpu_percent = (PercentStat) typedDst.cpu_percent.copy_from(typedSrc.cpu_percent);

        typedDst.memory_usage = (ProcessMemoryUtilization) typedDst.memory_usage.copy_from(typedSrc.memory_usage);

        typedDst.network_usage = (NetworkUtilization) typedDst.network_usage.copy_from(typedSrc.network_usage);

        typedDst.uptime_sec = typedSrc.uptime_sec;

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

        // Each nested value prints its own labeled block one level deeper, and uptime_sec follows
        // at that same depth.
        strBuffer.append(cpu_percent.toString("cpu_percent ", indent+1));

        strBuffer.append(memory_usage.toString("memory_usage ", indent+1));

        strBuffer.append(network_usage.toString("network_usage ", indent+1));

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("uptime_sec: ").append(uptime_sec).append("\n");

        return strBuffer.toString();
    }

    /**
     * <p>
     * CPU usage of the process (in percent)
     * </p>
     */
    public PercentStat cpu_percent;
    /**
     * <p>
     * Memory usage of the process (in bytes)
     * </p>
     */
    public ProcessMemoryUtilization memory_usage;
    /**
     * <p>
     * Network usage of the process
     * </p>
     */
    public NetworkUtilization network_usage;
    /**
     * <p>
     * Uptime (in seconds)
     * </p>
     */
    public int uptime_sec;

    private static final long serialVersionUID = 2075615853;

}
