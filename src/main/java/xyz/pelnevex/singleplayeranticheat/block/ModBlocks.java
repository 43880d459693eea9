/*
 * Creates the commandlock block, with strength 4.0 and amethyst sounds, plus a matching block
 * item, and registers both. registerModBlocks must run once before COMMANDLOCK is read.
 */
package xyz.pelnevex.singleplayeranticheat.block;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.Registry;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.resources.ResourceKey;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;

import xyz.pelnevex.singleplayeranticheat.SingleplayerAnticheat;

public class ModBlocks {
    /**
     * Null until registerModBlocks assigns it the block that register returns.
     */
    public static Block COMMANDLOCK;

    public static void registerModBlocks(){
        COMMANDLOCK = register("commandlock",
                BlockBehaviour.Properties.of().strength(4.0f).sound(SoundType.AMETHYST)
        );

        SingleplayerAnticheat.LOGGER.info("Registering blocks for " + SingleplayerAnticheat.MOD_ID);
    }

    private static Block register(String name, BlockBehaviour.Properties settings) {
        // Both keys are built from the same name, so the block and its item share one identifier.
        ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, SingleplayerAnticheat.id(name));
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, SingleplayerAnticheat.id(name));

        Block block = new Block(settings.setId(blockKey));
        BlockItem blockItem = new BlockItem(block, new Item.Properties().setId(itemKey).useBlockDescriptionPrefix());

        Registry.register(BuiltInRegistries.ITEM, itemKey, blockItem);
        // The item is registered first; the block returned from the block registry is what the
        // caller stores.
        return Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
    }
}
