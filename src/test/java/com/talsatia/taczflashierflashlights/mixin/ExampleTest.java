/*
 * Checks Example: a visible laser beam gives the lens (0, 0.125, -0.5) whether the drawn model has
 * the laser_beam bone or only body, while a scope or a hidden beam gives none.
 */
package com.talsatia.taczflashierflashlights.mixin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tacz.guns.api.item.attachment.AttachmentType;

import org.joml.Vector3f;
import org.junit.Test;

public class ExampleTest {
    @Test
    public void laserLensSitsAtBeamPivotOfDrawnOrOwnModel() throws Exception {
        Vector3f lens = new Vector3f(0, 0.125F, -0.5F);
        assertEquals(lens, Example.lens("laser_beam", true, AttachmentType.LASER));
        assertEquals(lens, Example.lens("body", true, AttachmentType.LASER));
    }

    @Test
    public void capturesNothingForScopeOrHiddenBeam() throws Exception {
        assertNull(Example.lens("laser_beam", true, AttachmentType.SCOPE));
        assertNull(Example.lens("laser_beam", false, AttachmentType.LASER));
    }
}
