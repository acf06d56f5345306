/*
 * Runs every LoaderTest check with the mod started through Forge's event bus.
 */
package com.altetro.woodenelytra;

class ForgeTest extends LoaderTest {
    ForgeTest() {
        super("forge");
    }
}
