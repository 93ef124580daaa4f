package net.minecraft;

/** Stand-in for Minecraft's HitResult: what the crosshair points at. */
public abstract class class_239 {
    private final class_243 pos;

    protected class_239(class_243 pos) {
        this.pos = pos;
    }

    public class_243 method_17784() {
        return pos;
    }

    public abstract class_240 method_17783();

    /** Stand-in for HitResult.Type: MISS, BLOCK, ENTITY. */
    public enum class_240 {
        field_1333, field_1332, field_1331
    }
}
