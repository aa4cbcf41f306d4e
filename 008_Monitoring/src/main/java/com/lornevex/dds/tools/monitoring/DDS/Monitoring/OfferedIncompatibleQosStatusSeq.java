/*
 * Typed sequence of OfferedIncompatibleQosStatus elements on LoanableSequence, with a casting get
 * and an element-wise copy. copy_from makes this sequence mirror the source in length and null
 * slots. It grows capacity, trims extra elements, overwrites overlapping indices by reusing
 * existing element objects, and appends new elements only past the original size.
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
public final class OfferedIncompatibleQosStatusSeq extends com.lornevex.dds.util.LoanableSequence implements com.lornevex.dds.infrastructure.Copyable
{

      private static final long serialVersionUID = -1365077155L;

      transient Sequence _loanedInfoSequence = null;
      public OfferedIncompatibleQosStatusSeq()
      {
          super(OfferedIncompatibleQosStatus.class);
      }
      public OfferedIncompatibleQosStatusSeq(int initialMaximum)
      {
          super(OfferedIncompatibleQosStatus.class, initialMaximum);
      }
      public OfferedIncompatibleQosStatusSeq(Collection<?> elements)
      {
          super(OfferedIncompatibleQosStatus.class, elements);
      }

      public OfferedIncompatibleQosStatus get(int index)
      {
          return (OfferedIncompatibleQosStatus)super.get(index);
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
            if (((OfferedIncompatibleQosStatus)typedSrc.get(i)) == null) {
                set(i, null);
            } else {
                // An empty destination slot is filled from create() before copying, because
                // copy_from needs an existing object. A null in the source is stored as null
                // rather than copied.
                if (((OfferedIncompatibleQosStatus)get(i)) == null) {
                    set(i, OfferedIncompatibleQosStatus.create());
                }
                set(i, ((Copyable)get(i)).copy_from(((OfferedIncompatibleQosStatus)typedSrc.get(i))));
            }
        }

        // Appends only when the source is longer than the original size. For example, copying a
        // 4-element source into 1 element adds indices 1 to 3; each add makes index i the last
        // element, so get(i) returns the element just added.
        for (int i = origSize; i < srcSize; ++i) {
            if(((OfferedIncompatibleQosStatus)typedSrc.get(i)) == null) {
                add(null);
            } else {
                add(OfferedIncompatibleQosStatus.create());
                set(i, ((Copyable)get(i)).copy_from(((OfferedIncompatibleQosStatus)typedSrc.get(i))));
            }
        }

        return this;
    }

}
