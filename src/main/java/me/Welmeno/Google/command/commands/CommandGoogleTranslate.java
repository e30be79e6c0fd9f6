/*
 * Defines the google-translator command, alias gt, which toggles or configures auto-translation of
 * chat, looks up a language, and translates a given message. Each branch reads its Brigadier
 * arguments through CommandResult, lowercases language arguments, and hands off to Settings,
 * Language or Translate. Translations carry a mode string, chat, irc or client, chosen by the
 * branch that matched.
 */
package me.Welmeno.Google.command.commands;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

import java.io.IOException;

import me.Welmeno.Google.command.Command;
import me.Welmeno.Google.utils.Extras;
import me.Welmeno.Google.utils.Settings;
import me.Welmeno.Google.utils.translate.Language;
import me.Welmeno.Google.utils.translate.Translate;
import me.deftware.client.framework.command.CommandBuilder;
import me.deftware.client.framework.command.CommandResult;

public class CommandGoogleTranslate extends Command {

    /**
     * Flips the stored setting named by trans; both auto-Translation forms pass auto_trans_bool,
     * the key Main.onChatSend tests.
     */
    private static void e_toggle(String trans) {
        Settings.toggleMod(trans);
    }

    /**
     * Lowercases the argument before passing it to Settings.set_toLang, so EN and en are stored
     * alike.
     */
    private static void e_setlang(CommandResult result) {
        String conf = result.getString("Language").toLowerCase();
        Settings.set_toLang(conf);
    }

    /**
     * Reads from, to and message before starting the thread, so the lambda captures plain strings
     * rather than the command context. Language codes are lowercased but the message keeps its
     * case: for gt EN de Hello World, translator gets en, de, Hello World and mode client.
     */
    private static void e_translate(String mode, CommandResult result) {
        String from = result.getString("from").toLowerCase();
        String to = result.getString("to").toLowerCase();
        String message = result.getString("message");

        // Translation runs on a new thread so the command returns at once; an IOException is
        // reported through Extras.error instead of reaching Brigadier.
        new Thread(() -> {
            try {
                Translate.translator(from, to, message, mode);
            } catch (IOException e) {
                Extras.error(e.toString());
            }
        }).start();
    }

    private static void e_lookup(CommandResult result) {
        String lang = result.getString("Language").toLowerCase();
        Language.langLookUp(lang);
    }

    @Override
    public CommandBuilder getCommandBuilder() {
        // auto-Translation alone and auto-Translation toggle both toggle; set with no argument
        // only prints a prompt, while set followed by a language stores it.
        return new CommandBuilder()
                .set(LiteralArgumentBuilder.literal("google-translator")
                        .then(LiteralArgumentBuilder.literal("auto-Translation")
                                .executes(c -> {
                                    e_toggle("auto_trans_bool");
                                    return 1;
                                })
                                .then(LiteralArgumentBuilder.literal("toggle")
                                        .executes(c -> {
                                            e_toggle("auto_trans_bool");
                                            return 1;
                                        }))
                                .then(LiteralArgumentBuilder.literal("set")
                                        .executes(c -> {
                                            message("You need to give a chosen Language argument!" ,"Google");
                                            return 1;
                                        })
                                        .then(RequiredArgumentBuilder.argument("Language", StringArgumentType.string()).executes(c -> {
                                            e_setlang(new CommandResult(c));
                                            return 1;
                                        }))))
                        .then(LiteralArgumentBuilder.literal("lookup")
                                .then(RequiredArgumentBuilder.argument("Language", StringArgumentType.string()).executes(c -> {
                                    // lookup has no executes of its own, so it needs a Language
                                    // argument to run.
                                    e_lookup(new CommandResult(c));
                                    return 1;
                                })))
                        .then(LiteralArgumentBuilder.literal("send")
                                .then(RequiredArgumentBuilder.argument("from", StringArgumentType.string())
                                .then(RequiredArgumentBuilder.argument("to", StringArgumentType.string())
                                .then(RequiredArgumentBuilder.argument("message", StringArgumentType.greedyString()).executes(c -> {
                                    // string() takes one word or a quoted phrase, so from and to
                                    // are single tokens, while greedyString takes the rest of the
                                    // line, spaces included, as the message.
                                    e_translate("chat", new CommandResult(c));
                                    return 1;
                                })))))
                        .then(LiteralArgumentBuilder.literal("irc-Send")
                                .then(RequiredArgumentBuilder.argument("from", StringArgumentType.string())
                                .then(RequiredArgumentBuilder.argument("to", StringArgumentType.string())
                                .then(RequiredArgumentBuilder.argument("message", StringArgumentType.greedyString()).executes(c -> {
                                    // Same argument shape as send, differing only in the mode
                                    // passed on.
                                    e_translate("irc", new CommandResult(c));
                                    return 1;
                                })))))
                        .then(RequiredArgumentBuilder.argument("from", StringArgumentType.string())
                                .then(RequiredArgumentBuilder.argument("to", StringArgumentType.string())
                                        .then(RequiredArgumentBuilder.argument("message", StringArgumentType.greedyString()).executes(c -> {
                                            // Arguments given directly after google-translator,
                                            // without send or irc-Send, translate in client mode.
                                            e_translate("client", new CommandResult(c));
                                            return 1;
                                        }))))).registerAlias("gt");
    }

}
