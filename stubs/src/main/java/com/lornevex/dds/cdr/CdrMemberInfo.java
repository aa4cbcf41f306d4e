/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.cdr;

/**
 * What a member header (an XCDR1 parameter header or an XCDR2 EMHEADER) says about the member
 * that follows it.
 */
public class CdrMemberInfo {

    /** The member id, or one of the special ids (CdrHeader.PID_LIST_END, PID_IGNORE). */
    public int memberId;

    /** Length in bytes of the member's serialized value that follows the header. */
    public long length;

    /** Whether a reader that does not know the member must reject the sample. */
    public boolean flagMustUnderstand;

    public CdrMemberInfo() {
    }

    public CdrMemberInfo(int memberId, long length, boolean flagMustUnderstand) {
        this.memberId = memberId;
        this.length = length;
        this.flagMustUnderstand = flagMustUnderstand;
    }
}
