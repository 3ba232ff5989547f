// Stand-in for TaCZ.
package com.tacz.guns.client.renderer.item;

import com.mojang.blaze3d.vertex.PoseStack;
import com.tacz.guns.client.model.DisplayGunModelInstance;

import org.joml.Vector3f;

public final class SbmGunTransforms {
    public static void applyBonePivot(PoseStack pose, DisplayGunModelInstance instance, int bone) {
        pose.m_85850_().m_252922_().translate(new Vector3f(instance.pivots().get(bone)).div(16));
    }
}
