// Stand-in for TaCZ.
package com.tacz.guns.client.model.bedrock;

public class BedrockPart {
    public boolean visible = true;
    private final BedrockPart parent;

    public BedrockPart(BedrockPart parent) {
        this.parent = parent;
    }

    public BedrockPart getParent() {
        return parent;
    }
}
