/*
 * Carries one report of a failed local advance notice extension: its expiration time, an int code
 * and an optional message. pull_from_nativeI fills all three from native code, while
 * push_to_nativeI writes nothing back. equals and hashCode both use exactly these three fields.
 */
package com.lornevex.dds.domain;

import com.lornevex.dds.infrastructure.Status;
import com.lornevex.dds.infrastructure.Time_t;

import java.util.Arrays;
import java.util.Objects;

/**
 *
 * Contains all the information about failure to extend local advance
 * notices.
 */
public final class InvalidLocalAdvanceNoticeStatus extends Status {

    // --- Constructor: ----------------------------------------------------
    public InvalidLocalAdvanceNoticeStatus() { }

    // --- Public Methods: -------------------------------------------------
    public boolean
    equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof InvalidLocalAdvanceNoticeStatus))
            return false;

        InvalidLocalAdvanceNoticeStatus otherStatus =
          (InvalidLocalAdvanceNoticeStatus) other;

        // Calls equals on the other status's time, so that expiration_time must be non-null; the
        // field starts as a Time_t built from TIME_INVALID.
        if (!otherStatus.expiration_time.equals(expiration_time))
            return false;

        if (otherStatus.expiration_code != expiration_code)
            return false;

        // Objects.equals treats two null messages as equal and a null message against a non-null
        // one as different.
        if (!Objects.equals(otherStatus.expiration_message, expiration_message))
            return false;

        return true;
    }

    public int
    hashCode() {
        // Hashes the same three fields that equals compares, so equal statuses get equal hashes;
        // the code is boxed to fit in the Object array.
        return Arrays.hashCode(
          new Object[] {
            expiration_time,
            Integer.valueOf(expiration_code),
            expiration_message
          });
    }

    // --- from Status: ----------------------------------------------------
    protected void 
    pull_from_nativeI(long native_status) {
        
        long nativeTime = get_native_expiration_timeI(native_status);
        // The time is copied into the existing Time_t object rather than replacing the reference.
        expiration_time.pull_from_nativeI(nativeTime);
        expiration_code = get_native_expiration_codeI(native_status);
        expiration_message = get_native_expiration_messageI(native_status);
    }

    /**
     * Left empty, so pushing this status leaves the native status untouched; data only flows from
     * native code to Java.
     */
    protected void
    push_to_nativeI(long native_status) {
        // empty
    }


    // --- From native: ----------------------------------------------------
    private static native long get_native_expiration_timeI(long native_status);

    private static native int get_native_expiration_codeI(long native_status);

    private static native String get_native_expiration_messageI(
      long native_status);

    // --- Public extensions: ----------------------------------------------
    /**
     * The time assigned to the local advance notice.
     * <br>Starts out as TIME_INVALID.
     */
    public Time_t expiration_time =
      new Time_t(Time_t.TIME_INVALID);

    /** 
     * A code indicating the local advance notice problem. 
     */
    public int expiration_code = 0;

    /**
     * Explanatory message.
     */
    public String expiration_message = null;

    // --- private fields: -------------------------------------------------
    private static final long serialVersionUID = 968304080157908430L;
}
