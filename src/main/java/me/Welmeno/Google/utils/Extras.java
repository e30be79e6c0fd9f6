/*
 * Prints fixed, color-framed chat notices for a general error, a missing network connection and
 * automatic-translation risk. Each notice is sent under the "Google" tag and mirrored to
 * RootUtil.logger at error or warn level.
 */
package me.Welmeno.Google.utils;

import me.deftware.client.framework.utils.ChatColor;

public class Extras {
    /***
     * Standard message that should be sent when an error occurs.
     * @param e the error text that is written to the log
     */
    public static void error(String e){
        // The player only sees the generic banner, while the actual error text in e goes to the
        // log alone, so diagnosing a failure depends on the log.
        ChatUtils.sendClientMessage("==============" + ChatColor.RED + "ERROR" + ChatColor.GRAY + "==============", "Google");
        ChatUtils.sendClientMessage("Something seems to have gone wrong :(", "Google");
        ChatUtils.sendClientMessage("Make sure that you use the command correctly", "Google");
        ChatUtils.sendClientMessage("If this problems repeats itself, please contact the developer!", "Google");
        ChatUtils.sendClientMessage("==============" + ChatColor.RED + "ERROR" + ChatColor.GRAY + "==============", "Google");
        RootUtil.logger.error(e);
    }

    public static void netError(){
        // Short one-line failure notice. netWarnStartUp below is the longer framed variant, logged
        // as a warning rather than an error.
        ChatUtils.sendClientMessage(ChatColor.RED + "FAIL: " + ChatColor.GRAY + "Internet connection is not available!", "Google");
        RootUtil.logger.error("Failed to establish internet connection");
    }

    public static void netWarnStartUp(){
        // The framed lines go to chat, and the log gets one condensed warn line instead.
        ChatUtils.sendClientMessage("=============" + ChatColor.YELLOW + "WARNING" + ChatColor.GRAY + "=============", "Google");
        ChatUtils.sendClientMessage("An internet connection doesn't seem to be available! ", "Google");
        ChatUtils.sendClientMessage("The Mod wont have full functionality without internet connection ", "Google");
        ChatUtils.sendClientMessage("=============" + ChatColor.YELLOW + "WARNING" + ChatColor.GRAY + "=============", "Google");
        RootUtil.logger.warn("Failed to establish internet connection, Google plugin requires internet to work properly");
    }

    public static void autoTransWarn() {
        // Only prints the rate-limit warning and changes no setting, so callers still toggle the
        // feature themselves.
        ChatUtils.sendClientMessage("=============" + ChatColor.YELLOW + "WARNING" + ChatColor.GRAY + "=============", "Google");
        ChatUtils.sendClientMessage("Use this at your own risk! Google may block you for to many requests", "Google");
        ChatUtils.sendClientMessage("Please, always hold back messages while this feature is toggled on", "Google");
        ChatUtils.sendClientMessage("NOTE: This affects all automatic translation!!!!", "Google");
        ChatUtils.sendClientMessage("=============" + ChatColor.YELLOW + "WARNING" + ChatColor.GRAY + "=============", "Google");
        RootUtil.logger.warn("Google may block you from using google translate on to many requests");
    }
}
