// Stand-in for Minecraft.
package net.minecraft.client.particle;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleType;

public class ParticleEngine {
    private static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new HashMap<>();

    public interface SpriteParticleRegistration<T> {
        ParticleProvider<T> create(SpriteSet sprites);
    }

    public static <T> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        TextureAtlasSprite sprite = new TextureAtlasSprite();
        // Every lookup gives one blank sprite; Minecraft fills sprite sets from the particle
        // atlas.
        PROVIDERS.put(type, registration.create((age, lifetime) -> sprite));
    }

    public static <T extends ParticleType<T>> Particle createParticle(T type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        // An unregistered type throws here; Minecraft's engine returns null.
        return ((ParticleProvider<T>) PROVIDERS.get(type)).createParticle(type, level, x, y, z, xd, yd, zd);
    }
}
