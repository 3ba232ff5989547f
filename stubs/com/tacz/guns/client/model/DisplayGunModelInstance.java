// Stand-in for TaCZ.
package com.tacz.guns.client.model;

import java.util.List;

import org.joml.Vector3f;

/** Bone names, and their pivots in sixteenths of a block. */
public record DisplayGunModelInstance(List<String> names, List<Vector3f> pivots) {
    public int getIndex(String name) {
        return names.indexOf(name);
    }
}
