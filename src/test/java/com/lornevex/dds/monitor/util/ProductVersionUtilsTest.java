/*
 * Runs the main methods of ProductVersionUtils and ProductVersionUtilsTests in child JVMs and
 * checks what they print, then calls the string conversions directly in this JVM.
 */
package com.lornevex.dds.monitor.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lornevex.dds.infrastructure.ProductVersion_t;
import com.lornevex.dds.monitor.test.MainProcess;
import com.lornevex.dds.monitor.test.ProductVersionUtilsTests;

import org.junit.jupiter.api.Test;

/**
 * Job 16: the mains of ProductVersionUtils and ProductVersionUtilsTests, each in its own process,
 * and the version rules they print.
 */
class ProductVersionUtilsTest {

    @Test
    void mainPrintsTheClosestKnownVersionOfEachVersion() throws Exception {
        // The zero exit code is checked first, so a crashed main fails with its output shown
        // rather than with a missing line.
        try (MainProcess main = MainProcess.start(ProductVersionUtils.class)) {
            assertEquals(0, main.exitCode(), main.output());
            String output = main.output();
            for (String line : new String[] {
                "closest known version for : 4.0a : is : 4.5e",
                "closest known version for : 4.5e.rev01 : is : 4.5e",
                "closest known version for : 4.5f : is : 4.5f",
                "closest known version for : 5.0.0.1 : is : 5.0.0",
                "closest known version for : 6.0.0 : is : 5.1.0" }) {
                // The trailing newline makes each check match a whole result; without it, a result
                // of 5.0.0 would also be found inside a printed 5.0.0.20.
                assertTrue(output.contains(line + "\n"), line + " in\n" + output);
            }
        }
    }

    @Test
    void productVersionUtilsTestsMainPasses() throws Exception {
        try (MainProcess main = MainProcess.start(ProductVersionUtilsTests.class)) {
            assertEquals(0, main.exitCode(), main.output());
            assertTrue(main.output().contains("testIsCompatibleVersion() passed"), main.output());
        }
    }

    /** The string forms read back to the version they were made from; older forms are refused. */
    @Test
    void versionStringsConvertBothWays() {
        // The .rev20 suffix is read as a fourth component, equal to VERSION_50020 under the
        // comparator.
        ProductVersion_t version = ProductVersionUtils.convertFromString("5.0.0.rev20");
        assertEquals(0, ProductVersionUtils.comparator.compare(ProductVersionUtils.VERSION_50020,
            version));
        assertEquals("5.0.0.20", ProductVersionUtils.formatToSimpleForm(version));
        // Passing false drops the revision, so the same version prints with three parts.
        assertEquals("5.0.0", ProductVersionUtils.formatToSimpleForm(version, false));
        assertEquals(0, ProductVersionUtils.comparator.compare(ProductVersionUtils.VERSION_5100,
            ProductVersionUtils.convertFromString("5.1.0")));
        assertNull(ProductVersionUtils.convertFromString("4.5.1"));
        // Both give null: a dotted 4.x form and a version with only two components.
        assertNull(ProductVersionUtils.convertFromString("5.1"));
    }
}
