/*
 * Draws a wing model on a player's back when the stack read from the player matches the wooden
 * elytra. The model is built once; each render call copies the parent model's state into it,
 * animates it, and draws it with a texture that prefers the player's skin over a mod texture.
 */
package com.altetro.woodenelytra.client;

import com.altetro.woodenelytra.WoodenElytraMod;
import com.altetro.woodenelytra.WoodenElytras;

import net.minecraft.class_1304;
import net.minecraft.class_1664;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5599;
import net.minecraft.class_5602;
import net.minecraft.class_563;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.minecraft.class_8685;
import net.minecraft.class_918;

public class WoodenElytraLayer extends class_3887<class_742, class_591<class_742>> {
    /**
     * Shift applied along the pose's third axis before drawing.
     */
    public static final float BACK_OFFSET = 0.125F;

    private final class_563<class_742> model;

    public WoodenElytraLayer(class_3883<class_742, class_591<class_742>> renderer, class_5599 models) {
        super(renderer);
        this.model = new class_563<>(models.method_32072(class_5602.field_27559));
    }

    @Override
    public void method_4199(class_4587 poseStack, class_4597 buffers, int light, class_742 player, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        class_1799 elytra = player.method_6118(class_1304.field_6174);
        // Any other item, or an empty stack, skips drawing.
        if (!elytra.method_31574(WoodenElytras.WOODEN_ELYTRA.get())) {
            return;
        }
        // The pose saved here is restored after drawing, so the offset does not leak into later
        // layers.
        poseStack.method_22903();
        poseStack.method_46416(0.0F, 0.0F, BACK_OFFSET);
        // Copies the parent model's state into this model before it is animated.
        this.method_17165().method_17081(this.model);
        this.model.method_17079(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // The vertex consumer combines a render type for the chosen texture with a flag read from
        // the stack.
        class_4588 consumer = class_918.method_27952(buffers, class_1921.method_25448(texture(player, elytra)), elytra.method_7958());
        this.model.method_60879(poseStack, consumer, light, class_4608.field_21444);
        poseStack.method_22909();
    }

    /**
     * Uses the skin's first texture if set; otherwise uses the second if the player passes the
     * class_1664.field_7559 check; otherwise uses a mod texture named by WoodenElytras.look.
     */
    private static class_2960 texture(class_742 player, class_1799 elytra) {
        class_8685 skin = player.method_52814();
        if (skin.comp_1628() != null) {
            return skin.comp_1628();
        }
        if (skin.comp_1627() != null && player.method_7348(class_1664.field_7559)) {
            return skin.comp_1627();
        }
        return WoodenElytraMod.id("textures/entity/equipment/wings/" + WoodenElytras.look(elytra.method_7919()) + ".png");
    }
}
