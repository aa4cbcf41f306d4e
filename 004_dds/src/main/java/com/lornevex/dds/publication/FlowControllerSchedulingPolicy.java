/*
 * Defines the three FlowController scheduling policies as shared constants with ordinals 0, 1 and
 * 2. valueOf maps an ordinal back to its constant through the superclass's findByOrdinal.
 * readResolve makes deserialization return that same shared constant.
 */
package com.lornevex.dds.publication;

import java.io.ObjectStreamException;

/**
 * This class represents a type of <code>FlowController</code>'s scheduling
 * policy.
 */
public class FlowControllerSchedulingPolicy extends com.lornevex.dds.util.Enum {
    /**
     * Round-robin scheduling policy.
     */
    public static final FlowControllerSchedulingPolicy RR_FLOW_CONTROLLER_SCHED_POLICY =
    new FlowControllerSchedulingPolicy("RR_FLOW_CONTROLLER_SCHED_POLICY",0);

    /**
     * Earliest deadline first scheduling policy.
     */
    public static final FlowControllerSchedulingPolicy EDF_FLOW_CONTROLLER_SCHED_POLICY =
    new FlowControllerSchedulingPolicy("EDF_FLOW_CONTROLLER_SCHED_POLICY",1);

    /**
     * Highest priority first scheduling policy.
     */
    public static final FlowControllerSchedulingPolicy HPF_FLOW_CONTROLLER_SCHED_POLICY =
    new FlowControllerSchedulingPolicy("HPF_FLOW_CONTROLLER_SCHED_POLICY",2);

    // Used to initialize findByOrdinal()
    static Class flowControllerSchedulingPolicyClass=null;
    /**
     * The class object is loaded on first use and cached. For example, valueOf(2) gives
     * HPF_FLOW_CONTROLLER_SCHED_POLICY.
     */
    static FlowControllerSchedulingPolicy valueOf(int ordinal) {
        return (FlowControllerSchedulingPolicy) findByOrdinal(
            (flowControllerSchedulingPolicyClass!=null)?flowControllerSchedulingPolicyClass:(flowControllerSchedulingPolicyClass=loadClass("com.lornevex.dds.publication.FlowControllerSchedulingPolicy")),
            ordinal);
    }
    
    /**
     * Swapping the deserialized copy for the registered constant with the same ordinal keeps ==
     * comparisons working after serialization.
     */
    protected Object readResolve() throws ObjectStreamException {
        return valueOf(_ordinal);
    }

    private FlowControllerSchedulingPolicy(String name,int ordinal) {
        super(name,ordinal);
    }


  /**
   * A ClassNotFoundException becomes a NoClassDefFoundError that carries it as the cause.
   */
  static Class loadClass(String className) {

    Class cls = null;
    try {
        cls = Class.forName(className);

     } catch (ClassNotFoundException ex) {
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
    }
    return cls;
  }

}
