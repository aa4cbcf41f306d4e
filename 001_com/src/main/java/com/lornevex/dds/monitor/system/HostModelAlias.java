package com.lornevex.dds.monitor.system;

import com.lornevex.dds.topic.BuiltinTopicKey_t;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * An alias class (a mapping to another class) for host data that is returned by DDS
 */
public class HostModelAlias 
extends HostModel
{
  /**
   * Overloaded constructor
   * @param keyParam builtin key
   * @param host host model 
   */
  public HostModelAlias(BuiltinTopicKey_t keyParam, HostModel host)
  {
    // All state is set by the parent; this subclass adds no fields.
    super (keyParam, host.inetAddress);
  }
  
  /** No-arg constructor */
  public HostModelAlias()
  {
    // Public no-arg constructor, which Externalizable requires when the object is read back.
    super();
  }
    
  /**
   * @see java.io.Externalizable#readExternal(ObjectInput)
   * 
   * Delegates to the parent class readExternal() method.
   */
  @Override
  public void readExternal(ObjectInput in)
  throws IOException, ClassNotFoundException
  {
      // Reads exactly what the parent wrote, so both classes share one stream format.
      super.readExternal(in);
  }

  /**
   * @see java.io.Externalizable#writeExternal(ObjectOutput)
   * 
   * Delegates to the parent class writeExternal() method.
   */
  @Override
  public void writeExternal(ObjectOutput out
                          ) throws IOException
  {
      // Writes only the parent's fields, matching readExternal.
      super.writeExternal(out);
  }
}
