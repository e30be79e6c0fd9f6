// Stand-in for EMC's Minecraft wrapper: a 1.13 client unless mc.version / mc.protocol say otherwise.
package me.deftware.client.framework.wrappers;

public class IMinecraft {

    public static String getMinecraftVersion() {
        return System.getProperty("mc.version", "1.13");
    }

    public static int getMinecraftProtocolVersion() {
        return Integer.getInteger("mc.protocol", 393);
    }
}
