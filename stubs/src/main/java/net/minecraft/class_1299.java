package net.minecraft;

import java.util.function.Function;

/** Stand-in for Minecraft's EntityType: it makes entities of its kind. */
public class class_1299<T extends class_1297> {
    private final Function<class_1299<T>, T> factory;

    public class_1299(Function<class_1299<T>, T> factory) {
        this.factory = factory;
    }

    public T create() {
        return factory.apply(this);
    }
}
