/*
 * Plain JUnit tests of Utils: messages fetched over HTTP from a local GameServer, packing numbers
 * into bytes, MD5 hex, time formatting, sorting maps by value, and choosing a language from the
 * default locale.
 */
package com.zalvara.nineballs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import gameserver.GameServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    Utils utils = new Utils();

    @Test
    public void gameServerMessages() throws Exception {
        Files.write(new File(folder.getRoot(), "msgs").toPath(), "Bem-vindo#Bingo as 20h#Boa sorte".getBytes("UTF-8"));
        // Port 0 takes a free port; the proxy properties then send plain HTTP requests made
        // through the default proxy settings to this server, and the file text is expected back
        // split on #.
        HttpServer server = GameServer.start(folder.getRoot(), 0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        try {
            assertArrayEquals(new String[] {"Bem-vindo", "Bingo as 20h", "Boa sorte"}, utils.SendMessageArray("msgs"));
            // A message name with no matching file is expected to give null.
            assertNull(utils.SendMessageArray("nada"));
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            server.stop(0);
        }
    }

    @Test
    public void numberBytes() {
        long v = 0x0102030405060708L;
        // Big-endian, with the most significant byte first, so 258 = 0x0102 packs as 0, 0, 1, 2.
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8}, utils.long2bytearray(v));
        assertEquals(v, utils.bytearray2long(utils.long2bytearray(v)));
        assertArrayEquals(new byte[] {0, 0, 1, 2}, utils.int2bytearray(258));
        assertEquals(-7, utils.bytearray2int(utils.int2bytearray(-7)));
        // The char is appended as a ninth byte after the eight value bytes.
        byte[] named = utils.clong2bytearray(v, 'x');
        assertEquals(9, named.length);
        assertEquals('x', named[8]);
        assertEquals(v, utils.cbytearray2long(named));
    }

    @Test
    public void md5AndTime() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", utils.md5("abc"));
        assertEquals("0cc175b9c0f1b6a831c399e269772661", utils.md5("a"));
        // 125 seconds is 2 minutes and 5 seconds, each padded to two digits.
        assertEquals("02m:05s", utils.formatSeconds(125));
    }

    @Test
    public void sortingByValue() {
        HashMap<String, Long> map = new HashMap<>();
        map.put("a", 2L);
        map.put("b", 9L);
        map.put("c", 5L);
        // sortByComparator orders keys by descending value (9, 5, 2), and HashMapByValuesL orders
        // them by ascending value.
        assertEquals("[b, c, a]", new ArrayList<>(utils.sortByComparator(map).keySet()).toString());
        assertEquals("[a, c, b]", new ArrayList<>(utils.HashMapByValuesL(new LinkedHashMap<>(map)).keySet()).toString());
    }

    @Test
    public void languagePick() {
        Locale saved = Locale.getDefault();
        try {
            Locale.setDefault(new Locale("pt", "BR"));
            assertEquals("pt", utils.idioma());
            Locale.setDefault(new Locale("es"));
            assertEquals("es", utils.idioma());
            // Any language other than Portuguese or Spanish falls back to en; finally restores the
            // locale for later tests.
            Locale.setDefault(Locale.FRENCH);
            assertEquals("en", utils.idioma());
        } finally {
            Locale.setDefault(saved);
        }
    }
}
