// Stand-in for Forge.
package net.minecraftforge.eventbus.api;

public class IEventBus extends net.neoforged.bus.api.IEventBus {
}
