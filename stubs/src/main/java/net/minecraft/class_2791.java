package net.minecraft;

/** Stand-in for Minecraft's Chunk. */
public class class_2791 {
    private final long inhabitedTime;

    public class_2791(long inhabitedTime) {
        this.inhabitedTime = inhabitedTime;
    }

    public long method_12033() {
        return inhabitedTime;
    }
}
