/*
 * Builds, when a player joins a survival or hardcore world, a barrier-cased cluster of repeating
 * command blocks in the overworld. The blocks keep placing the mod's commandlock block into one
 * air cell and kill all players if that cell holds a barrier instead. They also force creative
 * players back to survival. register hooks the join event and calls generate only when the center
 * block is neither barrier nor commandlock. generate lays the cube, then the blocks inside it,
 * each set up by placeCommandBlock.
 */
package xyz.pelnevex.singleplayeranticheat;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.CommandBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import xyz.pelnevex.singleplayeranticheat.block.ModBlocks;

/**
 * On the first join in a survival or hardcore world, builds a barrier-cased cluster of repeating
 * command blocks around CX, CY, CZ in the overworld.
 */
public class SecurityStructure {
    // Center point of the security structure
    private static final int CX = 0;
    private static final int CY = 216;
    private static final int CZ = 0;

    /**
     * The listener fires on every join, so the center-block test below is what stops a rebuild
     * while the structure stands.
     */
    public static void register() {
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            ServerLevel world = server.overworld();

            GameType gameType = world.getServer().getDefaultGameType();
            // The test reads the server's default game type, not the joining player's mode, so any
            // survival default passes, and so does any world flagged hardcore whatever its
            // default.
            if (gameType != GameType.SURVIVAL && !world.getLevelData().isHardcore()) {
                System.out.println("=== COMMANDLOCK: Not a survival/hardcore world, skipping ===");
                return;
            }

            BlockPos checkPos = new BlockPos(CX, CY, CZ);
            // Generation runs unless the center block is a barrier or the commandlock block that
            // generate leaves there.
            BlockState center = world.getBlockState(checkPos);
            if (!center.is(Blocks.BARRIER) && !center.is(ModBlocks.COMMANDLOCK)) {
                System.out.println("=== GENERATING STRUCTURE ===");
                generate(world);
            } else {
                System.out.println("=== STRUCTURE ALREADY EXISTS ===");
            }
        });
    }

    private static void generate(ServerLevel world) {
        // Forces chunk (0, 0), which holds block columns x 0 to 15 and z 0 to 15, to stay loaded.
        world.setChunkForced(0, 0, true);

        // Broadcast startup message
        world.getServer().getPlayerList().broadcastSystemMessage(
                Component.literal("[COMMANDLOCK] Security System Running")
                        .withStyle(style -> style.withColor(ChatFormatting.GREEN)),
                false);

        // 3x3x3 barrier cube
        for (int x = -1; x <= 1; x++) {
            // With the current constants this fills the 27 cells from (-1, 215, -1) to (1, 217,
            // 1); the setBlock calls below overwrite some of them.
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    BlockPos pos = new BlockPos(CX + x, CY + y, CZ + z);
                    world.setBlock(pos, Blocks.BARRIER.defaultBlockState(), Block.UPDATE_ALL);
                }
            }
        }

        // Command block positions
        BlockPos decorativeCL = new BlockPos(CX, CY, CZ); // commandlock block (at center)
        BlockPos cmd1 = new BlockPos(CX + 1, CY, CZ); // /setblock
        BlockPos cmd2 = new BlockPos(CX, CY, CZ + 1); // tellraw mod-missing warning
        BlockPos cmd3 = new BlockPos(CX + 1, CY, CZ + 1); // /execute kill
        BlockPos cmd4 = new BlockPos(CX, CY - 1, CZ); // tellraw creative warning
        BlockPos cmd5 = new BlockPos(CX + 1, CY - 1, CZ); // gamemode survival @s
        BlockPos cmd6 = new BlockPos(CX, CY - 1, CZ + 1); // /fill lxyz hxyz minecraft:barrier keep

        // Set position where CL will be placed
        BlockPos airSpace = new BlockPos(CX + 1, CY - 1, CZ + 1);

        // Order matters: the cube goes down first, then these two calls put the commandlock block
        // at the center and clear airSpace at (1, 215, 1), the cell the command blocks write into
        // and test.
        world.setBlock(decorativeCL, ModBlocks.COMMANDLOCK.defaultBlockState(), Block.UPDATE_ALL);
        world.setBlock(airSpace, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
        // CL secret command generation
        placeCommandBlock(world, cmd1,"setblock " + airSpace.getX() + " " + airSpace.getY() +
                " " + airSpace.getZ() + " singleplayer-anticheat:commandlock", true);
        // cmd3 and cmd2 both test airSpace for a barrier, which appears there only when cmd6's
        // fill finds the cell still air, for example when cmd1's setblock left it empty.
        placeCommandBlock(world, cmd3,
                "execute if block " + airSpace.getX() + " " + airSpace.getY() + " " + airSpace.getZ() + " minecraft:barrier run kill @a", true);
        placeCommandBlock(world, cmd2,
                "execute if block " + airSpace.getX() + " " + airSpace.getY() + " " + airSpace.getZ() + " minecraft:barrier run tellraw @a {\"text\":\"[COMMANDLOCK] Security mod not detected! Killing player!\",\"color\":\"red\"}", true);
        placeCommandBlock(world, cmd4,
                "execute as @a[gamemode=creative] run tellraw @a {\"text\":\"[COMMANDLOCK] Creative mode detected! Switching to survival!\",\"color\":\"red\"}", true);
        placeCommandBlock(world, cmd5, "execute as @a[gamemode=creative] run gamemode survival @s", true);
        // Unlike the other commands this range is written as literals, so it matches the cube only
        // while CX, CY and CZ are 0, 216 and 0; keep makes fill touch only air cells.
        placeCommandBlock(world, cmd6, "fill -1 215 -1 1 217 1 minecraft:barrier keep", true);


    }

    /**
     * Places a command block facing up and unconditional, stores the command in its block entity,
     * then runs data merge with {auto:1} from a server command source so it runs without redstone;
     * with repeating true it reruns every tick, otherwise it is an impulse block.
     */
    private static void placeCommandBlock(ServerLevel world, BlockPos pos, String command, boolean repeating) {
        BlockState state = (repeating ? Blocks.REPEATING_COMMAND_BLOCK : Blocks.COMMAND_BLOCK)
                .defaultBlockState()
                .setValue(BlockStateProperties.FACING, Direction.UP)
                .setValue(BlockStateProperties.CONDITIONAL, false);

        // The block goes down first because the block entity looked up below comes from it; if no
        // CommandBlockEntity is found, the command is left unset.
        world.setBlock(pos, state, Block.UPDATE_ALL);

        // Set the command
        if (world.getBlockEntity(pos) instanceof CommandBlockEntity cbe) {
            cbe.getCommandBlock().setCommand(command);
            cbe.setChanged();
        }

        // Auto enable
        world.getServer().getCommands().performPrefixedCommand(
                world.getServer().createCommandSourceStack(),
                "data merge block " + pos.getX() + " " + pos.getY() + " " + pos.getZ() + " {auto:1}");
    }
}
