// Stand-in for Minecraft's pause screen, holding its buttons.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class PauseScreen extends Screen {
    public PauseScreen() {
        // Minecraft adds these in init, not the constructor.
        for (String key : new String[] {"menu.returnToGame", "gui.advancements", "gui.stats", "menu.shareToLan",
                "menu.options", "menu.returnToMenu"}) {
            addRenderableWidget(new AbstractWidget(Component.translatable(key)));
        }
    }
}
