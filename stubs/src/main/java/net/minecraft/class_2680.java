package net.minecraft;

import java.util.stream.Stream;

/** Stand-in for Minecraft's BlockState: a block's one state. */
public class class_2680 {
    private final class_2248 block;

    public class_2680(class_2248 block) {
        this.block = block;
    }

    public class_2248 method_26204() {
        return block;
    }

    public float method_26214(class_1922 world, class_2338 pos) {
        return block.getHardness();
    }

    public Stream<class_6862<class_2248>> method_40144() {
        // Tags here always get the minecraft namespace, unlike Minecraft's registry-bound tags.
        return block.getTags().stream().map(tag -> new class_6862<>(class_2960.method_60655("minecraft", tag)));
    }
}
