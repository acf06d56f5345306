// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String namespace;
    private final Map<ResourceKey<T>, Supplier<? extends T>> entries = new HashMap<>();

    protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        this.registryKey = registryKey;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        return new DeferredRegister<>(registryKey, namespace);
    }

    /**
     * Returns a plain Supplier, where NeoForge returns a DeferredHolder.
     */
    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) {
        ResourceKey<T> key = ResourceKey.create(registryKey, Identifier.fromNamespaceAndPath(namespace, name));
        // A repeated name replaces the factory; NeoForge throws on duplicates.
        entries.put(key, factory);
        return () -> (I) registry().getValue(key);
    }

    public void register(IEventBus bus) {
        bus.addListener((RegisterEvent event) -> entries.forEach((key, factory) -> Registry.register(registry(), key, factory.get())));
    }

    private Registry<T> registry() {
        return (Registry<T>) BuiltInRegistries.REGISTRY.getValue((ResourceKey) registryKey);
    }
}
