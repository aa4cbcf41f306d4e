/*
 * Holds one application's monitoring record: a hostname, a process id, and four nested structures
 * for host resources, host utilization, process utilization and logging configuration. Each nested
 * member is built eagerly by its own create() factory, so a fresh object never holds null members.
 * equals, hashCode, copy_from and toString dereference those members without null checks and rely
 * on that. copy_from and toString hand each nested structure to that structure's own copy_from or
 * toString, so deep copies and indented text follow the same nesting.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;
import java.math.BigInteger;

public class Application implements Copyable, Serializable{

    private static final long serialVersionUID = -574603392L;

    /* Hostname 
     */
    public  String  hostname  = "";

    /* Process Id 
     */
    public  long  process_id  = new BigInteger("0").longValue();

    /* Host Platform and Resource Info 
     */
     public  HostPlatformResources  host_resources  = (HostPlatformResources)HostPlatformResources.create();

    /* Host Platform and Utilization Info 
     */
     public  HostPlatformUtilization  host_utilization  = (HostPlatformUtilization)HostPlatformUtilization.create();

    /* Process Platform and Utilization Info 
     */
     public  ProcessPlatformUtilization  process_utilization  = (ProcessPlatformUtilization)ProcessPlatformUtilization.create();

    /* Logging Configuration 
     */
     public  LoggingConfig  logging  = (LoggingConfig)LoggingConfig.create();

    /**
     * Leaves the field initializers in effect, so all four nested structures already exist;
     * clear() is not called here.
     */
    public Application() {

    }
    /**
     * this() creates default nested objects first, and copy_from then overwrites them; passing
     * null fails with a NullPointerException when copy_from reads the source fields.
     */
    public Application (Application other) {

        this();
        copy_from(other);
    }

    /**
     * Returns Object so generic code can call it without knowing the type; callers cast. clear()
     * resets the freshly built nested structures to their defaults.
     */
    public static Object create() {
        Application self;
        self = new  Application();
        self.clear();
        return self;
    }

    /**
     * Resets the nested structures in place instead of replacing them, so references held
     * elsewhere see the cleared values; the null checks only skip members that were explicitly set
     * to null.
     */
    public void clear() {

        hostname  = "";
        process_id  = new BigInteger("0").longValue();
        if (host_resources != null) {
            host_resources.clear();
        } 
        if (host_utilization != null) {
            host_utilization.clear();
        } 
        if (process_utilization != null) {
            process_utilization.clear();
        } 
        if (logging != null) {
            logging.clear();
        }         
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals an Application.
     * Fields are compared in declaration order and the first difference returns false. A null
     * hostname or nested member on this side throws NullPointerException.
     */
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }
        if(getClass() != o.getClass()) {
            return false;
        }

        Application otherObj = (Application) o;

        if(!this.hostname.equals(otherObj.hostname)) {
            return false;
        }
        if(this.process_id != otherObj.process_id) {
            return false;
        }
        if(!this.host_resources.equals(otherObj.host_resources)) {
            return false;
        }
        if(!this.host_utilization.equals(otherObj.host_utilization)) {
            return false;
        }
        if(!this.process_utilization.equals(otherObj.process_utilization)) {
            return false;
        }
        if(!this.logging.equals(otherObj.logging)) {
            return false;
        }

        return true;
    }

    /**
     * Standard 31-multiplier chain over the same fields equals compares. The (int) cast keeps only
     * the low 32 bits of process_id, so ids 1 and 4294967297 (2^32 + 1) both add 1 and hash alike.
     */
    public int hashCode() {
        int __result = 1;
        __result = (31 * __result) + hostname.hashCode();
        __result = (31 * __result) + (int) process_id;
        __result = (31 * __result) + host_resources.hashCode();
        __result = (31 * __result) + host_utilization.hashCode();
        __result = (31 * __result) + process_utilization.hashCode();
        __result = (31 * __result) + logging.hashCode();
        return __result;
    }

    /**
     * src must be an Application, or the cast throws ClassCastException. The hostname String is
     * shared by reference, which is harmless because String is immutable. Each nested member
     * copies itself, and this object stores whatever that copy_from returns.
     */
    public Object copy_from(Object src) {

        Application typedSrc = (Application) src;
        Application typedDst = this;

        typedDst.hostname = typedSrc.hostname;
        typedDst.process_id = typedSrc.process_id;
        typedDst.host_resources = (HostPlatformResources) typedDst.host_resources.copy_from(typedSrc.host_resources);
        typedDst.host_utilization = (HostPlatformUtilization) typedDst.host_utilization.copy_from(typedSrc.host_utilization);
        typedDst.process_utilization = (ProcessPlatformUtilization) typedDst.process_utilization.copy_from(typedSrc.process_utilization);
        typedDst.logging = (LoggingConfig) typedDst.logging.copy_from(typedSrc.logging);

        return this;
    }

    /**
     * Passes an empty but non-null description, so the header line is still printed, as a bare ":"
     * at indent 0.
     */
    public String toString(){
        return toString("", 0);
    }

    /**
     * A null desc omits the header line. Scalar fields are printed one level deeper than the
     * header. Each nested structure prints its own header at that deeper level and its fields
     * deeper still.
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("hostname: ").append(this.hostname).append("\n");        

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("process_id: ").append(this.process_id).append("\n");        

        strBuffer.append(this.host_resources.toString("host_resources ", indent+1));        
        strBuffer.append(this.host_utilization.toString("host_utilization ", indent+1));        
        strBuffer.append(this.process_utilization.toString("process_utilization ", indent+1));        
        strBuffer.append(this.logging.toString("logging ", indent+1));        

        return strBuffer.toString();
    }

}
