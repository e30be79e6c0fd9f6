/*
 * Keeps a static list of the addon's commands and registers each with the EMC CommandRegister,
 * either the three built-in ones in one batch or a single caller-supplied command at a time.
 */
package me.Welmeno.Google.command;

import java.util.ArrayList;

import me.Welmeno.Google.command.commands.CommandGoogle;
import me.Welmeno.Google.command.commands.CommandGoogleTranslate;
import me.Welmeno.Google.command.commands.CommandTest;
import me.deftware.client.framework.command.CommandRegister;

public class CommandManager {

    private static ArrayList<Command> commands = new ArrayList<>();

    public static void addCommands() {
        commands.add(new CommandGoogle());
        commands.add(new CommandGoogleTranslate());
        commands.add(new CommandTest());

        // Registration runs only after all three are in the list, so each listed command is
        // registered once here.
        commands.forEach(CommandRegister::registerCommand);
    }

    public static void register(Command command) {
        commands.add(command);
        CommandRegister.registerCommand(command);
    }

}
