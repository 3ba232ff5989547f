// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public class PoseStack {
    /**
     * One fixed pose with no push or pop, unlike Minecraft's stack.
     */
    private final Pose pose = new Pose(new Matrix4f());

    public Pose m_85850_() {
        return pose;
    }

    public void m_85841_(float x, float y, float z) {
        pose.m_252922_().scale(x, y, z);
    }

    public record Pose(Matrix4f m_252922_) {
    }
}
