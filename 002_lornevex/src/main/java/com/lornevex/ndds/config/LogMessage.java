package com.lornevex.ndds.config;

/* *********************************************************************
Type structure declaration
****************************************************************************/

public final class LogMessage extends com.lornevex.dds.infrastructure.Struct {
    /**
     * The serialization identifier must stay fixed, or previously serialized LogMessage instances
     * will fail to deserialize.
     */
    static final long serialVersionUID = -5425524802839973625L;
    /**
     * The log message text
     */
    public String text;
    //--------------------------------------------------------------------------
    /**
     * The log level of the message
     */
    public LogLevel level;
    //--------------------------------------------------------------------------
    /**
     * This is set to TRUE if the log message is a security message
     */
    public boolean is_security_message;
    //--------------------------------------------------------------------------
    /**
     * This is set to TRUE if the log message is a license message
     */
    public boolean is_license_message;
    //--------------------------------------------------------------------------
    /**
     * An identifier for the log message.
     */
    public int message_id;
    //--------------------------------------------------------------------------
    /**
     * Timestamp of the log message
     */
    public com.lornevex.dds.infrastructure.Duration_t timestamp;
    //--------------------------------------------------------------------------
    /**
     * The facility the log message originated from
     */
    public LogFacility facility;
    //--------------------------------------------------------------------------
    /**
     * Create LogMessage with default values.
     */
    public LogMessage() {
        // Every reference field starts non-null, so equals can call level, timestamp and facility
        // without a null check. Only text is compared null-safely.
        text = "";
        level = LogLevel.NDDS_CONFIG_LOG_LEVEL_DEBUG;
        is_security_message = false;
        is_license_message = false;
        message_id = 0;
        // The timestamp is created once here and later filled in place by pull_from_nativeI. It
        // must not be left null.
        timestamp = new com.lornevex.dds.infrastructure.Duration_t();
        facility = LogFacility.NDDS_CONFIG_LOG_FACILITY_MIDDLEWARE;
    }
    //--------------------------------------------------------------------------
    /**
     * Compare that source object contains the same values as this one.
     *
     * @param obj source object to be compared to this object
     * @return true if the the source object containes values identical to this one.
     */
    public boolean equals(Object obj) {
        // Two LogMessages are equal only when all seven fields match. If a field is added, it
        // belongs in this comparison.
        boolean equals = false;
        if (this == obj) {
            equals = true;
        } else if (obj instanceof LogMessage) {
        	LogMessage other = (LogMessage) obj;
            if ( com.lornevex.dds.util.Utilities.equalsNullSafe(this.text, other.text) &&
                this.level.equals(other.level) &&
                this.is_security_message == other.is_security_message &&
                this.is_license_message == other.is_license_message &&
                this.message_id == other.message_id &&
                this.timestamp.equals(other.timestamp) &&
                this.facility.equals(other.facility)) {
            	equals = true;
            }
        }
        return equals;
    }    
    //--------------------------------------------------------------------------
    /**
     * Get a hash code for this object consistent with its 
     * equals(java.lang.Object) implementation. Only the text is considered
     * (a null text does not throw NullPointerException).
     *
     * @return a hash code value for this object. 
     */
    public int hashCode() {
        // Hashing on text alone keeps the hash consistent with equals, since equal messages always
        // have equal text. Messages that differ only in level or id share a bucket.
        return com.lornevex.dds.util.Utilities.hashCodeNullSafe(this.text);
    }
    //--------------------------------------------------------------------------
    
    @Override
    protected void pull_from_nativeI(long native_peer) {

        // The native string is duplicated into a Java String, so later changes to the native peer
        // do not affect this text.
        this.text = com.lornevex.dds.infrastructure.StringHelper.dup_native_stringI(get_native_textI(native_peer));
        int tmpLevel = get_native_levelI(native_peer);
        // The level is looked up by its native integer value. An integer with no matching constant
        // leaves level as whatever valueOf returns for it.
        this.level = LogLevel.valueOf(tmpLevel);
        this.is_security_message = get_native_is_security_messageI(native_peer);
        this.is_license_message = get_native_is_license_messageI(native_peer);
        this.message_id = get_native_message_idI(native_peer);
        this.facility = LogFacility.valueOf(get_native_facilityI(native_peer));

        // The timestamp is filled in place instead of being replaced, so any other reference to
        // this Duration_t sees the new value.
        this.timestamp.pull_from_nativeI(get_native_timestampI(native_peer));
    }

    @Override
    protected void push_to_nativeI(long native_peer) {

        int retcode;
        // The text is written first, but its return code is checked only after the level is set. A
        // failed string copy therefore still leaves the new level in the native peer.
        retcode = com.lornevex.dds.infrastructure.StringHelper.replace_native_stringI(get_native_textI(native_peer), this.text);
        // The ordinal sent to native is the Enum's numeric identifier, the same value that
        // LogLevel.valueOf reads back.
        set_native_levelI(native_peer, this.level.ordinal());
        com.lornevex.dds.infrastructure.RETCODE_ERROR.check_return_codeI(retcode);
        set_native_is_security_messageI(native_peer, this.is_security_message);
        set_native_is_license_messageI(native_peer, this.is_license_message);
        set_native_message_idI(native_peer, this.message_id);
        // The facility round-trips through its ordinal, matching the valueOf lookup in
        // pull_from_nativeI.
        set_native_facilityI(native_peer, this.facility.ordinal());

        this.timestamp.push_to_nativeI(get_native_timestampI(native_peer));
    }

    // -- Native methods ----------------------------------------------------

    private static native long get_native_textI(long native_peer);

    private static native int get_native_levelI(long native_peer);
    private static native void set_native_levelI(long native_peer, int level);
    private static native boolean get_native_is_security_messageI(long native_peer);
    private static native void set_native_is_security_messageI(long native_peer, boolean is_security_message);
    private static native boolean get_native_is_license_messageI(long native_peer);
    private static native void set_native_is_license_messageI(long native_peer, boolean is_license_message);
    private static native int get_native_message_idI(long native_peer);
    private static native void set_native_message_idI(long native_peer, int message_id);
    private static native int get_native_facilityI(long native_peer);
    private static native void set_native_facilityI(long native_peer, int facility);

    // It returns: native Duration_t*
    private static native long get_native_timestampI(long native_peer);

    // -----------------------------------------------------------------------
}
