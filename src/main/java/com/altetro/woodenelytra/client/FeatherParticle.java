/*
 * Client particle for the feather type: Provider keeps the sprite set it is given at registration
 * and builds one FeatherParticle per spawn request, passing position and speeds straight through.
 */
package com.altetro.woodenelytra.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/** A feather shed by the wooden elytra, falling slowly. */
public class FeatherParticle extends TextureSheetParticle {

    protected FeatherParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites) {
        super(level, x, y, z);
        this.xd = xSpeed;
        this.yd = ySpeed;
        this.zd = zSpeed;
        // A small gravity on top of the given starting speed makes the feather sink slowly; 60
        // ticks is three seconds at the game's 20 ticks per second.
        this.gravity = 0.1F;
        this.lifetime = 60;
        // Picked last, after lifetime is set, because a sprite set can choose by age and lifetime.
        this.pickSprite(sprites);
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new FeatherParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, sprites);
        }
    }
}
