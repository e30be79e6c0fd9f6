/*
 * Holds startup steps that run once per install: persisted flags, which default to true when
 * absent, gate the first-use help and the auto-translation warning, and startUp builds the
 * language list file when online and the file is missing.
 */
package me.Welmeno.Google.event;

import java.io.File;

import me.Welmeno.Google.Main;
import me.Welmeno.Google.command.commands.CommandGoogle;
import me.Welmeno.Google.utils.Extras;
import me.Welmeno.Google.utils.RootUtil;
import me.Welmeno.Google.utils.translate.Language;
import me.deftware.client.framework.main.Bootstrap;

public class Events {

	private static boolean isFirstUse() {
		return Main.getConfig().getBool("is_first_use", true);
	}
	private static boolean isFirstWarn() {
		return Main.getConfig().getBool("is_first_warn", true);
	}

	private static void setFirstUse(){
		Main.getConfig().saveBool("is_first_use",false);
	}

	private static void setFirstWarn(){
		Main.getConfig().saveBool("is_first_warn",false);
	}

	public static void firstUse() {
		// The flag is cleared only after the help is shown, so later starts skip it.
		if (isFirstUse()) {
			CommandGoogle.e_help();
			setFirstUse();
		}
	}

	public static void autoWarn() {
		if (isFirstWarn()) {
			Extras.autoTransWarn();
			setFirstWarn();
		}
	}

	public static void startUp() {
			// Without a network connection it returns before the file check, so the list is built
			// on a later start that is online.
			if (!RootUtil.checkNetConnection()) {
				RootUtil.logger.info("No internet connection found, starting in offline mode");
				return;
			} else {
				// An existing file skips both install status messages and the list creation.
				if (!(new File(Main.list_path + Main.list_filename).exists())){
					Bootstrap.callMethod("EMC-Marketplace","setStatus(Installing Google...)","Google",null);
					Language.createLangaugesList();
					Bootstrap.callMethod("EMC-Marketplace","setStatus(Installed Google)","Google",null);
				}
			}
	}
}
