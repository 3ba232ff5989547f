/*
 * Injects at the head of ExternalGunEffects.renderLasers, so each external laser render first
 * hands its model, attachment stack and pose to TaczExternalRenderContext.capture. The original
 * method then runs unchanged.
 */
package com.talsatia.taczflashierflashlights.mixin;

import com.talsatia.taczflashierflashlights.client.TaczExternalRenderContext;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(targets = "com.tacz.guns.client.renderer.external.ExternalGunEffects", remap = false)
abstract class ExternalGunEffectsMixin {
    @Inject(method = "renderLasers(Lcom/tacz/guns/client/model/ExternalGunModel;Lnet/minecraft/world/item/ItemStack;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;)V",
            at = @At("HEAD"))
    private static void taczopenlights$captureExternal(
            @Coerce Object model,
            ItemStack attachment,
            PoseStack pose,
            MultiBufferSource buffers,
            CallbackInfo ci) {
        // The callback is never cancelled, so laser rendering always continues.
        TaczExternalRenderContext.capture(model, attachment, pose);
    }
}
