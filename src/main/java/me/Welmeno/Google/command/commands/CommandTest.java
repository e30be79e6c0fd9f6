/*
 * Registers the Google-Unistall command, which prints two warnings in chat and then runs the
 * uninstall path through callMethod on a Main object of its own.
 */
package me.Welmeno.Google.command.commands;

import me.Welmeno.Google.Main;
import me.Welmeno.Google.command.Command;
import me.deftware.client.framework.command.CommandBuilder;
import me.deftware.client.framework.utils.ChatColor;
import me.deftware.client.framework.wrappers.IChat;

public class CommandTest extends Command{
    /**
     * Created here rather than taken from Main's static instance; the uninstall path it reaches
     * calls only static helpers.
     */
    Main m  = new Main();

    private void e_uninstall() {
        IChat.sendClientMessage(ChatColor.RED + "This should only be used if uninstaller in Marketplace wont work");
        IChat.sendClientMessage(ChatColor.RED + "Be sure to click un-install in Marketplace too!");
        m.callMethod("uninstall()", "Google",null);
    }

    @Override
    public CommandBuilder getCommandBuilder() {
        return new CommandBuilder()
        .addCommand("Google-Unistall", (result -> e_uninstall()));
    }
}
