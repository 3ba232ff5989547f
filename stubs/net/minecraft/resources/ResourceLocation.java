// Stand-in for Minecraft.
package net.minecraft.resources;

public record ResourceLocation(String id) {
    @Override
    public String toString() {
        // Returned as given; Minecraft prefixes minecraft: when the namespace is missing.
        return id;
    }
}
