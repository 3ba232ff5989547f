/*
 * Picks the bone a light comes from: laser_beam for a laser attachment whose model has that node,
 * and null for any other type or model.
 */
package com.talsatia.taczflashierflashlights.client;

import com.tacz.guns.api.item.attachment.AttachmentType;
import com.tacz.guns.client.model.BedrockAttachmentModel;

import net.minecraft.resources.ResourceLocation;

public final class TaczRenderContext {
    private TaczRenderContext() {
    }

    /** TaCZ draws a laser's beam from its laser_beam bone. */
    public static String emitterBone(ResourceLocation attachmentId, AttachmentType type, BedrockAttachmentModel model) {
        // The model is looked up only when the type is LASER, so for other types it is never read.
        return type == AttachmentType.LASER && model.getNode("laser_beam") != null ? "laser_beam" : null;
    }
}
