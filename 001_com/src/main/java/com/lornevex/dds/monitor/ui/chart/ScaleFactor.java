package com.lornevex.dds.monitor.ui.chart;

/**
 * Values for scaling a displayed chart.
 *
 */
public enum ScaleFactor {
    /**
     * Each factor is what a raw value is divided or multiplied by for display; the description is
     * appended to axis labels and the display text is what toString returns for selection lists.
     */
    MICROS(1e-6,    " [ Micros ]",      "Micros (10e-6)"),
    MILLIS(1e-3,    " [ Millis ]",      "Millis (10e-3)"),
    NO_SCALING(1,   "",                 "No Scaling"),
    THOUSANDS(1000, " [ Thousands ]",   "Thousands"),
    /**
     * 10e5 equals 1,000,000, so MILLIONS is one thousand times THOUSANDS.
     */
    MILLIONS(10e5,  " [ Millions ]",    "Millions"),    
    /**
     * KILO, MEGA and GIGA use powers of 1024 rather than 1000, so 1 MEGA is 1,048,576 units.
     */
    KILO(1024,      " [ Kilo ]",        "Kilo"),
    MEGA(1048576,   " [ Mega ]",        "Mega"),
    GIGA(1073741824, " [ Giga ]",       "Giga");
    
    private final double factor ;
    private final String description ;
    private final String displayDescription ;
    
    private ScaleFactor(
        final double factor, 
        final String description, 
        final String displayDescription) {

        this.factor = factor ;
        this.description = description ;
        this.displayDescription = displayDescription ;
    }
    
    /**
     * The scale factor.
     * @return the factor
     */
    public double getFactor() {
        return this.factor;
    }

    /**
     * The short description of this factor.
     * @return a name for the scale factor
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Returning the display text lets combo boxes and menus show the enum directly.
     */
    @Override
    public String toString() {
        return displayDescription;
    }
}
