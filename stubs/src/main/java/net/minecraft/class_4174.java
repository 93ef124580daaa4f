package net.minecraft;

/** Stand-in for Minecraft's FoodComponent. */
public record class_4174(int comp_2491) {
}
