package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

public class CompressionSettings_t implements Copyable, Serializable{

    private static final long serialVersionUID = -1047604614L;

    // --- Constructors: -----------------------------------------------

    public CompressionSettings_t() {

    }

    /**
     * Copy constructor.
     *
     * @param src CompressionSettings_t
     */
    public CompressionSettings_t(CompressionSettings_t src) {
        copy_from(src);
    }

    /**
     * Allocates a new CompressionSettings_t object.
     */
    public static Object create() {
        CompressionSettings_t self = new CompressionSettings_t();
        
        return self;
    }


    // --- Public Methods: ------------------------------------------------

    /**
     * Provides the ability to re-initialize an object instead of allocating
     * a new one.
     */
    public void clear() {

        // clear puts all three fields back to their initial value of 0, so a reused object matches
        // a newly built one.
        compression_ids= 0;
        writer_compression_level= 0;
        writer_compression_threshold= 0;

    }

    /**
     * Compares two objects for equality.
     *
     * @param o object to be compared
     * @return <code>true</code> if the objects are equal, <code>false</code> otherwise
     * @see java.lang.Object#equals(Object)
     */
    @Override
    public boolean equals(Object o){
        
        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        final CompressionSettings_t otherObj = (CompressionSettings_t)o;
        
        // Equality requires all three int fields to match, and the exact runtime class as well, so
        // a subclass instance never equals a base instance.
        if( compression_ids != otherObj.compression_ids) {
            return false;
        }    
        
        if( writer_compression_level != otherObj.writer_compression_level) {
            return false;
        }    
        
        if( writer_compression_threshold != otherObj.writer_compression_threshold) {
            return false;
        }    
        
        return true;
    }

    /**
     * Overrides the hashCode method.
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // This uses the 31-multiplier fold over the same three fields that equals compares,
        // keeping the two consistent. For example, with the fields 1, 2 and 3: ((31+1)*31+2)*31+3
        // = 30817.
        int __result = 1;
        __result = 31 * __result + compression_ids;
        __result = 31 * __result + writer_compression_level;
        __result = 31 * __result + writer_compression_threshold;
        return __result;
    }

    /**
     * This method will perform a copy of <code>src</code>.
     *
     * @param src object to be copied
     * @return this object
     * @see com.lornevex.dds.infrastructure.Copyable#copy_from(java.lang.Object)
     */
    @Override
    public Object copy_from(Object src) {

        // src must be a CompressionSettings_t. A null src throws NullPointerException, and any
        // other type throws ClassCastException.
        final CompressionSettings_t typedSrc = (CompressionSettings_t) src;
        final CompressionSettings_t typedDst = this;

        typedDst.compression_ids = typedSrc.compression_ids;
        typedDst.writer_compression_level = typedSrc.writer_compression_level;
        typedDst.writer_compression_threshold = typedSrc.writer_compression_threshold;

        return this;
    }

    /**
     * Helper method for generating a printable string representation of a
     * <code>CompressionSettings_t</code>.
     *
     * @return printable string representation
     */
    @Override
    public String toString() {
        return toString("", 0);
    }

    /**
     * Helper method for generating a printable string representation of a
     * <code>CompressionSettings_t</code>.
     *
     * @param desc description of element to be converted to string
     * @param indent indentation level to use in display
     *
     * @return printable string representation
     */
    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();

        // A null desc leaves out the heading line, while an empty desc still prints ":". The
        // fields are always indented one level deeper than indent.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("compression_ids: ").append(compression_ids).append("\n");

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("writer_compression_level: ").append(writer_compression_level).append("\n");

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("writer_compression_threshold: ").append(writer_compression_threshold).append("\n");

        return strBuffer.toString();

    }

    public int compression_ids = 0;

    public int writer_compression_level = 0;

    public int writer_compression_threshold = 0;

}
