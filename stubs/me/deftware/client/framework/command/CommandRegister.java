// Stand-in for EMC's command register: keeps the trees by name and alias and runs typed commands.
package me.deftware.client.framework.command;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;

import me.deftware.client.framework.wrappers.IChat;

public class CommandRegister {

    private static final Map<String, ArgumentBuilder> commands = new HashMap<>();

    public static void registerCommand(EMCModCommand command) {
        CommandBuilder builder = command.getCommandBuilder();
        builder.names.forEach(name -> commands.put(name, builder.root));
    }

    public static void clear() {
        commands.clear();
    }

    public static void dispatch(String line) {
        String name = line.split(" ", 2)[0];
        if (!commands.containsKey(name)) {
            IChat.sendClientMessage("Unknown command: " + name);
        } else if (!commands.get(name).run(line.substring(name.length()), new CommandContext())) {
            IChat.sendClientMessage("Incorrect or incomplete command: " + line);
        }
    }
}
