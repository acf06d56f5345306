/*
 * Forge entry point that loads config, lets the common mod code queue its registrations through a
 * Forge registrar, and hooks those registrations, creative tab filling and client-only particle
 * setup onto the mod event bus.
 */
package com.altetro.woodenelytra.platform.forge;

import com.altetro.woodenelytra.WoodenElytraConfig;
import com.altetro.woodenelytra.WoodenElytraMod;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod(WoodenElytraMod.MOD_ID)
public class WoodenElytraModForge {
    public WoodenElytraModForge() {
        @SuppressWarnings("removal")
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        ForgeRegistrar registrar = new ForgeRegistrar();
        WoodenElytraConfig.load(FMLPaths.CONFIGDIR.get());
        WoodenElytraMod.init(registrar);
        // Attaching to the bus comes after init, so every register created during init is
        // included.
        registrar.register(modBus);

        modBus.addListener(this::onCreativeTabs);

        // The client class references client-side particle code, so it is only reached on the
        // physical client.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            WoodenElytraModClientForge.init(modBus);
        }
    }

    private void onCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        WoodenElytraMod.addToCreativeTabs((tab, item) -> {
            // The shared code offers every tab and item pair; only items for the tab being built
            // are added, resolving each supplier at that point.
            if (event.getTabKey() == tab) {
                event.accept(item.get());
            }
        });
    }
}
