/*
 * Fabric entry point that logs a startup line, registers the mod's blocks, then hooks
 * SecurityStructure's player-join handler.
 */
package xyz.pelnevex.singlepayeranticheat;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import xyz.pelnevex.singlepayeranticheat.block.ModBlocks;

public class Singleplayeranticheat implements ModInitializer {
	public static final String MOD_ID = "singleplayer-anticheat";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");

		// Blocks are registered before the join hook is added, because the join handler reads and
		// places ModBlocks.COMMANDLOCK.
		ModBlocks.registerModBlocks();
		SecurityStructure.register();
	}
}
