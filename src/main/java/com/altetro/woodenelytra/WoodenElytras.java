/*
 * Registers the feather particle type and the wooden elytra item through a loader-supplied
 * Registrar, and lists the item for the tools creative tab. It also maps the item's damage to one
 * of three equipment assets. updateLook rewrites the stack's equippable component to match, which
 * lets the worn model change as it wears.
 */
package com.altetro.woodenelytra;

import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.ItemLike;

/**
 * Everything the mod registers, and the damage-dependent look of the wooden elytra.
 */
public class WoodenElytras {

    /**
     * Null until register runs. Calling get() only works once the registry has created the
     * objects.
     */
    public static Supplier<SimpleParticleType> FEATHER;
    public static Supplier<Item> WOODEN_ELYTRA;

    public static void register(Registrar registrar) {
        FEATHER = registrar.register(Registries.PARTICLE_TYPE, "feather", key -> new SimpleParticleType(false));
        // The factory runs later, when the registry creates the item, so baseDurability comes from
        // the config as loaded by then.
        WOODEN_ELYTRA = registrar.register(Registries.ITEM, "wooden_elytra", key -> new WoodenElytraItem(properties(key)));
    }

    public static void addToCreativeTabs(BiConsumer<ResourceKey<CreativeModeTab>, Supplier<? extends ItemLike>> tabs) {
        // The supplier is passed rather than the item, so the consumer resolves it only when it
        // builds the tab.
        tabs.accept(CreativeModeTabs.TOOLS_AND_UTILITIES, WOODEN_ELYTRA);
    }

    /**
     * Damage thresholds for the look. Damage 15 stays wooden_elytra_0, 16 to 45 give
     * wooden_elytra_15, and 46 or more give wooden_elytra_45.
     */
    public static final int WEATHERED_DAMAGE = 15;
    public static final int CRACKED_DAMAGE = 45;

    public static String look(int damage) {
        if (damage > CRACKED_DAMAGE) return "wooden_elytra_45";
        return damage > WEATHERED_DAMAGE ? "wooden_elytra_15" : "wooden_elytra_0";
    }

    /**
     * Picks the equipment asset for the stack's damage, setting the component only when it changes.
     */
    public static void updateLook(ItemStack stack) {
        ResourceKey<EquipmentAsset> asset = asset(look(stack.getDamageValue()));

        Equippable equippable = stack.get(DataComponents.EQUIPPABLE);
        // assetId is an Optional, so the new key is wrapped before comparing. A stack whose damage
        // hasn't crossed a threshold keeps its existing component.
        if (equippable == null || !equippable.assetId().equals(Optional.of(asset))) {
            stack.set(DataComponents.EQUIPPABLE, equippable(asset));
        }
    }

    /**
     * Only the asset differs between looks. The slot, sound and damage-on-hurt setting are the
     * same for every stage.
     */
    private static Equippable equippable(ResourceKey<EquipmentAsset> asset) {
        return Equippable.builder(EquipmentSlot.CHEST)
                .setEquipSound(SoundEvents.ARMOR_EQUIP_ELYTRA)
                .setAsset(asset)
                // wear is already charged while gliding
                .setDamageOnHurt(false)
                .build();
    }

    private static ResourceKey<EquipmentAsset> asset(String name) {
        return ResourceKey.create(EquipmentAssets.ROOT_ID, WoodenElytraMod.id(name));
    }

    /**
     * New items start with the undamaged look, look(0). Durability is fixed when this runs, so a
     * later config change doesn't alter an already created item.
     */
    private static Item.Properties properties(ResourceKey<Item> key) {
        return new Item.Properties()
                .setId(key)
                .durability(WoodenElytraConfig.values.baseDurability)
                .component(DataComponents.GLIDER, Unit.INSTANCE)
                .component(DataComponents.EQUIPPABLE, equippable(asset(look(0))))
                .repairable(Items.PHANTOM_MEMBRANE);
    }
}
