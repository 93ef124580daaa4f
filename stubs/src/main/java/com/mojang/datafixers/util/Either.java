package com.mojang.datafixers.util;

import java.util.function.Function;

/** Stand-in for DataFixerUpper's Either: a left or a right value. */
public final class Either<L, R> {
    private final L left;
    private final R right;

    private Either(L left, R right) {
        this.left = left;
        this.right = right;
    }

    public static <L, R> Either<L, R> left(L value) {
        return new Either<>(value, null);
    }

    public static <L, R> Either<L, R> right(R value) {
        return new Either<>(null, value);
    }

    public <C> C map(Function<? super L, ? extends C> leftMap, Function<? super R, ? extends C> rightMap) {
        // A left holding null goes to rightMap here; DataFixerUpper still treats it as a left.
        return left != null ? leftMap.apply(left) : rightMap.apply(right);
    }
}
