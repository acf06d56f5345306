// Stand-in for Minecraft.
package net.minecraft.resources;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;

public final class ResourceKey<T> {
    private static final Map<List<Identifier>, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
    private static final Identifier ROOT = Identifier.withDefaultNamespace("root");
    /**
     * Only the location is kept; Minecraft's key also holds its registry name.
     */
    private final Identifier location;

    private ResourceKey(Identifier location) {
        this.location = location;
    }

    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, Identifier location) {
        return (ResourceKey<T>) VALUES.computeIfAbsent(List.of(registryKey == null ? ROOT : registryKey.location, location), k -> new ResourceKey<>(location));
    }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier location) {
        return create(null, location);
    }

    public Identifier location() {
        return location;
    }
}
