// Stand-in for the Minecraft client that Fabric Loader starts: runs the mod's entrypoints, then
// one singleplayer session (join, pause screen, typed commands from standard input).
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.entity.CommandBlockEntity;

public class Main {
    /** Arguments: a game type (survival, creative, adventure, spectator), then optionally "hardcore". */
    public static void main(String[] args) throws Exception {
        // Minecraft's own Main parses launcher options and starts the game; this one reads only a
        // game type and a hardcore flag, then plays one scripted session.
        GameType gameType = GameType.valueOf((args.length > 0 ? args[0] : "survival").toUpperCase());
        boolean hardcore = args.length > 1 && args[1].equals("hardcore");
        runEntrypoints();

        MinecraftServer server = new MinecraftServer(gameType, hardcore);
        Minecraft client = new Minecraft(new LocalPlayer(new ClientPacketListener()),
                new MultiPlayerGameMode(gameType), server);
        System.out.println("Player joins a " + gameType + (hardcore ? " hardcore" : "") + " world");
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(null, null, server);

        ServerLevel level = server.overworld();
        for (int y = 217; y >= 215; y--) {
            for (int x = -1; x <= 1; x++) {
                for (int z = -1; z <= 1; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    String line = x + " " + y + " " + z + " " + BuiltInRegistries.BLOCK.getKey(level.getBlockState(pos).getBlock());
                    if (level.getBlockEntity(pos) instanceof CommandBlockEntity cbe) {
                        line += " " + cbe.getCommandBlock().getCommand();
                    }
                    System.out.println(line);
                }
            }
        }
        System.out.println("Forced chunks: " + level.forcedChunks);

        PauseScreen screen = new PauseScreen();
        ScreenEvents.AFTER_INIT.invoker().afterInit(client, screen, 320, 240);
        for (GuiEventListener child : screen.children()) {
            AbstractWidget button = (AbstractWidget) child;
            System.out.println("Pause screen: " + button.getMessage().getString() + (button.visible ? " (shown)" : " (hidden)"));
        }

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String command; (command = in.readLine()) != null; ) {
            if (command.isBlank()) continue;
            System.out.println("> " + command);
            if (ClientSendMessageEvents.ALLOW_COMMAND.invoker().allowSendCommandMessage(command)) {
                client.player.connection.sendCommand(command);
            } else {
                System.out.println("[client] cancelled /" + command);
            }
        }
    }

    /** Does Fabric Loader's part: runs the main, then the client entrypoints named in fabric.mod.json. */
    public static void runEntrypoints() throws Exception {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Fabric Loader also accepts entries written as objects that name a language adapter, and
        // treats a missing array as none; here each entry must be a plain class name and both
        // arrays must exist.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) newInstance(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) newInstance(name)).onInitializeClient();
        }
    }

    private static Object newInstance(JsonElement className) throws Exception {
        // Fabric's default adapter also resolves "Class::member" references; this only calls the
        // no-argument constructor.
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }
}
