// Stand-in for TaCZ.
package com.tacz.guns.client.resource.index;

import com.tacz.guns.client.model.BedrockAttachmentModel;
import com.tacz.guns.client.model.ExternalGunModel;

public record ClientAttachmentIndex(BedrockAttachmentModel getAttachmentModel, ExternalGunModel getExternalModel) {
}
