package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Stand-in for Brigadier's argument type; it is given the rest of the typed line. */
public interface ArgumentType<T> {
    T parse(String rest) throws CommandSyntaxException;
}
