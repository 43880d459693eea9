// Stand-in for Minecraft's BlockStateProperties (the command block's facing and conditional flag).
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public final class BlockStateProperties {
    public static final Property<Direction> FACING = new Property<>("facing");
    public static final Property<Boolean> CONDITIONAL = new Property<>("conditional");
}
