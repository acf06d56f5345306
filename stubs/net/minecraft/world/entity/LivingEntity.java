// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    /**
     * A plain field; Minecraft reads a shared entity flag.
     */
    public boolean fallFlying;
    public int fallFlyTicks;

    public LivingEntity(Level level) {
        super(level);
    }

    public boolean isFallFlying() {
        return fallFlying;
    }

    public int getFallFlyingTicks() {
        return fallFlyTicks;
    }
}
