package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's ElementListWidget: a list whose rows hold widgets. */
public abstract class class_4265<E extends class_4265.class_4266<E>> extends class_350<E> {
    public class_4265(class_310 client, int width, int height, int y, int itemHeight) {
        super(client, width, height, y, itemHeight);
    }

    /** Stand-in for ElementListWidget.Entry. */
    public abstract static class class_4266<E extends class_4266<E>> extends class_350.class_351<E> {
        public abstract List<? extends class_364> method_25396();

        public abstract List<? extends class_6379> method_37025();
    }
}
