package com.lornevex.dds.monitor.test;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * Sample type for the test topic: a single double field, kept in step with the member list in
 * TestDataTypeCode.
 */
public class TestData implements Copyable, Serializable{

    public double data = 0;
    
    public TestData() {

    }
    public TestData (TestData other) {

        this();
        copy_from(other);
    }

    /**
     * Factory used by TestDataSeq when it needs a fresh element to copy into.
     */
    public static Object create() {
        TestData self;
        self = new  TestData();
        self.clear();
        return self;
    }

    public void clear() {

        data = 0;
    }

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }   

        if(getClass() != o.getClass()) {
            return false;
        }

        TestData otherObj = (TestData)o;
        // Compared with != on doubles, so NaN is never equal to itself and 0.0 equals -0.0.
        if(data != otherObj.data) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int __result = 0;
        // The truncated value is the hash: 2.7 and 2.1 both hash to 2, and values beyond int range
        // clamp to its limits.
        __result += (int)data;
        return __result;
    }

    /**
    * This is the implementation of the <code>Copyable</code> interface.
    * This method will perform a deep copy of <code>src</code>
    * 
    * @param src The Object which contains the data to be copied.
    * @return Returns <code>this</code>.
    * @exception NullPointerException If <code>src</code> is null.
    * @exception ClassCastException If <code>src</code> is not the 
    * same type as <code>this</code>.
    * @see com.lornevex.dds.infrastructure.Copyable#copy_from(java.lang.Object)
    */
    public Object copy_from(Object src) {

        TestData typedSrc = (TestData) src;
        
        data = typedSrc.data;

        return this;
    }

    public String toString(){
        return toString("", 0);
    }

    /**
     * A null desc leaves out the header line; the field is always indented one level deeper than
     * indent.
     */
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();        

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent+1);        
        strBuffer.append("data: ").append(data).append("\n");

        return strBuffer.toString();
    }

}
