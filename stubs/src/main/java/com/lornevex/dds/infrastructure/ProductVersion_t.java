/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * The version of the product a participant runs: major, minor, release and revision.
 * Releases before major version 5 hold a letter in <code>release</code>.
 */
public final class ProductVersion_t extends Struct implements Copyable, Comparable<ProductVersion_t>
{
    static final long serialVersionUID = 84058130788508577L;

    /**
     * Major product version.
     */
    public char major = (char) 0;

    /**
     * Minor product version.
     */
    public char minor = (char) 0;

    /**
     * Release letter (before version 5) or number.
     */
    public char release = (char) 0;

    /**
     * Revision number.
     */
    public char revision = (char) 0;

    public ProductVersion_t() {
    }

    /**
     * A version from its parts: major, minor, release and revision, in that order.
     */
    public ProductVersion_t(int[] parts) {
        major = (char) parts[0];
        minor = (char) parts[1];
        release = (char) parts[2];
        revision = (char) parts[3];
    }

    /**
     * Orders versions by major, minor, release, then revision.
     */
    public int compareTo(ProductVersion_t other) {
        int result = Character.compare(major, other.major);
        if (result == 0) {
            result = Character.compare(minor, other.minor);
        }
        if (result == 0) {
            result = Character.compare(release, other.release);
        }
        if (result == 0) {
            result = Character.compare(revision, other.revision);
        }
        return result;
    }

    /**
     * Reads this value from the one kept in a scratchpad of {@link EntityImpl}, this stand-in's
     * native side.
     */
    public void pull_from_nativeI(long native_peer) {
        Object kept = EntityImpl.get_scratchpad_valueI(native_peer);
        if (kept != null) {
            copy_from(kept);
        }
    }

    /**
     * Keeps a copy of this value in a scratchpad of {@link EntityImpl}.
     */
    public void push_to_nativeI(long native_peer) {
        EntityImpl.set_scratchpad_valueI(native_peer, NativeStructMixin.deep_copyI(this));
    }

    public Object copy_from(Object src) {
        ProductVersion_t other = (ProductVersion_t) src;
        major = other.major;
        minor = other.minor;
        release = other.release;
        revision = other.revision;
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductVersion_t)) {
            return false;
        }
        ProductVersion_t other = (ProductVersion_t) o;
        return major == other.major
            && minor == other.minor
            && release == other.release
            && revision == other.revision;
    }

    public int hashCode() {
        int result = 0;
        result = 31 * result + major;
        result = 31 * result + minor;
        result = 31 * result + release;
        result = 31 * result + revision;
        return result;
    }

    public String toString() {
        return "ProductVersion_t["
            + "major=" + major
            + ", minor=" + minor
            + ", release=" + release
            + ", revision=" + revision + "]";
    }
}
