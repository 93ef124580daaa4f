package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's EntryListWidget: rows of one height stacked from its top. */
public abstract class class_350<E extends class_350.class_351<E>> {
    protected final class_310 field_22740;
    private final int width;
    private final int y;
    private final int itemHeight;
    private final List<E> entries = new ArrayList<>();

    /**
     * Height is ignored here, so rows never scroll; in Minecraft it sets the visible, scrollable
     * area of the list.
     */
    public class_350(class_310 client, int width, int height, int y, int itemHeight) {
        this.field_22740 = client;
        this.width = width;
        this.y = y;
        this.itemHeight = itemHeight;
    }

    protected int method_25321(E entry) {
        entry.place(0, y + entries.size() * itemHeight, width, itemHeight);
        entries.add(entry);
        return entries.size() - 1;
    }

    protected void method_25339() {
        entries.clear();
    }

    public List<E> method_25396() {
        return entries;
    }

    /** Stand-in for EntryListWidget.Entry: one row and its place. */
    public abstract static class class_351<E extends class_351<E>> implements class_364 {
        private int x;
        private int y;
        private int width;
        private int height;

        void place(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        public abstract void method_25343(class_332 context, int mouseX, int mouseY, boolean hovered, float deltaTicks);

        public int method_73380() {
            return x;
        }

        public int method_73382() {
            return y;
        }

        public int method_73384() {
            return height;
        }

        public int method_73387() {
            return width;
        }
    }
}
