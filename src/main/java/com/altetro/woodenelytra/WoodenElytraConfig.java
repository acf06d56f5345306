/*
 * Loads the mod's settings from a JSON file in the config directory, or writes the current
 * defaults there when the file is absent. It then turns the two comma-separated dimension strings
 * into sets of level keys. Other classes read the public static fields directly, so load must run
 * before anything that reads them. A load that fails leaves the previous values in place.
 */
package com.altetro.woodenelytra;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

/**
 * The settings stored in {@code <config>/woodenelytra-common.json}. The json is read with Gson;
 * if the file doesn't exist yet, the defaults are written out. The height thresholds are the y
 * levels above which the wear steps up.
 */
public class WoodenElytraConfig {

    public static final String FILE_NAME = "woodenelytra-common.json";

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Replaced wholesale on each successful read. Gson fills a fresh Values through its no-arg
     * constructor, so keys missing from the file keep the defaults below.
     */
    public static Values values = new Values();
    /**
     * Empty until load runs, and rebuilt from values at the end of every load, including after a
     * failed read.
     */
    public static Set<ResourceKey<Level>> ignoreDimensions = Set.of();
    public static Set<ResourceKey<Level>> burnDimensions = Set.of();

    /** Field names become json keys, don't rename them or old config files break. */
    public static class Values {
        public int highIntensityHeight = 230;
        public int mediumIntensityHeight = 150;
        public int lowIntensityHeight = 80;
        public int baseDurability = 80;
        public boolean burnAtHighIntensity = true;
        /**
         * Comma-separated identifiers, parsed by dimensions(). Whitespace around each entry is
         * trimmed.
         */
        public String ignoreDimension = "minecraft:the_end,terracraft:the_cube";
        public String burnDimension = "minecraft:the_nether,terracraft:the_sun";
    }

    public static void load(Path configDir) {
        Path file = configDir.resolve(FILE_NAME);
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                // Gson returns null for an empty file, so the fallback keeps values from being
                // null.
                Values read = GSON.fromJson(reader, Values.class);
                values = read != null ? read : new Values();
            } catch (IOException | JsonParseException e) {
                // The old values object stays in use. The dimension sets are still rebuilt from it
                // below.
                WoodenElytraMod.LOGGER.warn("Could not read {}, using the defaults", file, e);
            }
        } else {
            try {
                // Writes the values currently in memory, which are the defaults on a first start,
                // so the file documents every key.
                Files.createDirectories(configDir);
                try (Writer writer = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
                    GSON.toJson(values, writer);
                }
            } catch (IOException e) {
                WoodenElytraMod.LOGGER.warn("Could not write {}", file, e);
            }
        }
        // Runs after both branches so the sets always match whatever values ended up holding.
        ignoreDimensions = dimensions(values.ignoreDimension);
        burnDimensions = dimensions(values.burnDimension);
    }

    /**
     * Requires a non-null list. A JSON null for the key would throw here. The HashSet collapses
     * duplicates, so "a:b,a:b" yields one key.
     */
    private static Set<ResourceKey<Level>> dimensions(final String list) {
        Set<ResourceKey<Level>> keys = new HashSet<>();
        for (String name : list.split(",")) {
            Identifier id = Identifier.tryParse(name.trim());
            if (id != null) {
                keys.add(ResourceKey.create(Registries.DIMENSION, id));
            } else if (!name.isBlank()) {
                // Blank entries, such as one left by a trailing comma, are skipped without a
                // warning when they don't parse.
                WoodenElytraMod.LOGGER.warn("Ignoring invalid dimension \"{}\" in {}", name, FILE_NAME);
            }
        }
        return keys;
    }
}
