/*
 * Holds two int trust-protection bitmasks, `bitmask` and `plugin_bitmask`, as a value type that
 * callers can copy, compare, hash, reset and print. Both fields are public and start at 0.
 * `create` and `clear` give the all-zero state. `copy_from` overwrites this instance field by
 * field and returns it, and `equals` and `hashCode` both use exactly the two fields, so the two
 * methods stay consistent.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Participant Protection Info.
 */
public class ParticipantTrustProtectionInfo implements Copyable, Serializable
{
    private static final long serialVersionUID = -1219561946L;

    /**
     * Participant Level Trust Protection Info.
     * See ParticipantTrustAttributesMask.
     */
    public int bitmask = 
    0;
    /**
     * Participant Trust Protection Info from Plugin.
     * See PluginParticipantTrustAttributesMask.
     */
    public int plugin_bitmask = 
    0;


    public ParticipantTrustProtectionInfo() {

    }

    public ParticipantTrustProtectionInfo(ParticipantTrustProtectionInfo other) {

        this();
        copy_from(other);
    }

    /**
     * Returns `Object` rather than the concrete type, so callers such as the sequence class cast
     * or use it through `Copyable`. The `clear` call is redundant after the constructor but makes
     * the zero state explicit.
     */
    public static Object create() {
        ParticipantTrustProtectionInfo self;
        self = new  ParticipantTrustProtectionInfo();
        self.clear();
        return self;
    }

    public void clear() {

        this.bitmask = 0;

        this.plugin_bitmask = 0;
    }

    /**
     * The exact class match means an instance of a subclass never equals an instance of this
     * class, even with identical bitmasks.
     */
    @Override
    public boolean equals(java.lang.Object o) {

        if(o == null) {
            return false;
        }
        if(getClass() != o.getClass()) {
            return false;
        }

        ParticipantTrustProtectionInfo otherObj = (ParticipantTrustProtectionInfo)o;

        if(this.bitmask != otherObj.bitmask) {
            return false;
        }
        if(this.plugin_bitmask != otherObj.plugin_bitmask) {
            return false;
        }

        return true;
    }

    /**
     * The fields are combined in declaration order. For example, `bitmask` 2 and `plugin_bitmask`
     * 3 give 31*1+2 = 33, then 31*33+3 = 1026.
     */
    public int hashCode() {
        final int prime = 31;
        int __result = 1;
        __result = prime * __result + ((int) this.bitmask);
        __result = prime * __result + ((int) this.plugin_bitmask);

        return __result;
    }

    /**
     * The source must be a non-null instance of this class. Otherwise the cast throws
     * `ClassCastException`, or reading its fields throws `NullPointerException`.
     */
    public Object copy_from(java.lang.Object src) {

        ParticipantTrustProtectionInfo typedSrc = (ParticipantTrustProtectionInfo) src;
        ParticipantTrustProtectionInfo typedDst = this;

        typedDst.bitmask = typedSrc.bitmask;
        typedDst.plugin_bitmask = typedSrc.plugin_bitmask;

        return this;
    }

    public String toString() {
        return toString("", 0);
    }

    /**
     * A null `desc` skips the header line. `toString()` passes an empty `desc`, so that header is
     * just a colon. Each field goes on its own line, one indent level deeper than the header.
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();               

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent+1);            
        strBuffer.append("bitmask: ").append(bitmask).append("\n");  
        CdrHelper.printIndent(strBuffer, indent+1);            
        strBuffer.append("plugin_bitmask: ").append(plugin_bitmask).append("\n");  

        return strBuffer.toString();
    }

}
