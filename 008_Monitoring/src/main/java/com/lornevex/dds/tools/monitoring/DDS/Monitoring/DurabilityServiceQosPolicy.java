/*
 * Holds the durability-service settings as public fields: a cleanup delay in a nested Duration_t,
 * a history kind, and four int limits. create() builds an instance and resets it through clear(),
 * while the copy constructor and copy_from overwrite every field from another instance. The nested
 * delay and history kind are copied through their own copy_from rather than shared by reference.
 * equals and hashCode cover the same six fields in the same order, so equal instances hash alike,
 * and toString prints one indented line per field.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.cdr.CdrHelper;
import com.lornevex.dds.infrastructure.Copyable;

import java.io.Serializable;

//Implementation for DDS type DurabilityServiceQosPolicy

/**

    DDS.Monitoring.DurabilityServiceQosPolicy

    <p> Monitoring representation of the durability service QoS policy: the cleanup delay
    and the history and resource-limit settings of the durability service.
*/
public class DurabilityServiceQosPolicy   implements Copyable, Serializable{

    /**
     * Fixed identifier for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1926482631L;

    /**
	   The cleanup delay of the durability service.
    */
    public  Duration_t service_cleanup_delay = (Duration_t)Duration_t.create();        
    /**
	    The history kind used by the durability service.
    */
    public  HistoryQosPolicyKind history_kind = HistoryQosPolicyKind.valueOf(0);        
    /**
    	The history depth used by the durability service.
    */
    public  int     	      history_depth = 0;        
    /**
	    The maximum number of samples.
    */
    public  int     	      max_samples = 0;        
    /**
	    The maximum number of instances.
    */
    public  int     	      max_instances = 0;        
    /**
	    The maximum number of samples per instance.
    */
    public  int     	      max_samples_per_instance = 0;        

    /**
     * The field initializers still apply: a new Duration_t from Duration_t.create(), history kind
     * valueOf(0) and zero limits.
     */
    public DurabilityServiceQosPolicy() {       
    }
    public DurabilityServiceQosPolicy (DurabilityServiceQosPolicy other) {
        // After the no-arg constructor has run, the nested objects from the field initializers are
        // the targets that copy_from writes into.
        this();
        copy_from(other);
    }

    public static Object create() {
        DurabilityServiceQosPolicy self;
        self = new  DurabilityServiceQosPolicy();                                                                         

        // Resets every field, so the returned instance has a cleared delay, history kind
        // valueOf(0) and zero limits.
        self.clear();                                                                                                              


        return self;
    }

    public void clear() { 
        // The delay is cleared in place rather than replaced, so anyone holding the same
        // Duration_t sees it cleared; a null delay stays null.
        if (service_cleanup_delay != null) {
            service_cleanup_delay.clear();
        }
        history_kind = HistoryQosPolicyKind.valueOf(0);
        history_depth = 0;
        max_samples = 0;
        max_instances = 0;
        max_samples_per_instance = 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Comparing classes rather than using instanceof means a subclass instance never equals a
        // base instance, even with identical fields.
        if (getClass() != o.getClass()) {
            return false;
        }

        DurabilityServiceQosPolicy otherObj = (DurabilityServiceQosPolicy)o;

        // Nested values are compared through their own equals; the int limits are compared
        // directly.
        if(!service_cleanup_delay.equals(otherObj.service_cleanup_delay)) {
            return false;
        }
        if(!history_kind.equals(otherObj.history_kind)) {
            return false;
        }
        if(history_depth != otherObj.history_depth) {
            return false;
        }
        if(max_samples != otherObj.max_samples) {
            return false;
        }
        if(max_instances != otherObj.max_instances) {
            return false;
        }
        if(max_samples_per_instance != otherObj.max_samples_per_instance) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // With nested hashes h1 and h2 and all limits zero, the fold gives (31*(31+h1)+h2)*31^4;
        // int overflow wraps silently.
        int __result = 1;
        __result = 31 * __result + service_cleanup_delay.hashCode();
        __result = 31 * __result + history_kind.hashCode();
        __result = 31 * __result + ((int)history_depth);
        __result = 31 * __result + ((int)max_samples);
        __result = 31 * __result + ((int)max_instances);
        __result = 31 * __result + ((int)max_samples_per_instance);

        return __result;
    }

    // -- Helper Methods -------------------------------------------------------
    
    @Override
    public Object copy_from(Object src) {
        
        // Throws ClassCastException if src is not a DurabilityServiceQosPolicy.
        DurabilityServiceQosPolicy typedSrc = (DurabilityServiceQosPolicy)src;
        DurabilityServiceQosPolicy typedDst = this;
        
        // The object returned by the nested copy_from becomes the field.
        typedDst.service_cleanup_delay = (Duration_t)typedDst.service_cleanup_delay.copy_from(typedSrc.service_cleanup_delay);
        typedDst.history_kind = (HistoryQosPolicyKind)typedDst.history_kind.copy_from(typedSrc.history_kind);
        typedDst.history_depth = typedSrc.history_depth;
        typedDst.max_samples = typedSrc.max_samples;
        typedDst.max_instances = typedSrc.max_instances;
        typedDst.max_samples_per_instance = typedSrc.max_samples_per_instance;
        
        // Returning this lets callers such as sequence copies store the result directly.
        return this;
    }
    
    @Override
    public String toString(){
        // Delegates with indent 0, so the field lines are indented one level.
        return toString("", 0);
    }
                                                                                                                                                                                                                                                                                                                
    public String toString(String desc, int indent) {
        StringBuffer strBuffer = new StringBuffer();
        
        // A null desc skips the heading line, but the fields still print at indent+1; with desc
        // "qos" and indent 1, "qos:" is printed at level 1 and the fields at level 2.
        if (desc != null) {
            CdrHelper.printIndent(strBuffer, indent);
            strBuffer.append(desc).append(":\n");
        }
                                                                                                                                        
        // Nested values print themselves with their own label at the next level.
        strBuffer.append(service_cleanup_delay.toString("service_cleanup_delay ", indent+1));
                                                                                                                                        
        strBuffer.append(history_kind.toString("history_kind ", indent+1));
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("history_depth: ").append(history_depth).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("max_samples: ").append(max_samples).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("max_instances: ").append(max_instances).append("\n");
        CdrHelper.printIndent(strBuffer, indent+1);
        strBuffer.append("max_samples_per_instance: ").append(max_samples_per_instance).append("\n");

        return strBuffer.toString();
    }
}
