// Stand-in for TaCZ.
package com.tacz.guns.client.model;

public record ExternalGunModel(DisplayGunModelInstance displayInstance) {
}
