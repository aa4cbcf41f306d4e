/*
 * Holds six optional nested status records for a data reader: three of the cache-status type and
 * three of the protocol-status type, any of which may be null. equals, hashCode, copy_from and
 * toString each walk the six fields in the same fixed order and treat a null field as a value in
 * its own right. copy_from fills this object in place. It reuses nested objects it already holds
 * and creates blank ones through create() only where it has none. toString gives each present
 * record its own label and a deeper indent, so nested output sits one level further in.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Implements Copyable so copy and sequence code can deep-copy it through copy_from, and
 * Serializable so the six public fields form part of its serialized state.
 */
public class DataReaderPeriodic implements Copyable, Serializable{

    private static final long serialVersionUID = -1281114490L;

    /**
     * A null in any of these six fields means that record is absent; no method here assumes a
     * field is set, and each checks for null before calling into it.
     */
    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatus status_cache = null;
    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatus status_cache_1 = null;
    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatus status_cache_2 = null;
    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus status_protocol = null;
    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus status_protocol_1 = null;
    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus status_protocol_2 = null;

    public DataReaderPeriodic() {

    }

    /**
     * Starts from the all-null state of the no-argument constructor, so copy_from builds each
     * present nested record from a fresh create() instance. other must be a non-null
     * DataReaderPeriodic, or the cast or the first field read in copy_from throws.
     */
    public DataReaderPeriodic (DataReaderPeriodic other) {

        this();
        copy_from(other);
    }

    /**
     * Factory used by copy and sequence code; it returns Object, so callers must cast, and the new
     * instance has every field null.
     */
    public static Object create() {
        DataReaderPeriodic self;
        self = new  DataReaderPeriodic();
        self.clear();

        return self;
    }

    /**
     * Drops the references instead of clearing nested records in place, so a record that another
     * object still points to is left untouched. A later copy_from then creates fresh nested
     * records for whatever the source holds.
     */
    public void clear()  {

        status_cache = null;
        status_cache_1 = null;
        status_cache_2 = null;
        status_protocol = null;
        status_protocol_1 = null;
        status_protocol_2 = null;

    }

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
     * DataReaderPeriodic. Each field pair passes when both are null and fails when exactly one is
     * null; otherwise it defers to the nested equals, and the first mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        DataReaderPeriodic otherObj = (DataReaderPeriodic)o;

        // The two one-sided null checks run before the nested equals, so that call is reached only
        // when both sides hold a record.
        if(status_cache == null && otherObj.status_cache != null){
            return false;
        }
        if(status_cache != null && otherObj.status_cache == null){
            return false;
        }
        if(status_cache != null && !status_cache.equals(otherObj.status_cache)) {
            return false;
        }

        if(status_cache_1 == null && otherObj.status_cache_1 != null){
            return false;
        }
        if(status_cache_1 != null && otherObj.status_cache_1 == null){
            return false;
        }
        if(status_cache_1 != null && !status_cache_1.equals(otherObj.status_cache_1)) {
            return false;
        }

        if(status_cache_2 == null && otherObj.status_cache_2 != null){
            return false;
        }
        if(status_cache_2 != null && otherObj.status_cache_2 == null){
            return false;
        }
        if(status_cache_2 != null && !status_cache_2.equals(otherObj.status_cache_2)) {
            return false;
        }

        if(status_protocol == null && otherObj.status_protocol != null){
            return false;
        }
        if(status_protocol != null && otherObj.status_protocol == null){
            return false;
        }
        if(status_protocol != null && !status_protocol.equals(otherObj.status_protocol)) {
            return false;
        }

        if(status_protocol_1 == null && otherObj.status_protocol_1 != null){
            return false;
        }
        if(status_protocol_1 != null && otherObj.status_protocol_1 == null){
            return false;
        }
        if(status_protocol_1 != null && !status_protocol_1.equals(otherObj.status_protocol_1)) {
            return false;
        }

        if(status_protocol_2 == null && otherObj.status_protocol_2 != null){
            return false;
        }
        if(status_protocol_2 != null && otherObj.status_protocol_2 == null){
            return false;
        }
        if(status_protocol_2 != null && !status_protocol_2.equals(otherObj.status_protocol_2)) {
            return false;
        }

        return true;
    }

    /**
     * Starts at 1 and, for each non-null field in declaration order, multiplies by 31 and adds
     * that field's hash. Null fields are skipped rather than counted as 0, and int overflow wraps
     * silently. Example: all fields null gives 1; only status_cache set with hash 7 gives 31*1+7 =
     * 38, and only status_cache_1 set with hash 7 also gives 38. Equal objects have the same null
     * fields and equal nested records, so they hash alike.
     */
    @Override
    public int hashCode() {
        int __result = 1;
        if(status_cache != null ) {
            __result = 31*__result;
            __result += status_cache.hashCode();
        }
        if(status_cache_1 != null ) {
            __result = 31*__result;
            __result += status_cache_1.hashCode();
        }
        if(status_cache_2 != null ) {
            __result = 31*__result;
            __result += status_cache_2.hashCode();
        }
        if(status_protocol != null ) {
            __result = 31*__result;
            __result += status_protocol.hashCode();
        }
        if(status_protocol_1 != null ) {
            __result = 31*__result;
            __result += status_protocol_1.hashCode();
        }
        if(status_protocol_2 != null ) {
            __result = 31*__result;
            __result += status_protocol_2.hashCode();
        }

        return __result;
    }

    /**
     * Casts src to DataReaderPeriodic, so a source of another type throws ClassCastException, and
     * a null source throws NullPointerException at the first field read. Returns this, which lets
     * callers assign the result, as the sequence classes do.
     */
    @Override
    public Object copy_from(Object src) {

        DataReaderPeriodic typedSrc = (DataReaderPeriodic) src;
        DataReaderPeriodic typedDst = this;

        // The same two steps run for every field. First, a blank destination record is created
        // only when this side is null and the source is not; then the source is copied into it. A
        // null source sets this side to null, discarding whatever record was held.
        if (typedDst.status_cache == null && typedSrc.status_cache != null) {
            typedDst.status_cache = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatus) com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatus.create();
        }
        if (typedSrc.status_cache != null) {
            // The field takes the nested copy_from's return value, not just the object it was
            // called on, so it holds whatever that method hands back.
            typedDst.status_cache = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatus) ((Copyable)typedDst.status_cache).copy_from(typedSrc.status_cache);
        } else {
            typedDst.status_cache = null;
        }

        if (typedDst.status_cache_1 == null && typedSrc.status_cache_1 != null) {
            typedDst.status_cache_1 = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatus) com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatus.create();
        }
        if (typedSrc.status_cache_1 != null) {
            typedDst.status_cache_1 = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatus) ((Copyable)typedDst.status_cache_1).copy_from(typedSrc.status_cache_1);
        } else {
            typedDst.status_cache_1 = null;
        }

        if (typedDst.status_cache_2 == null && typedSrc.status_cache_2 != null) {
            typedDst.status_cache_2 = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatus) com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatus.create();
        }
        if (typedSrc.status_cache_2 != null) {
            typedDst.status_cache_2 = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderCacheStatus) ((Copyable)typedDst.status_cache_2).copy_from(typedSrc.status_cache_2);
        } else {
            typedDst.status_cache_2 = null;
        }

        if (typedDst.status_protocol == null && typedSrc.status_protocol != null) {
            typedDst.status_protocol = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus) com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus.create();
        }
        if (typedSrc.status_protocol != null) {
            typedDst.status_protocol = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus) ((Copyable)typedDst.status_protocol).copy_from(typedSrc.status_protocol);
        } else {
            typedDst.status_protocol = null;
        }

        if (typedDst.status_protocol_1 == null && typedSrc.status_protocol_1 != null) {
            typedDst.status_protocol_1 = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus) com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus.create();
        }
        if (typedSrc.status_protocol_1 != null) {
            typedDst.status_protocol_1 = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus) ((Copyable)typedDst.status_protocol_1).copy_from(typedSrc.status_protocol_1);
        } else {
            typedDst.status_protocol_1 = null;
        }

        if (typedDst.status_protocol_2 == null && typedSrc.status_protocol_2 != null) {
            typedDst.status_protocol_2 = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus) com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus.create();
        }
        if (typedSrc.status_protocol_2 != null) {
            typedDst.status_protocol_2 = (com.lornevex.dds.tools.monitoring.DDS.Monitoring.DataReaderProtocolStatus) ((Copyable)typedDst.status_protocol_2).copy_from(typedSrc.status_protocol_2);
        } else {
            typedDst.status_protocol_2 = null;
        }

        return this;
    }

    /**
     * Passes an empty but non-null description, so a header line is still printed before the
     * fields, at indent 0.
     */
    @Override
    public String toString(){
        return toString("", 0);
    }

    /**
     * Builds one text block. It starts with a header when desc is non-null, then prints each field
     * at indent+1. A present field uses the nested record's own toString with a label ending in a
     * space; a null field becomes a single "name: null" line. Callers nesting this inside a larger
     * dump pass their own label and depth.
     */
    @SuppressWarnings("unused")
    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        if(this.status_cache!= null) {
            strBuffer.append(status_cache.toString("status_cache ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("status_cache: null\n");
        }

        if(this.status_cache_1!= null) {
            strBuffer.append(status_cache_1.toString("status_cache_1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("status_cache_1: null\n");
        }

        if(this.status_cache_2!= null) {
            strBuffer.append(status_cache_2.toString("status_cache_2 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("status_cache_2: null\n");
        }

        if(this.status_protocol!= null) {
            strBuffer.append(status_protocol.toString("status_protocol ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("status_protocol: null\n");
        }

        if(this.status_protocol_1!= null) {
            strBuffer.append(status_protocol_1.toString("status_protocol_1 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("status_protocol_1: null\n");
        }

        if(this.status_protocol_2!= null) {
            strBuffer.append(status_protocol_2.toString("status_protocol_2 ", indent+1));
        } else {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("status_protocol_2: null\n");
        }

        return strBuffer.toString();
    }

}
