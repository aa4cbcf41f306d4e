/*
 * Lists three entity states, each carrying an upper-case name, returned by getName and toString,
 * and a capitalized text for display.
 */
package com.lornevex.dds.monitor.datamodels;

public enum EntityState {

    NORMAL("NORMAL", "Normal"), WARNING("WARNING", "Warning"), ERROR("ERROR",
            "Error");

    private final String name;
    private final String displayDescription;

    EntityState(String name, String displayDescription) {
        this.name = name;
        this.displayDescription = displayDescription;
    }

    public String getName() {
        return name;
    }

    public String getDisplayDescription() {
        return displayDescription;
    }

    /**
     * Returns the upper-case name, which for each constant equals its declared identifier.
     */
    public String toString() {
        return name;
    }
}
