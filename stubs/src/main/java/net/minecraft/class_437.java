package net.minecraft;

/** Stand-in for Minecraft's Screen. */
public abstract class class_437 {
    protected class_310 client;
    protected int width;
    protected int height;

    public void method_25423(class_310 client, int width, int height) {
        this.client = client;
        this.width = width;
        this.height = height;
        method_25426();
    }

    protected void method_25426() {
    }
}
