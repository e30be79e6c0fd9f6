// Stand-in for EMC's command builder: a brigadier tree and the names it is typed under.
package me.deftware.client.framework.command;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class CommandBuilder {

    ArgumentBuilder root;
    final List<String> names = new ArrayList<>();

    public CommandBuilder set(ArgumentBuilder root) {
        this.root = root;
        names.add(root.name);
        return this;
    }

    public CommandBuilder registerAlias(String alias) {
        names.add(alias);
        return this;
    }

    public CommandBuilder addCommand(String name, Consumer<CommandResult> executor) {
        return set(LiteralArgumentBuilder.literal(name).executes(c -> {
            executor.accept(new CommandResult(c));
            return 1;
        }));
    }
}
