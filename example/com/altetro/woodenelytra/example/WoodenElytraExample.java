/*
 * Boots the mod through one of three loaders, then runs a short gliding simulation on the command
 * line. main hands the first argument to start. start either runs the Fabric entrypoints named in
 * fabric.mod.json or builds the Forge or NeoForge mod classes on an event bus and posts
 * registration and particle-provider events. It returns a function that builds any creative tab's
 * contents on demand. main then prints facts about the registered item, particle type and tab, and
 * ticks a fresh stack worn by a gliding entity until the tick limit or until the stack breaks.
 * Registries, particle providers and tab listeners live in static state filled during start, so
 * start runs before anything registered is read.
 */
package com.altetro.woodenelytra.example;

import com.altetro.woodenelytra.WoodenElytraConfig;
import com.altetro.woodenelytra.WoodenElytras;
import com.altetro.woodenelytra.platform.forge.WoodenElytraModForge;
import com.altetro.woodenelytra.platform.neoforge.WoodenElytraModClientNeoForge;
import com.altetro.woodenelytra.platform.neoforge.WoodenElytraModNeoForge;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/** Plays the host on the stand-ins: starts the mod as LOADER does, then glides a new wooden elytra. */
public class WoodenElytraExample {

    /**
     * Arguments are LOADER, then optional HEIGHT (starting y, default 100), DIMENSION (default
     * overworld) and TICKS (default 100); for example "neoforge 231 the_nether 50" glides 50 ticks
     * at y 231 in the nether.
     */
    public static void main(String[] args) throws Exception {
        // With no arguments start is never called, and an unknown loader makes start return null
        // before any bus is touched; both cases end in the usage line.
        var tabs = args.length > 0 ? start(args[0]) : null;
        if (tabs == null) {
            System.out.println("usage: LOADER [HEIGHT] [DIMENSION] [TICKS], LOADER is fabric, neoforge or forge");
            return;
        }
        ItemStack elytra = new ItemStack(WoodenElytras.WOODEN_ELYTRA.get());
        // The feather line calls the provider with a null level at the origin and zero speed,
        // which shows that start attached a provider to the particle type; the printed text is the
        // particle's toString.
        System.out.println("settings: run/config/" + WoodenElytraConfig.FILE_NAME + "\nitem " + BuiltInRegistries.ITEM.getKey(elytra.getItem())
                + ", max damage " + elytra.getMaxDamage() + ", repaired with phantom membrane: " + elytra.getItem().isValidRepairItem(elytra, new ItemStack(Items.PHANTOM_MEMBRANE))
                + "\nparticle type " + BuiltInRegistries.PARTICLE_TYPE.getKey(WoodenElytras.FEATHER.get())
                + "\nTools & Utilities: " + tabs.apply(CreativeModeTabs.TOOLS_AND_UTILITIES).stream().map(item -> BuiltInRegistries.ITEM.getKey(item.asItem())).toList()
                + "\nfeather provider: " + ParticleEngine.createParticle(WoodenElytras.FEATHER.get(), null, 0, 0, 0, 0, 0, 0));

        // A bare name such as the_end is read under the minecraft namespace.
        ServerLevel level = new ServerLevel(ResourceKey.create(Registries.DIMENSION, Identifier.tryParse(args.length > 2 ? args[2] : "overworld")));
        LivingEntity wearer = new LivingEntity(level);
        // yo is the only height set on the wearer, so it decides the height-based wear; a HEIGHT
        // that is not a whole number throws NumberFormatException.
        wearer.yo = args.length > 1 ? Integer.parseInt(args[1]) : 100;
        // Without fallFlying the item's inventoryTick skips wear and only refreshes the look.
        wearer.fallFlying = true;
        int tick = 0;
        // TICKS is parsed again on every pass; the loop also stops as soon as hurtAndBreak has
        // dropped the stack's count to zero.
        while (tick < (args.length > 3 ? Integer.parseInt(args[3]) : 100) && !elytra.isEmpty()) {
            tick++;
            int damage = elytra.getDamageValue();
            elytra.getItem().inventoryTick(elytra, level, wearer, EquipmentSlot.CHEST);
            // The counter advances after each inventoryTick, so the first tick sees zero flight
            // ticks, the second one, and so on.
            wearer.fallFlyTicks++;
            // Prints only on ticks that took damage, reading the newest particle burst the level
            // recorded and the current look asset.
            if (elytra.getDamageValue() != damage) {
                System.out.println("tick " + tick + ": damage " + elytra.getDamageValue() + ", feathers " + level.sent.get(level.sent.size() - 1).count()
                        + ", look " + elytra.get(DataComponents.EQUIPPABLE).assetId().orElseThrow().location() + (wearer.isOnFire() ? ", on fire" : ", not on fire"));
            }
        }
        // tick holds the loop's last pass, so a break reports the tick on which the stack went
        // empty.
        System.out.println(elytra.isEmpty() ? "broke at tick " + tick : "final damage " + elytra.getDamageValue());
    }

    /** Starts the mod as the loader does; the function gives a creative tab's contents. Null for an unknown loader. */
    public static Function<ResourceKey<CreativeModeTab>, List<ItemLike>> start(String loader) throws Exception {
        // The mod's own fabric.mod.json is read from the classpath, and its main entrypoint runs
        // before its client one.
        if (loader.equals("fabric")) {
            JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(WoodenElytraExample.class.getResourceAsStream("/fabric.mod.json")))
                    .getAsJsonObject().getAsJsonObject("entrypoints");
            ((ModInitializer) entrypoint(entrypoints, "main")).onInitialize();
            ((ClientModInitializer) entrypoint(entrypoints, "client")).onInitializeClient();
            // Each call builds a fresh list by running every handler registered on that tab's
            // event; a tab no handler targets gets a new empty event and so an empty list.
            return tab -> contents(output -> CreativeModeTabEvents.modifyOutputEvent(tab).handlers.forEach(handler -> handler.modifyOutput(output)));
        }
        boolean forge = loader.equals("forge");
        // Forge mods reach their bus through FMLJavaModLoadingContext, so the Forge constructor
        // takes no bus; NeoForge gets a new bus passed into both the common and the client
        // constructor.
        IEventBus bus = forge ? FMLJavaModLoadingContext.get().getModEventBus() : new IEventBus();
        if (forge) {
            new WoodenElytraModForge();
        } else if (loader.equals("neoforge")) {
            new WoodenElytraModNeoForge(bus);
            new WoodenElytraModClientNeoForge(bus);
        } else {
            return null;
        }
        // Registration is posted before the particle-provider event, and both run before the
        // returned function can post any tab-building event.
        bus.post(new RegisterEvent());
        bus.post(forge ? new net.minecraftforge.client.event.RegisterParticleProvidersEvent() : new RegisterParticleProvidersEvent());
        // Each call posts a new tab-contents event carrying the tab key and a collecting output,
        // and the listeners on the bus add the items.
        return tab -> contents(output -> bus.post(forge ? new net.minecraftforge.event.BuildCreativeModeTabContentsEvent(tab, output)
                : new BuildCreativeModeTabContentsEvent(tab, output)));
    }

    /**
     * Wraps a fresh list as a CreativeModeTab.Output, so items keep the order in which they were
     * accepted, duplicates included.
     */
    private static List<ItemLike> contents(Consumer<CreativeModeTab.Output> build) {
        List<ItemLike> contents = new ArrayList<>();
        build.accept(contents::add);
        return contents;
    }

    /**
     * Takes the first class name listed for the side and builds it through its public no-argument
     * constructor; a missing or empty side array, an unknown class or a failing constructor
     * throws.
     */
    private static Object entrypoint(JsonObject entrypoints, String side) throws Exception {
        return Class.forName(entrypoints.getAsJsonArray(side).get(0).getAsString()).getConstructor().newInstance();
    }
}
