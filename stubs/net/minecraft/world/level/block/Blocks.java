// Stand-in for Minecraft's Blocks: the vanilla blocks the mod places, registered under minecraft: ids.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block AIR = register("air");
    public static final Block BARRIER = register("barrier");
    public static final Block COMMAND_BLOCK = register("command_block");
    public static final Block REPEATING_COMMAND_BLOCK = register("repeating_command_block");

    private static Block register(String name) {
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("minecraft", name));
        // Each is a plain Block with no properties set; Minecraft uses subclasses such as
        // CommandBlock.
        return Registry.register(BuiltInRegistries.BLOCK, key, new Block(BlockBehaviour.Properties.of().setId(key)));
    }
}
