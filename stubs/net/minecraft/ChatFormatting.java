// Stand-in for Minecraft's ChatFormatting (the colour the mod uses).
package net.minecraft;

public enum ChatFormatting {
    GREEN
}
