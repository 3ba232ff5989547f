package com.talsatia.taczflashierflashlights.client;

import net.minecraft.world.entity.LivingEntity;

/** Holds the entity drawn last, whose gun is drawn inside its render. */
public final class RenderOwnerTracker {
    private static LivingEntity current;

    private RenderOwnerTracker() {
    }

    public static void track(LivingEntity owner) {
        current = owner;
    }

    public static LivingEntity current() {
        return current;
    }
}
