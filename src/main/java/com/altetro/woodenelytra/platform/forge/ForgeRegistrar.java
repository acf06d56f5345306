/*
 * Adapts the shared Registrar contract to Forge deferred registration: each register call queues a
 * lazy factory in a DeferredRegister kept per registry key, and the returned supplier yields the
 * object once Forge has run registration. register(IEventBus) attaches every queued register to
 * the mod bus, so the caller runs it after all entries are queued.
 */
package com.altetro.woodenelytra.platform.forge;

import com.altetro.woodenelytra.Registrar;
import com.altetro.woodenelytra.WoodenElytraMod;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;

public class ForgeRegistrar implements Registrar {
    /**
     * One DeferredRegister per registry key, created on first use; insertion order keeps bus
     * attachment in first-seen order.
     */
    private final Map<ResourceKey<?>, DeferredRegister<?>> registers = new LinkedHashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <R, T extends R> Supplier<T> register(ResourceKey<? extends Registry<R>> registry, String name,
            Function<ResourceKey<R>, T> factory) {
        // The cast holds because each entry is created here from the same key it is stored under.
        DeferredRegister<R> register = (DeferredRegister<R>) registers.computeIfAbsent(registry,
                r -> DeferredRegister.create(registry, WoodenElytraMod.MOD_ID));
        ResourceKey<R> key = ResourceKey.create(registry, WoodenElytraMod.id(name));
        // The factory runs lazily during Forge registration, receiving the key built from the
        // mod's namespaced id for name.
        return register.register(name, () -> factory.apply(key));
    }

    public void register(IEventBus modBus) {
        registers.values().forEach(register -> register.register(modBus));
    }
}
