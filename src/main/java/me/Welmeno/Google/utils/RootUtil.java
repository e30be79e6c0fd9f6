package me.Welmeno.Google.utils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RootUtil {

    public static final Logger logger = LogManager.getLogger("Google");

    /**
     * Google Translate's address, the system property "google.translate" points it elsewhere
     */
    public static String googleUrl() {
        return System.getProperty("google.translate", "https://translate.googleapis.com");
    }

    /**
     * Will return true when Google Translate can be reached
     */
    public static boolean checkNetConnection() {
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(googleUrl()).openConnection();
            con.setConnectTimeout(5000);
            con.connect();
            con.disconnect();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
