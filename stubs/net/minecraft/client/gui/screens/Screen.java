// Stand-in for Minecraft's Screen: the widgets it holds.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.components.events.GuiEventListener;

public class Screen {
    private final List<GuiEventListener> children = new ArrayList<>();

    /**
     * Public here; Minecraft's version is protected.
     */
    public <T extends GuiEventListener> T addRenderableWidget(T widget) {
        children.add(widget);
        return widget;
    }

    public List<? extends GuiEventListener> children() {
        return children;
    }
}
