package com.lornevex.dds.typecode;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.Serializable;

/**
 * Class containing a set of XTypes annotations that can be attached to a type or member.
 *
 * <p>
 * This class allows pushing or pulling from native code.
 */
public class Annotations implements Serializable {
    private static final long serialVersionUID = 7135122193240332161L;

    /**
     * Construct an {@code Annotations} with no annotations set.
     */
    public Annotations() {
        _default = null;
        _min = null;
        _max = null;
        _unit = null;
        _allowedDataRepresentationMask = 0;
        _isNested = false;
        _isAutoIdHash = false;
    }

    /**
     * Copy constructor.
     *
     * @param other
     *            The {@code Annotations} object to copy from.
     */
    public Annotations(Annotations other) {
        // The parameter values are shared by reference, not duplicated, so changing one through
        // either object is visible in both.
        _default = other.default_annotation();
        _min = other.min_annotation();
        _max = other.max_annotation();
        _unit = other.unit_annotation();
        // Read through the field rather than a getter; the field is public, so callers may also
        // set it directly.
        _allowedDataRepresentationMask = other._allowedDataRepresentationMask;
        _isNested = other._isNested;
        _isAutoIdHash = other._isAutoIdHash;
    }

    /**
     * Set the default value annotation.
     *
     * <p>
     * The value should be set to {@code null} if no such annotation exists.
     *
     * @param _default
     *            The {@code AnnotationParameterValue} representing the default annotation.
     */
    public void default_annotation(AnnotationParameterValue _default) {
        this._default = _default;
    }

    /**
     * Get the default value annotation.
     *
     * @return A reference to the default value annotation.
     */
    public AnnotationParameterValue default_annotation() {
        return this._default;
    }

    /**
     * Set the minimum value annotation.
     *
     * <p>
     * The value should be set to {@code null} if no such annotation exists.
     *
     * @param _min
     *            The {@code AnnotationParameterValue} representing the minimum annotation.
     */
    public void min_annotation(AnnotationParameterValue _min) {
        this._min = _min;
    }

    /**
     * Get the minimum value annotation.
     *
     * @return A reference to the minimum value annotation.
     */
    public AnnotationParameterValue min_annotation() {
        return this._min;
    }

    /**
     * Set the maximum value annotation.
     *
     * <p>
     * The value should be set to {@code null} if no such annotation exists.
     *
     * @param _max
     *            The {@code AnnotationParameterValue} representing the maximum annotation.
     */
    public void max_annotation(AnnotationParameterValue _max) {
        this._max = _max;
    }

    /**
     * Get the maximum value annotation.
     *
     * @return A reference to the maximum value annotation.
     */
    public AnnotationParameterValue max_annotation() {
        return this._max;
    }

    /**
     * Set the unit string annotation.
     *
     * <p>
     * The value should be set to {@code null} or empty if no unit string annotation exists.
     *
     * @param _unit
     *            The string representing the unit.
     */
    public void unit_annotation(String _unit) {
        // An empty unit is stored as null, so "" and null are one state for equals, hashCode,
        // toString and the push to native code.
        this._unit = (_unit == null || _unit.isEmpty() ? null : _unit);
    }

    /**
     * Get the unit annotation string.
     *
     * @return A Java String representing the unit annotation.
     */
    public String unit_annotation() {
        // Fields set directly, by deserialization or by pull_from_nativeI, can still hold an empty
        // string, so the getter folds it to null again.
        return ((this._unit == null || this._unit.isEmpty()) ? null : this._unit);
    }

    /**
     * Set the allowed data representations bitmask.
     *
     * @param mask The allowed data representations bitmask.
     */
    public void allowed_data_representation_mask(int mask) {
        this._allowedDataRepresentationMask = mask;
    }

    /**
     * Get the allowed data representations bitmask.
     *
     * @return The allowed data representations bitmask.
     */
    public int allowed_data_representation_mask() {
        return this._allowedDataRepresentationMask;
    }

    /**
     * Set if the type is flattened or serialized by reference.
     *
     * @param is_nested Whether the  type is flattened or serialized by reference.
     */
    public void is_nested(boolean is_nested) {
        this._isNested = is_nested;
    }

    /**
     * Check if type is flattened or serialized by reference.
     *
     * @return Whether the type is flattened or serialized by reference.
     */
    public boolean is_nested() {
        return this._isNested;
    }

    /**
     * Set if the @ID(:HASH) annotation has been specified.
     *
     * @param is_autoid_hash Whether the type value-member ID mapping should be done using an automatic hash function.
     */
    public void is_autoid_hash(boolean is_autoid_hash) {
        this._isAutoIdHash = is_autoid_hash;
    }

    /**
     * Check if the @ID(:HASH) annotation has been specified.
     *
     * @return Whether the type value-member ID mapping should be done using an automatic hash function.
     */
    public boolean is_autoid_hash() {
        return this._isAutoIdHash;
    }

    /**
     * Two sets are equal only when every annotation matches, with null parameters equal only to
     * null; the exact class is compared so subclasses never equal this class.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (this.getClass() != obj.getClass()) {
            return false;
        }

        Annotations otherObj = (Annotations) obj;

        // Check default
        AnnotationParameterValue thisParam = this.default_annotation();
        AnnotationParameterValue otherParam = otherObj.default_annotation();

        if (thisParam != null && otherParam != null) {
            if (!thisParam.equals(otherParam)) {
                return false;
            }
        } else {
            // Reached when at least one side is null, so this holds only when both are null.
            if (thisParam != otherParam) {
                return false;
            }
        }

        // Check min
        thisParam = this.min_annotation();
        otherParam = otherObj.min_annotation();

        if (thisParam != null && otherParam != null) {
            if (!thisParam.equals(otherParam)) {
                return false;
            }
        } else {
            if (thisParam != otherParam) {
                return false;
            }
        }

        // Check max
        thisParam = this.max_annotation();
        otherParam = otherObj.max_annotation();

        if (thisParam != null && otherParam != null) {
            if (!thisParam.equals(otherParam)) {
                return false;
            }
        } else {
            if (thisParam != otherParam) {
                return false;
            }
        }

        // Check unit
        String thisUnit = this.unit_annotation();
        String otherUnit = otherObj.unit_annotation();

        if (thisUnit != null && otherUnit != null) {
            if (!thisUnit.equals(otherUnit)) {
                return false;
            }
        } else {
            if (thisUnit != otherUnit) {
                return false;
            }
        }

        // int
        if (this._allowedDataRepresentationMask != otherObj._allowedDataRepresentationMask) {
            return false;
        }

        // bools
        if (this._isNested != otherObj._isNested) {
            return false;
        }
        if (this._isAutoIdHash != otherObj._isAutoIdHash) {
            return false;
        }

        return true;
    }

    /**
     * Each field is summed so that objects equal under equals give the same hash; an empty unit
     * adds nothing, as null does, to match equals.
     */
    public int hashCode() {
        int hash = 0;

        if (_default != null) {
            hash += _default.hashCode();
        }
        if (_min != null) {
            hash += _min.hashCode();
        }
        if (_max != null) {
            hash += _max.hashCode();
        }
        if (_unit != null && !_unit.isEmpty()) {
            hash += _unit.hashCode();
        }

        // Fields are summed rather than mixed, so for example nested=true with autoid=false hashes
        // the same as the reverse.
        hash += _allowedDataRepresentationMask;
        hash += _isNested ? 1 : 0;
        hash += _isAutoIdHash ? 1 : 0;

        return hash;
    }

    /**
     * Print annotations to a string using the specified indentation level.
     *
     * @param indent
     *            The number of spaces in front of the output.
     * @return A Java String representation of the inner state.
     */
    public String toString(int indent) {
        // Parameter values print themselves with their own indentation; the unit line is indented
        // here, while the mask, nested and autoid tags are appended without indentation or line
        // breaks.
        StringBuffer strBuffer = new StringBuffer();

        // Default annotations
        if (_default != null) {
            strBuffer.append(_default.toString("default", indent));
        }

        // Min annotation
        if (_min != null) {
            strBuffer.append(_min.toString("min", indent));
        }

        // Max annotation
        if (_max != null) {
            strBuffer.append(_max.toString("max", indent));
        }

        // Unit annotation
        if (_unit != null && !_unit.isEmpty()) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append("@unit(\"" + _unit + "\")\n");
        }

        // Allowed data representation mask annotation
        if (_allowedDataRepresentationMask != 0
                // Default mask which doesn't have to be printed
                && _allowedDataRepresentationMask != 5) {
            strBuffer.append("@allowed_data_representation_mask(" + _allowedDataRepresentationMask + ")");
        }

        // Nested annotation
        if (this._isNested) {
            strBuffer.append("@nested");
        }

        // Autoid hash annotation
        if (this._isAutoIdHash) {
            strBuffer.append("@autoid(HASH)");
        }

        return strBuffer.toString();
    }

    /**
     * Print annotations to a string.
     *
     * @return A Java String representation of the inner state.
     */
    public String toString() {
        return this.toString(0);
    }

    /**
     * Assign an {@code AnnotationParameterValue} to the specified native objects by assigning the values of the inner
     * objects.
     *
     * @param nativeAnnotations
     *            A handle to a set of annotations stored in native code.
     */
    public void push_to_nativeI(long nativeAnnotations) {
        // A zero handle means there is no native set to write into, so nothing is pushed and no
        // error is raised.
        if (nativeAnnotations == 0) {
            return;
        }

        // @default

        long nativeAnnotationParamValue = get_native_default_annotationI(nativeAnnotations);

        // A null Java parameter leaves the native parameter untouched rather than clearing it.
        if (this._default != null) {
            this._default.push_to_nativeI(nativeAnnotationParamValue);
        }

        // @min

        nativeAnnotationParamValue = get_native_min_annotationI(nativeAnnotations);

        if (this._min != null) {
            this._min.push_to_nativeI(nativeAnnotationParamValue);
        }

        // @max

        nativeAnnotationParamValue = get_native_max_annotationI(nativeAnnotations);

        if (this._max != null) {
            this._max.push_to_nativeI(nativeAnnotationParamValue);
        }

        // @unit

        if (!push_unit_to_nativeI(nativeAnnotations, this._unit)) {
            throw new RuntimeException("Failed to push unit annotation to native code");
        }

        // @allowed_data_representation_mask

        push_allowed_data_representation_mask_to_nativeI(nativeAnnotations, this._allowedDataRepresentationMask);

        // @nested

        push_is_nested_to_nativeI(nativeAnnotations, this._isNested);

        // @autoid(hash)

        push_is_autoid_hash_to_nativeI(nativeAnnotations, this._isAutoIdHash);
    }

    /**
     * Set an {@code AnnotationParameterValue} to the specified to be the value received from native code.
     *
     * <p>
     * This method deletes all existing annotation values before copying the new values.
     *
     * @param nativeAnnotations
     *            A handle to a set of annotations stored in native code.
     */
    public void pull_from_nativeI(long nativeAnnotations) {
        // Unlike push, a zero handle is not checked here and is passed straight to native code.
        long nativeValue = get_native_default_annotationI(nativeAnnotations);

        // A zero native handle means the annotation is absent, so the Java value is cleared to
        // null; otherwise a new object is built, never reused.
        if (nativeValue == 0) {
            this._default = null;
        } else {
            this._default = new AnnotationParameterValue();
            this._default.pull_from_nativeI(nativeValue);
        }

        nativeValue = get_native_min_annotationI(nativeAnnotations);

        if (nativeValue == 0) {
            this._min = null;
        } else {
            this._min = new AnnotationParameterValue();
            this._min.pull_from_nativeI(nativeValue);
        }

        nativeValue = get_native_max_annotationI(nativeAnnotations);

        if (nativeValue == 0) {
            this._max = null;
        } else {
            this._max = new AnnotationParameterValue();
            this._max.pull_from_nativeI(nativeValue);
        }

        // The string is stored as returned, so an empty result stays empty in the field; the unit
        // getter and equals still treat it as absent.
        this._unit = get_native_unitI(nativeAnnotations);

        this._allowedDataRepresentationMask = get_native_allowed_data_representation_maskI(nativeAnnotations);

        this._isNested = get_native_is_nestedI(nativeAnnotations);
        this._isAutoIdHash = get_native_is_autoid_hashI(nativeAnnotations);
    }

    // --- Private: -------------------------------------------------------

    /**
     * Get default annotation on a member from native code.
     *
     * @param nativeAnnotations
     *            A handle to a set of annotations stored in native code.
     * @return A handle to an {@code AnnotationParameterValue} in native code.
     */
    private static native long get_native_default_annotationI(long nativeAnnotations);

    /**
     * Get min annotation on a member from native code.
     *
     * @param nativeAnnotations
     *            A handle to a set of annotations stored in native code.
     * @return A handle to an {@code AnnotationParameterValue} in native code.
     */
    private static native long get_native_min_annotationI(long nativeAnnotations);

    /**
     * Get max annotation on a member from native code.
     *
     * @param nativeAnnotations
     *            A handle to a set of annotations stored in native code.
     * @return A handle to an {@code AnnotationParameterValue} in native code.
     */
    private static native long get_native_max_annotationI(long nativeAnnotations);

    /**
     * Send a request to native code to set the value of a {@code allowed_data_representation_mask} annotation.
     *
     * @param nativeAnnotations
     *            A handle to a set of annotations stored in native code.
     * @param mask
     *            The mask to set.
     */
    private static native void push_allowed_data_representation_mask_to_nativeI(long nativeAnnotations,
            int mask);

    /**
     * Get the value of the {@code allowed_data_representation_mask} annotation from native code.
     *
     * @param nativeAnnotations
     *            A handle to a set of annotations stored in native code.
     * @return The allowed data representation bitmask.
     */
    private static native int get_native_allowed_data_representation_maskI(long nativeAnnotations);

    /**
     * Get the value of the {@code nested} annotation from native code.
     *
     * @param nativeAnnotations
     *            A handle to a set of annotations stored in native code.
     * @return Whether the type is flattened or serialized by reference.
     */
    private static native boolean get_native_is_nestedI(long nativeAnnotations);

    /**
     * Send a request to native code to set the value of a {@code nested} annotation.
     *
     * @param nativeAnnotations
     *            A handle to a set of annotations stored in native code.
     * @param is_nested
     *            Whether the type is flattened or serialized by reference.
     */
    private static native void push_is_nested_to_nativeI(long nativeAnnotations, boolean is_nested);

    /**
     * Get the value of the {@code autoid(hash)} annotation from native code.
     *
     * @param nativeAnnotations
     *            A handle to a set of annotations stored in native code.
     * @return Whether the type is using autoid(hash).
     */
    private static native boolean get_native_is_autoid_hashI(long nativeAnnotations);

    /**
     * Send a request to native code to set the value of a {@code autoid(hash)} annotation.
     *
     * @param nativeAnnotations
     *            A handle to a set of annotations stored in native code.
     * @param is_autoid_hash
     *            Whether the type is using autoid(hash).
     */
    private static native void push_is_autoid_hash_to_nativeI(long nativeAnnotations, boolean is_autoid_hash);

    /**
     * Push a unit annotation onto this object using native code.
     *
     * @param nativeAnnotations
     *            A handle to a set of annotations stored in native code.
     * @param unit
     *            A reference to a Java string to set the unit annotation.
     * @return Whether the operation succeeded.
     */
    private static native boolean push_unit_to_nativeI(long nativeAnnotations, String unit);

    /**
     * Get the value of the {@code unit} annotation from native code.
     *
     * @param nativeAnnotations
     *            A handle to a set of annotations stored in native code.
     * @return A {@code String} representing the value of the unit annotation.
     */
    private static native String get_native_unitI(long nativeAnnotations);

    private AnnotationParameterValue _default;
    private AnnotationParameterValue _min;
    private AnnotationParameterValue _max;
    private String _unit;
    /**
     * Public, unlike the other fields, so code outside this class can change it without the
     * setter.
     */
    public int _allowedDataRepresentationMask;
    private boolean _isNested;
    private boolean _isAutoIdHash;
}
