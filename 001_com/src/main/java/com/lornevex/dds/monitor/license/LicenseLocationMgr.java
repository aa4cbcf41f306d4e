package com.lornevex.dds.monitor.license;

import com.lornevex.dds.monitor.MonitorVersion;
import com.lornevex.dds.monitor.ui.dialogs.FileLocator;
import com.lornevex.dds.monitor.util.MonitorPreferences;

import java.io.File;
import java.util.prefs.BackingStoreException;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

/**
 * <P>
 * Manager of the location where the RTI Monitor license file is located.
 */
public class LicenseLocationMgr
{

    /**
     * log4j logger facility
     * 
     * @see org.apache.log4j.Logger
     */
    private static final Logger logger = Logger
            .getLogger(LicenseLocationMgr.class);

    // -------------------------------------------------------------------------
    // Private Constants
    // -------------------------------------------------------------------------

    // Preferences keys
    private static final String PREFERNCES_KEY_LICENES_FILE_PATH = "license_file_path";

    // -------------------------------------------------------------------------
    // Public Class-level Methods
    // -------------------------------------------------------------------------
    /**
     * Retrive the name of the location where the RTI Monitor license file is
     * located.
     */
    public static String getLicenseFilePath()
    {
        // Retrieve user preferences for license file path, if saved,
        // empty string otherwise
        return MonitorPreferences.getInstance().getUserPreferencesNode()
                .get(PREFERNCES_KEY_LICENES_FILE_PATH, "");

    }

    /**
     * Store name of the location where the RTI Monitor license file is located.
     * 
     * @param licenseFilePath Full path of the RTI Monitor license file name.
     */
    public static void storeLicenseFilePath(String licenseFilePath)
    {
        // The value is written to the in-memory preferences node first; it reaches the backing
        // store only when the flush below succeeds.
        MonitorPreferences.getInstance().getUserPreferencesNode().put(
                LicenseLocationMgr.PREFERNCES_KEY_LICENES_FILE_PATH,
                licenseFilePath);

        // A failed flush is only logged, so the caller is not told; the path stays in the node for
        // the current session but may be gone on the next start.
        try
        {
            // Save changes to backing store
            MonitorPreferences.getInstance().getUserPreferencesNode().flush();

        }
        catch (BackingStoreException e)
        {
            logger.warn("trouble storing license file path preference", e);
        }

    }

    /**
     * Display a dialog box to the user and wait for the user to select the
     * RTI Monitor license file. Pass the value of the recommended path to help
     * locate the license file.
     * 
     * @param app Parent JFrame to display the dialog over
     * @param suggestedPath Optional location of currently known location of
     *            RTI Monitor license file. Value is used in the dialog that is
     *            displayed to the user
     * @return value of the selected license file
     */
    public static String getLicenseLocationFromUser(
            JFrame app,
            String suggestedPath)
    {
        final String vendorsName = "RTI";

        // A null suggestion becomes an empty string, so the dialog always receives a non-null
        // default path.
        if (suggestedPath == null)
        {
            suggestedPath = "";
        }

        String explicitIntro = "In the text box below, enter the full path of a valid "
                + vendorsName
                + " Monitor license file. ";
        // The example line is added only on Windows, Linux and SunOS; on any other system the
        // intro has no example path.
        String osDefaultPath = getOSDefaultLicenseLocation();
        if (osDefaultPath != null)
        {
            explicitIntro = explicitIntro
                    + " \n \n "
                    + " Example:"
                    + osDefaultPath
                    + File.separator
                    + "rti_license.dat ";
        }

        // The line breaks separate the intro, the contact note and the dialog's own controls
        // inside the message text.
        String explicitDesc = "\n \n"
                + "Contact your system administrator for assistance, if necessary."
                + " \n\n ";

        // Message to place inside dialog
        String questionToUser = explicitIntro + explicitDesc;

        // Initialize starting location on file chooser dialog box
        String startingLocation = System.getenv("NDDSHOME");
        // Without NDDSHOME the dialog starts from the working directory instead.
        if (startingLocation == null)
        {
            startingLocation = System.getProperty("user.dir");
        }
        // A backslash separator is appended whatever the platform; for example, with NDDSHOME set
        // to C:\ndds the start becomes C:\ndds\.., one level above the install.
        startingLocation = startingLocation + "\\..";

        // Display the file chooser dialog.
        return FileLocator.getFileLocation(
                app,
                "Valid license required",
                suggestedPath,
                questionToUser,
                "Apply License",
                "Exit " + "RTI Monitor",
                startingLocation,
                "RTI License Files",
                "dat",
                "txt");

    }

    // -------------------------------------------------------------------------
    // Private Class-level Methods
    // -------------------------------------------------------------------------

    /**
     * @return default location where the RTI Monitor license file should be
     *         located.
     */
    private static String getOSDefaultLicenseLocation()
    {
        // Stays null for unrecognised or unreported systems; the caller checks for null before
        // using it.
        String osDefaultPath = null;
        String osName = System.getProperty("os.name");
        if (osName != null)
        {
            // The system name is matched by substring, so any name containing "Windows" matches,
            // whatever the release.
            if (osName.indexOf("Windows") != -1)
            {
                // Windows system, look in RTI Monitor's default installation
                // directory
                osDefaultPath = new String("C:\\Program Files\\RTI\\RTI Monitor "
                        + MonitorVersion.VERSION_STRING);
            }
            else if (osName.indexOf("Linux") != -1)
            {
                // Linux system, look in RTI Monitor's default installation
                // directory
                osDefaultPath = new String("/opt/rti/RTI Monitor_"
                        + MonitorVersion.VERSION_STRING);
            }
            else if (osName.indexOf("SunOS") != -1)
            {
                // Solaris system, look in RTI Monitor's default installation
                // directory
                osDefaultPath = new String("/opt/rti/RTI Monitor_"
                        + MonitorVersion.VERSION_STRING);
            }
        }
        // The version string is appended directly, so the path changes with every product version.
        return osDefaultPath;
    }

}
