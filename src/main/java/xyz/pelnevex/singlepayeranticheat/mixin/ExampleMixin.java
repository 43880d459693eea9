/*
 * Server mixin that injects an empty handler at the head of MinecraftServer's method_3735, leaving
 * its behaviour as it was.
 */
package xyz.pelnevex.singlepayeranticheat.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class ExampleMixin {
    /**
     * The handler never cancels through info, so the original method always continues afterwards.
     */
    @Inject(at = @At("HEAD"), method = "method_3735")
    private void init(CallbackInfo info) {
        // Runs when the server starts loading the world
    }
}
