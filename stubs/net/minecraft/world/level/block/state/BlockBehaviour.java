// Stand-in for Minecraft's BlockBehaviour: the Properties a block is made with.
package net.minecraft.world.level.block.state;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

public class BlockBehaviour {
    public static class Properties {
        private float strength;
        private SoundType sound;
        private ResourceKey<Block> id;

        public static Properties of() {
            return new Properties();
        }

        /**
         * Stores one value; Minecraft sets both destroy time and explosion resistance from it.
         */
        public Properties strength(float strength) {
            this.strength = strength;
            return this;
        }

        public Properties sound(SoundType sound) {
            this.sound = sound;
            return this;
        }

        public Properties setId(ResourceKey<Block> id) {
            this.id = id;
            return this;
        }
    }
}
