/*
 * Applies glide wear on the server. Each call picks a wear interval from the dimension, then from
 * the wearer's height. On ticks that fall on that interval, it sheds feather particles and takes
 * one point of durability. Burn dimensions, and heights above the high threshold when enabled,
 * also ignite the wearer.
 */
package com.altetro.woodenelytra;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class WoodenElytraWear {

    /**
     * Intervals are counted in flight ticks. A smaller interval means faster wear: 10 costs one
     * point every 10 ticks, 3 one every 3.
     */
    public static final int BASE_INTERVAL = 10;
    public static final int LOW_INTERVAL = 7;
    public static final int MEDIUM_INTERVAL = 5;
    public static final int HIGH_INTERVAL = 3;
    public static final int GLIDE_EVENT_INTERVAL = 10;
    public static final int BURN_SECONDS = 1;

    public static final int FEATHERS = 1;
    public static final int WORN_FEATHERS = 5;
    public static final int WORN_DAMAGE = 60;
    public static final int SHREDDED_FEATHERS = 20;
    public static final int SHREDDED_DAMAGE = 78;

    /**
     * Server-side wear while gliding: the dimension or height picks how often a point of
     * durability is taken and feathers are shed, and may set the wearer on fire.
     */
    public static void tick(ItemStack stack, LivingEntity entity, int flightTicks) {
        if (!(entity.level() instanceof ServerLevel level)) return;

        WoodenElytraConfig.Values config = WoodenElytraConfig.values;

        int interval = BASE_INTERVAL;

        // The dimension checks come first and skip the height checks entirely. An ignored
        // dimension still wears at the medium rate, whatever the height.
        if (WoodenElytraConfig.burnDimensions.contains(level.dimension())) {
            interval = HIGH_INTERVAL;
            burn(entity);
        } else if (WoodenElytraConfig.ignoreDimensions.contains(level.dimension())) {
            interval = MEDIUM_INTERVAL;
        } else if (entity.yo > config.highIntensityHeight) {
            interval = HIGH_INTERVAL;
            if (config.burnAtHighIntensity) {
                burn(entity);
            }
        } else if (entity.yo > config.mediumIntensityHeight) {
            interval = MEDIUM_INTERVAL;
        } else if (entity.yo > config.lowIntensityHeight) {
            interval = LOW_INTERVAL;
        }

        int damage = stack.getDamageValue();
        // More damage sheds more feathers. Damage 60 gives 1 feather, 61 to 78 give 5, and 79 or
        // more give 20.
        int feathers = damage > SHREDDED_DAMAGE ? SHREDDED_FEATHERS : damage > WORN_DAMAGE ? WORN_FEATHERS : FEATHERS;

        // The +1 makes the first hit land on the interval-th tick. With interval 3, hits fall on
        // flightTicks 2, 5, 8 and so on.
        if ((flightTicks + 1) % interval == 0) {
            level.sendParticles(
                WoodenElytras.FEATHER.get(),
                entity.xo,
                entity.yo,
                entity.zo,
                feathers,
                0.6, 0.65, 0.6, 0.4);
            stack.hurtAndBreak(1, entity, EquipmentSlot.CHEST);
        }
    }

    private static void burn(LivingEntity entity) {
        entity.igniteForSeconds(BURN_SECONDS);
    }
}
