// Stand-in for TaCZ.
package com.tacz.guns.api;

import com.tacz.guns.client.resource.index.ClientAttachmentIndex;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public final class TimelessAPI {
    public static final Map<ResourceLocation, ClientAttachmentIndex> CLIENT_ATTACHMENTS = new HashMap<>();

    public static Optional<ClientAttachmentIndex> getClientAttachmentIndex(ResourceLocation id) {
        return Optional.ofNullable(CLIENT_ATTACHMENTS.get(id));
    }
}
