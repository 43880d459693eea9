package xyz.pelnevex.singlepayeranticheat.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_1934;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_433;

@Environment(EnvType.CLIENT)
public class SingleplayeranticheatClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		System.out.println("=== CLIENT INIT ===");

		// After a class_433 screen is initialised, any button whose text is the "menu.shareToLan"
		// label in the game's current language is removed; any other label is kept.
		ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
			if (screen instanceof class_433) {
				Screens.getButtons(screen).removeIf(button ->
						button.method_25369().getString().equals(class_2561.method_43471("menu.shareToLan").getString())
				);
			}
		});

		// In singleplayer survival or hardcore, any command other than kill kills the player instead
		ClientSendMessageEvents.ALLOW_COMMAND.register(command -> {
			class_310 client = class_310.method_1551();
			// Applies only while a player exists and method_1496 holds; otherwise every command is
			// allowed.
			if (client.field_1724 != null && client.method_1496()) {
				var gameMode = client.field_1761.method_2920();
				if (gameMode == class_1934.field_9215 || client.method_1576().method_3754()) {
					// Allow ONLY /kill, block all other commands
					if (!command.startsWith("kill")) {
						// Sends "kill @s" as a command; it starts with "kill", so this handler
						// lets it through.
						client.field_1724.field_3944.method_45730("kill @s");
						return false;  // Block the original command
					}
				}
			}
			return true;
		});
	}
}
