// Stand-in for brigadier's tree node: built by the add-on, walked by the EMC stand-in.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.List;

public abstract class ArgumentBuilder {

    public final String name;
    private final StringArgumentType type;
    private final List<ArgumentBuilder> children = new ArrayList<>();
    private Command command;

    ArgumentBuilder(String name, StringArgumentType type) {
        this.name = name;
        this.type = type;
    }

    public ArgumentBuilder then(ArgumentBuilder child) {
        children.add(child);
        return this;
    }

    public ArgumentBuilder executes(Command command) {
        this.command = command;
        return this;
    }

    /** Runs what is left of a typed line below this node: a literal that matches the next word first,
     *  else an argument. False when the line ends where nothing runs or nothing takes its next word. */
    public boolean run(String rest, CommandContext context) {
        rest = rest.trim();
        if (rest.isEmpty()) {
            if (command == null) {
                return false;
            }
            command.run(context);
            return true;
        }
        String word = rest.split(" ", 2)[0];
        for (ArgumentBuilder child : children) {
            if (child.type == null && child.name.equals(word)) {
                return child.run(rest.substring(word.length()), context);
            }
        }
        for (ArgumentBuilder child : children) {
            if (child.type != null) {
                String[] parsed = child.type.parse(rest);
                context.putArgument(child.name, parsed[0]);
                return child.run(parsed[1], context);
            }
        }
        return false;
    }
}
