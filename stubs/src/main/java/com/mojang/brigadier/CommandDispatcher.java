package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for Brigadier's dispatcher. A typed line is matched word by word against the tree:
 * literals first, then an argument, which takes the rest of the line (greedy strings are the only
 * argument type here).
 */
public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, new ArrayList<>(), null, null);

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.getChildren().add(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = root;
        int pos = 0;
        while (pos < input.length()) {
            int end = input.indexOf(' ', pos) < 0 ? input.length() : input.indexOf(' ', pos);
            CommandNode<S> next = literal(node, input.substring(pos, end));
            if (next == null) {
                for (CommandNode<S> child : node.getChildren()) {
                    if (child.getType() != null) {
                        // Any argument child takes the whole rest of the line whatever its type;
                        // in Brigadier the argument type reads only what it parses.
                        arguments.put(child.getName(), child.getType().parse(input.substring(pos)));
                        next = child;
                        end = input.length();
                        break;
                    }
                }
            }
            if (next == null) {
                throw new CommandSyntaxException("Unknown or incomplete command: " + input.substring(0, pos) + "<--[HERE]");
            }
            node = next;
            pos = end + 1;
        }
        if (node.getCommand() == null) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + input + "<--[HERE]");
        }
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }

    /** Suggestions for the last, partly typed word of the line (for an argument: the rest of it). */
    public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) {
        // Brigadier computes suggestions from parse results, not a raw line, and walks argument
        // nodes too; this walk stops at the first word that is not a literal.
        CommandNode<S> node = root;
        int pos = 0;
        for (int end = input.indexOf(' '); end >= 0 && literal(node, input.substring(pos, end)) != null; end = input.indexOf(' ', pos)) {
            node = literal(node, input.substring(pos, end));
            pos = end + 1;
        }
        SuggestionsBuilder builder = new SuggestionsBuilder(input, pos);
        List<String> suggestions = new ArrayList<>();
        for (CommandNode<S> child : node.getChildren()) {
            if (child.getType() == null && child.getName().startsWith(builder.getRemaining().toLowerCase())) {
                suggestions.add(child.getName());
            } else if (child.getSuggestions() != null) {
                try {
                    suggestions.addAll(child.getSuggestions().getSuggestions(new CommandContext<>(source, Map.of()), builder).join().getList());
                } catch (CommandSyntaxException e) {
                    return Suggestions.empty();
                }
            }
        }
        return CompletableFuture.completedFuture(new Suggestions(suggestions));
    }

    private CommandNode<S> literal(CommandNode<S> node, String word) {
        for (CommandNode<S> child : node.getChildren()) {
            if (child.getType() == null && child.getName().equals(word)) return child;
        }
        return null;
    }
}
