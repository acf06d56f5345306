// Stand-in for Minecraft.
package net.minecraft.world.item;

public class Items {
    public static final Item PHANTOM_MEMBRANE = new Item(new Item.Properties());
}
