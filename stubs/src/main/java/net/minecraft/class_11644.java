package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import ru.ralravel.f3up.mixin.DebugOptionsScreenMixin;

/**
 * Stand-in for Minecraft's DebugOptionsScreen, opened with a search text. Its list is the
 * OptionsListWidget as the mod's DebugOptionsScreenMixin is merged into it.
 */
public class class_11644 extends class_437 {
    private final String search;
    private class_11648 list;

    public class_11644(String search) {
        this.search = search;
    }

    @Override
    protected void method_25426() {
        list = new class_11648(client, width, height - 64, 32, 24);
        list.method_72821(search);
    }

    public List<class_11645> rows() {
        return list.method_25396();
    }

    /** Each row as drawn, numbered from 1. */
    public List<String> drawRows() {
        List<String> drawn = new ArrayList<>();
        for (class_11645 row : rows()) {
            class_332 context = new class_332();
            row.method_25343(context, 0, 0, false, 0.0F);
            drawn.add((drawn.size() + 1) + ". " + String.join("  ", context.drawn));
        }
        return drawn;
    }

    /** A click on a row's control: the control is pressed, every row re-reads its value. */
    public void press(int row) {
        class_11645 entry = rows().get(row);
        entry.method_25396().stream().filter(class_339.class::isInstance).findFirst()
                .ifPresent(control -> ((class_339) control).method_25306());
        rows().forEach(class_11645::method_72814);
    }

    /** Stand-in for DebugOptionsScreen.AbstractEntry. */
    public abstract static class class_11645 extends class_4265.class_4266<class_11645> {
        public abstract void method_72814();
    }

    /** Stand-in for DebugOptionsScreen.OptionsListWidget, as merged with DebugOptionsScreenMixin. */
    static class class_11648 extends DebugOptionsScreenMixin {
        class_11648(class_310 client, int width, int height, int y, int itemHeight) {
            super(client, width, height, y, itemHeight);
        }

        /** The mod's handler fills the list; the game's own rows, used when it does not cancel, are not stood in. */
        public void method_72821(String search) {
            MixinHandlers.callHead(this, DebugOptionsScreenMixin.class, "onFillEntries", "fillEntries", search);
        }
    }
}
