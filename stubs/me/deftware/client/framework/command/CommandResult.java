// Stand-in for EMC's view of a run command's arguments.
package me.deftware.client.framework.command;

import com.mojang.brigadier.context.CommandContext;

public class CommandResult {

    private final CommandContext context;

    public CommandResult(CommandContext context) {
        this.context = context;
    }

    public String getString(String name) {
        return context.getArgument(name, String.class);
    }
}
