// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<Particles> sent = new ArrayList<>();

    public record Particles(ParticleType<?> type, int count) {
    }

    public ServerLevel(ResourceKey<Level> dimension) {
        super(dimension);
    }

    public void sendParticles(ParticleType<?> type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        // Only records type and count; Minecraft sends packets to nearby players.
        sent.add(new Particles(type, count));
    }
}
