// Stand-in for TaCZ.
package com.tacz.guns.api.item;

import com.tacz.guns.api.item.attachment.AttachmentType;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public interface IAttachment {
    ResourceLocation getAttachmentId(ItemStack stack);

    AttachmentType getType(ItemStack stack);

    static IAttachment getIAttachmentOrNull(ItemStack stack) {
        return stack.m_41720_() instanceof IAttachment attachment ? attachment : null;
    }
}
