// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.particle.v1;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleType;

public class ParticleProviderRegistry {
    public static ParticleProviderRegistry getInstance() {
        // A new object each call; Fabric API returns one shared instance.
        return new ParticleProviderRegistry();
    }

    public <T> void register(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
        ParticleEngine.register(type, registration);
    }
}
