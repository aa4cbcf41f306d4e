package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

/**
 * Sequence of TransportEncapsulationSettings_t elements that can be deep-copied from any Sequence
 * holding that element type.
 */
public final class TransportEncapsulationSettings_tSeq extends com.lornevex.dds.util.LoanableSequence 
implements com.lornevex.dds.infrastructure.Copyable {

    private static final long serialVersionUID = -327616762L;
    transient com.lornevex.dds.util.Sequence _loanedInfoSequence = null;

    public TransportEncapsulationSettings_tSeq(){
        super(TransportEncapsulationSettings_t.class);
    }

    /**
     *  Create a sequence with a maximum.
     *  @param maximum the sequence's initial maximum size
     **/
    public TransportEncapsulationSettings_tSeq(int maximum){
        super(TransportEncapsulationSettings_t.class, maximum);
    }

    /**
     *  Create a sequence holding the given elements.
     *  <p>
     *  See the javadoc for LoanableSequence.LoanableSequence(Class,
     *  java.util.Collection) for more information.
     *  @param elements the initial elements of this sequence
     **/
    public TransportEncapsulationSettings_tSeq(java.util.Collection<?> elements){
        super(TransportEncapsulationSettings_t.class, elements);
    }

    // -----------------------------------------------------------------------
    // Public Methods
    // -----------------------------------------------------------------------
    public TransportEncapsulationSettings_t get(int index){
        return (TransportEncapsulationSettings_t) super.get(index);
    }

    /**
     *  Copies the content of the source sequence to the destination sequence.
     *  <p/>
     *  This destination sequence grows or shrinks to match the size of the 
     *  source sequence. The contents of the elements are copied from the 
     *  source. If the destination is too small to hold all the copied elements, 
     *  then its maximum size is enlarged with the <tt>setMaximum</tt> method. 
     *  This method may add any number of elements to the destination sequence. 
     *  <p/>
     *  Important: If the destination sequence contains elements, this method may 
     *  re-use them to make a copy, reducing memory allocation. 
     *  However, the caller shall not assume that this will occur. 
     *  @return The destination sequence.
     */
    public Object copy_from(Object src) {

        // srcSize and origSize are read before any change, so both loops below work from the
        // original sizes.
        com.lornevex.dds.util.Sequence typedSrc = (com.lornevex.dds.util.Sequence) src;        
        int srcSize = typedSrc.size();
        int origSize = size();        

        // The maximum only grows here and is never reduced, so copying from a smaller source keeps
        // the existing capacity.
        if(getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        // Trimming first means that afterwards the destination size is at most srcSize; for
        // origSize 3 and srcSize 0, the destination is emptied.
        if(srcSize < origSize) {
            removeRange(srcSize, origSize);
        }

        // Overlapping slots are reused: a null source slot becomes null, and a null destination
        // slot gets a fresh element before the copy.
        for(int i = 0; i < origSize && i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                set(i, null);

            } else {
                if(get(i) == null) {
                    set(i, TransportEncapsulationSettings_t.create());
                }
                set(i, ((com.lornevex.dds.infrastructure.Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        // Runs only when the source is longer; each slot is appended first, so set(i, ...) targets
        // a slot that already exists.
        for(int i = origSize; i < srcSize; ++i) {
            if (typedSrc.get(i) == null) {
                add(null);

            } else {
                add(TransportEncapsulationSettings_t.create());
                set(i, ((com.lornevex.dds.infrastructure.Copyable)get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }    

}
