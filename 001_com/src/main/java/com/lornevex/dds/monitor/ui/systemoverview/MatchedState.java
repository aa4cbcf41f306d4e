/*
 * Lists the match states an entity can be in: unknown, matched, partially matched or mismatched.
 */
package com.lornevex.dds.monitor.ui.systemoverview;

public enum MatchedState {
    UNKNOWN,
    MATCHED,
    PARTIALLY_MATCHED,
    MISMATCHED
}
