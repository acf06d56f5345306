/*
 * Runs every LoaderTest check with the mod started through the Fabric entrypoints.
 */
package com.altetro.woodenelytra;

class FabricTest extends LoaderTest {
    FabricTest() {
        super("fabric");
    }
}
