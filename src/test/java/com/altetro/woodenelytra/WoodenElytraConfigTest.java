/*
 * Checks how WoodenElytraConfig.load treats its folder: with no file it writes one holding the
 * defaults, and with a file that does not parse it keeps the defaults. Each test gets a new
 * temporary folder.
 */
package com.altetro.woodenelytra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WoodenElytraConfigTest {
    @TempDir
    Path dir;

    @Test
    void writesTheDefaultsWhenTheFileIsMissing() throws IOException {
        // The config subfolder does not exist yet, so load must create it as well as the file.
        WoodenElytraConfig.load(dir.resolve("config"));
        assertTrue(Files.readString(dir.resolve("config/" + WoodenElytraConfig.FILE_NAME)).contains("\"baseDurability\": 80,"));
        assertEquals(2, WoodenElytraConfig.burnDimensions.size());
    }

    @Test
    void keepsTheDefaultsWhenTheFileDoesNotParse() throws IOException {
        // writeString returns the file's path, so getParent hands load the temporary folder
        // itself; the JSON is cut off after its first value.
        WoodenElytraConfig.load(Files.writeString(dir.resolve(WoodenElytraConfig.FILE_NAME), "{\"baseDurability\": 5,").getParent());
        assertEquals(80, WoodenElytraConfig.values.baseDurability);
    }
}
