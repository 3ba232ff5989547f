/*
 * Holds client options as static fields: a master switch and a set of attachment ids that must
 * never emit light.
 */
package com.talsatia.taczflashierflashlights.config;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public final class ClientConfig {
    public static boolean enabled = true;
    /** Ids of attachments that never emit light, such as {@code tacz:laser}. */
    public static final Set<String> DISABLED_ATTACHMENTS = new HashSet<>();

    private ClientConfig() {
    }

    public static boolean enabled() {
        return enabled;
    }

    /**
     * Ids are matched by their string form, so entries must be written exactly as that prints,
     * e.g. tacz:laser; a null id throws.
     */
    public static boolean disabled(ResourceLocation attachmentId) {
        return DISABLED_ATTACHMENTS.contains(attachmentId.toString());
    }
}
