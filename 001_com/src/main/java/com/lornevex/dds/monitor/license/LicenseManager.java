package com.lornevex.dds.monitor.license;

import com.lornevex.dds.monitor.util.DdsInterfaceBean;

import java.io.File;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import rti.waveworks.resource.license.LicenseAPI;

/**
 * Helper class to manage the license verification process.
 */
public class LicenseManager {


    /**
     * File name appended to the directory passed to validateLicense. The check looks only at that
     * one path.
     */
    public static final String LICENSE_FILE_NAME = "rti_license.dat";
    private static LicenseInfo licenseInfo;

    /**
     * Validate the license file.
     * @param currentDirectory  The current location to look for the license
     * @param aJFrame           The main jframe as owner of error message dialog.
     * @return  True if the license was finally validated.
     */
    public static boolean validateLicense(String currentDirectory, JFrame aJFrame) {
        boolean result = false;
        // Overwrites the cached result on every call, so getLicenseInfo always reflects the most
        // recent check, valid or not.
        licenseInfo = verifyLicense(new File(currentDirectory, LICENSE_FILE_NAME));

        // Any verdict other than VALID warns the user and returns false. The license string is
        // then never handed to DdsInterfaceBean.
        if (licenseInfo.getValidity() != LicenseAPI.LicenseResults.VALID) {
            JOptionPane.showMessageDialog(aJFrame, "No valid license found for this product.\n"
                            + licenseInfo.getDescription()
                            + "\n\nTo configure your license location, open RTI Launcher and use the "
                            + "\"Configuration\" tab to specify the location of your license file. \n\n"
                            + "Alternatively, you can use the RTI_LICENSE_FILE environment variable to set the "
                            + "location of the license file,"
                            + "or use an Activation Library.",
                    "License Not Found", JOptionPane.WARNING_MESSAGE);
        } else {
            result = true;
            // Only a VALID license text is published to the shared bean.
            DdsInterfaceBean.getInstance().setDdsLicenseString(licenseInfo.getAsciiFormat());
        }
        return result;
    }

    /**
     * Returns null until validateLicense has run at least once.
     */
    public static LicenseInfo getLicenseInfo() {
        return licenseInfo;
    }

    /**
     * @param fLicenseFile          The license File
     * @return                      The license information return from the verification.
     */
    public static LicenseInfo verifyLicense(File fLicenseFile) {
        // The file is passed as its path string. The second argument is the product text sent to
        // the verifier.
        LicenseAPI.VerifyResult result = LicenseAPI.verify(fLicenseFile.toString(), "RTI Monitor \n");
        // The response and fillicense text may be null; LicenseInfo turns them into "".
        LicenseInfo licenseFileInfo = new LicenseInfo(result.getResult(), result.getResponse(), LicenseAPI.fillicense());

        return licenseFileInfo;
    }
}
