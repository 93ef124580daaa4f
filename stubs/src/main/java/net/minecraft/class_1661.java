package net.minecraft;

import java.util.Arrays;

/** Stand-in for Minecraft's PlayerInventory: 36 slots, one of them selected. */
public class class_1661 {
    public int selectedSlot;
    private final class_1799[] stacks = new class_1799[36];

    public class_1661() {
        Arrays.fill(stacks, class_1799.field_8037);
    }

    public int method_5439() {
        // Only the 36 main slots, while the game also counts equipment slots.
        return stacks.length;
    }

    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    public void setStack(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }
}
