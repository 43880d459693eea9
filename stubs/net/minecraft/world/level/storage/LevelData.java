// Stand-in for Minecraft's LevelData (the hardcore flag).
package net.minecraft.world.level.storage;

public interface LevelData {
    boolean isHardcore();
}
