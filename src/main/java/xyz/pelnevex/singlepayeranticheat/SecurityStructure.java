package xyz.pelnevex.singlepayeranticheat;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_124;
import net.minecraft.class_1934;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2593;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;

import xyz.pelnevex.singlepayeranticheat.block.ModBlocks;

/**
 * Builds a cage of barrier and command blocks centred at (CX, CY, CZ) the first time a player
 * joins, then relies on the command blocks to keep acting.
 */
public class SecurityStructure {
    private static final int CX = 0;
    private static final int CY = 216;  // Y position = 216
    private static final int CZ = 0;

    public static void register() {
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3218 world = server.method_30002();

            // Only run in survival or hardcore worlds
            class_1934 gameType = world.method_8503().method_3790();
            // Continues when the game type equals field_9215 or when the world info reports
            // method_152; any other combination logs and returns without building.
            if (gameType != class_1934.field_9215 && !world.method_8401().method_152()) {
                System.out.println("=== COMMANDLOCK: Not a survival/hardcore world, skipping ===");
                return;
            }

            // The centre block doubles as the "already built" marker: generate replaces it with
            // COMMANDLOCK, so a second join finds COMMANDLOCK there and builds nothing.
            class_2338 checkPos = new class_2338(CX, CY, CZ);  // (0, 216, 0)
            class_2680 centre = world.method_8320(checkPos);
            if (!centre.method_27852(class_2246.field_10499) && !centre.method_27852(ModBlocks.COMMANDLOCK)) {
                System.out.println("=== GENERATING STRUCTURE ===");
                generate(world);
            } else {
                System.out.println("=== STRUCTURE ALREADY EXISTS ===");
            }
        });
    }

    /**
     * Order matters: the cage is filled first, then individual positions inside it are overwritten
     * with the locker, the air gap and the command blocks.
     */
    private static void generate(class_3218 world) {
        // Keep chunk (0, 0) force-loaded so the command blocks keep running
        world.method_17988(0, 0, true);
        world.method_8503().method_3760().method_43514(class_2561.method_43470("[COMMANDLOCK] Security System Running").method_27694(style -> style.method_10977(class_124.field_1060)), false);

        // Build the 3x3x3 cage around (0, 216, 0)
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    class_2338 pos = new class_2338(CX + x, CY + y, CZ + z);  // Center at (0, 216, 0)
                    world.method_8652(pos, class_2246.field_10499.method_9564(), 3);
                }
            }
        }

        // Positions
        class_2338 decorativeCL = new class_2338(CX, CY, CZ);  // Decorative Command Locker at (0, 216, 0)
        class_2338 cmd1 = new class_2338(CX + 1, CY, CZ);   // Command block 1 at (1, 216, 0)
        class_2338 cmd2 = new class_2338(CX, CY, CZ + 1);   // Command block 2 at (0, 216, 1)
        class_2338 cmd3 = new class_2338(CX + 1, CY, CZ + 1);  // Command block 3 at (1, 216, 1)

        class_2338 cmd4 = new class_2338(CX, CY - 1, CZ);       // Command block 4 at (0, 215, 0)
        class_2338 cmd5 = new class_2338(CX + 1, CY - 1, CZ);       // Command block 5 at (1, 215, 0)
        class_2338 cmd6 = new class_2338(CX, CY - 1, CZ + 1); // Command block 6 at (0, 215, 1)
        class_2338 airSpace = new class_2338(CX + 1, CY - 1, CZ + 1);   // Air space at (1, 215, 1)

        // Place the decorative Command Locker and an actual air block at (1, 215, 1)
        world.method_8652(decorativeCL, ModBlocks.COMMANDLOCK.method_9564(), 3);
        // This gap must be air when command block 1 runs, otherwise its setblock target is
        // occupied by the cage block placed above.
        world.method_8652(airSpace, class_2246.field_10124.method_9564(), 3);

        // Command block 1: setblock COMMANDLOCK into the air space
        placeCommandBlock(world, cmd1, "setblock " + airSpace.method_10263() + " " + airSpace.method_10264() + " " + airSpace.method_10260() + " singleplayer-anticheat:commandlock", true);

        // Command block 3: kill everyone if the air space holds a barrier
        placeCommandBlock(world, cmd3, "execute if block " + airSpace.method_10263() + " " + airSpace.method_10264() + " " + airSpace.method_10260() + " minecraft:barrier run kill @a", true);

        // Command block 2: tellraw if the air space holds a barrier
        placeCommandBlock(world, cmd2, "execute if block " + airSpace.method_10263() + " " + airSpace.method_10264() + " " + airSpace.method_10260() + " minecraft:barrier run tellraw @a {\"text\":\"[COMMANDLOCK] Security mod not detected! Killing player!\",\"color\":\"red\"}", true);

        // ===== CREATIVE MODE COMMAND BLOCKS =====
        // Command block 4: announce when a player is in creative mode
        placeCommandBlock(world, cmd4, "execute as @a[gamemode=creative] run tellraw @a {\"text\":\"[COMMANDLOCK] Creative mode detected! Switching to survival!\",\"color\":\"red\"}", true);

        // Command block 5: switch creative players to survival
        placeCommandBlock(world, cmd5, "execute as @a[gamemode=creative] run gamemode survival @s", true);

        // Command block 6: fill any empty space in the cage with barriers
        placeCommandBlock(world, cmd6, "fill -1 " + (CY-1) + " -1 1 " + (CY+1) + " 1 minecraft:barrier keep", true);
    }

    /**
     * When repeating is true the block is field_10263, otherwise field_10525; either way it faces
     * field_11036 and field_12486 is set to false.
     */
    private static void placeCommandBlock(class_3218 world, class_2338 pos, String command, boolean repeating) {
        class_2680 state = (repeating ? class_2246.field_10263 : class_2246.field_10525)
                .method_9564()
                .method_11657(class_2741.field_12525, class_2350.field_11036)
                .method_11657(class_2741.field_12486, false);

        world.method_8652(pos, state, 3);
        // The command text can only be stored if the block entity at pos is a class_2593;
        // otherwise the command is skipped.
        if (world.method_8321(pos) instanceof class_2593 cbe) {
            cbe.method_11040().method_8286(command);
            cbe.method_5431();
        }
        // Runs a "data merge" as the server command source to set auto:1, e.g. "data merge block 1
        // 216 0 {auto:1}", so the block runs without a redstone signal.
        world.method_8503().method_3734().method_44252(
                world.method_8503().method_3739(),
                "data merge block " + pos.method_10263() + " " + pos.method_10264() + " " + pos.method_10260() + " {auto:1}"
        );
    }
}
