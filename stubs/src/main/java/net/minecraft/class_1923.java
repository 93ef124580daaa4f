package net.minecraft;

/** Stand-in for Minecraft's ChunkPos: 16 x 16 block columns. */
public class class_1923 {
    public final int field_9181;
    public final int field_9180;

    public class_1923(class_2338 pos) {
        this.field_9181 = pos.method_10263() >> 4;
        this.field_9180 = pos.method_10260() >> 4;
    }
}
