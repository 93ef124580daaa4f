package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's Block: a hardness and block tags. */
public class class_2248 {
    private final float hardness;
    private final List<String> tags;
    /**
     * One state per block; a Minecraft block can have many states.
     */
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(float hardness, String... tags) {
        this.hardness = hardness;
        this.tags = List.of(tags);
    }

    public class_2680 getDefaultState() {
        return defaultState;
    }

    public float getHardness() {
        return hardness;
    }

    public List<String> getTags() {
        return tags;
    }

    public class_5250 method_9518() {
        return class_2561.method_43471(class_156.method_646("block", class_7923.field_41175.method_10221(this)));
    }
}
