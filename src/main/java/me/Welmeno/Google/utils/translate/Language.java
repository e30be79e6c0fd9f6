/*
 * Keeps a local JSON list of languages, an array of objects with "code" and "name", and checks or
 * looks up user input against it. createLangaugesList downloads the array and writes it
 * pretty-printed to Main.list_path + Main.list_filename. getLangauges reads that file and first
 * downloads it if it is absent and the network check passes. langValidCheck, langTransCheck and
 * langLookUp each call getLangauges and treat a null or failed read as having no list. They then
 * fall back to "en", to a failed check or to silence respectively.
 */
package me.Welmeno.Google.utils.translate;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import me.Welmeno.Google.Main;
import me.Welmeno.Google.utils.ChatUtils;
import me.Welmeno.Google.utils.Extras;
import me.Welmeno.Google.utils.RootUtil;
import me.deftware.client.framework.main.Bootstrap;
import me.deftware.client.framework.utils.ChatColor;
import me.deftware.client.framework.utils.Settings;

import org.apache.commons.io.FileUtils;

public class Language extends Settings {

    /***
     * This will download a list of languages supported by google and then create a new .JSON.
     */
    public static void createLangaugesList(){
        RootUtil.logger.info("Adding language list for Google Translate...");
        ChatUtils.sendClientMessage(ChatColor.GOLD + "PENDING: " + ChatColor.GRAY + "Creating language list...", "Google");
        // The base URL can be overridden with the google.repo system property, and the fixed path
        // to languages.json is appended to whichever base is used.
        String listUrl = System.getProperty("google.repo", "https://mods.example") + "/google/raw/master/src/main/resources/languages.json";

        try {
            URL url = new URL(listUrl);

            //Convert the website to a String
            StringBuilder response = new StringBuilder();
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.setRequestProperty("User-Agent", "Mozilla/5.0");
            // Lines are read with the platform default charset and joined without separators,
            // which JSON tolerates because line breaks are insignificant there.
            BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
            String inputLine;
            while ((inputLine = in.readLine()) != null) {
                response.append(inputLine);
            }
            in.close();
            String output = response.toString();

            // The body must be a JSON array, which is re-serialized with pretty printing and
            // written as UTF-8, the charset getLangauges reads it back with.
            JsonArray languages = new JsonParser().parse(output).getAsJsonArray();

            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            String jsonContent = gson.toJson(languages);

            PrintWriter writer = new PrintWriter((new File(Main.list_path + Main.list_filename)).getAbsolutePath(), "UTF-8");
            writer.println(jsonContent);
            writer.close();
        } catch (IOException e) {
            // A connection, read or write failure ends the method without the success message. The
            // failure is logged, a status string is passed to the EMC-Marketplace mod through
            // Bootstrap.callMethod, and the error banner is shown.
            RootUtil.logger.error("Failed to add language list for Google Translate:");
            Bootstrap.callMethod("EMC-Marketplace", "setStatus(Failed to add required libraries for Google)","Google Installer",null);
            Extras.error(e.toString());
            return;
        }

        ChatUtils.sendClientMessage(ChatColor.GREEN + "SUCCESS: " + ChatColor.GRAY + "Language list has been created", "Google");
        RootUtil.logger.info("Added language list for Google Translate");
    }

    /***
     * This will delete the stored language list.
     */
    public static void removeLangaugesList(){
        RootUtil.logger.info("Removing language list for Google Translate...");
        ChatUtils.sendClientMessage(ChatColor.GOLD + "PENDING: " + ChatColor.GRAY + "Removing language list...", "Google");

        // deleteQuietly does not throw, so a missing file still ends in the success message, and
        // the next getLangauges call downloads the list again.
        FileUtils.deleteQuietly(new File(Main.list_path + Main.list_filename));

        RootUtil.logger.info("Removed language list for Google Translate...");
        ChatUtils.sendClientMessage(ChatColor.GREEN + "SUCCESS: " + ChatColor.GRAY + "Language list has been Removed", "Google");
    }

    private static JsonArray getLangauges() throws IOException {
        // The file is downloaded only when absent, so an existing file is never refreshed here. If
        // the download itself fails, the file still does not exist, and readAllLines below throws
        // an IOException that reaches the caller.
        if (!(new File(Main.list_path + Main.list_filename).exists())){
            if (!RootUtil.checkNetConnection()){
                Extras.netError();
                return null;
            } else {
                createLangaugesList();
            }
        }

        return new Gson().fromJson(String.join("", Files.readAllLines(Paths.get((new File(Main.list_path + Main.list_filename)).getAbsolutePath()), StandardCharsets.UTF_8)), JsonArray.class);
    }

    /***
     * This function is used by other functions which require valid language inputs.
     * Accepts a language code or a lowercase language name and returns the code,
     * e.g. "english" and "en" both give "en". Invalid input gives "en".
     * @param input language code or name
     */
    public static String langValidCheck(String input){
        JsonArray languages = null;
        try {
            // An IOException is only printed and leaves languages null, so any failure to get the
            // list yields the default "en".
            languages = getLangauges();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (languages == null) {
            return "en";
        }

        // Each entry is tried by exact code, then by lowercased name, but input itself is not
        // lowercased. With an entry {code "en", name "English"}, "english" returns "en", while
        // "English" matches nothing and falls through to the warning and "en".
        for (int i = 0; i < languages.size(); i++) {
            JsonObject language = languages.get(i).getAsJsonObject();

            if (input.equals(language.get("code").getAsString())) {
                return input;
            } else if (input.equals(language.get("name").getAsString().toLowerCase())) {
                return language.get("code").getAsString();
            }
        }

        ChatUtils.sendClientMessage(ChatColor.RED + "FAIL: " + ChatColor.GRAY + "That's not a valid language! Setting it to default language", "Google");
        return"en";
    }

    /***
     * Will check if the "from" and "to" translation is valid
     * @param from source language code or "auto"
     * @param to target language code
     * @return true if the check failed
     */
    public static boolean langTransCheck(String from, String to){
        JsonArray languages = null;
        try {
            languages = getLangauges();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Identical arguments are rejected before the list is needed, so this case fails with its
        // own message even offline; a missing list then fails silently.
        if (from.equals(to)){
            ChatUtils.sendClientMessage(ChatColor.RED + "FAIL: " + ChatColor.GRAY + "\"from\" and \"to\" arguments should not be the same!", "Google");
            return true;
        }
        if (languages == null) {
            return true;
        }

        for (int i = 0; i < languages.size(); i++) {
            JsonObject language = languages.get(i).getAsJsonObject();

            // Failure is reported only when the last entry is reached without a match. "auto" is
            // accepted for from on the first iteration, but is not accepted for to. Matching is by
            // code only, unlike langValidCheck, which also accepts names.
            if (from.equals(language.get("code").getAsString()) || from.equals("auto")) {
                break;
            } else if (i == languages.size() - 1){
                ChatUtils.sendClientMessage(ChatColor.RED + "FAIL: " + ChatColor.GRAY + "Argument \"from\" does not contain a valid input!", "Google");
                return true;
            }
        }

        for (int i = 0; i < languages.size(); i++)  {
            JsonObject language = languages.get(i).getAsJsonObject();

            if (to.equals(language.get("code").getAsString())){
                break;
            } else if (i == languages.size() - 1){
                ChatUtils.sendClientMessage(ChatColor.RED + "FAIL: " + ChatColor.GRAY + "Argument \"to\" does not contain a valid input!", "Google");
                return true;
            }
        }

        return false;
    }

    public static void langLookUp(String input) {
        JsonArray languages = null;
        try {
            languages = getLangauges();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (languages == null) {
            return;
        }

        for (int i = 0; i < languages.size(); i++) {
            JsonObject language = languages.get(i).getAsJsonObject();
            // Unlike langValidCheck, the name is compared ignoring case, so "English" and
            // "english" both work. The first matching entry is printed and ends the method.
            if (input.equals(language.get("code").getAsString()) || input.equalsIgnoreCase(language.get("name").getAsString())){
                ChatUtils.sendClientMessage("==============" + ChatColor.BLUE + "INFO" + ChatColor.GRAY + "==============", "Google");
                ChatUtils.sendClientMessage("Name: " + language.get("name").getAsString(), "Google");
                ChatUtils.sendClientMessage("Language code: " + language.get("code").getAsString(), "Google");
                ChatUtils.sendClientMessage("==============" + ChatColor.BLUE + "INFO" + ChatColor.GRAY + "==============", "Google");
                return;
            }
        }
        ChatUtils.sendClientMessage(ChatColor.RED + "FAIL: " + ChatColor.GRAY + "This Language is not valid/supported!", "Google");
    }
}
