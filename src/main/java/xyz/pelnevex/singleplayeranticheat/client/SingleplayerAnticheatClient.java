/*
 * Adds two client-side limits: the pause screen hides the button labelled with the translated Open
 * to LAN text, and in an integrated-server game in survival or hardcore every command not starting
 * with "kill" is cancelled and "kill @s" sent instead.
 */
package xyz.pelnevex.singleplayeranticheat.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.GameType;

public class SingleplayerAnticheatClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		System.out.println("=== CLIENT INIT ===");
		// The button is matched by its label in the game's current language.
		ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
			// Only on pause screen
			if (!(screen instanceof PauseScreen)) return;

			// Hide the "Open to LAN" button, found by its text
			for (GuiEventListener widget : screen.children()) {
				if (widget instanceof AbstractWidget abstractWidget) {
					// The match is on rendered text, so it follows the current language but fails
					// if the label differs at all.
					if (abstractWidget.getMessage().getString().equals(Component.translatable("menu.shareToLan").getString())) {
						abstractWidget.visible = false;
					}
				}
			}
		});
		ClientSendMessageEvents.ALLOW_COMMAND.register(command -> {
			Minecraft client = Minecraft.getInstance();
			if (client.player == null || !client.hasSingleplayerServer()) return true;
			GameType gameMode = client.gameMode.getPlayerMode();
			// For example "gamemode creative" in survival returns false, which cancels it, and
			// kills the player; "kill @e" passes unchanged.
			if ( (gameMode == GameType.SURVIVAL || client.getSingleplayerServer().isHardcore()) && !command.startsWith("kill")) {
				client.player.connection.sendCommand("kill @s");
				return false;
			}
			return true;
		});
	}
}
