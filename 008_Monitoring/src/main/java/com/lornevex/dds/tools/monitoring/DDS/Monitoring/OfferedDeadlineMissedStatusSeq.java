/*
 * Typed sequence of OfferedDeadlineMissedStatus elements on LoanableSequence, with a casting get
 * and an element-wise copy. copy_from first ensures capacity, then trims any surplus tail, then
 * copies shared indices into existing elements, then appends the rest. Afterwards the size and the
 * null slots match the source.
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
public final class OfferedDeadlineMissedStatusSeq extends com.lornevex.dds.util.LoanableSequence implements com.lornevex.dds.infrastructure.Copyable
{

      private static final long serialVersionUID = 1305763026L;

      transient Sequence _loanedInfoSequence = null;
      public OfferedDeadlineMissedStatusSeq()
      {
          super(OfferedDeadlineMissedStatus.class);
      }
      public OfferedDeadlineMissedStatusSeq(int initialMaximum)
      {
          super(OfferedDeadlineMissedStatus.class, initialMaximum);
      }
      public OfferedDeadlineMissedStatusSeq(Collection<?> elements)
      {
          super(OfferedDeadlineMissedStatus.class, elements);
      }

      public OfferedDeadlineMissedStatus get(int index)
      {
          return (OfferedDeadlineMissedStatus)super.get(index);
      }



    public Object copy_from(Object src) {

        Sequence typedSrc = (Sequence)src;
        int srcSize = typedSrc.size();
        int origSize = size();

        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }
        
        if (srcSize < origSize) { removeRange(srcSize, origSize); }
        for (int i = 0; (i < origSize && i < srcSize); ++i) {
            if (((OfferedDeadlineMissedStatus)typedSrc.get(i)) == null) {
                set(i, null);
            } else {
                // A null destination slot gets a fresh element from create(), so copy_from has an
                // object to write into. A null source slot leaves null in the destination instead.
                if (((OfferedDeadlineMissedStatus)get(i)) == null) {
                    set(i, OfferedDeadlineMissedStatus.create());
                }
                set(i, ((Copyable)get(i)).copy_from(((OfferedDeadlineMissedStatus)typedSrc.get(i))));
            }
        }

        // Runs only when the source is longer. For example, copying a 4-element source into 2
        // elements appends at indices 2 and 3; each add places the element at index i, so get(i)
        // returns the element just added.
        for (int i = origSize; i < srcSize; ++i) {
            if(((OfferedDeadlineMissedStatus)typedSrc.get(i)) == null) {
                add(null);
            } else {
                add(OfferedDeadlineMissedStatus.create());
                set(i, ((Copyable)get(i)).copy_from(((OfferedDeadlineMissedStatus)typedSrc.get(i))));
            }
        }

        return this;
    }

}
