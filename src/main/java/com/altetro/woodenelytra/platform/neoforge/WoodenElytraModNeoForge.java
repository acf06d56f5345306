/*
 * Common NeoForge entry point. It loads the config, registers all objects through a
 * NeoForgeRegistrar, attaches the registrar's deferred registers to the mod bus, and adds the item
 * to creative tabs as they are built.
 */
package com.altetro.woodenelytra.platform.neoforge;

import com.altetro.woodenelytra.WoodenElytraConfig;
import com.altetro.woodenelytra.WoodenElytraMod;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

@Mod(WoodenElytraMod.MOD_ID)
public class WoodenElytraModNeoForge {

    public WoodenElytraModNeoForge(IEventBus modBus) {
        NeoForgeRegistrar registrar = new NeoForgeRegistrar();

        // the config has to be loaded before registering, the item's durability comes from it
        WoodenElytraConfig.load(FMLPaths.CONFIGDIR.get());

        WoodenElytraMod.init(registrar);
        // Runs after init so every deferred register already exists when it is attached.
        registrar.register(modBus);
        modBus.addListener(this::onCreativeTabs);
    }

    private void onCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        WoodenElytraMod.addToCreativeTabs((tab, item) -> {
            // The handler runs for each tab being built, and an item is added only to the tab it
            // names.
            if (event.getTabKey() == tab) {
                event.accept(item.get());
            }
        });
    }
}
