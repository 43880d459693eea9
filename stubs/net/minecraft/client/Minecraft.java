// Stand-in for the Minecraft client: its player, game mode and integrated server.
package net.minecraft.client;

import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
    private static Minecraft instance;

    public LocalPlayer player;
    public MultiPlayerGameMode gameMode;
    private final MinecraftServer singleplayerServer;

    /** The client last made is the one getInstance answers; singleplayerServer is null on a remote server. */
    public Minecraft(LocalPlayer player, MultiPlayerGameMode gameMode, MinecraftServer singleplayerServer) {
        this.player = player;
        this.gameMode = gameMode;
        this.singleplayerServer = singleplayerServer;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public boolean hasSingleplayerServer() {
        return singleplayerServer != null;
    }

    public MinecraftServer getSingleplayerServer() {
        return singleplayerServer;
    }
}
