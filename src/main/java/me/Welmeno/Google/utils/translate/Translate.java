package me.Welmeno.Google.utils.translate;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import me.Welmeno.Google.utils.ChatUtils;
import me.Welmeno.Google.utils.Extras;
import me.Welmeno.Google.utils.RootUtil;
import me.deftware.client.framework.main.Bootstrap;

import org.apache.commons.io.IOUtils;

public class Translate {

    /***
     * Translates a message with Google Translate and hands the translation on.
     * @param mode "client" shows it to the player, "chat" sends it to the server, "irc" sends it to the IRC
     */
    public static void translator(String from, String to, String message, String mode) throws IOException {
        if (Language.langTransCheck(from, to)) {
            return;
        }
        if (!RootUtil.checkNetConnection()) {
            Extras.netError();
            return;
        }

        URL url = new URL(RootUtil.googleUrl() + "/translate_a/single?client=gtx&sl=" + from + "&tl=" + to + "&dt=t&q=" + URLEncoder.encode(message, "UTF-8"));
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        con.setRequestProperty("User-Agent", "Mozilla/5.0");
        String response = IOUtils.toString(con.getInputStream(), StandardCharsets.UTF_8);

        //The translated segments come first in Google's answer
        StringBuilder translation = new StringBuilder();
        for (JsonElement segment : new JsonParser().parse(response).getAsJsonArray().get(0).getAsJsonArray()) {
            translation.append(segment.getAsJsonArray().get(0).getAsString());
        }

        if (mode.equals("client")) {
            ChatUtils.sendClientMessage(translation.toString(), "Google");
        } else if (mode.equals("chat")) {
            ChatUtils.sendChatMessage(translation.toString());
        } else if (mode.equals("irc")) {
            Bootstrap.callMethod("EMC-IRC", "sendMessage(" + translation + ")", "Google", null);
        }
    }
}
