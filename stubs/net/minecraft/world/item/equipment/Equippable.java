// Stand-in for Minecraft.
package net.minecraft.world.item.equipment;

import java.util.Optional;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EquipmentSlot;

public record Equippable(EquipmentSlot slot, Optional<ResourceKey<EquipmentAsset>> assetId) {

    public static Builder builder(EquipmentSlot slot) {
        return new Builder(slot);
    }

    public static class Builder {
        private final EquipmentSlot slot;
        private Optional<ResourceKey<EquipmentAsset>> assetId = Optional.empty();

        private Builder(EquipmentSlot slot) {
            this.slot = slot;
        }

        /**
         * Ignores the sound; in Minecraft the built Equippable keeps it.
         */
        public Builder setEquipSound(Identifier sound) {
            return this;
        }

        public Builder setAsset(ResourceKey<EquipmentAsset> assetId) {
            this.assetId = Optional.of(assetId);
            return this;
        }

        /**
         * Argument ignored; Minecraft stores this flag.
         */
        public Builder setDamageOnHurt(boolean damageOnHurt) {
            return this;
        }

        public Equippable build() {
            return new Equippable(slot, assetId);
        }
    }
}
