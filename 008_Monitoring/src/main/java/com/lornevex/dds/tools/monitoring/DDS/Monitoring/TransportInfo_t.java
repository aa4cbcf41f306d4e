/*
 * Holds two int fields, class_id and message_size_max, as a copyable, serializable value object
 * with value equality, a hash consistent with it, field-by-field copying and indented text output.
 * create returns a cleared instance for the sequence class to fill, and the copy constructor
 * reuses copy_from.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

public class TransportInfo_t  implements  com.lornevex.dds.infrastructure.Copyable, java.io.Serializable   {
    private static final long serialVersionUID = -732920776L;

    public  int class_id = 0;
    public  int message_size_max = 0;

    public TransportInfo_t() {

    }

    public TransportInfo_t (TransportInfo_t other) {

        this();
        copy_from(other);

    }        


    // --- Static: ---------------------------------------------------------
    public static Object create() {
        TransportInfo_t self;
        self = new TransportInfo_t();
        self.clear();
        return self;
    }

    // --- Default methods: --------------------------------------------------

    public void clear() {

        class_id = 0;
        message_size_max = 0;

    }

    // -----------------------------------------------------------------------
    // Public Methods
    // -----------------------------------------------------------------------
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        // Comparing exact classes makes instances of different classes unequal even when both
        // fields match.
        if(getClass() != o.getClass()) {
            return false;
        }

        TransportInfo_t otherObj = (TransportInfo_t)o;

        if(this.class_id != otherObj.class_id) {
            return false;
        }
        if(this.message_size_max != otherObj.message_size_max) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int __result = 1;
        // Fields are folded in order with factor 31: class_id 2 and message_size_max 10 give
        // 1*31+2 = 33, then 33*31+10 = 1033; int overflow simply wraps.
        __result = (__result * 31) + class_id;
        __result = (__result * 31) + message_size_max;
        return __result;
    }

    public Object copy_from(Object src) {

        // The cast throws ClassCastException for a source of another class, and a null source
        // fails with NullPointerException on the first field read.
        TransportInfo_t typedSrc = (TransportInfo_t) src;
        TransportInfo_t typedDst = this;

        typedDst.class_id = (int) typedSrc.class_id;
        typedDst.message_size_max = (int) typedSrc.message_size_max;

        return this;
    }

    public String toString(){
        return toString("", 0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();        

        if (desc != null) {
            com.lornevex.dds.cdr.CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }


        // Each field goes on its own line at indent+1, so nested output sits one step inside the
        // desc header.
        com.lornevex.dds.cdr.CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("class_id: ").append(this.class_id).append("\n");  
        com.lornevex.dds.cdr.CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("message_size_max: ").append(this.message_size_max).append("\n");  

        return strBuffer.toString();
    }

}
