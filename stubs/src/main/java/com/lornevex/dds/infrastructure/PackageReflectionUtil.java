/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.infrastructure;

/**
 * Reflection helpers of the binding.
 */
public final class PackageReflectionUtil {

    private PackageReflectionUtil() {
    }

    /**
     * Returns the name of the package of the given class, e.g. "com.lornevex.dds.util" for
     * com.lornevex.dds.util.NativeInterface, or "" for a class in the default package.
     */
    public static String getPackageNameFromClass(Class<?> clazz) {
        String className = clazz.getName();
        int lastDot = className.lastIndexOf('.');
        return (lastDot < 0) ? "" : className.substring(0, lastDot);
    }
}
