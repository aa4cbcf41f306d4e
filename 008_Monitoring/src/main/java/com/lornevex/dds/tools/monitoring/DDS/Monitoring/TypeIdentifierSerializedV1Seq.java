package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.LoanableSequence;
import com.lornevex.dds.util.Sequence;

import java.util.Collection;

/**
 * Specialized Sequence type for 
 * {@link TypeIdentifierSerializedV1}.
 *
 */
public final class TypeIdentifierSerializedV1Seq extends LoanableSequence implements Copyable {

    /**
     * The serialVersionUID must stay fixed so serialized forms stay compatible.
     */
    private static final long serialVersionUID = 1350899057L;

    transient Sequence _loanedInfoSequence = null;

    /**
     * Construct a new, empty TypeIdentifierSerializedV1Seq.
     */
    public TypeIdentifierSerializedV1Seq() {
        super(TypeIdentifierSerializedV1.class);
    }

    /**
     * Construct a new TypeIdentifierSerializedV1Seq with the given maximum.
     * @param initialMaximum the initial maximum length of the sequence
     */
    public TypeIdentifierSerializedV1Seq(int initialMaximum) {
        super(TypeIdentifierSerializedV1.class, initialMaximum);
    }
    
    /**
     * Construct a new TypeIdentifierSerializedV1Seq with the given contents.
     * @param elements the contents of the sequence
     */
    @SuppressWarnings("unchecked")
    public TypeIdentifierSerializedV1Seq(Collection<?> elements) {
        super(TypeIdentifierSerializedV1.class, (Collection<TypeIdentifierSerializedV1>)elements);
    }
    
    @Override
    public TypeIdentifierSerializedV1 get(int index) {
        return (TypeIdentifierSerializedV1) super.get(index);
    }
    
    /* Documentation inherited from Copyable. */
    @Override
    public Object copy_from(Object object) {
        // The cast throws ClassCastException if the argument is not a Sequence.
        Sequence s = (Sequence) object;
        int size_s = s.size();
        int size_this = this.size();

        if (getMaximum() < size_s) {
            //Set the maximum to match the size of the src sequence
            setMaximum(size_s);
        }

        // After this step size_this is at least size_s only until the trim, after which the sizes
        // agree.
        if (size_s < size_this) {
            //Remove elements from the end
            removeRange(size_s, size_this);
        }

        /*The number of elements to copy is the minimum of size_s, size_this. Both 
        sequences may have elements from (0, max(size_s, size_this)). This corresponds 
        to the indices <min(size_s, size_this)>*/
        for (int i = 0; i < size_this && i < size_s; ++i) {
            if (s.get(i) == null) {
                set(i, null);
            } else {
                // Slots holding null get a new instance before copying.
                if ( get(i) == null) {
                    set(i, TypeIdentifierSerializedV1.create());
                }
                
                set(i, ((Copyable) get(i)).copy_from(s.get(i)));
            }
        }
        
        /*
         * The number of elements to add is size_s-size_this. This
         * corresponds to (size_this ... size_s-1) in the src indices.
         */
        for (int i = size_this; i < size_s; ++i) {
            if (s.get(i) == null) {
                add(null);
            } else {
                // The element is appended before it is set so that index i exists.
                add(TypeIdentifierSerializedV1.create());
                set(i, ((Copyable) get(i)).copy_from(s.get(i)));
            }
        }
        return this;
    }
}
