// Stand-in for Minecraft's server commands: prints and keeps each command, executes nothing.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
    public final List<String> performed = new ArrayList<>();

    public void performPrefixedCommand(CommandSourceStack source, String command) {
        System.out.println("[server command] " + command);
        performed.add(command);
    }
}
