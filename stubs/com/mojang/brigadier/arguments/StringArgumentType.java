// Stand-in for brigadier's string arguments: one word or a quoted phrase, or the rest of the line.
package com.mojang.brigadier.arguments;

public class StringArgumentType {

    private final boolean greedy;

    private StringArgumentType(boolean greedy) {
        this.greedy = greedy;
    }

    public static StringArgumentType string() {
        return new StringArgumentType(false);
    }

    public static StringArgumentType greedyString() {
        return new StringArgumentType(true);
    }

    /** Splits what is left of a line into this argument's value and the rest. */
    public String[] parse(String rest) {
        int end = rest.indexOf('"', 1);
        if (greedy) {
            return new String[] {rest, ""};
        } else if (rest.startsWith("\"") && end > 0) {
            return new String[] {rest.substring(1, end), rest.substring(end + 1)};
        }
        String[] parts = rest.split(" ", 2);
        return new String[] {parts[0], parts.length > 1 ? parts[1] : ""};
    }
}
