package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;

import java.util.List;

/** Stand-in for Brigadier's literal node. */
public class LiteralCommandNode<S> extends CommandNode<S> {
    public LiteralCommandNode(String literal, Command<S> command, List<CommandNode<S>> children) {
        super(literal, command, children, null, null);
    }
}
