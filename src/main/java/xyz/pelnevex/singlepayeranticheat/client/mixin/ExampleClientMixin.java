/*
 * Client-only mixin that injects an empty handler at the head of class_310's method_1514, adding a
 * hook without changing behaviour.
 */
package xyz.pelnevex.singlepayeranticheat.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public class ExampleClientMixin {
    /**
     * The HEAD handler neither reads nor cancels info, so the target method proceeds unchanged.
     */
    @Inject(at = @At("HEAD"), method = "method_1514")
    private void init(CallbackInfo info) {}
}
