/*
 * Keeps one emitter per entity, the last one captured: a new capture replaces the owner's earlier
 * entry, and the weak keys let an entry go once nothing else holds its owner.
 */
package com.talsatia.taczflashierflashlights.client;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import org.joml.Matrix4f;

/** The latest emitter of each owner; entries go with their owners. */
public final class WeaponLightManager {
    public static final Map<LivingEntity, Emitter> EMITTERS = new WeakHashMap<>();

    private WeaponLightManager() {
    }

    public static void capture(LivingEntity owner, ResourceLocation attachmentId, boolean firstPerson, Matrix4f lens,
            String boneName) {
        EMITTERS.put(owner, new Emitter(attachmentId, firstPerson, lens, boneName));
    }

    /**
     * The record keeps the lens matrix it is given, so later changes to that matrix show through
     * the entry.
     */
    public record Emitter(ResourceLocation attachmentId, boolean firstPerson, Matrix4f lens, String boneName) {
    }
}
