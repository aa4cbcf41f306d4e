/*
 * Holds one license check outcome: a validity result, a description and an ASCII form of the
 * license. The two text values are always stored as non-null strings, and toString joins all three
 * for display.
 */
package com.lornevex.dds.monitor.license;

import rti.waveworks.resource.license.LicenseAPI;

public class LicenseInfo {

    private String asciiFormat = "";
    private String description = "";

    private LicenseAPI.LicenseResults val = LicenseAPI.LicenseResults.NOT_FOUND;

    /**
     * A null description or null ASCII text is stored as an empty string, so neither getter ever
     * returns null for them.
     */
    public LicenseInfo(LicenseAPI.LicenseResults licenseResult,
                        String licDescription,
                        String asciiFormat) {
        this.val = licenseResult;

        if (licDescription == null) {
            this.description = "";
        } else {
            this.description = licDescription;
        }

        if (asciiFormat == null) {
            this.asciiFormat = "";
        } else {
            this.asciiFormat = asciiFormat;
        }
    }

    public String getAsciiFormat() {
        return this.asciiFormat;
    }

    public String getDescription() {
        return this.description;
    }

    public LicenseAPI.LicenseResults getValidity() {
        return val;
    }

    @Override
    public String toString() {
        return getValidity() + " - " + getDescription() + " \n " + getAsciiFormat();
    }
}
