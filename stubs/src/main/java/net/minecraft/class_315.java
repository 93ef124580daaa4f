package net.minecraft;

/** Stand-in for Minecraft's GameOptions. */
public class class_315 {
    /**
     * Fixed at 2, where Minecraft's GUI scale defaults to 0 (auto).
     */
    private final class_7172<Integer> guiScale = new class_7172<>(2);

    public class_7172<Integer> method_42474() {
        return guiScale;
    }
}
