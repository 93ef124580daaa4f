/*
 * One placeholder: its docs category, lookup key, description and value supplier.
 */
package ru.ralravel.f3up.placeholder;

import java.util.function.Supplier;

public record Placeholder(
        String category,
        String fullKey,
        String description,
        Supplier<Object> supplier
) {}
