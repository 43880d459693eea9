// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
    /** Marks the entity for saving; nothing is saved here. */
    public void setChanged() {
    }
}
