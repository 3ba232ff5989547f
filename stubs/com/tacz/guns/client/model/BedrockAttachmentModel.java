// Stand-in for TaCZ.
package com.tacz.guns.client.model;

import com.tacz.guns.client.model.bedrock.BedrockPart;

import java.util.HashMap;
import java.util.Map;

public class BedrockAttachmentModel {
    public final Map<String, BedrockPart> bones = new HashMap<>();

    public BedrockPart getNode(String name) {
        return bones.get(name);
    }
}
