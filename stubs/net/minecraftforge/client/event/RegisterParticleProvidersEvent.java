// Stand-in for Forge.
package net.minecraftforge.client.event;

public class RegisterParticleProvidersEvent extends net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent {
}
