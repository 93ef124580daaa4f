package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.List;

/** Stand-in for Brigadier's command tree node; an argument node has a type, a literal none. */
public class CommandNode<S> {
    private final String name;
    private final Command<S> command;
    private final List<CommandNode<S>> children;
    private final ArgumentType<?> type;
    private final SuggestionProvider<S> suggestions;

    public CommandNode(String name, Command<S> command, List<CommandNode<S>> children, ArgumentType<?> type, SuggestionProvider<S> suggestions) {
        this.name = name;
        this.command = command;
        this.children = children;
        this.type = type;
        this.suggestions = suggestions;
    }

    public String getName() {
        return name;
    }

    public Command<S> getCommand() {
        return command;
    }

    /**
     * Returns the list itself, which register adds to; Brigadier keeps children in a map keyed by
     * name.
     */
    public List<CommandNode<S>> getChildren() {
        return children;
    }

    public ArgumentType<?> getType() {
        return type;
    }

    public SuggestionProvider<S> getSuggestions() {
        return suggestions;
    }
}
