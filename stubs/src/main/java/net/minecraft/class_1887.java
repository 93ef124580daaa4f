package net.minecraft;

/** Stand-in for Minecraft's Enchantment. */
public record class_1887(class_2561 comp_2686) {
}
