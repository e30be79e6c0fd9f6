// Stand-in for brigadier's argument node: a named value read from the line.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.StringArgumentType;

public class RequiredArgumentBuilder extends ArgumentBuilder {

    private RequiredArgumentBuilder(String name, StringArgumentType type) {
        super(name, type);
    }

    public static RequiredArgumentBuilder argument(String name, StringArgumentType type) {
        return new RequiredArgumentBuilder(name, type);
    }
}
