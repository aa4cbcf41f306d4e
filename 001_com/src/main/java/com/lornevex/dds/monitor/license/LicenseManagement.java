package com.lornevex.dds.monitor.license;

import java.io.File;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import rti.waveworks.resource.license.LicenseAPI;

/**
 * Class to manage user interaction when validating the RTI Monitor license file,
 * license expiry, etc. If the license is invalid the user is displayed a dialog
 * box so that he may choose a different license file.
 *
 * @see LicenseAPI
 * @see LicenseInfo
 */
public class LicenseManagement
{

    /**
     * Validate the RTI Monitor license file. Return the parsed contents of the
     * license file.
     *
     * @param licenseFilePath Name of the license file to use for validation
     * @return Parsed contents of the RTI Monitor license file, including the
     * validation result.
     */
    public static LicenseInfo verifyLicense (String licenseFilePath)
    {
        String productName = "RTI Monitor \n";
        // A null path is turned into an empty string before it is passed to the license API.
        if (licenseFilePath == null)
        {
            licenseFilePath="";
        }

        // The product name, including its trailing newline, is passed to the license check
        // unchanged.
        LicenseAPI.VerifyResult result = LicenseAPI.verify(
                            licenseFilePath, productName);
        // The license details are read from LicenseAPI after the verify call, so this must come
        // after verify.
        LicenseInfo licenseInfo = new LicenseInfo(
                                        result.getResult(),
                                        result.getResponse(),
                                        LicenseAPI.fillicense());
        return licenseInfo;
    }

    /**
     * Get a validate license for product. Display dialog boxes to the user
     * when failure occurs to allow for the specification of a valid license
     * file, will be used to aid in obtaining a valid license.
     *
     * @param app Parent JFrame of the dialog box to use to interact with the user
     * @param licenseFilePath Optional, currently known location of the license
     * file. Useful default value in the dialog that is presented to the user
     * @return RTI Monitor License with information about the valid license,
     * null if no valid license was supplied by the user.
     */
    public static LicenseInfo updateLicense(
            JFrame app,
            String licenseFilePath)
    {
        String productName = "RTI Monitor \n";
        if (licenseFilePath == null)
        {
           licenseFilePath="";
        }
        LicenseAPI.VerifyResult result = LicenseAPI.verify(
                            licenseFilePath, productName);
        // The user is asked again until a license is valid or the dialog is cancelled; there is no
        // limit on attempts.
        while (result.getResult() != LicenseAPI.LicenseResults.VALID)
        {
            // Get a new license file with appropriate license
            licenseFilePath = LicenseLocationMgr.getLicenseLocationFromUser(
                    app,
                    result.getResponse());
            // A null return from the dialog means the user cancelled; nothing is stored and null
            // is returned.
            if (licenseFilePath == null)
            {
                // User chose to exit the dialog without choosing the licnese file
                return null;
            }
            // Now resolve to the canonical path
            String canonicalPath;
            // The canonical form resolves relative parts such as "..", so the saved path does not
            // depend on the working directory.
            try
            {
                canonicalPath = new File(licenseFilePath).getCanonicalPath();
            }
            catch (IOException ex)
            {
                // Not fatal, keep the path as entered.
                canonicalPath = null;
            }

            // Use the canonical path when it could be resolved.
            if (null != canonicalPath)
            {
                // The resolved path is the one checked and saved, so the next start uses the same
                // file.
                licenseFilePath = canonicalPath;
            }

            // This result is also the loop condition, so a valid result ends the loop.
            result = LicenseAPI.verify(licenseFilePath, productName);
            if (result.getResult() != LicenseAPI.LicenseResults.VALID)
            {
                // If there is not valid license file, display a warning message
                JOptionPane.showMessageDialog(
                        app,
                        result.getResponse(),
                        "License Validation Failed",
                        JOptionPane.WARNING_MESSAGE);
            }
            else
            {
                // Indicate with successful validation of the license file
                String message = result.getResponse();

                // On success a dialog is shown only when the response carries text.
                if (message != null && !message.equals(""))
                {
                    // Display any messages that came along with the license,
                    // usually these are times of license expiry, etc.
                    JOptionPane.showMessageDialog(
                            app,
                            message,
                            "License Validation Successful",
                            JOptionPane.INFORMATION_MESSAGE);
                }
            }
        }

        // Build return value structure
        LicenseInfo licenseInfo = new LicenseInfo(
                result.getResult(),
                result.getResponse(),
                LicenseAPI.fillicense());

        // Store selection
        LicenseLocationMgr.storeLicenseFilePath(licenseFilePath);

        // The path is saved only after a valid license, so a failed or cancelled attempt never
        // replaces the stored path.
        return licenseInfo;
    }

}
