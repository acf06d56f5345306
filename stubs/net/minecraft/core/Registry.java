// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final Map<ResourceKey<T>, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        // Overwrites a duplicate key; Minecraft's registries throw on duplicates.
        registry.entries.put(key, value);
        return value;
    }

    public T getValue(ResourceKey<T> key) {
        return entries.get(key);
    }

    public Identifier getKey(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(e -> e.getKey().location()).findFirst().orElse(null);
    }
}
