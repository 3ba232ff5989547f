package com.talsatia.taczflashierflashlights.client;

import org.joml.Matrix4f;

public final class AttachmentEmitterTransforms {
    private AttachmentEmitterTransforms() {
    }

    /** The lens sits at the bone's pivot; a copy, as the render pose is reused. */
    public static Matrix4f atLens(String attachmentId, String boneName, Matrix4f bonePose) {
        return new Matrix4f(bonePose);
    }
}
