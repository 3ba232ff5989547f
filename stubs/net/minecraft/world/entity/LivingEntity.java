// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity {
    public boolean alive = true;
    public boolean spectator;
    public Level level = Minecraft.m_91087_().f_91073_;
    /**
     * Holds a null item; Minecraft gives ItemStack.EMPTY when empty.
     */
    public ItemStack mainHand = new ItemStack(null);

    public boolean m_6084_() {
        return alive;
    }

    public boolean m_5833_() {
        return spectator;
    }

    public Level m_9236_() {
        return level;
    }

    public ItemStack m_21205_() {
        return mainHand;
    }
}
