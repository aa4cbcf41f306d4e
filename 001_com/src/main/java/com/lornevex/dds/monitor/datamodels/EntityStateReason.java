package com.lornevex.dds.monitor.datamodels;

import com.lornevex.dds.cdr.CdrHelper;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * This class is the object that is passed in EntityStatus Topic for representing
 * a reason that caused an entity's state to be other than normal. Its content can
 * specify a description of the reason, and other info about the reason that aid a
 * user in understanding why something went wrong. For example, the description could
 * be "slow consumers", and the actual reason info could be "reader zzz is slow".
 * 
 * @see EntityStateManager
 */
public class EntityStateReason implements Externalizable {

	private static final long serialVersionUID = -8312080672016359952L;
	
	/**
	 * Current state this reason represents.
	 */
	public EntityState state = EntityState.NORMAL;
	/**
	 * Offending field name of this reason.
	 */
	public String field = "";
	/**
	 * Other reason(s) that had caused the entity's state to be where it currently
	 * is, or its logged (past) states.
	 */
    public String reason = "";
    
    public static Object create() {
        return new EntityStateReason();
    }

    /**
     * Compares state, field and reason; all three are assumed non-null, and a null field or reason
     * throws NullPointerException.
     */
    public boolean equals(Object o) {
        
        if (o == null) {
            return false;
        }
        
        if (getClass() != o.getClass()) {
            return false;
        }
        
        final EntityStateReason otherObj = (EntityStateReason) o;
        
        if (!this.state.equals(otherObj.state)) {
            return false;
        }

        if (!this.field.equals(otherObj.field)) {
            return false;
        }

        if (!this.reason.equals(otherObj.reason)) {
            return false;
        }

        return true;
    }

    /**
     * Sums the hashes of the same three fields equals compares, so equal objects get equal hashes.
     */
    public int hashCode() {
        int result = 0;
        
        result = result +  this.state.hashCode();
        result = result +  this.field.hashCode();
        result = result +  this.reason.hashCode();
        
        return result;
    }

    public String toString() {
        return this.toString("", 0);
    }
    
    /**
     * A null desc omits the heading line; the fields are always indented one level deeper than
     * indent.
     */
    public String toString(String desc, int indent) {

        StringBuffer strBuffer = new StringBuffer();
        
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("state ");
        strBuffer.append(this.state.toString()).append("\n");

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("field" ).append(": ").append(this.field).append("\n");

        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("reason" ).append(": ").append(this.reason).append("\n");

        return strBuffer.toString();
    }
    
    /**
     * Must mirror writeExternal order: state, field, reason.
     */
    @Override
    public void readExternal(java.io.ObjectInput in) throws java.io.IOException,
            ClassNotFoundException {
        this.state = (EntityState) in.readObject();
        this.field = in.readUTF();
        this.reason = in.readUTF();
    }

    @Override
    public void writeExternal(java.io.ObjectOutput out) throws java.io.IOException {
        out.writeObject(this.state);
        out.writeUTF(this.field);
        out.writeUTF(this.reason);
    }

}
