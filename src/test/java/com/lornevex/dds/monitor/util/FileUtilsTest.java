package com.lornevex.dds.monitor.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;

import org.junit.jupiter.api.Test;

/**
 * The extension that Save Data checks before it appends ".ser".
 */
class FileUtilsTest {

    @Test
    void theExtensionIsAfterTheLastDotOfTheName() {
        assertEquals("ser", FileUtils.getExtension(new File("dir.x", "data.SER")));
        assertEquals("txt", FileUtils.getExtension(new File("data.ser.txt")));
        assertNull(FileUtils.getExtension(new File("dir.ser", "data")));
        assertNull(FileUtils.getExtension(new File("data.")));
        assertNull(FileUtils.getExtension(new File(".ser")));
    }
}
