package BrasaTra;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Hex MD5 of a text, the form in which the Users table holds passwords. */
public class MD5Hash {

    public static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // Signum 1 reads the bytes as unsigned, and %032x keeps leading zeros. A digest starting
        // 0x0f still gives 32 hex digits.
        return String.format("%032x", new BigInteger(1, digest));
    }
}
