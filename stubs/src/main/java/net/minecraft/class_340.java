package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.ralravel.f3up.mixin.DebugHudMixin;

/**
 * Stand-in for Minecraft's DebugHud as the mod's DebugHudMixin is merged into it. render calls the
 * mixin's handler at its head, as Mixin would, and draws the game's lines only if it did not cancel.
 */
public class class_340 extends DebugHudMixin {
    private final class_310 client;

    public class_340(class_310 client) {
        this.client = client;
    }

    public boolean method_53536() {
        return client.field_61504.isF3Enabled();
    }

    public void method_1846(class_332 context) {
        CallbackInfo callbackInfo = MixinHandlers.callHead(this, DebugHudMixin.class, "onRender", "render", context);
        if (callbackInfo.isCancelled()) return;
        List<String> lines = new ArrayList<>();
        for (class_2960 id : client.field_61504.method_72771()) {
            class_11631.method_72762(id).method_72751(new class_11630() {
                @Override public void method_72745(String line) { lines.add(line); }
                @Override public void method_72747(String line) { lines.add(line); }
                @Override public void method_72744(class_2960 sectionId, Collection<String> sectionLines) { lines.addAll(sectionLines); }
                @Override public void method_72743(class_2960 sectionId, String line) { lines.add(line); }
            }, client.field_1687, null, null);
        }
        // All lines go to the left column here; the game splits its entries into left and right
        // columns.
        method_51745(context, lines, true);
    }

    /** Draws one column under a [left] or [right] heading, one text a line. */
    @Override
    protected void method_51745(class_332 context, List<String> lines, boolean isLeft) {
        context.method_27535(client.field_1772, class_2561.method_43470(isLeft ? "[left]" : "[right]"), 0, 0, -1);
        for (String line : lines) context.method_27535(client.field_1772, class_2561.method_43470(line), 0, 0, -1);
    }
}
