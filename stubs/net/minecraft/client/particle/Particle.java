// Stand-in for Minecraft.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
    protected double x, y, z;
    protected double xd, yd, zd;
    protected float gravity;
    protected int lifetime;

    /**
     * Lifetime stays zero until set; Minecraft's Particle starts with a random few ticks.
     */
    protected Particle(ClientLevel level, double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " at " + x + " " + y + " " + z + ", speed " + xd + " " + yd + " " + zd + ", gravity " + gravity + ", lifetime " + lifetime;
    }
}
