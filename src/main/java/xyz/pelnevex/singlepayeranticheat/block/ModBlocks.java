package xyz.pelnevex.singlepayeranticheat.block;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import xyz.pelnevex.singlepayeranticheat.Singleplayeranticheat;

/**
 * Holds the mod's blocks; COMMANDLOCK stays null until registerModBlocks has run.
 */
public class ModBlocks {
    public static class_2248 COMMANDLOCK;

    public static void registerModBlocks(){
        // Registered as "singleplayer-anticheat:commandlock", the same id the setblock command in
        // SecurityStructure places.
        COMMANDLOCK = register("commandlock",
                class_4970.class_2251.method_9637().method_9632(4.0f).method_9626(class_2498.field_27197)
        );

        Singleplayeranticheat.LOGGER.info("Registering blocks for " + Singleplayeranticheat.MOD_ID);
    }

    /**
     * Registers the block and a matching block item under the same id in the item and block
     * registries, and returns the registered block.
     */
    private static class_2248 register(String name, class_4970.class_2251 settings) {
        class_5321<class_2248> blockKey = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(Singleplayeranticheat.MOD_ID, name));
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(Singleplayeranticheat.MOD_ID, name));

        // The registry key must be attached to the settings before the block is constructed, and
        // likewise for the item settings.
        class_2248 block = new class_2248(settings.method_63500(blockKey));
        class_1747 blockItem = new class_1747(block, new class_1792.class_1793().method_63686(itemKey).method_63685());

        class_2378.method_39197(class_7923.field_41178, itemKey, blockItem);
        return class_2378.method_39197(class_7923.field_41175, blockKey, block);
    }
}
