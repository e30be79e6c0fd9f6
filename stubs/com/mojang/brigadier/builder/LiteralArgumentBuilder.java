// Stand-in for brigadier's literal node: a fixed word.
package com.mojang.brigadier.builder;

public class LiteralArgumentBuilder extends ArgumentBuilder {

    private LiteralArgumentBuilder(String literal) {
        super(literal, null);
    }

    public static LiteralArgumentBuilder literal(String literal) {
        return new LiteralArgumentBuilder(literal);
    }
}
