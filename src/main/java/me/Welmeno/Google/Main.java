/*
 * Boots the addon inside the EMC framework: on a supported client it stores the mod instance,
 * registers it for chat events, prepares the language list, shows first-use help and registers the
 * commands. The static instance backs getConfig, which the other classes use for persisted flags,
 * so it must be set before any of them run. While auto-translation is on, outgoing chat is
 * replaced by its translation, and an uninstall request received through callMethod removes the
 * language list file on non-Windows systems.
 */
package me.Welmeno.Google;

import java.io.File;
import java.io.IOException;

import me.Welmeno.Google.command.CommandManager;
import me.Welmeno.Google.event.Events;
import me.Welmeno.Google.utils.Extras;
import me.Welmeno.Google.utils.RootUtil;
import me.Welmeno.Google.utils.translate.Language;
import me.Welmeno.Google.utils.translate.Translate;
import me.deftware.client.framework.event.EventBus;
import me.deftware.client.framework.event.EventHandler;
import me.deftware.client.framework.event.events.EventChatSend;
import me.deftware.client.framework.main.Bootstrap;
import me.deftware.client.framework.main.EMCMod;
import me.deftware.client.framework.utils.OSUtils;
import me.deftware.client.framework.utils.Settings;
import me.deftware.client.framework.wrappers.IMinecraft;

public class Main extends EMCMod {

    private static Main Instance = null;
    /**
     * Config folder under the Minecraft directory, for example
     * <mcdir>libraries/EMC/<version>/configs/ where the separator is '/'; joined with
     * list_filename it gives the language list file that Events.startUp checks for.
     */
    public static final String list_path = OSUtils.getMCDir() + "libraries" + File.separator + "EMC" + File.separator + IMinecraft.getMinecraftVersion() + File.separator + "configs" + File.separator;
    public static final String list_filename = "Google_languages.json";

    /**
     * Returns the settings of the instance stored by initialize; before that, or when the version
     * check rejected the client, Instance is null and the call fails with a NullPointerException.
     */
    public static Settings getConfig() {
        return Main.Instance.getSettings();
    }

    @Override
    public void initialize() {
        // Protocol versions below 393 are refused; the log and status messages tie that bound to
        // Minecraft 1.13, and in that case nothing is registered.
        if (IMinecraft.getMinecraftProtocolVersion() < 393) {
            RootUtil.logger.error("The Google only works on 1.13+");
            Bootstrap.callMethod("EMC-Marketplace","setStatus(The Google is only for Minecraft 1.13 and above)","Google",null);
        } else {
            /**
             * Initialize the mod
             */
            Main.Instance = this;
            // Registering this object lets onChatSend receive EventChatSend; it comes after the
            // Instance assignment because Events.firstUse reads its flag through getConfig.
            EventBus.registerClass(this.getClass(), this);
            Events.startUp();
            Events.firstUse();
            CommandManager.addCommands();
        }
    }

    @EventHandler(eventType = EventChatSend.class)
    private void onChatSend(EventChatSend e) {
        // Messages starting with '.' or '/' are left alone, so commands typed in chat are never
        // translated.
        if (me.Welmeno.Google.utils.Settings.isModActive("auto_trans_bool") && !e.getMessage().startsWith(".") && !e.getMessage().startsWith("/")) {
            try {
                    // Auto-translation is switched off while the translated message is sent
                    getConfig().saveBool("auto_trans_bool", false);
                    Translate.translator("auto", me.Welmeno.Google.utils.Settings.get_toLang("auto_trans_lang"), e.getMessage(), "chat");
                    // Canceling keeps the original text from being sent; if translator throws,
                    // this line is skipped and the untranslated message goes out.
                    e.setCanceled(true);
            }
            catch (IOException ex) {
                Extras.error(ex.toString());
            }
            finally {
                // Runs on success and failure alike, so the flag is set back to true even when
                // translation throws.
                getConfig().saveBool("auto_trans_bool", true);
            }
        }
    }

    @Override
    public void callMethod(String methodName,String callingModID, Object methodData) {
        // Only the name uninstall(), in any letter case, is handled; other method names and the
        // remaining arguments are ignored.
        if (methodName.equalsIgnoreCase("uninstall()")) {
            uninstall_Google();
        }
    }

    private void uninstall_Google(){
        RootUtil.logger.info("Uninstalling Google Addons");
        Bootstrap.callMethod("EMC-Marketplace","setStatus(Uninstalling Google)","Google Installer",null);
        if (!OSUtils.isWindows()) {
            Language.removeLangaugesList();
        }
        Bootstrap.callMethod("EMC-Marketplace","setStatus(Uninstalled Google)","Google Installer",null);
        RootUtil.logger.info("Uninstalled Google Addons");
    }

}
