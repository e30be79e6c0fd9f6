package me.Welmeno.Google.utils;

import me.Welmeno.Google.Main;
import me.Welmeno.Google.event.Events;
import me.Welmeno.Google.utils.translate.Language;
import me.deftware.client.framework.main.EMCMod;

public class Settings extends EMCMod {
    @Override
    public void initialize() {

    }

    /**
     * Will return the state of a function (On/Off | true/false)
     */
    public static boolean isModActive(String mod){
        // Keys that were never saved read as false, so a module stays off until it is first
        // toggled.
        return Main.getConfig().getBool(mod, false);
    }

    /**
     * Will set the default language for all tranlsations
     */
    public static void set_toLang(String input){
        // Invalid input is stored as "en" rather than rejected. The check may download the
        // language list first.
        String lang = Language.langValidCheck(input);
        Main.getConfig().saveString("auto_trans_lang", lang);
        ChatUtils.sendClientMessage("Language translation set to: " + lang, "Google");
    }

    /**
     * Will return the stored target language, "en" if none is set
     */
    public static String get_toLang(String mod){
        // The parameter is the config key, e.g. "auto_trans_lang". An unset key gives "en".
        return Main.getConfig().getString(mod, "en");
    }

    /**
     * Will toggle the boolean of a module
     */
    public static void toggleMod(String mod){
        if (isModActive(mod)){
            Main.getConfig().saveBool(mod, false);
        } else {
            Main.getConfig().saveBool(mod, true);

            // The language hint appears only when auto translation is switched on, not when it is
            // switched off.
            if (mod.equals("auto_trans_bool")) {
                Events.autoWarn();
                ChatUtils.sendClientMessage("Current target language: " + get_toLang("auto_trans_lang" ), "Google");
                ChatUtils.sendClientMessage("Use \".gt auto-Translation set\" to change it", "Google");
            }
        }

        // The state is read back from the config rather than tracked locally.
        ChatUtils.sendClientMessage((isModActive(mod) ? "Enabled" : "Disabled") + " " + mod , "Google");
    }
}
