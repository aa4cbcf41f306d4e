package com.lornevex.dds.tools.monitoring.DDS.Monitoring;

import com.lornevex.dds.infrastructure.Copyable;
import com.lornevex.dds.util.Sequence;

/**
 * Loanable sequence of ContentFilterProperty_t that deep-copies its elements through Copyable.
 */
public final class ContentFilterProperty_tSeq extends com.lornevex.dds.util.LoanableSequence implements Copyable{

    private static final long serialVersionUID = 170410573L;

    transient Sequence _loanedInfoSequence = null;

    /**
     * <p>
     * Create a sequence of type ContentFilterProperty_t The created sequence will have default
     * <code>length</code> and <code>maximum</code> values.
     */
    public ContentFilterProperty_tSeq(){
        super(ContentFilterProperty_t.class);
    }

    /**
     * <p>
     * Create a sequence of type ContentFilterProperty_t with the desired maximum
     * 
     * @param initialMaximum The maximum number of ContentFilterProperty_t values.
     */
    public ContentFilterProperty_tSeq(int initialMaximum){
        super(ContentFilterProperty_t.class, initialMaximum);
    }

    /**
     * <p>
     * Converts the input collection into a sequence of type ContentFilterProperty_t.
     */
    public ContentFilterProperty_tSeq(java.util.Collection<?> elements){
        super(ContentFilterProperty_t.class, elements);
    }

    public ContentFilterProperty_t get(int index){
        return (ContentFilterProperty_t)super.get(index);
    }

    /**
     * Reuses the existing elements where it can. For example, a destination of 5 copied from a
     * source of 3 drops items 3 and 4, then copies into items 0 to 2.
     */
    public Object copy_from(Object src){

        Sequence typedSrc = (Sequence) src;
        int srcSize = typedSrc.size();
        int origSize = size();

        // grow maximum to fit the source length
        if (getMaximum() < srcSize) {
            setMaximum(srcSize);
        }

        // remove excess items from dst sequence
        if (srcSize < origSize) {
            // Trimming first keeps the loop below bounded by the new size.
            removeRange(srcSize, origSize);
        }
        
        // copy elements up to min(length)
        for(int i=0;i<origSize&&i<srcSize;i++){

            // A null source slot makes the destination slot null, so its old element is not
            // reused.
            if (typedSrc.get(i) == null) {
                set(i, null);
                continue;
            } else if (get(i) == null) {
                set(i, (ContentFilterProperty_t) ContentFilterProperty_t.create());
            }
            
            set(i, ( (Copyable) get(i)).copy_from(typedSrc.get(i)));
        }
        // add any remaining srcElements as copies
        for(int i=origSize;i<srcSize;i++){
            // Slots beyond the old size get fresh objects from create(), so they never alias a
            // source element.
            if (typedSrc.get(i) == null) {
                add(null);
            } else {
                add(ContentFilterProperty_t.create());
                set(i, ((Copyable) get(i)).copy_from(typedSrc.get(i)));
            }
        }

        return this;
    }
}
