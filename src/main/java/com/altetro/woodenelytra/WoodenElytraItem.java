/*
 * Item class for the wooden elytra: each inventory tick passes the stack, wearer and flight ticks
 * to WoodenElytraWear when a gliding living entity wears the stack in the chest slot, then
 * refreshes the look.
 */
package com.altetro.woodenelytra;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** Wears while its wearer glides with it, and keeps its look to its damage. */
public class WoodenElytraItem extends Item {

    public WoodenElytraItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) {
        if (slot == EquipmentSlot.CHEST && entity instanceof LivingEntity wearer && wearer.isFallFlying()) {
            WoodenElytraWear.tick(stack, wearer, wearer.getFallFlyingTicks());
        }
        // Runs in any slot and also when not gliding, so the look follows damage from any source.
        WoodenElytras.updateLook(stack);
    }
}
