/*
 * Holds two boolean shared-memory transfer settings as public mutable fields, with field-by-field
 * equality, hashing, copying and an indented text dump. create and the copy constructor both start
 * from the no-argument constructor. The copy constructor then fills the fields through copy_from,
 * which returns this so that sequence code can store the result directly.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

/**
* <b>IDL definition:</b>
* <pre>
* struct DataWriterShmemRefTransferModeSettings {<br/>    boolean enable_data_consistency_check;<br/>    boolean initialize_data;<br/>};
* </pre>
* 
*/
public class DataWriterShmemRefTransferModeSettings implements Copyable , Serializable
 {

 
    private static final long serialVersionUID = 983890822L;
 

    public boolean enable_data_consistency_check = false;
    public boolean initialize_data = false;

    public DataWriterShmemRefTransferModeSettings(){}
    /**
     * Passing null fails with a NullPointerException inside copy_from, when the source fields are
     * read.
     */
    public DataWriterShmemRefTransferModeSettings(DataWriterShmemRefTransferModeSettings other) {
        this();
        copy_from(other);
    }

    /**
     * Returns Object so the sequence class can use it as a generic element factory; the new
     * instance already holds the false defaults.
     */
    public static Object create() {
        DataWriterShmemRefTransferModeSettings self;
        self = new DataWriterShmemRefTransferModeSettings();
        self.clear();
        return self;
    }

    public void clear() {
        enable_data_consistency_check = false;
        initialize_data = false;
    }

    @Override    
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }        

        // Because the classes must match exactly, an instance of a subclass never equals an
        // instance of this class.
        if(getClass() != o.getClass()) {
            return false;
        }

        DataWriterShmemRefTransferModeSettings otherObj = (DataWriterShmemRefTransferModeSettings)o;

        if(enable_data_consistency_check != otherObj.enable_data_consistency_check) {
            return false;
        }
        if(initialize_data != otherObj.initialize_data) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each flag adds 1 or 0 in turn: with both true the result is (1*31+1)*31+1 = 993, and
        // with both false it is 961, so equal objects hash alike.
        int __result = 1;
        __result = __result * 31 + (enable_data_consistency_check ? 1 : 0);
        __result = __result * 31 + (initialize_data ? 1 : 0);

        return __result;
    }

    public Object copy_from(Object src) {

        // A source of any other type fails this cast with a ClassCastException.
        DataWriterShmemRefTransferModeSettings typedSrc = (DataWriterShmemRefTransferModeSettings) src;
        DataWriterShmemRefTransferModeSettings typedDst = this;


        typedDst.enable_data_consistency_check = typedSrc.enable_data_consistency_check;
        typedDst.initialize_data = typedSrc.initialize_data;

        return this;
    }

    @Override
    public String toString(){
        return toString("", 0);
    }

    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();       

        // A null desc leaves out the header line, but the no-argument toString passes an empty
        // desc, so it still prints a lone colon line; the fields are printed one indent level
        // deeper.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent+1);        
        strBuffer.append("enable_data_consistency_check: ").append(enable_data_consistency_check).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);        
        strBuffer.append("initialize_data: ").append(initialize_data).append("\n");

        return strBuffer.toString();
    }
      
}
