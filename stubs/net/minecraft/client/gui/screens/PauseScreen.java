// Stand-in for Minecraft's pause screen, holding its buttons.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class PauseScreen extends Screen {
    public PauseScreen() {
        for (String label : new String[] {"Back to Game", "Advancements", "Statistics", "Open to LAN",
                "Options...", "Save and Quit to Title"}) {
            addRenderableWidget(new AbstractWidget(Component.literal(label)));
        }
    }
}
