/* Stand-in for the middleware's Java binding (com.lornevex.ndds.config.Version): not the
 * middleware. Only the members that the project's files call. */
package com.lornevex.ndds.config;

import com.lornevex.dds.infrastructure.ProductVersion_t;

/**
 * The version of the middleware in use.
 */
public final class Version {

    private static final Version _singleton = new Version();

    private final ProductVersion_t _productVersion;

    private Version() {
        // The version is that of this binding's build number,
        // "NDDSJAVA_[MAJOR].[MINOR].[RELEASE].[BUILD]".
        String number = BuildNumber.get_build_number();
        String[] parts = number.substring(number.indexOf('_') + 1).split("\\.");
        int[] version = new int[4];
        for (int i = 0; i < version.length && i < parts.length; ++i) {
            version[i] = Integer.parseInt(parts[i]);
        }
        _productVersion = new ProductVersion_t(version);
    }

    /**
     * Get the singleton Version.
     *
     * @return The Version singleton.
     */
    public static Version get_instance() {
        return _singleton;
    }

    /**
     * Get the product version: major, minor, release and revision.
     *
     * @return The product version.
     */
    public ProductVersion_t get_product_version() {
        return _productVersion;
    }
}
