// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;
    /**
     * Never counts down here; Minecraft's entity tick burns fire time off.
     */
    private int remainingFireTicks;
    public double xo, yo, zo;

    public Entity(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public void igniteForSeconds(float seconds) {
        remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20));
    }

    public boolean isOnFire() {
        return remainingFireTicks > 0;
    }
}
