/*
 * Shared checks for one loader: the subclass names the loader, and start writes a config with base
 * durability 100, then boots the mod once for the whole class through WoodenElytraExample.start.
 * The tests read the registries, the creative-tab function and the particle engine, and they drive
 * wear with two glide helpers. glide(dimension, y, damage) builds a new level, a gliding wearer
 * and a stack, then sums up 30 ticks. glide(slot) runs 30 more ticks on whatever the last call
 * left in the fields. Because the class keeps one instance, those fields and any static setting a
 * test changes carry over to later tests.
 */
package com.altetro.woodenelytra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.altetro.woodenelytra.example.WoodenElytraExample;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;

/** The jobs on one loader; each subclass runs in its own JVM. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
abstract class LoaderTest {
    private final String loader;
    private List<?> tools;
    private List<?> combat;
    /**
     * Set by glide(dimension, y, damage) and reused by glide(slot), so a slot-only glide continues
     * the previous scene.
     */
    private ServerLevel level;
    private LivingEntity wearer;
    private ItemStack stack;

    LoaderTest(String loader) {
        this.loader = loader;
    }

    @BeforeAll
    void start() throws Exception {
        // Written before start so the loaded settings apply, which is why max damage is expected
        // to be 100 rather than the default 80; "Bad:Name" is not a valid identifier because of
        // its capitals.
        Files.writeString(Files.createDirectories(Path.of("run/config")).resolve(WoodenElytraConfig.FILE_NAME), "{\"baseDurability\": 100, \"ignoreDimension\": \"the_end,Bad:Name\"}");
        var tabs = WoodenElytraExample.start(loader);
        tools = tabs.apply(CreativeModeTabs.TOOLS_AND_UTILITIES);
        // Combat's key is built from its id; the tab test expects its list to be empty.
        combat = tabs.apply(ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("combat")));
    }

    @Test
    void registersTheItemWithTheSettingsAndTheParticleType() {
        // Looked up by the mod's own id, so this fails if the item was registered under any other
        // key.
        var item = BuiltInRegistries.ITEM.getValue(ResourceKey.create(Registries.ITEM, WoodenElytraMod.id("wooden_elytra")));
        ItemStack stack = new ItemStack(item);
        // Expected: max damage from the config file, the glider flag, the undamaged look
        // wooden_elytra_0, and phantom membrane as repair material.
        assertEquals(List.of(100, Unit.INSTANCE, WoodenElytraMod.id("wooden_elytra_0"), true), List.of(stack.getMaxDamage(), stack.get(DataComponents.GLIDER),
                stack.get(DataComponents.EQUIPPABLE).assetId().orElseThrow().location(), item.isValidRepairItem(stack, new ItemStack(Items.PHANTOM_MEMBRANE))));
        assertSame(WoodenElytras.FEATHER.get(), BuiltInRegistries.PARTICLE_TYPE.getValue(ResourceKey.create(Registries.PARTICLE_TYPE, WoodenElytraMod.id("feather"))));
    }

    @Test
    void putsTheItemInToolsAndUtilitiesOnlyAndRegistersTheFeatherProvider() {
        assertEquals(List.of(List.of(WoodenElytras.WOODEN_ELYTRA.get()), List.of()), List.of(tools, combat));
        // The text comes from the particle's toString: gravity 0.1 and lifetime 60 are what
        // FeatherParticle sets, and the rest are the arguments.
        assertEquals("FeatherParticle at 1.0 2.0 3.0, speed 0.0 -0.5 0.0, gravity 0.1, lifetime 60",
                ParticleEngine.createParticle(WoodenElytras.FEATHER.get(), null, 1, 2, 3, 0, -0.5, 0).toString());
    }

    @Test
    void wearsShedsAndBurnsByHeightDimensionAndDamageOnlyWhileGlidingInTheChestSlot() {
        // Each entry is the damage taken in 30 ticks, then the first burst's feather count, then
        // "burning" if the wearer was set alight. For new overworld stacks, y 80 takes 3, y 81
        // takes 4, y 151 takes 6 and y 231 takes 10 and burns; the_end at y 300 takes 6, and
        // the_nether at y 0 takes 10 and burns. At overworld y 0 the starting damage changes only
        // the feathers: 60 gives 1, 61 and 78 give 5, and 79 gives 20.
        assertEquals(List.of("3 1", "4 1", "6 1", "10 1 burning", "6 1", "10 1 burning", "3 1", "3 5", "3 5", "3 20"), List.of(
                glide("overworld", 80, 0), glide("overworld", 81, 0), glide("overworld", 151, 0), glide("overworld", 231, 0),
                glide("the_end", 300, 0), glide("the_nether", 0, 0),
                glide("overworld", 0, 60), glide("overworld", 0, 61), glide("overworld", 0, 78), glide("overworld", 0, 79)));
        // These two run on the stack left by the last glide above, now at 79 + 20 = 99 of 100,
        // with the wearer still gliding, so only the slot keeps them from wearing.
        int withNoSlot = glide(null);
        int inTheHand = glide(EquipmentSlot.MAINHAND);
        // The chest case that follows then stays unworn because the wearer is not gliding.
        wearer.fallFlying = false;
        assertEquals(List.of(0, 0, 0), List.of(withNoSlot, inTheHand, glide(EquipmentSlot.CHEST)));
        // A static setting, so it stays off for any later test in this class; at y 231 the damage
        // is still 10, but nothing burns.
        WoodenElytraConfig.values.burnAtHighIntensity = false;
        assertEquals("10 1", glide("overworld", 231, 0));
    }

    @Test
    void changesItsLookAsItWears() {
        // Starting damage 15 at overworld y 0 gives the wooden_elytra_15 look.
        glide("overworld", 0, 15);
        var look = stack.get(DataComponents.EQUIPPABLE);
        assertEquals(WoodenElytraMod.id("wooden_elytra_15"), look.assetId().orElseThrow().location());
        glide(EquipmentSlot.CHEST);
        // After 30 more chest ticks with the wearer still gliding, the look must be the very same
        // component object, not a new equal one.
        assertSame(look, stack.get(DataComponents.EQUIPPABLE));
        // Each of the three looks named here needs both an equipment JSON and a wings texture on
        // the classpath.
        for (String asset : List.of("wooden_elytra_0", "wooden_elytra_15", "wooden_elytra_45")) {
            assertNotNull(getClass().getResource("/assets/wooden_elytra/equipment/" + asset + ".json"));
            assertNotNull(getClass().getResource("/assets/wooden_elytra/textures/entity/equipment/wings/" + asset + ".png"));
        }
    }

    /** Durability taken, first feathers and fire after a new stack with the damage glides 30 flight ticks. */
    private String glide(String dimension, double y, int damage) {
        level = new ServerLevel(ResourceKey.create(Registries.DIMENSION, Identifier.tryParse(dimension)));
        wearer = new LivingEntity(level);
        wearer.yo = y;
        wearer.fallFlying = true;
        stack = new ItemStack(WoodenElytras.WOODEN_ELYTRA.get());
        stack.setDamageValue(damage);
        // sent.get(0) is the first particle burst of this scene, because the level was created
        // fresh above.
        return glide(EquipmentSlot.CHEST) + " " + level.sent.get(0).count() + (wearer.isOnFire() ? " burning" : "");
    }

    /**
     * Runs up to 30 inventory ticks and stops early if the stack breaks; fallFlyTicks is never
     * reset, so it keeps counting on from the previous call with the same wearer.
     */
    private int glide(EquipmentSlot slot) {
        int damage = stack.getDamageValue();
        for (int i = 0; i < 30 && !stack.isEmpty(); i++) {
            stack.getItem().inventoryTick(stack, level, wearer, slot);
            wearer.fallFlyTicks++;
        }
        return stack.getDamageValue() - damage;
    }
}
