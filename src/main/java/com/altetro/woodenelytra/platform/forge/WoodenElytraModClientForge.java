/*
 * Client-only setup that, when Forge asks for particle providers, binds the shared feather
 * particle type to a provider built from its sprite set.
 */
package com.altetro.woodenelytra.platform.forge;

import com.altetro.woodenelytra.WoodenElytras;
import com.altetro.woodenelytra.client.FeatherParticle;

import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class WoodenElytraModClientForge {
    public static void init(IEventBus modBus) {
        modBus.addListener((RegisterParticleProvidersEvent event) -> {
            // Resolving FEATHER inside the listener rather than in init defers the lookup until
            // the event fires.
            event.registerSpriteSet(WoodenElytras.FEATHER.get(), FeatherParticle.Provider::new);
        });
    }
}
