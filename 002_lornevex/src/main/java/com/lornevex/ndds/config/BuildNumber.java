package com.lornevex.ndds.config;

/**
 * Contains the build number of the version.
 * 
 * <p>The build number will be of the form:
 * "NDDSJAVA_[MAJOR].[MINOR].[RELEASE].[BUILD]".
 */
class BuildNumber {
	private static final String BUILD_NUMBER = "NDDSJAVA_7.7.0.0";

	/**
	 * Returns the fixed string in the "NDDSJAVA_[MAJOR].[MINOR].[RELEASE].[BUILD]" form described
	 * above; it is not read from the native library.
	 */
	static public String get_build_number() {
		return BUILD_NUMBER;
	}
}
