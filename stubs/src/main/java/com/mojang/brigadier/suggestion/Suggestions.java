package com.mojang.brigadier.suggestion;

import java.util.List;
import java.util.concurrent.CompletableFuture;

/** Stand-in for Brigadier's suggestion list; each suggestion is the text that would be typed. */
public class Suggestions {
    private final List<String> list;

    public Suggestions(List<String> list) {
        this.list = list;
    }

    public static CompletableFuture<Suggestions> empty() {
        return CompletableFuture.completedFuture(new Suggestions(List.of()));
    }

    /**
     * Plain strings here; Brigadier's list holds Suggestion objects with ranges.
     */
    public List<String> getList() {
        return list;
    }
}
