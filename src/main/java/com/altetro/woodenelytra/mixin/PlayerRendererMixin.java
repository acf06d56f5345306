/*
 * Adds a WoodenElytraLayer to each class_1007 instance once its constructor finishes.
 */
package com.altetro.woodenelytra.mixin;

import com.altetro.woodenelytra.client.WoodenElytraLayer;

import net.minecraft.class_1007;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1007.class)
public abstract class PlayerRendererMixin extends class_922<class_742, class_591<class_742>> {
    /**
     * Exists only so the class compiles against its superclass; the mixin never runs it.
     */
    private PlayerRendererMixin(class_5617.class_5618 context, class_591<class_742> model, float shadowRadius) {
        super(context, model, shadowRadius);
    }

    @Inject(method = "<init>", at = @At("TAIL"))
    private void woodenElytra$addLayer(class_5617.class_5618 context, boolean slim, CallbackInfo ci) {
        // The layer gets this renderer as its parent, plus the context's model set.
        this.method_4046(new WoodenElytraLayer(this, context.method_32170()));
    }

    /**
     * Casts its argument to class_1309 and returns the superclass's method_55832 result; any other
     * entity type throws ClassCastException.
     */
    protected float method_55831(class_1297 entity) {
        return super.method_55832((class_1309) entity);
    }
}
