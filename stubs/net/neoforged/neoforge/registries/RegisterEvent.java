// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

public class RegisterEvent {
}
