package com.altetro.woodenelytra.mixin;

import com.altetro.woodenelytra.WoodenElytras;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForgeMod;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Lets the wooden elytra keep gliding on its last point of durability by treating its next
 * damage as never breaking it.
 */
@Mixin(NeoForgeMod.class)
public abstract class NeoForgeModMixin {

    @WrapOperation(
            method = "onItemAttributeModifiers",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;nextDamageWillBreak()Z"))
    private boolean woodenElytra$flyUntilBroken(ItemStack stack, Operation<Boolean> original) {
        // Returns false for the wooden elytra and the original result for every other item.
        // WOODEN_ELYTRA must be registered before this runs.
        return !stack.is(WoodenElytras.WOODEN_ELYTRA.get()) && original.call(stack);
    }
}
