/*
 * Loader-independent entry points that forward to WoodenElytras, so a loader front end can drive
 * registration and creative tab filling through this class.
 */
package com.altetro.woodenelytra;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WoodenElytraMod {

    public static final String MOD_ID = "wooden_elytra";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static void init(Registrar registrar) {
        WoodenElytras.register(registrar);
    }

    /** Hands each creative tab entry to the loader-specific consumer. */
    public static void addToCreativeTabs(BiConsumer<ResourceKey<CreativeModeTab>, Supplier<? extends ItemLike>> tabs) {
        WoodenElytras.addToCreativeTabs(tabs);
    }

    /**
     * Puts a path into the mod's namespace; for example, id("feather") gives
     * wooden_elytra:feather.
     */
    public static Identifier id(final String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
