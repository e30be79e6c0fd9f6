package me.Welmeno.Google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import me.deftware.client.framework.main.Bootstrap;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import server.StandInServer;

/**
 * Drives the add-on as the host does: loads it, types lines and reads what the client shows and sends.
 */
public class GoogleTest {

    private static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private static String server;
    private static File list;

    @BeforeClass
    public static void host() throws Exception {
        System.setProperty("mc.dir", Files.createTempDirectory("minecraft").toString());
        server = "http://127.0.0.1:" + StandInServer.start().getAddress().getPort();
        System.setProperty("google.repo", server);
        System.setOut(new PrintStream(out, true, "UTF-8"));
        list = new File(Main.list_path + Main.list_filename);
    }

    @Before
    public void newClient() throws Exception {
        System.setProperty("mc.protocol", "393");
        System.setProperty("google.translate", server);
        FileUtils.deleteDirectory(list.getParentFile());
    }

    private static String start() throws Exception {
        out.reset();
        Bootstrap.load();
        return output();
    }

    private static String type(String... lines) {
        out.reset();
        for (String line : lines) {
            Bootstrap.type(line);
        }
        return output();
    }

    private static String output() {
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Waits for a line of a command that runs in its own thread. */
    private static String await(String text) throws InterruptedException {
        for (int i = 0; i < 300 && !output().contains(text); i++) {
            Thread.sleep(100);
        }
        assertTrue(output(), output().contains(text));
        return output();
    }

    @Test
    public void startInstallsListAndShowsHelpOnFirstUseOnly() throws Exception {
        String first = start();
        assertTrue(first.contains("[EMC-Marketplace] setStatus(Installed Google)"));
        assertTrue(list.exists());
        assertTrue(first.contains("[Google] g : can be used instead of google"));
        assertFalse(start().contains("can be used instead of google"));
        assertTrue(type(".g").contains("can be used instead of google"));
    }

    @Test
    public void startOfflineInstallsNothingAndTranslationFails() throws Exception {
        System.setProperty("google.translate", "http://127.0.0.1:1");
        assertFalse(start().contains("Installing Google"));
        assertFalse(list.exists());
        assertTrue(type(".g").contains("can be used instead of google"));
        type(".gt en es hello");
        await("[Google] FAIL: Internet connection is not available!");
    }

    @Test
    public void oldVersionIsRefused() throws Exception {
        System.setProperty("mc.protocol", "340");
        assertTrue(start().contains("setStatus(The Google is only for Minecraft 1.13 and above)"));
        assertFalse(list.exists());
        assertEquals("Unknown command: g\n", type(".g"));
    }

    @Test
    public void helpUnderEveryName() throws Exception {
        start();
        for (String help : new String[] {".google", ".g", ".google help"}) {
            assertTrue(help, type(help).contains("[Google] donate : You support me and what I'm doing :)"));
        }
    }

    @Test
    public void donate() throws Exception {
        start();
        assertTrue(type(".google donate").contains("[Google] Donate here: http://donate.example/addon"));
    }

    @Test
    public void autoTranslationToggleWarnsOnFirstEnableOnly() throws Exception {
        start();
        String on = type(".gt auto-Translation");
        assertTrue(on.contains("Use this at your own risk!"));
        assertTrue(on.contains("[Google] Current target language: en"));
        assertTrue(on.contains("[Google] Enabled auto_trans_bool"));
        assertTrue(type(".google-translator auto-Translation toggle").contains("[Google] Disabled auto_trans_bool"));
        assertFalse(type(".gt auto-Translation toggle").contains("Use this at your own risk!"));
    }

    @Test
    public void setTargetLanguage() throws Exception {
        start();
        assertTrue(type(".gt auto-Translation set english").contains("[Google] Language translation set to: en"));
        assertTrue(type(".gt auto-Translation set spanish").contains("[Google] Language translation set to: es"));
        assertTrue(type(".gt auto-Translation toggle").contains("Current target language: es"));
        String invalid = type(".gt auto-Translation set klingon");
        assertTrue(invalid.contains("FAIL: That's not a valid language!"));
        assertTrue(invalid.contains("set to: en"));
        assertTrue(type(".gt auto-Translation set").contains("You need to give a chosen Language argument!"));
    }

    @Test
    public void lookUpLanguage() throws Exception {
        start();
        assertTrue(type(".gt lookup es").contains("[Google] Name: Spanish"));
        assertTrue(type(".gt lookup Spanish").contains("[Google] Language code: es"));
        assertTrue(type(".gt lookup xx").contains("FAIL: This Language is not valid/supported!"));
    }

    @Test
    public void translateForYourself() throws Exception {
        start();
        type(".gt en es hello my friend");
        assertFalse(await("[Google] hola").contains("[chat]"));
    }

    @Test
    public void translateAndSend() throws Exception {
        start();
        type(".gt send en es good morning");
        await("[chat] buenos días");
    }

    @Test
    public void translateToIrc() throws Exception {
        start();
        type(".gt irc-Send en es good morning");
        assertFalse(await("[EMC-IRC] sendMessage(buenos días)").contains("[chat]"));
    }

    @Test
    public void invalidTranslationPairsSendNothing() throws Exception {
        start();
        type(".gt send en en hi");
        await("FAIL: \"from\" and \"to\" arguments should not be the same!");
        type(".gt send xx es hi");
        await("FAIL: Argument \"from\" does not contain a valid input!");
        type(".gt send en xx hi");
        assertFalse(await("FAIL: Argument \"to\" does not contain a valid input!").contains("[chat]"));
    }

    @Test
    public void autoTranslationReplacesChatOnce() throws Exception {
        start();
        type(".gt auto-Translation", ".gt auto-Translation set english");
        assertEquals("[chat] hello Fellow\n", type("hola amigo"));
        assertEquals("[chat] /help\n", type("/help"));
        System.setProperty("google.translate", server + "/gone");
        assertTrue(type("hola").endsWith("[chat] hola\n"));
        System.setProperty("google.translate", server);
        assertEquals("[chat] hello Fellow\n", type("hola amigo"));
        type(".gt auto-Translation");
        assertEquals("[chat] hola amigo\n", type("hola amigo"));
    }

    @Test
    public void uninstallFromMarketplace() throws Exception {
        start();
        out.reset();
        Bootstrap.callMethod("Google", "uninstall()", "EMC-Marketplace", null);
        assertTrue(output().contains("setStatus(Uninstalled Google)"));
        assertFalse(list.exists());
    }

    @Test
    public void uninstallCommand() throws Exception {
        start();
        String uninstall = type(".Google-Unistall");
        assertTrue(uninstall.contains("Be sure to click un-install in Marketplace too!"));
        assertTrue(uninstall.contains("setStatus(Uninstalled Google)"));
        assertFalse(list.exists());
    }
}
