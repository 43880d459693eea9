// Stand-in for Minecraft's ServerLevel: block states by position, command block entities, forced chunks.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.CommandBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;

public class ServerLevel {
    private final MinecraftServer server;
    private final Map<BlockPos, BlockState> blockStates = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    /** Forced chunks, written "x,z". */
    public final Set<String> forcedChunks = new LinkedHashSet<>();

    public ServerLevel(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public LevelData getLevelData() {
        return server::isHardcore;
    }

    public BlockState getBlockState(BlockPos pos) {
        return blockStates.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    /** The flags (neighbour updates, sending to clients) have nothing to act on here. */
    public void setBlock(BlockPos pos, BlockState state, int flags) {
        // Each command-block state gets a new, empty block entity here, even when set over the
        // same block; Minecraft keeps the existing entity while the block type is unchanged.
        blockStates.put(pos, state);
        if (state.is(Blocks.COMMAND_BLOCK) || state.is(Blocks.REPEATING_COMMAND_BLOCK)) {
            blockEntities.put(pos, new CommandBlockEntity());
        } else {
            blockEntities.remove(pos);
        }
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void setChunkForced(int x, int z, boolean forced) {
        if (forced) {
            forcedChunks.add(x + "," + z);
        } else {
            forcedChunks.remove(x + "," + z);
        }
    }
}
