/*
 * Captures where a flashlight emitter bone sits on a gun attachment drawn through an external gun
 * model, and passes that pose to WeaponLightManager. capture runs a chain of early-return filters:
 * config, shadow pass, the owner from RenderOwnerTracker and its held gun, the attachment id, the
 * model index, the emitter bone and its visibility. It then uses reflection through a lazily built
 * Bridge to find the bone index and apply that bone's pivot to a copy of the rendered pose. The
 * Bridge and the unavailable flag are static state shared by every call. A reflection or linkage
 * failure sets unavailable, logs one warning, and makes all later calls return at once.
 */
package com.talsatia.taczflashierflashlights.client;

import com.talsatia.openlights.api.client.ShaderCompatibility;
import com.talsatia.taczflashierflashlights.config.ClientConfig;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.logging.LogUtils;
import com.tacz.guns.api.TimelessAPI;
import com.tacz.guns.api.item.IAttachment;
import com.tacz.guns.api.item.IGun;
import com.tacz.guns.client.model.BedrockAttachmentModel;
import com.tacz.guns.client.model.bedrock.BedrockPart;
import com.tacz.guns.client.resource.index.ClientAttachmentIndex;

import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public final class TaczExternalRenderContext {
    /**
     * Built on the first call that passes every filter, then reused by all later calls.
     */
    private static Bridge bridge;
    /**
     * Nothing resets this flag, so after one failure capture stays off for the rest of the
     * session.
     */
    private static boolean unavailable;

    private TaczExternalRenderContext() {
    }

    public static void capture(Object externalModel, ItemStack attachmentStack, PoseStack renderedPose) {
        if (!ClientConfig.enabled() || ShaderCompatibility.isRenderingShadowPass() || unavailable) {
            return;
        }
        LivingEntity owner = RenderOwnerTracker.current();
        Minecraft minecraft = Minecraft.m_91087_();
        if (owner == null || !owner.m_6084_() || owner.m_5833_() || owner.m_9236_() != minecraft.f_91073_
                || IGun.getIGunOrNull(owner.m_21205_()) == null) {
            return;
        }
        IAttachment attachment = IAttachment.getIAttachmentOrNull(attachmentStack);
        if (attachment == null) {
            return;
        }
        ResourceLocation attachmentId = attachment.getAttachmentId(attachmentStack);
        if (ClientConfig.disabled(attachmentId)) {
            return;
        }
        ClientAttachmentIndex index = TimelessAPI.getClientAttachmentIndex(attachmentId).orElse(null);
        if (index == null || index.getAttachmentModel() == null) {
            return;
        }
        BedrockAttachmentModel attachmentModel = index.getAttachmentModel();
        // A null bone name means the attachment has no emitter, so nothing is captured.
        String boneName = TaczRenderContext.emitterBone(attachmentId, attachment.getType(attachmentStack), attachmentModel);
        if (boneName == null) {
            return;
        }
        // Skip emitters whose bone or any ancestor is hidden
        BedrockPart marker = attachmentModel.getNode(boneName);
        // The walk ends at the root, where getParent returns null, so one hidden parent anywhere
        // up the chain suppresses the light.
        for (BedrockPart part = marker; part != null; part = part.getParent()) {
            if (!part.visible) {
                return;
            }
        }

        try {
            // If the Bridge constructor throws, bridge stays null and the catch below sets
            // unavailable, so construction is never retried.
            if (bridge == null) {
                bridge = new Bridge();
            }
            Object instance = bridge.displayInstance.invoke(externalModel);
            int bone = (int) bridge.getIndex.invoke(instance, boneName);
            // Only negative indices are treated as a missing bone; any index of zero or more is
            // used as found.
            if (bone < 0) {
                // Bone not in the rendered model; look it up in the attachment's own external model
                Object fullModel = bridge.getExternalModel.invoke(index);
                if (fullModel == null) {
                    return;
                }
                // The instance is replaced, so the pivot below is applied from the full model's
                // instance together with its index.
                instance = bridge.displayInstance.invoke(fullModel);
                bone = (int) bridge.getIndex.invoke(instance, boneName);
            }
            if (bone < 0) {
                return;
            }

            PoseStack emitterPose = new PoseStack();
            // The pose is copied onto a fresh stack so the pivot and scale never alter the
            // caller's renderedPose, which the laser rendering still uses.
            emitterPose.m_85850_().m_252922_().set(renderedPose.m_85850_().m_252922_());
            bridge.applyBonePivot.invoke(null, emitterPose, instance, bone);
            emitterPose.m_85841_(-1.0F, -1.0F, 1.0F);
            WeaponLightManager.capture(
                    owner,
                    attachmentId,
                    false,
                    AttachmentEmitterTransforms.atLens(
                            attachmentId.toString(), boneName, emitterPose.m_85850_().m_252922_()),
                    boneName);
        } catch (ReflectiveOperationException | LinkageError exception) {
            // LinkageError is caught too, because the class names above may resolve to classes
            // whose methods fail at link time.
            unavailable = true;
            LogUtils.getLogger().warn(
                    "Unable to capture TaCZ external attachment poses; using aim-based flashlight poses",
                    exception);
        }
    }

    private static final class Bridge {
        final Method displayInstance;
        final Method getIndex;
        final Method applyBonePivot;
        final Method getExternalModel;

        Bridge() throws ReflectiveOperationException {
            // The classes are looked up by name, so this class still loads when they are absent.
            Class<?> external = Class.forName("com.tacz.guns.client.model.ExternalGunModel");
            Class<?> instance = Class.forName("com.tacz.guns.client.model.DisplayGunModelInstance");
            Class<?> transforms = Class.forName("com.tacz.guns.client.renderer.item.SbmGunTransforms");
            displayInstance = external.getMethod("displayInstance");
            getIndex = instance.getMethod("getIndex", String.class);
            // The method is static, which is why it is invoked with a null receiver.
            applyBonePivot = transforms.getMethod("applyBonePivot", PoseStack.class, instance, int.class);
            getExternalModel = ClientAttachmentIndex.class.getMethod("getExternalModel");
        }
    }
}
