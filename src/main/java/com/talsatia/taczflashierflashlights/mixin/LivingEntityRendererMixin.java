/*
 * Injects at the head of the renderer's m_7392_, which takes the entity, yaw, partial tick, pose
 * stack, buffers and light, and hands the entity to RenderOwnerTracker before anything inside that
 * call is drawn.
 */
package com.talsatia.taczflashierflashlights.mixin;

import com.talsatia.taczflashierflashlights.client.RenderOwnerTracker;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * With remap = false, m_7392_ is matched by exactly the name written here.
 */
@Mixin(targets = "net.minecraft.client.renderer.entity.LivingEntityRenderer", remap = false)
abstract class LivingEntityRendererMixin {
    /** The gun drawn inside this render belongs to owner. */
    @Inject(method = "m_7392_", at = @At("HEAD"))
    private void taczopenlights$trackOwner(
            LivingEntity owner,
            float yaw,
            float partialTick,
            PoseStack pose,
            MultiBufferSource buffers,
            int light,
            CallbackInfo ci) {
        // Each call overwrites the previous owner and nothing clears it, so a reader sees
        // whichever entity entered this method most recently.
        RenderOwnerTracker.track(owner);
    }
}
