package ru.ralravel.f3up.mixin;

import java.util.List;

import net.minecraft.class_332;
import net.minecraft.class_340;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.ralravel.f3up.hud.F3Renderer;

/**
 * Mixin to replace the vanilla F3 debug HUD with our custom implementation.
 * It calls the original line rendering method so that colors and layout are preserved.
 */
@Mixin(class_340.class)
public abstract class DebugHudMixin {

    /**
     * Shadowed vanilla line renderer; the boolean selects the left column when true and the right
     * column when false.
     */
    @Shadow
    protected abstract void method_51745(class_332 context, List<String> lines, boolean isLeft);

    /**
     * Inject at the start of the render method.
     * Cancel the vanilla rendering and instead use our own renderer.
     */
    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void onRender(class_332 context, CallbackInfo ci) {
        // Only take over while the debug HUD is shown
        if (!((class_340) (Object) this).method_53536()) {
            // Returning without cancelling lets vanilla render proceed, so the hidden-HUD path
            // stays untouched.
            return;
        }

        // Cancel the vanilla rendering
        ci.cancel();

        // Generate our HUD lines using the F3Renderer
        List<String> leftLines = F3Renderer.getLeftLines();
        // Both lists are fetched before drawing, so a failure in either getter leaves the frame
        // without any debug text.
        List<String> rightLines = F3Renderer.getRightLines();

        // Render using the same method as vanilla
        method_51745(context, leftLines, true);
        // Right column drawn second with the same renderer, keeping vanilla colors and layout for
        // both sides.
        method_51745(context, rightLines, false);
    }
}
