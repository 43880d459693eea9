// Replacement for Fabric API's ServerPlayConnectionEvents (JOIN only).
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayConnectionEvents {
    public static final Event<Join> JOIN = new Event<>(listeners -> (handler, sender, server) -> {
        for (Join listener : listeners) {
            listener.onPlayReady(handler, sender, server);
        }
    });

    /** The connection handler and packet sender are not modelled here, so they are plain objects. */
    @FunctionalInterface
    public interface Join {
        void onPlayReady(Object handler, Object sender, MinecraftServer server);
    }
}
