// Stand-in for Minecraft's CommandSourceStack: who runs a command (the server here).
package net.minecraft.commands;

public class CommandSourceStack {
}
