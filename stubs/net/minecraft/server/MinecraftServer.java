// Stand-in for Minecraft's integrated server: a default game type, a hardcore flag, one overworld.
package net.minecraft.server;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.GameType;

public class MinecraftServer {
    private final GameType defaultGameType;
    private final boolean hardcore;
    private final ServerLevel overworld = new ServerLevel(this);
    private final PlayerList playerList = new PlayerList();
    private final Commands commands = new Commands();

    /**
     * Minecraft's server is abstract and reads the game type and hardcore flag from world data;
     * here both are fixed at construction.
     */
    public MinecraftServer(GameType defaultGameType, boolean hardcore) {
        this.defaultGameType = defaultGameType;
        this.hardcore = hardcore;
    }

    public ServerLevel overworld() {
        return overworld;
    }

    public GameType getDefaultGameType() {
        return defaultGameType;
    }

    public boolean isHardcore() {
        return hardcore;
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public Commands getCommands() {
        return commands;
    }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack();
    }
}
