/* Stand-in for the distributed logger's generated types: not the distributed logger. */
package com.lornevex.dl.admin;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
 * The verbosity of one category of the middleware logger.
 */
public class RTILoggerCategoryAndVerbosity implements Copyable, Serializable {

    public RTILoggerCategory category = (RTILoggerCategory) RTILoggerCategory.create();

    public RTILoggerVerbosity verbosity = (RTILoggerVerbosity) RTILoggerVerbosity.create();

    public RTILoggerCategoryAndVerbosity() {
    }

    public RTILoggerCategoryAndVerbosity(RTILoggerCategoryAndVerbosity other) {

        this();
        copy_from(other);
    }

    /**
     * Factory used by the type support and the sequences when they need a fresh sample.
     */
    public static Object create() {
        RTILoggerCategoryAndVerbosity self;
        self = new RTILoggerCategoryAndVerbosity();
        self.clear();
        return self;
    }

    public void clear() {

        category = RTILoggerCategory.create();
        verbosity = RTILoggerVerbosity.create();
    }

    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (getClass() != o.getClass()) {
            return false;
        }

        RTILoggerCategoryAndVerbosity otherObj = (RTILoggerCategoryAndVerbosity)o;

        if(!category.equals(otherObj.category)) {
            return false;
        }
        if(!verbosity.equals(otherObj.verbosity)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        int __result = 0;
        __result += category.hashCode();
        __result += verbosity.hashCode();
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

        RTILoggerCategoryAndVerbosity typedSrc = (RTILoggerCategoryAndVerbosity) src;
        RTILoggerCategoryAndVerbosity typedDst = this;

        typedDst.category = typedSrc.category;
        typedDst.verbosity = typedSrc.verbosity;

        return this;
    }

    public String toString(){
        return toString("", 0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        strBuffer.append(category.toString("category ", indent+1));
        strBuffer.append(verbosity.toString("verbosity ", indent+1));

        return strBuffer.toString();
    }

}
