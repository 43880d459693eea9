// Stand-in for Minecraft's Direction (the facing the mod uses).
package net.minecraft.core;

public enum Direction {
    UP
}
