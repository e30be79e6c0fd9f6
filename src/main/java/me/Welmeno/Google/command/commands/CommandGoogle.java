/*
 * Defines the google command, alias g, which prints a help banner listing the addon's commands and
 * links, or a donation notice for the donate subcommand.
 */
package me.Welmeno.Google.command.commands;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import me.Welmeno.Google.command.Command;
import me.deftware.client.framework.command.CommandBuilder;
import me.deftware.client.framework.utils.ChatColor;

public class CommandGoogle extends Command {

    /**
     * Public and static so Events.firstUse can show the same help on first launch without a
     * command instance; every line carries the same source tag.
     */
    public static void e_help() {
        message("=============" + ChatColor.AQUA + "Google" + ChatColor.GRAY + "==============", "Google");
        message("g : can be used instead of google", "Google");
        message("help : shows this message", "Google");
        message("donate : You support me and what I'm doing :)", "Google");
        message("google-translation : READ MANUAL BEFORE USING THIS", "Google");
        message("Usage Manual : " + ChatColor.BLUE + "http://docs.example/manual", "Google");
        message("Source Code : " + ChatColor.BLUE + "http://code.example/source", "Google");
        message("Developer : Sam Doe, samdoe#0000 on discord", "Google");
        message("=============" + ChatColor.AQUA + "Google" + ChatColor.GRAY + "==============", "Google");
    }

    private void e_donate() {
        message("Donate here:" + ChatColor.BLUE + " http://donate.example/addon" ,"Google");
        message("Thanks for the support :)","Google");
    }

    @Override
    public CommandBuilder getCommandBuilder() {
        // Bare google and google help both run e_help; each executes lambda returns 1, the success
        // count Brigadier expects from a command.
        return new CommandBuilder()
                .set(LiteralArgumentBuilder.literal("google").executes(c -> {
                    e_help();
                    return 1;
                })
                        .then(LiteralArgumentBuilder.literal("help").executes(c -> {
                            e_help();
                            return 1;
                        }))
                        .then(LiteralArgumentBuilder.literal("donate").executes(c -> {
                            e_donate();
                            return 1;
                        })))
                .registerAlias("g");
    }
}
