package net.minecraft;

import java.util.List;
import java.util.function.Function;

/** Stand-in for Minecraft's CyclingButtonWidget: each press moves to the next value and reports it. */
public class class_5676<T> extends class_339 {
    private final List<T> values;
    private final Function<T, class_2561> valueToText;
    private final class_2561 optionText;
    private final boolean omitKeyText;
    private final class_5678<T> callback;
    private T value;

    private class_5676(int x, int y, int width, int height, class_2561 optionText, class_5677<T> builder, class_5678<T> callback) {
        super(x, y, width, height, optionText);
        this.values = builder.values;
        this.valueToText = builder.valueToText;
        this.optionText = optionText;
        this.omitKeyText = builder.omitKeyText;
        this.callback = callback;
        method_32605(builder.initial != null ? builder.initial : values.get(0));
    }

    public static <T> class_5677<T> method_32606(Function<T, class_2561> valueToText) {
        return new class_5677<>(valueToText);
    }

    public T method_32603() {
        return value;
    }

    public void method_32605(T value) {
        this.value = value;
        class_2561 valueText = valueToText.apply(value);
        setMessage(omitKeyText ? valueText : class_2561.method_43470(optionText.getString() + ": " + valueText.getString()));
    }

    @Override
    public void method_25306() {
        // Every press steps forward, wrapping from the last value to the first; Minecraft's button
        // steps back instead while Shift is held.
        T next = values.get((values.indexOf(value) + 1) % values.size());
        method_32605(next);
        callback.onValueChange(this, next);
    }

    /** Stand-in for CyclingButtonWidget.Builder. */
    public static class class_5677<T> {
        private final Function<T, class_2561> valueToText;
        private List<T> values = List.of();
        private T initial;
        private boolean omitKeyText;

        public class_5677(Function<T, class_2561> valueToText) {
            this.valueToText = valueToText;
        }

        @SafeVarargs
        public final class_5677<T> method_32624(T... values) {
            this.values = List.of(values);
            return this;
        }

        public class_5677<T> method_32619(T value) {
            this.initial = value;
            return this;
        }

        public class_5677<T> method_32616() {
            this.omitKeyText = true;
            return this;
        }

        public class_5676<T> method_32617(int x, int y, int width, int height, class_2561 optionText, class_5678<T> callback) {
            return new class_5676<>(x, y, width, height, optionText, this, callback);
        }
    }

    /** Stand-in for CyclingButtonWidget.UpdateCallback. */
    @FunctionalInterface
    public interface class_5678<T> {
        void onValueChange(class_5676<T> button, T value);
    }
}
