/*
 * Typed sequence of NewResourceUpdate elements on top of LoanableSequence, adding a casting get
 * and an element-wise copy. copy_from reshapes this sequence to the source's length and reuses
 * existing element objects where it can. It creates new ones through NewResourceUpdate.create()
 * only for empty or appended slots.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
* Type-Specific version of DDS Sequence collection class.
*
*  A sequence with elements of a specific type
*/
public final class NewResourceUpdateSeq extends com.lornevex.dds.util.LoanableSequence implements com.lornevex.dds.infrastructure.Copyable
{

      private static final long serialVersionUID = 1991155725L;

      transient Sequence _loanedInfoSequence = null;
      public NewResourceUpdateSeq()
      {
          super(NewResourceUpdate.class);
      }
      public NewResourceUpdateSeq(int initialMaximum)
      {
          super(NewResourceUpdate.class, initialMaximum);
      }
      public NewResourceUpdateSeq(Collection<?> elements)
      {
          super(NewResourceUpdate.class, elements);
      }

      public NewResourceUpdate get(int index)
      {
          return (NewResourceUpdate)super.get(index);
      }



    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence)src;
        int srcSize = typedSrc.size();
        int origSize = size();

        // Capacity is raised before anything is appended, so the adds below stay within the
        // maximum.
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }
        
        // Trims the surplus tail first. For example, copying a 3-element source into 5 elements
        // removes indices 3 and 4, the first loop copies indices 0 to 2, and the append loop,
        // starting at 5, does nothing.
        if (srcSize < origSize) { removeRange(srcSize, origSize); }
        for (int i = 0; (i < origSize && i < srcSize); ++i) {
            if (((NewResourceUpdate)typedSrc.get(i)) == null) {
                set(i, null);
            } else {
                if (((NewResourceUpdate)get(i)) == null) {
                    set(i, NewResourceUpdate.create());
                }
                set(i, ((Copyable)get(i)).copy_from(((NewResourceUpdate)typedSrc.get(i))));
            }
        }

        for (int i = origSize; i < srcSize; ++i) {
            if(((NewResourceUpdate)typedSrc.get(i)) == null) {
                add(null);
            } else {
                add(NewResourceUpdate.create());
                set(i, ((Copyable)get(i)).copy_from(((NewResourceUpdate)typedSrc.get(i))));
            }
        }

        return this;
    }

}
