package net.minecraft;

/** Stand-in for Minecraft's DebugHudEntry: one entry of the F3 screen. */
@FunctionalInterface
public interface class_11632 {
    void method_72751(class_11630 lines, class_1937 world, class_2818 clientChunk, class_2818 chunk);

    default class_11605 method_72759() {
        return class_11605.TEXT;
    }
}
