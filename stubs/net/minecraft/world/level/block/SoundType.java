// Stand-in for Minecraft's SoundType (the sound the mod's block uses).
package net.minecraft.world.level.block;

public record SoundType(String name) {
    public static final SoundType AMETHYST = new SoundType("amethyst");
}
