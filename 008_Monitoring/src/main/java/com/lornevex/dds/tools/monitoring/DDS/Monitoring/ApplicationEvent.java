/*
 * Carries an application event in which every member is optional. All six fields start as null,
 * and null means the member is absent. create() and clear() both leave an empty event. equals and
 * hashCode treat two absent members as matching, and they ignore absent members. copy_from mirrors
 * presence and absence: it allocates a nested structure through that type's create() when the
 * destination lacks one, and it nulls a destination member when the source lacks it. toString
 * prints "name: null" for each absent member.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class ApplicationEvent implements Copyable, Serializable{

    private static final long serialVersionUID = -1743175359L;

    /* Resource Update 
     */
     public  ResourceUpdate  resource_update  = null;

    /* Resource Registry 
     */
     public  ResourceRegistry  resource_registry  = null;

    /* Hostname 
     */
    public  String  hostname  = null;

    /* Process ID 
     */
    public java.lang.Long  process_id  = null;

    /* Host Platform and Resource Info 
     */
     public  HostPlatformResources  host_resources  = null;

    /* Logging Configuration 
     */
     public  LoggingConfig  logging  = null;

    /**
     * Every member stays null, which means an event with nothing set.
     */
    public ApplicationEvent() {

    }
    /**
     * Starts from an all-null event, then copies other into it; null other fails when copy_from
     * reads its fields.
     */
    public ApplicationEvent (ApplicationEvent other) {

        this();
        copy_from(other);
    }

    /**
     * clear() writes the same nulls as the field initializers, so the result equals what the plain
     * constructor gives.
     */
    public static Object create() {
        ApplicationEvent self;
        self = new  ApplicationEvent();
        self.clear();
        return self;
    }

    /**
     * Drops references instead of clearing nested objects in place, so any structure still held
     * elsewhere keeps its contents.
     */
    public void clear() {

        resource_update = null;
        resource_registry = null;
        hostname  = null;
        process_id  = null;
        host_resources = null;
        logging = null;
    }

    /**
     * Every member uses the same two-step test: first presence must match, then values are
     * compared only when both are present. Two null hostnames count as equal; null versus "h" does
     * not.
     */
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }
        if(getClass() != o.getClass()) {
            return false;
        }

        ApplicationEvent otherObj = (ApplicationEvent) o;

        // Rejects exactly-one-null; after this, a non-null left side guarantees the right side is
        // non-null for the value check below.
        if(resource_update == null && otherObj.resource_update != null ||
           resource_update != null && otherObj.resource_update == null) {
            return false;
        }
        if(resource_update != null && !this.resource_update.equals(otherObj.resource_update)) {
            return false;
        }
        if(resource_registry == null && otherObj.resource_registry != null ||
           resource_registry != null && otherObj.resource_registry == null) {
            return false;
        }
        if(resource_registry != null && !this.resource_registry.equals(otherObj.resource_registry)) {
            return false;
        }
        if(hostname == null && otherObj.hostname != null ||
           hostname != null && otherObj.hostname == null) {
            return false;
        }
        if(hostname != null && !this.hostname.equals(otherObj.hostname)) {
            return false;
        }
        // process_id is a boxed Long, so it is compared with equals by value, not by reference
        // identity.
        if(process_id == null && otherObj.process_id != null ||
           process_id != null && otherObj.process_id == null) {
            return false;
        }
        if(process_id != null && !this.process_id.equals(otherObj.process_id)) {
            return false;
        }
        if(host_resources == null && otherObj.host_resources != null ||
           host_resources != null && otherObj.host_resources == null) {
            return false;
        }
        if(host_resources != null && !this.host_resources.equals(otherObj.host_resources)) {
            return false;
        }
        if(logging == null && otherObj.logging != null ||
           logging != null && otherObj.logging == null) {
            return false;
        }
        if(logging != null && !this.logging.equals(otherObj.logging)) {
            return false;
        }

        return true;
    }

    /**
     * Absent members are skipped instead of adding a fixed value, so an event with all members
     * null hashes to 1. Long.hashCode mixes both halves of process_id, unlike a plain int cast.
     */
    public int hashCode() {
        int __result = 1;
        if(resource_update != null ){
            __result = (31 * __result) + resource_update.hashCode();
        }
        if(resource_registry != null ){
            __result = (31 * __result) + resource_registry.hashCode();
        }
        if(hostname != null ){
            __result = (31 * __result) + hostname.hashCode();
        }
        if(process_id != null ){
            __result = (31 * __result) + process_id.hashCode();
        }
        if(host_resources != null ){
            __result = (31 * __result) + host_resources.hashCode();
        }
        if(logging != null ){
            __result = (31 * __result) + logging.hashCode();
        }
        return __result;
    }

    /**
     * src must be an ApplicationEvent. Each structured member goes through three cases: present in
     * both is copied into the existing destination object, present only in the source first gets a
     * fresh create() instance, and absent in the source nulls the destination.
     */
    public Object copy_from(Object src) {

        ApplicationEvent typedSrc = (ApplicationEvent) src;
        ApplicationEvent typedDst = this;

        // Allocation happens only when needed, so an existing destination structure is reused
        // rather than replaced.
        if(typedDst.resource_update == null && typedSrc.resource_update != null){
            typedDst.resource_update = (ResourceUpdate) ResourceUpdate.create();
        }
        if(typedSrc.resource_update != null) {
            typedDst.resource_update = (ResourceUpdate) typedDst.resource_update.copy_from(typedSrc.resource_update);
        } else {
            // Source absence is mirrored exactly, so a copied event never keeps stale members from
            // before the copy.
            typedDst.resource_update = null;
        }
        if(typedDst.resource_registry == null && typedSrc.resource_registry != null){
            typedDst.resource_registry = (ResourceRegistry) ResourceRegistry.create();
        }
        if(typedSrc.resource_registry != null) {
            typedDst.resource_registry = (ResourceRegistry) typedDst.resource_registry.copy_from(typedSrc.resource_registry);
        } else {
            typedDst.resource_registry = null;
        }
        // String and Long are immutable, so sharing these references does not tie the two events
        // together.
        typedDst.hostname = typedSrc.hostname;
        typedDst.process_id = typedSrc.process_id;
        if(typedDst.host_resources == null && typedSrc.host_resources != null){
            typedDst.host_resources = (HostPlatformResources) HostPlatformResources.create();
        }
        if(typedSrc.host_resources != null) {
            typedDst.host_resources = (HostPlatformResources) typedDst.host_resources.copy_from(typedSrc.host_resources);
        } else {
            typedDst.host_resources = null;
        }
        if(typedDst.logging == null && typedSrc.logging != null){
            typedDst.logging = (LoggingConfig) LoggingConfig.create();
        }
        if(typedSrc.logging != null) {
            typedDst.logging = (LoggingConfig) typedDst.logging.copy_from(typedSrc.logging);
        } else {
            typedDst.logging = null;
        }

        return this;
    }

    public String toString(){
        return toString("", 0);
    }

    /**
     * A null desc omits the header line. Every member, present or absent, gets one entry one level
     * deeper than the header.
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        // A present nested member prints its own header and fields; an absent one prints a single
        // "resource_update: null" line at the same depth.
        if(this.resource_update!= null) {
            strBuffer.append(this.resource_update.toString("resource_update ", indent+1));        
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("resource_update: null\n");
        }
        if(this.resource_registry!= null) {
            strBuffer.append(this.resource_registry.toString("resource_registry ", indent+1));        
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("resource_registry: null\n");
        }
        if(this.hostname!= null) {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("hostname: ").append(this.hostname).append("\n");        
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("hostname: null\n");
        }
        if(this.process_id!= null) {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("process_id: ").append(this.process_id).append("\n");        
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("process_id: null\n");
        }
        if(this.host_resources!= null) {
            strBuffer.append(this.host_resources.toString("host_resources ", indent+1));        
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("host_resources: null\n");
        }
        if(this.logging!= null) {
            strBuffer.append(this.logging.toString("logging ", indent+1));        
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("logging: null\n");
        }

        return strBuffer.toString();
    }

}
