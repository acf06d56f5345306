/*
 * Starts the mod under Fabric: loads the config from Fabric's config directory, registers content
 * through FabricRegistrar, then hooks each creative tab named by the mod to show its item.
 */
package com.altetro.woodenelytra.platform.fabric;

import com.altetro.woodenelytra.WoodenElytraConfig;
import com.altetro.woodenelytra.WoodenElytraMod;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Fabric entry point.
 */
public class WoodenElytraModFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        // The config is loaded before any registration runs.
        WoodenElytraConfig.load(FabricLoader.getInstance().getConfigDir());
        WoodenElytraMod.init(new FabricRegistrar());
        // Each tab and item pair gets its own listener; item.get() runs only when that tab's
        // contents are built.
        WoodenElytraMod.addToCreativeTabs((tab, item) ->
                CreativeModeTabEvents.modifyOutputEvent(tab).register(output ->
                        output.accept(item.get())));
    }
}
