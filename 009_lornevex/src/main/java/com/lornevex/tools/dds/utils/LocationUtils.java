package com.lornevex.tools.dds.utils;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import org.eclipse.core.runtime.Platform;

/**
 * Utilities for locating things.
 */
public class LocationUtils {

    /**
     * This is the path of the html that is the root of the java language
     * documentation. It only exists when the plugin is installed in an
     * rti_connext_dds distribution.
     */
    private static final String JAVA_API_RELATIVE_PATH = "doc/api/connext_dds/api_java/index.html";

    /**
     * This is the base path for the community java language documentation
     * hosted online. This url is intended for use when the plugin being used
     * within Eclipse is not installed within a released rti_connext_dds
     * distribution.
     */
    public static final String ONLINE_DOC_BASE_PATH = "https://docs.example/static/documentation/connext-dds/"
            + System.getProperty("com.lornevex.dds.version") + "/doc/api/"
            + "connext_dds/api_java/index.html";

    /**
     * @return The root of the community documentation.
     */
    private static URL getCommunityConnextJavaApiRoot() {

        try {
            // The online address includes the com.lornevex.dds.version system property; when that
            // property is unset, the literal "null" becomes part of the path.
            return new URI(ONLINE_DOC_BASE_PATH).toURL();
        } catch(URISyntaxException | MalformedURLException e) {
            // Null is returned when the address cannot be built, so callers of getJavaApiDocFolder
            // may receive null.
            return null;
        }
    }

    /**
     * If the plugin is installed in an rti_connext_dds distribution, this
     * method will return a URL pointing to the html for the language API.
     * Otherwise a URL locating community API documentation will be returned.
     * 
     * @return A URL representing the html for the language API documentation.
     */
    public static URL getJavaApiDocFolder() {

        // If this plugin is installed in rti_connext_dds, then get a File
        // instance
        // pointing to the folder containing the html docs.
        try {
            // Obtain the URL of the install location
            URL installFolder = Platform.getInstallLocation().getURL();
            // Convert the url to a string so we can replace a white-space
            // character with %20 as needed for constructing a URI.
            String pluginFolder = installFolder.toString();
            // replace all white-space with '%20'
            pluginFolder = pluginFolder.replaceAll("\\s",
                    "%20");
            // Turn the url string into a URI then File instance.
            File installFolderAsFile = new File(new URI(pluginFolder));
            // Move up to the rti_connext_dds root folder
            File rootInstallFolder = installFolderAsFile.getParentFile()
                    .getParentFile()
                    .getParentFile();
            // Get an indicator that 'this' is in fact a releases
            // rti_connext_dds distribution that hosts java API html.
            File apiJavaFolder = new File(rootInstallFolder, JAVA_API_RELATIVE_PATH);
            // If the folder has the java api html root folder, then return that
            // URL.
            if(apiJavaFolder.exists()) {
                // Only a file that exists is returned; otherwise control falls through to the
                // online documentation.
                return apiJavaFolder.toURI().toURL();
            }
        } catch(URISyntaxException
                | MalformedURLException e) {
            // If anything goes wrong, revert to using the community API
            // documentation
            return LocationUtils.getCommunityConnextJavaApiRoot();
        }

        // Revert to using the community API documentation
        return LocationUtils.getCommunityConnextJavaApiRoot();
    }

}
