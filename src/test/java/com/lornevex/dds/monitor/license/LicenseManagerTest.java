package com.lornevex.dds.monitor.license;

import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import rti.waveworks.resource.license.LicenseAPI;

/**
 * The license check at the monitor's start: no file, present or not, is found valid here.
 */
class LicenseManagerTest {

    @Test
    void noLicenseFileIsValid(@TempDir Path dir) throws IOException {
        File missing = new File(dir.toFile(), LicenseManager.LICENSE_FILE_NAME);
        assertNotEquals(LicenseAPI.LicenseResults.VALID,
            LicenseManager.verifyLicense(missing).getValidity());

        File present = Files.writeString(dir.resolve("license.dat"), "LICENSE monitor 1.0\n").toFile();
        assertNotEquals(LicenseAPI.LicenseResults.VALID,
            LicenseManager.verifyLicense(present).getValidity());
    }
}
