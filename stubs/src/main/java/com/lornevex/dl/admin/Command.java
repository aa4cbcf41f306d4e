/* Stand-in for the distributed logger's generated types: not the distributed logger. */
package com.lornevex.dl.admin;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.infrastructure.RETCODE_ILLEGAL_OPERATION;
import com.lornevex.dds.util.Union;

import java.io.Serializable;

/**
 * The command of a CommandRequest: one of the logger settings to change. Setting a member makes
 * it the active one; the discriminator 0 selects no member.
 */
public class Command extends Union implements Copyable, Serializable {

    public Command() {
        _d = getDefaultDiscriminator();
    }

    public Command(Command other) {
        this();
        copy_from(other);
    }

    public static Object create() {
        Command self;
        self = new Command();
        self.clear();
        return self;
    }

    public void clear() {
        _d = getDefaultDiscriminator();
        if (categoryAndVerbosity != null) {
            categoryAndVerbosity.clear();
        }
        printFormat = RTILoggerPrintFormat.create();
        filterLevel = 0;
    }

    public static int getDefaultDiscriminator() {
        return 0;
    }

    public int discriminator() {
        return _d;
    }

    public int _d = 0;

    private void verifycategoryAndVerbosity(int discriminator) {
        if (discriminator != 1)
            throw new RETCODE_ILLEGAL_OPERATION();
    }
    public RTILoggerCategoryAndVerbositySeq categoryAndVerbosity() {
        verifycategoryAndVerbosity(_d);
        return categoryAndVerbosity;
    }
    public void categoryAndVerbosity(RTILoggerCategoryAndVerbositySeq __value) {
        _d = 1;
        categoryAndVerbosity = __value;
    }
    public RTILoggerCategoryAndVerbositySeq categoryAndVerbosity = new RTILoggerCategoryAndVerbositySeq((5));

    private void verifyprintFormat(int discriminator) {
        if (discriminator != 2)
            throw new RETCODE_ILLEGAL_OPERATION();
    }
    public RTILoggerPrintFormat printFormat() {
        verifyprintFormat(_d);
        return printFormat;
    }
    public void printFormat(RTILoggerPrintFormat __value) {
        _d = 2;
        printFormat = __value;
    }
    public RTILoggerPrintFormat printFormat = (RTILoggerPrintFormat) RTILoggerPrintFormat.create();

    private void verifyfilterLevel(int discriminator) {
        if (discriminator != 3)
            throw new RETCODE_ILLEGAL_OPERATION();
    }
    public int filterLevel() {
        verifyfilterLevel(_d);
        return filterLevel;
    }
    public void filterLevel(int __value) {
        _d = 3;
        filterLevel = __value;
    }
    public int filterLevel = 0;

    public boolean equals(Object o) {

        if (o == null) { return false; }
        if (getClass() != o.getClass()) { return false; }

        Command otherObj = (Command) o;

        if (_d != otherObj._d) return false;

        if (_d == 1) {
            if (!categoryAndVerbosity.equals(otherObj.categoryAndVerbosity)) return false;
        } else if (_d == 2) {
            if (!printFormat.equals(otherObj.printFormat)) return false;
        } else if (_d == 3) {
            if (filterLevel != otherObj.filterLevel) return false;
        }
        return true;
    }

    public int hashCode() {
        int __result = 1;

        if (_d == 1) {
            __result = 31*__result + categoryAndVerbosity.hashCode();
        } else if (_d == 2) {
            __result = 31*__result + printFormat.hashCode();
        } else if (_d == 3) {
            __result = 31*__result + filterLevel;
        }
        return __result;
    }

    public Object copy_from(Object src) {

        Command typedSrc = (Command) src;
        Command typedDst = this;

        typedDst._d = typedSrc._d;

        if (_d == 1) {
            typedDst.categoryAndVerbosity.copy_from(typedSrc.categoryAndVerbosity);
        } else if (_d == 2) {
            typedDst.printFormat = typedSrc.printFormat;
        } else if (_d == 3) {
            typedDst.filterLevel = typedSrc.filterLevel;
        }
        return this;
    }

    public String toString() {
        return toString("", 0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();

        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("_d: ").append(_d).append("\n");

        if (_d == 1) {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("categoryAndVerbosity:\n");
            for (int i__ = 0; i__ < categoryAndVerbosity.size(); ++i__) {
                strBuffer.append(((RTILoggerCategoryAndVerbosity) categoryAndVerbosity.get(i__)).toString("["+Integer.toString(i__)+"]", indent+2));
            }
        } else if (_d == 2) {
            strBuffer.append(printFormat.toString("printFormat ", indent+1));
        } else if (_d == 3) {
            CdrHelper.printIndent(strBuffer, indent+1);
            strBuffer.append("filterLevel: ").append(filterLevel).append("\n");
        }

        return strBuffer.toString();
    }

}
