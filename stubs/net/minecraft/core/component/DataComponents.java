// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.util.Unit;
import net.minecraft.world.item.equipment.Equippable;

public class DataComponents {
    public static final DataComponentType<Unit> GLIDER = new DataComponentType<>();
    public static final DataComponentType<Equippable> EQUIPPABLE = new DataComponentType<>();
}
