/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.subscription;

import com.lornevex.dds.infrastructure.Condition;

/**
 * A condition on the samples of a reader: it triggers while the reader holds a sample whose
 * sample, view and instance states are in the masks.
 */
public class ReadCondition implements Condition {

    private final DataReaderImpl _reader;

    private final int _sampleStateMask;

    private final int _viewStateMask;

    private final int _instanceStateMask;

    ReadCondition(DataReaderImpl reader, int sample_states, int view_states,
            int instance_states) {
        _reader = reader;
        _sampleStateMask = sample_states;
        _viewStateMask = view_states;
        _instanceStateMask = instance_states;
    }

    public boolean get_trigger_value() {
        return _reader.has_sampleI(this);
    }

    public int get_sample_state_mask() {
        return _sampleStateMask;
    }

    /**
     * @return whether a sample with these states (and data) is selected by this condition
     */
    boolean selectsI(int sample_state, int view_state, int instance_state, Object data,
            boolean valid_data) {
        return (sample_state & _sampleStateMask) != 0
            && (view_state & _viewStateMask) != 0
            && (instance_state & _instanceStateMask) != 0;
    }
}
