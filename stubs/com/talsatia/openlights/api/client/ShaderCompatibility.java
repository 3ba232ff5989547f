// Stand-in for OpenLights.
package com.talsatia.openlights.api.client;

public final class ShaderCompatibility {
    public static boolean shadowPass;

    public static boolean isRenderingShadowPass() {
        return shadowPass;
    }
}
