package com.selvolin.mobilelife.pays;

/**
 * The Base64 text of SignUtils' RSA keys and signatures, on the JDK's codec.
 */
public final class Base64 {

    private Base64() {
    }

    public static byte[] decode(String text) {
        return java.util.Base64.getMimeDecoder().decode(text);
    }

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
