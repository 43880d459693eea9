// Stand-in for Minecraft's ClientPacketListener: prints and keeps each command sent to the server.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

public class ClientPacketListener {
    public final List<String> sent = new ArrayList<>();

    public void sendCommand(String command) {
        System.out.println("[client] sent /" + command);
        sent.add(command);
    }
}
