/*
 * Adds to the shared NeoForge run a check that the mod's neoforge.mods.toml names the mixin
 * config, and that this config lists NeoForgeModMixin under its package.
 */
package com.altetro.woodenelytra;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.altetro.woodenelytra.mixin.NeoForgeModMixin;

import org.junit.jupiter.api.Test;

class NeoForgeTest extends LoaderTest {
    NeoForgeTest() {
        super("neoforge");
    }

    @Test
    void listsTheMixinInTheConfigThatItsModsTomlNames() throws Exception {
        assertTrue(new String(getClass().getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes()).contains("config = \"wooden_elytra.mixins.json\""));
        String config = new String(getClass().getResourceAsStream("/wooden_elytra.mixins.json").readAllBytes());
        // These are plain text checks, so the JSON must use exactly this spacing, and the mixin
        // list must hold that one name alone.
        assertTrue(config.contains("\"package\": \"" + NeoForgeModMixin.class.getPackageName() + "\"") && config.contains("[\"" + NeoForgeModMixin.class.getSimpleName() + "\"]"));
    }
}
