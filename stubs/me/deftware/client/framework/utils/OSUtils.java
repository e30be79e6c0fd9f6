// Stand-in for EMC's OS helpers; the system property mc.dir points the Minecraft folder elsewhere.
package me.deftware.client.framework.utils;

import java.io.File;

public class OSUtils {

    public static String getMCDir() {
        String dir = System.getProperty("mc.dir", System.getProperty("user.home") + File.separator + ".minecraft");
        return dir.endsWith(File.separator) ? dir : dir + File.separator;
    }

    public static boolean isWindows() {
        return System.getProperty("os.name").startsWith("Windows");
    }
}
