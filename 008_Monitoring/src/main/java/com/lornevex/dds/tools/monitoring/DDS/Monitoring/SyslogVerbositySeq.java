/*
 * Typed loanable sequence of verbosity values: get casts elements taken from the base sequence,
 * and copy_from makes this sequence match another one in length and contents.
 */
package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

public final class SyslogVerbositySeq extends com.lornevex.dds.util.LoanableSequence implements com.lornevex.dds.infrastructure.Copyable {

    private static final long serialVersionUID = -1708148981L;

    /**
     * Transient, so serialization skips it and it is null after deserialization.
     */
    transient Sequence _loanedInfoSequence = null;

    public SyslogVerbositySeq() {
        super(com.lornevex.dds.tools.monitoring.DDS.Monitoring.SyslogVerbosity.class);
    }

    public SyslogVerbositySeq(int initialMaximum) {
        super(
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.SyslogVerbosity.class,
            initialMaximum);
    }

    public SyslogVerbositySeq(
        Collection<?> elements) {
        super(
            com.lornevex.dds.tools.monitoring.DDS.Monitoring.SyslogVerbosity.class, (Collection) elements);
    }

    /**
     * Throws ClassCastException if a stored element is not a SyslogVerbosity.
     */
    public com.lornevex.dds.tools.monitoring.DDS.Monitoring.SyslogVerbosity get(int index) {
        return (com.lornevex.dds.tools.monitoring.DDS.Monitoring.SyslogVerbosity)super.get(index);
    }

    /**
     * Resizes in three steps: raise the capacity, drop the surplus tail, then overwrite the shared
     * slots and append the rest. Example: if this holds 5 and the source holds 3, slots 3 and 4
     * are removed and slots 0 to 2 are copied. With a source of 7, slots 0 to 4 are copied and
     * slots 5 and 6 are appended.
     */
    public Object copy_from(Object src) {
        // An argument that is not a Sequence throws ClassCastException.
        Sequence typedSrc = (Sequence) src;

        int srcSize = typedSrc.size();
        int origSize = size();

        if (getMaximum() < srcSize) {
            setMaximum(srcSize);            
        }

        if (srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        for (int i = 0; i < origSize && i < srcSize; ++i) {
            // A null source slot stays null instead of getting a fresh value.
            if (typedSrc.get(i) == null) {
                set(i, null);
            } else {
                if (get(i) == null) {
                    set(i, (com.lornevex.dds.tools.monitoring.DDS.Monitoring.SyslogVerbosity)SyslogVerbosity.create());                    
                }
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }            
        }

        for (int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);                
            } else {
                add((com.lornevex.dds.tools.monitoring.DDS.Monitoring.SyslogVerbosity)SyslogVerbosity.create());
                set(i, ((Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }

}
