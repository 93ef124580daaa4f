package net.minecraft;

/**
 * Stand-in for Minecraft's ClickableWidget with PressableWidget's onPress. Drawn, it shows its
 * message in brackets and, as the stand-in has no pointer to hover with, its tooltip beside it.
 */
public abstract class class_339 implements class_364, class_6379 {
    private int x;
    private int y;
    private final int width;
    private final int height;
    private class_2561 message;
    private class_7919 tooltip;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_48229(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int method_25368() {
        return width;
    }

    public int method_25364() {
        return height;
    }

    public class_2561 method_25369() {
        return message;
    }

    protected void setMessage(class_2561 message) {
        this.message = message;
    }

    public void method_47400(class_7919 tooltip) {
        this.tooltip = tooltip;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        class_327 textRenderer = class_310.method_1551().field_1772;
        context.method_27535(textRenderer, class_2561.method_43470("[" + message.getString() + "]"), x, y, -1);
        if (tooltip != null) context.method_27535(textRenderer, class_2561.method_43470("(" + tooltip.getMessage().getString() + ")"), x + width, y, -1);
    }

    public abstract void method_25306();
}
