package net.minecraft;

/** Stand-in for Minecraft's VillagerProfession. */
public class class_3852 {
}
