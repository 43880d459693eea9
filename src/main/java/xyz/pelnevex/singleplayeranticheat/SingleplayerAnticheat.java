package xyz.pelnevex.singleplayeranticheat;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import xyz.pelnevex.singleplayeranticheat.block.ModBlocks;

public class SingleplayerAnticheat implements ModInitializer {
	public static final String MOD_ID = "singleplayer-anticheat";

    // This logger is used to write text to the console and the log file.
    // It is considered best practice to use your mod id as the logger's name.
    // That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
        // Blocks must be registered first, because generate places COMMANDLOCK.
        ModBlocks.registerModBlocks();
        SecurityStructure.register();

    }
    /**
     * Builds an Identifier in this mod's namespace, for example id("x") gives
     * singleplayer-anticheat:x.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(SingleplayerAnticheat.MOD_ID, path);
    }
}
