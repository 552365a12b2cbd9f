/*
 * Holds stateless helpers used across the game. They convert numbers to and from big-endian byte
 * arrays with ByteBuffer, fetch a remote file and split it on '#', format seconds as minutes and
 * seconds, compute an MD5 hex string, order string-to-long maps by value, and pick a supported
 * language code.
 */
package com.zalvara.nineballs;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Utils {

    /**
     * Reads the InputStream byte by byte until it ends and returns the
     * collected bytes as a String. Returns an empty String on read errors.
     */
    private String readStream(InputStream inputStream) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            int i;
            i = inputStream.read();
            while (i != -1) {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            // toString decodes the bytes with the platform default charset.
            return byteArrayOutputStream.toString();
        } catch (IOException e) {
            return "";
        }
    }

    public byte[] long2bytearray(long value) {
        // ByteBuffer is big-endian by default, so 1L becomes seven zero bytes followed by 1.
        byte[] buffer = new byte[Long.SIZE / Byte.SIZE];
        ByteBuffer.wrap(buffer).putLong(value);
        return buffer;
    }

    public byte[] clong2bytearray(long value, char nome) {
        // Nine bytes: the long in the first eight, then the low eight bits of nome. A char above
        // 255 loses its high byte. cbytearray2long reads this layout back.
        byte[] buffer = new byte[(Long.SIZE / Byte.SIZE)+1];
        ByteBuffer b = ByteBuffer.wrap(buffer);
        b.putLong(value);
        b.put((byte)nome);
        return buffer;
    }

    public byte[] int2bytearray(int value) {
        byte[] buffer = new byte[Integer.SIZE / Byte.SIZE];
        ByteBuffer.wrap(buffer).putInt(value);
        return buffer;
    }

    /**
     * Reads the first eight bytes and throws BufferUnderflowException if fewer are given.
     */
    public long bytearray2long(byte[] buffer)
    {
        ByteBuffer b = ByteBuffer.wrap(buffer);
        return b.getLong();
    }

    public long cbytearray2long(byte[] buffer)    // ignora o byte extra gravado por clong2bytearray
    {
        byte[] buffer_sem_nome = new byte[(Long.SIZE / Byte.SIZE)];
        // A buffer shorter than eight bytes throws ArrayIndexOutOfBoundsException here.
        for(int i = 0; i<(Long.SIZE / Byte.SIZE);i++) buffer_sem_nome[i]=buffer[i];
        ByteBuffer b = ByteBuffer.wrap(buffer_sem_nome);
        return b.getLong();
    }

    /**
     * Reads the first four bytes in big-endian order, matching int2bytearray.
     */
    public int bytearray2int(byte[] buffer)
    {
        ByteBuffer b = ByteBuffer.wrap(buffer);
        return b.getInt();
    }


    public String[] SendMessageArray(String file) {

        BufferedInputStream inputStream;
        HttpURLConnection client = null;
        String results = null;
        URL uri = null;

        try {
            uri = new URL("http://games.example/play/" + file);
            client = (HttpURLConnection) uri.openConnection();
            client.setDoInput(true);
            inputStream = new BufferedInputStream(client.getInputStream());
            results = readStream(inputStream);
            // For example, "a#b#c" gives three elements. split drops trailing empty strings, and
            // any failure returns null, so callers must check for null.
            return results.split("#");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on both the success and failure paths, so the connection is released either
            // way.
            if (client != null) client.disconnect();
        }
    }

    public String formatSeconds(int segundos) {
        // Whole hours are discarded. For example, 3725 seconds gives 62 minutes, then 62 % 60 = 2,
        // and 5 seconds remain, producing "02m:05s".
        int minutos = (segundos / 60) % 60;
        segundos %= 60;

        String hms = String.format("%02dm:%02ds", minutos, segundos);
        System.out.println(hms);

        return hms;
    }

    public String md5(String st) {
        MessageDigest messageDigest = null;
        byte[] digest = new byte[0];

        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            // getBytes uses the platform default charset, so non-ASCII input hashes differently
            // across charsets.
            messageDigest.update(st.getBytes());
            digest = messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }

        // Signum 1 keeps the number positive. toString drops leading zero digits, so the loop pads
        // back to the full 32 hex characters.
        BigInteger bigInt = new BigInteger(1, digest);
        String md5Hex = bigInt.toString(16);
        while( md5Hex.length() < 32 ){
            md5Hex = "0" + md5Hex;
        }
        return md5Hex;
    }

    /**
     * Returns a LinkedHashMap, typed as HashMap, ordered by value from highest to lowest.
     * Collections.sort is stable, so equal values keep their entry-set order. A null value throws
     * in compareTo.
     */
    public HashMap<String, Long> sortByComparator(HashMap<String, Long> unsortMap) {

        // Convert Map to List
        List<Map.Entry<String, Long>> list =
                new LinkedList<Map.Entry<String, Long>>(unsortMap.entrySet());

        // Sort list with comparator, to compare the Map values
        Collections.sort(list, new Comparator<Map.Entry<String, Long>>() {
            @Override
            public int compare(Map.Entry<String, Long> o1,
                               Map.Entry<String, Long> o2) {
                return (o2.getValue()).compareTo(o1.getValue());
            }
        });

        // Convert sorted map back to a Map
        HashMap<String, Long> sortedMap = new LinkedHashMap<String, Long>();
        for (Iterator<Map.Entry<String, Long>> it = list.iterator(); it.hasNext();) {
            Map.Entry<String, Long> entry = it.next();
            sortedMap.put(entry.getKey(), entry.getValue());
        }
        return sortedMap;
    }

    /**
     * Orders by value from lowest to highest. For each sorted value it takes the alphabetically
     * first unused key with an equal value, so ties follow key order. For example, {b=2, a=2, c=1}
     * becomes {c=1, a=2, b=2}.
     */
    public LinkedHashMap<String, Long> HashMapByValuesL(LinkedHashMap<String, Long> passedMap) {
        final List<String> mapKeys = new ArrayList<>(passedMap.keySet());
        final List<Long> mapValues = new ArrayList<>(passedMap.values());
        Collections.sort(mapValues);
        Collections.sort(mapKeys);

        final LinkedHashMap<String, Long> sortedMap = new LinkedHashMap<>();

        for (final Long val : mapValues) {
            for (final String key : mapKeys) {
                if (passedMap.get(key).toString().equals(val.toString())) {
                    mapKeys.remove(key);
                    sortedMap.put(key, val);
                    // The break leaves the inner loop right after the removal, so iteration never
                    // continues over the changed list.
                    break;
                }
            }
        }
        return sortedMap;
    }


    /**
     * Returns "pt" or "es" as Locale reports them, and "en" for any other language; French, for
     * example, gets "en".
     */
    public String idioma(){
        String idioma = Locale.getDefault().getLanguage();
        if(idioma.equalsIgnoreCase("pt") || idioma.equalsIgnoreCase("es")) return idioma;
        else return "en";
    }

}
