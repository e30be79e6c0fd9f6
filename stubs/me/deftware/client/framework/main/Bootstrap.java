// Stand-in for EMC's loader inside the Minecraft client: loads the add-on named by client.json,
// reads typed lines, dispatches "." lines as commands and sends the others as chat.
package me.deftware.client.framework.main;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import me.deftware.client.framework.command.CommandRegister;
import me.deftware.client.framework.event.EventBus;
import me.deftware.client.framework.utils.OSUtils;
import me.deftware.client.framework.utils.Settings;
import me.deftware.client.framework.wrappers.IChat;
import me.deftware.client.framework.wrappers.IMinecraft;

public class Bootstrap {

    private static final Map<String, EMCMod> mods = new HashMap<>();

    public static void callMethod(String mod, String method, String caller, Object data) {
        if (mods.containsKey(mod)) {
            mods.get(mod).callMethod(method, caller, data);
        } else {
            System.out.println("[" + mod + "] " + method + " (from " + caller + ")");
        }
    }

    /** A fresh start of the host: loads the add-on of client.json with its settings and initializes it. */
    public static void load() throws Exception {
        mods.clear();
        EventBus.clear();
        CommandRegister.clear();
        JsonObject manifest = new Gson().fromJson(new InputStreamReader(Bootstrap.class.getResourceAsStream("/client.json"), StandardCharsets.UTF_8), JsonObject.class);
        String name = manifest.get("name").getAsString();
        File configs = new File(OSUtils.getMCDir() + "libraries/EMC/" + IMinecraft.getMinecraftVersion() + "/configs");
        configs.mkdirs();
        EMCMod mod = (EMCMod) Class.forName(manifest.get("main").getAsString()).getDeclaredConstructor().newInstance();
        mod.settings = new Settings(new File(configs, name + ".json"));
        mods.put(name, mod);
        mod.initialize();
    }

    public static void type(String line) {
        if (line.startsWith(".")) {
            CommandRegister.dispatch(line.substring(1));
        } else {
            IChat.sendChatMessage(line);
        }
    }

    public static void main(String[] args) throws Exception {
        if (System.getProperty("org.apache.logging.log4j.level") == null) {
            System.setProperty("org.apache.logging.log4j.level", "INFO");
        }
        load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            type(line);
        }
    }
}
