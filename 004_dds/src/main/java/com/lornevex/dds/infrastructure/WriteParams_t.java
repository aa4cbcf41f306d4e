package com.lornevex.dds.infrastructure;

/**
 * Allows clients to attach additional information to the write, dispose,
 * register and unregister operations.
 * <p>
 * 
 * To be used with the
 * {@link com.lornevex.dds.publication.DataWriter#register_instance_w_params_untyped DataWriter.register_instance_w_params},
 * {@link com.lornevex.dds.publication.DataWriter#unregister_instance_w_params_untyped DataWriter.unregister_instance_w_params},
 * {@link com.lornevex.dds.publication.DataWriter#write_w_params_untyped DataWriter.write_w_params} and
 * {@link com.lornevex.dds.publication.DataWriter#dispose_w_params_untyped DataWriter.dispose_w_params}
 * operations.
 * <p>
 * 
 * By default, fields in <code>WriteParams_t</code> are initialized as
 * follows:
 * <table border=1 rules=all frame=box cellpadding=5>
 * <tr>
 * <th>Field
 * <th>Default Value
 * <tr><td>replace_auto <td><code>false</code>
 * <tr><td>identity <td><code>SampleIdentity_t.AUTO_SAMPLE_IDENTITY</code>
 * <tr><td>related_sample_identity <td><code>SampleIdentity_t.UNKNOWN_SAMPLE_IDENTITY</code>
 * <tr><td>source_timestamp <td><code>Time_t.TIME_INVALID</code>
 * <tr><td>cookie <td>a new <code>Cookie_t</code>
 * <tr><td>handle <td><code>HANDLE_NIL</code>
 * <tr><td>priority <td>0
 * <tr><td>flag <td>0
 * <tr><td>source_guid <td><code>GUID_t.GUID_AUTO</code>
 * <tr><td>related_source_guid <td>a new <code>GUID_t</code>
 * <tr><td>related_reader_guid <td>a new <code>GUID_t</code>
 * </table>
*/
public final class WriteParams_t extends Struct implements Copyable,
                                                    PublicationPriority
{
    /**
     * Replaces an existing, auto-handled DataWriter sample.
     */
    public boolean replace_auto = false;

    /**
     * A unique identifier of the sample.
     */
    public SampleIdentity_t identity = new SampleIdentity_t(SampleIdentity_t.AUTO_SAMPLE_IDENTITY);

    /**
     * An identifier of an earlier sample that this one relates to.
     */
    public final SampleIdentity_t related_sample_identity = new SampleIdentity_t(SampleIdentity_t.UNKNOWN_SAMPLE_IDENTITY);

    /**
     * The intended source timestamp of a sample.
     */
    public Time_t source_timestamp = new Time_t(Time_t.TIME_INVALID);

    /**
     * Cookie attached to the sample.
     */
    public final Cookie_t cookie = new Cookie_t();

    /**
     * Handle of the instance the operation applies to.
     */
    public InstanceHandle_t handle = new InstanceHandle_t();

    /**
     * Publication priority of a sample, used by a FlowController to
     * schedule samples.
     */
    public int priority = 0;

    /**
     * Bit map of special flags for a sample.
     */
    public int flag = 0;

    /**
     * Identifier of the DataWriter that is the source of the sample.
     */
    public GUID_t source_guid = new GUID_t(GUID_t.GUID_AUTO);

    /**
     * Identifier of the DataWriter that originally generated the related
     * sample.
     */
    public GUID_t related_source_guid = new GUID_t();

    /**
     * Identifier of the DataReader that the related sample relates to.
     */
    public GUID_t related_reader_guid = new GUID_t();

    /**
     * Creates a <code>WriteParams_t</code> with the default values.
     */
    public WriteParams_t() {

        // The field initializer uses the no-argument InstanceHandle_t constructor, so this
        // assertion guards the documented default that a new handle equals HANDLE_NIL; it only
        // runs when assertions are enabled.
        assert InstanceHandle_t.HANDLE_NIL.equals(this.handle);
    }

    /**
     * Creates a <code>WriteParams_t</code> initialized with copies of the
     * given values.
     */
    public WriteParams_t(
        boolean replace_auto,
        SampleIdentity_t identity,
        SampleIdentity_t related_sample_identity,
        Time_t source_timestamp,
        Cookie_t cookie,
        InstanceHandle_t handle,
        int priority,
        int flag,
        GUID_t source_guid,
        GUID_t related_source_guid,
        GUID_t related_reader_guid) {
        // Every reference-typed field is filled by copying into the instance this object already
        // owns, so later changes to the caller's arguments never reach this object; a null
        // argument throws NullPointerException at its copy step, after the earlier fields were
        // already assigned.
        this.replace_auto = replace_auto;
        this.identity.copy_from(identity);
        this.related_sample_identity.copy_from(related_sample_identity);
        // The timestamp is copied field by field, seconds then nanoseconds, into the existing
        // Time_t rather than by replacing the reference.
        this.source_timestamp.sec = source_timestamp.sec;
        this.source_timestamp.nanosec = source_timestamp.nanosec;
        // Only the cookie's value is copied; the Cookie_t instance itself stays the one this
        // object created.
        this.cookie.value.copy_from(cookie.value);
        this.handle.copy_from(handle);
        this.priority = priority;
        this.flag = flag;
        this.source_guid.copy_from(source_guid);
        this.related_source_guid.copy_from(related_source_guid);
        this.related_reader_guid.copy_from(related_reader_guid);
    }

    /**
     * Overwrites every field of this object in place with the values of src and returns this; src
     * must be a WriteParams_t or the cast throws ClassCastException, and a null src throws
     * NullPointerException.
     */
    public Object copy_from(Object src) {

        WriteParams_t typedSrc = (WriteParams_t) src;

        replace_auto = typedSrc.replace_auto;
        identity.copy_from(typedSrc.identity);
        related_sample_identity.copy_from(typedSrc.related_sample_identity);
        // Seconds and nanoseconds are copied one by one so source_timestamp keeps referring to the
        // same Time_t instance.
        source_timestamp.sec = typedSrc.source_timestamp.sec;
        source_timestamp.nanosec = typedSrc.source_timestamp.nanosec;
        cookie.value.copy_from(typedSrc.cookie.value);
        handle.copy_from(typedSrc.handle);
        priority = typedSrc.priority;
        flag = typedSrc.flag;
        source_guid.copy_from(typedSrc.source_guid);
        related_source_guid.copy_from(typedSrc.related_source_guid);
        related_reader_guid.copy_from(typedSrc.related_reader_guid);
        return this;

    }

    /**
     * Two instances are equal only when all eleven fields match; reference-typed fields are
     * compared with their own equals methods.
     */
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof WriteParams_t)) {
            return false;
        }
        return (((WriteParams_t) other).identity.equals(this.identity) &&
                 ((WriteParams_t) other).source_timestamp.equals(this.source_timestamp) &&
                 ((WriteParams_t) other).cookie.equals(this.cookie) &&
                 ((WriteParams_t) other).handle.equals(this.handle) &&
                 ((WriteParams_t) other).priority == priority &&
                 ((WriteParams_t) other).flag == flag &&
                 ((WriteParams_t) other).source_guid.equals(this.source_guid) &&
                 ((WriteParams_t) other).related_source_guid.equals(this.related_source_guid) &&
                 ((WriteParams_t) other).related_reader_guid.equals(this.related_reader_guid) &&
                 ((WriteParams_t) other).related_sample_identity.equals(this.related_sample_identity) &&
                 ((WriteParams_t) other).replace_auto == replace_auto);
    }

    /**
     * Sums the hash codes of exactly the fields that equals compares, so equal objects always hash
     * alike; int overflow simply wraps, which keeps the sum valid as a hash.
     */
    public int hashCode() {

        int hash = identity.hashCode();
        hash = hash + source_timestamp.hashCode();
        hash = hash + cookie.hashCode();
        hash = hash + handle.hashCode();
        hash = hash + priority;

        hash = hash + related_sample_identity.hashCode();
        hash = hash + source_guid.hashCode();
        hash = hash + related_source_guid.hashCode();
        hash = hash + related_reader_guid.hashCode();
        hash = hash + flag;
        // 1231 and 1237 are the values java.lang.Boolean.hashCode returns for true and false.
        hash = hash + (replace_auto ? 1231 : 1237);

        return hash;
    }

    /**
     * Resets the identity, the source timestamp and the GUID fields.
     */
    public void reset() {

        // Only identity, source_timestamp and the three GUID fields are reset; replace_auto,
        // related_sample_identity, cookie, handle, priority and flag keep their current values.
        // source_guid is set to GUID_AUTO, as in a newly constructed object.
        identity.copy_from(SampleIdentity_t.AUTO_SAMPLE_IDENTITY);
        source_timestamp.copy_from(Time_t.TIME_INVALID);
        source_guid.copy_from(GUID_t.GUID_AUTO);
        related_source_guid.copy_from(GUID_t.GUID_UNKNOWN);
        related_reader_guid.copy_from(GUID_t.GUID_UNKNOWN);

    }

    public void pull_from_nativeI(long pointer) {
        long offset;

        offset = get_native_identityI(pointer);
        identity.pull_from_nativeI(offset);

        offset = get_native_source_timestampI(pointer);
        source_timestamp.pull_from_nativeI(offset);

        offset = get_native_cookieI(pointer);
        cookie.pull_from_nativeI(offset);

        offset = get_native_handleI(pointer);
        handle.pull_from_nativeI(offset);

        offset = get_native_related_sample_identityI(pointer);
        related_sample_identity.pull_from_nativeI(offset);

        // The native flag arrives as a number, and any nonzero value becomes true.
        replace_auto = (get_native_replace_autoI(pointer) != 0);
        priority = get_native_priorityI(pointer);
        flag = get_native_flagI(pointer);

        offset = get_native_source_guidI(pointer);
        source_guid.pull_from_nativeI(offset);

        offset = get_native_related_source_guidI(pointer);
        related_source_guid.pull_from_nativeI(offset);

        offset = get_native_related_reader_guidI(pointer);
        related_reader_guid.pull_from_nativeI(offset);
    }

    /**
     * Writes this object into the native structure at pointer, field by field, by the same address
     * lookups pull_from_nativeI uses.
     */
    public void push_to_nativeI(long pointer) {
        long offset;

        offset = get_native_identityI(pointer);
        identity.push_to_nativeI(offset);

        offset = get_native_source_timestampI(pointer);
        source_timestamp.push_to_nativeI(offset);

        offset = get_native_cookieI(pointer);
        cookie.push_to_nativeI(offset);

        offset = get_native_handleI(pointer);
        handle.push_to_nativeI(offset);

        offset = get_native_related_sample_identityI(pointer);
        related_sample_identity.push_to_nativeI(offset);

        set_native_replace_autoI(pointer, replace_auto);

        set_native_priorityI(pointer, priority);
        set_native_flagI(pointer, flag);

        offset = get_native_source_guidI(pointer);
        source_guid.push_to_nativeI(offset);

        offset = get_native_related_source_guidI(pointer);
        related_source_guid.push_to_nativeI(offset);

        offset = get_native_related_reader_guidI(pointer);
        related_reader_guid.push_to_nativeI(offset);
    }

    private static native long get_native_identityI(long pointer);
    private static native long get_native_source_timestampI(long pointer);
    private static native long get_native_cookieI(long pointer);
    private static native long get_native_handleI(long pointer);
    private static native long get_native_related_sample_identityI(long pointer);
    private static native long get_native_replace_autoI(long pointer);
    private static native void set_native_replace_autoI(long pointer, boolean value);
    private static native int get_native_priorityI(long pointer);
    private static native void set_native_priorityI(long pointer, int value);
    private static native int get_native_flagI(long pointer);
    private static native void set_native_flagI(long pointer, int value);
    private static native long get_native_source_guidI(long pointer);
    private static native long get_native_related_source_guidI(long pointer);
    private static native long get_native_related_reader_guidI(long pointer);

}
