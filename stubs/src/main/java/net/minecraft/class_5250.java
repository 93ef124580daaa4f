package net.minecraft;

import java.util.Arrays;

/**
 * Stand-in for Minecraft's MutableText. A translatable text reads its key through I18n, a Text
 * argument as its string. The stand-in draws no colours, so a formatting is not kept.
 */
public class class_5250 implements class_2561 {
    private final String literal;
    private final String key;
    private final Object[] args;

    class_5250(String literal, String key, Object... args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public class_5250 method_27692(class_124 formatting) {
        return this;
    }

    @Override
    public String getString() {
        if (literal != null) return literal;
        return class_1074.method_4662(key, Arrays.stream(args).map(a -> a instanceof class_2561 text ? text.getString() : a).toArray());
    }
}
