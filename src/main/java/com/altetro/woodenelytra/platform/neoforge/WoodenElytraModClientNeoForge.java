/*
 * Client-only entry point for the same mod id. It hooks the particle provider event so the feather
 * particle type gets its sprite-based renderer provider.
 */
package com.altetro.woodenelytra.platform.neoforge;

import com.altetro.woodenelytra.WoodenElytraMod;
import com.altetro.woodenelytra.WoodenElytras;
import com.altetro.woodenelytra.client.FeatherParticle;

import net.minecraft.core.particles.ParticleType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@Mod(value = WoodenElytraMod.MOD_ID, dist = Dist.CLIENT)
public class WoodenElytraModClientNeoForge {

    public WoodenElytraModClientNeoForge(IEventBus modBus) {
        // FEATHER.get() sits inside the listener, so it runs when the event fires, not while this
        // constructor runs.
        modBus.addListener((RegisterParticleProvidersEvent event) ->
            event.registerSpriteSet(WoodenElytras.FEATHER.get(), FeatherParticle.Provider::new)
        );
    }

}
