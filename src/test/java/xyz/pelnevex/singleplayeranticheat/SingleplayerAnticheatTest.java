/*
 * Tests the mod against the stub game: startMod runs its entrypoints once so their listeners sit
 * on the static Fabric events, and each test fires an event by hand and reads what the stub world,
 * server, screen or connection recorded. Server tests hand a fresh MinecraftServer to the join
 * event, then check the 3x3x3 block cube around CENTRE, the commands performed, the forced chunks
 * and the broadcasts. Client tests build a Minecraft and pass command text through the
 * allow-command event. Tests share static state: the event listeners, Minecraft's instance, and
 * Component.LANGUAGE, which one test changes and puts back.
 */
package xyz.pelnevex.singleplayeranticheat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.CommandBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import xyz.pelnevex.singleplayeranticheat.block.ModBlocks;

/** Runs the mod's entrypoints once, as Fabric Loader does, then drives each job through its events. */
class SingleplayerAnticheatTest {
    /**
     * Centre of the checked cube, which spans x and z from -1 to 1 and y from 215 to 217.
     */
    private static final BlockPos CENTRE = new BlockPos(0, 216, 0);

    /**
     * Runs once per class: the events are static, so a second run would add its listeners a second
     * time.
     */
    @BeforeAll
    static void startMod() throws Exception {
        Main.runEntrypoints();
    }

    /**
     * Handler and sender are passed as null. Returning the server lets calls nest, as
     * join(join(...)) does for two joins.
     */
    private static MinecraftServer join(MinecraftServer server) {
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(null, null, server);
        return server;
    }

    /**
     * The new Minecraft becomes what getInstance returns, so each call replaces the last client.
     * With singleplayer false the server is null, hasSingleplayerServer answers false, and
     * hardcore goes unused.
     */
    private static ClientPacketListener client(GameType mode, boolean hardcore, boolean singleplayer) {
        ClientPacketListener connection = new ClientPacketListener();
        new Minecraft(new LocalPlayer(connection), new MultiPlayerGameMode(mode),
                singleplayer ? new MinecraftServer(mode, hardcore) : null);
        return connection;
    }

    /**
     * True lets the command through, and false means it was cancelled; this helper never sends the
     * command itself.
     */
    private static boolean allow(String command) {
        return ClientSendMessageEvents.ALLOW_COMMAND.invoker().allowSendCommandMessage(command);
    }

    @Test
    void registersCommandlockBlockAndItem() {
        Identifier id = Identifier.fromNamespaceAndPath("singleplayer-anticheat", "commandlock");
        assertSame(ModBlocks.COMMANDLOCK, BuiltInRegistries.BLOCK.getValue(id));
        // The item under the same id must place the very same block instance.
        assertSame(ModBlocks.COMMANDLOCK, ((BlockItem) BuiltInRegistries.ITEM.getValue(id)).getBlock());
    }

    @Test
    void survivalJoinBuildsStructure() {
        MinecraftServer server = join(new MinecraftServer(GameType.SURVIVAL, false));
        ServerLevel level = server.overworld();
        String ifBarrier = "execute if block 1 215 1 minecraft:barrier run ";
        String ifCreative = "execute as @a[gamemode=creative] run ";
        Map<BlockPos, String> commands = Map.of(
                new BlockPos(1, 216, 0), "setblock 1 215 1 singleplayer-anticheat:commandlock",
                new BlockPos(1, 216, 1), ifBarrier + "kill @a",
                new BlockPos(0, 216, 1), ifBarrier + "tellraw @a {\"text\":\"[COMMANDLOCK] Security mod not detected! Killing player!\",\"color\":\"red\"}",
                new BlockPos(0, 215, 0), ifCreative + "tellraw @a {\"text\":\"[COMMANDLOCK] Creative mode detected! Switching to survival!\",\"color\":\"red\"}",
                new BlockPos(1, 215, 0), ifCreative + "gamemode survival @s",
                new BlockPos(0, 215, 1), "fill -1 215 -1 1 217 1 minecraft:barrier keep");
        // One expected data merge per command block, collected while walking the cube.
        List<String> merges = new ArrayList<>();
        // 27 positions: 6 command blocks, the commandlock at CENTRE, air at (1,215,1) and 19
        // barriers.
        for (int x = -1; x <= 1; x++) {
            for (int y = 215; y <= 217; y++) {
                for (int z = -1; z <= 1; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    BlockState state = level.getBlockState(pos);
                    if (commands.containsKey(pos)) {
                        assertTrue(state.is(Blocks.REPEATING_COMMAND_BLOCK), pos.toString());
                        assertEquals(Direction.UP, state.getValue(BlockStateProperties.FACING));
                        assertEquals(false, state.getValue(BlockStateProperties.CONDITIONAL));
                        assertEquals(commands.get(pos), ((CommandBlockEntity) level.getBlockEntity(pos)).getCommandBlock().getCommand());
                        merges.add("data merge block " + x + " " + y + " " + z + " {auto:1}");
                    } else {
                        Block expected = pos.equals(CENTRE) ? ModBlocks.COMMANDLOCK
                                : pos.equals(new BlockPos(1, 215, 1)) ? Blocks.AIR : Blocks.BARRIER;
                        assertTrue(state.is(expected), pos.toString());
                    }
                }
            }
        }
        // Comparing sets ignores order, and the size check adds that none ran twice, because a
        // duplicate would shrink the set but not the list.
        assertEquals(Set.copyOf(merges), Set.copyOf(server.getCommands().performed));
        assertEquals(6, server.getCommands().performed.size());
        // Entries are "x,z" strings, so this asserts that chunk 0,0 alone is forced.
        assertEquals(Set.of("0,0"), level.forcedChunks);
        assertEquals(List.of("[COMMANDLOCK] Security System Running"),
                server.getPlayerList().broadcasts.stream().map(Component::getString).toList());
    }

    @Test
    void structureFollowsGameTypeAndHardcore() {
        // Creative without hardcore builds nothing, runs no commands and announces nothing.
        MinecraftServer creative = join(new MinecraftServer(GameType.CREATIVE, false));
        assertTrue(creative.overworld().getBlockState(CENTRE).is(Blocks.AIR));
        assertTrue(creative.getCommands().performed.isEmpty());
        assertTrue(creative.getPlayerList().broadcasts.isEmpty());

        // Hardcore builds even when the default mode is creative.
        MinecraftServer hardcore = join(new MinecraftServer(GameType.CREATIVE, true));
        assertTrue(hardcore.overworld().getBlockState(CENTRE).is(ModBlocks.COMMANDLOCK));
    }

    @Test
    void existingStructureIsLeftAlone() {
        MinecraftServer server = new MinecraftServer(GameType.SURVIVAL, false);
        // A barrier already at CENTRE is enough for the join to place nothing else and run no
        // commands.
        server.overworld().setBlock(CENTRE, Blocks.BARRIER.defaultBlockState(), 3);
        join(server);
        assertTrue(server.overworld().getBlockState(CENTRE).is(Blocks.BARRIER));
        assertTrue(server.overworld().getBlockState(new BlockPos(1, 216, 0)).is(Blocks.AIR));
        assertTrue(server.getCommands().performed.isEmpty());

        // A second join on a server it already built adds nothing, so the counts stay at 6 and 1.
        MinecraftServer built = join(join(new MinecraftServer(GameType.SURVIVAL, false)));
        assertEquals(6, built.getCommands().performed.size());
        assertEquals(1, built.getPlayerList().broadcasts.size());
    }

    @Test
    void pauseScreenHidesOnlyOpenToLan() {
        PauseScreen pause = new PauseScreen();
        Screen other = new Screen();
        // Same label on a plain Screen, so only the pause screen's button should be hidden.
        AbstractWidget otherLan = other.addRenderableWidget(new AbstractWidget(Component.literal("Open to LAN")));
        // getInstance is whichever client an earlier test made, or null if none has.
        ScreenEvents.AFTER_INIT.invoker().afterInit(Minecraft.getInstance(), pause, 320, 240);
        ScreenEvents.AFTER_INIT.invoker().afterInit(Minecraft.getInstance(), other, 320, 240);

        int hidden = 0;
        for (GuiEventListener child : pause.children()) {
            AbstractWidget button = (AbstractWidget) child;
            assertEquals(!button.getMessage().getString().equals("Open to LAN"), button.visible);
            hidden += button.visible ? 0 : 1;
        }
        // Exactly one of the six pause buttons is hidden.
        assertEquals(1, hidden);
        assertTrue(otherLan.visible);

        // The label now reads differently at init, so a match on the English text would fail.
        // LANGUAGE is static, so it is restored before anything else reads it.
        Component.LANGUAGE.put("menu.shareToLan", "Ouvrir en LAN");
        PauseScreen french = new PauseScreen();
        ScreenEvents.AFTER_INIT.invoker().afterInit(Minecraft.getInstance(), french, 320, 240);
        Component.LANGUAGE.put("menu.shareToLan", "Open to LAN");
        // Index 3 is menu.shareToLan in the stub's button order. Visibility was set during init,
        // so restoring the text first does not change it.
        assertFalse(((AbstractWidget) french.children().get(3)).visible);
    }

    @Test
    void survivalCommandIsReplacedByKill() {
        ClientPacketListener connection = client(GameType.SURVIVAL, false, true);
        // In singleplayer survival an ordinary command is cancelled and "kill @s" is sent in its
        // place.
        assertFalse(allow("time set day"));
        assertEquals(List.of("kill @s"), connection.sent);
        // "kill" itself passes and sends nothing more, so the list still holds only the
        // replacement.
        assertTrue(allow("kill"));
        assertEquals(List.of("kill @s"), connection.sent);
    }

    @Test
    void commandLockFollowsModeHardcoreAndServer() {
        ClientPacketListener creative = client(GameType.CREATIVE, false, true);
        assertTrue(allow("time set day"));
        assertTrue(creative.sent.isEmpty());

        ClientPacketListener hardcore = client(GameType.CREATIVE, true, true);
        // Hardcore cancels commands even in creative.
        assertFalse(allow("time set day"));
        assertEquals(List.of("kill @s"), hardcore.sent);

        ClientPacketListener remote = client(GameType.SURVIVAL, false, false);
        // Without a singleplayer server, commands pass untouched even in survival.
        assertTrue(allow("time set day"));
        assertTrue(remote.sent.isEmpty());
    }
}
