// Stand-in for Minecraft's Block: its properties and its default state.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public static final int UPDATE_ALL = 3;

    private final BlockBehaviour.Properties properties;
    private final BlockState defaultState = new BlockState(this);

    public Block(BlockBehaviour.Properties properties) {
        this.properties = properties;
    }

    /**
     * The default state carries no property values, unlike Minecraft's.
     */
    public BlockState defaultBlockState() {
        return defaultState;
    }
}
