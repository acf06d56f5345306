/*
 * On the client, links the feather particle type to FeatherParticle.Provider, which creates its
 * particles; FEATHER must be registered before get() is called here.
 */
package com.altetro.woodenelytra.platform.fabric;

import com.altetro.woodenelytra.WoodenElytras;
import com.altetro.woodenelytra.client.FeatherParticle;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;

public class WoodenElytraModClientFabric implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ParticleProviderRegistry.getInstance().register(
                WoodenElytras.FEATHER.get(),
                FeatherParticle.Provider::new
        );
    }
}
