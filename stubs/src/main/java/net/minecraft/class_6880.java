package net.minecraft;

import com.mojang.datafixers.util.Either;

/** Stand-in for Minecraft's RegistryEntry: a registered value with its key. */
public interface class_6880<T> {
    Either<class_5321<T>, T> method_40229();

    T comp_349();

    /** A registered value held with its key. */
    record Reference<T>(class_5321<T> key, T comp_349) implements class_6880<T> {
        @Override
        public Either<class_5321<T>, T> method_40229() {
            return Either.left(key);
        }
    }
}
