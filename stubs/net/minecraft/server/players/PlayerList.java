// Stand-in for Minecraft's PlayerList: prints and keeps each broadcast.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class PlayerList {
    public final List<Component> broadcasts = new ArrayList<>();

    /**
     * Ignores overlay, which in Minecraft means the action bar.
     */
    public void broadcastSystemMessage(Component message, boolean overlay) {
        String color = message.getStyle().color() == null ? "" : " (" + message.getStyle().color() + ")";
        System.out.println("[chat]" + color + " " + message.getString());
        broadcasts.add(message);
    }
}
